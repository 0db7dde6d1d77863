package com.melmelin.joyphotos.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melmelin.joyphotos.R;

/**
 * The corner icons the photo editor draws on the text box: move, fixed, and scale.
 */
public class CornersUtil {

    public static Bitmap getMoveIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.corner_move);
    }

    public static Bitmap getNoChangeIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.corner_no_change);
    }

    public static Bitmap getScaleIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.corner_scale);
    }
}
