package com.melmelin.joyphotos.library.photoedit;

import android.graphics.Rect;

/**
 * The parts of the crop window a touch can grab. The corners carry the icons PhotoEditImageView
 * draws: TOP_LEFT "no change" (the window stays), TOP_RIGHT and BOTTOM_LEFT "scale" (both of the
 * corner's edges move), BOTTOM_RIGHT "move" (the whole window follows, keeping its size). The
 * side handles move one edge. CENTER pans or zooms the photo under the window, which stays.
 */
public enum Handle {

    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CENTER;

    /**
     * Updates the crop window for a drag of this handle to (x, y), the touch point plus the
     * offset taken at the touch-down.
     */
    public void updateCropWindow(float x, float y, Rect imageRect, float snapRadius) {
        switch (this) {
            case TOP_RIGHT:
                Edge.TOP.adjustCoordinate(x, y, imageRect, snapRadius, 1f);
                Edge.RIGHT.adjustCoordinate(x, y, imageRect, snapRadius, 1f);
                break;
            case BOTTOM_LEFT:
                Edge.BOTTOM.adjustCoordinate(x, y, imageRect, snapRadius, 1f);
                Edge.LEFT.adjustCoordinate(x, y, imageRect, snapRadius, 1f);
                break;
            case BOTTOM_RIGHT:
                moveWindow(x, y, imageRect);
                break;
            case LEFT:
                Edge.LEFT.adjustCoordinate(x, y, imageRect, snapRadius, 1f);
                break;
            case TOP:
                Edge.TOP.adjustCoordinate(x, y, imageRect, snapRadius, 1f);
                break;
            case RIGHT:
                Edge.RIGHT.adjustCoordinate(x, y, imageRect, snapRadius, 1f);
                break;
            case BOTTOM:
                Edge.BOTTOM.adjustCoordinate(x, y, imageRect, snapRadius, 1f);
                break;
            case TOP_LEFT:
            case CENTER:
            default:
                break;
        }
    }

    /**
     * As above, then the edge that did not follow the touch is set so the window keeps the
     * target aspect ratio.
     */
    public void updateCropWindow(float x, float y, float targetAspectRatio, Rect imageRect, float snapRadius) {
        updateCropWindow(x, y, imageRect, snapRadius);
        switch (this) {
            case BOTTOM_LEFT:
                Edge.TOP.adjustCoordinate(targetAspectRatio);
                break;
            case TOP_RIGHT:
            case LEFT:
            case RIGHT:
                Edge.BOTTOM.adjustCoordinate(targetAspectRatio);
                break;
            case TOP:
            case BOTTOM:
                Edge.RIGHT.adjustCoordinate(targetAspectRatio);
                break;
            default:
                break;
        }
    }

    /**
     * Moves the whole window so its bottom-right corner goes to (x, y), keeping its size and
     * keeping it inside the image rect.
     */
    private static void moveWindow(float x, float y, Rect imageRect) {
        float dx = x - Edge.RIGHT.getCoordinate();
        float dy = y - Edge.BOTTOM.getCoordinate();
        if (Edge.LEFT.getCoordinate() + dx < imageRect.left) {
            dx = imageRect.left - Edge.LEFT.getCoordinate();
        } else if (Edge.RIGHT.getCoordinate() + dx > imageRect.right) {
            dx = imageRect.right - Edge.RIGHT.getCoordinate();
        }
        if (Edge.TOP.getCoordinate() + dy < imageRect.top) {
            dy = imageRect.top - Edge.TOP.getCoordinate();
        } else if (Edge.BOTTOM.getCoordinate() + dy > imageRect.bottom) {
            dy = imageRect.bottom - Edge.BOTTOM.getCoordinate();
        }
        Edge.LEFT.offset(dx);
        Edge.RIGHT.offset(dx);
        Edge.TOP.offset(dy);
        Edge.BOTTOM.offset(dy);
    }
}
