/*
 * Builds the grid cells for one group of peripheral products, each with a picture resource, a name
 * and a special price. Rows are recycled through a ViewHolder kept in each cell's tag. The
 * BitmapCache comes from the caller and is kept here only as a field. getView does not use it.
 */
package com.melmelin.joyphotos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.library.photopicker.BitmapCache;

import java.util.List;

/**
 * One cell per peripheral product in a group's grid: picture, name and special price. Taps are
 * handled by PeripheralExpandableAdapter.
 */
public class PeripheralAdapter extends BaseAdapter {

    private Context mContext;
    private List<PhotoSizeData> listPhotoSizeData;
    // Shared with the other groups' adapters; PeripheralExpandableAdapter releases it.
    private BitmapCache cache;

    public PeripheralAdapter(Context context, List<PhotoSizeData> listPhotoSizeData, BitmapCache cache) {
        this.mContext = context;
        this.listPhotoSizeData = listPhotoSizeData;
        this.cache = cache;
    }

    @Override
    public int getCount() {
        return listPhotoSizeData.size();
    }

    @Override
    public Object getItem(int position) {
        return listPhotoSizeData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids; no stable ids are declared.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflates only when the grid offers no recycled cell.
            convertView = View.inflate(mContext, R.layout.peripheral_list_item, null);
            holder = new ViewHolder();
            holder.peripheralPhotoImageView = (ImageView) convertView.findViewById(R.id.peripheralPhotoImageView);
            holder.peripheralNameTextView = (TextView) convertView.findViewById(R.id.peripheralNameTextView);
            holder.peripheralSpecialPriceTextView = (TextView) convertView.findViewById(R.id.peripheralSpecialPriceTextView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PhotoSizeData photoSizeData = listPhotoSizeData.get(position);
        // A zero resource id means the product has no picture.
        if (photoSizeData.getPrintSizeBackgroudImage() != 0) {
            holder.peripheralPhotoImageView.setImageResource(photoSizeData.getPrintSizeBackgroudImage());
        } else {
            // Clearing the image matters for recycled cells, which would otherwise still show the
            // picture of the product they showed before.
            holder.peripheralPhotoImageView.setImageDrawable(null);
        }
        holder.peripheralNameTextView.setText(photoSizeData.getName());
        // The currency sign and the price are joined with no space and no number formatting, so a
        // special price of 120 shows as the sign followed by "120".
        holder.peripheralSpecialPriceTextView.setText(mContext.getString(R.string.dollar_sign_tw)
                + photoSizeData.getSpecial_price());
        return convertView;
    }

    /**
     * Nothing of its own to free: the pictures are resources and the cache is shared.
     */
    public void recycleBitmap() {
    }

    static class ViewHolder {
        ImageView peripheralPhotoImageView;
        TextView peripheralNameTextView;
        TextView peripheralSpecialPriceTextView;
    }
}
