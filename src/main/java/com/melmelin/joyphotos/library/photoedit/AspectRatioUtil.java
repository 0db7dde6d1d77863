package com.melmelin.joyphotos.library.photoedit;

import android.graphics.Rect;

/**
 * Aspect-ratio arithmetic for a fixed-ratio crop window.
 */
public class AspectRatioUtil {

    public static float calculateAspectRatio(float left, float top, float right, float bottom) {
        return (right - left) / (bottom - top);
    }

    public static float calculateAspectRatio(Rect rect) {
        return (float) rect.width() / (float) rect.height();
    }

    /**
     * Width of a window of the given height and ratio.
     */
    public static float calculateWidth(float top, float bottom, float targetAspectRatio) {
        return (bottom - top) * targetAspectRatio;
    }

    /**
     * Height of a window of the given width and ratio.
     */
    public static float calculateHeight(float left, float right, float targetAspectRatio) {
        return (right - left) / targetAspectRatio;
    }
}
