package com.melmelin.joyphotos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The photo pager of PhotoEdit. Paging is switched off while a photo is edited, so the touches
 * go to the PhotoEditImageView on the page.
 */
public class PhotoEditViewPager extends ViewPager {

    private boolean isPagingEnabled = true;

    public PhotoEditViewPager(Context context) {
        super(context);
    }

    public PhotoEditViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsPagingEnabled(boolean isPagingEnabled) {
        this.isPagingEnabled = isPagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isPagingEnabled) {
            return false;
        }
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            // a second finger of a pinch on the page may leave the pager without its pointer
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isPagingEnabled) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
