/*
 * Runs one payment session inside a single Activity, driven entirely by the extras of the Intent
 * that launched it. For "credit" and "MIT_AppPayment" it builds an on-screen payment page plus a
 * TransSuccess result page, and switchPage moves between them while pageFlag tracks which one is
 * showing. For "credit" it also drives a CSwiperController card reader. For "paycode", "barcode"
 * and "atm_account" it shows no page and sends the order at once through TransactionsSent.
 * Outcomes arrive through catchResult, and returnResultToMainActivity, or the countdown timeout,
 * packs them into the result Intent and finishes.
 */
package com.priberio.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bbpos.cswiper.CSwiperController;
import com.priberio.apppayment.R;
import com.priberio.internet.TransactionsSent;
import com.priberio.other.CustomDialog;
import com.priberio.other.Picture_operations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaypageMainactivity extends AppCompatActivity
{
    /**
     * Action of the call-state service intent that startCallStateService starts and
     * endCallStateService stops.
     */
    private static final String INTENT_ACTION_CALL_STATE = "com.bbpos.cswiper.CALL_STATE";
    private IncomingCallServiceReceiver incomingCallServiceReceiver;
    /**
     * Static, so the static getKsn can reach it; it is created only on the "credit" path, and
     * every use of it assumes that path ran.
     */
    private static CSwiperController cswiperController;
    private CSwiperController.CSwiperStateChangedListener stateChangedListener;

    private ProgressDialog processDialog;
    private boolean isPDshowing = false;

    /**
     * Set in onCreate to the running instance and handed to the layout classes alongside the
     * Context.
     */
    public static PaypageMainactivity mainActivity;
    public static String pribeRioUrl = "https://www.paygate.example/";
    public static String testPribeRioUrl = "https://test.paygate.example/";
    /**
     * Static, so other classes can read the wheel images without holding this activity; filled by
     * getBundle.
     */
    public static int wheelBgImg;
    public static int wheelValImg;
    /**
     * Positional list that the layouts and the upload read by index. Entries 0 to 11 are merchant
     * id, password, price, order info, order number, name, mobile, email, production flag, note 1,
     * note 2 and pay type; onCreate appends six more.
     */
    private ArrayList<String> CustomerData = new ArrayList<String>();
    /**
     * Holds the swiped card as cardholder name, masked PAN and expiry, in that order, for
     * paypage_Layout.setCardData.
     */
    private ArrayList<String> CardData = new ArrayList<String>();
    /**
     * The 19-entry list built from CustomerData and sent by TransactionsSent on the non-page pay
     * types.
     */
    private ArrayList<String> UploadData = new ArrayList<String>();
    private RelativeLayout MainLayout;
    private TransSuccess transSuccess;
    private Picture_operations pictureOper;
    private Language language;
    private Intent resultIntent = new Intent();
    private Bundle resultBundle = new Bundle();
    private int widthPixels, heightPixels;
    private CountDownTimer Timer;
    private AlertDialog CownDowDialog;
    /**
     * 1 means the payment page is showing and 0 means the result page is showing; onKeyDown reads
     * it to decide whether Back prompts.
     */
    private int pageFlag = 1;
    private int StatusBarHeight;
    private boolean isPhone;
    /**
     * Result fields start as empty strings, so any field catchResult never set still goes back as
     * "" rather than null.
     */
    private String RespCode = "", BuySafeNo = "", Td = "", web = "", MN = "", ErrorMessage = "";
    private String ApproveCode = "", note1 = "", note2 = "", Last4Cardno = "", EXT = "" ,ChkValue = "";
    private String resultPayType = "", barcodeA = "", barcodeB = "", barcodeC = "", PayCode = "";
    private String StoreType = "", ATMBankID = "", ATMAccount = "", ATMBankName = "";
    private String contractNBR;

    private String MerchantID;
    private String TransPwd;
    private String Price;
    private String OrderInfo;
    private String OrderNo;
    private String CustomerName;
    private String Mobile;
    private String Email;
    private String isProduction;
    private String Note1;
    private String Note2;
    private boolean needSign,orderNoChk;
    /**
     * Timeout in seconds; zero or less disables both the countdown and its opening notice.
     */
    private int CountdownTime;

    private String ProductName;
    private String ProductPrice;
    private String ProductQuantity;
    private String DueDate;
    private String UserNo;
    private String BillDate;
    private boolean needWheel;
    private String Term;

    private AlertDialog about_dialog;

    //Intent
    private int MainLayoutAddress;
    private int PayPage;
    private int Direction;
    private int LanguageSetting;
    private int PaypageColor;
    private int TB_Color;
    private int TB_TextColor;
    private int TB_ButtonColor;
    private int Img_textColor;
    private int BorderColor;
    private int TitleColor;
    private int ContentBgColor;
    private int ContentDescColor;
    private int ContentTvColor;
    private int BtnBgColor;
    private int BtnColor;
    private int VisaImg;
    private int MITReceiveAnim;
    private int MITSuccessMedia;
    public int wheelBtnImg;

    private int writePadBgColor;
    private int writePadTitleColor;
    private int writePadBtnColor;
    private int writePadAlpha;

    private String PayType;
    private Paypage_Layout paypage_Layout;
    private MITpage_Layout mitpage_Layout;

    /**
     * Copies every Intent extra into fields and seeds CustomerData with its first twelve entries.
     * The merchant id, price and order number are read from the keys "web", "MN" and "Td", the
     * same keys the result bundle reuses. Integer extras that are absent read as 0, and boolean
     * extras as false. The production flag is kept as the text "true" or "false" so it can sit in
     * the string list, and it is parsed back with Boolean.parseBoolean wherever a boolean is
     * needed.
     */
    private void getBundle()
    {
        Bundle bundle = getIntent().getExtras();

        //Layout config
        MainLayoutAddress = bundle.getInt("MainLayout");
        PayPage = bundle.getInt("Paypage");
        Direction = bundle.getInt("Direction");
        LanguageSetting = bundle.getInt("Language");
        PaypageColor = bundle.getInt("PaypageColor");
        TB_Color = bundle.getInt("TB_Color");
        TB_TextColor = bundle.getInt("TB_TextColor");
        TB_ButtonColor = bundle.getInt("TB_ButtonColor");
        Img_textColor = bundle.getInt("Img_textColor");
        BorderColor = bundle.getInt("BorderColor");
        TitleColor = bundle.getInt("TitleColor");
        ContentBgColor = bundle.getInt("ContentBgColor");
        ContentDescColor = bundle.getInt("ContentDescColor");
        ContentTvColor = bundle.getInt("ContentTvColor");
        BtnBgColor = bundle.getInt("BtnBgColor");
        BtnColor = bundle.getInt("BtnColor");
        VisaImg = bundle.getInt("VisaImg");
        wheelBtnImg = bundle.getInt("wheelBtnImg");
        wheelBgImg = bundle.getInt("wheelBgImg");
        wheelValImg = bundle.getInt("wheelValImg");

        writePadBgColor = bundle.getInt("writePadBgColor");
        writePadAlpha = bundle.getInt("writePadAlpha");
        writePadTitleColor= bundle.getInt("writePadTitleColor");
        writePadBtnColor= bundle.getInt("writePadBtnColor");

        MITReceiveAnim = bundle.getInt("MITReceiveAnim");
        MITSuccessMedia = bundle.getInt("MITSuccessMedia");

        //TokenPayment consumer data
        PayType = bundle.getString("PayType");

        MerchantID = bundle.getString("web");
        TransPwd = bundle.getString("TransPwd");
        Price = bundle.getString("MN");
        OrderInfo = bundle.getString("OrderInfo");
        OrderNo = bundle.getString("Td");
        CustomerName = bundle.getString("CustomerName");
        Mobile = bundle.getString("Mobile");
        Email = bundle.getString("Email");
        isProduction = String.valueOf(bundle.getBoolean("isProduction"));
        Note1 = bundle.getString("Note1");
        Note2 = bundle.getString("Note2");
        isPhone = bundle.getBoolean("isPhone");
        needSign = bundle.getBoolean("needSign");
        orderNoChk = bundle.getBoolean("oderNoChk",false);
        CountdownTime = bundle.getInt("timeoutSec");

        ProductName = bundle.getString("ProductName");
        ProductPrice = bundle.getString("ProductPrice");
        ProductQuantity = bundle.getString("ProductQuantity");
        DueDate = bundle.getString("DueDate");
        UserNo = bundle.getString("UserNo");
        BillDate = bundle.getString("BillDate");
        needWheel = bundle.getBoolean("needWheel",false);
        Term = bundle.getString("Term");


        // Cleared first so the twelve entries always begin at index 0, whatever the list held
        // before.
        CustomerData.clear();
        CustomerData.add(MerchantID);
        CustomerData.add(TransPwd);
        CustomerData.add(Price);
        CustomerData.add(OrderInfo);
        CustomerData.add(OrderNo);
        CustomerData.add(CustomerName);
        CustomerData.add(Mobile);
        CustomerData.add(Email);
        CustomerData.add(isProduction);
        CustomerData.add(Note1);
        CustomerData.add(Note2);
        CustomerData.add(PayType);
    }

    /**
     * Stored for the TransactionsSent call in onCreate, so it only reaches that call if it is set
     * before onCreate runs.
     */
    public void setContractNBR(String contractNBR){
        this.contractNBR = contractNBR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must run before anything else here: Language, the layout choice and the pay-type branch
        // all read the fields it fills.
        getBundle();

        language = new Language(LanguageSetting, CountdownTime);
        mainActivity = PaypageMainactivity.this;

        // Only these two pay types get a visible page; the else branch builds no view and calls no
        // setContentView.
        if (PayType.equals("credit") || PayType.equals("MIT_AppPayment"))
        {
            // The layout resource id and the container id (PayPage) both come from the caller's
            // extras, not from this package's resources.
            setContentView(MainLayoutAddress);
            getSupportActionBar().hide();
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            widthPixels = dm.widthPixels;
            heightPixels = dm.heightPixels;

            Rect rectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
            // The top of the visible frame is taken as the status bar height and is used only for
            // portrait phones below.
            StatusBarHeight = rectangle.top;

            TypedValue tv = new TypedValue();
            int actionBarHeight = 0;
            if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());

            MainLayout = (RelativeLayout) findViewById(PayPage);

            // Picture_operations always receives the shorter side first. Example: a 1920x1080
            // landscape screen gives (1080, 1920). A 1080x1920 portrait phone with a 72-pixel
            // status bar gives (1080, 1848). A portrait tablet with a 112-pixel action bar gives
            // (968, 2032).
            if (widthPixels > heightPixels)
            {
                pictureOper = new Picture_operations(heightPixels, widthPixels);
            }
            else
            {
                if (isPhone)
                {
                    pictureOper = new Picture_operations(widthPixels, heightPixels - StatusBarHeight);
                }
                else
                {
                    pictureOper = new Picture_operations(widthPixels - actionBarHeight, heightPixels + actionBarHeight);
                }
            }

            // Only a non-phone with Direction 0 changes the requested orientation; phones and
            // Directions 1 and 2 keep the current setting.
            if (isPhone)
            {
                //default
            }
            else
            {
                if (Direction == 1 || Direction == 2)
                {
                    //default
                }
                else
                {
                    //default(Direction=0)
                    if (Direction == 0)
                        setRequestedOrientation(10);
                }
            }

            CustomDialog customDialog = new CustomDialog(PaypageMainactivity.this);

            // Six empty slots make indices 12 to 17 exist, so both page layouts see the same
            // eighteen-entry shape that the non-page pay types fill with product and billing
            // values.
            CustomerData.add("");
            CustomerData.add("");
            CustomerData.add("");
            CustomerData.add("");
            CustomerData.add("");
            CustomerData.add("");

            if(PayType.equals("credit"))
            {
                // The call-state service and receiver let an incoming call stop an active swipe;
                // onDestroy undoes both through endCallStateService.
                startCallStateService();//Phone call
                stateChangedListener = new StateChangedListener();
                // setDetectDeviceChange makes the controller report plug and unplug events, which
                // StateChangedListener uses to fetch the KSN and start swiping.
                cswiperController = CSwiperController.createInstance(getApplicationContext(), stateChangedListener);
                cswiperController.setDetectDeviceChange(true);

                paypage_Layout = new Paypage_Layout(PaypageMainactivity.this, mainActivity, MainLayout, widthPixels, heightPixels, pictureOper, language,
                        PaypageColor,TB_Color,TB_TextColor,TB_ButtonColor,Img_textColor,BorderColor,TitleColor,ContentBgColor,ContentDescColor,
                                           ContentTvColor,BtnBgColor,BtnColor,VisaImg,CustomerData, isPhone, needSign, Boolean.parseBoolean(isProduction),orderNoChk,needWheel,Term);
            }
            else if (PayType.equals("MIT_AppPayment"))
            {
                mitpage_Layout = new MITpage_Layout(PaypageMainactivity.this, mainActivity, MainLayout, widthPixels, heightPixels, pictureOper, language,
                        MITReceiveAnim,MITSuccessMedia,CustomerData, isPhone, needSign, Boolean.parseBoolean(isProduction),orderNoChk);
            }

            // Built for both page types; switchPage and onConfigurationChanged return early when
            // it is null.
            transSuccess = new TransSuccess(PaypageMainactivity.this, mainActivity, MainLayout, widthPixels, heightPixels, pictureOper, language,
                    PaypageColor, BorderColor, TitleColor, ContentBgColor, ContentDescColor, ContentTvColor, BtnBgColor, BtnColor,writePadBgColor,writePadAlpha,writePadTitleColor,writePadBtnColor,isPhone);


            // Starts the timeout and shows the opening notice together; the notice is kept in
            // CownDowDialog until the timeout dialog replaces it.
            if (CountdownTime > 0)
            {
                CountdownTimer();
                myAlertDialog();
            }
        }
        else
        {
            //enter barcode & paycode
            if (PayType.equals("paycode"))
            {
                // Each branch appends the six entries 12 to 17. Paycode has no product, so its
                // first three stay empty.
                CustomerData.add("");
                CustomerData.add("");
                CustomerData.add("");
                CustomerData.add(DueDate);
                CustomerData.add(UserNo);
                CustomerData.add(BillDate);
            }else if (PayType.equals("barcode"))
            {
                CustomerData.add(ProductName);
                CustomerData.add(ProductPrice);
                CustomerData.add(ProductQuantity);
                CustomerData.add(DueDate);
                CustomerData.add(UserNo);
                CustomerData.add(BillDate);
            }else if (PayType.equals("atm_account"))
            {
                CustomerData.add(ProductName);
                CustomerData.add(ProductPrice);
                CustomerData.add(ProductQuantity);
                CustomerData.add(DueDate);
                CustomerData.add(UserNo);
                CustomerData.add(BillDate);
            }

            // Requires PayType to be one of the three above, because the reads below go up to
            // index 17 and only those branches add entries past 11. The password (index 1) and
            // production flag (index 8) are left out and passed to TransactionsSent as separate
            // arguments.
            UploadData.clear();
            UploadData.add(CustomerData.get(0));
            UploadData.add(CustomerData.get(2));
            UploadData.add(CustomerData.get(3));
            UploadData.add(CustomerData.get(4));
            UploadData.add(CustomerData.get(5));
            UploadData.add(CustomerData.get(6));
            UploadData.add(CustomerData.get(7));
            UploadData.add("");
            UploadData.add(CustomerData.get(9));
            UploadData.add(CustomerData.get(10));
            UploadData.add("");
            UploadData.add("1");
            UploadData.add(CustomerData.get(11));
            UploadData.add(CustomerData.get(12));
            UploadData.add(CustomerData.get(13));
            UploadData.add(CustomerData.get(14));
            UploadData.add(CustomerData.get(15));
            UploadData.add(CustomerData.get(16));
            UploadData.add(CustomerData.get(17));

            // The result comes back later through catchResult and returnResultToMainActivity,
            // since this activity shows no page of its own.
            new TransactionsSent(this,PaypageMainactivity.this, UploadData,TransPwd,Boolean.parseBoolean(isProduction),needSign,language.langSelect, Price, contractNBR).execute();
        }
    }

    /**
     * Shows the timeout notice at start-up. Its only button has an empty listener, so pressing it
     * just dismisses the dialog.
     */
    private AlertDialog myAlertDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(language.language.get("TimerAlertViewMessage"));
        DialogInterface.OnClickListener listener1 = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {}
        };
        builder.setNeutralButton(language.language.get("ButtonYES"), listener1);

        CownDowDialog = builder.create();
        CownDowDialog.show();

        return CownDowDialog;
    }

    private void CountdownTimer()
    {
        // Seconds are turned into milliseconds: a timeoutSec of 90 gives 90000 ms, with ticks
        // every 1000 ms that do nothing. Only onFinish acts.
        Timer = new CountDownTimer(CountdownTime*1000, 1000)
        {
            public void onTick(long millisUntilFinished){}

            // The timeout dialog is not cancelable, so the only way out is its button, which ends
            // the session with RespCode "XT".
            public void onFinish()
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(PaypageMainactivity.this);
                builder.setMessage(language.language.get("TransactionTimeoutAlertMessage"));
                DialogInterface.OnClickListener listener1 = new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // By the time of the click, CownDowDialog already refers to the timeout
                        // dialog assigned below, so this closes that dialog.
                        CownDowDialog.cancel();

                        // Every other field keeps whatever catchResult stored, or "", so a partial
                        // result can go back alongside the timeout code.
                        RespCode = "XT";

                        resultBundle.putString("RespCode", RespCode);
                        resultBundle.putString("BuySafeNo", BuySafeNo);
                        resultBundle.putString("Td", Td);
                        resultBundle.putString("web", web);
                        resultBundle.putString("MN", MN);
                        resultBundle.putString("ErrorMessage", ErrorMessage);
                        resultBundle.putString("ApproveCode", ApproveCode);
                        resultBundle.putString("note1", note1);
                        resultBundle.putString("note2", note2);
                        resultBundle.putString("Last4Cardno", Last4Cardno);
                        resultBundle.putString("ChkValue", ChkValue);
                        resultBundle.putString("EXT", EXT);
                        resultBundle.putString("PayType", resultPayType);
                        resultBundle.putString("barcodeA", barcodeA);
                        resultBundle.putString("barcodeB", barcodeB);
                        resultBundle.putString("barcodeC", barcodeC);
                        resultBundle.putString("PayCode", PayCode);
                        resultBundle.putString("StoreType", StoreType);
                        resultBundle.putString("ATMBankID", ATMBankID);
                        resultBundle.putString("ATMAccount", ATMAccount);
                        resultBundle.putString("ATMBankName", ATMBankName);

                        resultIntent.putExtras(resultBundle);
                        setResult(10, resultIntent);
                        finish();
                    }
                };
                builder.setNeutralButton(language.language.get("ButtonYES"), listener1);
                builder.setCancelable(false);

                CownDowDialog = builder.create();
                CownDowDialog.show();
            }
        };
        Timer.start();
    }

    /**
     * Guarded because Timer is only created when CountdownTime is positive; otherwise the field is
     * still null.
     */
    public void cancelCownDownTimer()
    {
        if (CountdownTime > 0)
        {
            Timer.cancel();
        }
    }

    /**
     * Only stores the values; nothing is sent back until returnResultToMainActivity or the timeout
     * handler runs. payType goes to resultPayType, so the PayType the session started with stays
     * unchanged.
     */
    public void catchResult (String respCode,String buySafeNo,String td,String web1,String mn,String errorMessage,String approveCode,
                             String note1,String note2,String last4Cardno,String ext,String chkValue,String payType,
                             String barcodeA,String barcodeB,String barcodeC,String payCode,String storeType,
                             String atmBankID,String atmAccount,String atmBankName)
    {
        RespCode = respCode;
        BuySafeNo = buySafeNo;
        Td = td;
        web = web1;
        MN = mn;
        ErrorMessage = errorMessage;
        ApproveCode = approveCode;
        this.note1 = note1;
        this.note2 = note2;
        Last4Cardno = last4Cardno;
        EXT = ext;
        ChkValue = chkValue;

        resultPayType = payType;
        this.barcodeA = barcodeA;
        this.barcodeB = barcodeB;
        this.barcodeC = barcodeC;
        PayCode = payCode;
        StoreType = storeType;
        ATMBankID = atmBankID;
        ATMAccount = atmAccount;
        ATMBankName = atmBankName;
    }

    /**
     * Puts the 21 stored result fields into the shared bundle under fixed keys, sets it on the
     * result Intent with result code 10 and finishes. The "PayType" key carries resultPayType from
     * catchResult.
     */
    public void returnResultToMainActivity()
    {
        resultBundle.putString("RespCode", RespCode);
        resultBundle.putString("BuySafeNo", BuySafeNo);
        resultBundle.putString("Td", Td);
        resultBundle.putString("web", web);
        resultBundle.putString("MN", MN);
        resultBundle.putString("ErrorMessage", ErrorMessage);
        resultBundle.putString("ApproveCode", ApproveCode);
        resultBundle.putString("note1", note1);
        resultBundle.putString("note2", note2);
        resultBundle.putString("Last4Cardno", Last4Cardno);
        resultBundle.putString("ChkValue", ChkValue);
        resultBundle.putString("EXT", EXT);
        resultBundle.putString("PayType", resultPayType);
        resultBundle.putString("barcodeA", barcodeA);
        resultBundle.putString("barcodeB", barcodeB);
        resultBundle.putString("barcodeC", barcodeC);
        resultBundle.putString("PayCode", PayCode);
        resultBundle.putString("StoreType", StoreType);
        resultBundle.putString("ATMBankID", ATMBankID);
        resultBundle.putString("ATMAccount", ATMAccount);
        resultBundle.putString("ATMBankName", ATMBankName);

        resultIntent.putExtras(resultBundle);
        setResult(10, resultIntent);
        finish();
    }

    /**
     * Flag 0 hides the active payment page, shows the result page and triggers its sign image as
     * if tapped. Flag 1 reverses that, and for MIT also restarts receiving. Any other value is
     * only stored. Both branches do nothing when transSuccess was never built or has been
     * released.
     */
    public void switchPage(int pageFlag, String respCode, String buySafeNo, String td, String payType, String ext)
    {
        this.pageFlag = pageFlag;

        if (pageFlag == 0)
        {
            if (transSuccess == null)
            {
                return;
            }

            // Only EXT is stored here; the other values go straight to
            // transSuccess.catchDetailResult and are not kept on this activity.
            EXT = ext;

            transSuccess.isPhone(PaypageMainactivity.this.isPhone);
            transSuccess.catchDetailResult(MerchantID, TransPwd, respCode, buySafeNo, td, payType, PaypageMainactivity.this.isProduction);

            if (PayType.equals("credit"))
            {
                paypage_Layout.PaypageINVISIBLE();
            }
            else if (PayType.equals("MIT_AppPayment"))
            {
                mitpage_Layout.MITPageINVISIBLE();
            }

            transSuccess.TransPageVis();

            transSuccess.SignImg.performClick();
        }
        else if (pageFlag == 1)
        {
            if (transSuccess == null)
            {
                return;
            }

            if (PayType.equals("credit"))
            {
                paypage_Layout.PaypageVISIBLE();
            }
            else if (PayType.equals("MIT_AppPayment"))
            {
                mitpage_Layout.MITPageVISIBLE();

                mitpage_Layout.startMITReceive();
            }

            transSuccess.TransPageInvis();
        }
    }

    /**
     * Drives the reader as a loop: plugging in requests the KSN, the KSN reply starts a swipe, and
     * timeouts, decodes and decode errors call autoSwipe again to keep it going.
     */
    private class StateChangedListener implements CSwiperController.CSwiperStateChangedListener
    {
        @Override
        public void onWaitingForDevice()
        {
        }

        @Override
        public void onDevicePlugged()
        {
            // Answers a plug-in by asking for the KSN; onGetKsnCompleted continues the flow.
            cswiperController.getCSwiperKsn();
        }

        @Override
        public void onDeviceUnplugged()
        {
            CustomDialog.closeDialog();
        }

        public void onCardSwipeDetected() {}

        @Override
        public void onPinEntryDetected(CSwiperController.PINKey pinKey) {}

        @Override
        public void onEPBDetected() {}

        @Override
        public void onNoDeviceDetected()
        {
        }

        @Override
        public void onTimeout() {
            // autoSwipe toggles start and stop based on the current controller state, so this
            // restarts or stops listening depending on that state.
            autoSwipe();
        }

        @Override
        public void onInterrupted() {}

        @Override
        public void onError(int errorCode, String message)
        {
            // Only error codes -1 and -2 show a dialog; any other code is ignored.
            if (errorCode == -1)
            {
                String msg = "ERROR";

                CustomDialog.DialogWithBtn(msg);
            }

            else if (errorCode == -2)
            {
                String msg = "ERROR_FAIL_TO_START";

                CustomDialog.DialogWithBtn(msg);
            }
        }

        @Override
        public void onGetKsnCompleted(String ksn)
        {
            CustomDialog.closeDialog();
            if (isPDshowing)
                processDialog.dismiss();
            Toast.makeText(PaypageMainactivity.this,  language.language.get("ReaderToastLabel"), Toast.LENGTH_LONG).show();
            autoSwipe();
        }

        @Override
        public void onWaitingForCardSwipe() {}

        @Override
        public void onDecodeCompleted(HashMap<String, String> decodeData)
        {
            autoSwipe();

            // A card is accepted only when the masked PAN is exactly 16 characters long. Example:
            // a 15-character masked PAN takes the else branch and shows the decode error instead
            // of filling the page.
            if (decodeData.get("maskedPAN").toString().length() == 16)
            {
                CustomDialog.closeDialog();

                CardData.clear();

                // Order matters: setCardData receives the name, the masked PAN and the expiry at
                // positions 0, 1 and 2. Only the name is trimmed.
                CardData.add(decodeData.get("cardholderName").toString().trim());
                CardData.add(decodeData.get("maskedPAN").toString());
                CardData.add(decodeData.get("expiryDate").toString());

                // paypage_Layout exists only on the "credit" path, which is also the only path
                // that creates the reader and this listener.
                paypage_Layout.setCardData(CardData);
                autoSwipe();
            }
            else
            {
                String msg = language.language.get("CardReaderDecodeErrorAlertMessage02");

                CustomDialog.DialogWithBtn(msg);
            }
        }

        @Override
        public void onDecodeError(CSwiperController.DecodeResult decodeError)
        {
            // All four branches show the same message and call autoSwipe; only the last one also
            // dismisses the progress dialog, and only when isPDshowing is set.
            if (decodeError == CSwiperController.DecodeResult.DECODE_SWIPE_FAIL)
            {
                String msg = language.language.get("CardReaderDecodeErrorAlertMessage");

                CustomDialog.DialogWithBtn(msg);
                autoSwipe();
            }

            else if (decodeError == CSwiperController.DecodeResult.DECODE_CRC_ERROR)
            {
                String msg = language.language.get("CardReaderDecodeErrorAlertMessage");

                CustomDialog.DialogWithBtn(msg);
                autoSwipe();
            }

            else if (decodeError == CSwiperController.DecodeResult.DECODE_COMM_ERROR)
            {
                String msg = language.language.get("CardReaderDecodeErrorAlertMessage");

                CustomDialog.DialogWithBtn(msg);
                autoSwipe();
            }

            else
            {
                if (isPDshowing)
                    processDialog.dismiss();
                String msg = language.language.get("CardReaderDecodeErrorAlertMessage");

                CustomDialog.DialogWithBtn(msg);
                autoSwipe();
            }
        }

        @Override
        public void onWaitingForPinEntry() {}
    }

    /**
     * The intent is limited to this app's package. The receiver is registered only while the field
     * is null, so repeated calls do not register it twice.
     */
    private void startCallStateService()
    {
        Intent callStateIntent = new Intent();
        callStateIntent.setAction(INTENT_ACTION_CALL_STATE);
        callStateIntent.setPackage(getPackageName());
        startService(callStateIntent);
        if (incomingCallServiceReceiver == null)
        {
            incomingCallServiceReceiver = new IncomingCallServiceReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.bbpos.cswiper.INCOMING_CALL");
            registerReceiver(incomingCallServiceReceiver, intentFilter);
        }
    }

    /**
     * Clearing the field after unregistering lets a later startCallStateService register a fresh
     * receiver.
     */
    private void endCallStateService()
    {
        Intent callStateIntent = new Intent();
        callStateIntent.setAction(INTENT_ACTION_CALL_STATE);
        callStateIntent.setPackage(getPackageName());
        stopService(callStateIntent);
        if (incomingCallServiceReceiver != null)
        {
            unregisterReceiver(incomingCallServiceReceiver);
            incomingCallServiceReceiver = null;
        }
    }

    private class IncomingCallServiceReceiver extends BroadcastReceiver
    {
        public void onReceive(Context context, Intent intent)
        {
            // Stops the reader only when it is not idle. An IllegalStateException from the
            // controller is logged and not rethrown, so the broadcast never fails.
            if (intent.getAction().equals("com.bbpos.cswiper.INCOMING_CALL"))
            {
                try
                {
                    if (cswiperController.getCSwiperState() != CSwiperController.CSwiperControllerState.STATE_IDLE)
                    {
                        cswiperController.stopCSwiper();
                    }
                }
                catch (IllegalStateException e)
                {
                    e.printStackTrace();
                    Log.i("com.priberio.apppayment",e.getMessage());
                }
            }
        }
    }

    /**
     * Static so outside classes can request the KSN; the reply comes back asynchronously through
     * onGetKsnCompleted.
     */
    public static void getKsn()
    {
        cswiperController.getCSwiperKsn();
    }

    /**
     * Flips the reader: an idle controller is started, any other state is stopped. Callers that
     * want listening to continue rely on the controller having returned to idle after the previous
     * swipe.
     */
    public void autoSwipe()
    {
        try
        {
            if (cswiperController.getCSwiperState() == CSwiperController.CSwiperControllerState.STATE_IDLE)
            {
                cswiperController.startCSwiper();
            }

            else
            {
                cswiperController.stopCSwiper();
            }
        }
        catch (IllegalStateException e)
        {
            e.printStackTrace();
            Log.i("com.priberio.apppayment",e.getMessage());
        }
    }

    /**
     * Returns true when the text does not match, so true means the number is rejected. Accepted
     * forms are "09" plus 8 digits, or "0", one digit from 2 to 8, then 7 or 8 digits. Example:
     * "0912345678" and "0223456789" return false, while "12345" returns true.
     */
    public static boolean mobileCheck(EditText edittext)
    {
        Pattern p = Pattern.compile("^((09)[0-9]{8})|(0[2-8]{1}[0-9]{7,8})$");
        Matcher m = p.matcher(edittext.getText().toString());
        if (!m.matches())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static boolean emailCheck(EditText edittext)
    {
        Pattern p = Pattern.compile("^([a-zA-Z0-9._%-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,4})*$");
        Matcher m = p.matcher(edittext.getText().toString());
        if (!m.matches())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Reports whether the active network is available; with no active network it returns false.
     */
    public static boolean CheckNetwork(Activity activity)
    {
        ConnectivityManager connManager = (ConnectivityManager) activity.getSystemService(CONNECTIVITY_SERVICE);
        boolean IsConnected = false;
        if (connManager.getActiveNetworkInfo() != null)
        {
            IsConnected = connManager.getActiveNetworkInfo().isAvailable();
        }
        if (!IsConnected)
        {
            return false;
        }

        return IsConnected;
    }

    /**
     * Each step runs in order inside one try, so an exception logs its message and skips every
     * later step, including the reference clearing.
     */
    private void releaseSrc()
    {
        try
        {
            MainLayout.setBackgroundResource(0);

            if (CustomerData != null)
                CustomerData.clear();

            if (CardData != null)
                CardData.clear();

            if (UploadData != null)
                UploadData.clear();

            // The layout for the current pay type releases its own resources before transSuccess
            // does.
            if (PayType.equals("credit"))
            {
                paypage_Layout.releaseSrc();
            }
            else if (PayType.equals("MIT_AppPayment"))
            {
                mitpage_Layout.releaseSrc();
            }

            transSuccess.releaseSrc();

            if (paypage_Layout != null)
                paypage_Layout = null;
            if (transSuccess != null)
                transSuccess = null;
            if (pictureOper != null)
                pictureOper = null;
            if (language != null)
                language = null;
        }
        catch (Exception e)
        {
            Log.i("com.priberio.apppayment",e.getMessage());
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // super.onDestroy runs first, then only the two page pay types tear down their resources.
        // Other pay types go straight to System.gc.
        if (PayType.equals("credit"))
        {
            cswiperController.deleteCSwiper();
            endCallStateService();
            // A countdown left running would show its timeout dialog on the finished activity.
            cancelCownDownTimer();
            releaseSrc();
        }
        else if (PayType.equals("MIT_AppPayment"))
        {
            // MIT has no reader or call service, so only its receiving is stopped before the
            // shared cleanup.
            mitpage_Layout.stopMITReceive();
            cancelCownDownTimer();
            releaseSrc();
        }

        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back asks for confirmation only while the payment page is showing; Yes finishes
            // without setting a result. On the result page the key returns false without calling
            // super.
            if (pageFlag == 1)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(PaypageMainactivity.this);
                builder.setMessage(language.language.get("ActionCancelAlertMessage"));
                builder.setPositiveButton(language.language.get("ButtonYES"), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        finish();
                    }
                });
                builder.setNegativeButton(language.language.get("ButtonCancel"), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        return ;
                    }
                });

                about_dialog = builder.create();
                about_dialog.show();

                return true;
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // Null on the non-page pay types and after releaseSrc, in which case no resizing happens.
        if (transSuccess == null)
            return;

        // Phones react only when turning to landscape, by showing the landscape write pad. Other
        // devices resize every page with fresh display metrics, passing 0 for landscape and 1 for
        // any other orientation.
        if (isPhone)
        {
            if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
                transSuccess.showWP_Land();
        }
        else
        {
            if(newConfig.orientation== Configuration.ORIENTATION_LANDSCAPE)
            {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);

                if (PayType.equals("credit"))
                {
                    paypage_Layout.Resize(0, dm.widthPixels, dm.heightPixels);
                }
                else if (PayType.equals("MIT_AppPayment"))
                {
                    mitpage_Layout.Resize(0, dm.widthPixels, dm.heightPixels);
                }
                transSuccess.Resize(0, dm.widthPixels, dm.heightPixels);
            }
            else
            {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);

                if (PayType.equals("credit"))
                {
                    paypage_Layout.Resize(1, dm.widthPixels, dm.heightPixels);
                }
                else if (PayType.equals("MIT_AppPayment"))
                {
                    mitpage_Layout.Resize(1, dm.widthPixels, dm.heightPixels);
                }
                transSuccess.Resize(1, dm.widthPixels, dm.heightPixels);
            }
        }

    }

    /**
     * Stricter than CheckNetwork: the active network must be present, connected and available.
     */
    public boolean haveInternet()
    {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected() || !info.isAvailable())
        {
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode)
        {
            // Shows the location-permission error only when a result came back and the first
            // permission was denied; an empty result array does nothing.
            case 104:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
                {
                    Toast.makeText(PaypageMainactivity.this, getString(R.string.permission_ACCESS_LOCATION_error), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
