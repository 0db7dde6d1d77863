/*
 * Draws the start screen's page dots and entry button from the host StartAd's banner list, and
 * keeps them in step as StartAd reports page changes, text resets and visibility. onCreateView
 * inflates the layout, then runs findViews, initData and setLinstener in that order, since the
 * later steps use the views found first. pointPosition and isStartPhotoPrintVisible hold what
 * StartAd set before the view existed, so initData can apply it once the view is built. Every use
 * of the host casts getActivity() to StartAd.
 */
package com.melmelin.joyphotos.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melmelin.joyphotos.NavigationMain;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.StartAd;
import com.melmelin.joyphotos.util.AppGlobalVariable;

/**
 * Lower part of the start screen: one dot per banner and the "start photo print" button, which
 * asks for the statement consent first and then opens NavigationMain. StartAd may call the public
 * methods before the view exists, so each one checks for it.
 */
public class StartContentFragement extends Fragment {

	private View rootView;
	private LinearLayout startPointLinearLayout;
	private RelativeLayout startPhotoPrintRelativeLayout;
	private TextView startPhotoPrintTextView;
	/**
	 * Index of the red dot; buildPointView reads it, so a rebuild keeps the same page marked.
	 */
	private int pointPosition = 0;
	/**
	 * Stored even while there is no view, so initData can apply a visibility StartAd chose
	 * earlier.
	 */
	private boolean isStartPhotoPrintVisible = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.start_content_fragement_layout,
				container, false);

		// Must run first: initData and setLinstener use the fields it fills.
		findViews();
		initData();
		setLinstener();

		return rootView;
	}

	private void findViews() {
		startPointLinearLayout = (LinearLayout) rootView.findViewById(R.id.startPointLinearLayout);
		startPhotoPrintRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.startPhotoPrintRelativeLayout);
		startPhotoPrintTextView = (TextView) rootView.findViewById(R.id.startPhotoPrintTextView);
	}

	private void initData() {
		buildPointView();
		// Reapplies the stored visibility, replacing the layout's own default.
		setStartPhotoPrintRelativeLayoutIsVisible(isStartPhotoPrintVisible);
	}

	private void setLinstener() {
		startPhotoPrintRelativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 尚未同意聲明時先顯示聲明
				if (AppGlobalVariable.getInstance().getIsFirstAndNonCheckStatement()) {
					((StartAd) getActivity()).privacyAlert();
				} else {
					// Reached only when the statement consent flag is false.
					Intent intent = new Intent(getActivity(), NavigationMain.class);
					startActivity(intent);
				}
			}
		});
	}

	/** One dot per banner url; the dot of the current page is red. */
	private void buildPointView() {
		startPointLinearLayout.removeAllViews();
		// The dot count is the size of StartAd's urls; with zero urls the row stays empty.
		int count = ((StartAd) getActivity()).urls.size();
		for (int i = 0; i < count; i++) {
			ImageView imageView = new ImageView(getActivity());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// These margins are raw pixels, not dp.
			params.setMargins(6, 0, 6, 0);
			imageView.setLayoutParams(params);
			if (i == pointPosition) {
				imageView.setBackgroundResource(R.drawable.red_point);
			} else {
				imageView.setBackgroundResource(R.drawable.black_point);
			}
			startPointLinearLayout.addView(imageView);
		}
	}

	public void changePointView(int position) {
		// Before onCreateView there are no dots; the new position is not stored, so the view
		// starts with the last stored red dot.
		if (startPointLinearLayout == null)
			return;
		// The banner list can change with the chosen city, so the dots follow its size.
		if (startPointLinearLayout.getChildCount() != ((StartAd) getActivity()).urls.size()) {
			// Stored before the rebuild so the new red dot lands on position, e.g. urls grows from
			// 3 to 4 and position 3 makes child 3 red.
			pointPosition = position;
			buildPointView();
			return;
		}
		View oldView = startPointLinearLayout.getChildAt(pointPosition);
		View newView = startPointLinearLayout.getChildAt(position);
		// getChildAt gives null for an index out of range; then neither the dots nor pointPosition
		// change.
		if (oldView != null && newView != null) {
			oldView.setBackgroundResource(R.drawable.black_point);
			newView.setBackgroundResource(R.drawable.red_point);
			pointPosition = position;
		}
	}

	public void reSetText() {
		if (startPhotoPrintTextView != null)
			startPhotoPrintTextView.setText(R.string.start_photo_print);
	}

	public void setStartPhotoPrintRelativeLayoutIsVisible(boolean isVisible) {
		// Saved before the null check so the value survives until the view exists.
		isStartPhotoPrintVisible = isVisible;
		if (startPhotoPrintRelativeLayout != null)
			startPhotoPrintRelativeLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}
}
