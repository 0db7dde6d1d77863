/*
 * Edits the printed text of one photo through a colour grid built from
 * AppConstants.getTextColorList(), a size picker, a text dialog, a print on/off toggle, and
 * buttons to move the text box or go back. Each change goes straight into the shared entry at
 * mPosition. The host, which must implement OnTextMenuClickListener, is then called with the view
 * that triggered the change: the grid for a colour, the dialog's Set button for size or text, the
 * toggle, or the move and back buttons. The host therefore tells actions apart by view id. Cancel
 * in either dialog changes nothing and reports nothing.
 */
package com.melmelin.joyphotos.fragement;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.TextColorData;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;

import net.simonvt.numberpicker.NumberPicker;

import java.util.List;

/**
 * Text menu for the photo at mPosition in getDrr(): colour, size, text, moving the text box and
 * printing it or not. Each change is written into that entry before the host is called back.
 */
public class PhotoEditTextMenuFragement extends Fragment {

	/**
	 * Text sizes offered by the size picker (sp, the unit of PhotoData.dateTimeTextSize).
	 */
	private static final int MIN_TEXT_SIZE = 8;
	/**
	 * The picker offers sizes 8 to 40 inclusive, 33 in all.
	 */
	private static final int MAX_TEXT_SIZE = 40;

	OnTextMenuClickListener mCallback;
	private View rootView;
	private GridView photoEditTextColorGridView;
	private Button photoEditTextSize, photoEditTextEdit, photoEditMove, photoEditTextChangeIsPrintDate, photoEditTextBack;
	private Dialog numberPickerDialog, textDialog;
	private List<TextColorData> listTextColorData;

	/**
	 * Defaults to 0. Every read and write below indexes the shared list with this value, and
	 * initData already reads that entry, so it must be a valid index before the view is built.
	 */
	private int mPosition;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.photo_edit_text_menu_layout,
				container, false);

		// queryDataBase must run before findViews, because findViews attaches the colour adapter
		// and the adapter's count reads listTextColorData.
		defaultSetting();
		queryDataBase();
		findViews();
		initData();
		setSystemServices();
		setLinstener();

		return rootView;
	}

	public interface OnTextMenuClickListener {
		public void onTextMenuClick(View v);
	}

	// 確保有實作Callback
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			mCallback = (OnTextMenuClickListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnTextMenuClickListener");
		}
	}

	private void defaultSetting() {

	}

	private void queryDataBase() {
		// Read once per view creation. The adapter and the colour click both index this same list,
		// so a grid position maps directly to its colour.
		listTextColorData = AppConstants.getTextColorList();
	}

	private void findViews() {
		photoEditTextColorGridView = (GridView) rootView.findViewById(R.id.photoEditTextColorGridView);
		photoEditTextSize = (Button) rootView.findViewById(R.id.photoEditTextSize);
		photoEditTextEdit = (Button) rootView.findViewById(R.id.photoEditTextEdit);
		photoEditMove = (Button) rootView.findViewById(R.id.photoEditMove);
		photoEditTextChangeIsPrintDate = (Button) rootView.findViewById(R.id.photoEditTextChangeIsPrintDate);
		photoEditTextBack = (Button) rootView.findViewById(R.id.photoEditTextBack);

		photoEditTextColorGridView.setAdapter(new TextColorAdapter());
	}

	private void initData() {
		showIsPrintText();
	}

	private void setSystemServices() {

	}

	private void setLinstener() {
		photoEditTextColorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Stores the colour string exactly as listed, for example "#FF0000", not a parsed
				// int.
				AppGlobalVariable.getInstance().getDrr().get(mPosition)
						.setDateTimeColor(listTextColorData.get(position).getColor());
				mCallback.onTextMenuClick(photoEditTextColorGridView);
			}
		});
		photoEditTextSize.setOnClickListener(new ClickListener());
		photoEditTextEdit.setOnClickListener(new ClickListener());
		photoEditMove.setOnClickListener(new ClickListener());
		photoEditTextChangeIsPrintDate.setOnClickListener(new ClickListener());
		photoEditTextBack.setOnClickListener(new ClickListener());
	}

	private class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.photoEditTextSize:
				// Allows only one size dialog at a time. A new dialog is built each time it opens,
				// so it always starts from the entry's current size.
				if (numberPickerDialog == null || !numberPickerDialog.isShowing()) {
					showTextSizeDialog();
				}
				break;
			case R.id.photoEditTextEdit:
				if (textDialog == null || !textDialog.isShowing()) {
					showTextDialog();
				}
				break;
			case R.id.photoEditTextChangeIsPrintDate:
				boolean isPrintText = AppGlobalVariable.getInstance().getDrr().get(mPosition).getIsPrintText();
				// Flips the stored flag, so true becomes false, then relabels the button before
				// the host hears of it so both agree.
				AppGlobalVariable.getInstance().getDrr().get(mPosition).setIsPrintText(!isPrintText);
				showIsPrintText();
				mCallback.onTextMenuClick(v);
				break;
			case R.id.photoEditMove:
			case R.id.photoEditTextBack:
				mCallback.onTextMenuClick(v);
				break;
			default:
				break;
			}
		}

	}

	private void showTextSizeDialog() {
		numberPickerDialog = new Dialog(getActivity());
		numberPickerDialog.setTitle(R.string.photo_edit_text_size_title);
		numberPickerDialog.setContentView(R.layout.number_picker_dialog_layout);
		Button setButton = (Button) numberPickerDialog.findViewById(R.id.setButton);
		Button cancelButton = (Button) numberPickerDialog.findViewById(R.id.cancelButton);
		final NumberPicker numberPicker = (NumberPicker) numberPickerDialog.findViewById(R.id.numberPicker);
		numberPicker.setMaxValue(MAX_TEXT_SIZE);
		numberPicker.setMinValue(MIN_TEXT_SIZE);
		numberPicker.setWrapSelectorWheel(false);
		// The stored size is a float and the picker needs an int, so the size is rounded: 12.5
		// becomes 13 and 12.4 becomes 12.
		numberPicker.setValue(Math.round(AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeTextSize()));
		setButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Writes the whole-number pick back as the entry's size, so any fractional size is
				// lost once Set is pressed.
				AppGlobalVariable.getInstance().getDrr().get(mPosition).setDateTimeTextSize(numberPicker.getValue());
				numberPickerDialog.dismiss();
				mCallback.onTextMenuClick(v);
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

	private void showTextDialog() {
		textDialog = new Dialog(getActivity());
		textDialog.setTitle(R.string.photo_edit_text_dialog_title);
		textDialog.setContentView(R.layout.photo_edit_text_dialog_layout);
		final EditText editText = (EditText) textDialog.findViewById(R.id.photoEditTextEditText);
		Button setTextButton = (Button) textDialog.findViewById(R.id.setTextButton);
		Button cancelTextButton = (Button) textDialog.findViewById(R.id.cancelTextButton);
		editText.setText(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPictureDateTime());
		setTextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stores whatever is typed, including an empty string, and replaces the picture
				// date-time text outright.
				AppGlobalVariable.getInstance().getDrr().get(mPosition).setPictureDateTime(editText.getText().toString());
				textDialog.dismiss();
				mCallback.onTextMenuClick(v);
			}
		});
		cancelTextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				textDialog.dismiss();
			}
		});
		textDialog.show();
	}

	private void showIsPrintText() {
		// Null until findViews runs; setmPosition may be called earlier, and initData relabels
		// once the view exists.
		if (photoEditTextChangeIsPrintDate != null) {
			if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getIsPrintText()) {
				photoEditTextChangeIsPrintDate.setText(R.string.photo_edit_text_print_on);
			} else {
				photoEditTextChangeIsPrintDate.setText(R.string.photo_edit_text_print_off);
			}
		}
	}

	/**
	 * Must be called before the menu is shown: sets the edited entry.
	 */
	public void setmPosition(int mPosition) {
		this.mPosition = mPosition;
		// Relabels at once because the new position may point to an entry with the opposite print
		// setting.
		showIsPrintText();
	}

	private class TextColorAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return listTextColorData.size();
		}

		@Override
		public Object getItem(int position) {
			return listTextColorData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = LayoutInflater.from(getActivity()).inflate(R.layout.photo_edit_text_color_item, parent, false);
			}
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
			// each list entry must use a form it accepts, such as "#RRGGBB".
			view.setBackgroundColor(Color.parseColor(listTextColorData.get(position).getColor()));
			return view;
		}
	}

}
