package com.melmelin.joyphotos.library.photoedit;

import android.graphics.Rect;

/**
 * Where a bitmap lands inside a view.
 */
public class ImageViewUtil {

    /**
     * The rect of a bitmap shown centre-inside a view: scaled down (never up) to fit, centred.
     */
    public static Rect getBitmapRectCenterInsideHelper(int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight) {
        double scale = fitScale(bitmapWidth, bitmapHeight, viewWidth, viewHeight);
        int resultWidth = (int) Math.round(bitmapWidth * scale);
        int resultHeight = (int) Math.round(bitmapHeight * scale);
        int resultX = (viewWidth - resultWidth) / 2;
        int resultY = (viewHeight - resultHeight) / 2;
        return new Rect(resultX, resultY, resultX + resultWidth, resultY + resultHeight);
    }

    /**
     * The rect of a bitmap placed at an offset plus a padding inside a view (a print area's
     * padding plus the centring slack in it): left = offsetX + paddingX, top = offsetY +
     * paddingY, with the bitmap's size, scaled down first when it is larger than the view.
     */
    public static Rect getBitmapRectCenterInsideHelper(int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight,
                                                       float offsetX, float offsetY, float paddingX, float paddingY) {
        double scale = fitScale(bitmapWidth, bitmapHeight, viewWidth, viewHeight);
        int resultWidth = (int) Math.round(bitmapWidth * scale);
        int resultHeight = (int) Math.round(bitmapHeight * scale);
        int resultX = Math.round(offsetX + paddingX);
        int resultY = Math.round(offsetY + paddingY);
        return new Rect(resultX, resultY, resultX + resultWidth, resultY + resultHeight);
    }

    private static double fitScale(int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight) {
        double scale = 1;
        if (bitmapWidth > viewWidth && viewWidth > 0) {
            scale = (double) viewWidth / bitmapWidth;
        }
        if (bitmapHeight > viewHeight && viewHeight > 0) {
            scale = Math.min(scale, (double) viewHeight / bitmapHeight);
        }
        return scale;
    }
}
