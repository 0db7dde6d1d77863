/*
 * Lists frame thumbnails, one per FrameData, each loaded from the drawable resource whose name the
 * item holds. The adapter also owns a BitmapCache and a download callback that puts a loaded
 * bitmap on an ImageView only when the view's tag still equals the URL. recycleBitmap drops the
 * callback and shuts the cache down.
 */
package com.melmelin.joyphotos.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.FrameData;
import com.melmelin.joyphotos.library.photopicker.BitmapCache;
import com.melmelin.joyphotos.util.MultiFunction;

import java.util.List;

public class PhotoEditFrameAdapter extends BaseAdapter {

    final String TAG = getClass().getSimpleName();
    private Context mContext;
    private List<FrameData> listFrameData;
    BitmapCache.DownLoadImageCallback callback;

    public BitmapCache cache;

    public PhotoEditFrameAdapter(Context context, List<FrameData> listFrameData) {
        // args[0] is read as the URL; comparing it with the view's tag stops a late download from
        // landing on a recycled view that now shows another item.
        callback = new BitmapCache.DownLoadImageCallback() {

            @Override
            public void imageLoad(ImageView image, Bitmap bmp, Object... args) {
                if (image == null || bmp == null) {
                    Log.e(TAG, "callback, bmp null");
                } else {
                    String url = (String) args[0];
                    if (url != null && url.equals((String) image.getTag())) {
                        Log.e(TAG, url + "-HEIGHT-" + bmp.getHeight() + "-WIDTH-" + bmp.getWidth());
                        // Marking the bitmap as XHIGH density makes the view scale it as an xhdpi
                        // image rather than at the bitmap's own density.
                        bmp.setDensity(DisplayMetrics.DENSITY_XHIGH);
                        image.setImageBitmap(bmp);
                    } else {
                        Log.e(TAG, "callback, bmp not match");
                    }
                }
            }
        };
        this.mContext = context;
        this.listFrameData = listFrameData;
        cache = new BitmapCache(3, this.mContext);
    }

    @Override
    public int getCount() {
        return listFrameData.size();
    }

    @Override
    public Object getItem(int position) {
        // This returns the position itself, not the FrameData; callers must index listFrameData
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // The holder is made once per inflated row and stored in its tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.photo_edit_frame_list_item, null);
            holder = new ViewHolder();
            holder.photoEditFramePhoto = (ImageView) view
                    .findViewById(R.id.photoEditFramePhoto);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        try {
            // The old image is cleared first, so if the name lookup throws, the recycled row shows
            // no frame rather than the previous item's frame.
            holder.photoEditFramePhoto.setImageBitmap(null);
            holder.photoEditFramePhoto
                    .setImageResource(MultiFunction.getDrawableResourceIdByName(mContext, listFrameData
                            .get(position).getEditFramePhoto()));
        } catch (Exception e) {
        }

        return view;
    }

    /**
     * The callback is nulled before the cache is shut down; any Throwable from the cache is
     * printed and swallowed.
     */
    public void recycleBitmap(){
        callback = null;
        try {
            cache.recycleBitmap();
            cache.shutdownNowFixedThreadPool();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    static class ViewHolder {
        public ImageView photoEditFramePhoto;
    }
}
