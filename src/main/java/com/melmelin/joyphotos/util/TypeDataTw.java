package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.db.datamodel.TypeData;

/**
 * Static type-data constants, each built from photo size and frame data.
 */
public class TypeDataTw {
	/**
	 * Every entry follows one pattern: a photo size id, a frame id, then 1 or 2, and one dimension
	 * of that size split into two parts by the factors 0.8719816 and 0.1280184, which add up to
	 * exactly 1. The dimension is first multiplied by 2.54, the centimetres-per-inch factor, and
	 * the larger part then has 1.0 taken off, so the two derived values always sum to the scaled
	 * dimension minus 1. With a height of 6: 6 * 2.54 = 15.24, then 15.24 * 0.8719816 - 1 = 12.289
	 * and 15.24 * 0.1280184 = 1.951, giving 14.24 in total. Changing one factor without the other
	 * breaks that sum. The four zeros and the five 0.369186f values are the same in every entry,
	 * so only the ids, the 1 or 2 flag, the integer before the split and the dimension itself
	 * vary. The getters run once, when this class initializes, so later changes to a photo size
	 * are not reflected in these values.
	 */
	public final static TypeData TYPEDATATW_1 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1, 
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);

	/**
	 * This pairs with the entry above for the same photo size. The third argument is 2 instead of
	 * 1, and the split uses getWidth() instead of getHeight(). Every odd-numbered entry uses 1
	 * with the height and every even-numbered one uses 2 with the width, so keep that pairing when
	 * adding sizes. With a width of 4: 4 * 2.54 = 10.16, then 10.16 * 0.8719816 - 1 = 7.859 and
	 * 10.16 * 0.1280184 = 1.301.
	 */
	public final static TypeData TYPEDATATW_2 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * PHOTOSIZEDATATW_2 uses the same height and width split as size 1. Only the photo size id and
	 * the dimension read from it change.
	 */
	public final static TypeData TYPEDATATW_3 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1, 
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_4 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	
	
	
	public final static TypeData TYPEDATATW_5 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	


	
	public final static TypeData TYPEDATATW_6 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1, 
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_7 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_8 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	
	


	
	public final static TypeData TYPEDATATW_9 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_10 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_11 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_12 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1, 
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	


	
	public final static TypeData TYPEDATATW_13 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_14 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	


	
	public final static TypeData TYPEDATATW_15 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_16 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_17 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_18 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_19 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	
	
	
	public final static TypeData TYPEDATATW_20 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * This is the last FRAMEDATA_1 pair. The series covers PHOTOSIZEDATATW_1 through
	 * PHOTOSIZEDATATW_11 with two entries each, 22 in all, so FRAMEDATA_2 numbering starts at 23.
	 */
	public final static TypeData TYPEDATATW_21 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	public final static TypeData TYPEDATATW_22 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);


	
	/**
	 * From here on the frame is FRAMEDATA_2 and the integer before the split is 1 instead of 2.
	 * The photo sizes repeat the FRAMEDATA_1 series in the same order, starting again at
	 * PHOTOSIZEDATATW_1. Numbering rule: for PHOTOSIZEDATATW_k, the FRAMEDATA_1 entries are 2k-1
	 * and 2k, and the FRAMEDATA_2 entries are 22+2k-1 and 22+2k. For example, size 3 gives entries
	 * 5 and 6 here and entries 27 and 28 in this series.
	 */
	public final static TypeData TYPEDATATW_23 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(),
			AppConstants.FRAMEDATA_2.getId(), 1, 
			1, 
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_24 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(),
			AppConstants.FRAMEDATA_2.getId(), 2, 
			1, 
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_25 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(),
			AppConstants.FRAMEDATA_2.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_26 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(),
			AppConstants.FRAMEDATA_2.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_27 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(),
			AppConstants.FRAMEDATA_2.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_28 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(),
			AppConstants.FRAMEDATA_2.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_29 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
			AppConstants.FRAMEDATA_2.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_30 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
			AppConstants.FRAMEDATA_2.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_31 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
			AppConstants.FRAMEDATA_2.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_32 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
			AppConstants.FRAMEDATA_2.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	public final static TypeData TYPEDATATW_33 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(),
			AppConstants.FRAMEDATA_2.getId(), 1, 
			1, 
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
}
