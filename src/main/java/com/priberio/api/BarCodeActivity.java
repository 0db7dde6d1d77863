/*
 * Shows three payment barcodes on a landscape screen, each drawn with ZXing as a Code 39 image
 * above its text, followed by an amount, due date and note line and a store image. onCreate reads
 * every value from the launching Intent's extras, inflates the given layout and records screen
 * metrics. viewsLink then builds a scroll view inside the view found by the PayPage id and stacks
 * the children with chained BELOW rules. encodeAsBitmap turns each string into a rotated,
 * density-scaled bitmap; it reads mdensity, so it only gets the right size after onCreate has set
 * it.
 */
package com.priberio.api;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.priberio.other.Picture_operations;

import java.util.HashMap;
import java.util.Map;

public class BarCodeActivity extends Activity {

	private ScrollView barCodeSv;
	
	private RelativeLayout MainLayout, barCodeMainLayout, barCodeLayout;
	private TextView barcodeATv, barcodeBTv, barcodeCTv, detailTv, emptyTv;
	private Bitmap barcodeABit, barcodeBBit, barcodeCBit;
	private ImageView barcodebyteAImg, barcodebyteCImg, barcodebyteBImg, martImgIv;
	
	/**
	 * Display density factor from DisplayMetrics, used by encodeAsBitmap to scale each barcode
	 * image.
	 */
	private float mdensity;
	private int mdpi, LanguageSetting, widthPixels, heightPixels, MainLayoutAddress, StatusBarHeight, martImg;
	private String MN, barcodeA, barcodeB, barcodeC, DueDate;
	private Picture_operations pictureOper;
    /**
     * Opaque ARGB colors written into the pixel array for set and unset cells of the bit matrix.
     */
    private final static int WHITE = 0xFFFFFFFF;  
    private final static int BLACK = 0xFF000000;  
    /**
     * View id of the container inside the inflated layout that receives the scroll view, passed as
     * the Paypage extra.
     */
    private int PayPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		// No extra is checked before use, so the launching Intent must supply all of them;
		// MainLayout is a layout resource id and martImg a drawable id.
		Bundle params = getIntent().getExtras();
		MainLayoutAddress = params.getInt("MainLayout");
		PayPage = params.getInt("Paypage");
		LanguageSetting = params.getInt("Language");
		MN = params.getString("MN");
		barcodeA = params.getString("barcodeA");
		barcodeB = params.getString("barcodeB");
		barcodeC = params.getString("barcodeC");
		DueDate = params.getString("DueDate");
		// DueDate is expected as eight characters; inserting at index 6 before index 4 keeps the
		// second offset valid, so abcdefgh becomes abcd/ef/gh.
		StringBuffer ds = new StringBuffer(DueDate);
		ds.insert(6, "/");
		ds.insert(4, "/");
		DueDate = ds.toString();
		
		martImg = params.getInt("martImg");
		
		// The layout must be set before the findViewById call below, otherwise the PayPage lookup
		// finds nothing.
		setContentView(MainLayoutAddress);		

		// The pixel size sets the scroll view and content width, and the density scales the
		// barcode bitmaps.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		widthPixels = dm.widthPixels;
		heightPixels = dm.heightPixels;
		mdensity = dm.density;
		mdpi = dm.densityDpi;

		Rect rectangle = new Rect();
		Window window = getWindow();
		// The top of the visible display frame is the space the status bar takes above the window.
		window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
		StatusBarHeight = rectangle.top;
		
		TypedValue tv = new TypedValue();
		getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);

		// viewsLink adds every view to this container, so PayPage must name a RelativeLayout in
		// the inflated layout.
		MainLayout = (RelativeLayout) findViewById(PayPage);

		viewsLink();
	}
	
	private void viewsLink()
	{
		// The scroll view takes the full screen size and holds one white RelativeLayout as wide as
		// the screen, whose height grows with its content.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				widthPixels, heightPixels);
		barCodeSv = new ScrollView(this);
		barCodeSv.setLayoutParams(params);
		MainLayout.addView(barCodeSv);

		params = new RelativeLayout.LayoutParams(widthPixels,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		barCodeLayout = new RelativeLayout(this);
		barCodeLayout.setLayoutParams(params);
		barCodeLayout.setBackgroundColor(Color.WHITE);
		barCodeSv.addView(barCodeLayout);

		// Ids 111 to 118 are assigned in order so each view can sit BELOW the one before: image A,
		// text A, image B, text B, image C, text C, the detail text and the store image.
		int aId = 111;
		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.setMargins(10, 10, 10, 0);
		barcodebyteAImg = new ImageView(this);
		barcodebyteAImg.setId(aId);
		barcodebyteAImg.setLayoutParams(params);
		barCodeLayout.addView(barcodebyteAImg);

		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, aId);
		params.setMargins(10, 5, 10, 5);
		barcodeATv = new TextView(this);
		barcodeATv.setId(aId+1);
		barcodeATv.setText(barcodeA);
		barcodeATv.setTextSize(20);
		barcodeATv.setTextColor(Color.BLACK);
		barcodeATv.setLayoutParams(params);
		barCodeLayout.addView(barcodeATv);

		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, aId+1);
		params.setMargins(10, 10, 10, 0);
		barcodebyteBImg = new ImageView(this);
		barcodebyteBImg.setId(aId+2);
		barcodebyteBImg.setLayoutParams(params);
		barCodeLayout.addView(barcodebyteBImg);

		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, aId+2);
		params.setMargins(10, 5, 10, 5);
		barcodeBTv = new TextView(this);
		barcodeBTv.setId(aId+3);
		barcodeBTv.setText(barcodeB);
		barcodeBTv.setTextSize(20);
		barcodeBTv.setTextColor(Color.BLACK);
		barcodeBTv.setLayoutParams(params);
		barCodeLayout.addView(barcodeBTv);

		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, aId+3);
		params.setMargins(10, 10, 10, 0);
		barcodebyteCImg = new ImageView(this);
		barcodebyteCImg.setId(aId+4);
		barcodebyteCImg.setLayoutParams(params);
		barCodeLayout.addView(barcodebyteCImg);

		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, aId+4);
		params.setMargins(10, 5, 10, 5);
		barcodeCTv = new TextView(this);
		barcodeCTv.setId(aId+5);
		barcodeCTv.setText(barcodeC);
		barcodeCTv.setTextSize(20);
		barcodeCTv.setTextColor(Color.BLACK);
		barcodeCTv.setLayoutParams(params);
		barCodeLayout.addView(barcodeCTv);

		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.BELOW, aId+5);
		params.setMargins(10, 15, 10, 0);
		detailTv = new TextView(this);
		detailTv.setId(aId+6);
		// The detail line joins localized labels from Language.language with the amount and the
		// slash-formatted due date.
		detailTv.setText(Language.language.get("BarCodeViewTransactionAmount")+MN+Language.language.get("BarCodeViewTransactionDueDate")+DueDate+Language.language.get("BarCodeViewTransactionNote"));
		detailTv.setTextSize(20);
		detailTv.setTextColor(Color.BLACK);
		detailTv.setLayoutParams(params);
		barCodeLayout.addView(detailTv);
		
		params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.BELOW, aId+6);
		params.setMargins(10, 5, 10, 0);
		martImgIv = new ImageView(this);
		martImgIv.setId(aId+7);
		martImgIv.setImageResource(martImg);
		martImgIv.setLayoutParams(params);
		barCodeLayout.addView(martImgIv);

        params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.BELOW, aId+7);
		params.setMargins(0, 10, 0, 10);
		// A text view with no text and vertical margins, leaving blank space under the store image
		// at the bottom of the scroll.
		emptyTv = new TextView(this);
		emptyTv.setLayoutParams(params);
		barCodeLayout.addView(emptyTv);
		

		// The requested widths differ per barcode; a WriterException from one encoding skips the
		// ones after it, so those images stay empty.
		try {
			barcodeABit = encodeAsBitmap(barcodeA, BarcodeFormat.CODE_39, 400, 80);
			barcodebyteAImg.setImageBitmap(barcodeABit);
			barcodeBBit = encodeAsBitmap(barcodeB, BarcodeFormat.CODE_39, 486, 80);
			barcodebyteBImg.setImageBitmap(barcodeBBit);
			barcodeCBit = encodeAsBitmap(barcodeC, BarcodeFormat.CODE_39, 460, 80);
			barcodebyteCImg.setImageBitmap(barcodeCBit);
		} catch (WriterException e) {
			e.printStackTrace();
			
			Log.i("com.priberio.apppayment",e.getMessage());
		}
	}

    /**
     * Returns null for empty contents, which leaves the ImageView blank; otherwise it encodes with
     * MultiFormatWriter and copies the BitMatrix into a pixel array row by row.
     */
    private Bitmap encodeAsBitmap(String contents, BarcodeFormat format,int img_width, int img_height) throws WriterException {
        String contentsToEncode = contents;  
        if (contentsToEncode.length() == 0) {  
            return null;  
        }  
        Map<EncodeHintType, Object> hints = null;  
        String encoding = null;  
  
        int len = contentsToEncode.length();
        // 去除首尾字元
        contentsToEncode = contentsToEncode.substring(1, len-1);
        // Any character above 0xFF adds a UTF-8 character set hint; otherwise hints stay null and
        // the writer uses its default.
        for (int i = 0; i < contentsToEncode.length(); i++) {  
            if (contentsToEncode.charAt(i) > 0xFF) {  
                encoding = "UTF-8";  
                break;  
            }  
        }  
        if (encoding != null) {  
            hints = new HashMap<EncodeHintType, Object>(2);  
            hints.put(EncodeHintType.CHARACTER_SET, encoding);  
        }  
        MultiFormatWriter writer = new MultiFormatWriter();  
        BitMatrix result;  

    	result = writer.encode(contentsToEncode, format, img_width, img_height, hints);

        // The matrix size comes from the writer, not from the requested size, so the bitmap is
        // built from these values.
        int width = result.getWidth();  
        int height = result.getHeight();  
        int[] pixels = new int[width * height];  

        for (int y = 0; y < height; y++) {  
            // Pixels are stored row-major at index y * width + x, the order setPixels reads with a
            // stride of width.
            int offset = y * width;  
            for (int x = 0; x < width; x++) {  
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;  
            }  
        }  
        
        Matrix m = new Matrix();
        // 旋轉 180 度，並依密度縮小 0.75
        m.postRotate(180f);
        // With density 2 the scale is 1.5, so a 400 by 80 matrix becomes a 600 by 120 bitmap after
        // rotation.
        m.postScale(0.75f*mdensity, 0.75f*mdensity);
        
        Bitmap bitmap = Bitmap.createBitmap(width, height,Bitmap.Config.RGB_565);  
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // Passing true filters the scaled pixels so they come out smooth; the unrotated bitmap
        // only serves as the source here.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
    }  
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

}
