package com.melmelin.joyphotos.photoprint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.TypeData;
import com.melmelin.joyphotos.library.photoedit.ImageViewUtil;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.melmelin.joyphotos.util.MultiFunction;
import com.melmelin.joyphotos.util.Typefaces;

import haoran.imagefilter.IImageFilter;
import haoran.imagefilter.Image;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderInformation extends BaseActionBarActivity
{
	private int mPosition;

	/**
	 * Renders the item at index as a JPEG at 300 pixels per size unit. It fills in and stores
	 * template, orientation and text on the item when they are missing. Decode, memory and filter
	 * failures surface as a plain Exception.
	 */
	private byte[] makeImage(boolean isFromShoppingCart, int cartPosition, int index) throws Exception
	{
		// 購物車副本資料還原
		if(isFromShoppingCart)
		{
			// The working list is replaced by the cart item's copy. Every later getDrr() read in
			// this method then refers to that cart item.
			AppGlobalVariable.getInstance().setDrr(AppGlobalVariable.getInstance().getListShoppingCartData().get(cartPosition).getDrr());
		}
		
		// bitmap
		Bitmap imageBitmap = null;
		Bitmap scrapBitmap = null;
		Bitmap destBitmap = null;
		
		// Paint
		TextPaint textPaint = new TextPaint();
		Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    	bitmapPaint.setAntiAlias(true);
		
		// 取得照片顯示新尺寸
    	TypeData td = null;            
    	float destViewWidth = 0;
    	float destViewHeight = 0;
    	float originWidthScale = 0;
    	int degrees = 0;
    	String dateString = null;
    	if((AppGlobalVariable.getInstance().getDrr().get(index).getImageStatus())== 0
    	|| (AppGlobalVariable.getInstance().getDrr().get(index).getImageStatus())== 3)
		{
    		td = AppGlobalVariable.getInstance().getDrr().get(index).getTypeData();
    		if(td==null)
    		{     
    			int orientation = 0;
    			int photoWidth = AppGlobalVariable.getInstance().getDrr().get(index).getImageWidth();
    			int photoHeight = AppGlobalVariable.getInstance().getDrr().get(index).getImageHeight();
    			degrees = readPictureDegree(AppGlobalVariable.getInstance().getDrr().get(index).getImagePath());
    			// EXIF rotation decides the displayed orientation. A landscape file turned 90 or
    			// 270 degrees displays as portrait (1), and any other listed angle keeps landscape
    			// (2). An angle not listed leaves 0.
    			if(photoWidth>=photoHeight)
    			{
    				// 0: 不限方向，1:直向，2:橫向
    				if(degrees == 0)
    			    {
    					orientation = 2;
    			    }
    			    else if(degrees == 90)
    			    {
    			    	orientation = 1;
    			    }
    			    else if(degrees == 180)
    			    {
    			    	orientation = 2;
    			    }
    			    else if(degrees == 270)
    			    {
    			    	orientation = 1;
    			    }
    			}
    			else
    			{
    				// 0: 不限方向，1:直向，2:橫向
    				if(degrees == 0)
    			    {
    					orientation = 1;
    			    }
    			    else if(degrees == 90)
    			    {
    			    	orientation = 2;
    			    }
    			    else if(degrees == 180)
    			    {
    			    	orientation = 1;
    			    }
    			    else if(degrees == 270)
    			    {
    			    	orientation = 2;
    			    }
    			}
    			// The computed orientation is stored on the item and is used to choose the
    			// template below.
    			AppGlobalVariable.getInstance().getDrr().get(index).setImageOrientation(orientation);
    			
    			// 符合尺寸、畫框的預設版型
    			List<TypeData> defaultTypeList = new ArrayList<>();
    			for(int i=0; i<AppGlobalVariable.getInstance().getListTypeData().size(); i++)
    			{
    				TypeData typeData = AppGlobalVariable.getInstance().getListTypeData().get(i);
    				if(typeData.getPhotoSizeId()==AppGlobalVariable.getInstance().getDrr().get(index).getPhotoSizeData().getId()
			    		&& typeData.getFrameId()==AppGlobalVariable.getInstance().getDrr().get(index).getFrameData().getId()
			    		&& typeData.getIsDefault()==1)
    				{
    					defaultTypeList.add(typeData);
    				}
    			}
	    		
    			// Among the default templates for this size and frame, the one matching the
    			// orientation wins. Otherwise the first is used; get(0) throws
    			// IndexOutOfBoundsException when no default template exists.
    			size:
	    		for(int i=0; i<defaultTypeList.size(); i++)
	    		{
	    			TypeData typeData = defaultTypeList.get(i);
	    			if(typeData.getPhotoSizeId()==AppGlobalVariable.getInstance().getDrr().get(index).getPhotoSizeData().getId()
			    		&& typeData.getFrameId()==AppGlobalVariable.getInstance().getDrr().get(index).getFrameData().getId()
	    				&& typeData.getOrientation() == orientation
	    				&& typeData.getIsDefault()==1)
					{
						td = typeData;
						break size;
					}
	    		} 
	    		if(td == null)
	    		{
	    			td = defaultTypeList.get(0);
	    		}
	    		
	    		// 列印文字：日期或經文
	    		int printType = AppGlobalVariable.getInstance().getDrr().get(index).getPrintType();
	    		// Print types 1 and 2 read the date string from the image file, and type 3 uses
	    		// verse text.
	    		if(printType == 1 || printType == 2)
	    		{
	    			dateString = readPictureDateTime(AppGlobalVariable.getInstance().getDrr().get(index).getImagePath());
	    		}
	    		else if(printType == 3)
	    		{
	    			if(AppGlobalVariable.getInstance().getDrr().get(index).getBibleVerseType3().equals(getResources().getStringArray(R.array.bible_verse_type2_array_1)[0]))
	    			{
	    				// 隨機選取一節經文
	    				String[] verseType1 = getResources().getStringArray(R.array.bible_verse_type1_array);
	    				String[][] verseType2 = {getResources().getStringArray(R.array.bible_verse_type2_array_1),
	    						getResources().getStringArray(R.array.bible_verse_type2_array_2),
	    						getResources().getStringArray(R.array.bible_verse_type2_array_3),
	    						getResources().getStringArray(R.array.bible_verse_type2_array_4),
	    						getResources().getStringArray(R.array.bible_verse_type2_array_5)};
	    				// Indexed as [type1][type2]. Entry 0 of each group joins all that group's
	    				// verse arrays, and the following entries are the single arrays. For
	    				// example, [2][0] covers arrays 7 to 11 and [2][3] is array 9. Group 0 has
	    				// only the joined entry.
	    				String[][][] verseType3 = {{(String[]) MultiFunction.join(getResources().getStringArray(R.array.bible_verse_type3_array_1),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_2),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_3),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_4),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_5),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_6),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_7),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_8),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_9),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_10),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_11),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_12),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_13),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_14),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_15),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_16),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_17),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_18),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_19),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_20),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_21),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_22),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_23))},
	    						{(String[]) MultiFunction.join(getResources().getStringArray(R.array.bible_verse_type3_array_1),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_2),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_3),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_4),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_5),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_6)),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_1),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_2),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_3),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_4),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_5),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_6)},
	    						{(String[]) MultiFunction.join(getResources().getStringArray(R.array.bible_verse_type3_array_7),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_8),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_9),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_10),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_11)),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_7),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_8),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_9),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_10),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_11)},
	    						{(String[]) MultiFunction.join(getResources().getStringArray(R.array.bible_verse_type3_array_12),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_13),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_14),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_15),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_16),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_17),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_18),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_19)),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_12),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_13),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_14),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_15),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_16),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_17),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_18),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_19)},
	    						{(String[]) MultiFunction.join(getResources().getStringArray(R.array.bible_verse_type3_array_20),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_21),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_22),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_23)),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_20),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_21),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_22),
	    						getResources().getStringArray(R.array.bible_verse_type3_array_23)}};
	    				// indexOf returns -1 when the stored selection is not in the resource
	    				// arrays, which makes the next array access throw.
	    				int type1Index = Arrays.asList(verseType1).indexOf(AppGlobalVariable.getInstance().getDrr().get(index).getBibleVerseType1());
	    				int type2Index = Arrays.asList(verseType2[type1Index]).indexOf(AppGlobalVariable.getInstance().getDrr().get(index).getBibleVerseType2());
	    				dateString = verseType3[type1Index][type2Index][(int)(Math.random()*(verseType3[type1Index][type2Index].length-1))];
	    			}
	    			else
	    			{
	    				dateString = AppGlobalVariable.getInstance().getDrr().get(index).getBibleVerseType3();
	    			}
	    			// The chosen text is stored on the item, so edited renders (status 1/2) reuse
	    			// the same verse instead of drawing a new one.
	    			AppGlobalVariable.getInstance().getDrr().get(index).setPictureDateTime(dateString);
	    		}
			}
			
    		// Orientation 2 keeps the print size as width x height and orientation 1 swaps them. A
    		// size of 6 x 4 gives an 1800x1200 canvas or a 1200x1800 one.
    		if(td.getOrientation() == 2)
    		{
    			// 橫向 
    			destViewWidth = ((float)300)*AppGlobalVariable.getInstance().getDrr().get(index).getPhotoSizeData().getWidth();
    			destViewHeight = ((float)300)*AppGlobalVariable.getInstance().getDrr().get(index).getPhotoSizeData().getHeight();
    		}
    		else if(td.getOrientation() == 1)
    		{
    			// 直向
    			destViewWidth = ((float)300)*AppGlobalVariable.getInstance().getDrr().get(index).getPhotoSizeData().getHeight();
    			destViewHeight = ((float)300)*AppGlobalVariable.getInstance().getDrr().get(index).getPhotoSizeData().getWidth();
    		}
    		originWidthScale = 1.0f;
		}
    	else if((AppGlobalVariable.getInstance().getDrr().get(index).getImageStatus())== 1
    	|| (AppGlobalVariable.getInstance().getDrr().get(index).getImageStatus())== 2)
    	{
    		// Edited items (status 1/2) reuse the orientation, rotation, template, text and scale
    		// saved by the editor.
    		int orientation = AppGlobalVariable.getInstance().getDrr().get(index).getOrientation();
    		if(orientation == 1)
    		{
	    		destViewWidth = ((float)300)*AppGlobalVariable.getInstance().getDrr().get(index).getPhotoSizeData().getHeight();
	    		destViewHeight = ((float)300)*AppGlobalVariable.getInstance().getDrr().get(index).getPhotoSizeData().getWidth();
	    		degrees = AppGlobalVariable.getInstance().getDrr().get(index).getPictureDegree();
	    		td = AppGlobalVariable.getInstance().getDrr().get(index).getTypeData();
	    		dateString = AppGlobalVariable.getInstance().getDrr().get(index).getPictureDateTime();
	    		originWidthScale = AppGlobalVariable.getInstance().getDrr().get(index).getReqWidthScale();
    		}
    		else if(orientation == 2)
    		{
	    		destViewWidth = ((float)300)*AppGlobalVariable.getInstance().getDrr().get(index).getPhotoSizeData().getWidth();
	    		destViewHeight = ((float)300)*AppGlobalVariable.getInstance().getDrr().get(index).getPhotoSizeData().getHeight();
	    		degrees = AppGlobalVariable.getInstance().getDrr().get(index).getPictureDegree();
	    		td = AppGlobalVariable.getInstance().getDrr().get(index).getTypeData();
	    		dateString = AppGlobalVariable.getInstance().getDrr().get(index).getPictureDateTime();
	    		originWidthScale = AppGlobalVariable.getInstance().getDrr().get(index).getReqWidthScale();
    		}
    	}
		
		// 讀取點陣圖
		try
		{
    		FileInputStream fis = new FileInputStream(new File(AppGlobalVariable.getInstance().getDrr().get(index).getImagePath()));
    		BufferedInputStream bis = new BufferedInputStream(fis);	    	
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			// Sample size 1 decodes at full resolution, so an OutOfMemoryError is likely on large
			// photos; it is rethrown as a plain Exception.
			options.inSampleSize = 1;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			imageBitmap = BitmapFactory.decodeStream(bis, null, options);
			bis.close();
			if(imageBitmap == null)
			{
				// An undecodable file is replaced by a placeholder drawable, so rendering
				// continues instead of failing.
				imageBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_addpic_unfocused);
			}
		}
		catch(OutOfMemoryError e)
		{
			e.printStackTrace();
			throw new Exception();
		}		
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			throw new Exception();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			throw new Exception();
		}
		int photoWidth = 0;
		int photoHeight = 0;
		// Width and height are swapped for 90 and 270 so the fit scales are computed on the photo
		// as it appears after rotation.
		if(degrees == 0)
	    {
	    	photoWidth = AppGlobalVariable.getInstance().getDrr().get(index).getImageWidth();
	    	photoHeight = AppGlobalVariable.getInstance().getDrr().get(index).getImageHeight();
	    }
	    else if(degrees == 90)
	    {
	    	photoWidth = AppGlobalVariable.getInstance().getDrr().get(index).getImageHeight();
	    	photoHeight = AppGlobalVariable.getInstance().getDrr().get(index).getImageWidth();
	    }
	    else if(degrees == 180)
	    {
	    	photoWidth = AppGlobalVariable.getInstance().getDrr().get(index).getImageWidth();
	    	photoHeight = AppGlobalVariable.getInstance().getDrr().get(index).getImageHeight();
	    }
	    else if(degrees == 270)
	    {
	    	photoWidth = AppGlobalVariable.getInstance().getDrr().get(index).getImageHeight();
	    	photoHeight = AppGlobalVariable.getInstance().getDrr().get(index).getImageWidth();
	    }
	    
		float densityScale = AppGlobalVariable.getInstance().getDensityDpi();
		float fontScale = AppGlobalVariable.getInstance().getScaledDensity();
	    		
		// Matrix
		Matrix imageMatrix = new Matrix();
		int status = AppGlobalVariable.getInstance().getDrr().get(mPosition).getImageStatus();
		
		// 日期文字
		float scrapX = 0;
		float scrapY = 0;
		float clipLeft = 0;
    	float clipTop = 0;
    	float clipRight = 0;
    	float clipBottom = 0;
    	StaticLayout mTextLayout = null;
    	String bgClolor = null;
		if(status == 0 || status == 3)
		{
			imageMatrix.reset();
			
			// Template paddings are divided by 2.54 and multiplied by 300, so 1.0 gives 300/2.54 =
			// 118.1 pixels.
			float offsetX = (float)(td.getLeftPadding()/2.54*300);
			float offsetY = (float)(td.getTopPadding()/2.54*300);
			float rightSpace = (float)(td.getRightPadding()/2.54*300);
			float bottomSpace = td.getBottomPadding();
		     
			int fillMode = td.getFillMode();
			// m1 is the scale that fits the photo width to the free width, and m2 the scale that
			// fits its height to the free height. For example, a 1800-wide canvas with 118.1 on
			// each side and a 4000-wide photo gives m1 = 1563.8/4000 = 0.391.
			float m1 = (destViewWidth - offsetX - rightSpace)/((float)(photoWidth)*1.0f);
			float m2 = (destViewHeight - offsetY - (float)(bottomSpace/2.54*300))/((float)(photoHeight)*1.0f);			
			float mOffsetX = 0;
			float mOffsetY = 0;
			float ratio = 0;
			switch(fillMode)
			{
			case 0:
				mOffsetX = 0;
				mOffsetY = 0;
				ratio = 0;
				break;
			case 1:						
				// Fill mode 1 takes the larger scale, so one side fits exactly and the other
				// overflows. The overflow is split evenly; the offset on that axis goes negative
				// and the clip trims it.
				if(m1 > m2)
				{
					mOffsetY = offsetY + (destViewHeight - offsetY - (float)(bottomSpace/2.54*300) - ((float)photoHeight)*m1)/2;					
					mOffsetX = offsetX;
					ratio = m1;
					
				}
				else
				{
					mOffsetY = offsetY;
					mOffsetX = offsetX + (destViewWidth - offsetX - rightSpace - ((float)photoWidth)*m2)/2;					
					ratio = m2;
				}					
				break;
			case 2:
				// Fill mode 2 takes the smaller scale, so the whole photo fits and the spare space
				// on the other axis is split evenly.
				if(!(m1 > m2))//比例小的為Ratio
				{
					mOffsetY = offsetY + (destViewHeight - offsetY - (float)(bottomSpace/2.54*300) - ((float)photoHeight)*m1)/2;					
					mOffsetX = offsetX;
					ratio = m1;
				}
				else//比例小的為Ratio
				{
					mOffsetY = offsetY;
					mOffsetX = offsetX + (destViewWidth - offsetX - rightSpace - ((float)photoWidth)*m2)/2;					
					ratio = m2;
				}	
				break;
			}
			
			// drawRect
			float verRealWidth = photoWidth*ratio; 
    		float verRealHeight = photoHeight*ratio;
    		int drawRectWidth;
    		int drawRectHeight;
    		float drawRectLeftPadding;
        	float drawRectTopPadding;
        	// The draw rect never exceeds the free area. A smaller side is centred by the padding
        	// on that axis.
        	if(verRealWidth < (destViewWidth - offsetX - rightSpace))
        	{
        		drawRectWidth = (int)verRealWidth;
        		drawRectLeftPadding = ((destViewWidth - offsetX - rightSpace) - verRealWidth)/2;    			
    		}
        	else
        	{
        		drawRectWidth = (int)(destViewWidth - offsetX - rightSpace);
        		drawRectLeftPadding = 0;
        	}
        	if(verRealHeight < (destViewHeight - offsetY - (float)(bottomSpace/2.54*300)))
        	{
        		drawRectTopPadding = ((destViewHeight - offsetY - (float)(bottomSpace/2.54*300)) - verRealHeight)/2;
        		drawRectHeight = (int)verRealHeight;
        	}
        	else
        	{
        		drawRectHeight = (int)(destViewHeight - offsetY - (float)(bottomSpace/2.54*300));
        		drawRectTopPadding = 0;
        	}
			
			if(degrees == 0)
		    {
		    	imageMatrix.postRotate(degrees, imageBitmap.getWidth()/2, imageBitmap.getHeight()/2); 	    	
		    }
		    else if(degrees == 90)
		    {
		    	imageMatrix.postRotate(degrees, imageBitmap.getWidth()/2, imageBitmap.getHeight()/2);
		    	// Rotating about the bitmap centre leaves a 90 or 270 degree turn off-origin. This
		    	// shift by (h/2 - w/2, w/2 - h/2) moves the rotated image's top-left back to
		    	// (0,0). For example, a 4000x3000 bitmap rotated 90 degrees spans x 500..3500 and
		    	// y -500..3500. The shift of (-500, 500) brings that to x 0..3000 and y 0..4000.
		    	imageMatrix.postTranslate(imageBitmap.getHeight()/2-imageBitmap.getWidth()/2, imageBitmap.getWidth()/2-imageBitmap.getHeight()/2);	    	
		    }
		    else if(degrees == 180)
		    {
		    	imageMatrix.postRotate(degrees, imageBitmap.getWidth()/2, imageBitmap.getHeight()/2);
		    }
		    else if(degrees == 270)
		    {
		    	imageMatrix.postRotate(degrees, imageBitmap.getWidth()/2, imageBitmap.getHeight()/2);
		    	imageMatrix.postTranslate(imageBitmap.getHeight()/2-imageBitmap.getWidth()/2, imageBitmap.getWidth()/2-imageBitmap.getHeight()/2);	    	
		    }
			// Order matters: rotate, then scale, then translate. Scaling first would move the
			// rotation pivot and break the origin correction above.
			imageMatrix.postScale(ratio, ratio);			
			imageMatrix.postTranslate(mOffsetX, mOffsetY);
			
			// 日期文字				
			// drawText
    		textPaint.setColor(Color.parseColor(AppConstants.getTextColorList().get(0).getColor()));
    		// Template renders use a fixed text size of 15, scaled by fontScale/densityScale and
    		// by 300.
    		float currHeight = 15*fontScale/densityScale*((float)(300));
    		textPaint.setTextSize(currHeight);
    		
    		textPaint.setTypeface(Typefaces.get(getApplicationContext(), AppGlobalVariable.getInstance().getDrr().get(index).getFontData().getFontAsset()));
            textPaint.setAntiAlias(true);    
            
            float dateTextLeftSpace = (float)(td.getDateTimeLeftPadding()/2.54*300);
            float dateTextRightSpace = (float)(td.getDateTimeRightPadding()/2.54*300);
            float limitLeftSpace = (float)(td.getLeftCropSpace()/2.54*300);  
            float limitTopSpace = (float)(td.getTopCropSpace()/2.54*300);
            float limitRightSpace = (float)(td.getRightCropSpace()/2.54*300); 
            float limitBottomSpace = (float)(td.getBottomCropSpace()/2.54*300);
            
            // Each side of the text area uses the larger of the text padding and the crop margin,
            // so the text never starts inside the cropped strip.
            dateTextLeftSpace = (limitLeftSpace>dateTextLeftSpace)?limitLeftSpace:dateTextLeftSpace;//取大
            dateTextRightSpace = (limitRightSpace>dateTextRightSpace)?limitRightSpace:dateTextRightSpace;//取大
            
            // 日期限制文字允許寬度為(destViewWidth - (dateTextLeftSpace + dateTextRightSpace))
            int datePageWidth = (int) Math.ceil(destViewWidth - dateTextLeftSpace - dateTextRightSpace); 
            mTextLayout = new StaticLayout(dateString, textPaint, datePageWidth, Layout.Alignment.ALIGN_NORMAL, (float)1.0, (float)0.0, true);
            scrapX = dateTextLeftSpace;
            float dateTextBottomSpace = (float)(td.getDateTimeBottomPadding()/2.54*300);
            scrapY = destViewHeight - dateTextBottomSpace;
            // 化解文字長度異常長，在底邊無法看到字串底部的問題。
			if(scrapY+mTextLayout.getHeight()+limitBottomSpace>destViewHeight)
			{
				// 文字起點上移，讓整段文字留在底邊裁切範圍內
				scrapY = destViewHeight-limitBottomSpace-mTextLayout.getHeight();
			}
			if(scrapY<limitTopSpace)
        	{
				// 文字起點不得高於上邊裁切範圍
				scrapY=limitTopSpace;				
        	}
            
            // 設定裁切參數
            Rect drawRect = ImageViewUtil.getBitmapRectCenterInsideHelper(drawRectWidth, drawRectHeight, (int)destViewWidth, (int)destViewHeight, offsetX, offsetY, drawRectLeftPadding, drawRectTopPadding);
            // With clipRatio 0 the clip equals drawRect. A positive value would shrink it by that
            // fraction of its width and height on each side.
            float clipRatio = 0.0f;
            float clipRatioX = drawRect.width()*clipRatio;
            float clipRatioY = drawRect.height()*clipRatio;
            clipLeft = drawRect.left+clipRatioX;
			clipTop = drawRect.top+clipRatioY;
			clipRight = drawRect.right-clipRatioX;
			clipBottom = drawRect.bottom-clipRatioY;
    		bgClolor = td.getBackgroudColor();    	
		}
		else if(status == 1 || status == 2)
		{
			imageMatrix.reset();   
			
			// Edited offsets are in screen pixels. Dividing by densityScale and originWidthScale
			// and multiplying by 300 maps them onto the print canvas, and every status 1/2
			// coordinate below uses the same conversion.
			float translateX = ((float)(AppGlobalVariable.getInstance().getDrr().get(index).getTotalTranslateX())/densityScale)/((float)(originWidthScale))*((float)300);
			float translateY = ((float)(AppGlobalVariable.getInstance().getDrr().get(index).getTotalTranslateY())/densityScale)/((float)(originWidthScale))*((float)300);
			// The on-screen ratio was applied to a bitmap decoded at 1/inSampleSize, but here the
			// file is decoded at full size, so the ratio is divided by inSampleSize. For example,
			// ratio 0.5 with inSampleSize 4 gives 0.125 per full-resolution pixel before the
			// density and 300 conversion.
			float scale = ((AppGlobalVariable.getInstance().getDrr().get(index).getTotalRatio())/((float)(AppGlobalVariable.getInstance().getDrr().get(index).getInSampleSize())))/densityScale/((float)(originWidthScale))*((float)300);
			
			AppGlobalVariable.getInstance().getDrr().get(index).getCurrentBitmapWidth(); // 手機螢幕上bitmap的currWidth寬
			AppGlobalVariable.getInstance().getDrr().get(index).getCurrentBitmapHeight(); // 手機螢幕上bitmap的currHeight寬
			if(degrees == 0)
		    {
		    	imageMatrix.postRotate(degrees, imageBitmap.getWidth()/2, imageBitmap.getHeight()/2); 	    	
		    }
		    else if(degrees == 90)
		    {
		    	imageMatrix.postRotate(degrees, imageBitmap.getWidth()/2, imageBitmap.getHeight()/2);
		    	imageMatrix.postTranslate(imageBitmap.getHeight()/2-imageBitmap.getWidth()/2, imageBitmap.getWidth()/2-imageBitmap.getHeight()/2);	    	
		    }
		    else if(degrees == 180)
		    {
		    	imageMatrix.postRotate(degrees, imageBitmap.getWidth()/2, imageBitmap.getHeight()/2);
		    }
		    else if(degrees == 270)
		    {
		    	imageMatrix.postRotate(degrees, imageBitmap.getWidth()/2, imageBitmap.getHeight()/2);
		    	imageMatrix.postTranslate(imageBitmap.getHeight()/2-imageBitmap.getWidth()/2, imageBitmap.getWidth()/2-imageBitmap.getHeight()/2);	    	
		    }
			imageMatrix.postScale(scale, scale);
			imageMatrix.postTranslate(translateX, translateY);
			    		
    		// drawText
    		textPaint.setColor(Color.parseColor(AppGlobalVariable.getInstance().getDrr().get(index).getDateTimeColor()));
    		// The edited text size is in screen units; it is scaled by fontScale and
    		// originWidthScale to match the size used on screen.
    		float currHeight = AppGlobalVariable.getInstance().getDrr().get(index).getDateTimeTextSize()*fontScale*originWidthScale;
    		textPaint.setTextSize(currHeight);
    		
    		textPaint.setTypeface(Typefaces.get(getApplicationContext(), AppGlobalVariable.getInstance().getDrr().get(index).getFontData().getFontAsset()));
            textPaint.setAntiAlias(true); 
            
            // The wrap width saved from the editor is reused so the line breaks match the screen.
            int datePageWidth = (int)Math.ceil(AppGlobalVariable.getInstance().getDrr().get(mPosition).getStaticLayoutWidth());
            mTextLayout = new StaticLayout(dateString, textPaint, datePageWidth, Layout.Alignment.ALIGN_NORMAL, (float)1.0, (float)0.0, true);
    		scrapX = (AppGlobalVariable.getInstance().getDrr().get(index).getDateTimeX()/densityScale)/((float)(originWidthScale))*((float)300);
    		scrapY = (AppGlobalVariable.getInstance().getDrr().get(index).getDateTimeY()/densityScale)/((float)(originWidthScale))*((float)300);
    		clipLeft = AppGlobalVariable.getInstance().getDrr().get(index).getLeftCoordinate()/densityScale/((float)(originWidthScale))*((float)300);
    		clipTop = AppGlobalVariable.getInstance().getDrr().get(index).getTopCoordinate()/densityScale/((float)(originWidthScale))*((float)300);						    	
    		clipRight = AppGlobalVariable.getInstance().getDrr().get(index).getRightCoordinate()/densityScale/((float)(originWidthScale))*((float)300);						    	
    		clipBottom = AppGlobalVariable.getInstance().getDrr().get(index).getBottomCoordinate()/densityScale/((float)(originWidthScale))*((float)300);
    		bgClolor = AppGlobalVariable.getInstance().getDrr().get(index).getBackgroudColor();			    	
		}
		
		// step.[1]
		int tempWidth = (int)destViewWidth;
		int tempHeight = (int)destViewHeight;		
		// Step 1 draws the transformed photo clipped to the print area, so the filter only sees
		// pixels that will be printed.
		scrapBitmap = Bitmap.createBitmap(tempWidth,tempHeight,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scrapBitmap);
		canvas.save();		 	
        canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom);										
        canvas.drawBitmap(imageBitmap, imageMatrix, bitmapPaint);		
        canvas.restore();        		
        // The source bitmap is no longer needed after step 1 and must not be read after this
        // point.
        if(imageBitmap!=null)
		{
        	if(!imageBitmap.isRecycled())
        	{
        		imageBitmap.recycle();
				System.gc(); //提醒系統及時回收
			}        		
		}
        
		//step.[2] 
		// 加入濾鏡效果    
		IImageFilter filter = AppGlobalVariable.getInstance().getDrr().get(index).getIImageFilter();
		Bitmap tempBitmap = null;
		// A filter produces a new bitmap. On failure its output is recycled and a plain Exception
		// is thrown.
		if(filter != null)
		{
			Image image = null;
			try
			{
				image = new Image(scrapBitmap);
		        image = filter.process(image);
		        image.copyPixelsFromBuffer();		        
			}
			catch(Exception ex)
			{
				if(image!=null)
				{
					if(!image.destImage.isRecycled())
					{
						image.destImage.recycle();
						image.destImage = null;
						System.gc(); //提醒系統及時回收
					}
				}				
				throw new Exception();
			}
			tempBitmap = image.getImage();
		}
		// The filtered bitmap replaces the unfiltered one, which is recycled first.
		if(tempBitmap != null)
		{
			if(scrapBitmap!=null)
			{
				if(!scrapBitmap.isRecycled())
				{
					scrapBitmap.recycle();
					System.gc(); //提醒系統及時回收
				}
			}
			scrapBitmap = tempBitmap;
		}
		
		// step.[3]        	        
		destBitmap = Bitmap.createBitmap(tempWidth,tempHeight,Bitmap.Config.ARGB_8888);
        Canvas destCanvas = new Canvas(destBitmap);	            		        	
    	// The background colour goes down first, so areas outside the clip show it instead of
    	// transparent pixels, which JPEG cannot keep.
    	destCanvas.drawColor(Color.parseColor(bgClolor));
		destCanvas.save();		 	
        destCanvas.clipRect(clipLeft, clipTop, clipRight, clipBottom);
        // scrapBitmap is already in canvas coordinates, so the rotate/scale/translate still in the
        // matrix must be cleared before drawing it.
        imageMatrix.reset();
        destCanvas.drawBitmap(scrapBitmap, imageMatrix, bitmapPaint);
		destCanvas.restore();        		
        if(scrapBitmap!=null)
		{
        	if(!scrapBitmap.isRecycled())
        	{
        		scrapBitmap.recycle();
				System.gc(); //提醒系統及時回收
			}        		
		}
		
		//step.[4]
		// 加入日期文字
		if(AppGlobalVariable.getInstance().getDrr().get(index).getIsPrintText() && mTextLayout!=null)
		{
			// 需繪出日期		
			status = AppGlobalVariable.getInstance().getDrr().get(mPosition).getImageStatus();
			if(status == 0 || status == 3)
			{
				// Template text is laid out at print size already, so it is drawn directly at its
				// offset.
				destCanvas.save();
				destCanvas.translate(scrapX, scrapY);
				mTextLayout.draw(destCanvas);
			    destCanvas.restore();
			}
			else if(status == 1 || status == 2)
			{
				// 文字先畫在獨立bitmap，再依螢幕密度縮放繪入
				Bitmap temBitmap = Bitmap.createBitmap(mTextLayout.getWidth(), mTextLayout.getHeight(), Bitmap.Config.ARGB_8888); 
	    		Canvas textCanvas = new Canvas(temBitmap); 
	    		mTextLayout.draw(textCanvas);
	    		destCanvas.save();
	    		destCanvas.translate(scrapX, scrapY);
	    		imageMatrix.reset();
	    		// The text bitmap was laid out at screen size. Scaling by
	    		// 300/(densityScale*originWidthScale) matches the conversion used for the photo
	    		// offsets.
	    		float textScale = 1.0f/densityScale/((float)originWidthScale)*((float)300);
	    		imageMatrix.postScale(textScale, textScale);
	    		destCanvas.drawBitmap(temBitmap, imageMatrix, bitmapPaint);
	    		destCanvas.restore();
	    		if(temBitmap!=null)
				{
		        	if(!temBitmap.isRecycled())
		        	{
		        		temBitmap.recycle();
						System.gc(); //提醒系統及時回收
					}        		
				}
			}
		}
		
        // bitmap轉換成JPEG格式
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality. The bytes are copied out before destBitmap is
        // recycled.
        destBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] picArray = stream.toByteArray();

		// 釋放記憶體
		if(destBitmap != null)
		{
			if(!destBitmap.isRecycled())
			{
				destBitmap.recycle();
				System.gc(); // 提醒系統及時回收
			}
		}
		
		// The same references are set back on the global holder.
		AppGlobalVariable.getInstance().setDrr(AppGlobalVariable.getInstance().getDrr());	    
	    AppGlobalVariable.getInstance().setListShoppingCartData(AppGlobalVariable.getInstance().getListShoppingCartData());
	    
		return picArray;
	}
}
