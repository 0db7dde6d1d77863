/*
 * Feeds a list of shopping cart entries, each drawn inside a SlideView that can be swiped open to
 * reveal a delete holder. getView binds each entry's first picked photo, which is loaded
 * asynchronously through a BitmapCache and matched back to the row by image path, along with its
 * size name, description, picked count, stored amount and subtotal. It also records the row in the
 * global slide-view map under its position. Tapping or focusing the amount box opens a number
 * picker dialog that writes the chosen amount back to the entry, and tapping the delete holder
 * removes the entry and refreshes. Both paths end by calling the optional
 * OnNotifyDataSetChangedListener.
 */
package com.melmelin.joyphotos.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.library.photopicker.BitmapCache;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.MultiFunction;
import com.melmelin.joyphotos.view.RecycleBitmapImageView;
import com.melmelin.joyphotos.view.SlideView;

import java.text.DecimalFormat;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

public class ShoppingCartAdapter extends BaseAdapter {
	final String TAG = getClass().getSimpleName();

	// Viewholder
	static class ViewHolder {
		public TextView shoppingCartPositionTextView;
		public RecycleBitmapImageView shoppingCartPhotoImageView;
		public ImageView shoppingCartOnlinePhotoImageView;
		public TextView shoppingCartNameTextView;
		public TextView shoppingCartDescriptionTextView;
		public LinearLayout shoppingCartTotalAmoutLinearLayout;
		public TextView shoppingCartTotalAmoutTextView;
		public TextView shoppingCartSubtotalSignTextView;
		public TextView shoppingCartSubtotalTextView;
		public EditText shoppingCartTotalAmoutEditText;
		public TextView shoppingCartTotalAmoutUnitTextView;
		/**
		 * Found under R.id.holder, the same id ClickListener switches on to delete the row's
		 * entry.
		 */
		public ViewGroup deleteHolder;
	}

	/**
	 * Invoked after every notifyDataSetChanged on this adapter and after a value is set in the
	 * amount picker dialog.
	 */
	public interface OnNotifyDataSetChangedListener {
		void onNotifyDataSetChanged();
	}

	// variable
	private Context mContext;
	private List<ShoppingCartData> listShoppingCartData;
	/**
	 * The row most recently slid open; SlideListener collapses it when a different row slides, so
	 * only the latest opened row stays open.
	 */
	private SlideView mLastSlideViewWithStatusOn;
	/**
	 * Holds only the latest dialog; the click and focus listeners check isShowing so a tap that
	 * fires both does not stack a second picker.
	 */
	private Dialog numberPickerDialog;
	private OnNotifyDataSetChangedListener onNotifyDataSetChangedListener;
	/**
	 * Plain white placeholder set before each asynchronous load, so a recycled row does not keep
	 * showing the previous entry's photo while the new bitmap loads.
	 */
	ColorDrawable colorDrawable;

	public ShoppingCartAdapter(Context mContext,
			List<ShoppingCartData> listShoppingCartData) {
		super();
		this.mContext = mContext;
		this.listShoppingCartData = listShoppingCartData;
		// Each adapter owns its own cache; recycleBitmap frees it and stops its thread pool.
		cache = new BitmapCache(51, mContext);
		colorDrawable = new ColorDrawable(Color.parseColor("#FFFFFF"));
	}

	@Override
	public int getCount() {
		return listShoppingCartData.size();
	}

	@Override
	public Object getItem(int position) {
		return listShoppingCartData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The cast holds because this adapter only ever returns SlideView rows, so any recycled
		// convertView is one.
		SlideView slideView = (SlideView) convertView;
		ViewHolder holder;
		if (slideView == null) {
			View itemView = View.inflate(mContext, R.layout.shopping_car_list_item, null);
			slideView = new SlideView(mContext);
			slideView.setContentView(itemView);

			holder = new ViewHolder();

			holder.shoppingCartPositionTextView = (TextView) slideView.findViewById(R.id.shoppingCartPositionTextView);
			holder.shoppingCartPhotoImageView = (RecycleBitmapImageView) slideView.findViewById(R.id.shoppingCartPhotoImageView);
			holder.shoppingCartOnlinePhotoImageView = (ImageView) slideView.findViewById(R.id.shoppingCartOnlinePhotoImageView);
			holder.shoppingCartNameTextView = (TextView) slideView.findViewById(R.id.shoppingCartNameTextView);
			holder.shoppingCartDescriptionTextView = (TextView) slideView.findViewById(R.id.shoppingCartDescriptionTextView);
			holder.shoppingCartTotalAmoutLinearLayout = (LinearLayout) slideView.findViewById(R.id.shoppingCartTotalAmoutLinearLayout);
			holder.shoppingCartTotalAmoutTextView = (TextView) slideView.findViewById(R.id.shoppingCartTotalAmoutTextView);
			holder.shoppingCartSubtotalSignTextView = (TextView) slideView.findViewById(R.id.shoppingCartSubtotalSignTextView);
			holder.shoppingCartSubtotalTextView = (TextView) slideView.findViewById(R.id.shoppingCartSubtotalTextView);
			holder.shoppingCartTotalAmoutEditText = (EditText) slideView.findViewById(R.id.shoppingCartTotalAmoutEditText);
			holder.shoppingCartTotalAmoutUnitTextView = (TextView) slideView.findViewById(R.id.shoppingCartTotalAmoutUnitTextView);
			holder.deleteHolder = (ViewGroup) slideView.findViewById(R.id.holder);
			slideView.setOnSlideListener(new SlideListener());
			// The holder rides on the SlideView's tag, so recycled rows skip the findViewById
			// lookups.
			slideView.setTag(holder);
		} else {
			holder = (ViewHolder) slideView.getTag();
		}


        // Each bind rewrites the entry's position to its current index, so after a removal the
        // remaining entries are renumbered as they are redrawn.
        listShoppingCartData.get(position).setPosition(position);
		// The row goes into the global map under its position string, replacing any row held there
		// before. It is then collapsed, so a recycled row that was swiped open shows closed.
		AppGlobalVariable.getInstance().getSlideViewList().put(String.valueOf(position), slideView);
		((SlideView) AppGlobalVariable.getInstance().getSlideViewList().get(String.valueOf(position))).shrink();
		// Any exception is logged and abandons the rest of the binding. Fields not yet set keep
		// what the recycled view last showed.
		try {
			// A fresh listener captures this bind's position, replacing the one a recycled row
			// carried for its old position.
			holder.deleteHolder.setOnClickListener(new ClickListener(position));


			// Photo Image View--------------------------------------------------------
			holder.shoppingCartPhotoImageView.setVisibility(View.VISIBLE);
			// The tag is the first photo's image path, or null when no photo is picked. The
			// callback compares it with the path it receives and drops bitmaps meant for an
			// earlier binding of this recycled view; a null tag matches nothing.
			holder.shoppingCartPhotoImageView.setTag(listShoppingCartData.get(position).getDrr().isEmpty() ? null : listShoppingCartData.get(position).getDrr().get(0).getImageItem().imagePath);
			holder.shoppingCartPhotoImageView.setImageDrawable(colorDrawable);
			// With no picked photo no load starts, and the row keeps the white placeholder.
			if (!listShoppingCartData.get(position).getDrr().isEmpty())
				cache.displayBmp(holder.shoppingCartPhotoImageView, listShoppingCartData.get(position).getDrr().get(0).getImageItem().thumbnailPath,
					listShoppingCartData.get(position).getDrr().get(0).getImageItem().imagePath, callback, position);

			holder.shoppingCartOnlinePhotoImageView.setVisibility(View.GONE);
			// Photo Image View--------------------------------------------------------

			holder.shoppingCartTotalAmoutLinearLayout.setVisibility(View.VISIBLE);


			// amount is photo pick count
			int amout = MultiFunction.getAmout(listShoppingCartData.get(position).getDrr());

			holder.shoppingCartTotalAmoutUnitTextView.setText(R.string.shopping_cart_piece);
			// Shown one-based: position 0 displays "1".
			holder.shoppingCartPositionTextView.setText(String.valueOf(position + 1));
			holder.shoppingCartNameTextView.setText(listShoppingCartData.get(position).getPhotoSizeData().getName());
			holder.shoppingCartDescriptionTextView.setText(listShoppingCartData.get(position).getPhotoSizeData().getDescription());
			// For example, 3 picks at a special price of 12.5 gives 37.5. "#.#" keeps at most one
			// decimal and drops a trailing zero, so 40.0 shows "40" and 12.25 shows "12.2" under
			// DecimalFormat's default half-even rounding.
			double subTotal = amout * listShoppingCartData.get(position).getPhotoSizeData().getSpecial_price();
			DecimalFormat df = new DecimalFormat("#.#");
			String subToatalString = df.format(subTotal);
			// The text shows the picked count from getAmout, while the edit box below shows the
			// entry's stored amount; the two are separate values.
			holder.shoppingCartTotalAmoutTextView.setText(mContext.getString(R.string.shopping_cart_altogether) + String.valueOf(amout) + mContext.getString(R.string.shopping_cart_altogether_piece));
			AppGlobalVariable.getInstance().getSelectCityDataId();
			holder.shoppingCartSubtotalSignTextView.setText(mContext.getString(R.string.dollar_sign_tw) + " ");
			holder.shoppingCartSubtotalTextView.setText(subToatalString);
			holder.shoppingCartTotalAmoutEditText.setText(String.valueOf(listShoppingCartData.get(position).getAmount()));


			// Click and focus both lead to the picker, each behind the same isShowing and bounds
			// guard.
			holder.shoppingCartTotalAmoutEditText.setOnClickListener(new ClickListener(position));
			holder.shoppingCartTotalAmoutEditText.setOnFocusChangeListener(new FocusChangeListener(position));


		} catch (Exception e) {
			Log.e(TAG, "getView failed at position " + position, e);
		}
		return slideView;
	}

	@Override
	public void notifyDataSetChanged() {
		// Observers are updated first, then the external listener is told.
		super.notifyDataSetChanged();
		if (onNotifyDataSetChangedListener != null)
			onNotifyDataSetChangedListener.onNotifyDataSetChanged();
	}

	/**
	 * One listener class serves both the delete holder and the amount box, choosing by the clicked
	 * view's id; position is fixed when getView binds the row.
	 */
	private class ClickListener implements View.OnClickListener {

		private int position;

		public ClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.holder:
					// Removes the map key and the list entry for the captured index. Entries after
					// it shift down by one, and the refresh rebinds them, re-registering their
					// rows under new keys.
					AppGlobalVariable.getInstance().getSlideViewList().remove(String.valueOf(position));
					listShoppingCartData.remove(position);
					notifyDataSetChanged();
					break;
				case R.id.shoppingCartTotalAmoutEditText:
					if (numberPickerDialog == null || !numberPickerDialog.isShowing()) {
						// Skips the picker when the captured position no longer fits the list, for
						// instance after deletions shrank it.
						if (position < listShoppingCartData.size()) {
							EditText t = (EditText) v;
							showNumberPickerDialog(position, t);
						}
					}
					break;

			}
		}
	}

	private class FocusChangeListener implements View.OnFocusChangeListener {
		private int position;

		public FocusChangeListener(int position) {
			this.position = position;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				if (numberPickerDialog == null || !numberPickerDialog.isShowing()) {
					if (position < listShoppingCartData.size()) {
						EditText t = (EditText) v;
						showNumberPickerDialog(position, t);
					}
				}
			}
		}
	}

	/**
	 * Builds a new dialog on each call and overwrites numberPickerDialog. The picker runs from 1
	 * to Integer.MAX_VALUE without wrapping, starting at the entry's amount. Set stores the value
	 * in the entry and the box, and Cancel only closes the dialog.
	 */
	private void showNumberPickerDialog(final int position, final EditText t) {
		// custom dialog
		numberPickerDialog = new Dialog(mContext);
		numberPickerDialog.setTitle(R.string.please_select_amount);
		numberPickerDialog.setContentView(R.layout.number_picker_dialog_layout);
		Button setButton = (Button) numberPickerDialog.findViewById(R.id.setButton);
		Button cancelButton = (Button) numberPickerDialog.findViewById(R.id.cancelButton);

		final NumberPicker numberPicker = (NumberPicker) numberPickerDialog.findViewById(R.id.numberPicker);
		numberPicker.setMaxValue(Integer.MAX_VALUE);
		numberPicker.setMinValue(1);
		numberPicker.setWrapSelectorWheel(false);
		numberPicker.setValue(listShoppingCartData.get(position).getAmount());
		setButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listShoppingCartData.get(position).setAmount(numberPicker.getValue());
				t.setText(String.valueOf(numberPicker.getValue()));
				// With focus off, the box can no longer gain focus and reopen the picker through
				// FocusChangeListener; taps still reach ClickListener.
				t.setFocusable(false);
				// Only the external listener is told, not notifyDataSetChanged, so the rows are
				// not rebound here and the subtotal shown does not change.
				if (onNotifyDataSetChangedListener != null)
					onNotifyDataSetChangedListener.onNotifyDataSetChanged();
				numberPickerDialog.dismiss();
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

	private class SlideListener implements SlideView.OnSlideListener {

		@Override
		public void onSlide(View view, int status) {
			// Runs for every slide event of any row: a different row moving collapses the one left
			// open.
			if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
				mLastSlideViewWithStatusOn.shrink();
			}
			// status 2: the item has been slid open
			if (status == SlideView.SLIDE_STATUS_ON) {
				mLastSlideViewWithStatusOn = (SlideView) view;
			}
		}
	}
	// Bitmap with load to memory cache, Start
	BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {
		@Override
		public void imageLoad(RecycleBitmapImageView imageView, Bitmap bitmap,
							  Object... params) {
			// params[0] is cast to String and compared with the view's tag; only a match is drawn,
			// so a late bitmap for an earlier binding is discarded.
			if (imageView != null && bitmap != null) {
				String url = (String) params[0];
				if (url != null && url.equals((String) imageView.getTag())) {
					imageView.setImageBitmap(bitmap);
				} else {
					Log.e(TAG, "callback, bmp not match");
				}
			} else {
				Log.e(TAG, "callback, bmp null");
			}
		}
	};
	/**
	 * Same path matching as callback, but for a plain ImageView, and it also logs the bitmap's
	 * size.
	 */
	BitmapCache.DownLoadImageCallback downLoadCallback = new BitmapCache.DownLoadImageCallback() {
		@Override
		public void imageLoad(ImageView imageView, Bitmap bitmap,
							  Object... params) {
			if (imageView != null && bitmap != null) {
				String url = (String) params[0];
				if (url != null && url.equals((String) imageView.getTag())) {
					Log.e(TAG, url + "-HEIGHT-" + bitmap.getHeight() + "-WIDTH-" + bitmap.getWidth());
					imageView.setImageBitmap(bitmap);
				} else {
					Log.e(TAG, "callback, bmp not match");
				}
			} else {
				Log.e(TAG, "callback, bmp null");
			}
		}
	};
	BitmapCache cache;

	/**
	 * Clears both callback fields, then frees the cache's bitmaps and shuts its thread pool down
	 * at once; any Throwable from the cache is printed and swallowed.
	 */
	public void recycleBitmap() {
		callback = null;
		downLoadCallback = null;
		try {
			cache.recycleBitmap();
			cache.shutdownNowFixedThreadPool();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	// Bitmap with load to memory cache, End
	public void setOnNotifyDataSetChangedListener(OnNotifyDataSetChangedListener onNotifyDataSetChangedListener) {
		// Passing null removes the listener; both call sites check for null.
		this.onNotifyDataSetChangedListener = onNotifyDataSetChangedListener;
	}

}
