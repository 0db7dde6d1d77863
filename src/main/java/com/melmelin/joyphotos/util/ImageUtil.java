/*
 * Bitmap helpers for memory-reduced decoding from a file path or a byte array, for masking with
 * the launcher icon, and for center-cropped thumbnails. Each getBitMap variant decodes twice. The
 * first pass reads only the bounds to learn the size, and the second decodes pixels with a sample
 * size taken from the longer side. extractThumbnail passes the source to transform, which rescales
 * only when needed and then crops the middle targetWidth by targetHeight region. Option bits
 * decide whether inputs are recycled.
 */
package com.melmelin.joyphotos.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Log;

import com.melmelin.joyphotos.R;

public class ImageUtil
{
  /**
   * These are option bits for transform: 1 allows scaling up and 2 recycles the source bitmap.
   * Only the recycle bit is public.
   */
  public static final int OPTIONS_RECYCLE_INPUT = 2;
  private static final int OPTIONS_NONE = 0;
  private static final int OPTIONS_SCALE_UP = 1;
  private static final String TAG = ImageUtil.class.getName();
  
  public static Bitmap getBitMap(String filePath, float size)
  {
    Bitmap bitmap = null;
    Log.d(TAG, "into--- [getBitMap]filePath" + filePath);
    try
    {
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(filePath, opts);
      opts.inJustDecodeBounds = false;
      // RGB_565 uses half the memory of ARGB_8888 but drops alpha.
      opts.inPreferredConfig = Bitmap.Config.RGB_565;
      opts.inPurgeable = true;
      opts.inInputShareable = true;
      // The longer side sets the sample size, so a 4000x3000 file with size 1000 gives
      // inSampleSize 4. A result below 1, which happens when the image is smaller than size, falls
      // back to 1. If the file can't be decoded, the bounds are -1, the sample size becomes 1 and
      // the second decode returns null.
      int div = opts.outHeight < opts.outWidth ? opts.outWidth : opts.outHeight;
      opts.inSampleSize = ((int)(div / size));
      opts.inSampleSize = (opts.inSampleSize > 0 ? opts.inSampleSize : 1);
      bitmap = BitmapFactory.decodeFile(filePath, opts);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
    Log.d(TAG, "out---[getBitMap]");
    return bitmap;
  }
  
  public static Bitmap getBitMap(byte[] data, float size)
  {
    Bitmap bitmap = null;
    Log.d(TAG, "into--- [getBitMap]filePath" + data);
    try
    {
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inJustDecodeBounds = true;
      // A null array throws here; the exception is caught and null is returned.
      BitmapFactory.decodeByteArray(data, 0, data.length, opts);
      opts.inJustDecodeBounds = false;
      opts.inPreferredConfig = Bitmap.Config.RGB_565;
      opts.inPurgeable = true;
      opts.inInputShareable = true;
      int div = opts.outHeight < opts.outWidth ? opts.outWidth : opts.outHeight;
      opts.inSampleSize = ((int)(div / size));
      opts.inSampleSize = (opts.inSampleSize > 0 ? opts.inSampleSize : 1);
      bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
    Log.d(TAG, "out---[getBitMap]");
    return bitmap;
  }
  
  public static Bitmap maskBitMap(Context context, Bitmap bitmap)
  {
    // The launcher icon is stretched to the photo's size and drawn with DST_IN, so the result
    // keeps the photo only where the icon is opaque. Paint alpha 200 scales the icon's alpha by
    // 200/255, so even fully opaque areas come out partly transparent. Paint flag 1 is
    // anti-aliasing.
    Bitmap hearthBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
    hearthBitmap = Bitmap.createScaledBitmap(hearthBitmap, bitmap.getWidth(), bitmap.getHeight(), true);
    
    Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas resultCanvas = new Canvas(result);
    Paint paint = new Paint(1);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    
    resultCanvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
    paint.setAlpha(200);
    resultCanvas.drawBitmap(hearthBitmap, 0.0F, 0.0F, paint);
    paint.setXfermode(null);
    
    return result;
  }
  
  public static Bitmap extractThumbnail(Bitmap source, int width, int height)
  {
    return extractThumbnail(source, width, height, 0);
  }
  
  public static Bitmap extractThumbnail(Bitmap source, int width, int height, int options)
  {
    if (source == null) {
      return null;
    }
    float scale;
    if (source.getWidth() < source.getHeight()) {
      scale = (float) width / source.getWidth();
    } else {
      scale = (float) height / source.getHeight();
    }
    Matrix matrix = new Matrix();
    matrix.setScale(scale, scale);
    // Bit 1 is always set here, so calls through extractThumbnail never take transform's
    // no-scale-up branch.
    Bitmap thumbnail = transform(matrix, source, width, height, 0x1 | options);
    return thumbnail;
  }
  
  private static Bitmap transform(Matrix scaler, Bitmap source, int targetWidth, int targetHeight, int options)
  {
    boolean scaleUp = (options & 0x1) != 0;
    boolean recycle = (options & 0x2) != 0;
    
    int deltaX = source.getWidth() - targetWidth;
    int deltaY = source.getHeight() - targetHeight;
    Bitmap b1;
    // Without scale-up, a source smaller than the target in either dimension is not enlarged. Its
    // center is copied onto a transparent target-sized canvas. For example, a 100x300 source with
    // a 200x200 target gives the source rect (0,50)-(100,250) drawn into (50,0)-(150,200).
    if ((!scaleUp) && ((deltaX < 0) || (deltaY < 0)))
    {
      int dx1 = Math.max(0, deltaX / 2);
      int dy1 = Math.max(0, deltaY / 2);
      int dx2 = Math.min(targetWidth, source.getWidth());
      int dy2 = Math.min(targetHeight, source.getHeight());
      Rect src = new Rect(dx1, dy1, dx2 + dx1, dy2 + dy1);
      int dx = (targetWidth - src.width()) / 2;
      int dy = (targetHeight - src.height()) / 2;
      Rect dst = new Rect(dx, dy, targetWidth - dx, targetHeight - dy);
      b1 = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
      
      Canvas c = new Canvas(b1);
      c.drawBitmap(source, src, dst, null);
      if (recycle) {
        source.recycle();
      }
      return b1;
    }
    float scale;
    float bitmapWidthF = source.getWidth();
    float bitmapHeightF = source.getHeight();
    
    float bitmapAspect = bitmapWidthF / bitmapHeightF;
    float viewAspect = (float) targetWidth / targetHeight;
    // Scales within [0.9, 1.0] are close enough to skip rescaling
    if (bitmapAspect > viewAspect)
    {
      scale = targetHeight / bitmapHeightF;
      if (scale < 0.9F || scale > 1.0F) {
        scaler.setScale(scale, scale);
      } else {
        scaler = null;
      }
    }
    else
    {
      scale = targetWidth / bitmapWidthF;
      if (scale < 0.9F || scale > 1.0F) {
        scaler.setScale(scale, scale);
      } else {
        scaler = null;
      }
    }
    if (scaler != null)
    {
      b1 = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), scaler, true);
    }
    else
    {
      b1 = source;
    }
    // The source is recycled only when a scaled copy was made; when scaler is null, b1 is the
    // source itself.
    if ((recycle) && (b1 != source)) {
      source.recycle();
    }
    deltaX = b1.getWidth() - targetWidth;
    deltaY = b1.getHeight() - targetHeight;
    // The crop is centered, so 400x200 cropped to 200x200 starts at x = 100. Negative deltas are
    // clamped to 0.
    Bitmap b2 = Bitmap.createBitmap(b1, Math.max(0, deltaX / 2), Math.max(0, deltaY / 2), targetWidth, targetHeight);
    // createBitmap may return b1 itself when the crop covers all of it. So b1 is recycled only
    // when a distinct copy exists and b1 is either an intermediate bitmap or recycling was
    // requested.
    if ((b2 != b1) && ((recycle) || (b1 != source))) {
      b1.recycle();
    }
    return b2;
  }
}
