package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.db.datamodel.TypeData;

/**
 * Preset TypeData entries. Each entry's dimensions are computed from its photo size's
 * height and width; orientation 1 puts the height first, orientation 2 the width.
 */
public class TypeDataTw {

    /**
     * Orientation 1 entry for PHOTOSIZEDATATW_4 under FRAMEDATA_5. Every dimension argument is the
     * size's value times 2.54f, then times 0.05f, so a height of 6 gives 6 × 2.54 × 0.05 = 0.762.
     * Float multiplication runs left to right, so folding the two factors into one literal such as
     * 0.127f can change the last bits of the stored values. Arguments 5, 7, 10 and 11 take the
     * first dimension and arguments 6, 8 and 12 take the second. With orientation 1 the first
     * dimension is the height. Arguments 4 and 9 are 1, and the last four are the same literal in
     * every entry of this class.
     */
    public static final TypeData TYPEDATATW_95 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    1,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 2 counterpart of TYPEDATATW_95. It uses the same size and frame, with width and
     * height swapped in every dimension slot, so arguments 5, 7, 10 and 11 hold the width. A width
     * of 4 gives 4 × 2.54 × 0.05 = 0.508 in those slots. Changing one of these two entries without
     * the other leaves them describing different sizes.
     */
    public static final TypeData TYPEDATATW_96 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    2,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 1 entry for PHOTOSIZEDATATW_5, with the same layout as TYPEDATATW_95 and the
     * height in the first-dimension slots.
     */
    public static final TypeData TYPEDATATW_97 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    1,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 2 twin of TYPEDATATW_97, with width and height exchanged in all seven dimension
     * arguments.
     */
    public static final TypeData TYPEDATATW_98 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    2,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 1 entry for PHOTOSIZEDATATW_6. The height goes to arguments 5, 7, 10 and 11, and
     * the width to 6, 8 and 12.
     */
    public static final TypeData TYPEDATATW_99 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    1,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);
    /**
     * Orientation 2 twin of TYPEDATATW_99. Only the orientation argument and the order of width
     * and height differ from it.
     */
    public static final TypeData TYPEDATATW_100 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    2,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 1 entry for PHOTOSIZEDATATW_7, still under FRAMEDATA_5 like every entry from 95
     * to 110.
     */
    public static final TypeData TYPEDATATW_101 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    1,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 2 twin of TYPEDATATW_101, with the width in the first-dimension slots.
     */
    public static final TypeData TYPEDATATW_102 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    2,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 1 entry for PHOTOSIZEDATATW_8. Its dimensions follow the same height-first
     * pattern and the same two factors.
     */
    public static final TypeData TYPEDATATW_103 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    1,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 2 twin of TYPEDATATW_103. Keeping both entries on the same size id ties the two
     * orientations together.
     */
    public static final TypeData TYPEDATATW_104 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    2,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 1 entry for PHOTOSIZEDATATW_9 under FRAMEDATA_5.
     */
    public static final TypeData TYPEDATATW_105 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    1,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 2 twin of TYPEDATATW_105, with width and height exchanged in every dimension
     * argument.
     */
    public static final TypeData TYPEDATATW_106 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    2,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 1 entry for PHOTOSIZEDATATW_10. The size numbering here continues in order from
     * PHOTOSIZEDATATW_4, two entries per size.
     */
    public static final TypeData TYPEDATATW_107 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    1,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 2 twin of TYPEDATATW_107, with the width first.
     */
    public static final TypeData TYPEDATATW_108 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    2,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 1 entry for PHOTOSIZEDATATW_11, the last size paired with FRAMEDATA_5 in this
     * class.
     */
    public static final TypeData TYPEDATATW_109 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    1,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 2 twin of TYPEDATATW_109. With this entry, the FRAMEDATA_5 run covers sizes 4 to
     * 11, each in both orientations.
     */
    public static final TypeData TYPEDATATW_110 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(),
                    AppConstants.FRAMEDATA_5.getId(),
                    2,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * First entry under FRAMEDATA_6. From here the ids move to a different frame and restart at
     * PHOTOSIZEDATATW_1, while the dimension formula and the trailing literals stay unchanged.
     */
    public static final TypeData TYPEDATATW_111 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(),
                    AppConstants.FRAMEDATA_6.getId(),
                    1,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 2 twin of TYPEDATATW_111 under FRAMEDATA_6, with width and height swapped in all
     * seven dimension slots.
     */
    public static final TypeData TYPEDATATW_112 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(),
                    AppConstants.FRAMEDATA_6.getId(),
                    2,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

    /**
     * Orientation 1 entry for PHOTOSIZEDATATW_2 under FRAMEDATA_6, with the height in the
     * first-dimension slots as in the other orientation 1 entries.
     */
    public static final TypeData TYPEDATATW_113 =
            new TypeData(
                    PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(),
                    AppConstants.FRAMEDATA_6.getId(),
                    1,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.05f,
                    1,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.05f,
                    PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.05f,
                    0.369186f, 0.369186f,
                    0.369186f, 0.369186f);

}
