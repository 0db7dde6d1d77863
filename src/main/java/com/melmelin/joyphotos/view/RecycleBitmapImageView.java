/*
 * Skips drawing content when the view's bitmap has been recycled, since drawing a recycled bitmap
 * throws; any other drawable, or a live bitmap, is drawn as usual.
 */
package com.melmelin.joyphotos.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that skips drawing once its bitmap has been recycled (the bitmap caches recycle
 * the bitmaps they handed out).
 */
public class RecycleBitmapImageView extends ImageView {

    public RecycleBitmapImageView(Context context) {
        super(context);
    }

    public RecycleBitmapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleBitmapImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Only the image content is skipped; the background, drawn outside onDraw, still
            // shows, and a new drawable set later is drawn normally.
            if (bitmap != null && bitmap.isRecycled()) {
                return;
            }
        }
        super.onDraw(canvas);
    }
}
