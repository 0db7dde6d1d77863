// Replacement for the android-wheel widget: wheel items from a string array, the current one in bold.
package kankan.wheel.widget.adapters;

import android.content.Context;

public class DateArrayAdapter implements WheelViewAdapter {

	private final String[] items;
	private final int currentItem;
	private final int textSize;

	public DateArrayAdapter(Context context, String[] items, int current, int textSize) {
		this.items = items;
		this.currentItem = current;
		this.textSize = textSize;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public CharSequence getItemText(int index) {
		return items[index];
	}

	@Override
	public int getTextSize() {
		return textSize;
	}

	@Override
	public boolean isHighlighted(int index) {
		return index == currentItem;
	}
}
