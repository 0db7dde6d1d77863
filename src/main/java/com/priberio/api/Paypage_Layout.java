/*
 * Builds a card payment form out of Android views created in code and handles its input and
 * submission. The phone variant fills the host RelativeLayout, and the pad variant is a fixed-size
 * page centred in it. The constructor picks the variant, shows it, wires focus chaining between
 * the card-number fields, and then locks any customer fields already supplied in the CustomerData
 * list. Card data arrives through setCardData and the store logo through catchLogo. The expiry
 * field is filled by a month/year text dialog or by a date picker with its day column hidden,
 * chosen by needWheel. Pressing pay checks the network, validates the fields in a fixed order,
 * asks for confirmation, and packs a positional UploadData list for TransactionsSent once
 * setContractNBR has supplied a contract number.
 */
package com.priberio.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.priberio.apppayment.R;
import com.priberio.internet.StoreLogo;
import com.priberio.internet.TransactionsSent;
import com.priberio.other.Base64;
import com.priberio.other.CustomDialog;
import com.priberio.other.Picture_operations;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.DateArrayAdapter;
import kankan.wheel.widget.adapters.DateNumericAdapter;

/**
 * Keeps every view of the form in a field so the listeners, setCardData, sentTrans and releaseSrc
 * can reach them after construction. None of those may run before the constructor has built the
 * views, because they dereference these fields without null checks.
 */
public class Paypage_Layout {
	
	/**
	 * Used as the Context for every view and dialog built here, and finished by the cancel
	 * button's confirmation.
	 */
	private Activity Base_Activity;
	/**
	 * Base_Width and Base_Height are the host screen size and are only used to centre the page.
	 * MainLayoutWidth and MainLayoutHeight are the page size returned by pictureOper in the
	 * viewsCreate method; Resize and the popups reuse them.
	 */
	private int Base_Width,Base_Height,MainLayoutWidth,MainLayoutHeight;
	private RelativeLayout PaypageLayout,SwipeMainLayout,SwipeLayout;
	private ScrollView PayPageSv;
	private TextView TB_tilteTv,phoneDesc,emailDesc,customerNameDesc;
	private TextView transInfoTitle,transAmountDesc,personalInfoTitle;
	private TextView creadCardInfoTitle,cardNoDesc,EffectiveDateDesc,SecurityNoDesc;
	private TextView redSunTv,emptyTv,cardCenterLine1,cardCenterLine2,cardCenterLine3,storeName;
	private EditText transAmountEdt,emailEdt,phoneEdt,customerNameEdt,EffectiveDateEdt,SecurityNoEdt;
	private EditText cardNo1,cardNo2,cardNo3,cardNo4;
	private ImageView logoImage,visaIv;
	/**
	 * Colours come straight from the constructor and are applied once while the views are built;
	 * changing these fields later does not recolour anything.
	 */
	private int PaypageColor,TB_Color,TB_TextColor,TB_ButtonColor,Img_textColor;
	private int BorderColor,TitleColor,ContentBgColor,ContentDescColor,ContentTvColor,BtnBgColor,BtnColor,VisaImg;
	/**
	 * One-unit-tall strips painted BorderColor that draw the separators between rows. releaseSrc
	 * clears every one of the fields listed here.
	 */
	private RelativeLayout borderLine1,borderLine2,borderLine3,borderLine4,borderLine5,borderLine7,borderLine8,borderLine9,borderLine10,borderLine11,borderLine12,borderLine13,borderLine14;
	private RelativeLayout personalInfoBg,transInfoBg,creadCardInfoBg;
	private Button payBtn,TB_clearBtn,TB_cancelBtn;
	private Picture_operations pictureOper;
	/**
	 * CustomerData is the caller's own list, read by fixed index. Index 0 feeds MerchantID, 1
	 * feeds TransPwd, 2 is the amount, 5 the name, 6 the phone and 7 the email; 3, 4 and 9 to 17
	 * are copied straight into the upload. UploadData is cleared and rebuilt on every confirmed
	 * submit.
	 */
	private ArrayList<String> CustomerData,UploadData=new ArrayList<String>();
	private PaypageMainactivity Paypage;
	private Language language;
	/**
	 * Submission counter sent as UploadData index 11. The constructor starts it at 1 or 0, and
	 * sentTrans increments it before building each upload. With needCount the first upload
	 * therefore carries "2", and without it "1".
	 */
	private int Counts =0;
	/**
	 * needWheel picks the expiry input: true opens the date picker dialog, false opens the
	 * two-field text dialog.
	 */
	private boolean isPhone,isProduction,needWheel;
	private AlertDialog about_dialog;
	/**
	 * Captured once when this object is created. Every "current month" default below reads from
	 * it, so a page left open past a month boundary still offers the month in which it was built.
	 */
	private Calendar pop_calendar = Calendar.getInstance();
	/**
	 * Wheel positions for the popup pickers. The year value is an offset from the current year (0
	 * = this year) and the month value is a zero-based index into months.
	 */
	private int pop_save_month=0,pop_save_year=0;
	private int curMonth=0;
	private int curYear=0;
	/**
	 * Labels for the month wheel, so index 0 shows "01" and index 11 shows "12".
	 */
	private String[] months={"01","02","03","04","05","06","07","08","09","10","11","12"};
	private String MerchantID,TransPwd,Term;
	/**
	 * Expiry text last produced by the date picker in "MM / YYYY" form. The picker's Done button
	 * writes it into EffectiveDateEdt; clear and releaseSrc set it back to null.
	 */
	String date;
	/**
	 * yearE, monthE and dayE hold the date picker's position, with monthE zero-based like
	 * Calendar.MONTH. They start at the creation date, follow the picker as it scrolls, and are
	 * reset by clear, so reopening the picker starts where it was last left.
	 */
	private int yearE =pop_calendar.get(Calendar.YEAR);
	private int monthE=pop_calendar.get(Calendar.MONTH);
	private int dayE  =pop_calendar.get(Calendar.DAY_OF_MONTH);
	/**
	 * Set by setEdtText when a value came from CustomerData. The clear button uses the have* flags
	 * to leave those locked fields untouched.
	 */
	private boolean needSign,haveName,havePhone,haveEmail,haveAmount;
	/**
	 * Stays null until setContractNBR is called. While it is null, confirming a submit sends
	 * nothing.
	 */
	String contractNBR;
	/**
	 * Constructs Paypage Layout
	 */
	@SuppressWarnings("deprecation")
	public Paypage_Layout(Activity Base_Activity,
			 			  PaypageMainactivity Paypage,
						  RelativeLayout PaypageLayout,
						  int Base_Width,int Base_Height,
						  Picture_operations pictureOper,
						  Language language,
						  int PaypageColor,
						  int TB_Color,int TB_TextColor,int TB_ButtonColor,
						  int Img_textColor,int BorderTextColor,
						  int TitleColor,
						  int ContentBgColor,int ContentDescColor,int ContentTvColor,
						  int BtnBgColor,int BtnColor,int VisaImg,
						  ArrayList<String> CustomerData,
						  boolean isPhone,
						  boolean needSign,
						  boolean isProduction,
						  boolean needCount,
						  boolean needWheel,
						  String Term){
			
		// CustomerData needs at least two entries here; sentTrans later reads indices up to 17, so
		// a confirmed submit needs at least 18.
		this.MerchantID=CustomerData.get(0);
		this.TransPwd = CustomerData.get(1);

		this.Base_Activity = Base_Activity;
		this.Paypage = Paypage;
		this.PaypageLayout = PaypageLayout;
		this.Base_Width = Base_Width;
		this.Base_Height = Base_Height;
		this.pictureOper = pictureOper;
		this.language = language;
		
		this.PaypageColor = PaypageColor;
		this.TB_Color     = TB_Color;
		this.TB_TextColor = TB_TextColor;
		this.TB_ButtonColor = TB_ButtonColor;
		this.Img_textColor  = Img_textColor;
		this.BorderColor    = BorderTextColor;
		this.TitleColor = TitleColor;
		this.ContentBgColor   = ContentBgColor;
		this.ContentDescColor = ContentDescColor;
		this.ContentTvColor   = ContentTvColor;
		this.BtnBgColor = BtnBgColor;
		this.BtnColor   = BtnColor;
		this.VisaImg = VisaImg;
		this.CustomerData = CustomerData;
		this.isPhone = isPhone;
		this.needSign = needSign;
		this.isProduction = isProduction;
		this.needWheel = needWheel;
		this.Term = Term;
		// Building the views must come first, because PaypageVISIBLE, edtController and setEdtText
		// all dereference the view fields it assigns.
		if (isPhone){
			viewsCreate_Phone();//init phone
		}else{
			viewsCreate_Pad(); //init pad
		}
		// The starting value matters because sentTrans adds one before sending; see the Counts
		// field.
		if (needCount){
			Counts =1;
		}else{
			Counts =0;
		}
		
		// The page is created GONE, so it appears only here. edtController then attaches the
		// card-number watchers, and setEdtText fills and locks the prefilled customer fields, none
		// of which carry watchers.
		PaypageVISIBLE();
		edtController();
		setEdtText();
	}
	
	/**
	 * release resources
	 */
	@SuppressWarnings("deprecation")
	public void releaseSrc(){
		// Removes every background and image so the views stop referencing drawables. Everything
		// sits in one try block, so the first exception skips the remaining steps and only its
		// message is logged.
		try{ //release background
			this.emptyTv.setBackgroundResource(0);this.redSunTv.setBackgroundResource(0);
			
			this.payBtn.setBackgroundResource(0);
			
			this.transAmountEdt.setBackgroundResource(0); this.transAmountDesc.setBackgroundResource(0);
			this.transInfoBg.setBackgroundResource(0); this.transInfoTitle.setBackgroundResource(0);
	
			this.emailEdt.setBackgroundResource(0); this.emailDesc.setBackgroundResource(0);
			this.phoneEdt.setBackgroundResource(0); this.phoneDesc.setBackgroundResource(0);
			this.customerNameEdt.setBackgroundResource(0); this.customerNameDesc.setBackgroundResource(0); this.personalInfoBg.setBackgroundResource(0); 
			this.personalInfoTitle.setBackgroundResource(0);
			
			this.EffectiveDateEdt.setBackgroundResource(0); this.EffectiveDateDesc.setBackgroundResource(0);
			this.SecurityNoEdt.setBackgroundResource(0);    this.SecurityNoDesc.setBackgroundResource(0);
			this.cardCenterLine3.setBackgroundResource(0);  this.cardCenterLine2.setBackgroundResource(0); this.cardCenterLine1.setBackgroundResource(0);
			this.cardNo4.setBackgroundResource(0);          this.cardNo3.setBackgroundResource(0);         this.cardNo2.setBackgroundResource(0); this.cardNo1.setBackgroundResource(0);
			this.cardNoDesc.setBackgroundResource(0);       this.creadCardInfoBg.setBackgroundResource(0); this.creadCardInfoTitle.setBackgroundResource(0);	
			
			this.storeName.setBackgroundResource(0);
			
			this.TB_cancelBtn.setBackgroundResource(0); this.TB_clearBtn.setBackgroundResource(0); this.TB_tilteTv.setBackgroundResource(0);
			
			this.borderLine14.setBackgroundResource(0); this.borderLine13.setBackgroundResource(0); this.borderLine12.setBackgroundResource(0); this.borderLine11.setBackgroundResource(0);
			this.borderLine10.setBackgroundResource(0); this.borderLine9.setBackgroundResource(0);  this.borderLine8.setBackgroundResource(0);  this.borderLine7.setBackgroundResource(0);
			this.borderLine5.setBackgroundResource(0);  this.borderLine4.setBackgroundResource(0);  this.borderLine3.setBackgroundResource(0);  this.borderLine2.setBackgroundResource(0); this.borderLine1.setBackgroundResource(0);
			
			// PaypageLayout belongs to the caller, yet its background is cleared here too.
			this.SwipeLayout.setBackgroundResource(0);  this.SwipeMainLayout.setBackgroundResource(0); this.PaypageLayout.setBackgroundResource(0);
			
			// Drops the decoded logo bitmap set by catchLogo; visaIv loses its resource image on
			// the next line.
			this.logoImage.setImageBitmap(null); 
			this.visaIv.setImageResource(0);
			
			// CustomerData is the same list object the caller passed in, so this empties the
			// caller's list as well.
			if (CustomerData!=null){CustomerData.clear();}
			if (UploadData!=null){UploadData.clear();}
			date = null;
		}catch(Exception e){
			Log.i("com.priberio.apppayment", e.getMessage());
		}

	}
	
	/*************************Views Phone Create*************************/
	private void viewsCreate_Phone(){
		// Phone design figures are 480 by 800. MainLayoutWidth and MainLayoutHeight are only used
		// later by Resize and the popups, because the phone page itself is laid out by
		// RestoreRelativeLayout below.
		MainLayoutWidth  = pictureOper.RestoreWidth(480);
		MainLayoutHeight = pictureOper.RestoreHeight(800);
		
		// Black backdrop visible around the page wherever it does not cover the host layout.
		PaypageLayout.setBackgroundColor(Color.BLACK);
		/*************************MainLayout*************************/
		{
			SwipeMainLayout = new RelativeLayout(Base_Activity);
			// The page container starts GONE, so nothing shows until the constructor calls
			// PaypageVISIBLE after all children exist.
			pictureOper.RestoreRelativeLayout(480,800, 0, 0, 0, 0, 0, SwipeMainLayout);
				SwipeMainLayout.setBackgroundColor(PaypageColor); SwipeMainLayout.setVisibility(View.GONE);
			PaypageLayout.addView(SwipeMainLayout);
		}
		
		/*************************Tool Bar*************************/
		{ //Titile
			TB_tilteTv = new TextView(Base_Activity); //<-title
			// Toolbar title spans the full width at the top, with the clear button over its left
			// end and the cancel button over its right end.
			pictureOper.RestoreText(20, 480, 60, 0, 0, 0, 0, 0, Language.language.get("NavigationBarTitle"), TB_tilteTv);
				TB_tilteTv.setTextSize(pictureOper.Restore_textsize(20)); TB_tilteTv.setGravity(0x11); TB_tilteTv.setBackgroundColor(TB_Color); TB_tilteTv.setTextColor(TB_TextColor);
			SwipeMainLayout.addView(TB_tilteTv);
	
			TB_clearBtn = new Button(Base_Activity);
			pictureOper.RestoreButton(90, 55, 10, 0, 0, 0, 0, TB_clearBtn);
				TB_clearBtn.setText(Language.language.get("NavigationBarButtonClear")); TB_clearBtn.setTextSize(pictureOper.Restore_textsize(13)); TB_clearBtn.setBackgroundColor(TB_Color); TB_clearBtn.setTextColor(TB_ButtonColor);
				// The touch listener only recolours the text and returns false, so the click
				// listener still receives the tap.
				TB_clearBtn.setOnClickListener(clearClick); TB_clearBtn.setOnTouchListener(clearTouch);
			SwipeMainLayout.addView(TB_clearBtn);
			
			TB_cancelBtn= new Button(Base_Activity);
			pictureOper.RestoreButton(90, 55, 380, 0, 0, 0, 0, TB_cancelBtn);
				TB_cancelBtn.setText(Language.language.get("NavigationBarButtonCancel")); TB_cancelBtn.setTextSize(pictureOper.Restore_textsize(13)); TB_cancelBtn.setBackgroundColor(TB_Color); TB_cancelBtn.setTextColor(TB_ButtonColor);
				TB_cancelBtn.setOnClickListener(cancelClick);TB_cancelBtn.setOnTouchListener(cancelTouch);
			SwipeMainLayout.addView(TB_cancelBtn);
		}
		
		/*************************ScrollView+Layout body*************************/
		{ //ScrollView
			PayPageSv = new ScrollView(Base_Activity);
			// The scroll view starts at y 50, just under the toolbar. Only content inside
			// SwipeLayout scrolls; the toolbar and borderLine1 stay fixed on SwipeMainLayout.
			pictureOper.RestoreScrollView(480, 750, 0, 50, 0, 0, 0, PayPageSv);
				PayPageSv.setVerticalScrollBarEnabled(false);   //屏蔽ScrollView进度条
				PayPageSv.setHorizontalScrollBarEnabled(false);   //屏蔽ScrollView进度条
			SwipeMainLayout.addView(PayPageSv);
			
			//RelativeLayout
			SwipeLayout = new RelativeLayout(Base_Activity);
			// -2 is the numeric value of LayoutParams.WRAP_CONTENT, used here for the scrolling
			// content's height.
			pictureOper.RestoreRelativeLayout(480,-2, 0, 0, 0, 0, 0, SwipeLayout);
			PayPageSv.addView(SwipeLayout);
		}
		
		/*************************Logo + storeName*************************/
		{ //logo
			logoImage = new ImageView(Base_Activity);
			pictureOper.RestoreImage(300, 125, 90, 20, 0, 0, 0, logoImage);
				// Starts the StoreLogo task with this layout before storeName exists. storeName is
				// created with empty text just below, and catchLogo is the method here that sets
				// the logo and the name.
				new StoreLogo(this,Paypage,isProduction,MerchantID,TransPwd,language.langSelect).execute();//storeName
			SwipeLayout.addView(logoImage);
			//storeName
			storeName = new TextView(Base_Activity);
			pictureOper.RestoreText(17, 480, 50,  0, 165, 0, 0, 0, "", storeName);
				storeName.setTextSize(pictureOper.Restore_textsize(20)); storeName.setTextColor(Img_textColor); storeName.setGravity(Gravity.CENTER);
			SwipeLayout.addView(storeName);
		}
		
		/*************************CreadCardInfo*************************/
		{
			creadCardInfoTitle = new TextView(Base_Activity);
			// Section titles sit in the 50-unit gaps between the coloured blocks: card at 235,
			// personal at 585, amount at 875.
			pictureOper.RestoreText(12, 480, 50, 10, 235, 0, 0, 0, Language.language.get("CreditdInfoTitleLabel"), creadCardInfoTitle);
				creadCardInfoTitle.setTextColor(TitleColor);
				creadCardInfoTitle.setTextSize(pictureOper.Restore_textsize(15));
				creadCardInfoTitle.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
			SwipeLayout.addView(creadCardInfoTitle);
			
			{
				creadCardInfoBg = new RelativeLayout(Base_Activity);
				// The card block spans y 295 to 535 as four 60-unit rows: label at 295, number
				// groups at 355, expiry at 415 and CVV at 475. The border lines further down sit
				// on these same y values.
				pictureOper.RestoreRelativeLayout(480,240, 0, 295, 0, 0, 0, creadCardInfoBg);
					creadCardInfoBg.setBackgroundColor(ContentBgColor);
				SwipeLayout.addView(creadCardInfoBg);
	 			
				//Card NO. Title
				cardNoDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 480, 60, 10, 295, 0, 0, 0, Language.language.get("CreditdInfoCardNumberLabel"), cardNoDesc);
					cardNoDesc.setTextColor(ContentDescColor);
					cardNoDesc.setTextSize(pictureOper.Restore_textsize(20));
					cardNoDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(cardNoDesc);
				//Card No. First EditText
				cardNo1 = new EditText(Base_Activity);
				// The number row holds four 100-wide groups separated by 20-wide dashes at x 10,
				// 110, 130, 230, 250, 350 and 370, so the row ends at x 470.
				pictureOper.RestoreEditText(17, 100, 60, 10, 355, 0, 0, 0, cardNo1);
					cardNo1.setTextSize(pictureOper.Restore_textsize(18));
					cardNo1.setGravity(Gravity.CENTER);
					cardNo1.setBackgroundColor(ContentBgColor);
					cardNo1.setTextColor(ContentTvColor);
					cardNo1.setSingleLine();
					// 01 is an octal literal but equals 1, and likewise 02 to 05 equal 2 to 5.
					// keyClick tells the groups apart by ids 2 to 4.
					cardNo1.setId(01);
					cardNo1.setOnKeyListener(keyClick);
					// The phone input type brings up a digit keypad, and the length filter caps
					// each group at 4 characters. The watcher in edtController moves focus on as
					// soon as a group reaches 4.
					cardNo1.setInputType(InputType.TYPE_CLASS_PHONE);
					cardNo1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
				SwipeLayout.addView(cardNo1);
				//cardCenterLine1
				cardCenterLine1 = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 20, 60, 110, 355, 0, 0, 0, "-", cardCenterLine1);
					cardCenterLine1.setTextColor(ContentDescColor);
					cardCenterLine1.setTextSize(pictureOper.Restore_textsize(20));
					cardCenterLine1.setGravity(Gravity.CENTER);
				SwipeLayout.addView(cardCenterLine1);
				//Card No. Second EditText
				cardNo2 = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 100, 60, 130, 355, 0, 0, 0, cardNo2);
					cardNo2.setGravity(Gravity.CENTER);
					cardNo2.setTextSize(pictureOper.Restore_textsize(18));
					cardNo2.setBackgroundColor(ContentBgColor);
					cardNo2.setTextColor(ContentTvColor);
					cardNo2.setSingleLine();
					cardNo2.setOnKeyListener(keyClick);
					cardNo2.setId(02);
					cardNo2.setInputType(InputType.TYPE_CLASS_PHONE);
					cardNo2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
				SwipeLayout.addView(cardNo2);
				//cardCenterLine2
				cardCenterLine2 = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 20, 60, 230, 355, 0, 0, 0, "-", cardCenterLine2);
					cardCenterLine2.setTextSize(pictureOper.Restore_textsize(20));
					cardCenterLine2.setTextColor(ContentDescColor);
					cardCenterLine2.setGravity(Gravity.CENTER);
				SwipeLayout.addView(cardCenterLine2);
				//Card No. Third EditText
				cardNo3 = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 100, 60, 250, 355, 0, 0, 0, cardNo3);
					cardNo3.setGravity(Gravity.CENTER);
					cardNo3.setTextSize(pictureOper.Restore_textsize(18));
					cardNo3.setBackgroundColor(ContentBgColor);
					cardNo3.setTextColor(ContentTvColor);
					cardNo3.setSingleLine();
					cardNo3.setOnKeyListener(keyClick);
					cardNo3.setId(03);
					cardNo3.setInputType(InputType.TYPE_CLASS_PHONE);
					cardNo3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
					// Only the third group is masked with dots; the other three stay readable.
					cardNo3.setTransformationMethod(PasswordTransformationMethod.getInstance());
				SwipeLayout.addView(cardNo3);
				//cardCenterLine3
				cardCenterLine3 = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 20, 60, 350, 355, 0, 0, 0, "-", cardCenterLine3);
					cardCenterLine3.setTextColor(ContentDescColor);
					cardCenterLine3.setTextSize(pictureOper.Restore_textsize(20));
					cardCenterLine3.setGravity(Gravity.CENTER);
				SwipeLayout.addView(cardCenterLine3);
				//Card No. Four EditText
				cardNo4 = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 100, 60, 370, 355, 0, 0, 0, cardNo4);
					cardNo4.setGravity(Gravity.CENTER);
					cardNo4.setTextSize(pictureOper.Restore_textsize(18));
					cardNo4.setBackgroundColor(ContentBgColor);
					cardNo4.setTextColor(ContentTvColor);
					cardNo4.setSingleLine();
					cardNo4.setOnKeyListener(keyClick);
					cardNo4.setId(04);
					cardNo4.setInputType(InputType.TYPE_CLASS_PHONE);
					cardNo4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
				SwipeLayout.addView(cardNo4);
		
				//effective date
				EffectiveDateDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 480, 60, 10, 415, 0, 0, 0, Language.language.get("ExpirationDateTitleLabel"), EffectiveDateDesc);
					EffectiveDateDesc.setTextColor(ContentDescColor);
					EffectiveDateDesc.setTextSize(pictureOper.Restore_textsize(20));
					EffectiveDateDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(EffectiveDateDesc);
					
				//effective Edt
				EffectiveDateEdt = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 240, 60, 240, 415, 0, 0, 0, EffectiveDateEdt);
					EffectiveDateEdt.setBackgroundColor(ContentBgColor);
					EffectiveDateEdt.setTextColor(ContentTvColor);
					EffectiveDateEdt.setTextSize(pictureOper.Restore_textsize(18));
					EffectiveDateEdt.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL); EffectiveDateEdt.setSingleLine();
					EffectiveDateEdt.setId(05);
					EffectiveDateEdt.setInputType(InputType.TYPE_CLASS_DATETIME);
					
					// Defaults the expiry to the creation month. With Calendar.MONTH 2 and year
					// 2025 this gives "03 / 2025". In the else branch, MONTH + 1 is evaluated as
					// an integer before concatenation, so MONTH 9 gives "10 / 2025".
					if((pop_calendar.get(Calendar.MONTH)+ 1) <10){
						EffectiveDateEdt.setText("0"+(pop_calendar.get(Calendar.MONTH)+ 1)+" / "+pop_calendar.get(Calendar.YEAR));
					}else{
						EffectiveDateEdt.setText(pop_calendar.get(Calendar.MONTH)+ 1+" / "+pop_calendar.get(Calendar.YEAR));
					}
					// Not focusable, so a tap never opens the keyboard on this field and goes
					// straight to the click listener, which hides any open keyboard before showing
					// a dialog.
					EffectiveDateEdt.setFocusable(false);
					EffectiveDateEdt.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							closeKeyboard(v);
							if (needWheel){
								showDatePickerDialog();
							}else{
								showDateDialog();
							}
						}
					});
					
				SwipeLayout.addView(EffectiveDateEdt);
				
				//security no.
				SecurityNoDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 480, 60, 10, 475, 0, 0, 0, Language.language.get("CreditdInfoSecurityCodeLabel"), SecurityNoDesc);
					SecurityNoDesc.setTextColor(ContentDescColor);
					SecurityNoDesc.setTextSize(pictureOper.Restore_textsize(20));
					SecurityNoDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(SecurityNoDesc);
					
				//secuirty Edt
				SecurityNoEdt = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 240, 60, 240, 475, 0, 0, 0, SecurityNoEdt);
					SecurityNoEdt.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
					SecurityNoEdt.setTextSize(pictureOper.Restore_textsize(18));
					SecurityNoEdt.setBackgroundColor(ContentBgColor);
					SecurityNoEdt.setTextColor(ContentTvColor);
					SecurityNoEdt.setSingleLine();
					SecurityNoEdt.setInputType(InputType.TYPE_CLASS_PHONE);
					// The filter caps the CVV at 3 characters, and sentTrans rejects fewer than 3,
					// so exactly 3 are needed to submit.
					SecurityNoEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
					SecurityNoEdt.setTransformationMethod(PasswordTransformationMethod.getInstance()); // password mode
				SwipeLayout.addView(SecurityNoEdt);
				
			}
		}
		
		/*************************personalInfo*************************/
		{
			/*************************personalInfoTitle*************************/
			personalInfoTitle = new TextView(Base_Activity);
			pictureOper.RestoreText(12, 480, 50, 10, 585, 0, 0, 0, Language.language.get("PersonalInfoLabel"), personalInfoTitle);
				personalInfoTitle.setTextColor(TitleColor);
				personalInfoTitle.setTextSize(pictureOper.Restore_textsize(15));
				personalInfoTitle.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
			SwipeLayout.addView(personalInfoTitle);
			
			{ //personalInfoBg
				personalInfoBg = new RelativeLayout(Base_Activity);
				// The personal block spans y 645 to 825 as three 60-unit rows: name, phone and
				// email.
				pictureOper.RestoreRelativeLayout(480,180, 0, 645, 0, 0, 0, personalInfoBg);
					personalInfoBg.setBackgroundColor(ContentBgColor);
				SwipeLayout.addView(personalInfoBg);
				//customerName desc
				customerNameDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 480, 60, 10, 645, 0, 0, 0, Language.language.get("NameLabel"), customerNameDesc);
					customerNameDesc.setTextColor(ContentDescColor);
					customerNameDesc.setTextSize(pictureOper.Restore_textsize(20));
					customerNameDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(customerNameDesc);
				
				//customerName Edt
				customerNameEdt = new EditText(Base_Activity);
				// Name, phone and email fields share x 240 and width 240, filling the right half
				// of each row opposite their labels.
				pictureOper.RestoreEditText(17, 240, 60, 240, 645, 0, 0, 0, customerNameEdt);
					customerNameEdt.setBackgroundColor(ContentBgColor);
					customerNameEdt.setTextColor(ContentTvColor);
					customerNameEdt.setTextSize(pictureOper.Restore_textsize(18));
					customerNameEdt.setSingleLine();
					customerNameEdt.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(customerNameEdt);
				
				//phoneNumber desc
				phoneDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 480, 60, 10, 705, 0, 0, 0, Language.language.get("PhoneNumberLabel"), phoneDesc);
					phoneDesc.setTextColor(ContentDescColor);
					phoneDesc.setTextSize(pictureOper.Restore_textsize(20));
					phoneDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(phoneDesc);
				
				//phoneNumber Edt
				phoneEdt = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 240, 60, 240, 705, 0, 0, 0, phoneEdt);
					phoneEdt.setBackgroundColor(ContentBgColor);
					phoneEdt.setTextColor(ContentTvColor);
					phoneEdt.setSingleLine();
					phoneEdt.setTextSize(pictureOper.Restore_textsize(18));
					phoneEdt.setInputType(InputType.TYPE_CLASS_PHONE);  //number keypad
					// The phone is capped at 10 characters, and sentTrans rejects fewer than 10,
					// so a submit needs exactly 10.
					phoneEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
					phoneEdt.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(phoneEdt);
				
				//email
				emailDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 480, 60, 10, 765, 0, 0, 0, Language.language.get("EmailLabel"), emailDesc);
					emailDesc.setTextColor(ContentDescColor);
					emailDesc.setTextSize(pictureOper.Restore_textsize(20));
					emailDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(emailDesc);
			
				//email Edt
				emailEdt = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 240, 60, 240, 765, 0, 0, 0, emailEdt);
					emailEdt.setBackgroundColor(ContentBgColor);
					emailEdt.setTextColor(ContentTvColor);
	                emailEdt.setTextSize(pictureOper.Restore_textsize(18));
			        emailEdt.setSingleLine();
			        emailEdt.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
			        emailEdt.setHint(Language.language.get("EmailFieldPlaceHolder"));
				SwipeLayout.addView(emailEdt);
			}
		}
		
		/*************************transInfo*************************/
		{
			/*************************transInfoTitle*************************/
			transInfoTitle = new TextView(Base_Activity);
			pictureOper.RestoreText(12, 480, 50, 10, 875, 0, 0, 0, Language.language.get("TransactionAmountTitleLabel"), transInfoTitle);
				transInfoTitle.setTextColor(TitleColor);
				transInfoTitle.setTextSize(pictureOper.Restore_textsize(15));
				transInfoTitle.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
			SwipeLayout.addView(transInfoTitle);
			{ //transInfoBg
				transInfoBg = new RelativeLayout(Base_Activity);
				// The amount block is a single 60-unit row from 935 to 995.
				pictureOper.RestoreRelativeLayout(480,60, 0, 935, 0, 0, 0, transInfoBg);
					transInfoBg.setBackgroundColor(ContentBgColor);
				SwipeLayout.addView(transInfoBg);

				//transAmount desc
				transAmountDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 480, 60, 10, 935, 0, 0, 0, Language.language.get("TransactionAmountLabel"), transAmountDesc);
					transAmountDesc.setTextColor(ContentDescColor);
					transAmountDesc.setTextSize(pictureOper.Restore_textsize(20));
					transAmountDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(transAmountDesc);
				
				//transAmount Edt
				transAmountEdt = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 240, 60, 240, 935, 0, 0, 0, transAmountEdt);
					transAmountEdt.setBackgroundColor(ContentBgColor);
					transAmountEdt.setTextColor(ContentTvColor);
					transAmountEdt.setTextSize(pictureOper.Restore_textsize(18));
					transAmountEdt.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL); transAmountEdt.setSingleLine();
					// Never focusable, so the user cannot type an amount. The field only shows
					// what setEdtText copies from CustomerData index 2.
					transAmountEdt.setFocusable(false);
				SwipeLayout.addView(transAmountEdt);
			}
		}
		
		/*************************Pay*************************/
		{
			payBtn = new Button(Base_Activity);
			// The pay button spans the full width from y 1035 to 1115, between borderLine13 and
			// borderLine14.
			pictureOper.RestoreButton(480, 80, 0, 1035, 0, 0, 0, payBtn);
				payBtn.setText(Language.language.get("SubmitButton")); payBtn.setTextSize(pictureOper.Restore_textsize(22)); payBtn.setGravity(Gravity.CENTER);
				payBtn.setBackgroundColor(BtnBgColor); payBtn.setTextColor(BtnColor);
				payBtn.setOnClickListener(payClick); payBtn.setOnTouchListener(payTouch);
			SwipeLayout.addView(payBtn);
		}
		
		/*************************Logo*************************/
		{  //visa
			visaIv = new ImageView(Base_Activity);
			pictureOper.RestoreImage(250,45, 115, 1135, 0, 0, 0, visaIv);
				visaIv.setImageResource(VisaImg);
			SwipeLayout.addView(visaIv);
		}

		/*************************StarService*************************/
		{ //starService
			redSunTv = new TextView(Base_Activity);
			// Service label below the card-brand image at y 1200, top-aligned and centred
			// horizontally.
			pictureOper.RestoreText(12, 480, 50, 0, 1200, 0, 0, 0, Language.language.get("ServiceLabel"), redSunTv); 
				redSunTv.setTextColor(TitleColor);
				redSunTv.setTextSize(pictureOper.Restore_textsize(15));
				redSunTv.setGravity(Gravity.TOP + Gravity.CENTER_HORIZONTAL);
			SwipeLayout.addView(redSunTv);
		}
		
		/*************************emptyTv*************************/
		{
			emptyTv = new TextView(Base_Activity);
			// Empty 20-unit spacer at the bottom that extends the scrollable height past the
			// service label.
			pictureOper.RestoreText(17, 480, 20, 0, 1250, 0, 0, 0, "", emptyTv);
			SwipeLayout.addView(emptyTv);
		}
		
		/*************************Lines*************************/
		{
			borderLine1 = new RelativeLayout(Base_Activity); //line1
			// borderLine1 sits on SwipeMainLayout under the fixed toolbar; every other line is
			// added to the scrolling SwipeLayout.
			pictureOper.RestoreRelativeLayout(480, 1, 0, 50, 0, 0, 0, borderLine1);
				borderLine1.setBackgroundColor(BorderColor);
			SwipeMainLayout.addView(borderLine1);
			borderLine2 = new RelativeLayout(Base_Activity); //line2
			pictureOper.RestoreRelativeLayout(480, 1, 0, 295, 0, 0, 0, borderLine2);
				borderLine2.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine2);
			borderLine3 = new RelativeLayout(Base_Activity); //line3
			pictureOper.RestoreRelativeLayout(480, 1, 10, 415, 0, 0, 0, borderLine3);
				borderLine3.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine3);
			borderLine4 = new RelativeLayout(Base_Activity); //line4
			pictureOper.RestoreRelativeLayout(480, 1, 10, 475, 0, 0, 0, borderLine4);
				borderLine4.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine4);
			borderLine5 = new RelativeLayout(Base_Activity); //line5
			pictureOper.RestoreRelativeLayout(480, 1, 0, 535, 0, 0, 0, borderLine5);
				borderLine5.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine5);
			
			borderLine7 = new RelativeLayout(Base_Activity); //line7
			pictureOper.RestoreRelativeLayout(480, 1, 0, 645, 0, 0, 0, borderLine7);
				borderLine7.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine7);
			borderLine8 = new RelativeLayout(Base_Activity); //line8
			pictureOper.RestoreRelativeLayout(480, 1, 10, 705, 0, 0, 0, borderLine8);
				borderLine8.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine8);
			borderLine9 = new RelativeLayout(Base_Activity); //line9
			pictureOper.RestoreRelativeLayout(480, 1, 10, 765, 0, 0, 0, borderLine9);
				borderLine9.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine9);

			borderLine10 = new RelativeLayout(Base_Activity); //line10
			pictureOper.RestoreRelativeLayout(480, 1, 0, 825, 0, 0, 0, borderLine10);
				borderLine10.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine10);
			borderLine11 = new RelativeLayout(Base_Activity); //line11
			pictureOper.RestoreRelativeLayout(480, 1, 0, 935, 0, 0, 0, borderLine11);
				borderLine11.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine11);
			borderLine12 = new RelativeLayout(Base_Activity); //line12
			pictureOper.RestoreRelativeLayout(480, 1, 0, 995, 0, 0, 0, borderLine12);
				borderLine12.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine12);
			borderLine13 = new RelativeLayout(Base_Activity); //line13
			pictureOper.RestoreRelativeLayout(480, 1, 0, 1035, 0, 0, 0, borderLine13);
				borderLine13.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine13);
			borderLine14 = new RelativeLayout(Base_Activity); //line14
			pictureOper.RestoreRelativeLayout(480, 1, 0, 1115, 0, 0, 0, borderLine14);
				borderLine14.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine14);
		}
		
		// Called once every view of the phone page exists.
		PaypageMainactivity.getKsn();
	}
	
	/*************************Views Pad Create*************************/
	private void viewsCreate_Pad(){
		// Pad design figures are 350 by 400. Unlike the phone variant, the page is sized directly
		// from these restored values and centred.
		MainLayoutWidth  = pictureOper.RestoreWidth(350);
		MainLayoutHeight = pictureOper.RestoreHeight(400);
		
		PaypageLayout.setBackgroundColor(Color.BLACK);
		/*************************MainLayout*************************/
		{
			SwipeMainLayout = new RelativeLayout(Base_Activity);
			// Centring example: with Base_Width 1280 and MainLayoutWidth 700, leftMargin is 640 -
			// 350 = 290. Integer division drops any odd half pixel.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MainLayoutWidth,MainLayoutHeight);
				params.leftMargin = Base_Width/2 - MainLayoutWidth/2; 
				params.topMargin = Base_Height/2 - MainLayoutHeight/2; 
			SwipeMainLayout.setLayoutParams(params);
				SwipeMainLayout.setBackgroundColor(PaypageColor); SwipeMainLayout.setVisibility(View.GONE);
			PaypageLayout.addView(SwipeMainLayout);
		}
		
		/*************************Tool Bar*************************/
		{ //Titile
			TB_tilteTv = new TextView(Base_Activity); //<-title
			// The pad toolbar is 30 units tall and the scroll view below starts at y 30, leaving
			// 370 units for the scrolling content.
			pictureOper.RestoreText(20, MainLayoutWidth, 30, 0, 0, 0, 0, 0, Language.language.get("NavigationBarTitle"), TB_tilteTv);
				TB_tilteTv.setTextSize(pictureOper.Restore_textsize(22)); TB_tilteTv.setGravity(0x11); TB_tilteTv.setBackgroundColor(TB_Color); TB_tilteTv.setTextColor(TB_TextColor);
			SwipeMainLayout.addView(TB_tilteTv);
	
			TB_clearBtn = new Button(Base_Activity);
			pictureOper.RestoreButton(90, 30, 0, 0, 0, 0, 0, TB_clearBtn);
				TB_clearBtn.setText(Language.language.get("NavigationBarButtonClear")); TB_clearBtn.setTextSize(pictureOper.Restore_textsize(15)); TB_clearBtn.setBackgroundColor(TB_Color); TB_clearBtn.setTextColor(TB_ButtonColor);
				TB_clearBtn.setOnClickListener(clearClick); TB_clearBtn.setOnTouchListener(clearTouch);
			SwipeMainLayout.addView(TB_clearBtn);
			
			TB_cancelBtn= new Button(Base_Activity);
			pictureOper.RestoreButton(90, 30, 260, 0, 0, 0, 0, TB_cancelBtn);
				TB_cancelBtn.setText(Language.language.get("NavigationBarButtonCancel")); TB_cancelBtn.setTextSize(pictureOper.Restore_textsize(15)); TB_cancelBtn.setBackgroundColor(TB_Color); TB_cancelBtn.setTextColor(TB_ButtonColor);
				TB_cancelBtn.setOnClickListener(cancelClick); TB_cancelBtn.setOnTouchListener(cancelTouch);
			SwipeMainLayout.addView(TB_cancelBtn);
		}
		
		/*************************ScrollView+Layout body*************************/
		{ //ScrollView
			PayPageSv = new ScrollView(Base_Activity);
			pictureOper.RestoreScrollView(MainLayoutWidth, 370, 0, 30, 0, 0, 0, PayPageSv);
				PayPageSv.setVerticalScrollBarEnabled(false);   //屏蔽ScrollView进度条
				PayPageSv.setHorizontalScrollBarEnabled(false);   //屏蔽ScrollView进度条
			SwipeMainLayout.addView(PayPageSv);
			
			//RelativeLayout
			SwipeLayout = new RelativeLayout(Base_Activity);
			// Unlike the phone variant, the pad content layout uses WRAP_CONTENT in both
			// directions, set directly without pictureOper.
			RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			SwipeLayout.setLayoutParams(params1);
			PayPageSv.addView(SwipeLayout);
		}
		
		/*************************Logo + storeName*************************/
		{ //logo
			logoImage = new ImageView(Base_Activity);
			pictureOper.RestoreImage(240, 50, 55, 10, 0, 0, 0, logoImage);
			new StoreLogo(this,Paypage,isProduction,MerchantID,TransPwd,language.langSelect).execute();//storeName
			SwipeLayout.addView(logoImage);
			//storeName
			storeName = new TextView(Base_Activity);
			pictureOper.RestoreText(17, 350, 30,  0, 65, 0, 0, 0, "", storeName);
				storeName.setTextSize(pictureOper.Restore_textsize(20)); storeName.setTextColor(Img_textColor); storeName.setGravity(Gravity.CENTER);
			SwipeLayout.addView(storeName);
		}
		
		/*************************CreadCardInfo*************************/
		{
			creadCardInfoTitle = new TextView(Base_Activity);
			pictureOper.RestoreText(12, 350, 30, 5, 105, 0, 0, 0, Language.language.get("CreditdInfoTitleLabel"), creadCardInfoTitle);
				creadCardInfoTitle.setTextColor(TitleColor);
				creadCardInfoTitle.setTextSize(pictureOper.Restore_textsize(15));
				creadCardInfoTitle.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
			SwipeLayout.addView(creadCardInfoTitle);
			
			{
				creadCardInfoBg = new RelativeLayout(Base_Activity);
				// The pad card block is 120 units from y 138: number label at 138, groups at 168,
				// expiry at 198 and CVV at 228, each row 30 tall.
				pictureOper.RestoreRelativeLayout(350,120, 0, 138, 0, 0, 0, creadCardInfoBg);
					creadCardInfoBg.setBackgroundColor(ContentBgColor);
				SwipeLayout.addView(creadCardInfoBg);
	 			
				//Card NO. Title
				cardNoDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 350, 30, 5, 138, 0, 0, 0, Language.language.get("CreditdInfoCardNumberLabel"), cardNoDesc);
					cardNoDesc.setTextColor(ContentDescColor);
					cardNoDesc.setTextSize(pictureOper.Restore_textsize(20));
					cardNoDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(cardNoDesc);
				//Card No. First EditText
				cardNo1 = new EditText(Base_Activity);
				// Pad number groups are 80 wide with 7-wide dash views between them, all on the
				// row at y 168.
				pictureOper.RestoreEditText(17, 80, 30, 5, 168, 0, 0, 0, cardNo1);
					cardNo1.setTextSize(pictureOper.Restore_textsize(20));
					cardNo1.setGravity(Gravity.CENTER);
					cardNo1.setBackgroundColor(ContentBgColor);
					cardNo1.setTextColor(ContentTvColor);
					cardNo1.setSingleLine();
					cardNo1.setId(01);
					cardNo1.setOnKeyListener(keyClick);
					cardNo1.setInputType(InputType.TYPE_CLASS_PHONE);
					cardNo1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
				SwipeLayout.addView(cardNo1);
				//cardCenterLine1
				cardCenterLine1 = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 7, 30, 80, 168, 0, 0, 0, "-", cardCenterLine1);
					cardCenterLine1.setTextColor(ContentDescColor);
					cardCenterLine1.setTextSize(pictureOper.Restore_textsize(20));
					cardCenterLine1.setGravity(Gravity.CENTER);
				SwipeLayout.addView(cardCenterLine1);
				//Card No. Second EditText
				cardNo2 = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 80, 30, 87, 168, 0, 0, 0, cardNo2);
					cardNo2.setGravity(Gravity.CENTER);
					cardNo2.setTextSize(pictureOper.Restore_textsize(20));
					cardNo2.setBackgroundColor(ContentBgColor);
					cardNo2.setTextColor(ContentTvColor);
					cardNo2.setSingleLine();
					cardNo2.setOnKeyListener(keyClick);
					cardNo2.setId(02);
					cardNo2.setInputType(InputType.TYPE_CLASS_PHONE);
					cardNo2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
				SwipeLayout.addView(cardNo2);
				//cardCenterLine2
				cardCenterLine2 = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 7, 30, 167, 168, 0, 0, 0, "-", cardCenterLine2);
					cardCenterLine2.setTextSize(pictureOper.Restore_textsize(20));
					cardCenterLine2.setTextColor(ContentDescColor);
					cardCenterLine2.setGravity(Gravity.CENTER);
				SwipeLayout.addView(cardCenterLine2);
				//Card No. Third EditText
				cardNo3 = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 80, 30, 174, 168, 0, 0, 0, cardNo3);
					cardNo3.setGravity(Gravity.CENTER);
					cardNo3.setTextSize(pictureOper.Restore_textsize(20));
					cardNo3.setBackgroundColor(ContentBgColor);
					cardNo3.setTextColor(ContentTvColor);
					cardNo3.setSingleLine();
					cardNo3.setOnKeyListener(keyClick);
					cardNo3.setId(03);
					cardNo3.setInputType(InputType.TYPE_CLASS_PHONE);
					cardNo3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
					cardNo3.setTransformationMethod(PasswordTransformationMethod.getInstance());
				SwipeLayout.addView(cardNo3);
				//cardCenterLine3
				cardCenterLine3 = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 7, 30, 254, 168, 0, 0, 0, "-", cardCenterLine3);
					cardCenterLine3.setTextColor(ContentDescColor);
					cardCenterLine3.setTextSize(pictureOper.Restore_textsize(20));
					cardCenterLine3.setGravity(Gravity.CENTER);
				SwipeLayout.addView(cardCenterLine3);
				//Card No. Four EditText
				cardNo4 = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 80, 30, 261, 168, 0, 0, 0, cardNo4);
					cardNo4.setGravity(Gravity.CENTER);
					cardNo4.setTextSize(pictureOper.Restore_textsize(20));
					cardNo4.setBackgroundColor(ContentBgColor);
					cardNo4.setTextColor(ContentTvColor);
					cardNo4.setSingleLine();
					cardNo4.setOnKeyListener(keyClick);
					cardNo4.setId(04);
					cardNo4.setInputType(InputType.TYPE_CLASS_PHONE);
					cardNo4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
				SwipeLayout.addView(cardNo4);
		
				//effective date
				EffectiveDateDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 350, 30, 5, 198, 0, 0, 0, Language.language.get("ExpirationDateTitleLabel"), EffectiveDateDesc);
					EffectiveDateDesc.setTextColor(ContentDescColor);
					EffectiveDateDesc.setTextSize(pictureOper.Restore_textsize(20));
					EffectiveDateDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(EffectiveDateDesc);
					
				//effective Edt
				EffectiveDateEdt = new EditText(Base_Activity);
				// Pad value fields start at x 175 and are 170 wide, matching the right half of the
				// 350-wide page.
				pictureOper.RestoreEditText(17, 170, 30, 175, 198, 0, 0, 0, EffectiveDateEdt);
					EffectiveDateEdt.setBackgroundColor(ContentBgColor);
					EffectiveDateEdt.setTextColor(ContentTvColor);
					EffectiveDateEdt.setTextSize(pictureOper.Restore_textsize(20));
					EffectiveDateEdt.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL); EffectiveDateEdt.setSingleLine();
					EffectiveDateEdt.setInputType(InputType.TYPE_CLASS_DATETIME);
					
					if((pop_calendar.get(Calendar.MONTH)+ 1) <10){
						EffectiveDateEdt.setText("0"+(pop_calendar.get(Calendar.MONTH)+ 1)+" / "+pop_calendar.get(Calendar.YEAR));
					}else{
						EffectiveDateEdt.setText(pop_calendar.get(Calendar.MONTH)+ 1+" / "+pop_calendar.get(Calendar.YEAR));
					}
					EffectiveDateEdt.setFocusable(false);
					EffectiveDateEdt.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							closeKeyboard(v);
							if (needWheel){
								showDatePickerDialog();
							}else{
								showDateDialog();
							}
						}
					});
					
				SwipeLayout.addView(EffectiveDateEdt);
				
				//security no.
				SecurityNoDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 350, 30, 5, 228, 0, 0, 0, Language.language.get("CreditdInfoSecurityCodeLabel"), SecurityNoDesc);
					SecurityNoDesc.setTextColor(ContentDescColor);
					SecurityNoDesc.setTextSize(pictureOper.Restore_textsize(20));
					SecurityNoDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(SecurityNoDesc);
					
				//secuirty Edt
				SecurityNoEdt = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 170, 30, 175, 228, 0, 0, 0, SecurityNoEdt);
					SecurityNoEdt.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
					SecurityNoEdt.setTextSize(pictureOper.Restore_textsize(20));
					SecurityNoEdt.setBackgroundColor(ContentBgColor);
					SecurityNoEdt.setTextColor(ContentTvColor);
					SecurityNoEdt.setSingleLine();
					SecurityNoEdt.setInputType(InputType.TYPE_CLASS_PHONE);
					SecurityNoEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
					SecurityNoEdt.setTransformationMethod(PasswordTransformationMethod.getInstance()); // password mode
				SwipeLayout.addView(SecurityNoEdt);
				
			}
		}		
		
		/*************************personalInfo*************************/
		{
			/*************************personalInfoTitle*************************/
			personalInfoTitle = new TextView(Base_Activity);
			pictureOper.RestoreText(12, 350, 30, 5, 268, 0, 0, 0, Language.language.get("PersonalInfoLabel"), personalInfoTitle);
				personalInfoTitle.setTextColor(TitleColor);
				personalInfoTitle.setTextSize(pictureOper.Restore_textsize(15));
				personalInfoTitle.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
			SwipeLayout.addView(personalInfoTitle);
			
			{ //personalInfoBg
				personalInfoBg = new RelativeLayout(Base_Activity);
				// The pad personal block is 90 units from y 301, with three 30-unit rows at 301,
				// 331 and 361.
				pictureOper.RestoreRelativeLayout(350,90, 0, 301, 0, 0, 0, personalInfoBg);
					personalInfoBg.setBackgroundColor(ContentBgColor);
				SwipeLayout.addView(personalInfoBg);
				
				//customerName desc
				customerNameDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 350, 30, 5, 301, 0, 0, 0, Language.language.get("NameLabel"), customerNameDesc);
					customerNameDesc.setTextColor(ContentDescColor);
					customerNameDesc.setTextSize(pictureOper.Restore_textsize(20));
					customerNameDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(customerNameDesc);
				
				//customerName Edt
				customerNameEdt = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 170, 30, 175, 301, 0, 0, 0, customerNameEdt);
					customerNameEdt.setBackgroundColor(ContentBgColor);
					customerNameEdt.setTextColor(ContentTvColor);
					customerNameEdt.setTextSize(pictureOper.Restore_textsize(20));
					customerNameEdt.setSingleLine();
					customerNameEdt.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(customerNameEdt);
				
				//phoneNumber desc
				phoneDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 350, 30, 5, 331, 0, 0, 0, Language.language.get("PhoneNumberLabel"), phoneDesc);
					phoneDesc.setTextColor(ContentDescColor);
					phoneDesc.setTextSize(pictureOper.Restore_textsize(20));
					phoneDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(phoneDesc);
				
				//phoneNumber Edt
				phoneEdt = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 170, 30, 175, 331, 0, 0, 0, phoneEdt);
					phoneEdt.setBackgroundColor(ContentBgColor);
					phoneEdt.setTextColor(ContentTvColor);
					phoneEdt.setSingleLine();
					phoneEdt.setTextSize(pictureOper.Restore_textsize(20));
					phoneEdt.setInputType(InputType.TYPE_CLASS_PHONE);  //number keypad
					phoneEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
					phoneEdt.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(phoneEdt);
				
				//email desc
				emailDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 350, 30, 5, 361, 0, 0, 0, Language.language.get("EmailLabel"), emailDesc);
					emailDesc.setTextColor(ContentDescColor);
					emailDesc.setTextSize(pictureOper.Restore_textsize(20));
					emailDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(emailDesc);
					
				//email Edt
				emailEdt = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 170, 30, 175, 361, 0, 0, 0, emailEdt);
					emailEdt.setBackgroundColor(ContentBgColor);
					emailEdt.setTextColor(ContentTvColor);
	                emailEdt.setTextSize(pictureOper.Restore_textsize(20));
			        emailEdt.setSingleLine();
			        emailEdt.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
			        emailEdt.setHint(Language.language.get("EmailFieldPlaceHolder"));
				SwipeLayout.addView(emailEdt);
			}
		}
		
		/*************************transInfo*************************/
		{
			/*************************transInfoTitle*************************/
			transInfoTitle = new TextView(Base_Activity);
			pictureOper.RestoreText(12, 350, 30, 5, 401, 0, 0, 0, Language.language.get("TransactionAmountTitleLabel"), transInfoTitle);
				transInfoTitle.setTextColor(TitleColor);
				transInfoTitle.setTextSize(pictureOper.Restore_textsize(15));
				transInfoTitle.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
			SwipeLayout.addView(transInfoTitle);
			{ //transInfoBg
				transInfoBg = new RelativeLayout(Base_Activity);
				// The pad amount block is one 30-unit row at y 434.
				pictureOper.RestoreRelativeLayout(350,30, 0, 434, 0, 0, 0, transInfoBg);
					transInfoBg.setBackgroundColor(ContentBgColor);
				SwipeLayout.addView(transInfoBg);

				//transAmount desc
				transAmountDesc = new TextView(Base_Activity);
				pictureOper.RestoreText(17, 350, 30, 5, 434, 0, 0, 0, Language.language.get("TransactionAmountLabel"), transAmountDesc);
					transAmountDesc.setTextColor(ContentDescColor);
					transAmountDesc.setTextSize(pictureOper.Restore_textsize(20));
					transAmountDesc.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
				SwipeLayout.addView(transAmountDesc);
				
				//transAmount Edt
				transAmountEdt = new EditText(Base_Activity);
				pictureOper.RestoreEditText(17, 170, 30, 175, 434, 0, 0, 0, transAmountEdt);
					transAmountEdt.setBackgroundColor(ContentBgColor);
					transAmountEdt.setTextColor(ContentTvColor);
					transAmountEdt.setTextSize(pictureOper.Restore_textsize(20));
					transAmountEdt.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL); 
					transAmountEdt.setSingleLine();
					transAmountEdt.setFocusable(false);
				SwipeLayout.addView(transAmountEdt);
			}
		}
		
		/*************************pay*************************/
		{
			payBtn = new Button(Base_Activity);
			// The pad pay button runs from y 507 to 557, between borderLine13 and borderLine14.
			pictureOper.RestoreButton(350, 50, 0, 507, 0, 0, 0, payBtn);
				payBtn.setText(Language.language.get("SubmitButton")); payBtn.setTextSize(pictureOper.Restore_textsize(22)); payBtn.setGravity(Gravity.CENTER);
				payBtn.setBackgroundColor(BtnBgColor); payBtn.setTextColor(BtnColor);
				payBtn.setOnClickListener(payClick); payBtn.setOnTouchListener(payTouch);
			SwipeLayout.addView(payBtn);
		}
		
		/*************************safe*************************/
		{  //visa
			visaIv = new ImageView(Base_Activity);
			pictureOper.RestoreImage(140,25, 105, 567, 0, 0, 0, visaIv);
				visaIv.setImageResource(VisaImg);
			SwipeLayout.addView(visaIv);
		}	
		
		/*************************StarService*************************/
		{ //starService
			redSunTv = new TextView(Base_Activity);
			pictureOper.RestoreText(12, 350, 30, 0, 602, 0, 0, 0, Language.language.get("ServiceLabel"), redSunTv); 
				redSunTv.setTextColor(TitleColor);
				redSunTv.setTextSize(pictureOper.Restore_textsize(15));
				redSunTv.setGravity(Gravity.TOP + Gravity.CENTER_HORIZONTAL);
			SwipeLayout.addView(redSunTv);
			
			//emptyTV
			emptyTv = new TextView(Base_Activity);
			// 10-unit spacer below the service label that extends the scrollable height.
			pictureOper.RestoreText(17, 350, 10, 0, 632, 0, 0, 0, "", emptyTv);
			SwipeLayout.addView(emptyTv);
		}
		
		/*************************lines*************************/
		{
			borderLine1 = new RelativeLayout(Base_Activity); //line1
			// As on the phone, only borderLine1 sits on the fixed container under the 30-unit
			// toolbar; the others scroll.
			pictureOper.RestoreRelativeLayout(350, 1, 0, 30, 0, 0, 0, borderLine1);
				borderLine1.setBackgroundColor(BorderColor);
			SwipeMainLayout.addView(borderLine1);
			borderLine2 = new RelativeLayout(Base_Activity); //line2
			pictureOper.RestoreRelativeLayout(350, 1, 0, 138, 0, 0, 0, borderLine2);
				borderLine2.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine2);
			borderLine3 = new RelativeLayout(Base_Activity); //line3
			pictureOper.RestoreRelativeLayout(350, 1, 5, 198, 0, 0, 0, borderLine3);
				borderLine3.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine3);
			borderLine4 = new RelativeLayout(Base_Activity); //line4
			pictureOper.RestoreRelativeLayout(350, 1, 5, 228, 0, 0, 0, borderLine4);
				borderLine4.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine4);
			borderLine5 = new RelativeLayout(Base_Activity); //line5
			pictureOper.RestoreRelativeLayout(350, 1, 0, 258, 0, 0, 0, borderLine5);
				borderLine5.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine5);
			
			borderLine7 = new RelativeLayout(Base_Activity); //line7
			pictureOper.RestoreRelativeLayout(350, 1, 0, 301, 0, 0, 0, borderLine7);
				borderLine7.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine7);
			borderLine8 = new RelativeLayout(Base_Activity); //line8
			pictureOper.RestoreRelativeLayout(350, 1, 5, 331, 0, 0, 0, borderLine8);
				borderLine8.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine8);
			borderLine9 = new RelativeLayout(Base_Activity); //line9
			pictureOper.RestoreRelativeLayout(350, 1, 5, 361, 0, 0, 0, borderLine9);
				borderLine9.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine9);

			borderLine10 = new RelativeLayout(Base_Activity); //line10
			pictureOper.RestoreRelativeLayout(350, 1, 0, 391, 0, 0, 0, borderLine10);
			borderLine10.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine10);
			borderLine11 = new RelativeLayout(Base_Activity); //line11
			pictureOper.RestoreRelativeLayout(350, 1, 0, 434, 0, 0, 0, borderLine11);
				borderLine11.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine11);
			borderLine12 = new RelativeLayout(Base_Activity); //line12
			pictureOper.RestoreRelativeLayout(350, 1, 0, 464, 0, 0, 0, borderLine12);
				borderLine12.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine12);
			borderLine13 = new RelativeLayout(Base_Activity); //line13
			pictureOper.RestoreRelativeLayout(350, 1, 0, 507, 0, 0, 0, borderLine13);
				borderLine13.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine13);
			borderLine14 = new RelativeLayout(Base_Activity); //line14
			pictureOper.RestoreRelativeLayout(350, 1, 0, 557, 0, 0, 0, borderLine14);
				borderLine14.setBackgroundColor(BorderColor);
			SwipeLayout.addView(borderLine14);
		}
		
		// Called once every view of the pad page exists.
		PaypageMainactivity.getKsn();
	}
	
	/**
	 * setCardData<br>
	 * show card data when get card data
	 * @param CardData card name, card number (16 digits), card expiry (format: YYMM)
	 */
	public void setCardData(ArrayList<String> CardData){
		
			// An empty card number means nothing on the form changes. CardData must hold at least
			// three entries: name, number and expiry.
			if (CardData.get(1).length()>0){
					String cardName = "";
					// Only the first separator found is removed, checked in the order comma,
					// slash, dot, dash. For example, "DOE/JOHN" becomes "DOEJOHN", but "A.B-C"
					// becomes "AB-C" because the dash branch is never reached.
					if (CardData.get(0).contains(",")){
						cardName = CardData.get(0).replace(",", "");
					}else if(CardData.get(0).contains("/")){
						cardName = CardData.get(0).replace("/", "");
					}else if (CardData.get(0).contains(".")){
						cardName = CardData.get(0).replace(".", "");
					}else if (CardData.get(0).contains("-")){
						cardName = CardData.get(0).replace("-", "");
					}else{
						cardName = CardData.get(0);
					}
				
					// A name already present, typed by the user or locked by setEdtText, is never
					// overwritten.
					if (customerNameEdt.getText().toString().length()<1){
						customerNameEdt.setText(cardName);
					}
						
				// Assumes the number has at least 16 characters and splits it into four groups of
				// 4. Each setText fires the edtController watchers, so focus hops through the
				// groups, and filling cardNo4 performs a click on the expiry field, opening the
				// expiry dialog.
				if (CardData.get(1).length()>1){
					cardNo1.setText(CardData.get(1).substring(0, 4));cardNo2.setText(CardData.get(1).substring(4, 8));cardNo3.setText(CardData.get(1).substring(8, 12));cardNo4.setText(CardData.get(1).substring(12, 16));
				}
			
				// Expiry is read as YYMM. For "2612", characters 2 to 4 give the month "12" and
				// characters 0 to 2 the year, producing "12 / 2026".
				if (CardData.get(2).length()>1){
					EffectiveDateEdt.setText(CardData.get(2).substring(2, 4)+" / "+"20"+CardData.get(2).substring(0, 2));//MM / 20YY
				}
				
				// Focus ends on the CVV, the one card value the read data does not supply.
				SecurityNoEdt.requestFocus();
			}
	}
	
	/**
	 * Checks run in a fixed order, and only the first failing one shows its message in a
	 * CustomDialog. The confirmation dialog appears only when every check passes.
	 */
	public void sentTrans(){
		
		//trans action
		if (customerNameEdt.getText().toString().length() == 0 ){
			CustomDialog.DialogWithBtn(Language.language.get("ActionSubmitErrorString01"));
		}else if(cardNo1.getText().toString().length() <4 || 
				 cardNo2.getText().toString().length() <4 || 
				 cardNo3.getText().toString().length() <4 || 
				 cardNo4.getText().toString().length() <4){
			CustomDialog.DialogWithBtn(Language.language.get("ActionSubmitErrorString02"));
		}else if(SecurityNoEdt.getText().toString().length() < 3){
			CustomDialog.DialogWithBtn(Language.language.get("ActionSubmitErrorString03"));
		}else if(phoneEdt.getText().toString().length()>1 && PaypageMainactivity.mobileCheck(phoneEdt)){
			CustomDialog.DialogWithBtn(Language.language.get("ActionSubmitErrorString04"));
		}else if (phoneEdt.getText().toString().length() < 10 ){
			CustomDialog.DialogWithBtn(Language.language.get("ActionSubmitErrorString05"));
		}else if(emailEdt.getText().toString().length()>0 && PaypageMainactivity.emailCheck(emailEdt)){
			CustomDialog.DialogWithBtn(Language.language.get("ActionSubmitErrorString06"));
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(Base_Activity); 
				builder.setMessage(Language.language.get("ActionSubmitAlertMessage"));
				builder.setPositiveButton(Language.language.get("ButtonYES"), new DialogInterface.OnClickListener() { 
					@Override 
					public void onClick(DialogInterface di, int which) { 
						// The countdown timer is cancelled first, as soon as the user confirms.
						Paypage.cancelCownDownTimer();
						// Splits the expiry text by position. "05 / 2027" gives effMonth "05" from
						// the first two characters and effYear "27" from the last two. Both picker
						// paths and setCardData produce this "MM / YYYY" form.
						String effMonth = EffectiveDateEdt.getText().toString().substring(0, 2);
						String effYear = EffectiveDateEdt.getText().toString().substring(
														 EffectiveDateEdt.getText().toString().length()-2, 
														 EffectiveDateEdt.getText().toString().length());
						
						// Incremented before the contract-number check below, so it advances even
						// when nothing is sent.
						Counts++;
						
						// UploadData is positional, and these entries must stay in this order.
						// Index 0 is the merchant, 1 the amount, 2 and 3 come from CustomerData 3
						// and 4, 4 to 6 are name, phone and email, and 7 is the card string.
						UploadData.clear();
						UploadData.add(CustomerData.get(0));								//MerchantID
						UploadData.add(transAmountEdt.getText().toString());				//amount
						UploadData.add(CustomerData.get(3));
						UploadData.add(CustomerData.get(4));
						UploadData.add(customerNameEdt.getText().toString());				//customerName
						UploadData.add(phoneEdt.getText().toString());						//phone
						UploadData.add(emailEdt.getText().toString());						//email
						// Joins the number, the CVV and MM/YY with no separators except the slash.
						// For example, "1234567812345678" + "123" + "05/27" gives
						// "123456781234567812305/27".
						UploadData.add(cardNo1.getText().toString()+cardNo2.getText().toString()+cardNo3.getText().toString()+cardNo4.getText().toString()+
							   SecurityNoEdt.getText().toString()+effMonth+"/"+effYear);	//cardNo+Cvv2+ExpDate(MM/YY)
						UploadData.add(CustomerData.get(9));
						UploadData.add(CustomerData.get(10));
						// Index 10 is always an empty string, and index 11 carries the submission
						// count.
						UploadData.add("");
						UploadData.add(Integer.toString(Counts));							//trans Counts
						
						// Indices 12 to 18 copy CustomerData 11 to 17 unchanged, and Term ends the
						// list at index 19, for 20 entries in total.
						UploadData.add(CustomerData.get(11));
						UploadData.add(CustomerData.get(12));
						UploadData.add(CustomerData.get(13));
						UploadData.add(CustomerData.get(14));
						UploadData.add(CustomerData.get(15));
						UploadData.add(CustomerData.get(16));
						UploadData.add(CustomerData.get(17));
						UploadData.add(Term);
						
						// Nothing is sent while contractNBR is null, even though the timer has
						// already been cancelled and Counts already incremented.
						if(contractNBR!=null){
							new TransactionsSent(Base_Activity,Paypage,UploadData,TransPwd,isProduction,needSign,language.langSelect,transAmountEdt.getText().toString(),contractNBR).execute();
						}
					} 
				});
			
				builder.setNegativeButton(Language.language.get("ButtonCancel"), new DialogInterface.OnClickListener() { 
					@Override 
					public void onClick(DialogInterface di, int which) { 
					} 
				}); 
			
			
			// Not cancellable, so the dialog closes only through YES or Cancel.
			builder.setCancelable(false);// 不可取消 
			about_dialog = builder.create(); 
			about_dialog.show();
		}
	}
	
	/**
	 * Copies prefilled values from CustomerData indices 5 (name), 6 (phone), 7 (email) and 2
	 * (amount). Each non-empty one is shown in TitleColor and the field is disabled, and its have*
	 * flag is set so clear keeps it. An empty string leaves the field editable and its flag false.
	 */
	private void setEdtText(){
		haveName  = false;
		havePhone = false;
		haveEmail = false;
		haveAmount=false;
		
		if (CustomerData.get(5).length()>0){
			customerNameEdt.setText(CustomerData.get(5)); customerNameEdt.setTextColor(TitleColor);
			customerNameEdt.setClickable(false); customerNameEdt.setFocusable(false); customerNameEdt.setEnabled(false); 
			// With the name already given, input starts at the first card-number group.
			cardNo1.requestFocus();

			
			haveName  = true;
		}
		
		if (CustomerData.get(6).length()>0){
			phoneEdt.setText(CustomerData.get(6)); phoneEdt.setTextColor(TitleColor);
			phoneEdt.setClickable(false); phoneEdt.setFocusable(false); phoneEdt.setEnabled(false);

			
			havePhone = true;
		}
		
		if (CustomerData.get(7).length()>0){
			emailEdt.setText(CustomerData.get(7)); emailEdt.setTextColor(TitleColor);
			emailEdt.setClickable(false); emailEdt.setFocusable(false); emailEdt.setEnabled(false);

			
			haveEmail = true;
		}
		
		if (CustomerData.get(2).length()>0){
			transAmountEdt.setText(CustomerData.get(2)); transAmountEdt.setTextColor(TitleColor);
			transAmountEdt.setClickable(false); transAmountEdt.setFocusable(false); transAmountEdt.setEnabled(false);

			
			haveAmount = true;
		}
	}
	
	/*************************Button_Onclick*************************/
	//clearBtn_Click
	private OnClickListener clearClick= new OnClickListener(){
		@Override
		public void onClick(View v) {
			// The keyboard is hidden before the confirmation appears; nothing is cleared unless
			// YES is pressed.
			closeKeyboard(v);
			
			AlertDialog.Builder builder = new AlertDialog.Builder(Base_Activity); 
				builder.setMessage(Language.language.get("ActionClearAlertMessage"));
				builder.setPositiveButton(Language.language.get("ButtonYES"), new DialogInterface.OnClickListener() { 
					@Override 
					public void onClick(DialogInterface di, int which) { 
						// Fields locked from CustomerData keep their values; only user-entered
						// ones are emptied. The four card groups and the CVV are always cleared.
						if (!haveName){customerNameEdt.setText("");  }
						if (!havePhone){phoneEdt.setText("");}
						if (!haveEmail){emailEdt.setText("");}
						if (!haveAmount){transAmountEdt.setText("");}
						
						cardNo1.setText("");cardNo2.setText("");cardNo3.setText("");cardNo4.setText("");
						date=null;
						// Resets the picker position to the creation date held in pop_calendar,
						// not to the moment of clearing, and restores the default expiry text the
						// same way the views were first built.
						yearE =pop_calendar.get(Calendar.YEAR);
						monthE=pop_calendar.get(Calendar.MONTH);
						dayE  =pop_calendar.get(Calendar.DAY_OF_MONTH);
						
						 if((pop_calendar.get(Calendar.MONTH)+ 1) <10){
							 EffectiveDateEdt.setText("0"+(pop_calendar.get(Calendar.MONTH)+ 1)+" / "+pop_calendar.get(Calendar.YEAR));
						 }else{
							 EffectiveDateEdt.setText(pop_calendar.get(Calendar.MONTH)+ 1+" / "+pop_calendar.get(Calendar.YEAR));
						 }
						 SecurityNoEdt.setText("");
					} 
				});
			
				builder.setNegativeButton(Language.language.get("ButtonCancel"), new DialogInterface.OnClickListener() { 
					@Override 
					public void onClick(DialogInterface di, int which) { 
					} 
				}); 
			
			
			builder.setCancelable(false);// 不可取消 
			about_dialog = builder.create(); 
			about_dialog.show();
		}
	};
	//cancelBtn_Click
	private OnClickListener cancelClick= new OnClickListener(){
		@Override
		public void onClick(View v) {
			
			closeKeyboard(v);
			
			AlertDialog.Builder builder = new AlertDialog.Builder(Base_Activity); 
				builder.setMessage(Language.language.get("ActionCancelAlertMessage"));
				builder.setPositiveButton(Language.language.get("ButtonYES"), new DialogInterface.OnClickListener() { 
					@Override 
					public void onClick(DialogInterface di, int which) { 
						// YES ends the host activity, closing the whole payment page.
						Base_Activity.finish(); 
					} 
				});
			
				builder.setNegativeButton(Language.language.get("ButtonCancel"), new DialogInterface.OnClickListener() { 
					@Override 
					public void onClick(DialogInterface di, int which) { 
					} 
				}); 
			
			
			builder.setCancelable(false);// 不可取消 
			about_dialog = builder.create(); 
			about_dialog.show();
		}
	};
	//payBtn_Click
	private OnClickListener payClick= new OnClickListener(){
		@Override
		public void onClick(View v) {
			closeKeyboard(v);
			// Without a network connection the form is not validated at all; the network error
			// message appears instead.
			if (PaypageMainactivity.CheckNetwork(Base_Activity)){
				sentTrans();
			}else{
				CustomDialog.DialogWithBtn(Language.language.get("RSHTTPRequestFailedNetworkErrorAlertMessage"));
			}
		}
	};
	
	/**
	 * Must be called before the user confirms a submit, or sentTrans builds the upload but does
	 * not send it.
	 */
	public void setContractNBR(String contractNBR) {
	    this.contractNBR = contractNBR;
	}
	/*************************Button_Touch*************************/
	//clearBtn_Touch
		private OnTouchListener clearTouch= new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Every touch event hides the keyboard. The text turns light grey on press and
				// returns to its normal colour on release, and returning false lets the click
				// still fire.
				closeKeyboard(v);
				switch (event.getAction()){
				case MotionEvent.ACTION_DOWN:
					TB_clearBtn.setTextColor(0xfff0f0f0);break;
				case MotionEvent.ACTION_UP:
					TB_clearBtn.setTextColor(TB_ButtonColor);break;
				}
				return false;
			}
		};
	//cancelBtn_Touch
		private OnTouchListener cancelTouch= new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Same pressed-state handling as the clear button, for the cancel button.
				closeKeyboard(v);
				switch (event.getAction()){
				case MotionEvent.ACTION_DOWN:
					TB_cancelBtn.setTextColor(0xfff0f0f0);break;
				case MotionEvent.ACTION_UP:
					TB_cancelBtn.setTextColor(TB_ButtonColor);break;
				}
				return false;
			}
		};
	//payBtn_Touch
		private OnTouchListener payTouch= new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Same pressed-state handling, restoring BtnColor instead of the toolbar button
				// colour.
				closeKeyboard(v);
				switch (event.getAction()){
				case MotionEvent.ACTION_DOWN:
					payBtn.setTextColor(0xfff0f0f0);break;
				case MotionEvent.ACTION_UP:
					payBtn.setTextColor(BtnColor);break;
				}
				return false;
			}
		};

	//Card number fields: on delete in an empty field, move focus back to the previous field
	private View.OnKeyListener keyClick = new View.OnKeyListener(){
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// Acts only on a delete key press in a group that is already empty. For example, with
			// cardNo3 empty, delete moves focus to cardNo2 and puts the cursor after its last
			// digit. Returning false lets the normal delete handling continue. cardNo1, id 1, has
			// no earlier group and is not handled.
			if (keyCode == KeyEvent.KEYCODE_DEL){
				int id = v.getId();
				if (id == 2){
					if (cardNo2.getText().toString().length() < 1){
						cardNo2.clearFocus();
						cardNo1.requestFocus();
						cardNo1.setSelection(cardNo1.getText().toString().length());
					}
				}else if (id == 3){
					if (cardNo3.getText().toString().length() < 1){
						cardNo3.clearFocus();
						cardNo2.requestFocus();
						cardNo2.setSelection(cardNo2.getText().toString().length());
					}
				}else if (id == 4){
					if (cardNo4.getText().toString().length() < 1){
						cardNo4.clearFocus();
						cardNo3.requestFocus();
						cardNo3.setSelection(cardNo3.getText().toString().length());
					}
				}
			}
			return false;
		}
	};

/*************************Paypage Visibility*************************/
	public void PaypageVISIBLE(){SwipeMainLayout.setVisibility(View.VISIBLE);}
	/**
	 * GONE rather than INVISIBLE, so the hidden page takes no layout space.
	 */
	public void PaypageINVISIBLE(){SwipeMainLayout.setVisibility(View.GONE);}

/*************************Screen resize*************************/
	/**
	 * Resize<br>
	 * Screen_Size change and re-center the page
	 * @param Orientation 0 landscape, 1 portrait
	 * @param Screen_Width
	 * @param Screen_Height
	 */
	public void Resize(int Orientation,int Screen_Width,int Screen_Height){
		// The new screen size must be stored before re-centring, since both centring methods read
		// these fields.
		Base_Width  = Screen_Width;
		Base_Height = Screen_Height;
		
		// 0 means landscape and 1 portrait; any other value updates the stored size but leaves the
		// page where it was. Both branches compute the same centred LayoutParams.
		if (Orientation == 0){
			Screen_LANDSCAPE();
		}
		if (Orientation == 1){
			Screen_PORTRAIT();
		}
	}
	
/*************************Set logo&storename*************************/
	/**
	 * catchLogo<br>
	 * set logo and storeName
	 * @param logoByte Base64 encoded logo image
	 * @param storeName store name
	 */
	public void catchLogo(String logoByte,String storeName){
		Bitmap LogoImage;
		try{
			// Decodes the Base64 text with the project's Base64 class and turns the bytes into a
			// bitmap. If any step throws, the exception message is logged and the store name is
			// left unchanged, because it is set last.
			byte[] b = Base64.decode(logoByte);
			LogoImage = Bytes2Bimap(b);
			logoImage.setImageBitmap(LogoImage);
			this.storeName.setText(storeName);
		}catch(Exception e){
			Log.i("com.priberio.apppayment", e.getMessage());
		}
	}
	//Byte transfer to Bitmap
	public static Bitmap Bytes2Bimap(byte[] data) {
        // An empty array gives null, which leaves the logo view with no image. BitmapFactory also
        // returns null for bytes it cannot decode.
        if (data.length != 0) {
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } else {
            return null;
        }
    }

/*************************Landscape View chang*************************/
	private void Screen_LANDSCAPE(){ //頁面置中
			// Replaces the page's LayoutParams with the stored page size, centred on the current
			// screen size. The phone page, first laid out through pictureOper, also switches to
			// these params once Resize runs.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MainLayoutWidth, MainLayoutHeight);
				params.leftMargin = Base_Width/2 - MainLayoutWidth/2;
				params.topMargin  = Base_Height/2 - MainLayoutHeight/2; 
			SwipeMainLayout.setLayoutParams(params);
	}
	
/*************************Portrait View chang*************************/
	private void Screen_PORTRAIT(){ //頁面置中
		// Same centring computation as the landscape case.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MainLayoutWidth, MainLayoutHeight);
			params.leftMargin = Base_Width/2 - MainLayoutWidth/2;
			params.topMargin  = Base_Height/2 - MainLayoutHeight/2;
		SwipeMainLayout.setLayoutParams(params);
	}
	
	private void edtController(){
		
		// Each card group passes focus to the next once it holds 4 characters. Because setText
		// also fires these watchers, setCardData filling the groups moves focus the same way.
		cardNo1.addTextChangedListener(new TextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				if (cardNo1.getText().toString().length()>3){
					cardNo1.clearFocus();
					cardNo2.requestFocus();
				}
			}
	
			@Override
			public void afterTextChanged(Editable s) {
				
			}
	
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				
			}
		});
	
		cardNo1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The keyboard's Next or Done action moves to the next group even before 4 digits
				// are typed. Returning false keeps the default action handling.
				if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE){
					cardNo1.clearFocus();
					cardNo2.requestFocus();
				}
				return false;
			}
		});
		
		cardNo2.addTextChangedListener(new TextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				if (cardNo2.getText().toString().length()>3){
					cardNo2.clearFocus();
					cardNo3.requestFocus();
				}
			}
	
			@Override
			public void afterTextChanged(Editable s) {
				
			}
	
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				
			}
		});
	
		cardNo2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE){
					cardNo2.clearFocus();
					cardNo3.requestFocus();
				}
				return false;
			}
		});
	
		cardNo3.addTextChangedListener(new TextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				if (cardNo3.getText().toString().length()>3){
					cardNo3.clearFocus();
					cardNo4.requestFocus();
				}
			}
	
			@Override
			public void afterTextChanged(Editable s) {
				
			}
	
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				
			}
		});
	
		cardNo3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE){
					cardNo3.clearFocus();
					cardNo4.requestFocus();
				}
				return false;
			}
		});
	
		cardNo4.addTextChangedListener(new TextWatcher(){
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				if (cardNo4.getText().toString().length()>3){
					cardNo4.clearFocus();
					// The last group has no next field; reaching 4 digits opens the expiry input
					// through the expiry field's own click listener.
					EffectiveDateEdt.performClick();
				}
			}
	
			@Override
			public void afterTextChanged(Editable s) {
				
			}
	
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				
			}
		});
		
		SecurityNoEdt.addTextChangedListener(new TextWatcher() {   
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				// The keyboard is hidden once the third CVV digit is typed, which is the most the
				// filter allows.
				if (SecurityNoEdt.getText().toString().length()>2){
					closeKeyboard(SecurityNoEdt);
				}
			}
	
			@Override
			public void afterTextChanged(Editable s) {
				
			}
	
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				
			}   			
		});
	}
	
	
	
	private void closeKeyboard(View v){ 
		 InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE); 
		 // hideSoftInputFromWindow runs only when the input method reports it is active.
		 if (imm.isActive()) { 
			 imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0); 
		 } 
	}

	private void openKeyboard(View v){ 
    	InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE); 
		// toggleSoftInput flips the keyboard's state, so it opens the keyboard when hidden and
		// closes it when shown.
		imm.toggleSoftInput(0, 
							InputMethodManager.HIDE_NOT_ALWAYS);
    }
	private void showDateDialog(){

					
		// Matches only strings made entirely of ASCII digits; it guards the parseInt calls below.
		final Pattern pattern = Pattern.compile("[0-9]+");
		
		LinearLayout layout = new LinearLayout(this.Base_Activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		
		final EditText edit_month = new EditText(this.Base_Activity);
        	edit_month.setHint(Language.language.get("MonthLabel")); //提示语
        	edit_month.setSingleLine();
        	// The number keyboard and 2-character filters limit both entries to two characters.
        	edit_month.setInputType(InputType.TYPE_CLASS_NUMBER); //键盘 
        	edit_month.setLongClickable(false);//不可长按复制  
        	edit_month.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        	
		final EditText edit_year = new EditText(this.Base_Activity);
        	edit_year.setHint(Language.language.get("YearLabel")); //提示语
        	edit_year.setSingleLine();
        	edit_year.setInputType(InputType.TYPE_CLASS_NUMBER); //键盘 
        	edit_year.setLongClickable(false);//不可长按复制    
        	edit_year.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        	
        	// Two month digits move focus to the year, and two year digits hide the keyboard, as
        	// the next watcher does.
        	edit_month.addTextChangedListener(new TextWatcher(){
    			@Override
    			public void onTextChanged(CharSequence s, int start, int before,int count) {
    				if (edit_month.getText().toString().length()>1){
    					edit_year.requestFocus();
    				}
    			}
    	
    			@Override
    			public void afterTextChanged(Editable s) {
    				
    			}
    	
    			@Override
    			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
    				
    			}
    		});
        	
        	edit_year.addTextChangedListener(new TextWatcher(){
    			@Override
    			public void onTextChanged(CharSequence s, int start, int before,int count) {
    				if (edit_year.getText().toString().length()>1){
    					closeKeyboard(edit_year);
    				}
    			}
    	
    			@Override
    			public void afterTextChanged(Editable s) {
    				
    			}
    	
    			@Override
    			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
    				
    			}
    		});
        	
        	layout.addView(edit_month); layout.addView(edit_year);

        
        
        AlertDialog.Builder builder = new AlertDialog.Builder(this.Base_Activity);
        
        builder.setTitle(Language.language.get("ExpirationDateTitleLabel"));
        builder.setView(layout);
        
		// Cancel only hides the keyboard; the expiry field keeps its previous text.
		builder.setNegativeButton(Language.language.get("ButtonCancel"), new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which){
				closeKeyboard(edit_year);
			}
		});
		
		builder.setPositiveButton(Language.language.get("ButtonYES"), new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which){
				
					  // Each failed check shows a Toast and opens a fresh copy of this dialog with
					  // empty fields, because the one just answered closes on its button. For
					  // example, month "7" with year "27" passes every check, while "0", "00",
					  // "23" or "13" as the month, or "2" as the year, is rejected.
					  if(edit_month.getText().toString().length() == 0 ||  edit_year.getText().toString().length()==0){
						  Toast.makeText(Paypage_Layout.this.Base_Activity,Language.language.get("ActionSubmitErrorAlertTitle"), Toast.LENGTH_SHORT).show();
						  showDateDialog();
					  }else if( !( ( pattern.matcher(edit_month.getText().toString() ).matches() ) && ( pattern.matcher(edit_year.getText().toString() ).matches() ) ) ){
						  Toast.makeText(Paypage_Layout.this.Base_Activity,Language.language.get("ActionSubmitErrorAlertTitle"), Toast.LENGTH_SHORT).show();
						  showDateDialog();
					  }else if ( edit_month.getText().toString().length() == 1 && Integer.parseInt(edit_month.getText().toString()) == 0) {
						  Toast.makeText(Paypage_Layout.this.Base_Activity,Language.language.get("ActionSubmitErrorAlertTitle"), Toast.LENGTH_SHORT).show();
						  showDateDialog();
				 	  }else if ( edit_month.getText().toString().length()==2 && Integer.parseInt(edit_month.getText().toString().substring(0, 1)) > 1) {
						  Toast.makeText(Paypage_Layout.this.Base_Activity,Language.language.get("ActionSubmitErrorAlertTitle"), Toast.LENGTH_SHORT).show();
						  showDateDialog();
					  }else if ( edit_month.getText().toString().length()==2 && Integer.parseInt(edit_month.getText().toString().substring(0, 1)) == 0  && Integer.parseInt(edit_month.getText().toString().substring(1, 2)) == 0) {
						  Toast.makeText(Paypage_Layout.this.Base_Activity,Language.language.get("ActionSubmitErrorAlertTitle"), Toast.LENGTH_SHORT).show();
						  showDateDialog();
					  }else if ( edit_month.getText().toString().length()==2 && Integer.parseInt(edit_month.getText().toString().substring(0, 1)) == 1  && Integer.parseInt(edit_month.getText().toString().substring(1, 2)) > 2) {
						  Toast.makeText(Paypage_Layout.this.Base_Activity,Language.language.get("ActionSubmitErrorAlertTitle"), Toast.LENGTH_SHORT).show();
						  showDateDialog();
					  }else if ( edit_year.getText().toString().length() < 2) {
						  Toast.makeText(Paypage_Layout.this.Base_Activity,Language.language.get("ActionSubmitErrorAlertTitle"), Toast.LENGTH_SHORT).show();
						  showDateDialog();
					  }else{
						String Month = edit_month.getText().toString();
						String Year = edit_year.getText().toString();
						
						// A single-digit month is zero-padded. Month "7" with year "27" becomes
						// "07 / 2027", the same "MM / YYYY" shape sentTrans slices.
						if (Month.length()==1){Month="0"+Month; }
						EffectiveDateEdt.setText(Month+" / "+"20"+Year);
						closeKeyboard(edit_year);
					}
			}
        });
		
      builder.setCancelable(false);
	  builder.show();
	}
	
	/**
	 * Date picker in the Holo light dialog theme that mirrors every scroll into yearE, monthE,
	 * dayE and the date text.
	 */
	class YMPickerDialog extends DatePickerDialog {
	    public YMPickerDialog(Context context,OnDateSetListener callBack,int year, int monthOfYear, int dayOfMonth) {
	            super(context, 
	            		android.R.style.Theme_Holo_Light_Dialog_MinWidth,
	                    callBack, year, monthOfYear, dayOfMonth);
	            
	            // The window background is made transparent, leaving only the themed picker frame
	            // visible.
	            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    }

	    @Override
	    public void onDateChanged(DatePicker view, int year, int month,int day) {
	            super.onDateChanged(view, year, month, day);
	            // Stores the scrolled position so the next opening starts from it. The month is
	            // zero-based, so month 4 in 2026 becomes "05 / 2026".
	            yearE = year;
	            monthE = month;
	            dayE = day; 
	            if((month + 1)<10){
	            	date = "0"+(month + 1) + " / " + year;
	            }else{
	            	date = (month + 1) + " / " + year;
	            }
	            // The title is set again after the superclass handling, so the dialog keeps
	            // showing the expiry label.
	            setTitle(Language.language.get("ExpirationDateTitleLabel"));
	    }
	}
	private void showDatePickerDialog(){
		
		// Computes the text up front so that pressing Done without scrolling still writes the
		// starting month, such as "05 / 2026" for monthE 4 and yearE 2026.
		if(monthE +1 <10){
	        date = "0"+(monthE + 1) + " / " + yearE;
	    }else{
	    	date = (monthE + 1) + " / " + yearE;
	    }
		
		 // Opens at yearE, monthE and dayE, the last picked position or the creation date.
		 YMPickerDialog dialog = new YMPickerDialog(this.Base_Activity, 
                 new DatePickerDialog.OnDateSetListener(){

			     // Left empty; the result is taken from the date field by the Done button below.
			     @Override
			     public void onDateSet(DatePicker view, int year,int month, int day) {
			     }
                 }, yearE, monthE, dayE){

			// hide the day column, only month and year are picked
			@SuppressLint("ResourceAsColor")
			@Override
			protected void onCreate(Bundle savedInstanceState) {

				super.onCreate(savedInstanceState);
				Context dialogContext = this.getContext();

				// Looks up the platform's day spinner by its resource name. If the id is 0 or no
				// such view is found, the day column simply stays visible.
				int datePickerDayId = dialogContext.getResources()
				.getIdentifier("android:id/day", null, null);
				
				if (datePickerDayId != 0) {
				View dayPickerView = findViewById(datePickerDayId);
					if (dayPickerView != null) {
					dayPickerView.setVisibility(View.GONE);
					}	
				}
			}	        	
		};
		dialog.setTitle(Language.language.get("ExpirationDateTitleLabel"));
		// Replaces the picker's positive button, so Done writes the stored date text instead of
		// relying on onDateSet.
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, Language.language.get("ButtonDone"),new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					EffectiveDateEdt.setText(date);
					EffectiveDateEdt.clearFocus();
					// Done and Cancel both move focus on to the CVV field.
					SecurityNoEdt.requestFocus();
					
				}
			});
		
		// Cancel leaves the expiry text unchanged; only the date text and picker position keep the
		// scrolled value.
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, Language.language.get("ButtonCancel"), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					EffectiveDateEdt.clearFocus();
					SecurityNoEdt.requestFocus();
				}
			});
		
		dialog.show();
	}
	
	private void showPopForEffDate_Phone(){ 
		
		LayoutInflater inflater = (LayoutInflater) Base_Activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		View time_pop_window_View = inflater.inflate(R.layout.trans_popwindow, null); 
		
		// Focusable popup sized to the page plus 50 units of height, anchored to its own inflated
		// view with the popup_in_out animation.
		final PopupWindow time_PopupWindow = new PopupWindow(time_pop_window_View,MainLayoutWidth,MainLayoutHeight + 50,true);
		time_PopupWindow.setAnimationStyle(R.style.popup_in_out);
		time_PopupWindow.showAsDropDown(time_pop_window_View, 0, 0);
		
		//trans_inside_bg
		final RelativeLayout trans_inside_bg = (RelativeLayout) time_pop_window_View.findViewById(R.id.trans_date_bg);
		
		//wheel view
		final WheelView year = new WheelView(Base_Activity);
		final WheelView month = new WheelView(Base_Activity);
		
		// The wheel-changed listener records the new index of whichever wheel moved: the year as
		// an offset from the current year, the month as a zero-based index.
		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				EffMonthAndYear(year,month);
				if (wheel == year){
					pop_save_year = newValue;
				}
				if (wheel == month){
					pop_save_month = newValue;
				}
			}
		};
		
		// Tapping a wheel item records its index the same way and scrolls the wheel to it with
		// animation.
		OnWheelClickedListener click = new OnWheelClickedListener() {
			public void onItemClicked(WheelView wheel, int itemIndex) {
					if (wheel == year){
						pop_save_year = itemIndex;
					}
					if (wheel == month){
						pop_save_month = itemIndex;
					}
				
					wheel.setCurrentItem(itemIndex, true);
				}
		};
		
		//Month layout
		{
			curMonth = pop_calendar.get(Calendar.MONTH); 
			
			// The month wheel shows the months labels and starts at the creation month taken from
			// pop_calendar.
			month.setViewAdapter(new DateArrayAdapter(Base_Activity, months, 0,pictureOper.Restore_textsize(20)));
			month.setCurrentItem(curMonth);
			
			month.addChangingListener(listener);
			month.addClickingListener(click); 
			
			trans_inside_bg.addView(month);
		}
		
		//Year layout
		{
			curYear = pop_calendar.get(Calendar.YEAR);
			
			// The year wheel spans the current year up to twenty years later.
			year.setViewAdapter(new DateNumericAdapter(Base_Activity,curYear,curYear+20, 0,pictureOper.Restore_textsize(20)));
			year.setCurrentItem(curYear);
			
			year.addChangingListener(listener);
			year.addClickingListener(click);
			
			trans_inside_bg.addView(year);
		}
		
		// Stored picks start at offset 0 (this year) and the creation month, so Done without
		// moving a wheel gives the current month and year.
		pop_save_year = 0;
		pop_save_month = curMonth;
			
		//done image
		ImageView doneImg = new ImageView(Base_Activity);
			doneImg.setImageResource(Paypage.wheelBtnImg);
			doneImg.setMaxHeight(1000);doneImg.setMaxWidth(1000);doneImg.setScaleType(ScaleType.FIT_XY);
		trans_inside_bg.addView(doneImg);
		
		doneImg.setOnClickListener(new View.OnClickListener(){//done click & edt set text
			@Override
			public void onClick(View v) {
				//Store year&month value
				String year_txt = Integer.toString(pop_calendar.get(Calendar.YEAR)+pop_save_year);   
				String month_txt = Integer.toString(pop_save_month+1);
				String date_txt;
					if (month_txt.length()<2){
						date_txt = "0"+month_txt+" / "+year_txt;
					}else{
						date_txt = month_txt+" / "+year_txt;
					}
					
				// After the text is written, focus moves to the CVV field and the keyboard is
				// toggled, then the popup closes.
				EffectiveDateEdt.setText(date_txt); SecurityNoEdt.requestFocus();openKeyboard(SecurityNoEdt);
				time_PopupWindow.dismiss();
			}
		});
		
		//cancel image
		ImageView cancelImg = new ImageView(Base_Activity);
			cancelImg.setImageResource(Paypage.wheelBtnImg);
			cancelImg.setMaxHeight(1000);cancelImg.setMaxWidth(1000);cancelImg.setScaleType(ScaleType.FIT_XY);
		trans_inside_bg.addView(cancelImg);
		
		cancelImg.setOnClickListener(new View.OnClickListener(){//cancel click
			@Override
			public void onClick(View v) {
				// Cancel leaves the expiry text as it was and only moves on to the CVV field.
				SecurityNoEdt.requestFocus();openKeyboard(SecurityNoEdt);
				time_PopupWindow.dismiss();
			}
		});
		
		//done text
		TextView doneTxt = new TextView(Base_Activity);
			doneTxt.setGravity(Gravity.CENTER); doneTxt.setTextColor(0xFFFFFFFF);
		trans_inside_bg.addView(doneTxt);
		
		//cabcel text
		TextView cancelTxt = new TextView(Base_Activity);
			cancelTxt.setGravity(Gravity.CENTER); cancelTxt.setTextColor(0xFFFFFFFF);
		trans_inside_bg.addView(cancelTxt);
		
		//expired date text
		TextView EffDateHade = new TextView(Base_Activity);
			EffDateHade.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL); EffDateHade.setTextColor(0xFFFFFFFF);
		trans_inside_bg.addView(EffDateHade);
		
		// The wheels, buttons and labels are positioned only after they are all added: the year
		// wheel sits to the right of the month wheel, with Done and Cancel below them.
		pictureOper.Restore_wheelview(280, 300, 175, 150, year);
		pictureOper.Restore_wheelview(145, 300, 25, 150, month);
		
		pictureOper.RestoreImage(430, 70, 25, 490, 0, 0, 0, doneImg);
			pictureOper.RestoreText(20, 480, 70, 0, 490, 0, 0, 0, Language.language.get("ButtonDone"), doneTxt);
			doneTxt.setTextSize(pictureOper.Restore_textsize(20));
		pictureOper.RestoreImage(430, 70, 25, 570, 0, 0, 0, cancelImg);
			pictureOper.RestoreText(20, 480, 70, 0, 570, 0, 0, 0, Language.language.get("ButtonCancel"), cancelTxt);
			cancelTxt.setTextSize(pictureOper.Restore_textsize(20));
		pictureOper.RestoreText(20, 480, 70, 25, 80, 0, 0, 0, Language.language.get("ExpirationDateTitleLabel"), EffDateHade);
			EffDateHade.setTextSize(pictureOper.Restore_textsize(20));
	}
	
	private void EffMonthAndYear(WheelView year,WheelView month){
		//set month
		final Calendar c = Calendar.getInstance();   
		c.set(Calendar.YEAR,c.get(Calendar.YEAR)+year.getCurrentItem());
		c.set(Calendar.MONTH,month.getCurrentItem());       
	}
	
	@SuppressWarnings("deprecation")
	private void showPopForEffDate_Pad(){ 
		
		LayoutInflater inflater = (LayoutInflater) Base_Activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		View time_pop_window_View = inflater.inflate(R.layout.trans_popwindow, null); 
		
		// The pad popup covers the full screen size plus 50 units, and the inner picker panel is
		// centred in it the same way as the page.
		final PopupWindow time_PopupWindow = new PopupWindow(time_pop_window_View,Base_Width,Base_Height + 50,true);
			time_PopupWindow.setAnimationStyle(R.style.popup_in_out);
			time_PopupWindow.showAsDropDown(time_pop_window_View, 0, 0);
		
		//trans_inside_bg
		RelativeLayout trans_inside_bg = (RelativeLayout) time_pop_window_View.findViewById(R.id.trans_date_bg);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MainLayoutWidth,MainLayoutHeight);
				params.leftMargin = Base_Width/2 - MainLayoutWidth/2; 
				params.topMargin = Base_Height/2 - MainLayoutHeight/2; 
			trans_inside_bg.setLayoutParams(params);
		
		//wheel view
		final WheelView year = new WheelView(Base_Activity);
		final WheelView month = new WheelView(Base_Activity);
		
		// Same index tracking as the phone popup: a year offset and a zero-based month index.
		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				EffMonthAndYear(year,month);
				if (wheel == year){
					pop_save_year = newValue;
				}
				if (wheel == month){
					pop_save_month = newValue;
				}
			}
		};
		
		OnWheelClickedListener click = new OnWheelClickedListener() {
			public void onItemClicked(WheelView wheel, int itemIndex) {
					if (wheel == year){
						pop_save_year = itemIndex;
					}
					if (wheel == month){
						pop_save_month = itemIndex;
					}
				
					wheel.setCurrentItem(itemIndex, true);
				}
		};
		
		//Month layout
		{
			curMonth = pop_calendar.get(Calendar.MONTH); 
			
			month.setViewAdapter(new DateArrayAdapter(Base_Activity, months, 0,pictureOper.Restore_textsize(20)));
			month.setCurrentItem(curMonth);
			
			month.addChangingListener(listener);
			month.addClickingListener(click); 
			
			trans_inside_bg.addView(month);
		}
		
		//Year layout
		{
			curYear = pop_calendar.get(Calendar.YEAR);
			
			year.setViewAdapter(new DateNumericAdapter(Base_Activity,curYear,curYear+20, 0,pictureOper.Restore_textsize(20)));
			year.setCurrentItem(curYear);
			
			year.addChangingListener(listener);
			year.addClickingListener(click);
			
			trans_inside_bg.addView(year);
		}
		
		// Done without moving a wheel gives the creation month of the current year.
		pop_save_year = 0;
		pop_save_month = curMonth;
			
		//done image
		ImageView doneImg = new ImageView(Base_Activity);
			// Both the Done and Cancel images use the same drawable and are told apart only by the
			// text views laid over them.
			doneImg.setImageDrawable(Base_Activity.getResources().getDrawable(R.drawable.share_cancel_on));
			doneImg.setMaxHeight(1000);doneImg.setMaxWidth(1000);doneImg.setScaleType(ScaleType.FIT_XY);
		trans_inside_bg.addView(doneImg);
		
		doneImg.setOnClickListener(new View.OnClickListener(){//done click & edt set text
			@Override
			public void onClick(View v) {
				//Store year&month value
				String year_txt = Integer.toString(pop_calendar.get(Calendar.YEAR)+pop_save_year);   
				String month_txt = Integer.toString(pop_save_month+1);
				String date_txt;
					if (month_txt.length()<2){
						date_txt = "0"+month_txt+" / "+year_txt;
					}else{
						date_txt = month_txt+" / "+year_txt;
					}
					
				EffectiveDateEdt.setText(date_txt); SecurityNoEdt.requestFocus();openKeyboard(SecurityNoEdt);
				time_PopupWindow.dismiss();
			}
		});
		
		//cancel image
		ImageView cancelImg = new ImageView(Base_Activity);
			cancelImg.setImageDrawable(Base_Activity.getResources().getDrawable(R.drawable.share_cancel_on));
			cancelImg.setMaxHeight(1000);cancelImg.setMaxWidth(1000);cancelImg.setScaleType(ScaleType.FIT_XY);
		trans_inside_bg.addView(cancelImg);
		
		cancelImg.setOnClickListener(new View.OnClickListener(){//cancel click
			@Override
			public void onClick(View v) {
				SecurityNoEdt.requestFocus();openKeyboard(SecurityNoEdt);
				time_PopupWindow.dismiss();
			}
		});
		
		//done text
		TextView doneTxt = new TextView(Base_Activity);
			doneTxt.setGravity(Gravity.CENTER); doneTxt.setTextColor(0xFFFFFFFF);
		trans_inside_bg.addView(doneTxt);
		
		//cabcel text
		TextView cancelTxt = new TextView(Base_Activity);
			cancelTxt.setGravity(Gravity.CENTER); cancelTxt.setTextColor(0xFFFFFFFF);
		trans_inside_bg.addView(cancelTxt);
		
		//expired date text
		TextView EffDateHade = new TextView(Base_Activity);
			EffDateHade.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL); EffDateHade.setTextColor(0xFFFFFFFF);
		trans_inside_bg.addView(EffDateHade);
		
		// The month wheel takes the left 120 units and the year wheel the next 228 at x 122. Done
		// and Cancel follow at y 330 and 365 under the title at y 10.
		pictureOper.Restore_wheelview(228, 280, 122, 45, year);
		pictureOper.Restore_wheelview(120, 280, 0, 45, month);
		
		pictureOper.RestoreImage(350, 30, 0, 330, 0, 0, 0, doneImg);
			pictureOper.RestoreText(20, 350, 30, 0, 330, 0, 0, 0, Language.language.get("ButtonDone"), doneTxt);
			doneTxt.setTextSize(pictureOper.Restore_textsize(20));
		pictureOper.RestoreImage(350, 30, 0, 365, 0, 0, 0, cancelImg);
			pictureOper.RestoreText(20, 350, 30, 0, 365, 0, 0, 0, Language.language.get("ButtonCancel"), cancelTxt);
			cancelTxt.setTextSize(pictureOper.Restore_textsize(20));
		pictureOper.RestoreText(20, 350, 30, 0, 10, 0, 0, 0, Language.language.get("ExpirationDateTitleLabel"), EffDateHade);
			EffDateHade.setTextSize(pictureOper.Restore_textsize(20));
	}
}
