/*
 * Keeps the copy count of the photo on screen and reports each change to the hosting activity
 * through OnBottomMenuClickListener. onAttach requires the activity to implement that listener.
 * onCreateView then inflates the layout, finds the views, shows the current amount and wires a
 * listener to all five controls, in that order. The host pushes an amount in with setAmount and
 * reads the result with getAmount after a callback; the callback passes the clicked view, so the
 * host tells the actions apart by its id.
 */
package com.melmelin.joyphotos.fragement;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melmelin.joyphotos.R;

import net.simonvt.numberpicker.NumberPicker;

/**
 * Browse-mode menu under the photo pager: the copies of the photo on screen (minus, plus, and a
 * number picker on the amount), delete and edit. PhotoEdit reads the amount back through
 * getAmount() when it is called back.
 */
public class PhotoEditBottomMenuFragement extends Fragment {

	OnBottomMenuClickListener mCallback;
	private View rootView;
	private Button photoEditBottomMinus, photoEditBottomPlus, photoEditBottomDelete, photoEditBottomEdit;
	private TextView photoEditBottomAmount;
	private Dialog numberPickerDialog;

	/**
	 * Starts at 1. Minus never takes it below 1 and the picker's minimum is also 1, though
	 * setAmount stores any value it is given.
	 */
	private int amount = 1;
	private String photoSizeDataType;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.photo_edit_bottom_menu_layout,
				container, false);

		defaultSetting();
		queryDataBase();
		findViews();
		initData();
		setSystemServices();
		setLinstener();

		return rootView;
	}

	public interface OnBottomMenuClickListener {
		public void onBottomMenuClick(View v);
	}

	// 確保有實作Callback
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			// A host that lacks the listener fails here at attach time with a ClassCastException
			// naming the activity, not at the first click.
			mCallback = (OnBottomMenuClickListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnBottomMenuClickListener");
		}
	}

	private void defaultSetting() {

	}

	private void queryDataBase() {

	}

	private void findViews() {
		photoEditBottomMinus = (Button) rootView.findViewById(R.id.photoEditBottomMinus);
		photoEditBottomPlus = (Button) rootView.findViewById(R.id.photoEditBottomPlus);
		photoEditBottomDelete = (Button) rootView.findViewById(R.id.photoEditBottomDelete);
		photoEditBottomEdit = (Button) rootView.findViewById(R.id.photoEditBottomEdit);
		photoEditBottomAmount = (TextView) rootView.findViewById(R.id.photoEditBottomAmount);
	}

	private void initData() {
		showAmount();
	}

	private void setSystemServices() {

	}

	private void setLinstener() {
		photoEditBottomMinus.setOnClickListener(new ClickListener());
		photoEditBottomPlus.setOnClickListener(new ClickListener());
		photoEditBottomDelete.setOnClickListener(new ClickListener());
		photoEditBottomEdit.setOnClickListener(new ClickListener());
		photoEditBottomAmount.setOnClickListener(new ClickListener());
	}

	private class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// Minus still calls back when the amount is already 1 and stays unchanged: 1 stays 1
			// and the host is told anyway.
			case R.id.photoEditBottomMinus:
				// 至少一張
				if (amount > 1) {
					amount--;
				}
				showAmount();
				mCallback.onBottomMenuClick(v);
				break;
			case R.id.photoEditBottomPlus:
				amount++;
				showAmount();
				mCallback.onBottomMenuClick(v);
				break;
			case R.id.photoEditBottomAmount:
				// Opens a picker only if none is on screen, so repeated taps do not stack dialogs;
				// tapping the amount itself reports nothing until Set is pressed.
				if (numberPickerDialog == null || !numberPickerDialog.isShowing()) {
					showNumberPickerDialog();
				}
				break;
			case R.id.photoEditBottomDelete:
			case R.id.photoEditBottomEdit:
				mCallback.onBottomMenuClick(v);
				break;
			default:
				break;
			}
		}

	}

	private void showNumberPickerDialog() {
		numberPickerDialog = new Dialog(getActivity());
		numberPickerDialog.setTitle(R.string.photo_edit_amount_title);
		numberPickerDialog.setContentView(R.layout.number_picker_dialog_layout);
		Button setButton = (Button) numberPickerDialog.findViewById(R.id.setButton);
		Button cancelButton = (Button) numberPickerDialog.findViewById(R.id.cancelButton);
		final NumberPicker numberPicker = (NumberPicker) numberPickerDialog.findViewById(R.id.numberPicker);
		numberPicker.setMaxValue(Integer.MAX_VALUE);
		numberPicker.setMinValue(1);
		// With wrapping off, scrolling below 1 does not jump to Integer.MAX_VALUE.
		numberPicker.setWrapSelectorWheel(false);
		numberPicker.setValue(amount);
		setButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				amount = numberPicker.getValue();
				showAmount();
				numberPickerDialog.dismiss();
				// The host receives the dialog's Set button here rather than a menu button, so it
				// must treat R.id.setButton as an amount change. Cancel leaves both the amount and
				// the host untouched.
				mCallback.onBottomMenuClick(v);
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				numberPickerDialog.dismiss();
			}
		});
		numberPickerDialog.show();
	}

	private void showAmount() {
		// Null until onCreateView has found the views; setAmount may be called earlier, and
		// initData shows the stored value once the view exists.
		if (photoEditBottomAmount != null) {
			photoEditBottomAmount.setText(String.valueOf(amount));
		}
	}

	public void setAmount(int amount) {
		this.amount = amount;
		showAmount();
	}

	public int getAmount() {
		return amount;
	}

	public void setPhotoSizeDataType(String photoSizeDataType) {
		this.photoSizeDataType = photoSizeDataType;
	}

}
