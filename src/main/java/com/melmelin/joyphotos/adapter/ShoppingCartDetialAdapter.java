/*
 * Lists the individual photos of one cart entry, each row a SlideView showing a thumbnail loaded
 * through a BitmapCache, the photo size name, the photo's own amount and its subtotal. Tapping or
 * focusing the amount box opens a number picker whose Set button stores the amount and rebinds the
 * list. Deleting a row removes that photo. Deleting the last photo also removes the current cart
 * entry from the global cart list, opens the parent activity and finishes this one. mContext must
 * be an Activity, since the delete path casts it.
 */
package com.melmelin.joyphotos.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.library.photopicker.BitmapCache;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.view.RecycleBitmapImageView;
import com.melmelin.joyphotos.view.SlideView;

import java.text.DecimalFormat;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

public class ShoppingCartDetialAdapter extends BaseAdapter {
    final String TAG = getClass().getSimpleName();
    /**
     * Only the latest picker dialog; the click and focus listeners check isShowing so a tap that
     * fires both opens a single dialog.
     */
    private Dialog numberPickerDialog;

    // Viewholder
    static class ViewHolder {
        public TextView shoppingCartDetialPositionTextView;
        public RecycleBitmapImageView shoppingCartDetialPhotoImageView;
        public TextView shoppingCartDetialNameTextView;
        public TextView shoppingCartDetialSubtotalSignTextView;
        public TextView shoppingCartDetialSubtotalTextView;
        public EditText shoppingCartDetialAmoutEditText;
        public ViewGroup deleteHolder;
    }

    // variable
    private Context mContext;
    /**
     * Photos of the cart entry being shown; rows index straight into it, and deletes shrink it in
     * place.
     */
    private List<PhotoData> listPhotoData;
    /**
     * The row most recently slid open, collapsed by SlideListener once another row slides.
     */
    private SlideView mLastSlideViewWithStatusOn;
    /**
     * Plain white placeholder shown until a row's thumbnail arrives, so a recycled row does not
     * keep the previous photo.
     */
    ColorDrawable colorDrawable;

    /**
     * The context is later cast to Activity on delete, so it must be one.
     */
    public ShoppingCartDetialAdapter(Context mContext, List<PhotoData> listPhotoData) {
        super();
        this.mContext = mContext;
        this.listPhotoData = listPhotoData;
        cache = new BitmapCache(51, mContext);
        colorDrawable = new ColorDrawable(Color.parseColor("#FFFFFF"));
    }

    @Override
    public int getCount() {
        return listPhotoData.size();
    }

    @Override
    public Object getItem(int position) {
        return listPhotoData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every row this adapter returns is a SlideView, so a recycled convertView can be cast.
        SlideView slideView = (SlideView) convertView;
        ViewHolder holder;
        if (slideView == null) {
            View itemView = View.inflate(mContext, R.layout.shopping_car_detial_list_item,
                    null);
            slideView = new SlideView(mContext);
            slideView.setContentView(itemView);

            holder = new ViewHolder();
            holder.shoppingCartDetialPositionTextView = (TextView) slideView
                    .findViewById(R.id.shoppingCartDetialPositionTextView);
            holder.shoppingCartDetialPhotoImageView = (RecycleBitmapImageView) slideView
                    .findViewById(R.id.shoppingCartDetialPhotoImageView);
            holder.shoppingCartDetialNameTextView = (TextView) slideView
                    .findViewById(R.id.shoppingCartDetialNameTextView);
            holder.shoppingCartDetialSubtotalSignTextView = (TextView) slideView
                    .findViewById(R.id.shoppingCartDetialSubtotalSignTextView);
            holder.shoppingCartDetialSubtotalTextView = (TextView) slideView
                    .findViewById(R.id.shoppingCartDetialSubtotalTextView);
            holder.shoppingCartDetialAmoutEditText = (EditText) slideView
                    .findViewById(R.id.shoppingCartDetialAmoutEditText);
            holder.deleteHolder = (ViewGroup) slideView.findViewById(R.id.holder);
            slideView.setOnSlideListener(new SlideListener());
            slideView.setTag(holder);
        } else {
            holder = (ViewHolder) slideView.getTag();
        }

        // The index stored here is the key that ClickListener later uses to remove this row from
        // the global slide-view map.
        listPhotoData.get(position).setPosition(position);
        // Registers the row under its position string, replacing any earlier row at that key, then
        // collapses it so a recycled open row shows closed.
        AppGlobalVariable.getInstance().getSlideViewList()
                .put(String.valueOf(position), slideView);
        ((SlideView) AppGlobalVariable
                .getInstance()
                .getSlideViewList()
                .get(String.valueOf(position)))
                .shrink();

        // Exceptions here are swallowed without logging; fields not yet bound keep the recycled
        // row's old content.
        try {
            holder.deleteHolder.setOnClickListener(new ClickListener(position));

            // Photo Image View--------------------------------------------------------
            holder.shoppingCartDetialPositionTextView
                    .setText(String.valueOf(position + 1));
            // Each row is one photo, so its image path always exists as the tag; the callback
            // draws a bitmap only when its path matches this tag.
            holder.shoppingCartDetialPhotoImageView.setTag(listPhotoData.get(position).getImageItem().imagePath);
            holder.shoppingCartDetialPhotoImageView.setImageDrawable(colorDrawable);
            cache.displayBmp(holder.shoppingCartDetialPhotoImageView,
                    listPhotoData.get(position).getImageItem().thumbnailPath,
                    listPhotoData.get(position).getImageItem().imagePath,
                    callback, position);
            // Photo Image View--------------------------------------------------------

            holder.shoppingCartDetialNameTextView.setText(listPhotoData.get(position)
                    .getPhotoSizeData().getName());
            // The photo's own stored amount drives both the subtotal and the box. For example, 4
            // prints at 9.9 gives 39.6, shown as "39.6"; 20.0 would show "20".
            int amout = listPhotoData.get(position).getAmount();
            double subTotal = amout
                    * listPhotoData.get(position).getPhotoSizeData().getSpecial_price();
            DecimalFormat df = new DecimalFormat("#.#");
            String subToatalString = df.format(subTotal);
            AppGlobalVariable.getInstance()
                    .getSelectCityDataId();
            holder.shoppingCartDetialSubtotalSignTextView
                    .setText(mContext.getString(R.string.dollar_sign_tw));
            holder.shoppingCartDetialSubtotalTextView.setText(subToatalString);
            holder.shoppingCartDetialAmoutEditText.setText(String.valueOf(amout));
            holder.shoppingCartDetialAmoutEditText.setOnClickListener(new ClickListener(
                    position));
            holder.shoppingCartDetialAmoutEditText
                    .setOnFocusChangeListener(new FocusChangeListener(position));
        } catch (Exception e) {

        }
        return slideView;
    }

    private class ClickListener implements View.OnClickListener {

        private int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.holder:
                    // Removes the map key by the photo's stored position, the index getView wrote
                    // at its last bind.
                    AppGlobalVariable
                            .getInstance()
                            .getSlideViewList()
                            .remove(String.valueOf(listPhotoData.get(position)
                                    .getPosition()));
                    // Removal shifts later photos down by one; rebinding gives them new positions
                    // and map keys.
                    listPhotoData.remove(position);
                    // Removing the last photo empties the entry, so the entry itself is dropped
                    // from the global cart list.
                    if (listPhotoData.size() == 0) {
                        // last photo removed: drop the whole cart entry and go back
                        AppGlobalVariable
                                .getInstance()
                                .getListShoppingCartData()
                                .remove(AppGlobalVariable.getInstance()
                                        .getListShoppingCartDataPosition());
                        // Opens the parent activity declared for this Activity, then finishes the
                        // current screen.
                        Intent intent = NavUtils.getParentActivityIntent((Activity) mContext);
                        mContext.startActivity(intent);
                        ((Activity) mContext).finish();
                    } else {
                        // Photos remain, so the list rebinds and renumbers them.
                        notifyDataSetChanged();
                    }
                    break;
                case R.id.shoppingCartDetialAmoutEditText:
                    if (numberPickerDialog == null || !numberPickerDialog.isShowing()) {
                        if (position < listPhotoData.size()) {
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
                    if (position < listPhotoData.size()) {
                        EditText t = (EditText) v;
                        showNumberPickerDialog(position, t);
                    }
                }
            }
        }
    }

    /**
     * Builds a new dialog on each call and overwrites numberPickerDialog. The picker runs from 1
     * to Integer.MAX_VALUE without wrapping, starting at the photo's amount; Cancel only
     * dismisses.
     */
    private void showNumberPickerDialog(final int position, final EditText t) {
        // custom dialog
        numberPickerDialog = new Dialog(mContext);
        numberPickerDialog.setTitle(R.string.select_amount);
        numberPickerDialog.setContentView(R.layout.number_picker_dialog_layout);
        Button setButton = (Button) numberPickerDialog.findViewById(R.id.setButton);
        Button cancelButton = (Button) numberPickerDialog.findViewById(R.id.cancelButton);

        final NumberPicker numberPicker = (NumberPicker) numberPickerDialog
                .findViewById(R.id.numberPicker);
        numberPicker.setMaxValue(Integer.MAX_VALUE);
        numberPicker.setMinValue(1);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setValue(listPhotoData.get(position).getAmount());
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry and the box change here. Rebinding recomputes the row's subtotal.
                listPhotoData.get(position).setAmount(numberPicker.getValue());
                notifyDataSetChanged();
                t.setText(String.valueOf(numberPicker.getValue()));
                // With focus off, the box cannot regain focus and reopen the picker through
                // FocusChangeListener; taps still reach ClickListener.
                t.setFocusable(false);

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
            // A different row sliding collapses the one left open, so only the newest opened row
            // stays open.
            if (mLastSlideViewWithStatusOn != null
                    && mLastSlideViewWithStatusOn != view) {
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
            // params[0] is cast to String and compared with the view's tag; a mismatch means the
            // view was rebound to another photo, and the bitmap is dropped.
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

    BitmapCache cache;

    /**
     * Clears the callback field, then frees the cache's bitmaps and shuts down its thread pool at
     * once; any Throwable from the cache is printed and swallowed.
     */
    public void recycleBitmap() {
        callback = null;
        try {
            cache.recycleBitmap();
            cache.shutdownNowFixedThreadPool();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
	// Bitmap with load to memory cache, End
}
