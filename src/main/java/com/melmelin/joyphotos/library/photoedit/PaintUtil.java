/*
 * Makes the Paint objects the crop editor draws with, turning dp thicknesses into pixels with the
 * device's display metrics. Each call returns a new Paint, so a caller may change one without
 * touching another. The getters hand out raw dp values for callers that do their own conversion.
 */
package com.melmelin.joyphotos.library.photoedit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Paints for the crop window and the date-time box.
 */
public class PaintUtil {

    /**
     * Kept in dp and converted on each call, so lines look the same size on every screen density.
     */
    private static final float LINE_THICKNESS_DP = 3;
    private static final float CORNER_THICKNESS_DP = 5;
    /**
     * In pixels, not dp, so the guideline is one physical pixel wide on any screen.
     */
    private static final float GUIDELINE_THICKNESS_PX = 1;
    private static final float DATE_TIME_BORDER_THICKNESS_DP = 1;

    /**
     * The crop window's border.
     */
    public static Paint newBorderPaint(Context context) {
        final float lineThicknessPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                LINE_THICKNESS_DP, context.getResources().getDisplayMetrics());
        final Paint borderPaint = new Paint();
        // Alpha AA makes the white border partly transparent so the photo shows through it.
        borderPaint.setColor(Color.parseColor("#AAFFFFFF"));
        borderPaint.setStrokeWidth(lineThicknessPx);
        borderPaint.setStyle(Paint.Style.STROKE);
        return borderPaint;
    }

    /**
     * The rule-of-thirds lines inside the crop window.
     */
    public static Paint newGuidelinePaint() {
        final Paint paint = new Paint();
        paint.setColor(Color.parseColor("#AAFFFFFF"));
        paint.setStrokeWidth(GUIDELINE_THICKNESS_PX);
        return paint;
    }

    /**
     * The frame around the date-time text while it is moved.
     */
    public static Paint newDateTimeBorderPaint(Context context) {
        final float lineThicknessPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DATE_TIME_BORDER_THICKNESS_DP, context.getResources().getDisplayMetrics());
        final Paint paint = new Paint();
        // Alpha FF: this frame is fully opaque.
        paint.setColor(Color.parseColor("#FF33B5E5"));
        paint.setStrokeWidth(lineThicknessPx);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /**
     * Border thickness in dp.
     */
    public static float getLineThickness() {
        // A dp value, not pixels; callers must convert it, e.g. 3 dp is 6 px at density 2.
        return LINE_THICKNESS_DP;
    }

    /**
     * Corner thickness in dp.
     */
    public static float getCornerThickness() {
        return CORNER_THICKNESS_DP;
    }
}
