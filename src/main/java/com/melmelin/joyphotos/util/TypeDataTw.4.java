package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.db.datamodel.TypeData;

/*
 * Static TypeData constants pairing photo sizes with frame entries 4 and 5.
 * Each constant is built from the size's width and height, scaled by 2.54 and
 * 0.05, plus fixed factors. Entries with 1 after the frame id put the height
 * first; entries with 2 put the width first.
 */
public class TypeDataTw {
    /**
     * Every constant in this class takes the same arguments: size id, frame id, order flag, 1,
     * four scaled dimensions, 1, three more scaled dimensions, then four copies of 0.369186f. With
     * flag 2, as here, the scaled width fills positions 5, 7, 10 and 11 and the scaled height
     * fills 6, 8 and 12. Size 5 has only this flag-2 entry under frame 4 in this class.
     */
    public static final TypeData TYPEDATATW_76 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_5.getId(), AppConstants.FRAMEDATA_4.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_5.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_5.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_5.getHeight()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_5.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_5.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_5.getHeight()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * With flag 1 the order is reversed: the scaled height fills positions 5, 7, 10 and 11 and the
     * scaled width fills 6, 8 and 12. Swapping the flag without swapping the getters would make
     * the flag disagree with the values it describes.
     */
    public static final TypeData TYPEDATATW_77 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getId(), AppConstants.FRAMEDATA_4.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getWidth()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getWidth()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Each dimension is computed left to right in float as (value * 2.54f) * 0.05f, not value *
     * 0.127f, so folding the two factors into one literal can change the last bits of the result.
     * For example, a width of 10 gives 25.4 after the first step and about 1.27 after the second.
     */
    public static final TypeData TYPEDATATW_78 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getId(), AppConstants.FRAMEDATA_4.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getHeight()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_6.getHeight()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The dimensions and ids are read from PhotoSizeDataTw and AppConstants once, when this class
     * is first initialized. The floats are stored as computed then, so they do not follow any
     * later change to the size objects.
     */
    public static final TypeData TYPEDATATW_79 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getId(), AppConstants.FRAMEDATA_4.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getWidth()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getWidth()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * This is the flag-2 counterpart of the entry above for the same size and frame. Keep the pair
     * together, since each size under frame 4 from 6 to 11 has exactly one flag-1 and one flag-2
     * entry here.
     */
    public static final TypeData TYPEDATATW_80 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getId(), AppConstants.FRAMEDATA_4.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getHeight()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_7.getHeight()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Same layout as the size 7 pair, applied to size 8 with the height first.
     */
    public static final TypeData TYPEDATATW_81 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getId(), AppConstants.FRAMEDATA_4.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getWidth()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getWidth()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The width-first partner of the size 8 entry above.
     */
    public static final TypeData TYPEDATATW_82 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getId(), AppConstants.FRAMEDATA_4.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getHeight()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_8.getHeight()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Same layout for size 9 with the height first.
     */
    public static final TypeData TYPEDATATW_83 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getId(), AppConstants.FRAMEDATA_4.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getWidth()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getWidth()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The width-first partner of the size 9 entry above.
     */
    public static final TypeData TYPEDATATW_84 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getId(), AppConstants.FRAMEDATA_4.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getHeight()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_9.getHeight()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Same layout for size 10 with the height first.
     */
    public static final TypeData TYPEDATATW_85 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getId(), AppConstants.FRAMEDATA_4.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getWidth()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getWidth()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The width-first partner of the size 10 entry above.
     */
    public static final TypeData TYPEDATATW_86 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getId(), AppConstants.FRAMEDATA_4.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getHeight()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_10.getHeight()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Size 11 with the height first; this pair ends the frame 4 group.
     */
    public static final TypeData TYPEDATATW_87 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getId(), AppConstants.FRAMEDATA_4.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getWidth()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getWidth()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The width-first partner of the size 11 entry above.
     */
    public static final TypeData TYPEDATATW_88 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getId(), AppConstants.FRAMEDATA_4.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getHeight()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_11.getHeight()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The frame 5 group starts here and covers sizes 1 to 3, each with a flag-1 and flag-2 entry.
     * The layout, scale factors and trailing 0.369186f values match the frame 4 group.
     */
    public static final TypeData TYPEDATATW_89 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getId(), AppConstants.FRAMEDATA_5.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getWidth()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getWidth()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The width-first partner of the size 1 entry above.
     */
    public static final TypeData TYPEDATATW_90 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getId(), AppConstants.FRAMEDATA_5.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getHeight()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_1.getHeight()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Size 2 under frame 5 with the height first.
     */
    public static final TypeData TYPEDATATW_91 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getId(), AppConstants.FRAMEDATA_5.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getWidth()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getWidth()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The width-first partner of the size 2 entry above.
     */
    public static final TypeData TYPEDATATW_92 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getId(), AppConstants.FRAMEDATA_5.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getHeight()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_2.getHeight()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * Size 3 under frame 5 with the height first.
     */
    public static final TypeData TYPEDATATW_93 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getId(), AppConstants.FRAMEDATA_5.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getWidth()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getWidth()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
    /**
     * The width-first partner of the size 3 entry above, and the last constant in the class.
     */
    public static final TypeData TYPEDATATW_94 = new TypeData(PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getId(), AppConstants.FRAMEDATA_5.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getHeight()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getHeight()* 2.54f*0.05f, 1, PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getWidth()* 2.54f*0.05f, PhotoSizeDataTw
            .PHOTOSIZEDATATW_3.getHeight()* 2.54f*0.05f,0.369186f,0.369186f,0.369186f,0.369186f);
}
