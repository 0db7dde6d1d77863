// Replacement for the android-wheel widget: a vertical wheel of text items; dragging turns it item by item, a tap reports the tapped item.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * Draws the adapter's item texts itself and moves them by drag; the library's WheelView instead
 * lays out views that its adapter supplies and can be made cyclic with setCyclic. This wheel has
 * no cyclic mode and always shows five items, while the library defaults to five but lets
 * setVisibleItems change that.
 */
public class WheelView extends View {

	private static final int VISIBLE_ITEMS = 5;

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int touchSlop;

	private WheelViewAdapter viewAdapter;
	private int currentItem;

	/** How far the items are dragged away from their rest position, less than one item. */
	private float scrollOffset;
	private float downY;
	private float lastY;
	private boolean dragging;

	public WheelView(Context context) {
		super(context);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(0xFF000000);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		this.viewAdapter = viewAdapter;
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, viewAdapter.getTextSize(),
				getResources().getDisplayMetrics()));
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/** An index outside the items is ignored. The wheel moves at once, also when animated. */
	public void setCurrentItem(int index, boolean animated) {
		scrollOffset = 0;
		changeCurrentItem(index);
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addClickingListener(OnWheelClickedListener listener) {
		clickingListeners.add(listener);
	}

	private void changeCurrentItem(int index) {
		if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, old, index);
		}
	}

	private float itemHeight() {
		return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : paint.getTextSize() * 2;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = (int) (paint.getTextSize() * 4) + getPaddingLeft() + getPaddingRight();
		int height = (int) (paint.getTextSize() * 2 * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (viewAdapter == null) {
			return;
		}
		float itemHeight = itemHeight();
		float center = getHeight() / 2f;
		float textMiddle = (paint.ascent() + paint.descent()) / 2;
		canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paint);
		canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
		int half = VISIBLE_ITEMS / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = currentItem + i;
			if (index < 0 || index >= viewAdapter.getItemsCount()) {
				continue;
			}
			paint.setTypeface(viewAdapter.isHighlighted(index) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
			canvas.drawText(viewAdapter.getItemText(index).toString(), getWidth() / 2f,
					center + i * itemHeight + scrollOffset - textMiddle, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (viewAdapter == null || !isEnabled()) {
			return false;
		}
		float itemHeight = itemHeight();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			lastY = downY;
			dragging = false;
			getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(event.getY() - downY) > touchSlop) {
				dragging = true;
			}
			scrollOffset += event.getY() - lastY;
			lastY = event.getY();
			// Dragging down brings earlier items to the middle.
			while (scrollOffset >= itemHeight / 2 && currentItem > 0) {
				scrollOffset -= itemHeight;
				changeCurrentItem(currentItem - 1);
			}
			while (scrollOffset <= -itemHeight / 2 && currentItem < viewAdapter.getItemsCount() - 1) {
				scrollOffset += itemHeight;
				changeCurrentItem(currentItem + 1);
			}
			scrollOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, scrollOffset));
			invalidate();
			return true;
		case MotionEvent.ACTION_UP:
			if (!dragging) {
				int index = currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
				if (index >= 0 && index < viewAdapter.getItemsCount()) {
					performClick();
					for (OnWheelClickedListener listener : clickingListeners) {
						listener.onItemClicked(this, index);
					}
				}
			}
			// Lifting the finger only snaps the items back to rest. The library's wheel flings on
			// release, animates with a scroller, settles on the nearest item and tells its
			// scrolling listeners; none of that happens here.
			scrollOffset = 0;
			invalidate();
			return true;
		case MotionEvent.ACTION_CANCEL:
			scrollOffset = 0;
			invalidate();
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}
}
