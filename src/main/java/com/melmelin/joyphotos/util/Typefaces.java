/*
 * Loads each asset typeface once and returns that same object afterwards, keyed by its asset path.
 */
package com.melmelin.joyphotos.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces loaded from assets, each loaded once.
 */
public class Typefaces {
    private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

    public static Typeface get(Context context, String assetPath) {
        // The lock makes concurrent first calls create a single typeface; context is used only for
        // that first load.
        synchronized (cache) {
            Typeface typeface = cache.get(assetPath);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                cache.put(assetPath, typeface);
            }
            return typeface;
        }
    }
}
