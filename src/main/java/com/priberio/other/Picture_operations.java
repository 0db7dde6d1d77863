package com.priberio.other;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Maps positions and sizes on the 480 x 800 design grid to screen pixels: x and widths scale by
 * the short side, y and heights by the long side. Views are placed in a RelativeLayout by their
 * left and top margins.
 */
public class Picture_operations {
    private float scaleX, scaleY;

    public Picture_operations(int shortSide, int longSide) {
        scaleX = shortSide / 480f;
        scaleY = longSide / 800f;
    }

    public int RestoreWidth(int w) {
        return Math.round(w * scaleX);
    }

    public int RestoreHeight(int h) {
        return Math.round(h * scaleY);
    }

    /**
     * A design text size (in design pixels) as an sp value for setTextSize.
     */
    public int Restore_textsize(int size) {
        float px = size * Math.min(scaleX, scaleY);
        float sp = px / Resources.getSystem().getDisplayMetrics().scaledDensity;
        return Math.max(1, Math.round(sp));
    }

    private RelativeLayout.LayoutParams params(int w, int h, int x, int y) {
        // Negative sizes are the LayoutParams constants (-1 MATCH_PARENT, -2 WRAP_CONTENT) and stay as they are.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w < 0 ? w : RestoreWidth(w), h < 0 ? h : RestoreHeight(h));
        params.leftMargin = RestoreWidth(x);
        params.topMargin = RestoreHeight(y);
        return params;
    }

    public void RestoreRelativeLayout(int w, int h, int x, int y, int a, int b, int c, RelativeLayout view) {
        view.setLayoutParams(params(w, h, x, y));
    }

    public void RestoreText(int textSize, int w, int h, int x, int y, int a, int b, int c, String text, TextView view) {
        view.setLayoutParams(params(w, h, x, y));
        view.setTextSize(Restore_textsize(textSize));
        view.setText(text);
    }

    public void RestoreEditText(int textSize, int w, int h, int x, int y, int a, int b, int c, EditText view) {
        view.setLayoutParams(params(w, h, x, y));
        view.setTextSize(Restore_textsize(textSize));
        view.setPadding(0, 0, 0, 0);
    }

    public void RestoreButton(int w, int h, int x, int y, int a, int b, int c, Button view) {
        view.setLayoutParams(params(w, h, x, y));
        view.setPadding(0, 0, 0, 0);
    }

    public void RestoreImage(int w, int h, int x, int y, int a, int b, int c, ImageView view) {
        view.setLayoutParams(params(w, h, x, y));
    }

    public void RestoreScrollView(int w, int h, int x, int y, int a, int b, int c, ScrollView view) {
        view.setLayoutParams(params(w, h, x, y));
    }

    public void Restore_wheelview(int w, int h, int x, int y, View view) {
        view.setLayoutParams(params(w, h, x, y));
    }
}
