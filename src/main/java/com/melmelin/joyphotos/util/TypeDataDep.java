/*
 * Builds the catalogue of TypeData presets, one for each photo size, frame and variant. Each
 * preset's length arguments come from a PhotoSizeDataDep size's width or height while the class
 * initializes. getTypeList gives every preset a background colour chosen by its frame and returns
 * all of them, in field-number order, in a fresh list. The list entries are the shared static
 * objects themselves, so a change a caller makes to an entry is seen by every other holder until
 * something sets it again. Colours are applied only inside getTypeList, so a preset read straight
 * from its field before the first call carries whatever colour TypeData starts with.
 */
package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.db.datamodel.TypeData;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed table of 140 TypeData presets: seven frames (AppConstants.FRAMEDATA_1 to FRAMEDATA_7), each
 * crossed with ten photo sizes (PhotoSizeDataDep.PHOTOSIZEDATADEP_1 to _10), each in two variants
 * given by the third argument, 1 or 2. Every length argument is a photo-size dimension times 2.54
 * (the inch-to-centimetre factor) times a fixed fraction. These floats and ids are computed once,
 * when this class is initialized, so later changes to the PhotoSizeDataDep or AppConstants objects
 * are not reflected here.
 */
public class TypeDataDep {

    /**
     * For frames 1 and 2 the tenth and twelfth arguments split the scaled height: 0.8719816 +
     * 0.1280184 = 1, and 1 is taken off the first part. With a height of 6: 6 × 2.54 = 15.24, then
     * 15.24 × 0.8719816 − 1 ≈ 12.289 and 15.24 × 0.1280184 ≈ 1.951. The two parts add up to 14.24,
     * which is the full 15.24 minus 1. If either fraction is changed, change the other so they
     * still sum to 1. Arguments five to eight are 0 only in frames 1 and 2. The last four
     * arguments are 0.369186f in every one of the 140 rows.
     */
    public static final TypeData TYPEDATADEP_1 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_1.getId(),1,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Variant 2 of the same size and frame as TYPEDATADEP_1. The only change is that the tenth and
     * twelfth arguments are built from getWidth instead of getHeight. With a width of 4, 4 × 2.54
     * = 10.16, so the tenth argument is 10.16 × 0.8719816 − 1 ≈ 7.859 and the twelfth is 10.16 ×
     * 0.1280184 ≈ 1.301. Together they make 9.16, again one less than the scaled width.
     * getTypeList puts this preset at index 1.
     */
    public static final TypeData TYPEDATADEP_2 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_1.getId(),2,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Throughout the table an odd field number is variant 1 and an even one is variant 2, and the
     * two fields of each pair share the photo size and frame. Within the first 84 fields the
     * number is 1 + (frame − 1) × 12 + (size − 1) × 2 + (variant − 1). Here frame 1, size 2,
     * variant 1 gives 1 + 0 + 2 + 0 = 3, one more than the list index getTypeList gives it.
     */
    public static final TypeData TYPEDATADEP_3 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_1.getId(),1,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * With arguments five to eight fixed, the photo size reaches this row only through arguments
     * ten and twelve. Reading the width instead of the height is the whole difference from
     * TYPEDATADEP_3. A size whose width equals its height would give two rows whose arguments
     * match apart from the third.
     */
    public static final TypeData TYPEDATADEP_4 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_1.getId(),2,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * The fourth argument is the literal 1 in all 140 rows, so it never tells one preset from
     * another. Besides the two ids, the integers that vary are the third argument, 1 or 2, and the
     * ninth. For frame 1, size 3 and variant 1 the field formula gives 1 + 0 + 4 + 0 = 5.
     */
    public static final TypeData TYPEDATADEP_5 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_1.getId(),1,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The ninth argument is 2 in all 20 frame 1 rows and 1 in the other 120. A frame 1 row and the
     * frame 2 row with the same size and variant differ only in that argument and in the frame id.
     * This row and TYPEDATADEP_18 show it: both are built from the PHOTOSIZEDATADEP_3 width.
     */
    public static final TypeData TYPEDATADEP_6 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_1.getId(),2,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * The constant 1 is subtracted after scaling, so it does not shrink with the size, and small
     * dimensions lose a larger share. Since 2.54 × 0.8719816 ≈ 2.2148, the tenth argument drops
     * below zero once the dimension falls under about 1 ÷ 2.2148 ≈ 0.4515. A dimension of 0 gives
     * −1 for the tenth argument and 0 for the twelfth.
     */
    public static final TypeData TYPEDATADEP_7 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_1.getId(),1,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * getTypeList adds this preset at index 7, from (1 − 1) × 12 + (4 − 1) × 2 + (2 − 1) = 0 + 6 +
     * 1. Its tenth and twelfth arguments are the width-based pair. For a width of 5 they are 12.7
     * × 0.8719816 − 1 ≈ 10.074 and 12.7 × 0.1280184 ≈ 1.626.
     */
    public static final TypeData TYPEDATADEP_8 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_1.getId(),2,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Size 5 in frame 1, variant 1, at list index 8. With a height of 10 the scaled height is
     * 25.4. That gives a tenth argument of about 22.148 − 1 = 21.148 and a twelfth of about 3.252.
     * Their sum, 24.4, is again the scaled height less 1.
     */
    public static final TypeData TYPEDATADEP_9 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_1.getId(),1,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 9. getTypeList gives every frame 1 row the colour "#ffffff", the same value it gives
     * frames 2, 3 and 7. On colour alone, this row cannot be told apart from its counterparts in
     * those frames.
     */
    public static final TypeData TYPEDATADEP_10 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_1.getId(),2,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Size 6 is the last photo size in the first run of each frame. Sizes 7 to 10 of frame 1 are
     * declared much further down, from TYPEDATADEP_85. The frame 1 presets therefore occupy two
     * separate stretches of the list: indexes 0 to 11 and 84 to 91.
     */
    public static final TypeData TYPEDATADEP_11 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_1.getId(),1,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 11, the last frame 1 entry before the frame 2 run begins at index 12. In frames 1 and
     * 2 the eleventh argument is the constant 0.369186f, not a value taken from the size. It
     * becomes size-based from frame 3 on.
     */
    public static final TypeData TYPEDATADEP_12 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_1.getId(),2,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);




//====================================================================================================
    public static final TypeData TYPEDATADEP_13 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_2.getId(),1,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Frame 2 copies frame 1 row for row. The tenth and twelfth arguments are built the same way,
     * and only the frame id and the ninth argument, 1 instead of 2, differ. This width variant
     * sits at index 13 in the list.
     */
    public static final TypeData TYPEDATADEP_14 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_2.getId(),2,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Size 2, variant 1, frame 2 gives 1 + 12 + 2 + 0 = 15, matching the field name. With a height
     * of 7 the scaled height is 17.78. Arguments ten and twelve are then about 15.504 − 1 = 14.504
     * and 2.276, which sum to 16.78.
     */
    public static final TypeData TYPEDATADEP_15 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_2.getId(),1,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 15. Arguments ten and twelve here are the width-based pair for variant 2. They are the
     * only size-based values in the row.
     */
    public static final TypeData TYPEDATADEP_16 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_2.getId(),2,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);


    /**
     * The fractions 0.8719816 and 0.1280184 appear as separate literals in all 40 frame 1 and
     * frame 2 rows, with no shared constant. A change to either has to be made row by row, in both
     * runs of the table, to keep the frame 1 and frame 2 rows alike.
     */
    public static final TypeData TYPEDATADEP_17 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_2.getId(),1,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 17, coloured "#ffffff" by getTypeList. The height feeds one variant and the width the
     * other. Which of this pair holds the larger numbers depends only on whether
     * PHOTOSIZEDATADEP_3 reports a larger width or height.
     */
    public static final TypeData TYPEDATADEP_18 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_2.getId(),2,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Frame 2, size 4, variant 1 lands at index (2 − 1) × 12 + (4 − 1) × 2 + 0 = 18. With a height
     * of 12 the scaled height is 30.48. The tenth argument is about 26.578 − 1 = 25.578 and the
     * twelfth about 3.902, together 29.48.
     */
    public static final TypeData TYPEDATADEP_19 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_2.getId(),1,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 19. Same width-based pair as TYPEDATADEP_8, so the two presets carry identical
     * numbers. They can be told apart only by the frame id and the ninth argument.
     */
    public static final TypeData TYPEDATADEP_20 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_2.getId(),2,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 20, the height variant for size 5. Any size with a height under about 0.4515 would
     * give this row, like the matching frame 1 row, a negative tenth argument.
     */
    public static final TypeData TYPEDATADEP_21 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_2.getId(),1,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 21. Because both variants read the same PhotoSizeDataDep object, a size whose getWidth
     * and getHeight are swapped relative to another would show up here as the two rows trading
     * their numbers.
     */
    public static final TypeData TYPEDATADEP_22 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_2.getId(),2,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 22, height variant for size 6. The ninth argument of 1 is what every frame from 2 to 7
     * uses.
     */
    public static final TypeData TYPEDATADEP_23 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_2.getId(),1,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Last of frame 2's first run, at index 23. Frame 2's sizes 7 to 10 continue later as
     * TYPEDATADEP_93 to TYPEDATADEP_100, at indexes 92 to 99.
     */
    public static final TypeData TYPEDATADEP_24 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_2.getId(),2,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);



//====================================================================================================

    public static final TypeData TYPEDATADEP_25 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_3.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * From frame 3 on, arguments five to eight and ten to twelve are all built with one fraction,
     * 0.05, so each is a dimension times 0.127 (2.54 × 0.05). In variant 1 (TYPEDATADEP_25)
     * arguments five to eight run height, width, height, width, and ten to twelve run height,
     * height, width. This variant 2 row swaps every height for a width and every width for a
     * height. With height 6 and width 4, variant 1 gives 0.762, 0.508, 0.762, 0.508 and then
     * 0.762, 0.762, 0.508, while this row gives the mirrored set.
     */
    public static final TypeData TYPEDATADEP_26 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_3.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Arguments five and seven are the same product, and so are six and eight. Together, five and
     * seven take 0.1 of the scaled height, and six and eight 0.1 of the scaled width. For a height
     * of 7 and a width of 5 that is 2 × 0.889 = 1.778 and 2 × 0.635 = 1.27. Index 26.
     */
    public static final TypeData TYPEDATADEP_27 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_3.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The eleventh argument, fixed in frames 1 and 2, is size-based here and in every row after
     * this frame's start. In variant 2 it is the width product, the same value as the tenth. Index
     * 27.
     */
    public static final TypeData TYPEDATADEP_28 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_3.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * A dimension of 0 makes all seven size-based arguments 0 in a frame 3 row. In frames 1 and 2,
     * by contrast, the −1 offset still leaves a negative tenth argument. Negative dimensions would
     * come through as negative values, since nothing here clamps them. Index 28.
     */
    public static final TypeData TYPEDATADEP_29 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_3.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 29. The ninth argument is 1, as in frame 2 and every later frame. Among the integer
     * arguments, only the frame id separates a frame 3 row from the matching rows of frames 4, 5
     * and 6.
     */
    public static final TypeData TYPEDATADEP_30 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_3.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 30. For a height of 10 and a width of 8, arguments five to eight are 1.27, 1.016,
     * 1.27, 1.016, and ten to twelve are 1.27, 1.27, 1.016.
     */
    public static final TypeData TYPEDATADEP_31 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_3.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 31. Reading arguments five to eight of variant 2 as width, height, width, height gives
     * the variant 1 list shifted one slot. Because height and width alternate, that shift is the
     * same as swapping them.
     */
    public static final TypeData TYPEDATADEP_32 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_3.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Frame 3, size 5, variant 1 gives 1 + 24 + 8 + 0 = 33. The size's height appears in four of
     * the seven size-based arguments and its width in three. Variant 2 reverses that split.
     */
    public static final TypeData TYPEDATADEP_33 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_3.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 33. Frames 4, 5 and 6 repeat this exact argument list with their own frame id, in
     * TYPEDATADEP_46, TYPEDATADEP_58 and TYPEDATADEP_70.
     */
    public static final TypeData TYPEDATADEP_34 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_3.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 34, height-led variant for size 6. A size of height 3.5 and width 5 would give 0.4445
     * where the height is read and 0.635 where the width is.
     */
    public static final TypeData TYPEDATADEP_35 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_3.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 35, the last of frame 3's first run. Frame 3's sizes 7 to 10 resume at
     * TYPEDATADEP_101, index 100.
     */
    public static final TypeData TYPEDATADEP_36 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_3.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);




//====================================================================================================
    public static final TypeData TYPEDATADEP_37 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_4.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Frame 4 rows repeat the frame 3 arguments exactly for the same size and variant.
     * TYPEDATADEP_38 and TYPEDATADEP_26 differ only in the frame id. Within this class, the other
     * difference between the frames is the colour getTypeList sets: "#a3d3fc" for frame 4 against
     * "#ffffff" for frame 3. Index 37.
     */
    public static final TypeData TYPEDATADEP_38 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_4.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 38, from 3 × 12 + 1 × 2 + 0. It is the height-led variant, so with height 6 and width
     * 4 it carries 0.762 in arguments five, seven, ten and eleven, and 0.508 in six, eight and
     * twelve.
     */
    public static final TypeData TYPEDATADEP_39 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_4.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 39, the width-led mirror of TYPEDATADEP_39.
     */
    public static final TypeData TYPEDATADEP_40 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_4.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 40. As in every frame 3 to 6 row, the scale 0.05 appears seven times as its own
     * literal, so a change to it has to touch each product.
     */
    public static final TypeData TYPEDATADEP_41 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_4.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 41. A dimension of 0 in PHOTOSIZEDATADEP_3 would leave all seven size-based arguments
     * at 0.
     */
    public static final TypeData TYPEDATADEP_42 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_4.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Frame 4, size 4, variant 1 gives field 1 + 36 + 6 + 0 = 43 and index 42.
     */
    public static final TypeData TYPEDATADEP_43 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_4.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 43. With width 8 and height 10 this width-led row carries 1.016 in arguments five,
     * seven, ten and eleven, and 1.27 in six, eight and twelve.
     */
    public static final TypeData TYPEDATADEP_44 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_4.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 44. It receives the colour "#a3d3fc" in getTypeList, like all 20 frame 4 rows.
     */
    public static final TypeData TYPEDATADEP_45 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_4.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 45.
     */
    public static final TypeData TYPEDATADEP_46 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_4.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 46, height-led variant of size 6.
     */
    public static final TypeData TYPEDATADEP_47 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_4.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 47, the last of frame 4's first run. Frame 4 resumes at TYPEDATADEP_109, index 108.
     */
    public static final TypeData TYPEDATADEP_48 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_4.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);




//====================================================================================================
    public static final TypeData TYPEDATADEP_49 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_5.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Frame 5 uses the same arguments as frames 3 and 4 with its own frame id. getTypeList colours
     * it "#fb8181". Index 49.
     */
    public static final TypeData TYPEDATADEP_50 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_5.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Frame 5, size 2, variant 1 gives 1 + 48 + 2 + 0 = 51, list index 50.
     */
    public static final TypeData TYPEDATADEP_51 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_5.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 51, width-led.
     */
    public static final TypeData TYPEDATADEP_52 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_5.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 52. For a height of 5 and a width of 7 this height-led row holds 0.635 in arguments
     * five, seven, ten and eleven, and 0.889 in six, eight and twelve.
     */
    public static final TypeData TYPEDATADEP_53 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_5.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 53.
     */
    public static final TypeData TYPEDATADEP_54 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_5.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 54, height-led variant for size 4.
     */
    public static final TypeData TYPEDATADEP_55 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_5.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 55.
     */
    public static final TypeData TYPEDATADEP_56 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_5.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 56. Every frame 5 row, here and in TYPEDATADEP_117 to TYPEDATADEP_124, receives
     * "#fb8181".
     */
    public static final TypeData TYPEDATADEP_57 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_5.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 57.
     */
    public static final TypeData TYPEDATADEP_58 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_5.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 58.
     */
    public static final TypeData TYPEDATADEP_59 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_5.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 59, the last of frame 5's first run. The frame 6 run begins at index 60.
     */
    public static final TypeData TYPEDATADEP_60 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_5.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);


//============================绿色========================================================================
    public static final TypeData TYPEDATADEP_61 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_6.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Frame 6, the last frame built from the 0.05 pattern. Its numbers match frames 3 to 5, and
     * getTypeList colours it "#64ed95". Index 61.
     */
    public static final TypeData TYPEDATADEP_62 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_6.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Frame 6, size 2, variant 1 gives field 1 + 60 + 2 + 0 = 63, index 62.
     */
    public static final TypeData TYPEDATADEP_63 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_6.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 63.
     */
    public static final TypeData TYPEDATADEP_64 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_6.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 64, height-led variant for size 3.
     */
    public static final TypeData TYPEDATADEP_65 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_6.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 65.
     */
    public static final TypeData TYPEDATADEP_66 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_6.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 66. With height 12 and width 8 this row carries 1.524 in arguments five, seven, ten
     * and eleven, and 1.016 in six, eight and twelve.
     */
    public static final TypeData TYPEDATADEP_67 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_6.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 67.
     */
    public static final TypeData TYPEDATADEP_68 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_6.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 68.
     */
    public static final TypeData TYPEDATADEP_69 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_6.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 69.
     */
    public static final TypeData TYPEDATADEP_70 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_6.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);

    /**
     * Index 70.
     */
    public static final TypeData TYPEDATADEP_71 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_6.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 71, the last of frame 6's first run. Frame 6 resumes at TYPEDATADEP_125, index 124.
     */
    public static final TypeData TYPEDATADEP_72 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_6.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);






//=========================================================================================================================

      public static final TypeData TYPEDATADEP_73 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_7.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.188f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.188f,0.369186f,0.369186f,0.369186f,0.369186f);
      /**
       * Frame 7 replaces the single 0.05 with three fractions: 0.074 always on the height, and
       * 0.0824 and 0.188 always on the width. In variant 1 (TYPEDATADEP_73) arguments five to
       * eight are height × 0.074, width × 0.0824, height × 0.074, width × 0.188. In this variant 2
       * row the same four products appear shifted one place left, with no height-for-width swap.
       * Arguments ten to twelve go from height × 0.074, height × 0.074, width × 0.188 to width ×
       * 0.0824, width × 0.188, height × 0.074.
       */
      public static final TypeData TYPEDATADEP_74 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getId(),AppConstants.FRAMEDATA_7.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.074f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_1.getHeight()*2.54f*0.074f,0.369186f,0.369186f,0.369186f,0.369186f);


     /**
      * Worked numbers for height 6 and width 4: 15.24 × 0.074 ≈ 1.128, 10.16 × 0.0824 ≈ 0.837 and
      * 10.16 × 0.188 ≈ 1.910. Arguments five to eight are then about 1.128, 0.837, 1.128, 1.910,
      * and ten to twelve 1.128, 1.128, 1.910. Index 74.
      */
     public static final TypeData TYPEDATADEP_75 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_7.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.188f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.188f,0.369186f,0.369186f,0.369186f,0.369186f);
     /**
      * Unlike frames 3 to 6, the two width fractions differ, so arguments six and eight are
      * unequal. Together they take 0.0824 + 0.188 = 0.2704 of the scaled width, while five and
      * seven take 2 × 0.074 = 0.148 of the scaled height. Index 75.
      */
     public static final TypeData TYPEDATADEP_76 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getId(),AppConstants.FRAMEDATA_7.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.074f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_2.getHeight()*2.54f*0.074f,0.369186f,0.369186f,0.369186f,0.369186f);

     /**
      * Index 76. For height 10 and width 8 the three products are 1.8796, about 1.674 and about
      * 3.820.
      */
     public static final TypeData TYPEDATADEP_77 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_7.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.188f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.188f,0.369186f,0.369186f,0.369186f,0.369186f);
     /**
      * Index 77. getTypeList colours every frame 7 row "#ffffff", the value frames 1 to 3 get.
      * Frame 7 presets differ from those frames in frame id and in these fractions, not in colour.
      */
     public static final TypeData TYPEDATADEP_78 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getId(),AppConstants.FRAMEDATA_7.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.074f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_3.getHeight()*2.54f*0.074f,0.369186f,0.369186f,0.369186f,0.369186f);

     /**
      * Index 78. A dimension of 0 zeroes every product that reads it; here that can leave the
      * height-based and width-based arguments at 0 independently.
      */
     public static final TypeData TYPEDATADEP_79 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_7.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.188f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.188f,0.369186f,0.369186f,0.369186f,0.369186f);
     /**
      * Index 79. Its arguments are the variant 1 products of TYPEDATADEP_79 in shifted order, so
      * both rows hold the same three values with different positions and counts.
      */
     public static final TypeData TYPEDATADEP_80 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getId(),AppConstants.FRAMEDATA_7.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.074f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_4.getHeight()*2.54f*0.074f,0.369186f,0.369186f,0.369186f,0.369186f);

     /**
      * Frame 7, size 5, variant 1 gives 1 + 72 + 8 + 0 = 81, index 80. For height 7 and width 5
      * the products are about 1.316, 1.046 and 2.388.
      */
     public static final TypeData TYPEDATADEP_81 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_7.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.188f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.188f,0.369186f,0.369186f,0.369186f,0.369186f);
     /**
      * Index 81.
      */
     public static final TypeData TYPEDATADEP_82 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getId(),AppConstants.FRAMEDATA_7.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.074f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_5.getHeight()*2.54f*0.074f,0.369186f,0.369186f,0.369186f,0.369186f);

     /**
      * Index 82.
      */
     public static final TypeData TYPEDATADEP_83 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_7.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.188f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.188f,0.369186f,0.369186f,0.369186f,0.369186f);
     /**
      * Index 83, the last row of the first run. The next list index, 84, belongs to
      * TYPEDATADEP_85.
      */
     public static final TypeData TYPEDATADEP_84 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getId(),AppConstants.FRAMEDATA_7.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.074f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_6.getHeight()*2.54f*0.074f,0.369186f,0.369186f,0.369186f,0.369186f);


    // Sizes 7 to 10 (laminated, small print, peripherals), appended in the same frame, size, variant order.
    public static final TypeData TYPEDATADEP_85 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_1.getId(),1,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Fields from 85 on follow 85 + (frame − 1) × 8 + (size − 7) × 2 + (variant − 1), with a list
     * index one less. Frame 1, size 7, variant 2 gives 85 + 0 + 0 + 1 = 86 at index 85. The
     * argument pattern is the frame 1 pattern from above, unchanged.
     */
    public static final TypeData TYPEDATADEP_86 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_1.getId(),2,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The ninth argument stays 2, as in every frame 1 row. Index 86.
     */
    public static final TypeData TYPEDATADEP_87 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_1.getId(),1,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 87.
     */
    public static final TypeData TYPEDATADEP_88 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_1.getId(),2,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Frame 1, size 9, variant 1 gives 85 + 0 + 4 + 0 = 89, index 88.
     */
    public static final TypeData TYPEDATADEP_89 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_1.getId(),1,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 89.
     */
    public static final TypeData TYPEDATADEP_90 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_1.getId(),2,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 90. With a height of 0.4 this row's tenth argument would be about 0.886 − 1 ≈ −0.114,
     * below the 0.4515 threshold that holds for every frame 1 and frame 2 row.
     */
    public static final TypeData TYPEDATADEP_91 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_1.getId(),1,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 91, the last frame 1 row. Frame 1 now spans indexes 0 to 11 and 84 to 91.
     */
    public static final TypeData TYPEDATADEP_92 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_1.getId(),2,1,0,0,0,0,2,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Frame 2 resumes here at 85 + 8 = 93, index 92, with the ninth argument back to 1.
     */
    public static final TypeData TYPEDATADEP_93 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_2.getId(),1,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 93.
     */
    public static final TypeData TYPEDATADEP_94 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_2.getId(),2,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 94.
     */
    public static final TypeData TYPEDATADEP_95 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_2.getId(),1,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 95.
     */
    public static final TypeData TYPEDATADEP_96 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_2.getId(),2,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 96.
     */
    public static final TypeData TYPEDATADEP_97 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_2.getId(),1,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 97.
     */
    public static final TypeData TYPEDATADEP_98 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_2.getId(),2,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Frame 2, size 10, variant 1 gives 85 + 8 + 6 + 0 = 99, index 98.
     */
    public static final TypeData TYPEDATADEP_99 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_2.getId(),1,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 99, the last frame 2 row.
     */
    public static final TypeData TYPEDATADEP_100 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_2.getId(),2,1,0,0,0,0,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.8719816f-1,0.369186f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.1280184f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Frame 3 resumes at 85 + 16 = 101, index 100, with the height, width, height, width pattern
     * scaled by 0.127.
     */
    public static final TypeData TYPEDATADEP_101 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_3.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 101.
     */
    public static final TypeData TYPEDATADEP_102 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_3.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 102.
     */
    public static final TypeData TYPEDATADEP_103 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_3.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 103.
     */
    public static final TypeData TYPEDATADEP_104 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_3.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 104.
     */
    public static final TypeData TYPEDATADEP_105 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_3.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 105.
     */
    public static final TypeData TYPEDATADEP_106 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_3.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 106.
     */
    public static final TypeData TYPEDATADEP_107 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_3.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 107, the last frame 3 row. getTypeList colours fields 85 to 108 "#ffffff", covering
     * the frame 1, 2 and 3 rows of this run.
     */
    public static final TypeData TYPEDATADEP_108 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_3.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Frame 4 resumes at 85 + 24 = 109, index 108. Same arguments as TYPEDATADEP_101, with colour
     * "#a3d3fc".
     */
    public static final TypeData TYPEDATADEP_109 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_4.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 109.
     */
    public static final TypeData TYPEDATADEP_110 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_4.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 110.
     */
    public static final TypeData TYPEDATADEP_111 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_4.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 111.
     */
    public static final TypeData TYPEDATADEP_112 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_4.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 112.
     */
    public static final TypeData TYPEDATADEP_113 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_4.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 113.
     */
    public static final TypeData TYPEDATADEP_114 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_4.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 114.
     */
    public static final TypeData TYPEDATADEP_115 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_4.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 115, the last frame 4 row.
     */
    public static final TypeData TYPEDATADEP_116 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_4.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Frame 5 resumes at 85 + 32 = 117, index 116, coloured "#fb8181".
     */
    public static final TypeData TYPEDATADEP_117 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_5.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 117.
     */
    public static final TypeData TYPEDATADEP_118 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_5.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 118.
     */
    public static final TypeData TYPEDATADEP_119 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_5.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 119.
     */
    public static final TypeData TYPEDATADEP_120 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_5.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 120.
     */
    public static final TypeData TYPEDATADEP_121 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_5.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 121.
     */
    public static final TypeData TYPEDATADEP_122 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_5.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 122.
     */
    public static final TypeData TYPEDATADEP_123 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_5.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 123, the last frame 5 row.
     */
    public static final TypeData TYPEDATADEP_124 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_5.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Frame 6 resumes at 85 + 40 = 125, index 124, coloured "#64ed95".
     */
    public static final TypeData TYPEDATADEP_125 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_6.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 125.
     */
    public static final TypeData TYPEDATADEP_126 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_6.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 126.
     */
    public static final TypeData TYPEDATADEP_127 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_6.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 127.
     */
    public static final TypeData TYPEDATADEP_128 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_6.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 128.
     */
    public static final TypeData TYPEDATADEP_129 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_6.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 129.
     */
    public static final TypeData TYPEDATADEP_130 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_6.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 130.
     */
    public static final TypeData TYPEDATADEP_131 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_6.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 131, the last frame 6 row.
     */
    public static final TypeData TYPEDATADEP_132 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_6.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.05f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Frame 7 resumes at 85 + 48 = 133, index 132, with the 0.074, 0.0824 and 0.188 fractions and
     * the shifted variant 2 order.
     */
    public static final TypeData TYPEDATADEP_133 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_7.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.188f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.188f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 133.
     */
    public static final TypeData TYPEDATADEP_134 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getId(),AppConstants.FRAMEDATA_7.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.074f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_7.getHeight()*2.54f*0.074f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 134.
     */
    public static final TypeData TYPEDATADEP_135 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_7.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.188f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.188f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 135.
     */
    public static final TypeData TYPEDATADEP_136 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getId(),AppConstants.FRAMEDATA_7.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.074f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_8.getHeight()*2.54f*0.074f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 136.
     */
    public static final TypeData TYPEDATADEP_137 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_7.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.188f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.188f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 137.
     */
    public static final TypeData TYPEDATADEP_138 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getId(),AppConstants.FRAMEDATA_7.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.074f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_9.getHeight()*2.54f*0.074f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Index 138.
     */
    public static final TypeData TYPEDATADEP_139 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_7.getId(),1,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.188f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.188f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The last preset: 85 + 48 + 6 + 1 = 140, index 139.
     */
    public static final TypeData TYPEDATADEP_140 =new TypeData(PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getId(),AppConstants.FRAMEDATA_7.getId(),2,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.074f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.074f,1,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.0824f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getWidth()*2.54f*0.188f,PhotoSizeDataDep.PHOTOSIZEDATADEP_10.getHeight()*2.54f*0.074f,0.369186f,0.369186f,0.369186f,0.369186f);


    /**
     * Gives each of the 140 shared presets a background colour according to its frame, then
     * returns them in field-number order in a new ArrayList. Nothing is cached. Every call builds
     * a fresh list and calls setBackgroudColor again on all 140 objects, so any colour a caller
     * set in between is replaced. Callers may add to or remove from their own list without
     * touching another caller's list, but the TypeData entries inside are shared.
     */
    public static List<TypeData> getTypeList(){
        // A new list per call keeps one caller's structural changes out of another's. The presets
        // added below are the static objects themselves, not copies.
        List<TypeData> typeDataList = new ArrayList<TypeData>();

        // Every colour call runs before any add. The list stores references, so each object has
        // its colour by the time the method returns whichever order is used. Colour follows the
        // frame alone: frames 1, 2, 3 and 7 get "#ffffff", frame 4 "#a3d3fc", frame 5 "#fb8181"
        // and frame 6 "#64ed95", in both runs of the table.
        TYPEDATADEP_1.setBackgroudColor("#ffffff");
        TYPEDATADEP_2.setBackgroudColor("#ffffff");
        TYPEDATADEP_3.setBackgroudColor("#ffffff");
        TYPEDATADEP_4.setBackgroudColor("#ffffff");
        TYPEDATADEP_5.setBackgroudColor("#ffffff");
        TYPEDATADEP_6.setBackgroudColor("#ffffff");
        TYPEDATADEP_7.setBackgroudColor("#ffffff");
        TYPEDATADEP_8.setBackgroudColor("#ffffff");
        TYPEDATADEP_9.setBackgroudColor("#ffffff");
        TYPEDATADEP_10.setBackgroudColor("#ffffff");
        TYPEDATADEP_11.setBackgroudColor("#ffffff");
        TYPEDATADEP_12.setBackgroudColor("#ffffff");

        // Fields 13 to 24, frame 2, also get "#ffffff".
        TYPEDATADEP_13.setBackgroudColor("#ffffff");
        TYPEDATADEP_14.setBackgroudColor("#ffffff");
        TYPEDATADEP_15.setBackgroudColor("#ffffff");
        TYPEDATADEP_16.setBackgroudColor("#ffffff");
        TYPEDATADEP_17.setBackgroudColor("#ffffff");
        TYPEDATADEP_18.setBackgroudColor("#ffffff");
        TYPEDATADEP_19.setBackgroudColor("#ffffff");
        TYPEDATADEP_20.setBackgroudColor("#ffffff");
        TYPEDATADEP_21.setBackgroudColor("#ffffff");
        TYPEDATADEP_22.setBackgroudColor("#ffffff");
        TYPEDATADEP_23.setBackgroudColor("#ffffff");
        TYPEDATADEP_24.setBackgroudColor("#ffffff");

        // Fields 25 to 36, frame 3. They share their numbers with frames 4 to 6, so colour is what
        // sets them apart here.
        TYPEDATADEP_25.setBackgroudColor("#ffffff");
        TYPEDATADEP_26.setBackgroudColor("#ffffff");
        TYPEDATADEP_27.setBackgroudColor("#ffffff");
        TYPEDATADEP_28.setBackgroudColor("#ffffff");
        TYPEDATADEP_29.setBackgroudColor("#ffffff");
        TYPEDATADEP_30.setBackgroudColor("#ffffff");
        TYPEDATADEP_31.setBackgroudColor("#ffffff");
        TYPEDATADEP_32.setBackgroudColor("#ffffff");
        TYPEDATADEP_33.setBackgroudColor("#ffffff");
        TYPEDATADEP_34.setBackgroudColor("#ffffff");
        TYPEDATADEP_35.setBackgroudColor("#ffffff");
        TYPEDATADEP_36.setBackgroudColor("#ffffff");

        // Fields 37 to 48, frame 4. Their sizes 7 to 10 counterparts get the same value later,
        // from TYPEDATADEP_109.
        TYPEDATADEP_37.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_38.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_39.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_40.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_41.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_42.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_43.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_44.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_45.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_46.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_47.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_48.setBackgroudColor("#a3d3fc");

        // Fields 49 to 60, frame 5. TYPEDATADEP_117 to TYPEDATADEP_124 get the same value later.
        TYPEDATADEP_49.setBackgroudColor("#fb8181");
        TYPEDATADEP_50.setBackgroudColor("#fb8181");
        TYPEDATADEP_51.setBackgroudColor("#fb8181");
        TYPEDATADEP_52.setBackgroudColor("#fb8181");
        TYPEDATADEP_53.setBackgroudColor("#fb8181");
        TYPEDATADEP_54.setBackgroudColor("#fb8181");
        TYPEDATADEP_55.setBackgroudColor("#fb8181");
        TYPEDATADEP_56.setBackgroudColor("#fb8181");
        TYPEDATADEP_57.setBackgroudColor("#fb8181");
        TYPEDATADEP_58.setBackgroudColor("#fb8181");
        TYPEDATADEP_59.setBackgroudColor("#fb8181");
        TYPEDATADEP_60.setBackgroudColor("#fb8181");

        //绿色
        TYPEDATADEP_61.setBackgroudColor("#64ed95");
        // Fields 61 to 72, frame 6, matched later by TYPEDATADEP_125 to TYPEDATADEP_132.
        TYPEDATADEP_62.setBackgroudColor("#64ed95");
        TYPEDATADEP_63.setBackgroudColor("#64ed95");
        TYPEDATADEP_64.setBackgroudColor("#64ed95");
        TYPEDATADEP_65.setBackgroudColor("#64ed95");
        TYPEDATADEP_66.setBackgroudColor("#64ed95");
        TYPEDATADEP_67.setBackgroudColor("#64ed95");
        TYPEDATADEP_68.setBackgroudColor("#64ed95");
        TYPEDATADEP_69.setBackgroudColor("#64ed95");
        TYPEDATADEP_70.setBackgroudColor("#64ed95");
        TYPEDATADEP_71.setBackgroudColor("#64ed95");
        TYPEDATADEP_72.setBackgroudColor("#64ed95");

        // This unbroken white run spans four frames. Fields 73 to 84 are frame 7, 85 to 92 frame
        // 1, 93 to 100 frame 2 and 101 to 108 frame 3, the last three at sizes 7 to 10.
        TYPEDATADEP_73.setBackgroudColor("#ffffff");
        TYPEDATADEP_74.setBackgroudColor("#ffffff");
        TYPEDATADEP_75.setBackgroudColor("#ffffff");
        TYPEDATADEP_76.setBackgroudColor("#ffffff");
        TYPEDATADEP_77.setBackgroudColor("#ffffff");
        TYPEDATADEP_78.setBackgroudColor("#ffffff");
        TYPEDATADEP_79.setBackgroudColor("#ffffff");
        TYPEDATADEP_80.setBackgroudColor("#ffffff");
        TYPEDATADEP_81.setBackgroudColor("#ffffff");
        TYPEDATADEP_82.setBackgroudColor("#ffffff");
        TYPEDATADEP_83.setBackgroudColor("#ffffff");
        TYPEDATADEP_84.setBackgroudColor("#ffffff");
        TYPEDATADEP_85.setBackgroudColor("#ffffff");
        TYPEDATADEP_86.setBackgroudColor("#ffffff");
        TYPEDATADEP_87.setBackgroudColor("#ffffff");
        TYPEDATADEP_88.setBackgroudColor("#ffffff");
        TYPEDATADEP_89.setBackgroudColor("#ffffff");
        TYPEDATADEP_90.setBackgroudColor("#ffffff");
        TYPEDATADEP_91.setBackgroudColor("#ffffff");
        TYPEDATADEP_92.setBackgroudColor("#ffffff");
        TYPEDATADEP_93.setBackgroudColor("#ffffff");
        TYPEDATADEP_94.setBackgroudColor("#ffffff");
        TYPEDATADEP_95.setBackgroudColor("#ffffff");
        TYPEDATADEP_96.setBackgroudColor("#ffffff");
        TYPEDATADEP_97.setBackgroudColor("#ffffff");
        TYPEDATADEP_98.setBackgroudColor("#ffffff");
        TYPEDATADEP_99.setBackgroudColor("#ffffff");
        TYPEDATADEP_100.setBackgroudColor("#ffffff");
        TYPEDATADEP_101.setBackgroudColor("#ffffff");
        TYPEDATADEP_102.setBackgroudColor("#ffffff");
        TYPEDATADEP_103.setBackgroudColor("#ffffff");
        TYPEDATADEP_104.setBackgroudColor("#ffffff");
        TYPEDATADEP_105.setBackgroudColor("#ffffff");
        TYPEDATADEP_106.setBackgroudColor("#ffffff");
        TYPEDATADEP_107.setBackgroudColor("#ffffff");
        TYPEDATADEP_108.setBackgroudColor("#ffffff");
        // Fields 109 to 116, frame 4 at sizes 7 to 10.
        TYPEDATADEP_109.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_110.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_111.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_112.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_113.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_114.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_115.setBackgroudColor("#a3d3fc");
        TYPEDATADEP_116.setBackgroudColor("#a3d3fc");
        // Fields 117 to 124, frame 5 at sizes 7 to 10.
        TYPEDATADEP_117.setBackgroudColor("#fb8181");
        TYPEDATADEP_118.setBackgroudColor("#fb8181");
        TYPEDATADEP_119.setBackgroudColor("#fb8181");
        TYPEDATADEP_120.setBackgroudColor("#fb8181");
        TYPEDATADEP_121.setBackgroudColor("#fb8181");
        TYPEDATADEP_122.setBackgroudColor("#fb8181");
        TYPEDATADEP_123.setBackgroudColor("#fb8181");
        TYPEDATADEP_124.setBackgroudColor("#fb8181");
        // Fields 125 to 132, frame 6 at sizes 7 to 10.
        TYPEDATADEP_125.setBackgroudColor("#64ed95");
        TYPEDATADEP_126.setBackgroudColor("#64ed95");
        TYPEDATADEP_127.setBackgroudColor("#64ed95");
        TYPEDATADEP_128.setBackgroudColor("#64ed95");
        TYPEDATADEP_129.setBackgroudColor("#64ed95");
        TYPEDATADEP_130.setBackgroudColor("#64ed95");
        TYPEDATADEP_131.setBackgroudColor("#64ed95");
        TYPEDATADEP_132.setBackgroudColor("#64ed95");
        // Fields 133 to 140, frame 7 at sizes 7 to 10. With this block each of the 140 presets has
        // received exactly one colour call.
        TYPEDATADEP_133.setBackgroudColor("#ffffff");
        TYPEDATADEP_134.setBackgroudColor("#ffffff");
        TYPEDATADEP_135.setBackgroudColor("#ffffff");
        TYPEDATADEP_136.setBackgroudColor("#ffffff");
        TYPEDATADEP_137.setBackgroudColor("#ffffff");
        TYPEDATADEP_138.setBackgroudColor("#ffffff");
        TYPEDATADEP_139.setBackgroudColor("#ffffff");
        TYPEDATADEP_140.setBackgroudColor("#ffffff");


        // The list order is frame first, then size, then variant. The zero-based index is (frame −
        // 1) × 12 + (size − 1) × 2 + (variant − 1). For example, frame 3, size 2, variant 2 gives
        // 24 + 2 + 1 = 27, which is TYPEDATADEP_28. Sizes 7 to 10 follow from index 84 in the same
        // order. Inserting or reordering an entry shifts the position of every entry after it.
        typeDataList.add(TYPEDATADEP_1);
        // Index 1. Each add appends, so the add order alone sets every index.
        typeDataList.add(TYPEDATADEP_2);
        typeDataList.add(TYPEDATADEP_3);
        typeDataList.add(TYPEDATADEP_4);
        typeDataList.add(TYPEDATADEP_5);
        typeDataList.add(TYPEDATADEP_6);
        typeDataList.add(TYPEDATADEP_7);
        typeDataList.add(TYPEDATADEP_8);
        typeDataList.add(TYPEDATADEP_9);
        typeDataList.add(TYPEDATADEP_10);
        typeDataList.add(TYPEDATADEP_11);
        typeDataList.add(TYPEDATADEP_12);

        // Index 12 begins frame 2, since (2 − 1) × 12 = 12.
        typeDataList.add(TYPEDATADEP_13);
        typeDataList.add(TYPEDATADEP_14);
        typeDataList.add(TYPEDATADEP_15);
        typeDataList.add(TYPEDATADEP_16);
        typeDataList.add(TYPEDATADEP_17);
        typeDataList.add(TYPEDATADEP_18);
        typeDataList.add(TYPEDATADEP_19);
        typeDataList.add(TYPEDATADEP_20);
        typeDataList.add(TYPEDATADEP_21);
        typeDataList.add(TYPEDATADEP_22);
        typeDataList.add(TYPEDATADEP_23);
        typeDataList.add(TYPEDATADEP_24);

        // Index 24 begins frame 3.
        typeDataList.add(TYPEDATADEP_25);
        typeDataList.add(TYPEDATADEP_26);
        typeDataList.add(TYPEDATADEP_27);
        typeDataList.add(TYPEDATADEP_28);
        typeDataList.add(TYPEDATADEP_29);
        typeDataList.add(TYPEDATADEP_30);
        typeDataList.add(TYPEDATADEP_31);
        typeDataList.add(TYPEDATADEP_32);
        typeDataList.add(TYPEDATADEP_33);
        typeDataList.add(TYPEDATADEP_34);
        typeDataList.add(TYPEDATADEP_35);
        typeDataList.add(TYPEDATADEP_36);

        // Index 36 begins frame 4.
        typeDataList.add(TYPEDATADEP_37);
        typeDataList.add(TYPEDATADEP_38);
        typeDataList.add(TYPEDATADEP_39);
        typeDataList.add(TYPEDATADEP_40);
        typeDataList.add(TYPEDATADEP_41);
        typeDataList.add(TYPEDATADEP_42);
        typeDataList.add(TYPEDATADEP_43);
        typeDataList.add(TYPEDATADEP_44);
        typeDataList.add(TYPEDATADEP_45);
        typeDataList.add(TYPEDATADEP_46);
        typeDataList.add(TYPEDATADEP_47);
        typeDataList.add(TYPEDATADEP_48);

        // Index 48 begins frame 5.
        typeDataList.add(TYPEDATADEP_49);
        typeDataList.add(TYPEDATADEP_50);
        typeDataList.add(TYPEDATADEP_51);
        typeDataList.add(TYPEDATADEP_52);
        typeDataList.add(TYPEDATADEP_53);
        typeDataList.add(TYPEDATADEP_54);
        typeDataList.add(TYPEDATADEP_55);
        typeDataList.add(TYPEDATADEP_56);
        typeDataList.add(TYPEDATADEP_57);
        typeDataList.add(TYPEDATADEP_58);
        typeDataList.add(TYPEDATADEP_59);
        typeDataList.add(TYPEDATADEP_60);

        //绿色
        typeDataList.add(TYPEDATADEP_61);
        // Index 61. The frame 6 run covers 60 to 71.
        typeDataList.add(TYPEDATADEP_62);
        typeDataList.add(TYPEDATADEP_63);
        typeDataList.add(TYPEDATADEP_64);
        typeDataList.add(TYPEDATADEP_65);
        typeDataList.add(TYPEDATADEP_66);
        typeDataList.add(TYPEDATADEP_67);
        typeDataList.add(TYPEDATADEP_68);
        typeDataList.add(TYPEDATADEP_69);
        typeDataList.add(TYPEDATADEP_70);
        typeDataList.add(TYPEDATADEP_71);
        typeDataList.add(TYPEDATADEP_72);

        // Index 72 begins frame 7, whose first run ends at 83.
        typeDataList.add(TYPEDATADEP_73);
        typeDataList.add(TYPEDATADEP_74);
        typeDataList.add(TYPEDATADEP_75);
        typeDataList.add(TYPEDATADEP_76);
        typeDataList.add(TYPEDATADEP_77);
        typeDataList.add(TYPEDATADEP_78);
        typeDataList.add(TYPEDATADEP_79);
        typeDataList.add(TYPEDATADEP_80);
        typeDataList.add(TYPEDATADEP_81);
        typeDataList.add(TYPEDATADEP_82);
        typeDataList.add(TYPEDATADEP_83);
        typeDataList.add(TYPEDATADEP_84);
        // TYPEDATADEP_85 lands at index 84 and opens the frame 1 rows for sizes 7 to 10, which
        // fill 84 to 91.
        typeDataList.add(TYPEDATADEP_85);
        typeDataList.add(TYPEDATADEP_86);
        typeDataList.add(TYPEDATADEP_87);
        typeDataList.add(TYPEDATADEP_88);
        typeDataList.add(TYPEDATADEP_89);
        typeDataList.add(TYPEDATADEP_90);
        typeDataList.add(TYPEDATADEP_91);
        typeDataList.add(TYPEDATADEP_92);
        // Index 92 begins frame 2 at sizes 7 to 10.
        typeDataList.add(TYPEDATADEP_93);
        typeDataList.add(TYPEDATADEP_94);
        typeDataList.add(TYPEDATADEP_95);
        typeDataList.add(TYPEDATADEP_96);
        typeDataList.add(TYPEDATADEP_97);
        typeDataList.add(TYPEDATADEP_98);
        typeDataList.add(TYPEDATADEP_99);
        typeDataList.add(TYPEDATADEP_100);
        // Index 100 begins frame 3 at sizes 7 to 10.
        typeDataList.add(TYPEDATADEP_101);
        typeDataList.add(TYPEDATADEP_102);
        typeDataList.add(TYPEDATADEP_103);
        typeDataList.add(TYPEDATADEP_104);
        typeDataList.add(TYPEDATADEP_105);
        typeDataList.add(TYPEDATADEP_106);
        typeDataList.add(TYPEDATADEP_107);
        typeDataList.add(TYPEDATADEP_108);
        // Index 108 begins frame 4 at sizes 7 to 10.
        typeDataList.add(TYPEDATADEP_109);
        typeDataList.add(TYPEDATADEP_110);
        typeDataList.add(TYPEDATADEP_111);
        typeDataList.add(TYPEDATADEP_112);
        typeDataList.add(TYPEDATADEP_113);
        typeDataList.add(TYPEDATADEP_114);
        typeDataList.add(TYPEDATADEP_115);
        typeDataList.add(TYPEDATADEP_116);
        // Index 116 begins frame 5 at sizes 7 to 10.
        typeDataList.add(TYPEDATADEP_117);
        typeDataList.add(TYPEDATADEP_118);
        typeDataList.add(TYPEDATADEP_119);
        typeDataList.add(TYPEDATADEP_120);
        typeDataList.add(TYPEDATADEP_121);
        typeDataList.add(TYPEDATADEP_122);
        typeDataList.add(TYPEDATADEP_123);
        typeDataList.add(TYPEDATADEP_124);
        // Index 124 begins frame 6 at sizes 7 to 10.
        typeDataList.add(TYPEDATADEP_125);
        typeDataList.add(TYPEDATADEP_126);
        typeDataList.add(TYPEDATADEP_127);
        typeDataList.add(TYPEDATADEP_128);
        typeDataList.add(TYPEDATADEP_129);
        typeDataList.add(TYPEDATADEP_130);
        typeDataList.add(TYPEDATADEP_131);
        typeDataList.add(TYPEDATADEP_132);
        // Index 132 begins frame 7 at sizes 7 to 10.
        typeDataList.add(TYPEDATADEP_133);
        typeDataList.add(TYPEDATADEP_134);
        typeDataList.add(TYPEDATADEP_135);
        typeDataList.add(TYPEDATADEP_136);
        typeDataList.add(TYPEDATADEP_137);
        typeDataList.add(TYPEDATADEP_138);
        typeDataList.add(TYPEDATADEP_139);
        // The last add puts TYPEDATADEP_140 at index 139. A lookup by photo size and frame must
        // search both stretches of the list, because each frame's entries sit partly below index
        // 84 and partly from 84 on.
        typeDataList.add(TYPEDATADEP_140);
        // The list always holds exactly 140 entries and is never empty.
        return typeDataList;
    }

}
