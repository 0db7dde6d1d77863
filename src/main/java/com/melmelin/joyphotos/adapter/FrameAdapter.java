/*
 * Lists frame styles for selection, binding each FrameData to a style_setting_list_item row with a
 * drawable, a localized description and a check mark. Drawable and string resources are looked up
 * through MultiFunction by the names the data carries. The adapter owns a BitmapCache built from
 * its context, and recycleBitmap releases it and stops its thread pool. getItem and getItemId both
 * return the position itself, not the FrameData.
 */
package com.melmelin.joyphotos.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.FrameData;
import com.melmelin.joyphotos.library.photopicker.BitmapCache;
import com.melmelin.joyphotos.util.MultiFunction;

import java.util.List;

public class FrameAdapter extends BaseAdapter {

	private List<FrameData> listFrameData;
	private Context mContext;
	final String TAG = getClass().getSimpleName();
	public BitmapCache cache;

	public FrameAdapter(Context mContext, List<FrameData> listFrameData) {
		this.mContext = mContext;
		this.listFrameData = listFrameData;
		// Built with 3 as its first argument and the adapter's context; it is released only
		// through recycleBitmap.
		this.cache = new BitmapCache(3,this.mContext);

	}

	@Override
	public int getCount() {
		return listFrameData.size();

	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(mContext,
					R.layout.style_setting_list_item, null);
			holder = new ViewHolder();
			holder.framePhoto = (ImageView) convertView
					.findViewById(R.id.framePhoto);
			holder.frameDescription = (TextView) convertView
					.findViewById(R.id.frameDescription);
			holder.frameIsCheck = (ImageView) convertView
					.findViewById(R.id.frameIsCheck);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		try {
			// Clearing the bitmap first drops any image a recycled row still holds before the
			// resource is set.
			holder.framePhoto.setImageBitmap(null);
			holder.framePhoto.setImageResource(MultiFunction
					.getDrawableResourceIdByName(
							mContext,
							listFrameData.get(position).getFramePhoto())
			);

			// The description string resource is resolved by name and then passed through
			// addCharacter with a single space.
			holder.frameDescription.setText(MultiFunction.addCharacter(MultiFunction.getStringResourceByName(
					mContext, listFrameData.get(position).getFrameDescription()), " "));

			// Only a frameIsCheck value of 1 shows the check mark; any other value hides it.
			if (listFrameData.get(position).getFrameIsCheck() == 1) {
				holder.frameIsCheck.setVisibility(View.VISIBLE);
			} else {
				holder.frameIsCheck.setVisibility(View.GONE);
			}
			
		} catch (Exception e) {
		}

		return convertView;
	}



	public void recycleBitmap(){
		// The callback reference is cleared before the cache is recycled and its thread pool
		// stopped. Any Throwable from either step is printed and swallowed.
		this.callback = null;
		try {
			cache.recycleBitmap();
			cache.shutdownNowFixedThreadPool();
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	BitmapCache.DownLoadImageCallback callback = new BitmapCache.DownLoadImageCallback() {
		@Override
		public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
			// 校验下
			if (imageView != null && bitmap != null) {
				// A result is applied only when the first param, the url, equals the string in the
				// ImageView's tag, so a view now bound to another url keeps its image. Setting the
				// density to 320 makes the bitmap draw as xhdpi.
				String url = (String) params[0];
				if(url!=null&&url.equals((String) imageView.getTag())){
					Log.e(TAG, url+"-HEIGHT-"+bitmap.getHeight()+"-WIDTH-"+bitmap.getWidth());
					bitmap.setDensity(320);
					imageView.setImageBitmap(bitmap);
				}else {
					Log.e(TAG,"callback, bmp not match");
				}
			}else{
				Log.e(TAG,"callback, bmp null");
			}
		}
	};

	static class ViewHolder {
		public ImageView framePhoto;
		public TextView frameDescription;
		public ImageView frameIsCheck;

	}
}
