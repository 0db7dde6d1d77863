package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.db.datamodel.TypeData;

/**
 * Each constant ties a PhotoSizeDataTw entry to a frame id from AppConstants. Every length is
 * computed once, when the class loads, from the photo dimensions. The fields are static finals set
 * in declaration order. A new entry should refer only to fields declared above it, because a
 * qualified reference to a later field here still reads null.
 */
public class TypeDataTw {

	// Photo sizes are in inches; 2.54f converts them to centimetres
	public static final TypeData TYPEDATATW_34 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(), AppConstants.FRAMEDATA_2.getId(), 2,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	/**
	 * FRAMEDATA_2 entries come in pairs for each photo size. With a third argument of 1 the
	 * lengths come from getHeight(); with 2 they come from getWidth(). The fractions 0.8719816 and
	 * 0.1280184 add up to exactly 1, so the two derived lengths together cover the chosen side
	 * minus 1 cm. For example, a 4-inch side is 10.16 cm, which gives about 7.859 and 1.301,
	 * summing to 9.16.
	 */
	public static final TypeData TYPEDATATW_35 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(), AppConstants.FRAMEDATA_2.getId(), 1,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	/**
	 * This is the width-based partner of the entry above: same photo size, third argument 2.
	 * Change both fractions together in every pair, or the two lengths will no longer sum to the
	 * side minus 1.
	 */
	public static final TypeData TYPEDATATW_36 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(), AppConstants.FRAMEDATA_2.getId(), 2,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	public static final TypeData TYPEDATATW_37 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(), AppConstants.FRAMEDATA_2.getId(), 1,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	public static final TypeData TYPEDATATW_38 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(), AppConstants.FRAMEDATA_2.getId(), 2,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	public static final TypeData TYPEDATATW_39 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(), AppConstants.FRAMEDATA_2.getId(), 1,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	public static final TypeData TYPEDATATW_40 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(), AppConstants.FRAMEDATA_2.getId(), 2,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	public static final TypeData TYPEDATATW_41 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(), AppConstants.FRAMEDATA_2.getId(), 1,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	/**
	 * Only the line wrapping differs here; the formula is the same as in the other FRAMEDATA_2
	 * entries.
	 */
	public static final TypeData TYPEDATATW_42 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(), AppConstants.FRAMEDATA_2.getId(), 2,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()
					* 2.54f * 0.8719816f - 1f,
			0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()
					* 2.54f * 0.1280184f,
			0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	public static final TypeData TYPEDATATW_43 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(), AppConstants.FRAMEDATA_2.getId(), 1,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()
					* 2.54f * 0.8719816f - 1f,
			0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()
					* 2.54f * 0.1280184f,
			0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	public static final TypeData TYPEDATATW_44 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(), AppConstants.FRAMEDATA_2.getId(), 2,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()
					* 2.54f * 0.8719816f - 1f,
			0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	// /// FRAMEDATA_3
	public static final TypeData TYPEDATATW_45 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(), AppConstants.FRAMEDATA_3.getId(), 1,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()
					* 2.54f * 0.05f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f
					* 0.05f, 0.369186f,
			0.369186f, 0.369186f,
			0.369186f);

	/**
	 * In FRAMEDATA_3 every derived length is 5% of a side in centimetres, with no minus-1 offset.
	 * The four values after the third argument are filled here, while FRAMEDATA_2 leaves them at
	 * 0. For example, a 6-inch side is 15.24 cm, and 5% of that is 0.762.
	 */
	public static final TypeData TYPEDATATW_46 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(), AppConstants.FRAMEDATA_3.getId(), 2,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()
					* 2.54f * 0.05f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f
					* 0.05f, 0.369186f,
			0.369186f, 0.369186f,
			0.369186f);

	/**
	 * With a third argument of 1 the height-based value comes first in each pair. The entry that
	 * follows, with 2, swaps height and width in every position. Keep the two mirrored when
	 * editing either one.
	 */
	public static final TypeData TYPEDATATW_47 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(), AppConstants.FRAMEDATA_3.getId(), 1,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()
					* 2.54f * 0.05f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f
					* 0.05f, 0.369186f,
			0.369186f, 0.369186f,
			0.369186f);

	public static final TypeData TYPEDATATW_48 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(), AppConstants.FRAMEDATA_3.getId(), 2,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()
					* 2.54f * 0.05f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f
					* 0.05f, 0.369186f,
			0.369186f, 0.369186f,
			0.369186f);

	public static final TypeData TYPEDATATW_49 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(), AppConstants.FRAMEDATA_3.getId(), 1,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()
					* 2.54f * 0.05f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f
					* 0.05f, 0.369186f,
			0.369186f, 0.369186f,
			0.369186f);

	public static final TypeData TYPEDATATW_50 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(), AppConstants.FRAMEDATA_3.getId(), 2,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()
					* 2.54f * 0.05f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f
					* 0.05f, 0.369186f,
			0.369186f, 0.369186f,
			0.369186f);

	public static final TypeData TYPEDATATW_51 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(), AppConstants.FRAMEDATA_3.getId(), 1,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()
					* 2.54f * 0.05f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f
					* 0.05f, 0.369186f,
			0.369186f, 0.369186f,
			0.369186f);

	public static final TypeData TYPEDATATW_52 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(), AppConstants.FRAMEDATA_3.getId(), 2,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()
					* 2.54f * 0.05f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f
					* 0.05f, 0.369186f,
			0.369186f, 0.369186f,
			0.369186f);

	public static final TypeData TYPEDATATW_53 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(), AppConstants.FRAMEDATA_3.getId(), 1,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()
					* 2.54f * 0.05f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f
					* 0.05f, 0.369186f,
			0.369186f, 0.369186f,
			0.369186f);

	public static final TypeData TYPEDATATW_54 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(), AppConstants.FRAMEDATA_3.getId(), 2,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()
					* 2.54f * 0.05f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f
					* 0.05f, 0.369186f,
			0.369186f, 0.369186f,
			0.369186f);

	/**
	 * PHOTOSIZEDATATW_6 also appears under FRAMEDATA_2, so one photo size can have several
	 * entries. The frame id and the third argument together tell them apart.
	 */
	public static final TypeData TYPEDATATW_55 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(), AppConstants.FRAMEDATA_3.getId(), 1,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()
					* 2.54f * 0.05f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f
					* 0.05f, 0.369186f,
			0.369186f, 0.369186f,
			0.369186f);

	/**
	 * The trailing 0.369186f values are identical in every entry of both frames and do not scale
	 * with the photo size. Changing one here leaves it out of step with all the others.
	 */
	public static final TypeData TYPEDATATW_56 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(), AppConstants.FRAMEDATA_3.getId(), 2,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()
					* 2.54f * 0.05f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f
					* 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()
					* 2.54f * 0.05f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f
					* 0.05f, 0.369186f,
			0.369186f, 0.369186f,
			0.369186f);



}
