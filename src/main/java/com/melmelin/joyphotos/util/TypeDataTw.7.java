package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.db.datamodel.TypeData;

/**
 * TypeData constants for photo sizes 1 to 10, each built from the
 * photo size's dimensions and the frame data.
 */
public class TypeDataTw {

	/**
	 * Every constant is built during class initialization from PhotoSizeDataTw and AppConstants
	 * fields. Neither of those classes may read a TypeDataTw constant in its own static
	 * initialization. In such a cycle one side would see null, and the getId() or getHeight()
	 * calls would throw. Each dimension is multiplied by 2.54, the centimetres-per-inch ratio, and
	 * then by a fixed fraction: 0.074 for height values, and 0.0824 or 0.188 for width values. For
	 * a size 4 wide and 6 high: 6 × 2.54 × 0.074 = 1.12776, 4 × 2.54 × 0.0824 = 0.837184 and 4 ×
	 * 2.54 × 0.188 = 1.91008. Float rounding can change the last digits of the stored values. In
	 * this layout, with third argument 1, the first four values run height, width, height, width.
	 * The three after the literal 1 are height, height and the 0.188 width value.
	 */
	public static final TypeData TYPEDATATW_133 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Same photo size as TYPEDATATW_133, with third argument 2. The first four values are the same
	 * products with width and height exchanged: width × 0.0824, height × 0.074, width × 0.188,
	 * height × 0.074. The three after the literal 1 become width × 0.0824, width × 0.188 and
	 * height × 0.074. For the 4 by 6 size the first four are 0.837184, 1.12776, 1.91008 and
	 * 1.12776.
	 */
	public static final TypeData TYPEDATATW_134 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1,  
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * From here on the constants come in pairs per photo size. The odd-numbered one follows the
	 * layout of TYPEDATATW_133, and the even-numbered one follows TYPEDATATW_134. The expressions
	 * are repeated in each constant rather than shared, so a change to a factor has to be made in
	 * every constant of the same layout. Every constant in this class uses FRAMEDATA_7 and the
	 * same four trailing 0.369186 values. A change to either affects all twenty constants alike.
	 */
	public static final TypeData TYPEDATATW_135 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_136 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_137 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_138 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_139 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_140 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_141 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_142 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_143 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_144 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_145 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_146 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_147 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_148 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_149 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	public static final TypeData TYPEDATATW_150 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * This last constant is the only one for PHOTOSIZEDATATW_10 and follows the layout of
	 * TYPEDATATW_133.
	 */
	public static final TypeData TYPEDATATW_151 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	

}
