// Replacement for the android-wheel widget: wheel items for the numbers min..max, the current one in bold.
package kankan.wheel.widget.adapters;

import android.content.Context;

/**
 * Wheel items for each number from minValue to maxValue, index 0 showing minValue.
 */
public class DateNumericAdapter implements WheelViewAdapter {

	private final int minValue;
	private final int maxValue;
	private final int currentValue;
	private final int textSize;

	public DateNumericAdapter(Context context, int minValue, int maxValue, int current, int textSize) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.currentValue = current;
		this.textSize = textSize;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	@Override
	public CharSequence getItemText(int index) {
		return Integer.toString(minValue + index);
	}

	@Override
	public int getTextSize() {
		return textSize;
	}

	@Override
	public boolean isHighlighted(int index) {
		return index == currentValue;
	}
}
