package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.db.datamodel.TypeData;

// Static TypeData constants built from the photo size and frame data entries,
// with the photo sizes scaled by 2.54 and 0.05.
public class TypeDataTw {

    /**
     * Each photo size gets two entries. This one has 1 in the third argument and passes height
     * before width. The next one has 2 and passes width before height. Every derived value is
     * get...() * 2.54f * 0.05f, evaluated left to right in float, so a dimension of 10 becomes
     * 25.4f and then about 1.27f. Folding both factors into one 0.127f constant can change the
     * last bit, so keep the two multiplications if results are compared exactly.
     */
    public static final TypeData TYPEDATATW_57 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(), AppConstants.FRAMEDATA_3.getId(),
            1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This entry uses the same size and frame as TYPEDATATW_57 but has 2 in the third argument.
     * Every width and height is swapped, including the repeated pair, which now holds width twice.
     */
    public static final TypeData TYPEDATATW_58 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(), AppConstants.FRAMEDATA_3.getId(),
            2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the height-first entry for PHOTOSIZEDATATW_8, laid out exactly like TYPEDATATW_57.
     */
    public static final TypeData TYPEDATATW_59 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(), AppConstants.FRAMEDATA_3.getId(),
            1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the width-first counterpart of TYPEDATATW_59. Keep the two in step if the size or
     * frame changes.
     */
    public static final TypeData TYPEDATATW_60 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(), AppConstants.FRAMEDATA_3.getId(),
            2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the height-first entry for PHOTOSIZEDATATW_9 under FRAMEDATA_3.
     */
    public static final TypeData TYPEDATATW_61 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(), AppConstants.FRAMEDATA_3.getId(),
            1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the width-first counterpart of TYPEDATATW_61, with the dimensions swapped
     * throughout.
     */
    public static final TypeData TYPEDATATW_62 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(), AppConstants.FRAMEDATA_3.getId(),
            2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the height-first entry for PHOTOSIZEDATATW_10 under FRAMEDATA_3.
     */
    public static final TypeData TYPEDATATW_63 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(), AppConstants.FRAMEDATA_3.getId(),
            1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the width-first counterpart of TYPEDATATW_63, with the dimensions swapped
     * throughout.
     */
    public static final TypeData TYPEDATATW_64 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(), AppConstants.FRAMEDATA_3.getId(),
            2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the height-first entry for PHOTOSIZEDATATW_11, the last size paired with
     * FRAMEDATA_3.
     */
    public static final TypeData TYPEDATATW_65 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(), AppConstants.FRAMEDATA_3.getId(),
            1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the width-first counterpart of TYPEDATATW_65, and it closes the FRAMEDATA_3 block.
     */
    public static final TypeData TYPEDATATW_66 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(), AppConstants.FRAMEDATA_3.getId(),
            2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * From here the entries switch to AppConstants.FRAMEDATA_4 and restart at PHOTOSIZEDATATW_1.
     * They pair sizes 1 to 5 in the same height-first, width-first order that the FRAMEDATA_3
     * block used for sizes 7 to 11.
     */
    public static final TypeData TYPEDATATW_67 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(), AppConstants.FRAMEDATA_4.getId(),
            1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the width-first counterpart of TYPEDATATW_67, with 2 in the third argument.
     */
    public static final TypeData TYPEDATATW_68 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(), AppConstants.FRAMEDATA_4.getId(),
            2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the height-first entry for PHOTOSIZEDATATW_2 under FRAMEDATA_4.
     */
    public static final TypeData TYPEDATATW_69 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(), AppConstants.FRAMEDATA_4.getId(),
            1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the width-first counterpart of TYPEDATATW_69, with the dimensions swapped
     * throughout.
     */
    public static final TypeData TYPEDATATW_70 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(), AppConstants.FRAMEDATA_4.getId(),
            2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the height-first entry for PHOTOSIZEDATATW_3 under FRAMEDATA_4.
     */
    public static final TypeData TYPEDATATW_71 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(), AppConstants.FRAMEDATA_4.getId(),
            1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the width-first counterpart of TYPEDATATW_71, with the dimensions swapped
     * throughout.
     */
    public static final TypeData TYPEDATATW_72 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(), AppConstants.FRAMEDATA_4.getId(),
            2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the height-first entry for PHOTOSIZEDATATW_4 under FRAMEDATA_4.
     */
    public static final TypeData TYPEDATATW_73 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(), AppConstants.FRAMEDATA_4.getId(),
            1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the width-first counterpart of TYPEDATATW_73, with the dimensions swapped
     * throughout.
     */
    public static final TypeData TYPEDATATW_74 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(), AppConstants.FRAMEDATA_4.getId(),
            2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
    /**
     * This is the height-first entry for PHOTOSIZEDATATW_5 and the last constant in the class. No
     * width-first entry for this size is declared in this class.
     */
    public static final TypeData TYPEDATATW_75 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(), AppConstants.FRAMEDATA_4.getId(),
            1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.05f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.05f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.05f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);
}
