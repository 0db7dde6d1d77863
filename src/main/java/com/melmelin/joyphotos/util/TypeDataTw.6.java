package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.db.datamodel.TypeData;

// TypeData entries for frame 6, two per photo size: the first with height and width swapped, the second in the size's own order.
public class TypeDataTw {

	/**
	 * Each dimension is multiplied by 2.54f and then by 0.05f, which is 0.127 overall. A size
	 * value of 40 becomes 5.08. Float evaluates this left to right, so folding it into one 0.127f
	 * factor can change the last bits of the stored values.
	 */
	public static final TypeData TYPEDATATW_114 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * The third argument matches the order of the scaled dimensions that follow. Flag 1 puts
	 * height first and width second, and flag 2 does the reverse. When editing an entry, change
	 * the flag and the order together.
	 */
	public static final TypeData TYPEDATATW_115 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * After the lone 1, the next three values repeat the first dimension twice and then give the
	 * second once. With flag 2 that is width, width, height. With flag 1 it is height, height,
	 * width.
	 */
	public static final TypeData TYPEDATATW_116 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * The fourth argument and the value after the first four dimensions are always 1 in this
	 * class.
	 */
	public static final TypeData TYPEDATATW_117 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	public static final TypeData TYPEDATATW_118 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * From size 3 through size 11, each size has two consecutive entries. The odd-numbered one is
	 * height first with flag 1, and the even-numbered one is width first with flag 2. Keep that
	 * pairing when adding a size, so each size has both orientations.
	 */
	public static final TypeData TYPEDATATW_119 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	public static final TypeData TYPEDATATW_120 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * The first four dimensions are two identical pairs, so both pairs must change together if one
	 * is edited.
	 */
	public static final TypeData TYPEDATATW_121 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	public static final TypeData TYPEDATATW_122 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * The size passed to getId() must be the same size whose getWidth() and getHeight() are used.
	 * Otherwise the entry's id and its dimensions describe different sizes.
	 */
	public static final TypeData TYPEDATATW_123 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	public static final TypeData TYPEDATATW_124 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	public static final TypeData TYPEDATATW_125 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	public static final TypeData TYPEDATATW_126 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Every entry uses the frame id from AppConstants.FRAMEDATA_6. Moving an entry to another
	 * frame means changing this reference, not the size.
	 */
	public static final TypeData TYPEDATATW_127 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	public static final TypeData TYPEDATATW_128 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	public static final TypeData TYPEDATATW_129 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	public static final TypeData TYPEDATATW_130 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	public static final TypeData TYPEDATATW_131 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * This is the last entry, for size 11 in width-first order. Adding a size means appending a
	 * new pair after it, with field names continuing from 133.
	 */
	public static final TypeData TYPEDATATW_132 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);

}
