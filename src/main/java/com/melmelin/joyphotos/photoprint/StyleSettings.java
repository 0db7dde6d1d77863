/*
 * Runs the style step of a photo order: the user picks a frame, a text-printing mode (none, date,
 * or a verse chosen through three linked spinners) and a preview font for the current product,
 * then continues to PhotoEdit. All state is shared through the AppGlobalVariable singleton. On
 * entry the activity reads the product, the frame lists and the saved print and font choices. On
 * leaving it writes the new choices back and copies them onto the shared image list. onCreate
 * builds the screen in a fixed order: layout, views and adapters, restored selections, then
 * listeners. The back key and the home button both restart the activity whose class name is stored
 * as this screen's parent.
 */
package com.melmelin.joyphotos.photoprint;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.adapter.FontAdapter;
import com.melmelin.joyphotos.adapter.FrameAdapter;
import com.melmelin.joyphotos.adapter.StyleSettingImageAdapter;
import com.melmelin.joyphotos.db.datamodel.FontData;
import com.melmelin.joyphotos.db.datamodel.FrameData;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.library.photopicker.BitmapCache;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.MultiFunction;
import com.melmelin.joyphotos.util.Typefaces;

/**
 * Builds a ListView whose rows are the frame choices, with a header holding product details and a
 * paged background and a footer holding the print-text and font controls.
 */
public class StyleSettings extends AppCompatActivity {

    final String TAG = getClass().getSimpleName();
    private ListView styleSettingListView;
    private ViewPager styleSettingListHeaderBackgroud;
    private LinearLayout styleSettingListHeaderViewpagerPointLinear;
    /**
     * Index of the indicator dot currently drawn red; changePointView reads it to know which dot
     * to turn back to black.
     */
    private int pointPosition = 0;
    private FrameAdapter frameAdapter;
    private StyleSettingImageAdapter styleSettingImageAdapter;
    /**
     * Product taken from AppGlobalVariable in findViews; its name, spec, prices, type and
     * background image list drive the header and which frame list is shown.
     */
    private PhotoSizeData photoSizeData;
    private LinearLayout printTextLinearLayout;
    private RadioGroup printTextRadioGroup;
    private LinearLayout printBibleVerseLinearLayout;
    private RadioButton printBibleVerse;
    private LinearLayout bibleVerseTypeLinearLayout;
    private Spinner bibleVerseType1Spinner;
    private String[] bibleVerseType1;
    private Spinner bibleVerseType2Spinner;
    /**
     * Level-two verse choices, one array per level-one position, so bibleVerseType2[i] is what the
     * second spinner shows when the first spinner is at position i.
     */
    private String[][] bibleVerseType2;
    private Spinner bibleVerseType3Spinner;
    /**
     * Level-three verse choices indexed as [level-one position][level-two position]. For each i,
     * bibleVerseType3[i] must have as many entries as bibleVerseType2[i], or the second spinner's
     * listener indexes past the end.
     */
    private String[][][] bibleVerseType3;
    private SpinnerAdapter adaptBibleVerseType1;
    private SpinnerAdapter adaptBibleVerseType2;
    private SpinnerAdapter adaptBibleVerseType3;
    /**
     * Last level-one position whose child adapter was applied; listeners compare against it so a
     * repeat callback for the same position does not rebuild the level-two adapter and lose its
     * selection.
     */
    private int styleSettingsBibleVerseType1Position;
    /**
     * Last level-two position applied to the third spinner; set to -1 whenever the level-two
     * adapter is replaced, so the next level-two callback always rebuilds level three.
     */
    private int styleSettingsBibleVerseType2Position;
    /**
     * True while saved verse choices are being replayed through the spinner listeners; the
     * level-two listener clears it once level three is restored.
     */
    private Boolean isFirstRun = false;
    private LinearLayout previewFontsLinearLayout;
    private Spinner previewFontsSpinner;
    BitmapCache.DownLoadImageCallback callback = new BitmapCache.DownLoadImageCallback() {
        @Override
        public void imageLoad(ImageView imageView,Bitmap bmp, Object... params) {
            if (bmp != null) {
                String url = (String) params[0];
                if (url != null) {
                    Log.e(TAG, url+"-HEIGHT-"+bmp.getHeight()+"-WIDTH-"+bmp.getWidth());
                    ViewGroup.LayoutParams params_backGround = styleSettingListHeaderBackgroud.getLayoutParams();
                    params_backGround.width = AppGlobalVariable.getInstance().getScreenWidth();
                    params_backGround.height = (int) ((float) AppGlobalVariable.getInstance().getScreenWidth() * (float) bmp.getHeight() / (float) bmp.getWidth());
                    styleSettingListHeaderBackgroud.setLayoutParams(params_backGround);
                } else {
                    Log.e(TAG, "callback, bmp not match");
                }
            } else {
                Log.e(TAG, "callback, bmp null");
            }
        }
    };


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language chosen by languageToSelect before the activity
        // uses it, so strings and resources loaded later in this activity come from that context.
        super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is fixed to portrait, and the header height is computed from the portrait
        // screen width.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setContentView must run here before findViews. Views must exist before initData restores
        // their state, and listeners are attached last so the radio check made in initData does
        // not run the radio listener.
        defaultSetting();
        queryDataBase();
        findViews();
        initData();
        setSystemServices();
        setLinstener();
        // The page-view analytics event is sent only on Lollipop and later, the same gate used for
        // the events sent when leaving through the next button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sendPageViewEvent();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of the back key is handled, and it is consumed after comeBack.
        // Auto-repeated events from a held key go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            comeBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Both adapters release their bitmaps before the superclass tears the activity down.
        frameAdapter.recycleBitmap();
        styleSettingImageAdapter.recycleBitmap();
        super.onDestroy();
    }

    private void defaultSetting(){
        setContentView(R.layout.style_settings_layout);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bg));
        // With DISPLAY_SHOW_CUSTOM alone, the title and home icon are hidden and only the custom
        // view installed by addCustomActionBar is shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        addCustomActionBar(getString(R.string.style_setting_title ),getString(R.string.style_setting_come_back_text));
    }

    private void findViews(){
        styleSettingListView = (ListView)findViewById(R.id.styleSettingListView);
        // The header is inflated without a parent and later attached with addHeaderView, so its
        // layout params come from the ListView once attached.
        View styleSettingListHeaderView = View.inflate(StyleSettings.this, R.layout.style_setting_list_header, null);
        photoSizeData = AppGlobalVariable.getInstance().getPhotoSizeData();
        TextView styleSettingListHeaderName = (TextView)styleSettingListHeaderView.findViewById(R.id.styleSettingListHeaderName);
        // Name and spec text are first passed through MultiFunction.addCharacter with a space
        // argument. setSelected(true) on the name lets a marquee-style TextView scroll.
        styleSettingListHeaderName.setText(MultiFunction.addCharacter(photoSizeData.getName()," "));
        styleSettingListHeaderName.setTypeface(Typefaces.get(this, "fonts/Neou.ttf"));
        styleSettingListHeaderName.setSelected(true);

        TextView styleSettingListHeaderSpec = (TextView)styleSettingListHeaderView.findViewById(R.id.styleSettingListHeaderSpec);
        styleSettingListHeaderSpec.setText(MultiFunction.addCharacter(photoSizeData.getSpec()," "));
        styleSettingListHeaderSpec.setTypeface(Typefaces.get(this, "fonts/Candara.ttf"));
        TextView styleSettingListHeaderPriceMark = (TextView)styleSettingListHeaderView.findViewById(R.id.styleSettingListHeaderPriceMark);
        // The switch has only a default branch, so every city id gets the dollar_sign_tw string as
        // the currency mark.
        switch ((int)AppGlobalVariable.getInstance().getSelectCityDataId()){
            default:
                styleSettingListHeaderPriceMark.setText(getString(R.string.dollar_sign_tw));
                break;
        }
        // The regular price and its mark are drawn struck through. The special price below is
        // drawn without the strike flag.
        styleSettingListHeaderPriceMark.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        styleSettingListHeaderPriceMark.setTypeface(Typefaces.get(this, "fonts/Neou.ttf"));
        TextView styleSettingListHeaderPrice = (TextView)styleSettingListHeaderView.findViewById(R.id.styleSettingListHeaderPrice);
        styleSettingListHeaderPrice.setText(String.valueOf(photoSizeData.getPrice()));
        styleSettingListHeaderPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        styleSettingListHeaderPrice.setTypeface(Typefaces.get(this, "fonts/Neou.ttf"));
        TextView styleSettingListHeaderSpecialPriceMark = (TextView)styleSettingListHeaderView.findViewById(R.id.styleSettingListHeaderSpecialPriceMark);
        switch ((int)AppGlobalVariable.getInstance().getSelectCityDataId()){
            default:
                styleSettingListHeaderSpecialPriceMark.setText(getString(R.string.dollar_sign_tw));
                break;
        }
        styleSettingListHeaderSpecialPriceMark.setTypeface(Typefaces.get(this, "fonts/Neou.ttf"));
        TextView styleSettingListHeaderSpecialPrice = (TextView)styleSettingListHeaderView.findViewById(R.id.styleSettingListHeaderSpecialPrice);
        styleSettingListHeaderSpecialPrice.setText(String.valueOf(photoSizeData.getSpecial_price()));
        styleSettingListHeaderSpecialPrice.setTypeface(Typefaces.get(this, "fonts/Neou.ttf"));
        styleSettingListHeaderBackgroud = (ViewPager)styleSettingListHeaderView.findViewById(R.id.styleSettingListHeaderBackgroud);
        Drawable drawable;
        switch ((int)AppGlobalVariable.getInstance().getSelectCityDataId()){
            case 1:
                // Both branches load the first entry of the product's background image list. The
                // drawable is used here only to measure its size for the header height.
                drawable = getResources().getDrawable(MultiFunction.getDrawableResourceIdByName(this,photoSizeData.getStyleSettingBackgroudImageList().get(0)));
                break;
            default:
                drawable = getResources().getDrawable(MultiFunction.getDrawableResourceIdByName(this,photoSizeData.getStyleSettingBackgroudImageList().get(0)));
                break;
        }
        ViewGroup.LayoutParams params_backGround = styleSettingListHeaderBackgroud.getLayoutParams();
        params_backGround.width = AppGlobalVariable.getInstance().getScreenWidth();
        // The pager fills the screen width, and its height keeps the image's aspect ratio. For
        // example, a 1080 px screen and a 720×480 drawable give 1080 × 480 / 720 = 720 px,
        // truncated toward zero by the int cast.
        params_backGround.height = (int) ((float) AppGlobalVariable.getInstance().getScreenWidth() *  (float) drawable.getMinimumHeight() / (float) drawable.getMinimumWidth());
        styleSettingListHeaderBackgroud.setLayoutParams(params_backGround);
        // The pager pages through every background image of the product. initData adds one
        // indicator dot per image to the point layout found just below.
        styleSettingImageAdapter = new StyleSettingImageAdapter(photoSizeData.getStyleSettingBackgroudImageList(), StyleSettings.this);
        styleSettingListHeaderBackgroud.setAdapter(styleSettingImageAdapter);
        styleSettingListHeaderViewpagerPointLinear = (LinearLayout)styleSettingListHeaderView.findViewById(R.id.styleSettingListHeaderViewpagerPointLinear);
        // The header is added with isSelectable false, and ListView counts it in item positions,
        // which is why the click listener subtracts getHeaderViewsCount.
        styleSettingListView.addHeaderView(styleSettingListHeaderView,null,false);
        // Chooses which shared frame list backs this screen by product type; any type other than
        // HEAD, MUGS or COASTER uses the print frame list.
        switch (AppGlobalVariable.getInstance().getPhotoSizeData().getType()) {
            case "HEAD":
                AppGlobalVariable.getInstance().setListFrameData(AppGlobalVariable.getInstance().getListHeadFrameData());
                break;
            case "MUGS":
                AppGlobalVariable.getInstance().setListFrameData(AppGlobalVariable.getInstance().getListMugsFrameData());
                break;
            case "COASTER":
                AppGlobalVariable.getInstance().setListFrameData(AppGlobalVariable.getInstance().getListCoasterFrameData());
                break;
            default:
                AppGlobalVariable.getInstance().setListFrameData(AppGlobalVariable.getInstance().getListPrintFrameData());
                break;
        }
        // When a frame was saved from an earlier visit, its check flag is set to 1 and every other
        // frame's is set to 0, matched with equals. With no saved frame, the flags stay as they
        // already are in the shared list.
        if(AppGlobalVariable.getInstance().getFrameData()!=null)
        {
            for(int x=0; x<AppGlobalVariable.getInstance().getListFrameData().size(); x++)
            {
                if(AppGlobalVariable.getInstance().getFrameData().equals(AppGlobalVariable.getInstance().getListFrameData().get(x)))
                {
                    AppGlobalVariable.getInstance().getListFrameData().get(x).setFrameIsCheck(1);
                }else{
                    AppGlobalVariable.getInstance().getListFrameData().get(x).setFrameIsCheck(0);
                }
            }
            AppGlobalVariable.getInstance().setListFrameData(AppGlobalVariable.getInstance().getListFrameData());
        }
        // The adapter is built on the shared list itself, so changing frame check flags and
        // calling notifyDataSetChanged updates the rows.
        frameAdapter = new FrameAdapter(StyleSettings.this, AppGlobalVariable.getInstance().getListFrameData());
        styleSettingListView.setAdapter(frameAdapter);
        View styleSettingListFooterView = View.inflate(StyleSettings.this, R.layout.style_setting_list_footer, null);
        printTextLinearLayout = (LinearLayout) styleSettingListFooterView.findViewById(R.id.printTextLinearLayout);
        printTextRadioGroup = (RadioGroup) styleSettingListFooterView.findViewById(R.id.printTextRadioGroup);
        printBibleVerseLinearLayout = (LinearLayout)styleSettingListFooterView.findViewById(R.id.printBibleVerseLinearLayout);
        printBibleVerse = (RadioButton)styleSettingListFooterView.findViewById(R.id.printBibleVerse);
        bibleVerseTypeLinearLayout = (LinearLayout)styleSettingListFooterView.findViewById(R.id.bibleVerseTypeLinearLayout);
        bibleVerseType1Spinner = (Spinner)styleSettingListFooterView.findViewById(R.id.bibleVerseType1Spinner);
        bibleVerseType2Spinner = (Spinner)styleSettingListFooterView.findViewById(R.id.bibleVerseType2Spinner);
        bibleVerseType3Spinner = (Spinner)styleSettingListFooterView.findViewById(R.id.bibleVerseType3Spinner);
        previewFontsLinearLayout =(LinearLayout)styleSettingListFooterView.findViewById(R.id.previewFontsLinearLayout);
        previewFontsSpinner= (Spinner)styleSettingListFooterView.findViewById(R.id.previewFontsSpinner);
        // The footer is added with isSelectable false, after the adapter, below the frame rows.
        styleSettingListView.addFooterView(styleSettingListFooterView, null, false);
    }

    private void initData(){
        // Adds one indicator dot per background image, with the first one red to match the pager's
        // initial page 0, which is the default pointPosition.
        for(int i=0; i<photoSizeData.getStyleSettingBackgroudImageList().size(); i++){
            ImageView imageView = new ImageView(StyleSettings.this);
            if(i==0){
                imageView.setBackgroundResource(R.drawable.red_point);
            }else{
                imageView.setBackgroundResource(R.drawable.black_point);
            }
            styleSettingListHeaderViewpagerPointLinear.addView(imageView);
        }

        // With only a default branch, the verse row and its radio button are hidden for every city
        // id.
        switch ((int)AppGlobalVariable.getInstance().getSelectCityDataId()){
            default:
                printBibleVerseLinearLayout.setVisibility(View.GONE);
                printBibleVerse.setVisibility(View.GONE);
                break;
        }

        // HEAD products hide the whole print-text section. The font preview section is hidden for
        // the same type further down.
        switch (AppGlobalVariable.getInstance().getPhotoSizeData().getType()) {
            case "HEAD":
                printTextLinearLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Restores the saved print mode: 1 = no text, 2 = date, 3 = verse. Only mode 3 shows the
        // verse spinners. Any other value, such as 0, leaves the radio group and panel as the
        // layout defines them.
        switch(AppGlobalVariable.getInstance().getPrintType()){
            case 1:
                printTextRadioGroup.check(R.id.notPrint);
                bibleVerseTypeLinearLayout.setVisibility(View.GONE);
                break;
            case 2:
                printTextRadioGroup.check(R.id.printDate);
                bibleVerseTypeLinearLayout.setVisibility(View.GONE);
                break;
            case 3:
                printTextRadioGroup.check(R.id.printBibleVerse);
                bibleVerseTypeLinearLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }



        // Level-one spinner lists the type1 resource array; its positions index the first
        // dimension of bibleVerseType2 and bibleVerseType3.
        bibleVerseType1 = getResources().getStringArray(R.array.bible_verse_type1_array);
        adaptBibleVerseType1 = new SpinnerAdapter(this, android.R.layout.simple_spinner_item, bibleVerseType1);
        adaptBibleVerseType1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bibleVerseType1Spinner.setAdapter(adaptBibleVerseType1);

        // Five level-two arrays, one for each level-one position.
        bibleVerseType2 = new String[][]{
                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                getResources().getStringArray(R.array.bible_verse_type2_array_2),
                getResources().getStringArray(R.array.bible_verse_type2_array_3),
                getResources().getStringArray(R.array.bible_verse_type2_array_4),
                getResources().getStringArray(R.array.bible_verse_type2_array_5),
        };

        // Starts level two at bibleVerseType2[0], matching level one's initial position 0 and the
        // field default styleSettingsBibleVerseType1Position = 0.
        adaptBibleVerseType2 = new SpinnerAdapter(this, android.R.layout.simple_spinner_item, bibleVerseType2[0]);
        adaptBibleVerseType2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bibleVerseType2Spinner.setAdapter(adaptBibleVerseType2);

        // Each level-three list is built by MultiFunction.join with the first level-two array
        // passed first, then one or more type3 arrays. Group 0 has one list; groups 1 to 4 have 7,
        // 6, 9 and 5 lists, each list matching one level-two position.
        bibleVerseType3 = new String[][][]{
                {
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_2),
                                getResources().getStringArray(R.array.bible_verse_type3_array_3),
                                getResources().getStringArray(R.array.bible_verse_type3_array_4),
                                getResources().getStringArray(R.array.bible_verse_type3_array_5),
                                getResources().getStringArray(R.array.bible_verse_type3_array_6),
                                getResources().getStringArray(R.array.bible_verse_type3_array_7),
                                getResources().getStringArray(R.array.bible_verse_type3_array_8),
                                getResources().getStringArray(R.array.bible_verse_type3_array_9),
                                getResources().getStringArray(R.array.bible_verse_type3_array_10),
                                getResources().getStringArray(R.array.bible_verse_type3_array_11),
                                getResources().getStringArray(R.array.bible_verse_type3_array_12),
                                getResources().getStringArray(R.array.bible_verse_type3_array_13),
                                getResources().getStringArray(R.array.bible_verse_type3_array_14),
                                getResources().getStringArray(R.array.bible_verse_type3_array_15),
                                getResources().getStringArray(R.array.bible_verse_type3_array_16),
                                getResources().getStringArray(R.array.bible_verse_type3_array_17),
                                getResources().getStringArray(R.array.bible_verse_type3_array_18),
                                getResources().getStringArray(R.array.bible_verse_type3_array_19),
                                getResources().getStringArray(R.array.bible_verse_type3_array_20),
                                getResources().getStringArray(R.array.bible_verse_type3_array_21),
                                getResources().getStringArray(R.array.bible_verse_type3_array_22),
                                getResources().getStringArray(R.array.bible_verse_type3_array_23)
                        )
                },
                {
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_2),
                                getResources().getStringArray(R.array.bible_verse_type3_array_3),
                                getResources().getStringArray(R.array.bible_verse_type3_array_4),
                                getResources().getStringArray(R.array.bible_verse_type3_array_5),
                                getResources().getStringArray(R.array.bible_verse_type3_array_6)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_1)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_2)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_3)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_4)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_5)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_6)
                        )
                },
                {
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_7),
                                getResources().getStringArray(R.array.bible_verse_type3_array_8),
                                getResources().getStringArray(R.array.bible_verse_type3_array_9),
                                getResources().getStringArray(R.array.bible_verse_type3_array_10),
                                getResources().getStringArray(R.array.bible_verse_type3_array_11)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_7)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_8)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_9)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_10)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_11)
                        )
                },
                {
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_12),
                                getResources().getStringArray(R.array.bible_verse_type3_array_13),
                                getResources().getStringArray(R.array.bible_verse_type3_array_14),
                                getResources().getStringArray(R.array.bible_verse_type3_array_15),
                                getResources().getStringArray(R.array.bible_verse_type3_array_16),
                                getResources().getStringArray(R.array.bible_verse_type3_array_17),
                                getResources().getStringArray(R.array.bible_verse_type3_array_18),
                                getResources().getStringArray(R.array.bible_verse_type3_array_19)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_12)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_13)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_14)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_15)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_16)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_17)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_18)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_19)
                        )
                },
                {
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_20),
                                getResources().getStringArray(R.array.bible_verse_type3_array_21),
                                getResources().getStringArray(R.array.bible_verse_type3_array_22),
                                getResources().getStringArray(R.array.bible_verse_type3_array_23)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_20)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_21)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_22)
                        ),
                        MultiFunction.join(
                                getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                getResources().getStringArray(R.array.bible_verse_type3_array_23)
                        )
                }
        };
        // Starts level three at [0][0], matching the initial level-one and level-two positions of
        // 0.
        adaptBibleVerseType3 = new SpinnerAdapter(this, android.R.layout.simple_spinner_item, bibleVerseType3[0][0]);
        adaptBibleVerseType3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bibleVerseType3Spinner.setAdapter(adaptBibleVerseType3);

        // Restore the saved verse selection; deeper levels are restored by the spinner listeners when isFirstRun is set
        int bibleVerseType1SpinnerPosition;
        int bibleVerseType2SpinnerPosition;
        int bibleVerseType3SpinnerPosition;
        ArrayAdapter<String> bibleVerseType1SpinnerAdapt = (ArrayAdapter<String>) bibleVerseType1Spinner.getAdapter();
        String bibleVerseType1SpinnerText = AppGlobalVariable.getInstance().getBibleVerseType1();
        // ArrayAdapter.getPosition finds the saved text by equals and returns -1 when it is
        // absent. Position 0 needs no listener replay because the level-two adapter built above
        // already belongs to level-one position 0.
        bibleVerseType1SpinnerPosition = bibleVerseType1SpinnerAdapt.getPosition(bibleVerseType1SpinnerText);
        if(bibleVerseType1SpinnerPosition==0)
        {
            styleSettingsBibleVerseType1Position = bibleVerseType1SpinnerPosition;
            ArrayAdapter<String> bibleVerseType2SpinnerAdapt = (ArrayAdapter<String>) bibleVerseType2Spinner.getAdapter();
            String bibleVerseType2SpinnerText = AppGlobalVariable.getInstance().getBibleVerseType2();
            bibleVerseType2SpinnerPosition = bibleVerseType2SpinnerAdapt.getPosition(bibleVerseType2SpinnerText);
            // Level two at 0 also matches the adapter already built for level three. Storing 0 as
            // the applied position makes the spinner's first callback for position 0 skip the
            // rebuild, so the selection set just below survives.
            if(bibleVerseType2SpinnerPosition==0)
            {
                styleSettingsBibleVerseType2Position = bibleVerseType2SpinnerPosition;
                ArrayAdapter<String> bibleVerseType3SpinnerAdapt = (ArrayAdapter<String>) bibleVerseType3Spinner.getAdapter();
                String bibleVerseType3SpinnerText = AppGlobalVariable.getInstance().getBibleVerseType3();
                bibleVerseType3SpinnerPosition = bibleVerseType3SpinnerAdapt.getPosition(bibleVerseType3SpinnerText);
                bibleVerseType3Spinner.setSelection(bibleVerseType3SpinnerPosition);
            }else{
                // Level two differs from 0. Setting isFirstRun makes the level-two listener
                // rebuild level three for the new position and then restore the saved level-three
                // text itself.
                isFirstRun = true;
                bibleVerseType2Spinner.setSelection(bibleVerseType2SpinnerPosition);
            }
        }else{
            // Level one differs from 0. The level-one listener will rebuild level two and restore
            // its text, and then the level-two listener rebuilds and restores level three, because
            // the applied level-two position was reset to -1.
            isFirstRun = true;
            bibleVerseType1Spinner.setSelection(bibleVerseType1SpinnerPosition);
        }

        switch (AppGlobalVariable.getInstance().getPhotoSizeData().getType()) {
            case "HEAD":
                previewFontsLinearLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The font spinner is backed by AppConstants.getFontList(), the same list the next button
        // indexes with the spinner's selected position.
        FontAdapter fontAdapter = new FontAdapter(StyleSettings.this , android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item, AppConstants.getFontList() );
        previewFontsSpinner.setAdapter(fontAdapter);
        FontData fontData = AppGlobalVariable.getInstance().getFontData();
        int fontSpinnerPosition;
        ArrayAdapter<FontData> fontSpinnerAdapt = (ArrayAdapter<FontData>) previewFontsSpinner.getAdapter();
        // getPosition matches the saved FontData with equals. A missing or null saved font yields
        // -1, and the spinner then falls back to the first font.
        fontSpinnerPosition = fontSpinnerAdapt.getPosition(fontData);
        if (fontSpinnerPosition<0){
            previewFontsSpinner.setSelection(0);
        }else{
            previewFontsSpinner.setSelection(fontSpinnerPosition);
        }
    }

    private void setSystemServices(){

    }

    private void queryDataBase(){

    }

    /**
     * Handles frame row taps by making the tapped frame the only checked one.
     */
    private class ItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // All flags are cleared first, so exactly one frame has flag 1 after each tap.
            for(int x=0; x<AppGlobalVariable.getInstance().getListFrameData().size(); x++){
                AppGlobalVariable.getInstance().getListFrameData().get(x).setFrameIsCheck(0);
            }
            // List positions include the header row. With one header, tapping position 3 checks
            // frame index 2.
            AppGlobalVariable.getInstance().getListFrameData().get(position - styleSettingListView.getHeaderViewsCount()).setFrameIsCheck(1);
            // Writes the same list back into the shared store, then redraws the rows so the check
            // marks move.
            AppGlobalVariable.getInstance().setListFrameData(AppGlobalVariable.getInstance().getListFrameData());
            frameAdapter.notifyDataSetChanged();
        }

    }

    private void setLinstener(){
        styleSettingListView.setOnItemClickListener(new ItemClickListener());
        styleSettingListHeaderBackgroud.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the red indicator dot on the page the pager has settled on.
                changePointView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Shows the verse spinners only while the verse option is checked. This listener is
        // attached after initData, so the restore there sets visibility itself.
        printTextRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.notPrint:
                        bibleVerseTypeLinearLayout.setVisibility(View.GONE);
                        break;
                    case R.id.printDate:
                        bibleVerseTypeLinearLayout.setVisibility(View.GONE);
                        break;
                    case R.id.printBibleVerse:
                        bibleVerseTypeLinearLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });


        // Level-one changes swap the level-two adapter. The position guard ignores callbacks for
        // the position already applied, such as the first callback at position 0.
        bibleVerseType1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(styleSettingsBibleVerseType1Position != position){
                    adaptBibleVerseType2 = new SpinnerAdapter(StyleSettings.this, android.R.layout.simple_spinner_item, bibleVerseType2[position]);
                    adaptBibleVerseType2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    bibleVerseType2Spinner.setAdapter(adaptBibleVerseType2);
                    styleSettingsBibleVerseType1Position = position;
                    // Marks level two as not yet applied, so the level-two listener always
                    // rebuilds level three for whatever position the new adapter reports.
                    styleSettingsBibleVerseType2Position = -1;

                    // During a restore, the saved level-two text is looked up in the new adapter
                    // and selected. isFirstRun stays set so the level-two listener can finish the
                    // chain.
                    if(isFirstRun) {
                        int bibleVerseType2SpinnerPosition;
                        ArrayAdapter<String> bibleVerseType2SpinnerAdapt = (ArrayAdapter<String>) bibleVerseType2Spinner.getAdapter();
                        String bibleVerseType2SpinnerText = AppGlobalVariable.getInstance().getBibleVerseType2();
                        bibleVerseType2SpinnerPosition = bibleVerseType2SpinnerAdapt.getPosition(bibleVerseType2SpinnerText);
                        bibleVerseType2Spinner.setSelection(bibleVerseType2SpinnerPosition);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Level-two changes swap the level-three adapter, using the last applied level-one
        // position together with this position.
        bibleVerseType2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(styleSettingsBibleVerseType2Position != position){
                    // For example, level one at 2 and level two at 3 shows bibleVerseType3[2][3],
                    // the list built from the first level-two array and type3 array 9.
                    adaptBibleVerseType3 = new SpinnerAdapter(StyleSettings.this, android.R.layout.simple_spinner_item, bibleVerseType3[styleSettingsBibleVerseType1Position][position]);
                    adaptBibleVerseType3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    bibleVerseType3Spinner.setAdapter(adaptBibleVerseType3);
                    styleSettingsBibleVerseType2Position = position;

                    // Last step of a restore: selects the saved level-three text and ends the
                    // replay, so later user changes leave the spinners at their new adapters'
                    // default positions.
                    if(isFirstRun){
                        int bibleVerseType3SpinnerPosition;
                        ArrayAdapter<String> bibleVerseType3SpinnerAdapt = (ArrayAdapter<String>) bibleVerseType3Spinner.getAdapter();
                        String bibleVerseType3SpinnerText = AppGlobalVariable.getInstance().getBibleVerseType3();
                        bibleVerseType3SpinnerPosition = bibleVerseType3SpinnerAdapt.getPosition(bibleVerseType3SpinnerText);
                        bibleVerseType3Spinner.setSelection(bibleVerseType3SpinnerPosition);
                        isFirstRun = false;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Array adapter for the verse spinners that keeps its own reference to the items array and
     * applies one text style to both the closed view and the dropdown rows.
     */
    private class SpinnerAdapter extends ArrayAdapter<String> {
        Context context;
        String[] items = new String[] {};

        public SpinnerAdapter(final Context context,
                              final int textViewResourceId, final String[] objects) {
            super(context, textViewResourceId, objects);
            // items is the array handed in, and the two views below read their text from it by
            // position.
            items = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            // Views are inflated only when the spinner has none to recycle. Text and style are set
            // on every call because a recycled view still shows the previous row.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            }

            final TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
            tv.setText(items[position]);
            // The appearance is set after the text on every bind, so recycled rows get the same
            // style as new ones.
            tv.setTextAppearance(getApplicationContext(), R.style.share_order_layout_EditText_styles);
            return convertView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            }

            final TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
            // The closed view sets text only for positions inside the array. Otherwise it keeps
            // whatever text the view already had.
            if (items.length > position)
                tv.setText(items[position]);
            tv.setTextAppearance(getApplicationContext(), R.style.share_order_layout_EditText_styles);
            return convertView;
        }
    }

    private void sendPageViewEvent(){
        // Logs the page view to the analytics service through AppGlobalVariable, with no extra
        // parameter.
        AppGlobalVariable.getInstance().sendFirbaseEventData("\u6a23\u5f0f\u9078\u64c7\u9801",null);
    }

    /**
     * Builds the custom action bar view with a title, a home button that leaves through comeBack
     * and a next button that saves every choice and opens PhotoEdit.
     */
    private void addCustomActionBar(String title, String come_back) {
        View view = LayoutInflater.from(this).inflate(R.layout.common_action_bar_layout, null);
        TextView textViewTitle = (TextView) view.findViewById(R.id.commonActionBarTitleTextView);
        textViewTitle.setText(title);
        // Selected state lets a marquee-style title scroll when it is too long.
        textViewTitle.setSelected(true);
        TextView textViewHome = (TextView) view.findViewById(R.id.commonActionBarHomeTextView);
        textViewHome.setText(come_back);
        LinearLayout mButtonHome = (LinearLayout) view.findViewById(R.id.commonActionBarHomeLinearLayout);
        mButtonHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comeBack();
            }
        });
        LinearLayout nextLayout = (LinearLayout) view.findViewById(R.id.commonActionBarNextLinearLayout);
        // The next button saves the page state into AppGlobalVariable, pushes it onto the image
        // list, logs analytics, then opens PhotoEdit and finishes this activity.
        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PhotoEdit gets this class as its parent name and starts at image position 0.
                AppGlobalVariable.getInstance().setPhotoEditParentClassName(StyleSettings.this.getClass().getName());
                AppGlobalVariable.getInstance().setDrrPosition(0);
                Intent intent = new Intent();
                intent.setClass(StyleSettings.this, PhotoEdit.class);
                // Takes the first frame flagged 1. If none is flagged, a null frame is stored.
                FrameData frameData = null;
                for(int x=0; x<AppGlobalVariable.getInstance().getListFrameData().size(); x++){
                    if(AppGlobalVariable.getInstance().getListFrameData().get(x).getFrameIsCheck()==1){
                        frameData = AppGlobalVariable.getInstance().getListFrameData().get(x);
                        break;
                    }
                }
                AppGlobalVariable.getInstance().setFrameData(frameData);
                // Maps the checked radio to isPrintText and printType. With no button checked,
                // isPrintText stays null and printType 0 is stored.
                Boolean isPrintText = null;
                int printType = 0;
                switch (printTextRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.notPrint:
                        isPrintText = false;
                        printType = 1;
                        break;
                    case R.id.printDate:
                        isPrintText = true;
                        printType = 2;
                        break;
                    // The verse texts are saved only in mode 3, so the saved verse from an earlier
                    // visit is kept when another mode is chosen.
                    case R.id.printBibleVerse:
                        isPrintText = true;
                        printType = 3;
                        AppGlobalVariable.getInstance().setBibleVerseType1(bibleVerseType1Spinner.getSelectedItem().toString());
                        AppGlobalVariable.getInstance().setBibleVerseType2(bibleVerseType2Spinner.getSelectedItem().toString());
                        AppGlobalVariable.getInstance().setBibleVerseType3(bibleVerseType3Spinner.getSelectedItem().toString());
                        break;
                    default:
                        break;
                }
                AppGlobalVariable.getInstance().setIsPrintText(isPrintText);
                AppGlobalVariable.getInstance().setPrintType(printType);
                // The font is looked up by the spinner's position in the same list its adapter was
                // built from.
                AppGlobalVariable.getInstance().setFontData(AppConstants.getFontList().get(previewFontsSpinner.getSelectedItemPosition()));
                // Copies this page's settings onto the shared image list.
                for(int x=0; x<AppGlobalVariable.getInstance().getDrr().size(); x++){
                    // Images with status 1 are reset to status 0 and lose their type data; because
                    // 0 differs from 2, they then also receive the new settings below.
                    if(AppGlobalVariable.getInstance().getDrr().get(x).getImageStatus()==1){
                        AppGlobalVariable.getInstance().getDrr().get(x).setImageStatus(0);
                        AppGlobalVariable.getInstance().getDrr().get(x).setTypeData(null);
                    }
                    // Images with status 2 keep their own frame, print mode and font. Every other
                    // image is overwritten with this page's choices.
                    if(AppGlobalVariable.getInstance().getDrr().get(x).getImageStatus()!=2){
                        AppGlobalVariable.getInstance().getDrr().get(x).setFrameData(AppGlobalVariable.getInstance().getFrameData());
                        AppGlobalVariable.getInstance().getDrr().get(x).setIsPrintText(AppGlobalVariable.getInstance().getIsPrintText());
                        AppGlobalVariable.getInstance().getDrr().get(x).setPrintType(AppGlobalVariable.getInstance().getPrintType());
                        // Verse fields are copied only in mode 3. In other modes an image keeps
                        // whatever verse values it already had.
                        if(AppGlobalVariable.getInstance().getPrintType()==3){
                            AppGlobalVariable.getInstance().getDrr().get(x).setBibleVerseType1(AppGlobalVariable.getInstance().getBibleVerseType1());
                            AppGlobalVariable.getInstance().getDrr().get(x).setBibleVerseType2(AppGlobalVariable.getInstance().getBibleVerseType2());
                            AppGlobalVariable.getInstance().getDrr().get(x).setBibleVerseType3(AppGlobalVariable.getInstance().getBibleVerseType3());
                        }
                        AppGlobalVariable.getInstance().getDrr().get(x).setFontData(AppGlobalVariable.getInstance().getFontData());
                    }
                }
                // Writes the updated image list back into the shared store.
                AppGlobalVariable.getInstance().setDrr(AppGlobalVariable.getInstance().getDrr());
                // On Lollipop and later, logs the chosen print mode and font, and the frame when
                // one is checked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    switch (printTextRadioGroup.getCheckedRadioButtonId()) {
                        case R.id.notPrint:
                            AppGlobalVariable.getInstance().sendFirbaseEventData("\u6a23\u5f0f\u9078\u64c7\u9801","\u4e0d\u5217\u5370(Off)");
                            break;
                        case R.id.printDate:
                            AppGlobalVariable.getInstance().sendFirbaseEventData("\u6a23\u5f0f\u9078\u64c7\u9801","\u5217\u5370\u65e5\u671f(ON)");
                            break;
                        case R.id.printBibleVerse:
                            AppGlobalVariable.getInstance().sendFirbaseEventData("\u6a23\u5f0f\u9078\u64c7\u9801","\u5217\u5370\u8056\u7d93\u91d1\u53e5(ON)");
                            break;
                        default:
                            break;
                    }
                    AppGlobalVariable.getInstance().sendFirbaseEventData("\u6a23\u5f0f\u9078\u64c7\u9801","\u5b57\u578b\u9078\u64c7:"+AppConstants.getFontList().get(previewFontsSpinner.getSelectedItemPosition()).getFontName());
                    // frameData comes from the loop above, so this event is sent only when a
                    // frame is checked.
                    if (frameData != null)
                        AppGlobalVariable.getInstance().sendFirbaseEventData("\u6a23\u5f0f\u9078\u64c7\u9801","\u6a23\u677f\u9078\u64c7:"+MultiFunction.getStringResourceByName(StyleSettings.this, frameData.getFrameDescription()));
                }
                // This activity finishes after starting PhotoEdit, so it leaves the back stack.
                // Returning here goes through an explicit class name, as in comeBack.
                startActivity(intent);
                StyleSettings.this.finish();
            }
        });
        getSupportActionBar().setCustomView(view);
    }

    /**
     * Moves the red dot from pointPosition to the given page. If either index has no child view,
     * nothing changes and pointPosition keeps its old value.
     */
    public void changePointView(int position) {
        View oldView = styleSettingListHeaderViewpagerPointLinear.getChildAt(pointPosition);
        View newView = styleSettingListHeaderViewpagerPointLinear.getChildAt(position);
        if (oldView != null && newView != null) {
            ImageView oldPointView = (ImageView) oldView;
            ImageView newPointView = (ImageView) newView;

            oldPointView.setBackgroundResource(R.drawable.black_point);
            newPointView.setBackgroundResource(R.drawable.red_point);

            // pointPosition is updated only after both dots are redrawn, so it always names the
            // dot that is currently red.
            pointPosition = position;
        }
    }

    /**
     * Leaves by starting the parent activity and finishing this one, rather than by plain back
     * navigation.
     */
    private void comeBack()
    {
        Intent intent = new Intent();
        // The target comes from the parent class name stored in AppGlobalVariable and is resolved
        // within this app's package by setClassName.
        intent.setClassName(StyleSettings.this, AppGlobalVariable.getInstance().getStyleSettingsParentClassName());
        startActivity(intent);
        StyleSettings.this.finish();
    }

}
