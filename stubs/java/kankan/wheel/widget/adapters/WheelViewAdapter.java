// Replacement for the android-wheel widget: the items a WheelView shows.
package kankan.wheel.widget.adapters;

public interface WheelViewAdapter {
	int getItemsCount();

	CharSequence getItemText(int index);

	/** Text size in sp. */
	int getTextSize();

	/** True for the item shown in bold (the adapter's "current" item). */
	boolean isHighlighted(int index);
}
