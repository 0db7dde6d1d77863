/*
 * Loads image files off the main thread for the photo picker and editor: displayBmp gives grid
 * thumbnails, displayReqBmp gives the editor a bitmap at a requested size with the photo's filter.
 * Both look in the map first under a key that names the variant; on a miss they submit a decode to
 * the pool, store the result, then post the callback to the main looper. imageCache and
 * sampleSizes are shared by pool threads and callers and are guarded by imageCache's lock. After
 * recycleBitmap, any view still showing a bitmap from here holds a recycled one.
 */
package com.melmelin.joyphotos.library.photopicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.view.PhotoEditImageView;
import com.melmelin.joyphotos.view.RecycleBitmapImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import haoran.imagefilter.IImageFilter;
import haoran.imagefilter.Image;

/**
 * Decodes images on a fixed thread pool, sampled down to about the size they are shown at, keeps
 * them by path and hands them to a callback on the main thread. recycleBitmap frees every bitmap
 * this cache made.
 */
public class BitmapCache {

    final String TAG = getClass().getSimpleName();
    // Thumbnails are decoded to about a third of the screen width.
    private static final int THUMBNAIL_PARTS = 3;

    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever pool thread
     * posts them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService fixedThreadPool;
    /**
     * Keys carry a "thumb:" or "req:" prefix, so one file can hold a thumbnail and an editor
     * bitmap at the same time.
     */
    private final HashMap<String, Bitmap> imageCache = new HashMap<String, Bitmap>();
    /**
     * Sample size per "req:" key, so a cache hit can still tell the photo what sample size its
     * bitmap was decoded with.
     */
    private final HashMap<String, Integer> sampleSizes = new HashMap<String, Integer>();

    public BitmapCache(int nThreads, Context context) {
        // nThreads bounds how many decodes run at once.
        this.fixedThreadPool = Executors.newFixedThreadPool(nThreads);
    }

    private void put(String path, Bitmap bmp) {
        // An empty path or a failed decode (null) is not stored, so that file is tried again on
        // the next call.
        if (!TextUtils.isEmpty(path) && bmp != null) {
            synchronized (imageCache) {
                imageCache.put(path, bmp);
            }
        }
    }

    private Bitmap get(String path) {
        synchronized (imageCache) {
            Bitmap bmp = imageCache.get(path);
            // A bitmap recycled elsewhere counts as a miss and is dropped, so it is decoded again
            // instead of drawn.
            if (bmp != null && bmp.isRecycled()) {
                imageCache.remove(path);
                return null;
            }
            return bmp;
        }
    }

    /**
     * Shows the thumbnail of an image: the thumbnail file when there is one, otherwise a sampled
     * decode of the source. The callback gets sourcePath as params[0].
     */
    public void displayBmp(final RecycleBitmapImageView iv, final String thumbPath,
                           final String sourcePath, final ImageCallback callback, int position) {
        if (TextUtils.isEmpty(thumbPath) && TextUtils.isEmpty(sourcePath)) {
            Log.e(TAG, "no paths pass in");
            return;
        }
        // The thumbnail path is preferred as the key; the source path is used only when there is
        // none.
        final String path = "thumb:" + (!TextUtils.isEmpty(thumbPath) ? thumbPath : sourcePath);
        Bitmap cached = get(path);
        if (cached != null) {
            // On a hit the callback runs at once on the caller's thread, not through mainHandler.
            if (callback != null) {
                callback.imageLoad(iv, cached, sourcePath);
            }
            return;
        }
        // Cleared so a reused view does not show its previous image while the decode runs.
        iv.setImageBitmap(null);
        // For example a 1080 px wide screen gives 360, so thumbnails are decoded toward 360 x 360.
        final int size = AppGlobalVariable.getInstance().getScreenWidth() / THUMBNAIL_PARTS;
        execute(new Runnable() {
            @Override
            public void run() {
                Bitmap thumb = null;
                if (!TextUtils.isEmpty(thumbPath)) {
                    thumb = decodeSampledBitmap(thumbPath, size, size, null);
                }
                // Falls back to the source when there is no thumbnail file or it fails to decode.
                if (thumb == null && !TextUtils.isEmpty(sourcePath)) {
                    thumb = decodeSampledBitmap(sourcePath, size, size, null);
                }
                // A null result is not cached; the callback still runs, with a null bitmap.
                put(path, thumb);
                final Bitmap bmp = thumb;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.imageLoad(iv, bmp, sourcePath);
                        }
                    }
                });
            }
        });
    }

    /**
     * Decodes path at about reqWidth x reqHeight for the editor. The sample size used is stored in
     * the photo at position, and the photo's filter, if any, is applied to the result.
     */
    public void displayReqBmp(final PhotoEditImageView iv, final String path, final int reqHeight,
                              final int reqWidth, final ReqImageCallback callback, final int position) {
        // position must be a valid index into getDrr() here, or get throws before anything loads.
        final IImageFilter filter = AppGlobalVariable.getInstance().getDrr().get(position).getIImageFilter();
        // Size and the filter's string form are part of the key, so another size or filter decodes
        // anew; e.g. path /a.jpg, width 800, height 600, no filter gives
        // "req:/a.jpg:800x600:null".
        final String key = "req:" + path + ":" + reqWidth + "x" + reqHeight + ":" + filter;
        Bitmap cached = get(key);
        if (cached != null) {
            Integer sampleSize;
            synchronized (imageCache) {
                sampleSize = sampleSizes.get(key);
            }
            // The photo list may have shrunk since the bitmap was cached, so the index is checked
            // again.
            if (sampleSize != null && position < AppGlobalVariable.getInstance().getDrr().size()) {
                AppGlobalVariable.getInstance().getDrr().get(position).setInSampleSize(sampleSize);
            }
            if (callback != null) {
                callback.imageLoad(iv, cached, path);
            }
            return;
        }
        execute(new Runnable() {
            @Override
            public void run() {
                // A one-element array lets decodeSampledBitmap pass the sample size out alongside
                // the bitmap.
                final int[] inSampleSize = new int[1];
                Bitmap bmp = decodeSampledBitmap(path, reqWidth, reqHeight, inSampleSize);
                if (bmp != null && filter != null) {
                    Image image = new Image(bmp);
                    image = filter.process(image);
                    image.copyPixelsFromBuffer();
                    Bitmap filtered = image.getImage();
                    // The unfiltered bitmap is recycled only when the filter returned a different
                    // one; recycling the same object would destroy the result.
                    if (filtered != bmp) {
                        bmp.recycle();
                    }
                    bmp = filtered;
                }
                if (bmp != null) {
                    synchronized (imageCache) {
                        // Written only for a decoded bitmap, keeping sampleSizes in step with the
                        // bitmaps stored under the same key.
                        sampleSizes.put(key, inSampleSize[0]);
                    }
                }
                put(key, bmp);
                final Bitmap result = bmp;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the main thread because the photo list can change while
                        // the decode runs.
                        if (position < AppGlobalVariable.getInstance().getDrr().size()) {
                            AppGlobalVariable.getInstance().getDrr().get(position).setInSampleSize(inSampleSize[0]);
                        }
                        if (callback != null) {
                            callback.imageLoad(iv, result, path);
                        }
                    }
                });
            }
        });
    }

    private void execute(Runnable runnable) {
        try {
            // After shutdownNowFixedThreadPool the pool rejects new tasks, so that load's callback
            // never runs.
            fixedThreadPool.execute(runnable);
        } catch (java.util.concurrent.RejectedExecutionException e) {
            // The pool was shut down by recycleBitmap; nothing is shown any more.
            Log.e(TAG, "pool is shut down");
        }
    }

    /**
     * The power-of-two sample size that keeps the image at least reqWidth x reqHeight, or null when
     * the file cannot be decoded. outSampleSize[0] receives the sample size when given.
     */
    private Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight, int[] outSampleSize) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the size into outWidth and outHeight, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int inSampleSize = 1;
            // A zero or negative request keeps sample size 1, the full-size decode.
            if (reqWidth > 0 && reqHeight > 0) {
                // Doubles while the halved image still meets both sizes; e.g. 4000 x 3000 with 800
                // x 600 goes 2 (2000 x 1500), 4 (1000 x 750), then stops since 500 < 800, so 4.
                while (options.outWidth / (inSampleSize * 2) >= reqWidth
                        && options.outHeight / (inSampleSize * 2) >= reqHeight) {
                    inSampleSize *= 2;
                }
            }
            if (outSampleSize != null) {
                outSampleSize[0] = inSampleSize;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "out of memory decoding " + path);
            return null;
        }
    }

    /**
     * Recycles and forgets every bitmap this cache made.
     */
    public void recycleBitmap() {
        List<Bitmap> bitmaps;
        synchronized (imageCache) {
            // Copied under the lock and recycled outside it, so pool threads do not wait on the
            // lock during the recycling.
            bitmaps = new ArrayList<Bitmap>(imageCache.values());
            imageCache.clear();
            sampleSizes.clear();
        }
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    public void shutdownNowFixedThreadPool() {
        // Interrupts running decodes and rejects later ones; callbacks already posted to
        // mainHandler still run.
        fixedThreadPool.shutdownNow();
    }

    public interface ImageCallback {
        /**
         * displayBmp passes the source path as params[0].
         */
        void imageLoad(RecycleBitmapImageView imageView, Bitmap bitmap, Object... params);
    }

    public interface ReqImageCallback {
        void imageLoad(PhotoEditImageView imageView, Bitmap bitmap, Object... params);
    }

    public interface DownLoadImageCallback {
        void imageLoad(ImageView imageView, Bitmap bitmap, Object... params);
    }

    public interface DownLoadImageForPhotoEditImageViewCallback {
        void imageLoad(PhotoEditImageView imageView, Bitmap bitmap, int degree, Object... params);
    }
}
