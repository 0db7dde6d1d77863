/*
 * Supplies ViewPager pages that show each entry of the global list from AppGlobalVariable.getDrr()
 * as a framed preview inside an AbsoluteLayout. For an entry with status 0 or 3 it derives the
 * orientation from EXIF rotation and pixel size and picks a matching default TypeData. It also
 * fills in a date or verse text, then sizes and centres the preview in whole steps of the photo
 * size within the screen area left by the bars and bottom menu, saving each result back into the
 * entry. Status 1 or 2 reuses those saved values. Pages are cached by image path and reused while
 * detached, and bitmaps arrive through a BitmapCache callback that checks the view's tag.
 */
package com.melmelin.joyphotos.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.TypeData;
import com.melmelin.joyphotos.library.photopicker.BitmapCache;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.MultiFunction;
import com.melmelin.joyphotos.view.PhotoEditImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PhotoAdapter extends PagerAdapter {
    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    final String TAG = this.getClass().getSimpleName();
    /**
     * Maps image path to the page view built for it; the map is public and is handed out as-is by
     * getListViews, so outside changes affect which views instantiateItem reuses.
     */
    public HashMap<String, View> mListViews;
    /**
     * One cache serves every page; instantiateItem requests bitmaps from it, and both recycle
     * methods release its bitmaps.
     */
    public BitmapCache cache;
    /**
     * These four view fields are overwritten on every fresh page build, so they only refer to the
     * most recently built page.
     */
    private LinearLayout photoEditBottomMenuLinearLayout;
    private AbsoluteLayout photoEditAbsoluteLayout;
    private PhotoEditImageView photoEditImageView;
    private CardView photoEditCardView;
    private final int MUG_BITMAP_TYPE_LEFT = 1;
    private final int MUG_BITMAP_TYPE_RIGHT = 2;
    private final int MUG_BITMAP_TYPE_CENTER = 3;
    private String photoSizeType;
    private Context context;
    /**
     * Boxed flag read as !isRecycle in destroyItem, so passing null to setIsRecycle would make
     * that unboxing throw a NullPointerException.
     */
    private Boolean isRecycle = false;

    /**
     * The context must be a FragmentActivity, because instantiateItem casts it to one to reach the
     * bottom-menu fragment.
     */
    public PhotoAdapter(Context context, String photoSizeType) {
        mListViews = new HashMap<>();
        this.context = context;

        this.photoSizeType = photoSizeType;

        cache = new BitmapCache(3,context);
    }

    @Override
    public int getCount() {
        // The count is read live from the global list, and the adapter keeps no copy of it, so
        // notifyDataSetChanged must follow any change to that list.
        return AppGlobalVariable.getInstance().getDrr().size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager destroy and re-instantiate every page on
        // notifyDataSetChanged, so sizes are recalculated or reloaded from the entry each time.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(View viewGroup, int position) {
        View mListView;

        // Views are keyed by image path only, so entries that share a path resolve to the same
        // cached view while it is not attached.
        if(mListViews.containsKey(AppGlobalVariable.getInstance().getDrr().get(position).getImagePath()) && mListViews.get(AppGlobalVariable.getInstance().getDrr().get(position).getImagePath()).getParent() == null) {
            // Only a detached view is reused; one still attached has a parent and cannot be added
            // to the pager again, so a new page is built for it instead.
            mListView = mListViews.get(AppGlobalVariable.getInstance().getDrr().get(position).getImagePath());
        } else {
            // Everything from here to the end of the else builds a new page, working in pixels
            // throughout except for the req sizes that are divided by density_dpi.
            int int_orientation;
            float float_req_height_scale = 0, float_req_width_scale = 0;
            float float_req_height = 0, float_req_width = 0;

            int int_req_height = 0, int_req_width = 0;
            int int_actionBarHeight = 0, int_statusBarHeight = 0;
            int int_photoEdit_imageView_height = 0, int_photoEdit_imageView_width = 0;
            int int_photoBottomMenuLinearLayoutHeight = 0;
            int int_photoEdit_absoluteLayout_x = 0, int_photoEdit_absoluteLayout_y = 0;

            float float_imageHeight = 0, float_imageWidth = 0, float_list_space = 0, float_set_max_height = 0, float_set_max_width = 0;

            int int_cardViewPaddingHorizontal;
            int int_cardViewPaddingVertical;

            TypedValue typedValue = new TypedValue();

            // If the theme lacks actionBarSize, the action bar height stays 0 and the available
            // area grows accordingly.
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                int_actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
            }

            // getIdentifier returns 0 when the platform dimen is not found, which leaves the
            // status bar height at 0.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

            if (resourceId > 0) {
                int_statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }

            // Inflated without a parent; the pager becomes its parent at addView below.
            mListView = View.inflate(context, R.layout.photo_edit_list_item, null);
            photoEditAbsoluteLayout = (AbsoluteLayout) mListView.findViewById(R.id.photoEditAbsoluteLayout);

            // Zero radius plus compat padding makes the card draw its shadow inside its own
            // bounds, which is why the padding computed next is added to the card size.
            photoEditCardView = new CardView(context);
            photoEditCardView.setRadius(0);
            photoEditCardView.setUseCompatPadding(true);

            // extra space the card's compat padding takes around its content
            int_cardViewPaddingHorizontal = (int) Math.ceil(photoEditCardView.getMaxCardElevation() + (1 - Math.cos(45)) * photoEditCardView.getRadius());
            // Because the radius was set to 0 just above, both cosine terms vanish and the
            // paddings reduce to ceil(maxElevation) horizontally and ceil(1.5 * maxElevation)
            // vertically.
            int_cardViewPaddingVertical = (int) Math.ceil(photoEditCardView.getMaxCardElevation() * 1.5 + (1 - Math.cos(45)) * photoEditCardView.getRadius());

            photoEditImageView = new PhotoEditImageView(context);
            photoEditImageView.setPosition(position);
            // The image path is stored as the tag so the bitmap callback can tell whether the
            // delivered bitmap still belongs to this view.
            photoEditImageView.setTag(AppGlobalVariable.getInstance().getDrr().get(position).getImagePath());

            int int_screenHeight = AppGlobalVariable.getInstance().getScreenHeight();
            int int_screenWidth = AppGlobalVariable.getInstance().getScreenWidth();

            // Requires that the fragment tagged PhotoEditBottomMenuTag is already added and has a
            // view; otherwise getView() or findViewById yields null and the next line throws.
            final Fragment photoEditBottomMenuFragment = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("PhotoEditBottomMenuTag");

            photoEditBottomMenuLinearLayout = (LinearLayout) photoEditBottomMenuFragment.getView().findViewById(R.id.photoEditBottomMenuLinearLayout);

            // Measuring with UNSPECIFIED specs gives the menu's natural height even if it has not
            // been laid out yet.
            int wSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            photoEditBottomMenuLinearLayout.measure(wSpec, hSpec);

            int_photoBottomMenuLinearLayoutHeight = photoEditBottomMenuLinearLayout.getMeasuredHeight();


            // Status 0 or 3 computes layout from scratch; 1 or 2 reads back what an earlier 0/3
            // pass stored; any other status leaves every size and position at 0.
            switch (AppGlobalVariable.getInstance().getDrr().get(position).getImageStatus()) {
                case 0:
                case 3:
                    // The step size comes from the chosen photo size, not from the bitmap's pixel
                    // size, which is read separately below.
                    float_imageHeight = AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getHeight();
                    float_imageWidth = AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getWidth();
                    float_list_space = 15f;


                    // density_dpi is declared in this case block and used again in the fill
                    // calculation further down in the same block.
                    float scaled_density = AppGlobalVariable.getInstance().getScaledDensity();
                    float density_dpi = AppGlobalVariable.getInstance().getDensityDpi();

                    // Converts the 15-unit margin to pixels; with a scaled density of 3 it becomes
                    // 45.
                    float_list_space = float_list_space * scaled_density;

                /*
                photoEditImageView_height: pixel
                photoEditImageView_width: pixel
                req_height: pixel
                req_width: pixel
                absoluteLayout_x: pixel
                absoluteLayout_y: pixel
                 */

                    float_set_max_width = (int) (int_screenWidth - float_list_space - int_cardViewPaddingHorizontal * 2);
                    // Available area for the picture: with a 1080 screen width, 45 of margin and a
                    // horizontal padding of 4, the max width is 1080 - 45 - 8 = 1027; the height
                    // also loses the status bar, action bar and bottom menu.
                    float_set_max_height = (int) (int_screenHeight - int_actionBarHeight - int_statusBarHeight - float_list_space - int_cardViewPaddingVertical * 2 - int_photoBottomMenuLinearLayoutHeight);

                    // A null TypeData means this entry has not been set up yet; the branch below
                    // fills it in once and stores it, so later builds take the else branch.
                    TypeData typeData = AppGlobalVariable.getInstance().getDrr().get(position).getTypeData();

                    if (typeData == null) {
                        int int_imageHeight = AppGlobalVariable.getInstance().getDrr().get(position).getImageHeight();
                        int int_imageWidth = AppGlobalVariable.getInstance().getDrr().get(position).getImageWidth();

                        // Rotation is read from EXIF and saved on the entry; readPictureDegree
                        // only returns 0, 90, 180 or 270.
                        int pictureDegree = readPictureDegree(AppGlobalVariable.getInstance().getDrr().get(position).getImagePath());

                        AppGlobalVariable.getInstance().getDrr().get(position).setPictureDegree(pictureDegree);

                /*
                int_orientation
                    1 = portrait
                    2 = landscape
                    0 = unknown rotation
                 */
                        if (int_imageWidth >= int_imageHeight) {
                            // A wide-or-square image rotated by 90 or 270 displays as portrait
                            // (1), while 0 or 180 keeps it landscape (2); the switch below for
                            // tall images is the mirror of this.
                            switch (pictureDegree) {
                                case 0:
                                    int_orientation = 2;
                                    break;
                                case 90:
                                    int_orientation = 1;
                                    break;
                                case 180:
                                    int_orientation = 2;
                                    break;
                                case 270:
                                    int_orientation = 1;
                                    break;
                                default:
                                    int_orientation = 0;
                            }
                        } else {
                            switch (pictureDegree) {
                                case 0:
                                    int_orientation = 1;
                                    break;
                                case 90:
                                    int_orientation = 2;
                                    break;
                                case 180:
                                    int_orientation = 1;
                                    break;
                                case 270:
                                    int_orientation = 2;
                                    break;
                                default:
                                    int_orientation = 0;
                            }
                        }

                        AppGlobalVariable.getInstance().getDrr().get(position).setImageOrientation(int_orientation);

                        // Collects every TypeData for this entry's photo size and frame that is
                        // marked default, regardless of orientation.
                        List<TypeData> seleteTypeList;

                        seleteTypeList = new ArrayList<TypeData>();

                        Log.d("yoghurt", "AppGlobalVariable.getInstance().getListTypeData().size()=" + AppGlobalVariable.getInstance().getListTypeData().size());

                        for (int i = 0; i < AppGlobalVariable.getInstance().getListTypeData().size(); i++) {
                            TypeData typeData_tmp = AppGlobalVariable.getInstance().getListTypeData().get(i);
                            Log.d("yoghurt", "typeData.getPhotoSizeId()=" + typeData_tmp.getPhotoSizeId());
                            Log.d("yoghurt", "AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getId()=" + AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getId());
                            // Ids are compared with ==, which works for primitive ids; if these
                            // getters returned boxed Integer objects, equal values above the
                            // small-integer cache would compare by identity.
                            if (typeData_tmp.getPhotoSizeId() == AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getId()) {
                                if (typeData_tmp.getFrameId() == AppGlobalVariable.getInstance().getDrr().get(position).getFrameData().getId()) {
                                    if (typeData_tmp.getIsDefault() == 1) {
                                        Log.d("yoghurt", "IN");
                                        seleteTypeList.add(typeData_tmp);
                                    }
                                }
                            }
                            Log.d("yoghurt", "OUT");
                        }

                        Log.d("yoghurt", "seleteTypeList.size()=" + seleteTypeList.size());

                        // The second pass looks among the collected candidates for the first whose
                        // orientation equals the EXIF-derived one.
                        TypeData typeData_tmp = null;

                        for (int i = 0; i < seleteTypeList.size(); i++) {
                            TypeData typeData_candidate = seleteTypeList.get(i);
                            if (typeData_candidate.getPhotoSizeId() == AppGlobalVariable.getInstance().getDrr().get(position).getPhotoSizeData().getId()) {
                                if (typeData_candidate.getFrameId() == AppGlobalVariable.getInstance().getDrr().get(position).getFrameData().getId()) {
                                    if (typeData_candidate.getOrientation() == int_orientation) {
                                        if (typeData_candidate.getIsDefault() == 1) {
                                            typeData_tmp = typeData_candidate;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // Falls back to the first candidate when none matches the orientation; the
                        // list must hold at least one entry, or get(0) throws
                        // IndexOutOfBoundsException.
                        if (typeData_tmp == null) {
                            typeData_tmp = seleteTypeList.get(0);
                        }

                        typeData = typeData_tmp;

                        // Storing the type on the entry is what makes the next build skip this
                        // whole setup.
                        AppGlobalVariable.getInstance().getDrr().get(position).setTypeData(typeData);

                        // From here on the orientation comes from the chosen type, so the fallback
                        // can switch a portrait image to a landscape layout or the reverse.
                        int_orientation = typeData.getOrientation();

                        // Print types 1 and 2 store the EXIF date text, type 3 stores a verse, and
                        // any other type stores nothing.
                        switch (AppGlobalVariable.getInstance().getDrr().get(position).getPrintType()) {
                            case 1:
                            case 2:
                                String pictureDateTime;

                                // readPictureDateTime yields an empty string when the file has no
                                // date tag or cannot be read.
                                pictureDateTime = readPictureDateTime(AppGlobalVariable.getInstance().getDrr().get(position).getImagePath());
                                AppGlobalVariable.getInstance().getDrr().get(position).setPictureDateTime(pictureDateTime);
                                break;
                            case 3:
                                // storedVerse must be non-null, since equals is called on it
                                // directly.
                                String storedVerse = AppGlobalVariable.getInstance().getDrr().get(position).getBibleVerseType3();
                                String[] photo_v_type2_sub_array_1 = context.getResources().getStringArray(R.array.bible_verse_type2_array_1);
                                String verse;

                                // When the stored verse equals the first entry of
                                // bible_verse_type2_array_1, a random verse is drawn from the
                                // table below; any other stored value is used unchanged.
                                if (storedVerse.equals(photo_v_type2_sub_array_1[0])) {
                                    String[] original_verseType1_array = context.getResources().getStringArray(R.array.bible_verse_type1_array);
                                    String[][] original_verseType2_array = {context.getResources().getStringArray(R.array.bible_verse_type2_array_1),
                                            context.getResources().getStringArray(R.array.bible_verse_type2_array_2),
                                            context.getResources().getStringArray(R.array.bible_verse_type2_array_3),
                                            context.getResources().getStringArray(R.array.bible_verse_type2_array_4),
                                            context.getResources().getStringArray(R.array.bible_verse_type2_array_5)
                                    };

                                    // Row index follows the type1 choice and column index follows
                                    // the type2 choice; in rows 2 to 5, column 0 joins all of that
                                    // row's sub-arrays and columns 1 onward hold each sub-array
                                    // alone, while row 1 has only column 0, joining all 23 arrays.
                                    String[][][] original_verseType3_array = {
                                            //1:
                                            {MultiFunction.join(context.getResources().getStringArray(R.array.bible_verse_type3_array_1),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_2),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_3),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_4),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_5),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_6),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_7),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_8),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_9),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_10),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_11),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_12),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_13),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_14),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_15),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_16),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_17),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_18),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_19),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_20),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_21),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_22),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_23)
                                            )
                                            },
                                            // 2:
                                            {MultiFunction.join(
                                                    //1.
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_1),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_2),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_3),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_4),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_5),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_6)),
                                                    //2.
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_1),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_2),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_3),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_4),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_5),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_6),
                                            },
                                            //3:
                                            {MultiFunction.join(
                                                    //1.
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_7),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_8),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_9),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_10),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_11)),
                                                    //2.
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_7),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_8),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_9),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_10),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_11),
                                            },
                                            //4:
                                            {MultiFunction.join(
                                                    //1.
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_12),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_13),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_14),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_15),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_16),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_17),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_18),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_19)),
                                                    //2.
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_12),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_13),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_14),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_15),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_16),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_17),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_18),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_19)
                                            },
                                            //5:
                                            {MultiFunction.join(
                                                    //1.
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_20),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_21),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_22),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_23)),
                                                    //2.
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_20),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_21),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_22),
                                                    context.getResources().getStringArray(R.array.bible_verse_type3_array_23)
                                            }
                                    };

                                    // indexOf returns -1 for a value not found, which would make
                                    // the array lookups below throw, so the stored type1 and type2
                                    // must appear in these resource arrays.
                                    int original_position_V_TYPE_1 = Arrays.asList(original_verseType1_array).indexOf(AppGlobalVariable.getInstance().getDrr().get(position).getBibleVerseType1());
                                    int original_position_V_TYPE_2 = Arrays.asList(original_verseType2_array[original_position_V_TYPE_1]).indexOf(AppGlobalVariable.getInstance().getDrr().get(position).getBibleVerseType2());

                                    // For the first type1 row only type2 index 0 exists, because
                                    // that row holds a single joined array.
                                    String[] array_original_bible_verse_type_3 = original_verseType3_array[original_position_V_TYPE_1][original_position_V_TYPE_2];

                                    int s_index;
                                    double s_index_tmp;

                                    // Math.random() is in [0, 1), so the product is in [0, length)
                                    // and truncation gives 0 to length-1; with 12 verses and 0.5
                                    // the index is 6. An empty array would make the lookup below
                                    // throw.
                                    s_index_tmp = array_original_bible_verse_type_3.length * Math.random();

                                    s_index = (int) s_index_tmp;

                                    verse = array_original_bible_verse_type_3[s_index];
                                } else {
                                    verse = AppGlobalVariable.getInstance().getDrr().get(position).getBibleVerseType3();

                                }

                                // The verse goes into the same pictureDateTime field that print
                                // types 1 and 2 use for the date.
                                AppGlobalVariable.getInstance().getDrr().get(position).setPictureDateTime(verse);
                                break;
                        }
                    } else {
                        // An entry that already has a type keeps that type's orientation and only
                        // has its size and position recalculated.
                        int_orientation = AppGlobalVariable.getInstance().getDrr().get(position).getTypeData().getOrientation();
                    }

                    // fill the available area in whole photo-size steps, then step back once
                    float float_fill_width = 0, float_fill_height = 0;

                    // Trace for landscape with a 6 by 4 photo size, a max area of 1000 by 1500 and
                    // density_dpi 400: the loop stops at 1002 by 668, the step back gives 996 /
                    // 400 = 2.49, and the height scales to 1.66, so the pixel size becomes 996 by
                    // about 664. An orientation other than 1 or 2 leaves both sizes at 0.
                    switch (int_orientation) {
                        case 1: // portrait
                            // Portrait steps use the photo size turned sideways, adding its height
                            // to the width and its width to the height, and stop as soon as either
                            // total reaches its maximum.
                            while (float_set_max_width > float_fill_width && float_set_max_height > float_fill_height) {
                                float_fill_width = float_fill_width + float_imageHeight;
                                float_fill_height = float_fill_height + float_imageWidth;
                            }

                            // Subtracting one step returns to the last multiple that fitted both
                            // limits; it is 0 if even one step does not fit.
                            float_req_width = (float_fill_width - float_imageHeight) / density_dpi;
                            // Caps the width at imageHeight * density_dpi pixels once converted
                            // back below.
                            if (float_req_width > float_imageHeight) {
                                float_req_width = float_imageHeight;
                            }

                            // The height is derived from the width through the same ratio, so the
                            // preview keeps the photo size's aspect, and both scales end up equal
                            // up to float rounding.
                            float_req_height_scale = float_req_width / float_imageHeight;

                            float_req_height = float_req_height_scale * float_imageWidth;

                            float_req_width_scale = float_req_height / float_imageWidth;
                            break;
                        case 2: // landscape
                            while (float_set_max_width > float_fill_width && float_set_max_height > float_fill_height) {
                                float_fill_width = float_fill_width + float_imageWidth;
                                float_fill_height = float_fill_height + float_imageHeight;
                            }

                            // Same step-back and division by density_dpi as the portrait case,
                            // with the photo size unrotated.
                            float_req_width = (float_fill_width - float_imageWidth) / density_dpi;
                            // Caps the width at imageWidth * density_dpi pixels once converted
                            // back below; with a step of 6 and 400 dpi that is 2400.
                            if (float_req_width > float_imageWidth) {
                                float_req_width = float_imageWidth;
                            }
                            float_req_width_scale = float_req_width / float_imageWidth;

                            float_req_height = float_req_width_scale * float_imageHeight;

                            float_req_height_scale = float_req_height / float_imageHeight;
                            break;
                    }

                    // Multiplying by density_dpi undoes the earlier division; the int cast
                    // truncates, so a product like 663.99 becomes 663.
                    int_req_width = (int) (float_req_width * density_dpi);
                    int_req_height = (int) (float_req_height * density_dpi);
                    // Centres the image width on the screen: (1080 - 996) / 2 = 42.
                    int_photoEdit_absoluteLayout_x = (int_screenWidth - int_req_width) / 2;
                    // Centres vertically in the height left after the status bar, action bar and
                    // bottom menu: (2160 - 63 - 147 - 200 - 664) / 2 = 543.
                    int_photoEdit_absoluteLayout_y = (int_screenHeight - int_statusBarHeight - int_actionBarHeight - int_photoBottomMenuLinearLayoutHeight - int_req_height) / 2;

                    // Everything computed is saved on the entry so that statuses 1 and 2 can
                    // rebuild the page without recalculating.
                    AppGlobalVariable.getInstance().getDrr().get(position).setOrientation(int_orientation);
                    AppGlobalVariable.getInstance().getDrr().get(position).setReqHeightScale(float_req_height_scale);
                    AppGlobalVariable.getInstance().getDrr().get(position).setReqWidthScale(float_req_width_scale);

                    AppGlobalVariable.getInstance().getDrr().get(position).setReqHeight(int_req_height);
                    AppGlobalVariable.getInstance().getDrr().get(position).setReqWidth(int_req_width);

                /*
                photoEditImageView_height: pixel
                photoEditImageView_width: pixel
                 */

                    AppGlobalVariable.getInstance().getDrr().get(position).setPhotoEditImageViewHeight(int_req_height);
                    AppGlobalVariable.getInstance().getDrr().get(position).setPhotoEditImageViewWidth(int_req_width);

                    AppGlobalVariable.getInstance().getDrr().get(position).setAbsoluteLayoutX(int_photoEdit_absoluteLayout_x);
                    AppGlobalVariable.getInstance().getDrr().get(position).setAbsoluteLayoutY(int_photoEdit_absoluteLayout_y);

                    // The image view size is the required bitmap size itself, with no extra
                    // scaling.
                    int_photoEdit_imageView_height = int_req_height;
                    int_photoEdit_imageView_width = int_req_width;
                    break;
                case 1:
                case 2:
                    // These values exist only if an earlier 0/3 build stored them on this entry;
                    // otherwise the getters return whatever the entry was initialised with.
                    int_photoEdit_imageView_height = AppGlobalVariable.getInstance().getDrr().get(position).getPhotoEditImageViewHeight();
                    int_photoEdit_imageView_width = AppGlobalVariable.getInstance().getDrr().get(position).getPhotoEditImageViewWidth();
                    int_req_height = AppGlobalVariable.getInstance().getDrr().get(position).getReqHeight();
                    int_req_width = AppGlobalVariable.getInstance().getDrr().get(position).getReqWidth();
                    int_photoEdit_absoluteLayout_x = AppGlobalVariable.getInstance().getDrr().get(position).getAbsoluteLayoutX();
                    int_photoEdit_absoluteLayout_y = AppGlobalVariable.getInstance().getDrr().get(position).getAbsoluteLayoutY();
                    break;
            }


            photoEditImageView.setWidth(int_photoEdit_imageView_width);
            photoEditImageView.setHeight(int_photoEdit_imageView_height);


            // The bitmap is requested at the computed size and delivered through callback, which
            // sets it only if the view's tag still matches the path.
            cache.displayReqBmp(photoEditImageView, AppGlobalVariable.getInstance().getDrr().get(position).getImagePath(), int_req_height, int_req_width, callback, position);

            photoEditCardView.addView(photoEditImageView);

            // The card is larger than the image by twice the padding in each direction, so its
            // shadow fits around the image; its origin is the position computed for the image.
            AbsoluteLayout.LayoutParams photoEdit_absoluteLayout_LEFTParam = new AbsoluteLayout.LayoutParams(int_photoEdit_imageView_width + 2 * int_cardViewPaddingHorizontal, int_photoEdit_imageView_height + 2 * int_cardViewPaddingVertical, int_photoEdit_absoluteLayout_x, int_photoEdit_absoluteLayout_y);
            photoEditAbsoluteLayout.addView(photoEditCardView, photoEdit_absoluteLayout_LEFTParam);
        }

        // Putting the view under its path replaces any earlier view for that path, so the map
        // holds at most one page per path.
        mListViews.put(AppGlobalVariable.getInstance().getDrr().get(position).getImagePath(), mListView);

        ((ViewPager) viewGroup).addView(mListView);

        // The page view itself serves as the key object, which is what isViewFromObject compares
        // against.
        return mListView;
    }

    /**
     * Returns true only for the exact, case-sensitive strings MUGS and COASTER; a null buy_type
     * makes the string switch throw a NullPointerException.
     */
    private boolean isShowDemo(String buy_type) {
        switch (buy_type) {
            case "MUGS":
            case "COASTER": {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * The view is always detached from the pager; whether it stays cached depends on isRecycle.
     */
    @Override
    public void destroyItem(View viewGroup, int position, Object object)

    {
        ((ViewPager) viewGroup).removeView((View) object);

        // While isRecycle is false, the destroyed view is evicted so it is rebuilt next time. Once
        // recycleAllCache has set the flag, destroyed views stay in the map and, being detached,
        // are reused by instantiateItem.
        if(!isRecycle) {
            // values().remove removes only the first entry whose value equals this view.
            mListViews.values().remove(object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // Identity comparison, matching instantiateItem returning the page view itself.
        return view == (View) object;
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<String, View> getListViews() {
        return mListViews;
    }

    /**
     * Maps the EXIF orientation tag to degrees. Normal, missing, mirrored or transposed values all
     * give 0, and an unreadable file also gives 0 after printing the stack trace.
     */
    private int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int int_exifInterface = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (int_exifInterface) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Returns the EXIF date passed through MultiFunction.dateDateFormat, or an empty string when
     * the tag is absent or the file cannot be read.
     */
    private String readPictureDateTime(String path) {
        String pictureDateTime = "";
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            if (exifInterface.getAttribute(ExifInterface.TAG_DATETIME) != null) {
                pictureDateTime = MultiFunction.dateDateFormat(exifInterface.getAttribute(ExifInterface.TAG_DATETIME));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pictureDateTime;
    }

    /**
     * Passing true keeps destroyed pages cached; see destroyItem. The value must not be null.
     */
    public void setIsRecycle(Boolean isRecycle) {
        this.isRecycle = isRecycle;
    }

    /**
     * Unlike recycleAllCache, this also drops the callback and calls shutdownNowFixedThreadPool on
     * the cache, and it leaves isRecycle unchanged.
     */
    public void recycleBitmap() {
        mListViews.clear();

        // After this, any later instantiateItem would pass a null callback to the cache.
        callback = null;

        try {
            cache.recycleBitmap();
            cache.shutdownNowFixedThreadPool();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears cached pages and bitmaps but keeps the callback and thread pool, then sets isRecycle
     * so that later destroyed pages are kept for reuse.
     */
    public void recycleAllCache() {
        mListViews.clear();

        try {
            cache.recycleBitmap();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        isRecycle = true;
    }

    /**
     * Instance initialisers run before the constructor body, so this callback is already set when
     * the first page is built, and it stays set until recycleBitmap clears it.
     */
    BitmapCache.ReqImageCallback callback = new BitmapCache.ReqImageCallback() {
        public void imageLoad(PhotoEditImageView iv, Bitmap bmp, Object... params) {
            // A missing view or bitmap is only logged; nothing is set on the view.
            if (iv == null || bmp == null) {
                Log.e(TAG, "callback, bmp null");

                return;
            }else {
                // Expects the requested image path as params[0]; an empty params array would throw
                // here.
                String url = (String) params[0];

                // The bitmap is applied only when the path matches the view's tag, so a bitmap
                // meant for another path is logged and dropped rather than shown on this view.
                if (url != null && url.equals((String) iv.getTag())) {
                    Log.d(TAG, url + "-HEIGHT-" + bmp.getHeight() + "-WIDTH-" + bmp.getWidth());
                    iv.setImageBitmap(bmp);
                } else {
                    Log.e(TAG, "callback, bmp not match");
                }
            }
        }

    };
}
