package com.melmelin.joyphotos.library.photoedit;

import android.graphics.Rect;

/**
 * The four edges of the crop window. Each edge holds one coordinate, shared by every view that
 * uses the crop window (PhotoEditImageView.initEdge loads the current view's window into them).
 */
public enum Edge {

    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    /**
     * The crop window is never shorter than this on either side (PhotoEditImageView keeps the
     * same 40 px minimum).
     */
    public static final int MIN_CROP_LENGTH_PX = 40;

    private float mCoordinate;

    public void setCoordinate(float coordinate) {
        mCoordinate = coordinate;
    }

    public float getCoordinate() {
        return mCoordinate;
    }

    /**
     * Moves this edge by the given distance.
     */
    public void offset(float distance) {
        mCoordinate += distance;
    }

    /**
     * Moves this edge to the touch point: x for LEFT and RIGHT, y for TOP and BOTTOM. The edge
     * snaps to the image rect when it comes within snapRadius of it, stays inside the image rect
     * and keeps MIN_CROP_LENGTH_PX from the opposite edge.
     */
    public void adjustCoordinate(float x, float y, Rect imageRect, float imageSnapRadius, float aspectRatio) {
        switch (this) {
            case LEFT:
                mCoordinate = adjustLeft(x, imageRect, imageSnapRadius);
                break;
            case TOP:
                mCoordinate = adjustTop(y, imageRect, imageSnapRadius);
                break;
            case RIGHT:
                mCoordinate = adjustRight(x, imageRect, imageSnapRadius);
                break;
            case BOTTOM:
                mCoordinate = adjustBottom(y, imageRect, imageSnapRadius);
                break;
        }
    }

    /**
     * With a fixed aspect ratio: moves this edge so the window gets that ratio, keeping the other
     * three edges.
     */
    public void adjustCoordinate(float aspectRatio) {
        final float left = LEFT.getCoordinate();
        final float top = TOP.getCoordinate();
        final float right = RIGHT.getCoordinate();
        final float bottom = BOTTOM.getCoordinate();
        switch (this) {
            case LEFT:
                mCoordinate = right - AspectRatioUtil.calculateWidth(top, bottom, aspectRatio);
                break;
            case TOP:
                mCoordinate = bottom - AspectRatioUtil.calculateHeight(left, right, aspectRatio);
                break;
            case RIGHT:
                mCoordinate = left + AspectRatioUtil.calculateWidth(top, bottom, aspectRatio);
                break;
            case BOTTOM:
                mCoordinate = top + AspectRatioUtil.calculateHeight(left, right, aspectRatio);
                break;
        }
    }

    public static float getWidth() {
        return RIGHT.getCoordinate() - LEFT.getCoordinate();
    }

    public static float getHeight() {
        return BOTTOM.getCoordinate() - TOP.getCoordinate();
    }

    private static float adjustLeft(float x, Rect imageRect, float imageSnapRadius) {
        float result = x;
        if (x - imageRect.left < imageSnapRadius) {
            result = imageRect.left;
        }
        if (RIGHT.getCoordinate() - result < MIN_CROP_LENGTH_PX) {
            result = RIGHT.getCoordinate() - MIN_CROP_LENGTH_PX;
        }
        return result;
    }

    private static float adjustRight(float x, Rect imageRect, float imageSnapRadius) {
        float result = x;
        if (imageRect.right - x < imageSnapRadius) {
            result = imageRect.right;
        }
        if (result - LEFT.getCoordinate() < MIN_CROP_LENGTH_PX) {
            result = LEFT.getCoordinate() + MIN_CROP_LENGTH_PX;
        }
        return result;
    }

    private static float adjustTop(float y, Rect imageRect, float imageSnapRadius) {
        float result = y;
        if (y - imageRect.top < imageSnapRadius) {
            result = imageRect.top;
        }
        if (BOTTOM.getCoordinate() - result < MIN_CROP_LENGTH_PX) {
            result = BOTTOM.getCoordinate() - MIN_CROP_LENGTH_PX;
        }
        return result;
    }

    private static float adjustBottom(float y, Rect imageRect, float imageSnapRadius) {
        float result = y;
        if (imageRect.bottom - y < imageSnapRadius) {
            result = imageRect.bottom;
        }
        if (result - TOP.getCoordinate() < MIN_CROP_LENGTH_PX) {
            result = TOP.getCoordinate() + MIN_CROP_LENGTH_PX;
        }
        return result;
    }
}
