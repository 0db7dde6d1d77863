/*
 * Feeds a ViewPager with stretched ImageViews for a list of image urls. It repeats them endlessly
 * by reporting Integer.MAX_VALUE pages and maps each position back with a modulo. Images come from
 * the imagesCache map on the hosting StartAd, so the context must be a StartAd. On a cache miss
 * the page first shows a bundled background, and a LoadImageTask downloads the url, stores the
 * result in that cache and marks StartAd as able to start.
 */
package com.melmelin.joyphotos.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melmelin.joyphotos.StartAd;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;

public class ImageAdapter extends PagerAdapter {
	private List<String> imageUrls;
	private Context context;
	private ImageAdapter self;

	public ImageAdapter(List<String> imageUrls, Context context) {
		this.imageUrls = imageUrls;
		this.context = context;
		self = this;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		ImageView image;

		image = new ImageView(this.context, null);
		HashMap<String, Bitmap> imagesCache = ((StartAd)this.context).imagesCache;
		// With 3 urls, position 7 maps to index 7 % 3 = 1. The list must not be empty, or the
		// modulo throws.
		Bitmap bitmap = imagesCache.get(this.imageUrls.get(position % this.imageUrls.size()));
		if(bitmap ==  null){
			// fall back to the bundled background while the remote image loads
			bitmap = ((StartAd)this.context).imagesCache.get("background_"+String.valueOf(position % this.imageUrls.size()));
			new LoadImageTask(image).execute(this.imageUrls.get(position % this.imageUrls.size()));
		}

		image.setTag(bitmap);
		image.setImageBitmap(bitmap);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		((ViewPager) container).addView(image);
		return image;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((View) object);
	}

	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	/*
	 * POSITION_NONE makes the ViewPager recreate every page on notifyDataSetChanged().
	 */
	@Override
	public int getItemPosition(Object object) {
		return PagerAdapter.POSITION_NONE;
	}

	class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

		private ImageView resultView;
		private String url;

		LoadImageTask(ImageView resultView) {
			this.resultView = resultView;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Runs on the UI thread. The tag is set even when the download failed, and
			// setIsCanStart(true) is called whether or not an image arrived.
			this.resultView.setTag(result);
			if(result !=  null) {
				((StartAd)context).imagesCache.put(this.url, result);
				this.resultView.setImageBitmap(result);
			}
			((StartAd)context).setIsCanStart(true);
		}

		@Override
		protected Bitmap doInBackground(String... arg0) {
			Bitmap bitmap = null;
			// The url is kept on the task so onPostExecute can use it as the cache key.
			this.url = arg0[0];
			try {
				URLConnection ucc = new URL(arg0[0]).openConnection();
				ucc.connect();
				InputStream is = ucc.getInputStream();
				bitmap = BitmapFactory.decodeStream(is);
				is.close();
			}catch(Exception e){
				e.printStackTrace();
			}
			return bitmap;
		}

	}
}
