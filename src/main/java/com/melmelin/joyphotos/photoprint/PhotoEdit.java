/*
 * Drives a photo browse-and-edit screen over the shared entry list returned by
 * AppGlobalVariable.getDrr, with mPosition as the index of the entry on the current pager page. In
 * browse mode, the arrow popups and the pager move between entries, and the bottom menu changes an
 * entry's amount or deletes it. The bottom menu's edit button snapshots the entry with saveRecord,
 * locks paging and swaps in the edit menu fragment, from which crop, mask, frame, text and filter
 * sub-menus open in the same container. Leaving edit mode either keeps the live values or copies
 * the snapshot back with restoreRecord, and showBottomMenu then returns to browse mode. The parent
 * class name stored in AppGlobalVariable decides the starting entry, the action bar wording and
 * where the home button returns, while setBitmapFitHeight and its two helpers render mug and
 * coaster previews by drawing the edit view through canvas transforms.
 */
package com.melmelin.joyphotos.photoprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.adapter.PhotoAdapter;
import com.melmelin.joyphotos.fragement.PhotoEditBottomMenuFragement;
import com.melmelin.joyphotos.fragement.PhotoEditEditMenuFragement;
import com.melmelin.joyphotos.fragement.PhotoEditFilterMenuFragement;
import com.melmelin.joyphotos.fragement.PhotoEditFrameMenuFragement;
import com.melmelin.joyphotos.fragement.PhotoEditTextMenuFragement;
import com.melmelin.joyphotos.library.photopicker.BitmapCache;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.MultiFunction;
import com.melmelin.joyphotos.view.PhotoEditImageView;
import com.melmelin.joyphotos.view.PhotoEditViewPager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implements the five menu listener interfaces, so each menu fragment's clicks arrive in one of
 * the on...MenuClick methods below, where the clicked view's ID picks the action; each of those
 * methods acts on the entry at mPosition of the shared list.
 */
public class PhotoEdit extends AppCompatActivity implements PhotoEditBottomMenuFragement.OnBottomMenuClickListener,
                                                            PhotoEditEditMenuFragement.OnEditMenuClickListener,
                                                            PhotoEditFrameMenuFragement.OnFrameMenuClickListener,
                                                            PhotoEditTextMenuFragement.OnTextMenuClickListener,
                                                            PhotoEditFilterMenuFragement.OnFilterMenuClickListener {
    final String TAG = this.getClass().getSimpleName();

    private Context context;

    /**
     * Delay in milliseconds used by the postDelayed calls that follow an adapter rebuild.
     */
    private final int WAIT_TIME = 500;

    private PhotoEditViewPager photoEditViewPager;
    private TextView tipTv;

    /**
     * The two arrow buttons live in these popup windows rather than in the layout, so they float
     * over the pager; showPopupWindow places them and dismissPopupWindow hides them while an edit
     * menu is open.
     */
    private PopupWindow mIncreasePopup;
    private PopupWindow mDecreasePopup;

    private ImageButton mIncreaseButton;
    private ImageButton mDecreaseButton;
    /**
     * Kept as fields because setupButtons dims the arrows by changing alpha on these same
     * instances that serve as the buttons' backgrounds, and their intrinsic sizes set each popup's
     * size.
     */
    private Drawable mIncreaseButtonDrawable;
    private Drawable mDecreaseButtonDrawable;

    private PhotoAdapter photoAdapter;

    private PhotoEditBottomMenuFragement photoEditBottomMenuFragement;
    private PhotoEditEditMenuFragement photoEditEditMenuFragement;
    private PhotoEditFrameMenuFragement photoEditFrameMenuFragement;
    private PhotoEditTextMenuFragement photoEditTextMenuFragement;
    private PhotoEditFilterMenuFragement photoEditFilterMenuFragement;

    /**
     * Chooses what the back key and the action bar's home and next buttons do: true sends home
     * back to the parent screen, false asks whether to keep the edits. It is set false only by the
     * bottom menu's edit button and back to true by initData and showBottomMenu.
     */
    private boolean isBrowse; // true: 瀏覽, false: 編輯

    /**
     * Select which preview setBitmapFitHeight draws: the left or right half of a mug, or the
     * single coaster image; each mug style pairs the two halves with its own height offset.
     */
    private final int MUG_BITMAP_TYPE_LEFT = 1;
    private final int MUG_BITMAP_TYPE_RIGHT = 2;
    private final int COASTER_BITMAP_TYPE_CENTER = 3;

    /**
     * Index into the shared entry list of the page shown; it stays 0 unless the parent is
     * ShoppingCartDetial, and every later change comes from onPageSelected, so arrow clicks move
     * it only through the pager.
     */
    int mPosition;

    /**
     * Receives images that BitmapCache loads for a PhotoEditImageView and applies each one as that
     * view's mask bitmap at the given rotation degree. params must hold at least one element and
     * params[0] must be a String image path; a null path is logged and the bitmap is not applied,
     * and a null view or bitmap is only logged.
     */
    BitmapCache.DownLoadImageForPhotoEditImageViewCallback callback =
            new BitmapCache.DownLoadImageForPhotoEditImageViewCallback() {
                @Override
                public void imageLoad(PhotoEditImageView view, Bitmap bmp, int degree, Object... params) {
                    // Both the view and the bitmap are checked before params is touched, so a
                    // failed load never reaches the cast below.
                    if (view != null && bmp != null) {
                        String imagePath = (String) params[0];
                        if (imagePath != null) {
                            Log.e(TAG, imagePath + "-HEIGHT-" + bmp.getHeight() + "-WIDTH-" + bmp.getWidth());
                            view.setMaskBitmap(bmp, degree);
                            view.invalidate();

                        } else {
                            Log.e(TAG, "callback, bmp not match");
                        }
                    } else {
                        Log.e(TAG, "callback, bmp null");
                    }
                }
            };

    /**
     * Wraps the base context through languageToSelect before anything reads resources, so every
     * string this screen loads, including the title pieces, comes from the language chosen in the
     * app.
     */
    @Override
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(newBase));
    }

    /**
     * Setup order matters here. mPosition is read before the bottom menu fragment is seeded with
     * that entry's amount and type, and defaultSetting builds the title from mPosition. findViews
     * must run before initData attaches the adapter to the pager, and setLinstener needs both the
     * pager and the arrow buttons made in defaultSetting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 設定應用程式的螢幕呈現模式為垂直模式(直向)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.photo_edit_layout);

        // Only a return from the shopping cart restores a saved entry index; from any other parent
        // the screen opens on entry 0, so the list must hold at least one entry by this point.
        if (AppGlobalVariable.getInstance().getPhotoEditParentClassName().equals(ShoppingCartDetial.class.getName())) {
            mPosition = AppGlobalVariable.getInstance().getDrrPosition();
        }
        photoEditBottomMenuFragement = new PhotoEditBottomMenuFragement();
        // The fragment is given its values before it is added, so its first display already shows
        // this entry's amount and product type.
        photoEditBottomMenuFragement.setAmount(AppGlobalVariable.getInstance().getDrr().get(mPosition).getAmount());
        photoEditBottomMenuFragement.setPhotoSizeDataType(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType());

        photoEditEditMenuFragement = new PhotoEditEditMenuFragement();
        photoEditEditMenuFragement.setPhotoSizeDataType(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType());

        photoEditFrameMenuFragement = new PhotoEditFrameMenuFragement();
        photoEditTextMenuFragement = new PhotoEditTextMenuFragement();
        photoEditFilterMenuFragement = new PhotoEditFilterMenuFragement();

        // The bottom menu is the only fragment added at start; the edit menu and its sub-menus are
        // added later, and showBottomMenu removes them again.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.photoEditContainer, photoEditBottomMenuFragement, "PhotoEditBottomMenuTag");
        transaction.commit();

        defaultSetting();
        queryDataBase();
        findViews();
        initData();
        setSystemServices();
        setLinstener();

        // 傳送相片瀏覽畫面事件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sends a fixed, Unicode-escaped event name with no extra data through
            // sendFirbaseEventData, only on API level 21 and above.
            sendPhotoBrowseEvent();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first back event is handled; repeats from a held key have a repeat count above
        // zero and fall through to the default handling. Returning true keeps the system from also
        // finishing the activity, so comeBack decides what happens.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            comeBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Passes the list returned by getDrr back to setDrr on every pause, and for a cart parent
        // does the same with the cart list, so any work those setters do runs with the edits made
        // on this screen.
        AppGlobalVariable.getInstance().setDrr(AppGlobalVariable.getInstance().getDrr());
        if (AppGlobalVariable.getInstance().getPhotoEditParentClassName().equals(ShoppingCartDetial.class.getName())) {
            AppGlobalVariable.getInstance().setListShoppingCartData(AppGlobalVariable.getInstance().getListShoppingCartData());
        }
    }

    /**
     * Sets context first because the buttons, popups and dialog below are built from it. The title
     * starts with the 1-based entry number only for a cart parent; for StyleSettings it uses a
     * default prefix, and the home text names the screen that home returns to.
     */
    private void defaultSetting() {
        this.context = this;

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bg));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        if (AppGlobalVariable.getInstance().getPhotoEditParentClassName().equals(ShoppingCartDetial.class.getName())) {
            // With mPosition 1, three entries and a figure of 6 from MultiFunction.getAmout, the
            // title reads 2, then the front string, 3, the middle string, 6, and finally the back
            // string.
            addCustomActionBar((mPosition + 1) + getResources().getString(R.string.photo_browse_title_front) +
                    AppGlobalVariable.getInstance().getDrr().size() +
                    getResources().getString(R.string.photo_browse_title_middle) +
                    MultiFunction.getAmout(AppGlobalVariable.getInstance().getDrr()) +
                    getResources().getString(R.string.photo_browse_title_back),
                    getString(R.string.photo_browse_come_back_shopping_cart_detial_text));
        } else if (AppGlobalVariable.getInstance().getPhotoEditParentClassName().equals(StyleSettings.class.getName())) {
            addCustomActionBar(getResources().getString(R.string.photo_browse_default_title_front) +
                    AppGlobalVariable.getInstance().getDrr().size() +
                    getResources().getString(R.string.photo_browse_title_middle) +
                    MultiFunction.getAmout(AppGlobalVariable.getInstance().getDrr()) +
                    getResources().getString(R.string.photo_browse_title_back),
                    getString(R.string.photo_browse_come_back_text));
        }

        this.mDecreaseButtonDrawable = getResources().getDrawable(R.drawable.left);
        this.mIncreaseButtonDrawable = getResources().getDrawable(R.drawable.right);
        mDecreaseButton = new ImageButton(context);
        mDecreaseButton.setEnabled(true);
        mDecreaseButton.setBackgroundDrawable(this.mDecreaseButtonDrawable);
        mIncreaseButton = new ImageButton(context);
        mIncreaseButton.setEnabled(true);
        mIncreaseButton.setBackgroundDrawable(this.mIncreaseButtonDrawable);

        // Each popup is sized to its arrow drawable's intrinsic width and height, and
        // showPopupWindow reads those sizes back to centre the arrows vertically on the pager.
        mDecreasePopup = new PopupWindow(mDecreaseButton, mDecreaseButtonDrawable.getIntrinsicWidth(), mDecreaseButtonDrawable.getIntrinsicHeight());
        mIncreasePopup = new PopupWindow(mIncreaseButton, mIncreaseButtonDrawable.getIntrinsicWidth(), mIncreaseButtonDrawable.getIntrinsicHeight());
        mDecreasePopup.setAnimationStyle(android.R.style.Animation_Toast);
        mIncreasePopup.setAnimationStyle(android.R.style.Animation_Toast);

        // Posted to the content view so it runs after onCreate returns. By then findViews has set
        // the pager and initData the adapter, which showPopupWindow and setupButtons both use, and
        // the content view is attached to a window that the popups can be shown over.
        getWindow().getDecorView().findViewById(android.R.id.content).post(new Runnable() {
            public void run() {
                showPopupWindow();
                setupButtons();
            }
        });

        // Shows the crop description layout, with its picture hidden, as a notice each time the
        // screen is created; the single button has an empty listener, so pressing it only closes
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder((Activity) context);
        View view = getLayoutInflater().inflate(R.layout.photo_crop_description_layout, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.photoCropDescriptionImageView);
        imageView.setVisibility(View.GONE);
        builder.setView(view)
                .setPositiveButton(R.string.dialog_photo_crop_description_fire,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {}
                        });

        builder.create().show();
    }

    private void findViews() {
        photoEditViewPager = (PhotoEditViewPager) findViewById(R.id.photoEditViewPager);
        tipTv = (TextView) findViewById(R.id.tipTv);
    }

    /**
     * The adapter is built with the product type of entry mPosition, so a single type is handed to
     * the adapter for the whole pager.
     */
    private void initData() {
        photoAdapter = new PhotoAdapter(PhotoEdit.this, AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType());
        photoEditViewPager.setAdapter(photoAdapter);

        if (AppGlobalVariable.getInstance().getPhotoEditParentClassName().equals(ShoppingCartDetial.class.getName())) {
            // The page listener is only attached later in setLinstener, so this jump does not pass
            // through onPageSelected; mPosition already holds the same index.
            photoEditViewPager.setCurrentItem(mPosition, true);
        }

        if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
        } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
        }

        isBrowse = true;
    }

    /**
     * setOnPageChangeListener keeps a single listener on the pager, and it is attached after
     * initData's setCurrentItem. The arrow clicks only ask the pager to move; mPosition follows in
     * onPageSelected.
     */
    private void setLinstener() {
        photoEditViewPager.setOnPageChangeListener(new PageChangeListener());
        mDecreaseButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        setPreviousView();
                    }
                }
        );
        mIncreaseButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        setNextView();
                    }
                });
    }

    /**
     * Sends the browse-screen event name, a Unicode-escaped constant, with no parameters.
     */
    private void sendPhotoBrowseEvent() {
        AppGlobalVariable.getInstance().sendFirbaseEventData("\u76f8\u7247\u700f\u89bd\u9801", null);
    }

    /**
     * Redraws the product previews for the entry at position. The adapter keeps each page's
     * AbsoluteLayout keyed by image path, and the PhotoEditImageView inside is tagged with that
     * same path; if the page has not been built, the method returns without drawing. The last
     * child of the page is taken as the preview panel, whose photoImg01 and photoImg02 receive the
     * left and right mug halves, while a coaster fills photoImg01 alone.
     */
    final void resetDrawPreview(int position) {
        AbsoluteLayout childAbsoluteLayout = (AbsoluteLayout) photoAdapter.getListViews().get(AppGlobalVariable.getInstance().getDrr().get(position).getImagePath());
        if (childAbsoluteLayout == null) { return; }
        PhotoEditImageView editImageView = (PhotoEditImageView) childAbsoluteLayout.findViewWithTag(AppGlobalVariable.getInstance().getDrr().get(position).getImagePath());
        View bottomView = (View) childAbsoluteLayout.getChildAt(childAbsoluteLayout.getChildCount() - 1);
        ImageView styleMugsPrintImageView01 = (ImageView)bottomView.findViewById(R.id.photoImg01);
        if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
            ImageView styleMugsPrintImageView02 = (ImageView)bottomView.findViewById(R.id.photoImg02);
            setBitmapFitHeight(position, styleMugsPrintImageView01, editImageView, MUG_BITMAP_TYPE_LEFT);
            setBitmapFitHeight(position, styleMugsPrintImageView02, editImageView, MUG_BITMAP_TYPE_RIGHT);
        } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
            setBitmapFitHeight(position, styleMugsPrintImageView01, editImageView, COASTER_BITMAP_TYPE_CENTER);
        }
    }

    /**
     * Inflates the action bar layout, fills in the title and home text, and wires the home and
     * next areas. Both click handlers read isBrowse when clicked, not when wired, so the same view
     * serves browse and edit modes; showBottomMenu and the edit button only rewrite its texts.
     */
    private void addCustomActionBar(String actionBarTitle, String homeText){
        LayoutInflater mInflater= LayoutInflater.from(this);
        View customActionBarView = mInflater.inflate(R.layout.common_action_bar_layout, null);
        TextView commonActionBarTitleTextView = (TextView) customActionBarView.findViewById(R.id.commonActionBarTitleTextView);
        commonActionBarTitleTextView.setText(actionBarTitle);
        commonActionBarTitleTextView.setSelected(true);
        TextView commonActionBarHomeTextView = (TextView) customActionBarView.findViewById(R.id.commonActionBarHomeTextView);
        commonActionBarHomeTextView.setText(homeText);
        LinearLayout commonActionBarHomeLinearLayout = (LinearLayout) customActionBarView.findViewById(R.id.commonActionBarHomeLinearLayout);
        commonActionBarHomeLinearLayout.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // In browse mode, home restarts the parent screen by its stored class name
                        // and closes this one; in edit mode the user must first choose whether to
                        // keep or discard changes.
                        if (isBrowse) {
                            Intent intent = new Intent();
                            intent.setClassName(PhotoEdit.this, AppGlobalVariable.getInstance().getPhotoEditParentClassName());
                            startActivity(intent);
                            ((Activity) context).finish();
                        } else {
                            showIsSaveChangeDialog();
                        }
                    }
                }
        );
        LinearLayout commonActionBarNextLinearLayout = (LinearLayout) customActionBarView.findViewById(R.id.commonActionBarNextLinearLayout);
        commonActionBarNextLinearLayout.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // When browsing from StyleSettings, next moves on to PhotoCropDescription
                        // and closes this screen.
                        if (isBrowse) {
                            if (AppGlobalVariable.getInstance().getPhotoEditParentClassName().equals(StyleSettings.class.getName())) {
                                Intent intent = new Intent();
                                intent.setClass(PhotoEdit.this, PhotoCropDescription.class);
                                startActivity(intent);
                                finish();
                            } else if (AppGlobalVariable.getInstance().getPhotoEditParentClassName().equals(ShoppingCartDetial.class.getName())) {

                            }
                        } else {
                            // Completing an edit sets status 2 before saveRecord, so the snapshot
                            // records it too. The page view then leaves edit display: edges off,
                            // mask bitmap cleared, coaster mask and date-time move mode off. The
                            // mask button label is reset to match the now-empty mask, paging is
                            // re-enabled, and showBottomMenu returns to browse mode.
                            AppGlobalVariable.getInstance().getDrr().get(mPosition).setImageStatus(2);
                            saveRecord();
                            // Finds the page container by the entry's image path, then the
                            // PhotoEditImageView inside it by a tag equal to that path; the
                            // current page must already be present in mListViews for this lookup
                            // to yield a view.
                            PhotoEditImageView editImageView = (PhotoEditImageView) photoAdapter.mListViews.get(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath()).findViewWithTag(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath());
                            editImageView.initEdge(false);

                            Bitmap bmp = editImageView.getMaskBitmap();
                            editImageView.setMaskBitmap(null, 0);
                            if (bmp != null) {
                                if (!bmp.isRecycled()) {
                                    System.gc();
                                }
                            }

                            photoEditEditMenuFragement.photoEditEditMask.setText(R.string.display_mask);
                            editImageView.setShowCoasterMask(false);
                            editImageView.setIsDateTimeMoveMode(false);
                            editImageView.invalidate();

                            // Unlocks the swiping that the edit button disabled, before browse
                            // mode is restored.
                            photoEditViewPager.setIsPagingEnabled(true);
                            showBottomMenu();

                            if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                            } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                            }
                        }
                    }
                }
        );
        // For a cart parent the next label is blanked, both here and again in showBottomMenu.
        if (AppGlobalVariable.getInstance().getPhotoEditParentClassName().equals(ShoppingCartDetial.class.getName())) {
            TextView commonActionBarNextTextView = (TextView) customActionBarView.findViewById(R.id.commonActionBarNextTextView);
            commonActionBarNextTextView.setText("");
        }

        getSupportActionBar().setCustomView(customActionBarView);
    }

    /**
     * Copies every editable field of entry mPosition into its record object, one field at a time:
     * frame, text and font choices, status, geometry and sample size, zoom and pan state,
     * date-time style and placement, type data and filter. It runs when edit mode is entered, so
     * the record holds the state that a discard returns to, and again on completion, so the record
     * matches the kept edits. Any field added to the entry must be added both here and in
     * restoreRecord, or a discard will leave that field changed.
     */
    private void saveRecord() {

        // 儲存畫面變更狀態後
        // FrameData
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setFrameData(AppGlobalVariable.getInstance().getDrr().get(mPosition).getFrameData());
        // IsPrintText
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setIsPrintText(AppGlobalVariable.getInstance().getDrr().get(mPosition).getIsPrintText());
        // PrintType
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setPrintType(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPrintType());
        // BibleVerseType1
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setBibleVerseType1(AppGlobalVariable.getInstance().getDrr().get(mPosition).getBibleVerseType1());
        // BibleVerseType2
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setBibleVerseType2(AppGlobalVariable.getInstance().getDrr().get(mPosition).getBibleVerseType2());
        // BibleVerseType3
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setBibleVerseType3(AppGlobalVariable.getInstance().getDrr().get(mPosition).getBibleVerseType3());
        // FontType
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setFontData(AppGlobalVariable.getInstance().getDrr().get(mPosition).getFontData());
        // Data of change
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setImageStatus(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImageStatus());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setPictureDegree(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPictureDegree());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setImageOrientation(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImageOrientation());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setOrientation(AppGlobalVariable.getInstance().getDrr().get(mPosition).getOrientation());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setReqHeightScale(AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqHeightScale());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setReqWidthScale(AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidthScale());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setReqHeight(AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqHeight());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setReqWidth(AppGlobalVariable.getInstance().getDrr().get(mPosition).getReqWidth());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setPhotoEditImageViewHeight(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoEditImageViewHeight());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setPhotoEditImageViewWidth(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoEditImageViewWidth());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setAbsoluteLayoutX(AppGlobalVariable.getInstance().getDrr().get(mPosition).getAbsoluteLayoutX());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setAbsoluteLayoutY(AppGlobalVariable.getInstance().getDrr().get(mPosition).getAbsoluteLayoutY());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setInSampleSize(AppGlobalVariable.getInstance().getDrr().get(mPosition).getInSampleSize());
        // ScaleGestureDetector
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setTotalRatio(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTotalRatio());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setTotalTranslateX(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTotalTranslateX());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setTotalTranslateY(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTotalTranslateY());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setCurrentBitmapWidth(AppGlobalVariable.getInstance().getDrr().get(mPosition).getCurrentBitmapWidth());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setCurrentBitmapHeight(AppGlobalVariable.getInstance().getDrr().get(mPosition).getCurrentBitmapHeight());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setMaxRatio(AppGlobalVariable.getInstance().getDrr().get(mPosition).getMaxRatio());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setMViewRect(AppGlobalVariable.getInstance().getDrr().get(mPosition).getMViewRect());
        // DateTime
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setBackgroudColor(AppGlobalVariable.getInstance().getDrr().get(mPosition).getBackgroudColor());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setDateTimeColor(AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeColor());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setDateTimeTextSize(AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeTextSize());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setStaticLayoutWidth(AppGlobalVariable.getInstance().getDrr().get(mPosition).getStaticLayoutWidth());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setDateTimeX(AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeX());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setDateTimeY(AppGlobalVariable.getInstance().getDrr().get(mPosition).getDateTimeY());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setLeftCoordinate(AppGlobalVariable.getInstance().getDrr().get(mPosition).getLeftCoordinate());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setTopCoordinate(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTopCoordinate());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setRightCoordinate(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRightCoordinate());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setBottomCoordinate(AppGlobalVariable.getInstance().getDrr().get(mPosition).getBottomCoordinate());
        // TypeData
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setTypeData(AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData());
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setPictureDateTime(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPictureDateTime());
        // Filter
        AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData()
                .setIImageFilter(AppGlobalVariable.getInstance().getDrr().get(mPosition).getIImageFilter());
    }

    /**
     * Inverse of saveRecord over the same fields in the same order, writing the record back onto
     * entry mPosition. It does not redraw anything, so the discard path rebuilds the adapter right
     * after calling it.
     */
    private void restoreRecord() {

        // 還原為儲存的畫面狀態
        // FrameData
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setFrameData(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getFrameData());
        // IsPrintText
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setIsPrintText(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getIsPrintText());
        // PrintType
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setPrintType(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getPrintType());
        // BibleVerseType1
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setBibleVerseType1(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getBibleVerseType1());
        // BibleVerseType2
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setBibleVerseType2(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getBibleVerseType2());
        // BibleVerseType3
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setBibleVerseType3(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getBibleVerseType3());
        // FontType
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setFontData(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getFontData());
        // Data of change
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setImageStatus(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getImageStatus());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setPictureDegree(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getPictureDegree());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setImageOrientation(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getImageOrientation());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setOrientation(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getOrientation());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setReqHeightScale(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getReqHeightScale());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setReqWidthScale(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getReqWidthScale());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setReqHeight(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getReqHeight());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setReqWidth(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getReqWidth());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setPhotoEditImageViewHeight(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getPhotoEditImageViewHeight());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setPhotoEditImageViewWidth(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getPhotoEditImageViewWidth());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setAbsoluteLayoutX(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getAbsoluteLayoutX());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setAbsoluteLayoutY(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getAbsoluteLayoutY());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setInSampleSize(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getInSampleSize());
        // ScaleGestureDetector
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setTotalRatio(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getTotalRatio());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setTotalTranslateX(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getTotalTranslateX());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setTotalTranslateY(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getTotalTranslateY());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setCurrentBitmapWidth(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getCurrentBitmapWidth());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setCurrentBitmapHeight(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getCurrentBitmapHeight());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setMaxRatio(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getMaxRatio());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setMViewRect(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getMViewRect());
        // DateTime
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setBackgroudColor(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getBackgroudColor());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setDateTimeColor(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getDateTimeColor());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setDateTimeTextSize(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getDateTimeTextSize());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setStaticLayoutWidth(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getStaticLayoutWidth());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setDateTimeX(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getDateTimeX());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setDateTimeY(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getDateTimeY());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setLeftCoordinate(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getLeftCoordinate());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setTopCoordinate(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getTopCoordinate());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setRightCoordinate(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getRightCoordinate());
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setBottomCoordinate(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getBottomCoordinate());
        // TypeData
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setTypeData(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getTypeData());

        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setPictureDateTime(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getPictureDateTime());

        // Filter
        AppGlobalVariable.getInstance().getDrr().get(mPosition)
                .setIImageFilter(AppGlobalVariable.getInstance().getDrr().get(mPosition).getRecordPhotoData().getIImageFilter());
    }

    /**
     * Back-key handling, with the same rule as the action bar's home button.
     */
    private void comeBack() {

        if (isBrowse) {
            Intent intent = new Intent();
            intent.setClassName(this, AppGlobalVariable.getInstance().getPhotoEditParentClassName());
            startActivity(intent);
            ((Activity) context).finish();
        } else {
            showIsSaveChangeDialog();
        }
    }

    /**
     * Asks whether to keep the edits. The positive button discards them and the negative button
     * keeps them, by the same steps as the action bar's next button in edit mode; both end in
     * showBottomMenu. Cancelling the dialog by back or an outside touch runs neither listener, so
     * the screen stays in edit mode with isBrowse still false.
     */
    private void showIsSaveChangeDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder((Activity) context);
        builder.setMessage(R.string.dialog_is_save_change)
                .setPositiveButton(R.string.dialog_is_save_change_cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // restoreRecord only resets data, so the pages must be rebuilt
                                // afterwards to show the restored state.
                                restoreRecord();

                                // All cached page bitmaps are recycled and the pages rebuilt so
                                // every view redraws from the restored values, and
                                // setIsRecycle(false) follows the rebuild.
                                photoAdapter.recycleAllCache();
                                photoAdapter.notifyDataSetChanged();
                                photoAdapter.setIsRecycle(false);

                                photoEditViewPager.setIsPagingEnabled(true);
                                showBottomMenu();

                                photoEditViewPager.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                                        } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                                        }
                                    }
                                }, WAIT_TIME);
                            }
                        })
                .setNegativeButton(R.string.dialog_is_save_change_fire,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Status 2 is set before saveRecord so that the snapshot carries
                                // it; the steps after this line match the next button's edit-mode
                                // branch.
                                AppGlobalVariable.getInstance().getDrr().get(mPosition).setImageStatus(2);
                                saveRecord();
                                PhotoEditImageView editImageView = (PhotoEditImageView) photoAdapter.mListViews.get(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath()).findViewWithTag(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath());
                                editImageView.initEdge(false);

                                Bitmap bmp = editImageView.getMaskBitmap();
                                editImageView.setMaskBitmap(null, 0);
                                if (bmp != null) {
                                    if (!bmp.isRecycled()) {
                                        System.gc();
                                    }
                                }

                                photoEditEditMenuFragement.photoEditEditMask.setText(R.string.display_mask);
                                editImageView.setShowCoasterMask(false);
                                editImageView.setIsDateTimeMoveMode(false);
                                editImageView.invalidate();

                                photoEditViewPager.setIsPagingEnabled(true);
                                showBottomMenu();

                                if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                                } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                                }
                            }
                        });

        builder.create().show();
    }

    /**
     * Returns to browse mode. It shows the arrow popups, shows the hidden bottom menu and removes
     * all four edit fragments in one transaction, then rewrites the action bar title and labels
     * for the current entry and parent and sets isBrowse.
     */
    private void showBottomMenu() {

        showPopupWindow();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The bottom menu was hidden, not removed, when editing began, so showing it restores the
        // same instance with its amount.
        transaction.show(photoEditBottomMenuFragement);
        transaction.remove(photoEditEditMenuFragement);
        transaction.remove(photoEditFrameMenuFragement);
        transaction.remove(photoEditTextMenuFragement);
        transaction.remove(photoEditFilterMenuFragement);
        transaction.commit();

        TextView commonActionBarTitleTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarTitleTextView);
        // The title is rebuilt from the current index, so after paging or deleting it always
        // reflects mPosition rather than the entry edited earlier.
        commonActionBarTitleTextView.setText((mPosition + 1) + getResources().getString(R.string.photo_browse_title_front) +
                AppGlobalVariable.getInstance().getDrr().size() +
                getResources().getString(R.string.photo_browse_title_middle) +
                MultiFunction.getAmout(AppGlobalVariable.getInstance().getDrr()) +
                getResources().getString(R.string.photo_browse_title_back));

        if (AppGlobalVariable.getInstance().getPhotoEditParentClassName().equals(ShoppingCartDetial.class.getName())) {
            TextView commonActionBarNextTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarNextTextView);
            commonActionBarNextTextView.setText("");
            TextView commonActionBarHomeTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarHomeTextView);
            commonActionBarHomeTextView.setText(getResources().getString(R.string.photo_browse_come_back_shopping_cart_detial_text));
        } else if (AppGlobalVariable.getInstance().getPhotoEditParentClassName().equals(StyleSettings.class.getName())) {
            TextView commonActionBarNextTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarNextTextView);
            commonActionBarNextTextView.setText(getResources().getString(R.string.common_action_bar_next));
            TextView commonActionBarHomeTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarHomeTextView);
            commonActionBarHomeTextView.setText(getResources().getString(R.string.photo_browse_come_back_text));
        }

        isBrowse = true;
    }

    /**
     * Places both arrows centred vertically on the pager, offset by the action bar height, because
     * showAtLocation with gravity 0 measures from the top-left corner; if the theme has no
     * actionBarSize, the offset stays 0.
     */
    private void showPopupWindow() {

        int actionBarHeight = 0;
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }
        // For example, a 168 px action bar, a 1200 px pager and a 100 px popup give y = 168 + 600
        // - 50 = 718, with the left arrow at x = 0.
        mDecreasePopup.showAtLocation((View) getWindow().getDecorView().findViewById(android.R.id.content), 0, 0, (actionBarHeight + photoEditViewPager.getHeight() / 2 - mDecreasePopup.getHeight() / 2));
        // On a 1080 px wide pager with a 100 px popup, the right arrow sits at x = 1080 - 100 =
        // 980, flush with the pager's right edge.
        mIncreasePopup.showAtLocation((View) getWindow().getDecorView().findViewById(android.R.id.content), 0, (photoEditViewPager.getWidth() - mIncreasePopup.getWidth()), (actionBarHeight + photoEditViewPager.getHeight() / 2 - mIncreasePopup.getHeight() / 2));
    }

    private void dismissPopupWindow() {
        mDecreasePopup.dismiss();
        mIncreasePopup.dismiss();
    }

    /**
     * Both arrows check bounds before moving the pager, so a click at either end does nothing;
     * mPosition itself changes only when the pager reports the new page.
     */
    private void setPreviousView() {
        if (photoAdapter != null) {
            if (mPosition > 0) {
                photoEditViewPager.setCurrentItem(mPosition - 1, true);
            }
        }
    }

    private void setNextView() {
        if (photoAdapter != null) {
            if (mPosition + 1 < photoAdapter.getCount()) {
                photoEditViewPager.setCurrentItem(mPosition + 1, true);
            }
        }
    }

    /**
     * Dims an arrow to alpha 76 of 255, about 30 percent, when there is no page in its direction,
     * and does nothing before the adapter exists. With mPosition 0 and three pages, decrease is
     * false and the left arrow is dimmed, while 1 < 3 keeps the right arrow at full 255; at
     * mPosition 2, the test 3 < 3 fails and the right arrow is dimmed instead.
     */
    private void setupButtons() {
        if (photoAdapter != null) {
            boolean decrease = mPosition > 0;
            boolean increase = (mPosition + 1) < photoAdapter.getCount();
            if (decrease) {
                // Dimmed arrows stay enabled; it is the bounds checks in setPreviousView and
                // setNextView that make a click on them do nothing.
                mDecreaseButtonDrawable.setAlpha(255);
            } else {
                mDecreaseButtonDrawable.setAlpha(76);
            }
            if (increase) {
                mIncreaseButtonDrawable.setAlpha(255);
            } else {
                mIncreaseButtonDrawable.setAlpha(76);
            }
        }
    }

    /**
     * Only page selection is acted on; the scroll callbacks are left empty.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Keeps the activity in step with the pager: it stores the new index, re-dims the arrows,
         * rewrites the title, and reseeds the bottom and edit menu fragments with the new entry's
         * amount and product type, since those fragments still hold values for the previous entry.
         */
        public void onPageSelected(int position) {

            mPosition = position;

            setupButtons();

            TextView commonActionBarTitleTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarTitleTextView);
            commonActionBarTitleTextView.setText((mPosition + 1) + getResources().getString(R.string.photo_browse_title_front) +
                    AppGlobalVariable.getInstance().getDrr().size() +
                    getResources().getString(R.string.photo_browse_title_middle) +
                    MultiFunction.getAmout(AppGlobalVariable.getInstance().getDrr()) +
                    getResources().getString(R.string.photo_browse_title_back));

            // Without this reseeding, the bottom menu's minus and plus would start from the
            // previous entry's amount, and onBottomMenuClick would copy that amount into the new
            // entry.
            photoEditBottomMenuFragement.setAmount(AppGlobalVariable.getInstance().getDrr().get(mPosition).getAmount());
            photoEditBottomMenuFragement.setPhotoSizeDataType(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType());
            photoEditEditMenuFragement.setPhotoSizeDataType(AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType());

            if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
            } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
            }
        }

        public void onPageScrollStateChanged(int state) {

        }

    }

    /**
     * Handles the browse menu. Minus, plus and the set button copy the fragment's amount into the
     * entry and refresh the title; delete removes the entry; edit enters edit mode.
     */
    @Override
    public void onBottomMenuClick(View v) {
        TextView commonActionBarTitleTextView;
        switch (v.getId()) {
            case R.id.photoEditBottomMinus:
            case R.id.photoEditBottomPlus:
            case R.id.setButton:
                AppGlobalVariable.getInstance().getDrr().get(mPosition).setAmount(photoEditBottomMenuFragement.getAmount());
                commonActionBarTitleTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarTitleTextView);
                commonActionBarTitleTextView.setText((mPosition + 1) + getResources().getString(R.string.photo_browse_title_front) +
                        AppGlobalVariable.getInstance().getDrr().size() +
                        getResources().getString(R.string.photo_browse_title_middle) +
                        MultiFunction.getAmout(AppGlobalVariable.getInstance().getDrr()) +
                        getResources().getString(R.string.photo_browse_title_back));
                break;
            // Clears the image item's selection flag before the entry is dropped, while that item
            // can still be reached through the list.
            case R.id.photoEditBottomDelete:
                AppGlobalVariable.getInstance().getDrr().get(mPosition).getImageItem().isSelected = false;
                AppGlobalVariable.getInstance().getDrr().remove(mPosition);
                // An empty list leaves nothing to show, so the user is sent to SelectPhotoFolder
                // and this screen closes. Otherwise the pages are rebuilt, and the entry now at
                // mPosition, which was the next one, fills the bottom menu and the title.
                if (AppGlobalVariable.getInstance().getDrr().size() == 0) {
                    Intent intent = new Intent();
                    intent.setClass(this, SelectPhotoFolder.class);
                    startActivity(intent);
                    finish();
                } else {
                    photoAdapter.recycleAllCache();
                    photoAdapter.notifyDataSetChanged();
                    photoAdapter.setIsRecycle(false);

                    photoEditBottomMenuFragement.setAmount(AppGlobalVariable.getInstance().getDrr().get(mPosition).getAmount());

                    commonActionBarTitleTextView = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarTitleTextView);
                    commonActionBarTitleTextView.setText((mPosition + 1) + getResources().getString(R.string.photo_browse_title_front) +
                            AppGlobalVariable.getInstance().getDrr().size() +
                            getResources().getString(R.string.photo_browse_title_middle) +
                            MultiFunction.getAmout(AppGlobalVariable.getInstance().getDrr()) +
                            getResources().getString(R.string.photo_browse_title_back));
                }
                break;
            // Entering edit mode: saveRecord runs first, so the record holds the pre-edit state
            // that a discard restores.
            case R.id.photoEditBottomEdit:
                saveRecord();

                TextView commonActionBarTitleTextViewEdit = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarTitleTextView);
                commonActionBarTitleTextViewEdit.setText(getResources().getText(R.string.photo_edit_title));
                TextView commonActionBarNextTextViewEdit = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarNextTextView);
                commonActionBarNextTextViewEdit.setText(getResources().getText(R.string.photo_edit_complete));
                TextView commonActionBarHomeTextViewEdit = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarHomeTextView);
                commonActionBarHomeTextViewEdit.setText(getResources().getText(R.string.photo_edit_cancel));
                isBrowse = false;

                PhotoEditImageView editImageViewEdit = (PhotoEditImageView) photoAdapter.mListViews.get(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath()).findViewWithTag(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath());
                editImageViewEdit.initEdge(true);
                // Only coasters show the coaster mask on entry; this also gives the mask button's
                // initial label meaning, since the edit menu toggles on that label.
                if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                    editImageViewEdit.setShowCoasterMask(true);
                }
                editImageViewEdit.invalidate();

                // Paging is locked so that the entry being edited stays on screen; completion and
                // discard both unlock it.
                photoEditViewPager.setIsPagingEnabled(false);

                // The arrows are hidden, and the bottom menu is hidden rather than removed, so
                // showBottomMenu can show the same instance again with its state.
                dismissPopupWindow();
                FragmentManager fragmentManagerEdit = getSupportFragmentManager();
                FragmentTransaction transactionEdit = fragmentManagerEdit.beginTransaction();
                transactionEdit.add(R.id.photoEditContainer, photoEditEditMenuFragement);
                transactionEdit.hide(photoEditBottomMenuFragement);
                transactionEdit.commit();

                // 傳送相片編輯畫面事件
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Sends a second fixed, Unicode-escaped event name for the edit screen, under
                    // the same API level check as the browse event.
                    AppGlobalVariable.getInstance().sendFirbaseEventData("\u76f8\u7247\u7de8\u8f2f\u5668", null);
                }
                break;
        }
    }

    /**
     * Renders editView into a new bitmap and sets it on imageView. The entry at position supplies
     * the style name, which picks the scale and offsets, and bitmapType picks the mug half. For
     * mugs, factor trims the bitmap height and then sets how deep generateBendingImageCenter bends
     * it, which adds the same amount back, so the final height equals the image view height.
     * imageView must already have a width and a height above factor, since createBitmap rejects
     * zero or negative dimensions.
     */
    private void setBitmapFitHeight(int position, ImageView imageView, View editView, int bitmapType) {

        /*
         * Draw the edit view into a new bitmap sized to the image view: the
         * canvas is skewed, translated and scaled according to the style, then
         * mugs are bent and circle coasters are given a perspective.
         */

        imageView.measure(0, 0);
        float originalHeight = editView.getHeight();
        float originalWidth = editView.getWidth();
        int imageViewHeight = imageView.getHeight();
        int imageViewWidth = imageView.getWidth();

        float scaleY = 0f;
        float scaleX = 0f;
        float translateX = 0;
        float translateY = 0;
        float rotationX = 0;
        float rotationY = 0;
        int factor = 0;

        if (AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getS_name().equals("mugs")) {
            if (bitmapType == MUG_BITMAP_TYPE_LEFT) {
                factor = 7;
            } else if (bitmapType == MUG_BITMAP_TYPE_RIGHT) {
                factor = 10;
            }
            // Mug styles scale uniformly so the drawing fits the trimmed height: with a 307 px
            // image view and factor 7, the target is 300 px, and a 600 px high edit view gives a
            // scale of 0.5.
            float height = imageViewHeight - factor;
            scaleX = scaleY = height / originalHeight;

            // The right half is shifted left so that the right edge of the scaled drawing meets
            // the image view's right edge: an 800 px wide edit view at scale 0.5 is 400 px wide,
            // and in a 250 px view translateX = -(400 - 250) = -150.
            if (bitmapType == MUG_BITMAP_TYPE_RIGHT) { translateX = -(originalWidth * scaleX - imageViewWidth); }
        } else if (AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getS_name().equals("mugs_blue")) {
            if (bitmapType == MUG_BITMAP_TYPE_LEFT || bitmapType == MUG_BITMAP_TYPE_RIGHT) {
                factor = 8;
            }
            float height = imageViewHeight - factor;
            scaleX = scaleY = height / originalHeight;

            if (bitmapType == MUG_BITMAP_TYPE_RIGHT) { translateX = -(originalWidth * scaleX - imageViewWidth); }
        } else if (AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getS_name().equals("mugs_love") ||
                AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getS_name().equals("mugs_birth")) {
            if (bitmapType == MUG_BITMAP_TYPE_LEFT) {
                factor = 4;
            } else if (bitmapType == MUG_BITMAP_TYPE_RIGHT) {
                factor = 3;
            }
            float height = imageViewHeight - factor;
            scaleX = scaleY = height / originalHeight;

            if (bitmapType == MUG_BITMAP_TYPE_RIGHT) { translateX = -(originalWidth * scaleX - imageViewWidth); }
        } else if (AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getS_name().equals("coaster_square_corner")) {
            // Square coasters skew horizontally by -0.25, shift right by 5.5 percent of the edit
            // view width and up by 1 percent of its height, and stretch width more than height,
            // both relative to the height ratio. With a 300 px image view over a 600 px edit view,
            // scaleX = 1.27 × 0.5 = 0.635 and scaleY = 1.03 × 0.5 = 0.515.
            rotationX = -0.25f;
            rotationY = -0.0f;
            translateX = originalWidth * 0.055f;
            translateY = originalHeight * -0.01f;
            scaleX = 1.27f * (imageViewHeight / originalHeight);
            scaleY = 1.03f * (imageViewHeight / originalHeight);
        } else if (AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getS_name().equals("coaster_circle_white") ||
                AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getS_name().equals("coaster_circle_black")) {
            // Circle coasters use fixed pixel offsets and scale from the width ratio, wider than
            // tall: a 400 px image view over an 800 px edit view gives scaleX 0.65 and scaleY
            // 0.435. The perspective step below then narrows the top.
            translateX = -70f;
            translateY = -40f;
            scaleX = 1.30f * (imageViewWidth / originalWidth);
            scaleY = 0.87f * (imageViewWidth / originalWidth);
        } else {
            // Any other style draws at its own size with no offset or skew, and factor stays 0.
            scaleX = scaleY = 1.0f;
        }

        // The canvas calls compose, so each point of editView is scaled first, then translated,
        // then skewed; the translate values are therefore in output pixels, not edit view pixels.
        // rotate(0) leaves the matrix unchanged.
        Bitmap resizedBitmap = Bitmap.createBitmap(imageViewWidth, imageViewHeight - factor, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resizedBitmap);
        canvas.skew(rotationX, rotationY);
        canvas.translate(translateX, translateY);
        canvas.rotate(0);
        canvas.scale(scaleX, scaleY);
        editView.draw(canvas);

        // Mug product types get the curved-slice treatment using the same factor that trimmed the
        // height, and circle coaster styles get the trapezoid warp; other styles keep the flat
        // drawing.
        if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
            resizedBitmap = generateBendingImageCenter(resizedBitmap, 4, factor);
        }
        if (AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getS_name().equals("coaster_circle_white") ||
                AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getS_name().equals("coaster_circle_black")) {
            resizedBitmap = generateSimplePolyToPoly(resizedBitmap);
        }

        imageView.setImageBitmap(resizedBitmap);

    }

    /**
     * Warps bmp into a trapezoid of the same size: the top corners move 50 px inward and the
     * bottom corners 50 px outward. For a 400 px wide bitmap, the top edge runs from x 50 to 350
     * and the bottom from -50 to 450, so the bottom corners fall outside the result and are cut
     * off.
     */
    Bitmap generateSimplePolyToPoly(Bitmap bmp) {
        float srcPts[] = {
                0, 0,
                bmp.getWidth(), 0,
                bmp.getWidth(), bmp.getHeight(),
                0, bmp.getHeight()
        };
        float dstPts[] = {
                50, 0,
                bmp.getWidth() - 50, 0,
                bmp.getWidth() + 50, bmp.getHeight(),
                -50, bmp.getHeight()
        };

        Bitmap result = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Matrix matrix = new Matrix();
        canvas.save();

        // srcPts.length >> 1 is 4, the number of point pairs, and four pairs give setPolyToPoly a
        // full perspective mapping rather than an affine one.
        matrix.setPolyToPoly(srcPts, 0, dstPts, 0, srcPts.length >> 1);
        canvas.concat(matrix);
        // Filtering and anti-aliasing smooth the edges that the perspective resampling creates.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        canvas.drawBitmap(bmp, 0, 0, paint);
        canvas.restore();
        return result;
    }

    /**
     * Bends displayImage by cutting it into scaleFactor vertical slices and drawing each one
     * shifted down along a half sine wave, so the middle sinks by up to factor pixels while the
     * ends stay level. With factor 0, every slice is drawn in place.
     */
    private Bitmap generateBendingImageCenter(Bitmap displayImage, int scaleFactor, int factor) {

        // create a new bitmap to draw into that's slightly taller than the original so that we can bend it 'into' the image
        Bitmap canvasBitmap = Bitmap.createBitmap(displayImage.getWidth(), displayImage.getHeight() + factor, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(canvasBitmap);
        // The width is divided by scaleFactor as integers and the result is then widened to float:
        // a 400 px image with 4 slices gives 100 px per slice.
        float widthPerSegment = displayImage.getWidth() / scaleFactor;

        for (int i = 0; i < scaleFactor; i++) {

            // calculate the y position for the slant of the top, which goes down the sine wave for each segment
            double sinStart = Math.sin(i * Math.PI / (double) scaleFactor);
            // With scaleFactor 4 and factor 7, the slice edges drop by 7 times sin(0), sin(π/4),
            // sin(π/2), sin(3π/4) and sin(π), that is 0, about 4.95, 7, about 4.95 and about 0 px,
            // so the two middle slices meet at the lowest point.
            float yStart = (float) (sinStart * (double) factor);
            double sinEnd = Math.sin((i + 1) * Math.PI / (double) scaleFactor);
            float yEnd = (float) (sinEnd * (double) factor);

            float[] src = new float[8];
            float[] dst = new float[8];

            // get the x offsets for due left and due right drawing
            float leftX = i * widthPerSegment;
            float rightX = (i + 1) * widthPerSegment;

            // slice the source image
            src[0] = leftX;
            src[1] = 0;
            src[2] = rightX;
            src[3] = 0;
            src[4] = rightX;
            src[5] = displayImage.getHeight();
            src[6] = leftX;
            src[7] = displayImage.getHeight();

            // stretch the slice onto the new canvas bitmap
            dst[0] = leftX;
            // Each slice keeps its x range, but its top and bottom edges now run from yStart to
            // yEnd, so the rectangle becomes a sheared quadrilateral of unchanged height.
            dst[1] = yStart;
            dst[2] = rightX;
            dst[3] = yEnd;
            dst[4] = rightX;
            dst[5] = displayImage.getHeight() + yEnd;
            dst[6] = leftX;
            dst[7] = displayImage.getHeight() + yStart;

            Matrix matrix = new Matrix();

            // we'll draw the segment into our new canvas
            canvas.save();

            // Each pass maps the whole image through this slice's matrix, so the clip that follows
            // is what limits the output to the slice's column.
            matrix.setPolyToPoly(src, 0, dst, 0, src.length >> 1);
            // Clipping to the slice's own column keeps the warped parts of the image outside it
            // from painting over neighbouring slices; the clip height includes factor so that the
            // lowered bottom edge is kept.
            canvas.clipRect(new Rect((int) leftX, 0, (int) rightX, displayImage.getHeight() + factor));
            canvas.concat(matrix);
            canvas.drawBitmap(displayImage, 0, 0, paint);
            // restore undoes both the clip and the matrix, so the next slice starts from the plain
            // canvas.
            canvas.restore();

        }

        return canvasBitmap;

    }

    /**
     * Handles the edit menu for the page view of entry mPosition, which is looked up once before
     * the switch, so that page must exist for any click here.
     */
    @Override
    public void onEditMenuClick(View v) {

        PhotoEditImageView editImageView = (PhotoEditImageView) photoAdapter.mListViews.get(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath()).findViewWithTag(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath());

        switch (v.getId()) {
            // Crop turns the edge display on and installs a touch listener that returns false, so
            // the view's own touch handling still receives every event; it replaces any listener
            // set earlier, such as the text menu's move listener.
            case R.id.photoEditEditCrop:
                editImageView.initEdge(true);
                editImageView.setOnTouchListener(
                        new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent event) {
                                int maskedAction = event.getActionMasked();

                                if (maskedAction == MotionEvent.ACTION_UP) {

                                    if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                                    } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                                    }
                                }
                                return false;
                            }
                        }
                );

                editImageView.invalidate();

                break;
            // For coasters, the mask button toggles the coaster mask overlay, using its own label
            // text as the state: display_mask means the overlay is off. Other products toggle a
            // mask bitmap instead, and every path that clears the bitmap resets the label to
            // display_mask, so the label and the state stay paired.
            case R.id.photoEditEditMask:
                if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                    TextView photoEditEditMaskTextView = (TextView) v;
                    // A label matching neither string changes nothing except a redraw, so the
                    // label must always be one of these two resources.
                    if (photoEditEditMaskTextView.getText().toString().equals(getString(R.string.display_mask))) {
                        editImageView.setShowCoasterMask(true);
                        photoEditEditMenuFragement.photoEditEditMask.setText(R.string.hide_mask);
                    } else if (photoEditEditMaskTextView.getText().toString().equals(getString(R.string.hide_mask))) {
                        editImageView.setShowCoasterMask(false);
                        photoEditEditMenuFragement.photoEditEditMask.setText(R.string.display_mask);
                    }
                    editImageView.invalidate();
                    break;
                }

                // A mask bitmap already on the view means the mask is shown, so this click takes
                // it off; otherwise the mask is loaded and applied.
                Bitmap maskBackgroudBmp = null;
                if (editImageView.getMaskBitmap() != null) {
                    maskBackgroudBmp = editImageView.getMaskBitmap();
                    editImageView.setMaskBitmap(null, 0);
                    if (maskBackgroudBmp != null) {
                        if (!maskBackgroudBmp.isRecycled()) {
                            System.gc();
                        }
                    }
                    photoEditEditMenuFragement.photoEditEditMask.setText(R.string.display_mask);
                } else {
                    // The mask drawable is found by the resource name stored in the entry's type
                    // data. The stream is closed whether or not decoding produced a bitmap, and a
                    // close failure is only logged.
                    InputStream inputStream = context.getResources().openRawResource(MultiFunction.getDrawableResourceIdByName(this, AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getMaskImage()));
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPurgeable = true;
                    options.inInputShareable = true;
                    // inSampleSize 1 means no downsampling, so the mask is decoded at its full
                    // resource size.
                    options.inSampleSize = 1;
                    maskBackgroudBmp = BitmapFactory.decodeStream(inputStream, null, options);
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Log.e(TAG, "mask stream close failed");
                    }
                    // The mask is applied with the rotation that the type data stores for it, and
                    // the label switches to hide_mask to record that it is shown.
                    editImageView.setMaskBitmap(maskBackgroudBmp, AppGlobalVariable.getInstance().getDrr().get(mPosition).getTypeData().getMaskDegree());
                    photoEditEditMenuFragement.photoEditEditMask.setText(R.string.hide_mask);
                }
                editImageView.invalidate();
                break;
            // Frame, text and filter all first switch off the edges and drop any mask bitmap, then
            // hand mPosition to the sub-menu, add it to the container and hide the edit menu; the
            // sub-menu's back button removes it and shows the edit menu again.
            case R.id.photoEditEditFrame:
                editImageView.initEdge(false);

                Bitmap bmp = editImageView.getMaskBitmap();
                editImageView.setMaskBitmap(null, 0);
                if (bmp != null) {
                    if (!bmp.isRecycled()) {
                        System.gc();
                    }
                }

                photoEditEditMenuFragement.photoEditEditMask.setText(R.string.display_mask);
                editImageView.invalidate();
                // The sub-menu fragments are told the index directly, because they are not
                // reseeded when pages change and paging is locked while they are open.
                photoEditFrameMenuFragement.setmPosition(mPosition);
                FragmentManager fragmentManagerEditFrame = getSupportFragmentManager();
                FragmentTransaction transactionEditFrame = fragmentManagerEditFrame.beginTransaction();
                transactionEditFrame.add(R.id.photoEditContainer, photoEditFrameMenuFragement);
                transactionEditFrame.hide(photoEditEditMenuFragement);
                transactionEditFrame.commit();
                break;
            case R.id.photoEditEditText:
                editImageView.initEdge(false);

                Bitmap bmpDate = editImageView.getMaskBitmap();
                editImageView.setMaskBitmap(null, 0);
                if (bmpDate != null) {
                    if (!bmpDate.isRecycled()) {
                        System.gc();
                    }
                }

                photoEditEditMenuFragement.photoEditEditMask.setText(R.string.display_mask);

                // Text also turns on date-time move mode while its menu is open; the text menu's
                // back, colour, set and print-date actions turn it off again.
                editImageView.setIsDateTimeMoveMode(true);
                editImageView.invalidate();
                photoEditTextMenuFragement.setmPosition(mPosition);
                FragmentManager fragmentManagerEditDate = getSupportFragmentManager();
                FragmentTransaction transactionEditDate = fragmentManagerEditDate.beginTransaction();
                transactionEditDate.add(R.id.photoEditContainer, photoEditTextMenuFragement);
                transactionEditDate.hide(photoEditEditMenuFragement);
                transactionEditDate.commit();
                break;
            case R.id.photoEditEditFilter:
                editImageView.initEdge(false);

                Bitmap bmpFilter = editImageView.getMaskBitmap();
                editImageView.setMaskBitmap(null, 0);
                if (bmpFilter != null) {
                    if (!bmpFilter.isRecycled()) {
                        System.gc();
                    }
                }

                photoEditEditMenuFragement.photoEditEditMask.setText(R.string.display_mask);

                editImageView.invalidate();
                photoEditFilterMenuFragement.setmPosition(mPosition);
                FragmentManager fragmentManagerEditFilter = getSupportFragmentManager();
                FragmentTransaction transactionEditFilter = fragmentManagerEditFilter.beginTransaction();
                transactionEditFilter.add(R.id.photoEditContainer, photoEditFilterMenuFragement);
                transactionEditFilter.hide(photoEditEditMenuFragement);
                transactionEditFilter.commit();
                break;
        }
    }

    /**
     * A frame choice from the type button or the grid recycles the adapter caches and rebuilds
     * every page, so they redraw from the entry's current frame data.
     */
    @Override
    public void onFrameMenuClick(View v) {
        switch (v.getId()) {
            case R.id.photoEditFrameType:
            case R.id.photoEditFrameGridView:
                photoAdapter.recycleAllCache();
                photoAdapter.notifyDataSetChanged();
                photoAdapter.setIsRecycle(false);

                photoEditViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                        } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                        }
                    }
                }, WAIT_TIME);
                break;
            // Back closes the frame menu and reveals the edit menu, which was hidden rather than
            // removed.
            case R.id.photoEditFrameBack:
                FragmentManager fragmentManagerShowEditFragmentFrame = getSupportFragmentManager();
                FragmentTransaction transactionShowEditFragmentFrame = fragmentManagerShowEditFragmentFrame.beginTransaction();
                transactionShowEditFragmentFrame.remove(photoEditFrameMenuFragement);
                transactionShowEditFragmentFrame.show(photoEditEditMenuFragement);
                transactionShowEditFragmentFrame.commit();

                if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                }

                break;
        }
    }

    /**
     * Handles the text menu on the page view of entry mPosition. Colour choice and the two set
     * buttons leave move mode and call updateDateTime before redrawing; the move button re-enables
     * move mode with a pass-through touch listener; toggling whether the date prints only leaves
     * move mode and redraws; back does the same and closes the menu.
     */
    @Override
    public void onTextMenuClick(View v) {
        PhotoEditImageView editImageView;
        switch (v.getId()) {
            case R.id.photoEditTextColorGridView:
                editImageView = (PhotoEditImageView) photoAdapter.mListViews.get(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath()).findViewWithTag(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath());
                editImageView.setIsDateTimeMoveMode(false);
                editImageView.updateDateTime();
                editImageView.invalidate();

                if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                }

                break;
            // setButton is shared with the bottom menu's ID; here it arrives through the text menu
            // listener, so it updates the date-time rather than the amount.
            case R.id.setButton:
            case R.id.setTextButton:
                editImageView = (PhotoEditImageView) photoAdapter.mListViews.get(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath()).findViewWithTag(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath());
                editImageView.setIsDateTimeMoveMode(false);
                editImageView.updateDateTime();
                editImageView.invalidate();

                if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                }

                break;
            case R.id.photoEditMove:
                editImageView = (PhotoEditImageView) photoAdapter.mListViews.get(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath()).findViewWithTag(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath());
                editImageView.setIsDateTimeMoveMode(true);
                editImageView.setOnTouchListener(
                        new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent event) {
                                int maskedAction = event.getActionMasked();

                                if (maskedAction == MotionEvent.ACTION_UP) {

                                    if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                                    } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                                    }
                                }
                                // Returning false lets the view's own touch handling still receive
                                // every event while move mode is on.
                                return false;
                            }
                        }
                );
                editImageView.invalidate();
                break;
            case R.id.photoEditTextChangeIsPrintDate:
                editImageView = (PhotoEditImageView) photoAdapter.mListViews.get(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath()).findViewWithTag(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath());
                editImageView.setIsDateTimeMoveMode(false);
                editImageView.invalidate();

                if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                }

                break;
            // Move mode is switched off before the menu closes, so the edit menu is shown with the
            // date-time no longer in move mode.
            case R.id.photoEditTextBack:
                editImageView = (PhotoEditImageView) photoAdapter.mListViews.get(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath()).findViewWithTag(AppGlobalVariable.getInstance().getDrr().get(mPosition).getImagePath());
                editImageView.setIsDateTimeMoveMode(false);
                editImageView.invalidate();

                FragmentManager fragmentManagerShowEditFragmentDate = getSupportFragmentManager();
                FragmentTransaction transactionShowEditFragmentDate = fragmentManagerShowEditFragmentDate.beginTransaction();
                transactionShowEditFragmentDate.remove(photoEditTextMenuFragement);
                transactionShowEditFragmentDate.show(photoEditEditMenuFragement);
                transactionShowEditFragmentDate.commit();

                if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                }

                break;
        }
    }

    /**
     * A filter choice rebuilds all pages from the entry's current data; back closes the filter
     * menu and shows the edit menu again.
     */
    @Override
    public void onFilterMenuClick(View v) {
        switch (v.getId()) {
            case R.id.photoEditFilterGridView:
                photoAdapter.recycleAllCache();
                photoAdapter.notifyDataSetChanged();
                photoAdapter.setIsRecycle(false);

                if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                }
                break;
            // The edit menu was hidden when the filter menu opened, so showing it here restores
            // the same instance with its mask label.
            case R.id.photoEditFilterBack:
                FragmentManager fragmentManagerShowEditFragmentFilter = getSupportFragmentManager();
                FragmentTransaction transactionShowEditFragmentFilter = fragmentManagerShowEditFragmentFilter.beginTransaction();
                transactionShowEditFragmentFilter.remove(photoEditFilterMenuFragement);
                transactionShowEditFragmentFilter.show(photoEditEditMenuFragement);
                transactionShowEditFragmentFilter.commit();

                if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("MUGS")) {
                } else if (AppGlobalVariable.getInstance().getDrr().get(mPosition).getPhotoSizeData().getType().equals("COASTER")) {
                }
                break;
        }
    }

    /**
     * The popups are dismissed before the activity goes away, so they are not left attached to its
     * window, and only then is the adapter's bitmap cleanup run.
     */
    @Override
    protected void onDestroy() {
        dismissPopupWindow();
        // 將所有的略圖都回收再利用
        photoAdapter.recycleBitmap();
        super.onDestroy();
    }

    private void queryDataBase() {

    };

    private void setSystemServices() {

    };
}
