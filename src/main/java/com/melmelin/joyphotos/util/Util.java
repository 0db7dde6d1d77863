package com.melmelin.joyphotos.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Small helpers for sharing.
 */
public class Util {

    /** The bitmap as PNG bytes; recycles it when needRecycle is true. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
