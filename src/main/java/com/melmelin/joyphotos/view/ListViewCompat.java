/*
 * Separates taps on list rows from sideways drags and passes each touch to the row's SlideView.
 * onTouchEvent records the down point and row, sorts moves against the system touch slop, and on
 * release either reports a tap through OnItemTouchListener or lets the SlideView settle. The
 * SlideView comes from AppGlobalVariable's slide view list, so each row must be stored there under
 * the key findSlideView computes.
 */
package com.melmelin.joyphotos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.util.AppGlobalVariable;

/**
 * A ListView whose rows are SlideViews: a sideways drag slides the touched row, a tap is reported
 * as onItemTouch(position). The row's SlideView is found in AppGlobalVariable's slide view list by
 * the position its item holds (dataType 1: ShoppingCartData items, 2: PhotoData items).
 */
public class ListViewCompat extends ListView {

    public interface OnItemTouchListener {
        void onItemTouch(int position);
    }

    private OnItemTouchListener onItemTouchListener;
    private SlideView mFocusedItemView;
    private int dataType;
    /**
     * Row under the last down touch, or INVALID_POSITION when it landed outside any row.
     */
    private int mTouchPosition = INVALID_POSITION;
    private float mDownX;
    private float mDownY;
    /**
     * mIsMoved is set once either axis passes the slop; mIsSliding is set only when the horizontal
     * move passes the slop and exceeds the vertical one.
     */
    private boolean mIsSliding;
    private boolean mIsMoved;
    private int mTouchSlop;

    public ListViewCompat(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ListViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ListViewCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    /**
     * The key is the item's own stored position when dataType and item class match, otherwise the
     * list position; e.g. dataType 1 with a ShoppingCartData of position 4 in row 2 looks up "4".
     */
    private SlideView findSlideView(int position) {
        Object item = getItemAtPosition(position);
        int key = position;
        if (dataType == 1 && item instanceof ShoppingCartData) {
            key = ((ShoppingCartData) item).getPosition();
        } else if (dataType == 2 && item instanceof PhotoData) {
            key = ((PhotoData) item).getPosition();
        }
        return AppGlobalVariable.getInstance().getSlideViewList().get(String.valueOf(key));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mIsSliding = false;
                mIsMoved = false;
                mTouchPosition = pointToPosition((int) mDownX, (int) mDownY);
                mFocusedItemView = mTouchPosition != INVALID_POSITION ? findSlideView(mTouchPosition) : null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - mDownX);
                float dy = Math.abs(event.getY() - mDownY);
                // With a slop of 8, dx 12 and dy 5 mark both moved and sliding; dx 6 and dy 10
                // mark moved only, so the list keeps scrolling.
                if (dx > mTouchSlop || dy > mTouchSlop) {
                    mIsMoved = true;
                }
                if (dx > mTouchSlop && dx > dy) {
                    mIsSliding = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // For a tap the SlideView gets the release so it can snap, the list finishes its
                // own press handling, then the listener is told; returning here keeps the
                // SlideView from getting the event a second time. Without a listener, the release
                // takes the general path below.
                if (!mIsMoved && mTouchPosition != INVALID_POSITION && onItemTouchListener != null) {
                    if (mFocusedItemView != null) {
                        mFocusedItemView.onRequireTouchEvent(event);
                    }
                    super.onTouchEvent(event);
                    onItemTouchListener.onItemTouch(mTouchPosition);
                    return true;
                }
                break;
            default:
                break;
        }
        if (mFocusedItemView != null) {
            mFocusedItemView.onRequireTouchEvent(event);
        }
        // Consuming the event while sliding keeps the ListView from scrolling under a sideways
        // drag.
        if (mIsSliding) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
