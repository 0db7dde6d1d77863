// Replacement for the android-wheel widget: told when an item of a wheel is tapped.
package kankan.wheel.widget;

public interface OnWheelClickedListener {
	void onItemClicked(WheelView wheel, int itemIndex);
}
