/*
 * Shows the edit tools for one photo and passes each tap straight to the host activity. The host
 * must implement OnEditMenuClickListener and tells the tools apart by the view's id.
 * setPhotoSizeDataType decides which of the text and mask buttons are visible, and it may be
 * called before or after the view is built.
 */
package com.melmelin.joyphotos.fragement;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melmelin.joyphotos.R;

/**
 * Edit-mode menu: crop, mask, frame, text and filter. PhotoEdit relabels the mask button through
 * the public photoEditEditMask field.
 */
public class PhotoEditEditMenuFragement extends Fragment {

	OnEditMenuClickListener mCallback;
	private View rootView;
	private Button photoEditEditCrop, photoEditEditFrame, photoEditEditText, photoEditEditFilter;
	/**
	 * Typed as a TextView, unlike the other four Buttons, yet wired to the same forwarding
	 * listener.
	 */
	public TextView photoEditEditMask;

	private String photoSizeDataType;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.photo_edit_edit_menu_layout,
				container, false);

		defaultSetting();
		queryDataBase();
		findViews();
		initData();
		setSystemServices();
		setLinstener();

		return rootView;
	}

	public interface OnEditMenuClickListener {
		public void onEditMenuClick(View v);
	}

	// 確保有實作Callback
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Fails at attach time with a ClassCastException naming the activity if the activity lacks
		// the listener.
		try {
			mCallback = (OnEditMenuClickListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnEditMenuClickListener");
		}
	}

	private void defaultSetting() {

	}

	private void queryDataBase() {

	}

	private void findViews() {
		photoEditEditCrop = (Button) rootView.findViewById(R.id.photoEditEditCrop);
		photoEditEditMask = (TextView) rootView.findViewById(R.id.photoEditEditMask);
		photoEditEditFrame = (Button) rootView.findViewById(R.id.photoEditEditFrame);
		photoEditEditText = (Button) rootView.findViewById(R.id.photoEditEditText);
		photoEditEditFilter = (Button) rootView.findViewById(R.id.photoEditEditFilter);
	}

	/**
	 * Applies a type stored by a setPhotoSizeDataType call made before the view existed.
	 */
	private void initData() {
		showButtons();
	}

	private void setSystemServices() {

	}

	private void setLinstener() {
		photoEditEditCrop.setOnClickListener(new ClickListener());
		photoEditEditMask.setOnClickListener(new ClickListener());
		photoEditEditFrame.setOnClickListener(new ClickListener());
		photoEditEditText.setOnClickListener(new ClickListener());
		photoEditEditFilter.setOnClickListener(new ClickListener());
	}

	private class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// No filtering: every click, from any of the five views, reaches the host unchanged.
			mCallback.onEditMenuClick(v);
		}

	}

	/**
	 * Photo stickers (HEAD) print no text, as in StyleSettings, so they get no text button. Only
	 * coasters have a mask to show (their cover); no other product's type names a mask image.
	 */
	private void showButtons() {
		// findViews sets both buttons together, so checking one for null covers both. A null type
		// shows the text button and hides the mask.
		if (photoEditEditText != null) {
			photoEditEditText.setVisibility("HEAD".equals(photoSizeDataType) ? View.GONE : View.VISIBLE);
			photoEditEditMask.setVisibility("COASTER".equals(photoSizeDataType) ? View.VISIBLE : View.GONE);
		}
	}

	public void setPhotoSizeDataType(String photoSizeDataType) {
		this.photoSizeDataType = photoSizeDataType;
		showButtons();
	}

}
