/*
 * Holds one layout template as plain values with getters: the print size and frame it belongs to,
 * its orientation, and three sets of edge lengths. The sixteen-argument constructor fills every
 * field except backgroudColor, maskImage and maskDegree, which stay null or zero after it. Of
 * those three, only backgroudColor can be changed afterwards, through its setter. Nothing here
 * checks ranges, so an orientation other than 1 or 2, or a negative length, passes through
 * unchanged.
 */
package com.melmelin.joyphotos.db.datamodel;

/**
 * One layout template: a print size (photoSizeId) with a frame (frameId) in one orientation
 * (1 or 2). Lengths are in centimetres.
 */
public class TypeData {
    private int photoSizeId;
    private int frameId;
    private int orientation;
    /**
     * An int flag rather than a boolean; this class never reads its value, so callers decide what
     * counts as set.
     */
    private int isDefault;
    /**
     * The four padding values form a set, one per side, taken by the constructor in left, top,
     * right, bottom order; the crop-space values below follow the same order.
     */
    private float leftPadding;
    private float topPadding;
    private float rightPadding;
    private float bottomPadding;
    /**
     * An int code whose values this class neither defines nor checks.
     */
    private int fillMode;
    /**
     * Date-time padding has left, right and bottom values only; there is no top value.
     */
    private float dateTimeLeftPadding;
    private float dateTimeRightPadding;
    private float dateTimeBottomPadding;
    private float leftCropSpace;
    private float topCropSpace;
    private float rightCropSpace;
    private float bottomCropSpace;
    private String backgroudColor;
    private String maskImage;
    private int maskDegree;

    public TypeData() {
    }

    /**
     * Most parameters share the float type, so swapping two of them still compiles, for example
     * passing topPadding where leftPadding belongs; keep the argument order exactly as declared.
     */
    public TypeData(int photoSizeId, int frameId, int orientation, int isDefault, float leftPadding,
                    float topPadding, float rightPadding, float bottomPadding, int fillMode,
                    float dateTimeLeftPadding, float dateTimeRightPadding, float dateTimeBottomPadding,
                    float leftCropSpace, float topCropSpace, float rightCropSpace, float bottomCropSpace) {
        this.photoSizeId = photoSizeId;
        this.frameId = frameId;
        this.orientation = orientation;
        this.isDefault = isDefault;
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
        this.fillMode = fillMode;
        this.dateTimeLeftPadding = dateTimeLeftPadding;
        this.dateTimeRightPadding = dateTimeRightPadding;
        this.dateTimeBottomPadding = dateTimeBottomPadding;
        this.leftCropSpace = leftCropSpace;
        this.topCropSpace = topCropSpace;
        this.rightCropSpace = rightCropSpace;
        this.bottomCropSpace = bottomCropSpace;
    }

    public int getPhotoSizeId() {
        return photoSizeId;
    }

    public int getFrameId() {
        return frameId;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public float getLeftPadding() {
        return leftPadding;
    }

    public float getTopPadding() {
        return topPadding;
    }

    public float getRightPadding() {
        return rightPadding;
    }

    public float getBottomPadding() {
        return bottomPadding;
    }

    public int getFillMode() {
        return fillMode;
    }

    public float getDateTimeLeftPadding() {
        return dateTimeLeftPadding;
    }

    public float getDateTimeRightPadding() {
        return dateTimeRightPadding;
    }

    public float getDateTimeBottomPadding() {
        return dateTimeBottomPadding;
    }

    public float getLeftCropSpace() {
        return leftCropSpace;
    }

    public float getTopCropSpace() {
        return topCropSpace;
    }

    public float getRightCropSpace() {
        return rightCropSpace;
    }

    public float getBottomCropSpace() {
        return bottomCropSpace;
    }

    public String getBackgroudColor() {
        return backgroudColor;
    }

    public void setBackgroudColor(String backgroudColor) {
        this.backgroudColor = backgroudColor;
    }

    public String getMaskImage() {
        return maskImage;
    }

    public int getMaskDegree() {
        return maskDegree;
    }
}
