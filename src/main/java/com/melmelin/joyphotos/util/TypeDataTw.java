/*
 * Builds a fixed catalogue of 210 TypeData entries and hands them out through getTypeList. There
 * is one entry for each combination of a PhotoSizeDataTw size (1 to 15), an AppConstants frame
 * (FRAMEDATA_1 to FRAMEDATA_7) and a third-argument value of 1 or 2. Each constant is a static
 * final field computed once, when the class initialises. The value is the size's getHeight() or
 * getWidth() multiplied by 2.54f and then by a factor that depends on the frame; entries with 1
 * lead with height and entries with 2 lead with width. getTypeList writes a background colour,
 * chosen by frame, onto each shared instance and returns a new list of all of them in declaration
 * order.
 */
package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.db.datamodel.TypeData;

import java.util.ArrayList;
import java.util.List;


/**
 * Static type-data constants, each built from photo size and frame data.
 */
public class TypeDataTw {
	/**
	 * Arguments by position are: size id, frame id, 1, 1, four zeros, 2, then two values derived
	 * from the height, with 0.369186f in position eleven and in positions thirteen to sixteen. The
	 * factors 0.8719816f and 0.1280184f add up to exactly 1, so the tenth and twelfth arguments
	 * split height * 2.54f into two shares, and 1.0f is taken off only the larger share. Worked
	 * example with a height of 6: 6 * 2.54 = 15.24, so the tenth argument is 13.2890 - 1 = 12.2890
	 * and the twelfth is 1.9510.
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
	 * Same shape as TYPEDATATW_1 for the same size and frame, except that the third argument is 2
	 * and both derived values use getWidth(). Worked example with a width of 4: 4 * 2.54 = 10.16,
	 * so the tenth argument is 10.16 * 0.8719816 - 1 ≈ 7.8593 and the twelfth is 10.16 * 0.1280184
	 * ≈ 1.3007. Every pair in the file follows this 1-then-2 order, so odd-numbered constants
	 * carry 1 and even-numbered ones carry 2.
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
	 * Second size in the FRAMEDATA_1 run. Constants 1 to 22 walk through PHOTOSIZEDATATW_1 to _11
	 * in order, two per size. All of them use frame FRAMEDATA_1, have four zeros in positions five
	 * to eight and take 2 as the ninth argument. A size added to this run also needs its pair
	 * named in both blocks of getTypeList, or the new pair is neither coloured nor returned.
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
	

	
	/**
	 * Width-led partner of TYPEDATATW_3. Each derived value reads the size constant once, during
	 * class initialisation, and is stored as a float. If PHOTOSIZEDATATW_2 later reports a
	 * different width, the numbers kept here do not follow.
	 */
	public final static TypeData TYPEDATATW_4 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	
	
	
	/**
	 * Third size, height-led. The 1.0f is subtracted as a fixed amount, not a proportion. With a
	 * height of 2, height * 2.54f = 5.08 and the larger share becomes 5.08 * 0.8719816 - 1 ≈
	 * 3.4297. A small size therefore loses a bigger fraction of its larger share than a large size
	 * does.
	 */
	public final static TypeData TYPEDATATW_5 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	


	
	/**
	 * Width-led entry for PHOTOSIZEDATATW_3. The tenth argument stays positive only while width *
	 * 2.54f * 0.8719816f is above 1, which means widths above about 0.4515. A zero width gives
	 * -1.0 in the tenth position and 0.0 in the twelfth.
	 */
	public final static TypeData TYPEDATATW_6 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1, 
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Fourth size with FRAMEDATA_1. getTypeList adds the constants in declaration order, so
	 * TYPEDATATW_n sits at index n - 1 and this one is at index 6. The 0.369186f literals are
	 * written out in every declaration and are not held in a shared field, so changing that value
	 * means editing all 210 constants.
	 */
	public final static TypeData TYPEDATATW_7 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Width-led partner of TYPEDATATW_7. In every pair in this file, the third argument 2 always
	 * comes with width-first size reads, and 1 always comes with height-first reads. Keeping that
	 * match when editing keeps this entry consistent with all the others.
	 */
	public final static TypeData TYPEDATATW_8 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	
	


	
	/**
	 * Fifth size, height-led. Float rounding happens at each step: height * 2.54f is rounded to
	 * float, and its product with 0.8719816f is rounded again. Added back together with the 1.0f
	 * restored, the two shares can therefore differ from height * 2.54f in the last bit.
	 */
	public final static TypeData TYPEDATATW_9 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Width-led entry for PHOTOSIZEDATATW_5. Like every FRAMEDATA_1 constant, it receives
	 * "#ffffff" in getTypeList. The colour there is chosen per frame, and frames 1, 2, 3 and 7 all
	 * get that value.
	 */
	public final static TypeData TYPEDATATW_10 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Sixth size, height-led. Reading PhotoSizeDataTw.PHOTOSIZEDATATW_6 here makes the JVM
	 * initialise PhotoSizeDataTw first, and AppConstants is initialised the same way for its frame
	 * ids. Both must be able to finish their own static setup before this class's fields are
	 * built.
	 */
	public final static TypeData TYPEDATATW_11 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Width-led partner for the sixth size. Both shares read getWidth() from the same constant, so
	 * before the 1.0f is taken off they add back up to width * 2.54f.
	 */
	public final static TypeData TYPEDATATW_12 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1, 
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	


	
	/**
	 * Seventh size. Each size and frame appear in two entries, here TYPEDATATW_13 and
	 * TYPEDATATW_14, so matching on size id and frame id alone finds two results. The third
	 * argument is what tells them apart.
	 */
	public final static TypeData TYPEDATATW_13 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Width-led partner of TYPEDATATW_13, at index 13 of the returned list. Its twelfth argument
	 * for a width of 7 would be 17.78 * 0.1280184 ≈ 2.2762.
	 */
	public final static TypeData TYPEDATATW_14 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	


	
	/**
	 * Eighth size, height-led. The same size id comes back with FRAMEDATA_2 at TYPEDATATW_37, and
	 * with FRAMEDATA_3 to _7 at 59, 81, 103, 125 and 147. Each of these is 22 places further on,
	 * because every frame block for sizes 1 to 11 holds 22 constants.
	 */
	public final static TypeData TYPEDATATW_15 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Width-led entry for the eighth size. Its FRAMEDATA_2 counterpart, TYPEDATATW_38, differs
	 * only in the frame id and in having 1 instead of 2 as the ninth argument.
	 */
	public final static TypeData TYPEDATATW_16 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Ninth size, height-led. With a height of 5, height * 2.54f is 12.7, and the two shares are
	 * 12.7 * 0.8719816 - 1 ≈ 10.0742 and 12.7 * 0.1280184 ≈ 1.6258.
	 */
	public final static TypeData TYPEDATATW_17 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Width-led partner for the ninth size. It differs from TYPEDATATW_17 in exactly three places:
	 * the third argument and the two size reads, which switch from getHeight() to getWidth().
	 */
	public final static TypeData TYPEDATATW_18 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(),
			AppConstants.FRAMEDATA_1.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Tenth size with FRAMEDATA_1. PHOTOSIZEDATATW_10 is also used by the FRAMEDATA_7 entries 151
	 * and 152, where each dimension is scaled by its own factors rather than split into two
	 * shares.
	 */
	public final static TypeData TYPEDATATW_19 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(),
			AppConstants.FRAMEDATA_1.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			2, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	
	
	
	/**
	 * Width-led entry for the tenth size, at index 19 of the list. With a width of 10, the tenth
	 * argument would be 25.4 * 0.8719816 - 1 ≈ 21.1483.
	 */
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
	 * Eleventh size, the last of the first run. The run for sizes 12 to 15 under this frame starts
	 * much later, at TYPEDATATW_155, after all seven frames have been covered for sizes 1 to 11.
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
	

	/**
	 * Closes the FRAMEDATA_1 block for sizes 1 to 11. The next constant switches to FRAMEDATA_2
	 * and changes the ninth argument from 2 to 1. It keeps the same zeros and the same split
	 * factors.
	 */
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
	 * First FRAMEDATA_2 entry. Its arguments match TYPEDATATW_1 except for the frame id and the
	 * ninth argument, which is 1 here and 2 there. For any given size, the two frames therefore
	 * produce identical derived numbers.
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
	

	
	/**
	 * Width-led FRAMEDATA_2 entry for the first size, at index 23 of the list. With a width of 4,
	 * its tenth and twelfth arguments are again about 7.8593 and 1.3007.
	 */
	public final static TypeData TYPEDATATW_24 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(),
			AppConstants.FRAMEDATA_2.getId(), 2, 
			1, 
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Second size under FRAMEDATA_2. Constants 23 to 44 repeat the size order of 1 to 22 exactly,
	 * so for n from 1 to 22, TYPEDATATW_n and TYPEDATATW_(n + 22) share the same size and the same
	 * third argument.
	 */
	public final static TypeData TYPEDATATW_25 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(),
			AppConstants.FRAMEDATA_2.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Width-led entry for the second size. With a width of 3, width * 2.54f is 7.62, so the tenth
	 * argument is 7.62 * 0.8719816 - 1 ≈ 5.6445 and the twelfth is 7.62 * 0.1280184 ≈ 0.9755.
	 */
	public final static TypeData TYPEDATATW_26 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(),
			AppConstants.FRAMEDATA_2.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Third size under FRAMEDATA_2. In every FRAMEDATA_1 and FRAMEDATA_2 entry, positions five to
	 * eight are literal zeros, so no size data reaches them. From FRAMEDATA_3 onwards, those four
	 * positions carry values derived from the size.
	 */
	public final static TypeData TYPEDATATW_27 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(),
			AppConstants.FRAMEDATA_2.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Width-led FRAMEDATA_2 entry for the third size. getTypeList gives it "#ffffff", the same
	 * colour as its FRAMEDATA_1 twin, TYPEDATATW_6.
	 */
	public final static TypeData TYPEDATATW_28 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(),
			AppConstants.FRAMEDATA_2.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Fourth size, height-led, at index 28. With a height of 8, the shares are 20.32 * 0.8719816 -
	 * 1 ≈ 16.7187 and 20.32 * 0.1280184 ≈ 2.6013.
	 */
	public final static TypeData TYPEDATATW_29 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
			AppConstants.FRAMEDATA_2.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Width-led partner of TYPEDATATW_29. Both shares use getWidth(), so if PHOTOSIZEDATATW_4 had
	 * equal width and height, this entry would hold the same numbers as TYPEDATATW_29 and differ
	 * only in its third argument.
	 */
	public final static TypeData TYPEDATATW_30 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
			AppConstants.FRAMEDATA_2.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Fifth size under FRAMEDATA_2. The twelfth argument has no subtraction, so it stays
	 * proportional: doubling the height doubles it, up to float rounding. The tenth argument does
	 * not double, because of its fixed 1.0f offset.
	 */
	public final static TypeData TYPEDATATW_31 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
			AppConstants.FRAMEDATA_2.getId(), 1, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Width-led FRAMEDATA_2 entry for the fifth size, at index 31. Its partner, TYPEDATATW_31,
	 * reads getHeight() in the same two places.
	 */
	public final static TypeData TYPEDATATW_32 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
			AppConstants.FRAMEDATA_2.getId(), 2, 
			1,
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	
	/**
	 * Sixth size, height-led. Its width-led partner, TYPEDATATW_34, follows under a comment and is
	 * written in a different layout. Its sixteen arguments still come in the same order, with the
	 * ninth argument as 1.
	 */
	public final static TypeData TYPEDATATW_33 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(),
			AppConstants.FRAMEDATA_2.getId(), 1, 
			1, 
			0.0f, 0.0f, 0.0f, 0.0f, 
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.8719816f - 1.0f, 
			
			0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight() * 2.54f * 0.1280184f, 
			0.369186f, 0.369186f, 0.369186f, 0.369186f
			);
	

	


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
	 * Seventh size under FRAMEDATA_2. The expression is split across lines but still parses as
	 * (height * 2.54f * 0.8719816f) - 1f, because multiplication binds tighter than subtraction.
	 * The line break changes nothing.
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
	 * Width-led entry for the seventh size. 1f and 1.0f are the same float literal, so this
	 * subtraction matches the earlier entries exactly.
	 */
	public static final TypeData TYPEDATATW_36 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(), AppConstants.FRAMEDATA_2.getId(), 2,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	/**
	 * Eighth size, height-led, at index 36. It is TYPEDATATW_15 with the frame id changed to
	 * FRAMEDATA_2 and the ninth argument changed to 1.
	 */
	public static final TypeData TYPEDATATW_37 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(), AppConstants.FRAMEDATA_2.getId(), 1,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	/**
	 * Width-led entry for the eighth size. With a width of 5, its twelfth argument is 12.7 *
	 * 0.1280184 ≈ 1.6258, the same as a height-led entry would give for a height of 5.
	 */
	public static final TypeData TYPEDATATW_38 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(), AppConstants.FRAMEDATA_2.getId(), 2,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	/**
	 * Ninth size under FRAMEDATA_2, height-led. Its frame-1 twin is TYPEDATATW_17, and its
	 * FRAMEDATA_3 twin is TYPEDATATW_61.
	 */
	public static final TypeData TYPEDATATW_39 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(), AppConstants.FRAMEDATA_2.getId(), 1,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	/**
	 * Width-led partner for the ninth size, at index 39. Changing either size read here to
	 * getHeight() would make it numerically equal to TYPEDATATW_39.
	 */
	public static final TypeData TYPEDATATW_40 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(), AppConstants.FRAMEDATA_2.getId(), 2,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	/**
	 * Tenth size, height-led, under FRAMEDATA_2. The multiplications run left to right in float,
	 * so height * 2.54f is computed before the 0.8719816f factor is applied.
	 */
	public static final TypeData TYPEDATATW_41 = new TypeData(
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(), AppConstants.FRAMEDATA_2.getId(), 1,
			1, 0.0f, 0.0f, 0.0f, 0.0f, 1,
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f
					* 0.8719816f - 1f, 0.369186f,
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f
					* 0.1280184f, 0.369186f,
			0.369186f, 0.369186f, 0.369186f);

	/**
	 * Width-led entry for the tenth size. It is laid out one value per line, but its positions are
	 * the same as in the other FRAMEDATA_2 constants.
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

	/**
	 * Eleventh size, height-led, under FRAMEDATA_2, at index 42 of the list.
	 */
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

	/**
	 * Last FRAMEDATA_2 entry for sizes 1 to 11. The next constant, TYPEDATATW_45, opens the
	 * FRAMEDATA_3 run. From there, positions five to eight are no longer zeros, and every
	 * size-derived value uses a single factor, 0.05f, with no subtraction.
	 */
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
	 * Width-led FRAMEDATA_3 entry for the first size. Compared with TYPEDATATW_45 just above,
	 * every height read becomes a width read and every width read becomes a height read, in
	 * positions five to eight and ten to twelve. Worked with width 4 and height 6: positions five
	 * to eight are 0.508, 0.762, 0.508, 0.762, and positions ten to twelve are 0.508, 0.508,
	 * 0.762.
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
	 * Second size under FRAMEDATA_3, height-led. Positions five and seven take height * 2.54f *
	 * 0.05f, six and eight take the width, ten and eleven the height, and twelve the width. For
	 * height 6 and width 4 that gives 0.762, 0.508, 0.762, 0.508, then 0.762, 0.762, 0.508.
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

	/**
	 * Width-led partner for the second size. All four derived positions use the same 0.05f factor,
	 * so positions five and seven are always equal, and so are six and eight.
	 */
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

	/**
	 * Third size, FRAMEDATA_3. 2.54 * 0.05 is 0.127, so each value is 0.127 times the raw
	 * dimension; a height of 8 gives 1.016.
	 */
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

	/**
	 * Width-led entry for the third size, at index 49. With a width of 3, positions five, seven,
	 * ten and eleven are each 0.381.
	 */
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

	/**
	 * Fourth size, height-led. Unlike in FRAMEDATA_1 and _2, nothing is subtracted here. A
	 * non-negative dimension therefore gives a non-negative value, and a zero dimension gives
	 * exactly 0.0.
	 */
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

	/**
	 * Width-led partner for the fourth size. Its position twelve reads getHeight(), which is the
	 * opposite of TYPEDATATW_51, where position twelve reads getWidth().
	 */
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

	/**
	 * Fifth size under FRAMEDATA_3. With a height of 5 and a width of 7, positions five to eight
	 * are 0.635, 0.889, 0.635, 0.889.
	 */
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

	/**
	 * Width-led entry for the fifth size. Swapped against TYPEDATATW_53, it gives 0.889, 0.635,
	 * 0.889, 0.635 for the same 5-by-7 size.
	 */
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
	 * Sixth size, height-led, at index 54. Its FRAMEDATA_4, _5 and _6 twins, at 77, 99 and 121,
	 * are built from identical expressions.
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
	 * Width-led entry for the sixth size. After it, TYPEDATATW_57 to _66 continue FRAMEDATA_3 for
	 * sizes 7 to 11 in a more compact layout, with the same argument order.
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




// Static TypeData constants built from the photo size and frame data entries,
// with the photo sizes scaled by 2.54 and 0.05.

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
     * Width-led FRAMEDATA_3 entry for the seventh size. Its height-led partner, TYPEDATATW_57,
     * sits just above it, under the section comment.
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
     * Eighth size, height-led, under FRAMEDATA_3. Positions ten and eleven both read getHeight(),
     * so they always hold the same value.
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
     * Width-led entry for the eighth size. Here positions ten and eleven both read getWidth() and
     * are equal to each other.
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
     * Ninth size under FRAMEDATA_3, at index 60. With a height of 10, positions five, seven, ten
     * and eleven are each 1.27.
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
     * Width-led entry for the ninth size. It would hold the same numbers as TYPEDATATW_61 only if
     * that size had equal sides.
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
     * Tenth size, height-led. Like every FRAMEDATA_3 constant, it is coloured "#ffffff" in
     * getTypeList.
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
     * Width-led entry for the tenth size, at index 63.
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
     * Eleventh size, height-led, under FRAMEDATA_3. With a height of 12, the height-derived
     * positions are 1.524.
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
     * Closes FRAMEDATA_3 for sizes 1 to 11. The FRAMEDATA_4 run that follows uses the very same
     * formulas. Only the frame id and the colour written by getTypeList tell the two runs apart.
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
     * First FRAMEDATA_4 entry. Its numbers equal those of TYPEDATATW_45 for the same size, so at
     * construction only the frame id differs. getTypeList then gives the whole FRAMEDATA_4 run
     * "#a3d3fc" instead of "#ffffff".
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
     * Width-led FRAMEDATA_4 entry for the first size, at index 67 of the list.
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
     * Second size, height-led, under FRAMEDATA_4. It is the 0.05f formula again, so a height of 6
     * gives 0.762 in positions five, seven, ten and eleven.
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
     * Width-led partner for the second size. It mirrors TYPEDATATW_48 in every argument except the
     * frame id.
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
     * Third size under FRAMEDATA_4, height-led, at index 70.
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
     * Width-led entry for the third size. With a width of 3, positions five and seven are 0.381.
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
     * Fourth size, height-led, under FRAMEDATA_4. Its twin under FRAMEDATA_3 is TYPEDATATW_51,
     * which is 22 places earlier.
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
     * Width-led partner for the fourth size, at index 73.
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
     * Fifth size, height-led. Its width-led partner, TYPEDATATW_76, follows under a comment, with
     * the same values spread over broken lines.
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

/*
 * Static TypeData constants pairing photo sizes with frame entries 4 and 5.
 * Each constant is built from the size's width and height, scaled by 2.54 and
 * 0.05, plus fixed factors. Entries with 1 after the frame id put the height
 * first; entries with 2 put the width first.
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
     * Sixth size, FRAMEDATA_4. The line breaks inside "PhotoSizeDataTw .PHOTOSIZEDATATW_6" are
     * legal, because Java allows whitespace between a name and the dot; they do not change which
     * field is read.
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
     * Width-led entry for the sixth size. The values at the end are packed without spaces, but it
     * still has four 0.369186f literals in positions thirteen to sixteen.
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
     * Seventh size under FRAMEDATA_4, height-led, at index 78.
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
     * Width-led partner for the seventh size. With a width of 7, positions five, seven, ten and
     * eleven are 0.889.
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
     * Eighth size, height-led, under FRAMEDATA_4. Its twin in the FRAMEDATA_5 run is
     * TYPEDATATW_103.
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
     * Width-led entry for the eighth size, at index 81.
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
     * Ninth size under FRAMEDATA_4. With a height of 5, the height-derived positions are 0.635.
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
     * Width-led partner for the ninth size. It gets "#a3d3fc" in getTypeList, like the rest of
     * this run.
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
     * Tenth size, height-led, under FRAMEDATA_4, at index 84.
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
     * Width-led entry for the tenth size. It is built from the same expressions as TYPEDATATW_64,
     * which belongs to FRAMEDATA_3.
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
     * Eleventh size under FRAMEDATA_4, height-led.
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
     * Last FRAMEDATA_4 entry for sizes 1 to 11. FRAMEDATA_4 resumes for sizes 12 to 15 at
     * TYPEDATATW_179 to _186, which getTypeList also colours "#a3d3fc".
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
     * First FRAMEDATA_5 entry, again using the FRAMEDATA_3 formulas. Constants 89 to 110 receive
     * "#fb8181" in getTypeList, as do 187 to 194 for the later sizes.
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
     * Width-led FRAMEDATA_5 entry for the first size, at index 89. For a width of 4 and a height
     * of 6, positions ten to twelve are 0.508, 0.508, 0.762.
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
     * Second size, height-led, under FRAMEDATA_5. Its arguments are identical to those of
     * TYPEDATATW_69 apart from the frame id.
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
     * Width-led partner for the second size.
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
     * Third size under FRAMEDATA_5, at index 92. With a height of 8, the height-derived positions
     * are 1.016.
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
     * Width-led entry for the third size. Its height-led partner, TYPEDATATW_93, is just above.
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

/**
 * Preset TypeData entries. Each entry's dimensions are computed from its photo size's
 * height and width; orientation 1 puts the height first, orientation 2 the width.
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
     * Width-led FRAMEDATA_5 entry for the fourth size. Its partner, TYPEDATATW_95, sits just above
     * under a comment, laid out one argument per line.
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
     * Fifth size, height-led, under FRAMEDATA_5, at index 96.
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
     * Width-led partner for the fifth size. Positions six and eight read getHeight(), which is the
     * opposite of TYPEDATATW_97.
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
     * Sixth size under FRAMEDATA_5, height-led. With a height of 10, positions five, seven, ten
     * and eleven hold 1.27.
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
     * Width-led entry for the sixth size, at index 99.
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
     * Seventh size, height-led, under FRAMEDATA_5. Its FRAMEDATA_6 twin is TYPEDATATW_123.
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
     * Width-led partner for the seventh size.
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
     * Eighth size under FRAMEDATA_5, at index 102.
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
     * Width-led entry for the eighth size. Like the other FRAMEDATA_5 entries, it is coloured
     * "#fb8181".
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
     * Ninth size, height-led, under FRAMEDATA_5.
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
     * Width-led partner for the ninth size, at index 105.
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
     * Tenth size under FRAMEDATA_5, height-led.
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
     * Width-led entry for the tenth size. With a width of 12, positions five, seven, ten and
     * eleven are 1.524.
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
     * Eleventh size, height-led, under FRAMEDATA_5, at index 108.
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
     * Last FRAMEDATA_5 entry for sizes 1 to 11. FRAMEDATA_5 returns for sizes 12 to 15 at
     * TYPEDATATW_187.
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
     * First FRAMEDATA_6 entry. Constants 111 to 132 and 195 to 202 receive "#64ed95" in
     * getTypeList.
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
     * Width-led FRAMEDATA_6 entry for the first size, at index 111.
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
     * Second size, height-led, under FRAMEDATA_6. Its width-led partner, TYPEDATATW_114, follows
     * under a comment.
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


// TypeData entries for frame 6, two per photo size: the first with height and width swapped, the second in the size's own order.

	public static final TypeData TYPEDATATW_114 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Third size under FRAMEDATA_6. The packed expressions still evaluate left to right as height
	 * * 2.54f, then * 0.05f.
	 */
	public static final TypeData TYPEDATATW_115 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Width-led partner for the third size, at index 115.
	 */
	public static final TypeData TYPEDATATW_116 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Fourth size, height-led, under FRAMEDATA_6. With a height of 7, the height-derived positions
	 * are 0.889.
	 */
	public static final TypeData TYPEDATATW_117 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Width-led entry for the fourth size.
	 */
	public static final TypeData TYPEDATATW_118 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Fifth size under FRAMEDATA_6, at index 118. Its FRAMEDATA_5 twin is TYPEDATATW_97.
	 */
	public static final TypeData TYPEDATATW_119 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Width-led partner for the fifth size.
	 */
	public static final TypeData TYPEDATATW_120 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Sixth size, height-led, under FRAMEDATA_6.
	 */
	public static final TypeData TYPEDATATW_121 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Width-led entry for the sixth size, at index 121.
	 */
	public static final TypeData TYPEDATATW_122 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Seventh size under FRAMEDATA_6, height-led.
	 */
	public static final TypeData TYPEDATATW_123 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Width-led partner for the seventh size. It gets "#64ed95" in getTypeList.
	 */
	public static final TypeData TYPEDATATW_124 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Eighth size, height-led, under FRAMEDATA_6, at index 124.
	 */
	public static final TypeData TYPEDATATW_125 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Width-led entry for the eighth size.
	 */
	public static final TypeData TYPEDATATW_126 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Ninth size under FRAMEDATA_6. With a height of 3, the height-derived positions are 0.381.
	 */
	public static final TypeData TYPEDATATW_127 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Width-led partner for the ninth size, at index 127.
	 */
	public static final TypeData TYPEDATATW_128 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Tenth size, height-led, under FRAMEDATA_6.
	 */
	public static final TypeData TYPEDATATW_129 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Width-led entry for the tenth size.
	 */
	public static final TypeData TYPEDATATW_130 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Eleventh size under FRAMEDATA_6, at index 130.
	 */
	public static final TypeData TYPEDATATW_131 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  1,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);
	/**
	 * Last FRAMEDATA_6 entry for sizes 1 to 11. The FRAMEDATA_7 run that follows replaces the
	 * single 0.05f factor with three different factors.
	 */
	public static final TypeData TYPEDATATW_132 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(),
			 AppConstants.FRAMEDATA_6.getId(),  2,  1,  
		PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f,
		1,
		PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth()*2.54f*0.05f,PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight()*2.54f*0.05f,
		0.369186f,0.369186f,0.369186f,0.369186f
	);


/**
 * TypeData constants for photo sizes 1 to 10, each built from the
 * photo size's dimensions and the frame data.
 */

	public static final TypeData TYPEDATATW_133 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Width-led FRAMEDATA_7 entry for the first size. In this frame, 0.074f is applied to the
	 * height, while 0.0824f and 0.188f are applied to the width. Worked with width 4 and height 6:
	 * positions five to eight are 10.16 * 0.0824 ≈ 0.8372, 15.24 * 0.074 ≈ 1.1278, 10.16 * 0.188 ≈
	 * 1.9101 and 1.1278; positions ten to twelve are 0.8372, 1.9101 and 1.1278.
	 */
	public static final TypeData TYPEDATATW_134 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1,  
			PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_1.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Second size, height-led, under FRAMEDATA_7. Height-led entries put height * 2.54f * 0.074f
	 * in positions five, seven, ten and eleven, width * 2.54f * 0.0824f in position six, and width
	 * * 2.54f * 0.188f in positions eight and twelve. For height 6 and width 4 these are 1.1278,
	 * 0.8372 and 1.9101.
	 */
	public static final TypeData TYPEDATATW_135 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Width-led partner for the second size. Positions five and seven differ here, because they
	 * use 0.0824f and 0.188f on the same width.
	 */
	public static final TypeData TYPEDATATW_136 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_2.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_2.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Third size under FRAMEDATA_7, at index 136. With height 5 and width 3.5, positions five to
	 * eight are about 0.9398, 0.7325, 0.9398 and 1.6713.
	 */
	public static final TypeData TYPEDATATW_137 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Width-led entry for the third size. Its position ten uses the 0.0824f width factor, and its
	 * position eleven uses the 0.188f one.
	 */
	public static final TypeData TYPEDATATW_138 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_3.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_3.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Fourth size, height-led, under FRAMEDATA_7. Per unit of raw dimension, the three factors
	 * work out to 0.18796 for height, and 0.209296 and 0.47752 for width.
	 */
	public static final TypeData TYPEDATATW_139 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Width-led partner for the fourth size, at index 139.
	 */
	public static final TypeData TYPEDATATW_140 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_4.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_4.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Fifth size under FRAMEDATA_7. With height 7 and width 5, positions five to eight are about
	 * 1.3157, 1.0465, 1.3157 and 2.3876.
	 */
	public static final TypeData TYPEDATATW_141 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Width-led entry for the fifth size.
	 */
	public static final TypeData TYPEDATATW_142 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_5.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_5.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Sixth size, height-led, under FRAMEDATA_7, at index 142.
	 */
	public static final TypeData TYPEDATATW_143 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Width-led partner for the sixth size. getTypeList colours it "#ffffff", the same as
	 * FRAMEDATA_1 to _3.
	 */
	public static final TypeData TYPEDATATW_144 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_6.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_6.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Seventh size under FRAMEDATA_7, height-led.
	 */
	public static final TypeData TYPEDATATW_145 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Width-led entry for the seventh size, at index 145.
	 */
	public static final TypeData TYPEDATATW_146 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_7.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_7.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Eighth size, height-led, under FRAMEDATA_7.
	 */
	public static final TypeData TYPEDATATW_147 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Width-led partner for the eighth size.
	 */
	public static final TypeData TYPEDATATW_148 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_8.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_8.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Ninth size under FRAMEDATA_7, at index 148.
	 */
	public static final TypeData TYPEDATATW_149 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Width-led entry for the ninth size.
	 */
	public static final TypeData TYPEDATATW_150 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_9.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getWidth()*2.54f*0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_9.getHeight()*2.54f*0.074f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	
	/**
	 * Tenth size, height-led, under FRAMEDATA_7. Its width-led partner below is laid out one
	 * argument per line.
	 */
	public static final TypeData TYPEDATATW_151 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1, 
			PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.188f,
			1, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight()*2.54f*0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth()*2.54f*0.188f,
			0.369186f, 0.369186f, 0.369186f, 0.369186f);
	



    /**
     * Width-led entry for the tenth size, written one argument per line. Its positions follow the
     * same order as in TYPEDATATW_134.
     */
    public static final TypeData TYPEDATATW_152 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(),
            AppConstants.FRAMEDATA_7.getId(),
            2,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.0824f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.074f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.188f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.074f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.0824f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.188f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.074f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);

    /**
     * Eleventh size, height-led, under FRAMEDATA_7, at index 152. The four 0.369186f literals
     * share a line with the last size-derived value.
     */
    public static final TypeData TYPEDATATW_153 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(),
            AppConstants.FRAMEDATA_7.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.0824f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.188f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.188f, 0.369186f, 0.369186f, 0.369186f, 0.369186f);

    /**
     * Last entry of the sizes 1 to 11 block. From TYPEDATATW_155 onwards, the file repeats all
     * seven frames for PHOTOSIZEDATATW_12 to _15, eight constants per frame, using the same
     * formulas frame by frame.
     */
    public static final TypeData TYPEDATATW_154 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(),
            AppConstants.FRAMEDATA_7.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.0824f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.188f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.0824f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.188f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f, 0.369186f, 0.369186f, 0.369186f, 0.369186f);

    /**
     * The laminated, small-print and peripheral sizes PHOTOSIZEDATATW_12 to _15 in the same pattern,
     * frame by frame (FRAMEDATA_1 to _7), each size with 1 (height) and 2 (width).
     */
    public static final TypeData TYPEDATATW_155 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_1.getId(), 1, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            2, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led FRAMEDATA_1 entry for size 12, paired with TYPEDATATW_155 just above. Like
     * constants 1 to 22, it has zeros in positions five to eight and 2 as the ninth argument.
     */
    public static final TypeData TYPEDATATW_156 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_1.getId(), 2, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            2, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 13, height-led, under FRAMEDATA_1. With a height of 6, the tenth and twelfth arguments
     * are 12.2890 and 1.9510, just as in TYPEDATATW_1.
     */
    public static final TypeData TYPEDATATW_157 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_1.getId(), 1, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            2, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 13, at index 157.
     */
    public static final TypeData TYPEDATATW_158 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_1.getId(), 2, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            2, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 14 under FRAMEDATA_1. The 1.0f offset applies here too, so a very small height can make
     * the tenth argument negative.
     */
    public static final TypeData TYPEDATATW_159 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_1.getId(), 1, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            2, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led entry for size 14.
     */
    public static final TypeData TYPEDATATW_160 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_1.getId(), 2, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            2, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 15, height-led, under FRAMEDATA_1, at index 160.
     */
    public static final TypeData TYPEDATATW_161 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_1.getId(), 1, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            2, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 15, which closes the late FRAMEDATA_1 block of eight.
     */
    public static final TypeData TYPEDATATW_162 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_1.getId(), 2, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            2, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * First late FRAMEDATA_2 entry. As in 23 to 44, the ninth argument is 1 rather than 2, and the
     * derived values match TYPEDATATW_155.
     */
    public static final TypeData TYPEDATATW_163 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_2.getId(), 1, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led FRAMEDATA_2 entry for size 12, at index 163.
     */
    public static final TypeData TYPEDATATW_164 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_2.getId(), 2, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 13 under FRAMEDATA_2, height-led.
     */
    public static final TypeData TYPEDATATW_165 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_2.getId(), 1, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 13.
     */
    public static final TypeData TYPEDATATW_166 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_2.getId(), 2, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 14 under FRAMEDATA_2, at index 166.
     */
    public static final TypeData TYPEDATATW_167 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_2.getId(), 1, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led entry for size 14.
     */
    public static final TypeData TYPEDATATW_168 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_2.getId(), 2, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 15, height-led, under FRAMEDATA_2.
     */
    public static final TypeData TYPEDATATW_169 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_2.getId(), 1, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 15, which closes the late FRAMEDATA_2 block.
     */
    public static final TypeData TYPEDATATW_170 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_2.getId(), 2, 1,
            0.0f, 0.0f, 0.0f, 0.0f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.8719816f - 1.0f, 0.369186f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.1280184f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * First late FRAMEDATA_3 entry. It uses the 0.05f pattern of TYPEDATATW_45, now reading
     * PHOTOSIZEDATATW_12.
     */
    public static final TypeData TYPEDATATW_171 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_3.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led FRAMEDATA_3 entry for size 12, at index 171.
     */
    public static final TypeData TYPEDATATW_172 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_3.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 13 under FRAMEDATA_3. With a height of 8, the height-derived positions are 1.016.
     */
    public static final TypeData TYPEDATATW_173 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_3.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 13.
     */
    public static final TypeData TYPEDATATW_174 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_3.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 14, height-led, under FRAMEDATA_3, at index 174.
     */
    public static final TypeData TYPEDATATW_175 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_3.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led entry for size 14.
     */
    public static final TypeData TYPEDATATW_176 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_3.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 15 under FRAMEDATA_3, height-led.
     */
    public static final TypeData TYPEDATATW_177 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_3.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 15. It is the last entry coloured "#ffffff" before the late
     * FRAMEDATA_4 block.
     */
    public static final TypeData TYPEDATATW_178 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_3.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * First late FRAMEDATA_4 entry. getTypeList colours 179 to 186 "#a3d3fc", matching 67 to 88.
     */
    public static final TypeData TYPEDATATW_179 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_4.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led FRAMEDATA_4 entry for size 12, at index 179.
     */
    public static final TypeData TYPEDATATW_180 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_4.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 13 under FRAMEDATA_4, height-led.
     */
    public static final TypeData TYPEDATATW_181 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_4.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 13.
     */
    public static final TypeData TYPEDATATW_182 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_4.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 14 under FRAMEDATA_4, at index 182.
     */
    public static final TypeData TYPEDATATW_183 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_4.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led entry for size 14.
     */
    public static final TypeData TYPEDATATW_184 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_4.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 15, height-led, under FRAMEDATA_4.
     */
    public static final TypeData TYPEDATATW_185 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_4.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 15, which ends the late FRAMEDATA_4 block.
     */
    public static final TypeData TYPEDATATW_186 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_4.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * First late FRAMEDATA_5 entry. Constants 187 to 194 receive "#fb8181", like 89 to 110.
     */
    public static final TypeData TYPEDATATW_187 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_5.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led FRAMEDATA_5 entry for size 12, at index 187.
     */
    public static final TypeData TYPEDATATW_188 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_5.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 13 under FRAMEDATA_5, height-led.
     */
    public static final TypeData TYPEDATATW_189 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_5.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 13.
     */
    public static final TypeData TYPEDATATW_190 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_5.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 14 under FRAMEDATA_5, at index 190.
     */
    public static final TypeData TYPEDATATW_191 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_5.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led entry for size 14.
     */
    public static final TypeData TYPEDATATW_192 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_5.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 15, height-led, under FRAMEDATA_5.
     */
    public static final TypeData TYPEDATATW_193 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_5.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 15, which ends the late FRAMEDATA_5 block.
     */
    public static final TypeData TYPEDATATW_194 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_5.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * First late FRAMEDATA_6 entry. Constants 195 to 202 receive "#64ed95", like 111 to 132.
     */
    public static final TypeData TYPEDATATW_195 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_6.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led FRAMEDATA_6 entry for size 12, at index 195.
     */
    public static final TypeData TYPEDATATW_196 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_6.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 13 under FRAMEDATA_6, height-led.
     */
    public static final TypeData TYPEDATATW_197 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_6.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 13.
     */
    public static final TypeData TYPEDATATW_198 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_6.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 14 under FRAMEDATA_6, at index 198.
     */
    public static final TypeData TYPEDATATW_199 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_6.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led entry for size 14.
     */
    public static final TypeData TYPEDATATW_200 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_6.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 15, height-led, under FRAMEDATA_6.
     */
    public static final TypeData TYPEDATATW_201 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_6.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 15, which ends the late FRAMEDATA_6 block.
     */
    public static final TypeData TYPEDATATW_202 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_6.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.05f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.05f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * First late FRAMEDATA_7 entry. It uses the three-factor pattern of TYPEDATATW_133, so for
     * height 6 and width 4 positions five to eight are 1.1278, 0.8372, 1.1278 and 1.9101.
     */
    public static final TypeData TYPEDATATW_203 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.188f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.188f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led FRAMEDATA_7 entry for size 12, at index 203.
     */
    public static final TypeData TYPEDATATW_204 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_12.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.074f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getWidth() * 2.54f * 0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_12.getHeight() * 2.54f * 0.074f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 13 under FRAMEDATA_7, height-led.
     */
    public static final TypeData TYPEDATATW_205 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.188f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.188f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led partner for size 13.
     */
    public static final TypeData TYPEDATATW_206 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_13.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.074f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getWidth() * 2.54f * 0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_13.getHeight() * 2.54f * 0.074f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 14 under FRAMEDATA_7, at index 206.
     */
    public static final TypeData TYPEDATATW_207 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.188f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.188f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Width-led entry for size 14.
     */
    public static final TypeData TYPEDATATW_208 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_14.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.074f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getWidth() * 2.54f * 0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_14.getHeight() * 2.54f * 0.074f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Size 15, height-led, under FRAMEDATA_7.
     */
    public static final TypeData TYPEDATATW_209 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_7.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.188f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.188f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);
    /**
     * Last constant, at index 209. It closes the late FRAMEDATA_7 block and the whole catalogue of
     * 210.
     */
    public static final TypeData TYPEDATATW_210 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppConstants.FRAMEDATA_7.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.074f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.074f,
            1, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.0824f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getWidth() * 2.54f * 0.188f, PhotoSizeDataTw.PHOTOSIZEDATATW_15.getHeight() * 2.54f * 0.074f,
            0.369186f, 0.369186f, 0.369186f, 0.369186f);

    /**
     * Writes each constant's background colour and then returns all of them in declaration order.
     * The colour follows the frame: FRAMEDATA_4 entries get "#a3d3fc", FRAMEDATA_5 entries
     * "#fb8181", FRAMEDATA_6 entries "#64ed95", and FRAMEDATA_1, _2, _3 and _7 entries "#ffffff".
     * The writes land on the static instances themselves. Once this method has run, they persist
     * and are seen by any code holding those constants, even code that never calls it.
     */
    public static List<TypeData> getTypeList() {
        // A new ArrayList is made on each call, so each caller gets its own list. It starts at the
        // default capacity and grows during the 210 additions.
        List<TypeData> list = new ArrayList<TypeData>();
        // Colours are set before the list is filled. Because the list holds the same objects, the
        // order of these two blocks does not change the result. Both blocks must still name every
        // constant from 1 to 210, or an entry keeps whatever colour it had before.
        TYPEDATATW_1.setBackgroudColor("#ffffff");
        // Every call repeats these writes with the same strings. After the first call, later calls
        // only matter if someone has changed a colour on one of these shared objects in between.
        TYPEDATATW_2.setBackgroudColor("#ffffff");
        TYPEDATATW_3.setBackgroudColor("#ffffff");
        TYPEDATATW_4.setBackgroudColor("#ffffff");
        TYPEDATATW_5.setBackgroudColor("#ffffff");
        TYPEDATATW_6.setBackgroudColor("#ffffff");

        // The blank line above has no effect. Constants 1 to 66, which are FRAMEDATA_1 to _3 for
        // sizes 1 to 11, all get "#ffffff".
        TYPEDATATW_7.setBackgroudColor("#ffffff");
        TYPEDATATW_8.setBackgroudColor("#ffffff");
        TYPEDATATW_9.setBackgroudColor("#ffffff");
        TYPEDATATW_10.setBackgroudColor("#ffffff");
        TYPEDATATW_11.setBackgroudColor("#ffffff");
        TYPEDATATW_12.setBackgroudColor("#ffffff");
        TYPEDATATW_13.setBackgroudColor("#ffffff");
        TYPEDATATW_14.setBackgroudColor("#ffffff");
        TYPEDATATW_15.setBackgroudColor("#ffffff");
        TYPEDATATW_16.setBackgroudColor("#ffffff");
        TYPEDATATW_17.setBackgroudColor("#ffffff");
        TYPEDATATW_18.setBackgroudColor("#ffffff");
        TYPEDATATW_19.setBackgroudColor("#ffffff");
        TYPEDATATW_20.setBackgroudColor("#ffffff");
        TYPEDATATW_21.setBackgroudColor("#ffffff");
        TYPEDATATW_22.setBackgroudColor("#ffffff");
        TYPEDATATW_23.setBackgroudColor("#ffffff");
        TYPEDATATW_24.setBackgroudColor("#ffffff");
        TYPEDATATW_25.setBackgroudColor("#ffffff");
        TYPEDATATW_26.setBackgroudColor("#ffffff");
        TYPEDATATW_27.setBackgroudColor("#ffffff");
        TYPEDATATW_28.setBackgroudColor("#ffffff");
        TYPEDATATW_29.setBackgroudColor("#ffffff");
        TYPEDATATW_30.setBackgroudColor("#ffffff");
        TYPEDATATW_31.setBackgroudColor("#ffffff");
        TYPEDATATW_32.setBackgroudColor("#ffffff");
        TYPEDATATW_33.setBackgroudColor("#ffffff");
        // TYPEDATATW_34 is declared in a different layout from its neighbours but is coloured here
        // like every other FRAMEDATA_2 entry.
        TYPEDATATW_34.setBackgroudColor("#ffffff");
        TYPEDATATW_35.setBackgroudColor("#ffffff");
        TYPEDATATW_36.setBackgroudColor("#ffffff");
        TYPEDATATW_37.setBackgroudColor("#ffffff");
        TYPEDATATW_38.setBackgroudColor("#ffffff");
        TYPEDATATW_39.setBackgroudColor("#ffffff");
        TYPEDATATW_40.setBackgroudColor("#ffffff");
        TYPEDATATW_41.setBackgroudColor("#ffffff");
        TYPEDATATW_42.setBackgroudColor("#ffffff");
        TYPEDATATW_43.setBackgroudColor("#ffffff");
        TYPEDATATW_44.setBackgroudColor("#ffffff");
        TYPEDATATW_45.setBackgroudColor("#ffffff");
        TYPEDATATW_46.setBackgroudColor("#ffffff");
        TYPEDATATW_47.setBackgroudColor("#ffffff");
        TYPEDATATW_48.setBackgroudColor("#ffffff");
        TYPEDATATW_49.setBackgroudColor("#ffffff");
        TYPEDATATW_50.setBackgroudColor("#ffffff");
        TYPEDATATW_51.setBackgroudColor("#ffffff");
        TYPEDATATW_52.setBackgroudColor("#ffffff");
        TYPEDATATW_53.setBackgroudColor("#ffffff");
        TYPEDATATW_54.setBackgroudColor("#ffffff");
        TYPEDATATW_55.setBackgroudColor("#ffffff");
        TYPEDATATW_56.setBackgroudColor("#ffffff");
        TYPEDATATW_57.setBackgroudColor("#ffffff");
        TYPEDATATW_58.setBackgroudColor("#ffffff");
        TYPEDATATW_59.setBackgroudColor("#ffffff");
        TYPEDATATW_60.setBackgroudColor("#ffffff");
        TYPEDATATW_61.setBackgroudColor("#ffffff");
        TYPEDATATW_62.setBackgroudColor("#ffffff");
        TYPEDATATW_63.setBackgroudColor("#ffffff");
        TYPEDATATW_64.setBackgroudColor("#ffffff");
        TYPEDATATW_65.setBackgroudColor("#ffffff");
        TYPEDATATW_66.setBackgroudColor("#ffffff");
        // From here to TYPEDATATW_88, the FRAMEDATA_4 run gets "#a3d3fc". If a caller recolours
        // one of these objects, the next call to this method puts this value back.
        TYPEDATATW_67.setBackgroudColor("#a3d3fc");
        TYPEDATATW_68.setBackgroudColor("#a3d3fc");
        TYPEDATATW_69.setBackgroudColor("#a3d3fc");
        TYPEDATATW_70.setBackgroudColor("#a3d3fc");
        TYPEDATATW_71.setBackgroudColor("#a3d3fc");
        TYPEDATATW_72.setBackgroudColor("#a3d3fc");
        TYPEDATATW_73.setBackgroudColor("#a3d3fc");
        TYPEDATATW_74.setBackgroudColor("#a3d3fc");
        TYPEDATATW_75.setBackgroudColor("#a3d3fc");
        TYPEDATATW_76.setBackgroudColor("#a3d3fc");
        TYPEDATATW_77.setBackgroudColor("#a3d3fc");
        TYPEDATATW_78.setBackgroudColor("#a3d3fc");
        TYPEDATATW_79.setBackgroudColor("#a3d3fc");
        TYPEDATATW_80.setBackgroudColor("#a3d3fc");
        TYPEDATATW_81.setBackgroudColor("#a3d3fc");
        TYPEDATATW_82.setBackgroudColor("#a3d3fc");
        TYPEDATATW_83.setBackgroudColor("#a3d3fc");
        TYPEDATATW_84.setBackgroudColor("#a3d3fc");
        TYPEDATATW_85.setBackgroudColor("#a3d3fc");
        TYPEDATATW_86.setBackgroudColor("#a3d3fc");
        TYPEDATATW_87.setBackgroudColor("#a3d3fc");
        TYPEDATATW_88.setBackgroudColor("#a3d3fc");
        // Constants 89 to 110 are the FRAMEDATA_5 run for sizes 1 to 11 and take "#fb8181".
        TYPEDATATW_89.setBackgroudColor("#fb8181");
        TYPEDATATW_90.setBackgroudColor("#fb8181");
        TYPEDATATW_91.setBackgroudColor("#fb8181");
        TYPEDATATW_92.setBackgroudColor("#fb8181");
        TYPEDATATW_93.setBackgroudColor("#fb8181");
        TYPEDATATW_94.setBackgroudColor("#fb8181");
        TYPEDATATW_95.setBackgroudColor("#fb8181");
        TYPEDATATW_96.setBackgroudColor("#fb8181");
        TYPEDATATW_97.setBackgroudColor("#fb8181");
        TYPEDATATW_98.setBackgroudColor("#fb8181");
        TYPEDATATW_99.setBackgroudColor("#fb8181");
        TYPEDATATW_100.setBackgroudColor("#fb8181");
        TYPEDATATW_101.setBackgroudColor("#fb8181");
        TYPEDATATW_102.setBackgroudColor("#fb8181");
        TYPEDATATW_103.setBackgroudColor("#fb8181");
        TYPEDATATW_104.setBackgroudColor("#fb8181");
        TYPEDATATW_105.setBackgroudColor("#fb8181");
        TYPEDATATW_106.setBackgroudColor("#fb8181");
        TYPEDATATW_107.setBackgroudColor("#fb8181");
        TYPEDATATW_108.setBackgroudColor("#fb8181");
        TYPEDATATW_109.setBackgroudColor("#fb8181");
        TYPEDATATW_110.setBackgroudColor("#fb8181");
        // Constants 111 to 132 are the FRAMEDATA_6 run and take "#64ed95".
        TYPEDATATW_111.setBackgroudColor("#64ed95");
        TYPEDATATW_112.setBackgroudColor("#64ed95");
        TYPEDATATW_113.setBackgroudColor("#64ed95");
        TYPEDATATW_114.setBackgroudColor("#64ed95");
        TYPEDATATW_115.setBackgroudColor("#64ed95");
        TYPEDATATW_116.setBackgroudColor("#64ed95");
        TYPEDATATW_117.setBackgroudColor("#64ed95");
        TYPEDATATW_118.setBackgroudColor("#64ed95");
        TYPEDATATW_119.setBackgroudColor("#64ed95");
        TYPEDATATW_120.setBackgroudColor("#64ed95");
        TYPEDATATW_121.setBackgroudColor("#64ed95");
        TYPEDATATW_122.setBackgroudColor("#64ed95");
        TYPEDATATW_123.setBackgroudColor("#64ed95");
        TYPEDATATW_124.setBackgroudColor("#64ed95");
        TYPEDATATW_125.setBackgroudColor("#64ed95");
        TYPEDATATW_126.setBackgroudColor("#64ed95");
        TYPEDATATW_127.setBackgroudColor("#64ed95");
        TYPEDATATW_128.setBackgroudColor("#64ed95");
        TYPEDATATW_129.setBackgroudColor("#64ed95");
        TYPEDATATW_130.setBackgroudColor("#64ed95");
        TYPEDATATW_131.setBackgroudColor("#64ed95");
        TYPEDATATW_132.setBackgroudColor("#64ed95");
        // The FRAMEDATA_7 run, 133 to 154, goes back to "#ffffff", even though its sizes are
        // scaled by different factors from frames 1 to 3.
        TYPEDATATW_133.setBackgroudColor("#ffffff");
        TYPEDATATW_134.setBackgroudColor("#ffffff");
        TYPEDATATW_135.setBackgroudColor("#ffffff");
        TYPEDATATW_136.setBackgroudColor("#ffffff");
        TYPEDATATW_137.setBackgroudColor("#ffffff");
        TYPEDATATW_138.setBackgroudColor("#ffffff");
        TYPEDATATW_139.setBackgroudColor("#ffffff");
        TYPEDATATW_140.setBackgroudColor("#ffffff");
        TYPEDATATW_141.setBackgroudColor("#ffffff");
        TYPEDATATW_142.setBackgroudColor("#ffffff");
        TYPEDATATW_143.setBackgroudColor("#ffffff");
        TYPEDATATW_144.setBackgroudColor("#ffffff");
        TYPEDATATW_145.setBackgroudColor("#ffffff");
        TYPEDATATW_146.setBackgroudColor("#ffffff");
        TYPEDATATW_147.setBackgroudColor("#ffffff");
        TYPEDATATW_148.setBackgroudColor("#ffffff");
        TYPEDATATW_149.setBackgroudColor("#ffffff");
        TYPEDATATW_150.setBackgroudColor("#ffffff");
        TYPEDATATW_151.setBackgroudColor("#ffffff");
        TYPEDATATW_152.setBackgroudColor("#ffffff");
        TYPEDATATW_153.setBackgroudColor("#ffffff");
        TYPEDATATW_154.setBackgroudColor("#ffffff");
        // Constants 155 to 178 cover FRAMEDATA_1, _2 and _3 for sizes 12 to 15, so they keep
        // "#ffffff", as their counterparts 1 to 66 do.
        TYPEDATATW_155.setBackgroudColor("#ffffff");
        TYPEDATATW_156.setBackgroudColor("#ffffff");
        TYPEDATATW_157.setBackgroudColor("#ffffff");
        TYPEDATATW_158.setBackgroudColor("#ffffff");
        TYPEDATATW_159.setBackgroudColor("#ffffff");
        TYPEDATATW_160.setBackgroudColor("#ffffff");
        TYPEDATATW_161.setBackgroudColor("#ffffff");
        TYPEDATATW_162.setBackgroudColor("#ffffff");
        TYPEDATATW_163.setBackgroudColor("#ffffff");
        TYPEDATATW_164.setBackgroudColor("#ffffff");
        TYPEDATATW_165.setBackgroudColor("#ffffff");
        TYPEDATATW_166.setBackgroudColor("#ffffff");
        TYPEDATATW_167.setBackgroudColor("#ffffff");
        TYPEDATATW_168.setBackgroudColor("#ffffff");
        TYPEDATATW_169.setBackgroudColor("#ffffff");
        TYPEDATATW_170.setBackgroudColor("#ffffff");
        TYPEDATATW_171.setBackgroudColor("#ffffff");
        TYPEDATATW_172.setBackgroudColor("#ffffff");
        TYPEDATATW_173.setBackgroudColor("#ffffff");
        TYPEDATATW_174.setBackgroudColor("#ffffff");
        TYPEDATATW_175.setBackgroudColor("#ffffff");
        TYPEDATATW_176.setBackgroudColor("#ffffff");
        TYPEDATATW_177.setBackgroudColor("#ffffff");
        TYPEDATATW_178.setBackgroudColor("#ffffff");
        // Constants 179 to 186 are FRAMEDATA_4 for sizes 12 to 15 and take the same "#a3d3fc" as
        // 67 to 88.
        TYPEDATATW_179.setBackgroudColor("#a3d3fc");
        TYPEDATATW_180.setBackgroudColor("#a3d3fc");
        TYPEDATATW_181.setBackgroudColor("#a3d3fc");
        TYPEDATATW_182.setBackgroudColor("#a3d3fc");
        TYPEDATATW_183.setBackgroudColor("#a3d3fc");
        TYPEDATATW_184.setBackgroudColor("#a3d3fc");
        TYPEDATATW_185.setBackgroudColor("#a3d3fc");
        TYPEDATATW_186.setBackgroudColor("#a3d3fc");
        // Constants 187 to 194 are FRAMEDATA_5 for sizes 12 to 15.
        TYPEDATATW_187.setBackgroudColor("#fb8181");
        TYPEDATATW_188.setBackgroudColor("#fb8181");
        TYPEDATATW_189.setBackgroudColor("#fb8181");
        TYPEDATATW_190.setBackgroudColor("#fb8181");
        TYPEDATATW_191.setBackgroudColor("#fb8181");
        TYPEDATATW_192.setBackgroudColor("#fb8181");
        TYPEDATATW_193.setBackgroudColor("#fb8181");
        TYPEDATATW_194.setBackgroudColor("#fb8181");
        // Constants 195 to 202 are FRAMEDATA_6 for sizes 12 to 15.
        TYPEDATATW_195.setBackgroudColor("#64ed95");
        TYPEDATATW_196.setBackgroudColor("#64ed95");
        TYPEDATATW_197.setBackgroudColor("#64ed95");
        TYPEDATATW_198.setBackgroudColor("#64ed95");
        TYPEDATATW_199.setBackgroudColor("#64ed95");
        TYPEDATATW_200.setBackgroudColor("#64ed95");
        TYPEDATATW_201.setBackgroudColor("#64ed95");
        TYPEDATATW_202.setBackgroudColor("#64ed95");
        // Constants 203 to 210 are FRAMEDATA_7 for sizes 12 to 15 and end the colour block with
        // "#ffffff".
        TYPEDATATW_203.setBackgroudColor("#ffffff");
        TYPEDATATW_204.setBackgroudColor("#ffffff");
        TYPEDATATW_205.setBackgroudColor("#ffffff");
        TYPEDATATW_206.setBackgroudColor("#ffffff");
        TYPEDATATW_207.setBackgroudColor("#ffffff");
        TYPEDATATW_208.setBackgroudColor("#ffffff");
        TYPEDATATW_209.setBackgroudColor("#ffffff");
        TYPEDATATW_210.setBackgroudColor("#ffffff");

        // Adding in declaration order puts TYPEDATATW_n at index n - 1. A caller that reads
        // entries by position relies on this order.
        list.add(TYPEDATATW_1);
        list.add(TYPEDATATW_2);
        list.add(TYPEDATATW_3);
        list.add(TYPEDATATW_4);
        list.add(TYPEDATATW_5);
        list.add(TYPEDATATW_6);

        // Indexes 6 to 21 continue FRAMEDATA_1 for sizes 4 to 11.
        list.add(TYPEDATATW_7);
        list.add(TYPEDATATW_8);
        list.add(TYPEDATATW_9);
        list.add(TYPEDATATW_10);
        list.add(TYPEDATATW_11);
        list.add(TYPEDATATW_12);
        list.add(TYPEDATATW_13);
        list.add(TYPEDATATW_14);
        list.add(TYPEDATATW_15);
        list.add(TYPEDATATW_16);
        list.add(TYPEDATATW_17);
        list.add(TYPEDATATW_18);
        list.add(TYPEDATATW_19);
        list.add(TYPEDATATW_20);
        list.add(TYPEDATATW_21);
        list.add(TYPEDATATW_22);
        // Index 22 is where FRAMEDATA_2 begins.
        list.add(TYPEDATATW_23);
        list.add(TYPEDATATW_24);
        list.add(TYPEDATATW_25);
        list.add(TYPEDATATW_26);
        list.add(TYPEDATATW_27);
        list.add(TYPEDATATW_28);
        list.add(TYPEDATATW_29);
        list.add(TYPEDATATW_30);
        list.add(TYPEDATATW_31);
        list.add(TYPEDATATW_32);
        list.add(TYPEDATATW_33);
        list.add(TYPEDATATW_34);
        list.add(TYPEDATATW_35);
        list.add(TYPEDATATW_36);
        list.add(TYPEDATATW_37);
        list.add(TYPEDATATW_38);
        list.add(TYPEDATATW_39);
        list.add(TYPEDATATW_40);
        list.add(TYPEDATATW_41);
        list.add(TYPEDATATW_42);
        list.add(TYPEDATATW_43);
        list.add(TYPEDATATW_44);
        // Index 44 is where FRAMEDATA_3 begins.
        list.add(TYPEDATATW_45);
        list.add(TYPEDATATW_46);
        list.add(TYPEDATATW_47);
        list.add(TYPEDATATW_48);
        list.add(TYPEDATATW_49);
        list.add(TYPEDATATW_50);
        list.add(TYPEDATATW_51);
        list.add(TYPEDATATW_52);
        list.add(TYPEDATATW_53);
        list.add(TYPEDATATW_54);
        list.add(TYPEDATATW_55);
        list.add(TYPEDATATW_56);
        list.add(TYPEDATATW_57);
        list.add(TYPEDATATW_58);
        list.add(TYPEDATATW_59);
        list.add(TYPEDATATW_60);
        list.add(TYPEDATATW_61);
        list.add(TYPEDATATW_62);
        list.add(TYPEDATATW_63);
        list.add(TYPEDATATW_64);
        list.add(TYPEDATATW_65);
        list.add(TYPEDATATW_66);
        // Index 66 is where FRAMEDATA_4 begins.
        list.add(TYPEDATATW_67);
        list.add(TYPEDATATW_68);
        list.add(TYPEDATATW_69);
        list.add(TYPEDATATW_70);
        list.add(TYPEDATATW_71);
        list.add(TYPEDATATW_72);
        list.add(TYPEDATATW_73);
        list.add(TYPEDATATW_74);
        list.add(TYPEDATATW_75);
        list.add(TYPEDATATW_76);
        list.add(TYPEDATATW_77);
        list.add(TYPEDATATW_78);
        list.add(TYPEDATATW_79);
        list.add(TYPEDATATW_80);
        list.add(TYPEDATATW_81);
        list.add(TYPEDATATW_82);
        list.add(TYPEDATATW_83);
        list.add(TYPEDATATW_84);
        list.add(TYPEDATATW_85);
        list.add(TYPEDATATW_86);
        list.add(TYPEDATATW_87);
        list.add(TYPEDATATW_88);
        // Index 88 is where FRAMEDATA_5 begins.
        list.add(TYPEDATATW_89);
        list.add(TYPEDATATW_90);
        list.add(TYPEDATATW_91);
        list.add(TYPEDATATW_92);
        list.add(TYPEDATATW_93);
        list.add(TYPEDATATW_94);
        list.add(TYPEDATATW_95);
        list.add(TYPEDATATW_96);
        list.add(TYPEDATATW_97);
        list.add(TYPEDATATW_98);
        list.add(TYPEDATATW_99);
        list.add(TYPEDATATW_100);
        list.add(TYPEDATATW_101);
        list.add(TYPEDATATW_102);
        list.add(TYPEDATATW_103);
        list.add(TYPEDATATW_104);
        list.add(TYPEDATATW_105);
        list.add(TYPEDATATW_106);
        list.add(TYPEDATATW_107);
        list.add(TYPEDATATW_108);
        list.add(TYPEDATATW_109);
        list.add(TYPEDATATW_110);
        // Index 110 is where FRAMEDATA_6 begins.
        list.add(TYPEDATATW_111);
        list.add(TYPEDATATW_112);
        list.add(TYPEDATATW_113);
        list.add(TYPEDATATW_114);
        list.add(TYPEDATATW_115);
        list.add(TYPEDATATW_116);
        list.add(TYPEDATATW_117);
        list.add(TYPEDATATW_118);
        list.add(TYPEDATATW_119);
        list.add(TYPEDATATW_120);
        list.add(TYPEDATATW_121);
        list.add(TYPEDATATW_122);
        list.add(TYPEDATATW_123);
        list.add(TYPEDATATW_124);
        list.add(TYPEDATATW_125);
        list.add(TYPEDATATW_126);
        list.add(TYPEDATATW_127);
        list.add(TYPEDATATW_128);
        list.add(TYPEDATATW_129);
        list.add(TYPEDATATW_130);
        list.add(TYPEDATATW_131);
        list.add(TYPEDATATW_132);
        // Index 132 is where FRAMEDATA_7 begins, for sizes 1 to 11.
        list.add(TYPEDATATW_133);
        list.add(TYPEDATATW_134);
        list.add(TYPEDATATW_135);
        list.add(TYPEDATATW_136);
        list.add(TYPEDATATW_137);
        list.add(TYPEDATATW_138);
        list.add(TYPEDATATW_139);
        list.add(TYPEDATATW_140);
        list.add(TYPEDATATW_141);
        list.add(TYPEDATATW_142);
        list.add(TYPEDATATW_143);
        list.add(TYPEDATATW_144);
        list.add(TYPEDATATW_145);
        list.add(TYPEDATATW_146);
        list.add(TYPEDATATW_147);
        list.add(TYPEDATATW_148);
        list.add(TYPEDATATW_149);
        list.add(TYPEDATATW_150);
        list.add(TYPEDATATW_151);
        list.add(TYPEDATATW_152);
        list.add(TYPEDATATW_153);
        list.add(TYPEDATATW_154);
        // From index 154, the list holds sizes 12 to 15, first under FRAMEDATA_1. Entries for one
        // frame are therefore not contiguous in the list.
        list.add(TYPEDATATW_155);
        list.add(TYPEDATATW_156);
        list.add(TYPEDATATW_157);
        list.add(TYPEDATATW_158);
        list.add(TYPEDATATW_159);
        list.add(TYPEDATATW_160);
        list.add(TYPEDATATW_161);
        list.add(TYPEDATATW_162);
        // Index 162 starts the late FRAMEDATA_2 block.
        list.add(TYPEDATATW_163);
        list.add(TYPEDATATW_164);
        list.add(TYPEDATATW_165);
        list.add(TYPEDATATW_166);
        list.add(TYPEDATATW_167);
        list.add(TYPEDATATW_168);
        list.add(TYPEDATATW_169);
        list.add(TYPEDATATW_170);
        // Index 170 starts the late FRAMEDATA_3 block.
        list.add(TYPEDATATW_171);
        list.add(TYPEDATATW_172);
        list.add(TYPEDATATW_173);
        list.add(TYPEDATATW_174);
        list.add(TYPEDATATW_175);
        list.add(TYPEDATATW_176);
        list.add(TYPEDATATW_177);
        list.add(TYPEDATATW_178);
        // Index 178 starts the late FRAMEDATA_4 block.
        list.add(TYPEDATATW_179);
        list.add(TYPEDATATW_180);
        list.add(TYPEDATATW_181);
        list.add(TYPEDATATW_182);
        list.add(TYPEDATATW_183);
        list.add(TYPEDATATW_184);
        list.add(TYPEDATATW_185);
        list.add(TYPEDATATW_186);
        // Index 186 starts the late FRAMEDATA_5 block.
        list.add(TYPEDATATW_187);
        list.add(TYPEDATATW_188);
        list.add(TYPEDATATW_189);
        list.add(TYPEDATATW_190);
        list.add(TYPEDATATW_191);
        list.add(TYPEDATATW_192);
        list.add(TYPEDATATW_193);
        list.add(TYPEDATATW_194);
        // Index 194 starts the late FRAMEDATA_6 block.
        list.add(TYPEDATATW_195);
        list.add(TYPEDATATW_196);
        list.add(TYPEDATATW_197);
        list.add(TYPEDATATW_198);
        list.add(TYPEDATATW_199);
        list.add(TYPEDATATW_200);
        list.add(TYPEDATATW_201);
        list.add(TYPEDATATW_202);
        // Index 202 starts the late FRAMEDATA_7 block.
        list.add(TYPEDATATW_203);
        list.add(TYPEDATATW_204);
        list.add(TYPEDATATW_205);
        list.add(TYPEDATATW_206);
        list.add(TYPEDATATW_207);
        list.add(TYPEDATATW_208);
        list.add(TYPEDATATW_209);
        // The final addition fills index 209, giving a list size of 210.
        list.add(TYPEDATATW_210);
        // The list always holds the 210 entries, never empty and with no duplicates. Callers may
        // add to it or remove from it without touching the constants, though editing an element
        // still changes the shared instance.
        return list;
    }
}
