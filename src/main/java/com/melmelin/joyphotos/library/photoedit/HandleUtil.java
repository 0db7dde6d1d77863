package com.melmelin.joyphotos.library.photoedit;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;

/**
 * Finds the crop-window handle under a touch and the offset between the touch and that handle.
 */
public class HandleUtil {

    /**
     * Touch radius around a handle, in dp.
     */
    private static final int TARGET_RADIUS_DP = 24;

    public static float getTargetRadius(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TARGET_RADIUS_DP,
                context.getResources().getDisplayMetrics());
    }

    /**
     * A corner within targetRadius of the touch wins; then an edge within targetRadius of its
     * line and between the two edges beside it; then CENTER for a touch inside the window.
     * Returns null for a touch outside all of them.
     */
    public static Handle getPressedHandle(float x, float y, float left, float top, float right, float bottom, float targetRadius) {
        if (isInCornerTargetZone(x, y, left, top, targetRadius)) {
            return Handle.TOP_LEFT;
        } else if (isInCornerTargetZone(x, y, right, top, targetRadius)) {
            return Handle.TOP_RIGHT;
        } else if (isInCornerTargetZone(x, y, left, bottom, targetRadius)) {
            return Handle.BOTTOM_LEFT;
        } else if (isInCornerTargetZone(x, y, right, bottom, targetRadius)) {
            return Handle.BOTTOM_RIGHT;
        } else if (isInHorizontalTargetZone(x, y, left, right, top, targetRadius)) {
            return Handle.TOP;
        } else if (isInHorizontalTargetZone(x, y, left, right, bottom, targetRadius)) {
            return Handle.BOTTOM;
        } else if (isInVerticalTargetZone(x, y, left, top, bottom, targetRadius)) {
            return Handle.LEFT;
        } else if (isInVerticalTargetZone(x, y, right, top, bottom, targetRadius)) {
            return Handle.RIGHT;
        } else if (x > left && x < right && y > top && y < bottom) {
            return Handle.CENTER;
        }
        return null;
    }

    /**
     * The distance from the touch to the point of the handle it drags: a corner's point, an
     * edge's line (one axis only), or the window's centre.
     */
    public static Pair<Float, Float> getOffset(Handle handle, float x, float y, float left, float top, float right, float bottom) {
        if (handle == null) {
            return null;
        }
        float touchOffsetX = 0;
        float touchOffsetY = 0;
        switch (handle) {
            case TOP_LEFT:
                touchOffsetX = left - x;
                touchOffsetY = top - y;
                break;
            case TOP_RIGHT:
                touchOffsetX = right - x;
                touchOffsetY = top - y;
                break;
            case BOTTOM_LEFT:
                touchOffsetX = left - x;
                touchOffsetY = bottom - y;
                break;
            case BOTTOM_RIGHT:
                touchOffsetX = right - x;
                touchOffsetY = bottom - y;
                break;
            case LEFT:
                touchOffsetX = left - x;
                break;
            case TOP:
                touchOffsetY = top - y;
                break;
            case RIGHT:
                touchOffsetX = right - x;
                break;
            case BOTTOM:
                touchOffsetY = bottom - y;
                break;
            case CENTER:
                touchOffsetX = (right + left) / 2 - x;
                touchOffsetY = (top + bottom) / 2 - y;
                break;
        }
        return new Pair<Float, Float>(touchOffsetX, touchOffsetY);
    }

    private static boolean isInCornerTargetZone(float x, float y, float handleX, float handleY, float targetRadius) {
        return Math.abs(x - handleX) <= targetRadius && Math.abs(y - handleY) <= targetRadius;
    }

    private static boolean isInHorizontalTargetZone(float x, float y, float handleXStart, float handleXEnd, float handleY, float targetRadius) {
        return x > handleXStart && x < handleXEnd && Math.abs(y - handleY) <= targetRadius;
    }

    private static boolean isInVerticalTargetZone(float x, float y, float handleX, float handleYStart, float handleYEnd, float targetRadius) {
        return Math.abs(x - handleX) <= targetRadius && y > handleYStart && y < handleYEnd;
    }
}
