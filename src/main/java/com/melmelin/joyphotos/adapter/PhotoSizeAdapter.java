/*
 * Lists print sizes, each row showing a background drawable, the size name in a script typeface,
 * and the special price after a currency string. A custom touch listener counts a release within
 * the touch slop as a tap. On a tap, a size whose MOQ is above 1 is handed to the host
 * NavigationMain's alertMoq. Otherwise the size is stored in AppGlobalVariable, SelectPhotoFolder
 * is started and the host is finished. The adapter also owns a BitmapCache and a download
 * callback; recycleBitmap drops the callback and shuts the cache down.
 */
package com.melmelin.joyphotos.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmelin.joyphotos.NavigationMain;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.library.photopicker.BitmapCache;
import com.melmelin.joyphotos.photoprint.SelectPhotoFolder;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.Typefaces;

import java.util.List;

public class PhotoSizeAdapter extends BaseAdapter {

    final String TAG = getClass().getSimpleName();
    private Context mContext;
    private List<PhotoSizeData> listPhotoSizeData;

    BitmapCache.DownLoadImageCallback callback;

    public BitmapCache cache;

    public PhotoSizeAdapter(Context context, List<PhotoSizeData> listPhotoSizeData) {
        Log.e(TAG, "PhotoSizeAdapter start");

        // A matched bitmap is stretched to the screen width while keeping its aspect ratio: an
        // 800×600 bitmap on a 1080-pixel-wide screen gives a ratio of 0.75 and a height of 810,
        // and is scaled to 1080×810 without filtering.
        callback = new BitmapCache.DownLoadImageCallback() {

            @Override
            public void imageLoad(ImageView image, Bitmap bmp, Object... args) {
                if (image == null || bmp == null) {
                    Log.e(TAG, "callback, bmp null");
                } else {
                    String url = (String) args[0];
                    if (url != null && url.equals((String) image.getTag())) {
                        Log.d(TAG, url + "-HEIGHT-" + bmp.getHeight() + "-WIDTH-" + bmp.getWidth());
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        params.width = AppGlobalVariable.getInstance().getScreenWidth();
                        float ratio = (float) bmp.getHeight() / (float) bmp.getWidth();
                        params.height =
                                (int) (AppGlobalVariable.getInstance()
                                        .getScreenWidth() * ratio);
                        image.setLayoutParams(params);
                        Bitmap zoomedBitmap;
                        zoomedBitmap = Bitmap.createScaledBitmap(bmp, params.width, params.height, false);
                        image.setImageBitmap(zoomedBitmap);
                    } else {
                        Log.e(TAG, "callback, bmp not match");
                    }
                }
            }
        };

        this.mContext = context;
        this.listPhotoSizeData = listPhotoSizeData;

        cache = new BitmapCache(3, this.mContext);
    }

    @Override
    public int getCount() {
        return listPhotoSizeData.size();
    }

    @Override
    public Object getItem(int position) {
        // This returns the position, not the PhotoSizeData.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e(TAG, "PhotoSizeAdapter getView");
        ViewHolder holder;
        View view;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.print_size_list_item, null);
            holder = new ViewHolder();
            holder.photoSizeBackgroudImageView = (ImageView) view
                    .findViewById(R.id.photoSizeBackgroudImageView);
            holder.photoSizeBackgroudPb = (ProgressBar) view
                    .findViewById(R.id.photoSizeBackgroudPb);
            holder.photoSizeTextView = (TextView) view.findViewById(R.id.photoSizeTextView);
            holder.photoSizeLinearLayout = (LinearLayout) view.findViewById(R.id.photoSizeLinearLayout);
            holder.photoSizeSpecialPriceTextView = (TextView) view.findViewById(R.id.photoSizeSpecialPriceTextView);
            // The typeface is set only when a row is inflated, since a recycled row keeps it.
            holder.photoSizeTextView.setTypeface(Typefaces.get(mContext, "fonts/MTCORSVA.TTF"));
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // If the drawable lookup throws, the exception is swallowed and the name and price of this
        // row are not updated.
        try {

            Drawable drawable = mContext.getResources().getDrawable(
                    listPhotoSizeData.get(position).getPrintSizeBackgroudImage());
            holder.photoSizeBackgroudImageView.setImageDrawable(drawable);

            holder.photoSizeTextView.setText(listPhotoSizeData.get(position)
                    .getName());
            // The price text is the currency-sign string followed by the item's special price.
            holder.photoSizeSpecialPriceTextView.setText(mContext.getString(R.string.dollar_sign_tw)
                    + listPhotoSizeData.get(position).getSpecial_price());

        } catch (Exception e) {
        }
        // A new listener bound to this position replaces the one left on a recycled row, so a tap
        // always acts on the item now shown.
        holder.photoSizeLinearLayout.setOnTouchListener(new TouchListene(holder.photoSizeLinearLayout, position));
        return view;
    }

    public void recycleBitmap(){
        callback = null;
        try {
            cache.recycleBitmap();
            cache.shutdownNowFixedThreadPool();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Tells a tap from a scroll by remembering where the finger went down and comparing that with
     * where it lifted.
     */
    private class TouchListene implements View.OnTouchListener {
        private LinearLayout mLinearLayout;
        private int mPosition;

        private float lastDownX, lastDownY;

        public TouchListene(LinearLayout linearLayout, int position) {
            this.mLinearLayout = linearLayout;
            this.mPosition = position;

        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // The test is per axis: with a slop of 24 px, a press at (100,50) released at (130,52)
            // moves 30 px in x, so it counts as a scroll and nothing happens.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastDownX = event.getX();
                    lastDownY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    //check slop in onTouchListener
                    int touchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();

                    if (Math.abs(lastDownX - event.getX()) > touchSlop
                            || Math.abs(lastDownY - event.getY()) > touchSlop) {
                        return false;
                    }

                    // The analytics event is sent only on API 21 and above.
                    if(Build.VERSION.SDK_INT>=21){
                        AppGlobalVariable.getInstance().sendFirbaseEventData("尺寸選擇頁","選擇照片尺寸 :"+listPhotoSizeData.get(mPosition).getName());
                    }

                    PhotoSizeData photoSizeData = listPhotoSizeData
                            .get(mPosition);
                    // An item with a minimum order above 1 is passed to the host's alertMoq
                    // instead of opening the photo picker; mContext must be a NavigationMain for
                    // this cast.
                    if (photoSizeData.getMoq() > 1) {
                        ((NavigationMain) mContext)
                                .alertMoq(photoSizeData);
                        return false;
                    }
                    // The chosen size travels through the global singleton, not the intent; the
                    // host is finished after the start.
                    Intent intent = new Intent();
                    intent.setClass(mContext, SelectPhotoFolder.class);
                    AppGlobalVariable.getInstance().setPhotoSizeData(listPhotoSizeData.get(mPosition));
                    mContext.startActivity(intent);
                    ((Activity) mContext).finish();

                    break;
            }
            //return false 才會有 click event
            return false;
        }
    }

    static class ViewHolder {
        public LinearLayout photoSizeLinearLayout;
        public RelativeLayout photoSizeBackgroudRelativeLayout;
        public ImageView photoSizeBackgroudImageView;
        public ProgressBar photoSizeBackgroudPb;
        public TextView photoSizeTextView;
        public TextView photoSizeSpecialPriceTextView;
    }

}
