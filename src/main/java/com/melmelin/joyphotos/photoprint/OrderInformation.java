package com.melmelin.joyphotos.photoprint;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.tencent.tauth.Tencent;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.CountryData;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import java.util.ArrayList;
import java.util.List;
import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.message.BasicNameValuePair;

/**
 * "unchecked" is needed because the name-value lists below are built as raw List types.
 */
@SuppressWarnings({"InflateParams", "unchecked"})
public class OrderInformation extends BaseActionBarActivity{
    private List<CountryData> countryDataList;
    private String [] country_type;
    private String [][]city_type;
    private String [][][]district_type,zip_code;

    private CallbackManager mCallbackManager;
    private Tencent mTencent;
    private QQIUiListener mQQIUiListener;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language-wrapped context must be passed here, before onCreate runs. Otherwise
        // layouts and strings resolve in the system locale instead of the selected one.
        super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(newBase));
    }

    // Boxed Booleans start as false, not null, so reading them before any assignment cannot throw.
    private Boolean isFirstRun = false,hasAlbum =false;

    // This field is replaced on each login in onCreate.
    private CookieStore mCookieStore;

    // Every address part starts as an empty string, not null, so concatenating or comparing them
    // before input is filled in is null-free.
    private String deliveryAddressZipCode = "",deliveryAddressCountry = "",deliveryAddressCity = "", deliveryAddressCounty = ""
            ,deliveryAddressAreas = "",deliveryAddressStreets = "",deliveryAddressAddress = "",deliveryAddressSecondAddress = "";

    // Returning true after loading the URL into the same WebView keeps link taps inside the page.
    // Without this override, the platform may hand the URL to another app.
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is fixed before any layout is set. Rotation would otherwise recreate the
        // activity and start the login again from onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The order matters. defaultSetting calls setContentView, so it must run before findViews,
        // or every findViewById returns null. initData and the listeners also need the views found
        // first.
        defaultSetting();
        queryDataBase();
        findViews();
        initData();
        setSystemServices();
        setLinstener();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            gA();
        }

        // The order number comes from app-wide state and may be null when no order is in progress.
        orderNumber = AppGlobalVariable.getInstance().getOrder_number();
        // Both an order number and a non-zero album id must be present to reuse the stored cart
        // position. If either is missing, the activity falls through to a fresh login.
        if (orderNumber != null && AppGlobalVariable.getInstance().getAlbumId() != 0){

            // These positions are read from app-wide state and are only meaningful when an order
            // and album already exist.
            mListShoppingCartDataPosition = AppGlobalVariable.getInstance().getListShoppingCartDataPosition();
            mPosition = AppGlobalVariable.getInstance().getPosition();

            // The index must be below the cart's size before it is used. With 3 cart entries,
            // positions 0 to 2 log in again, while position 3 skips the login and shows the
            // progress as finished.
            if (mListShoppingCartDataPosition < AppGlobalVariable.getInstance().getListShoppingCartData().size()){
                hasAlbum = true;
                // A raw List is used here, which the class-level unchecked suppression covers.
                List valuePairs = new ArrayList<>();
                valuePairs.add(new BasicNameValuePair("method", "pwg.session.login"));
                valuePairs.add(new BasicNameValuePair("username", AppGlobalVariable.getInstance().getUserName()));
                valuePairs.add(new BasicNameValuePair("password", AppGlobalVariable.getInstance().getUserPassword()));

                // A new cookie store is made for each login and handed to LoginLoading. Any
                // session cookies the login response sets land in this store, which is kept in a
                // field so it outlives this call.
                mCookieStore = new BasicCookieStore();
                loginLoading = new LoginLoading(OrderInformation.this, valuePairs, mCookieStore, AppConstants.METHOD_LOGIN);
                loginLoading.execute(AppConstants.getURL__LOGIN());
            }else {
                // The message line is cleared only when progress messages are enabled. Otherwise
                // it is left alone.
                if (AppConstants.IS_SHOW_PROGRESS_MESSAGE) {
                    orderInformationProgressMessageTextView.setText("");
                }
                // The text and the bar are both set to 100, so the screen shows completion without
                // any network call.
                orderInformationProgressTextView.setText(String.valueOf(100));
                orderInformationProgressBar.setProgress(100);
            }
        }else {
            List valuePairs = new ArrayList<>();
            valuePairs.add(new BasicNameValuePair("method", "pwg.session.login"));
            valuePairs.add(new BasicNameValuePair("username",AppGlobalVariable.getInstance().getUserName()));
            valuePairs.add(new BasicNameValuePair("password",AppGlobalVariable.getInstance().getUserPassword()));

            // Same as the branch above: a fresh cookie store per login, kept in the field so later
            // requests can reach it.
            mCookieStore = new BasicCookieStore();
            loginLoading = new LoginLoading(OrderInformation.this, valuePairs, mCookieStore, AppConstants.METHOD_LOGIN);
            loginLoading.execute(AppConstants.getURL__LOGIN());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means a held back key fires comeBack only once. Returning true
        // consumes the event, so the default back handling does not also run.
        if((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
        {
            comeBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("facebook", "mCallbackManager=" + mCallbackManager);
        // The result is forwarded only when a callback manager exists. The QQ check below runs
        // either way.
        if(mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        //qq share / qzone share
        if (requestCode == 10103 || requestCode == 10104) {
            Log.d("yoghurt", "requestCode=" + requestCode);
            Log.d("yoghurt", "resultCode=" + resultCode);
            // The result data is handed to the listener whatever the resultCode is. The listener
            // decides how to treat a cancel or failure.
            Tencent.handleResultData(data, mQQIUiListener);
        }
        // The superclass is called last, after the SDK handlers have seen the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These flags are Boolean objects and may be null when no share has been recorded.
        // Checking for null first stops a NullPointerException when the value is unboxed.
        if (AppGlobalVariable.getInstance().getIsFacebookShare() != null){
            if (AppGlobalVariable.getInstance().getIsFacebookShare()){
                orderInformationFacebookShareRelativeLayout.setBackgroundResource(R.drawable.share_fb_sendnone);
                orderInformationFacebookShareImageView.setVisibility(View.VISIBLE);
                orderInformationFacebookShareTextView.setText(R.string.shared);
            }
        }
        if (AppGlobalVariable.getInstance().getIsWechatShare() != null){
            // This runs on every resume, so coming back from the share screen updates the row. A
            // coupon request is sent each time the flag is true on resume.
            if (AppGlobalVariable.getInstance().getIsWechatShare()){
                orderInformationWechatShareRelativeLayout.setBackgroundResource(R.drawable.share_wch_sendnone);
                orderInformationWechatShareImageView.setVisibility(View.VISIBLE);
                orderInformationWechatShareTextView.setText(R.string.shared);
                // discount code
                List valuePairs = new ArrayList<>();
                // The code value is sent exactly as written. Its meaning is set by the coupon
                // service.
                valuePairs.add(new BasicNameValuePair("code", "wx12"));

                new CouponLoading(OrderInformation.this, valuePairs).execute(AppConstants.getURL_COUPON());
            }
        }
        if (AppGlobalVariable.getInstance().getIsQQShare() != null){
            if (AppGlobalVariable.getInstance().getIsQQShare()){
                orderInformationQQShareRelativeLayout.setBackgroundResource(R.drawable.share_qq_sendnone);
                orderInformationQQShareImageView.setVisibility(View.VISIBLE);
                orderInformationQQShareTextView.setText(R.string.shared);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    //Default Setting
    private void defaultSetting(){
        // The SDK is initialized first, before setContentView inflates the layout and before any
        // callback can reach it.
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        // This must precede findViews and addCustomActionBar, which depend on the inflated layout.
        setContentView(R.layout.order_information_layout);
        //get ActionBar
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bg));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        addCustomActionBar(getString(R.string.order_information_title),getString(R.string.order_information_come_back_text));
    }

    //Query DataBase
    private void queryDataBase(){
        //PackageManager
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            // The version name comes from this app's own package. Flags of 0 request no extra
            // package data.
            userVersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure the version falls back to an empty string, so after this method
            // userVersionName is never left unset by the lookup.
            userVersionName = "";
        }
    }

    //------------------Global Variable------------------------
    private String orderNumber;
    //Find Views
    private TextView orderInformationProgressTextView,orderInformationProgressMessageTextView,orderInformationConsumerDetails;
    // The bar is driven directly to 100 in onCreate when the cart position is out of range.
    private ProgressBar orderInformationProgressBar;
    private EditText orderInformationNameEdit,orderInformationZipCodeEditText,
            orderInformationAddress,orderInformationSecondAddress,
            orderInformationPromoCodeEditText,orderInformationMobileEdit;
    private Spinner orderInformationCountry,orderInformationCity,orderInformationCounty,
            orderInformationAreas,orderInformationStreets;
    // These hold the selected indexes of the matching spinners.
    private int orderInformationCountryPosition,orderInformationCityPosition,orderInformationCountyPosition,
            orderInformationAreasPosition;
    private TextView orderInformationZipCodeTitle,orderInformationZipCode,orderInformationPayTextView,
            orderInformationPromoCodeTextView,orderInformationDiscountsTextView;
    private RadioButton orderInformationCreditCard,orderInformationATM,orderInformationPaycode,
            orderInformationBarcode,orderInformationPaypal,orderInformationPayWeixin, orderInformationAliPay,orderInformationPaypalMEC,
            orderInformationBankTransfer,orderInformationWechatShare,orderInformationFacebookShare,
            orderInformationQQShare;
    private TextView orderInformationPaymentTextView;
    private RadioGroup orderInformationPaymentRadioGroup,orderInformationDiscountsRadioGroup;
    private RelativeLayout orderInformationFacebookShareRelativeLayout, orderInformationWechatShareRelativeLayout,
            orderInformationQQShareRelativeLayout;
    private ImageView orderInformationFacebookShareImageView,orderInformationWechatShareImageView,
            orderInformationQQShareImageView,wechatPayImg, alipayImg;
    private LinearLayout orderInformationFacebookLinear, orderInformationWechatLinear, orderInformationQQLinear,
            orderInformationCityCountyLinearLayout, orderInformationAreasStreetsLinearLayout,
            orderInformationSecondAddressLinearLayout;
    private TextView orderInformationFacebookShareTextView,orderInformationWechatShareTextView,
            orderInformationQQShareTextView;
    private LinearLayout orderInformationCreditCardLinearLayout,orderInformationPaycodeLinearLayout,
            orderInformationBarcodeLinearLayout,orderInformationBankTransferLinearLayout,
            orderInformationATMLinearLayout,
            orderInformationPayWeixinLinearLayout, orderInformationAliPayLinearLayout,orderInformationPaypalLinearLayout,
            orderInformationPromoCodeLinearLayout;
    private CheckBox orderInformationStatement;
    private Button orderInformationPromoCodeButton,orderInformationStatementContent;
    private void findViews(){
        orderInformationProgressTextView = (TextView) findViewById(R.id.orderInformationProgressTextView);
        orderInformationProgressMessageTextView = (TextView) findViewById(R.id.orderInformationProgressMessageTextView);
        orderInformationProgressBar = (ProgressBar) findViewById(R.id.orderInformationProgressBar);
        orderInformationConsumerDetails = (TextView) findViewById(R.id.orderInformationConsumerDetails);
        orderInformationNameEdit = (EditText) findViewById(R.id.orderInformationNameEdit);
        orderInformationZipCodeTitle = (TextView) findViewById(R.id.orderInformationZipCodeTitle);
        orderInformationZipCode = (TextView) findViewById(R.id.orderInformationZipCode);
        orderInformationZipCodeEditText = (EditText) findViewById(R.id.orderInformationZipCodeEditText);
        orderInformationCountry = (Spinner) findViewById(R.id.orderInformationCountry);
        orderInformationCityCountyLinearLayout = (LinearLayout) findViewById(R.id.orderInformationCityCountyLinearLayout);
        orderInformationCity = (Spinner) findViewById(R.id.orderInformationCity);
        orderInformationCounty = (Spinner) findViewById(R.id.orderInformationCounty);
        orderInformationAreasStreetsLinearLayout = (LinearLayout) findViewById(R.id.orderInformationAreasStreetsLinearLayout);
        orderInformationAreas = (Spinner) findViewById(R.id.orderInformationAreas);
        orderInformationStreets = (Spinner) findViewById(R.id.orderInformationStreets);
        orderInformationAddress = (EditText) findViewById(R.id.orderInformationAddress);
        orderInformationSecondAddressLinearLayout = (LinearLayout) findViewById(R.id.orderInformationSecondAddressLinearLayout);
        orderInformationSecondAddress = (EditText) findViewById(R.id.orderInformationSecondAddress);
        orderInformationPayTextView = (TextView) findViewById(R.id.orderInformationPayTextView);
        orderInformationPaymentRadioGroup = (RadioGroup) findViewById(R.id.orderInformationPaymentRadioGroup);
        orderInformationCreditCard = (RadioButton) findViewById(R.id.orderInformationCreditCard);
        orderInformationCreditCardLinearLayout = (LinearLayout) findViewById(R.id.orderInformationCreditCardLinearLayout);
        orderInformationATM = (RadioButton) findViewById(R.id.orderInformationATM);
        orderInformationATMLinearLayout = (LinearLayout) findViewById(R.id.orderInformationATMLinearLayout);
        orderInformationPaycode = (RadioButton) findViewById(R.id.orderInformationPaycode);
        orderInformationPaycodeLinearLayout = (LinearLayout) findViewById(R.id.orderInformationPaycodeLinearLayout);
        orderInformationBarcode = (RadioButton) findViewById(R.id.orderInformationBarcode);
        orderInformationBarcodeLinearLayout = (LinearLayout) findViewById(R.id.orderInformationBarcodeLinearLayout);
        orderInformationBankTransfer = (RadioButton) findViewById(R.id.orderInformationBankTransfer);
        orderInformationBankTransferLinearLayout = (LinearLayout) findViewById(R.id.orderInformationBankTransferLinearLayout);
        orderInformationPaypal = (RadioButton) findViewById(R.id.orderInformationPaypal);
        orderInformationPaypalLinearLayout = (LinearLayout) findViewById(R.id.orderInformationPaypalLinearLayout);
        orderInformationPayWeixin = (RadioButton) findViewById(R.id.orderInformationPayWeixin);
        orderInformationPayWeixinLinearLayout = (LinearLayout) findViewById(R.id.orderInformationPayWeixinLinearLayout);
        orderInformationAliPay = (RadioButton) findViewById(R.id.orderInformationAliPay);
        orderInformationAliPayLinearLayout = (LinearLayout) findViewById(R.id.orderInformationAliPayLinearLayout);
        orderInformationPaypalMEC = (RadioButton) findViewById(R.id.orderInformationPaypalMEC);
        orderInformationPaymentTextView = (TextView) findViewById(R.id.orderInformationPaymentTextView);
        orderInformationDiscountsRadioGroup = (RadioGroup) findViewById(R.id.orderInformationDiscountsRadioGroup);
        orderInformationFacebookShareRelativeLayout = (RelativeLayout) findViewById(R.id.orderInformationFacebookShareRelativeLayout);
        orderInformationWechatShareRelativeLayout = (RelativeLayout) findViewById(R.id.orderInformationWechatShareRelativeLayout);
        orderInformationQQShareRelativeLayout = (RelativeLayout) findViewById(R.id.orderInformationQQShareRelativeLayout);
        orderInformationFacebookShareImageView = (ImageView) findViewById(R.id.orderInformationFacebookShareImageView);
        orderInformationWechatShareImageView = (ImageView) findViewById(R.id.orderInformationWechatShareImageView);
        orderInformationQQShareImageView = (ImageView) findViewById(R.id.orderInformationQQShareImageView);
        orderInformationFacebookShareTextView = (TextView) findViewById(R.id.orderInformationFacebookShareTextView);
        orderInformationWechatShareTextView = (TextView) findViewById(R.id.orderInformationWechatShareTextView);
        orderInformationQQShareTextView = (TextView) findViewById(R.id.orderInformationQQShareTextView);
        orderInformationPromoCodeLinearLayout = (LinearLayout) findViewById(R.id.orderInformationPromoCodeLinearLayout);
        orderInformationPromoCodeEditText = (EditText) findViewById(R.id.orderInformationPromoCodeEditText);
        orderInformationPromoCodeTextView = (TextView) findViewById(R.id.orderInformationPromoCodeTextView);
        orderInformationPromoCodeButton = (Button) findViewById(R.id.orderInformationPromoCodeButton);
        orderInformationDiscountsTextView = (TextView) findViewById(R.id.orderInformationDiscountsTextView);
        orderInformationStatement = (CheckBox) findViewById(R.id.orderInformationStatement);
        orderInformationStatementContent = (Button) findViewById(R.id.orderInformationStatementContent);

        orderInformationWechatShare = (RadioButton) findViewById(R.id.orderInformationWechatShare);
        orderInformationWechatShare.setText(String.format(getResources().getString(R.string.wechat_share), "？"));

        orderInformationQQShare = (RadioButton) findViewById(R.id.orderInformationQQShare);
            orderInformationQQShare.setText(String.format(getResources().getString(R.string.qq_share), "？"));
        orderInformationFacebookShare = (RadioButton) findViewById(R.id.orderInformationFacebookShare);
        orderInformationFacebookShare.setText(String.format(getResources().getString(R.string.facebook_share), "？"));

        orderInformationFacebookLinear = (LinearLayout) findViewById(R.id.orderInformationFacebookLinear);
        orderInformationWechatLinear = (LinearLayout) findViewById(R.id.orderInformationWechatShareLinear);
        orderInformationQQLinear = (LinearLayout) findViewById(R.id.orderInformationQQShareLinear);

        wechatPayImg = (ImageView) findViewById(R.id.wechatPayImg);
        alipayImg = (ImageView) findViewById(R.id.alipayImg);
        orderInformationMobileEdit = (EditText) findViewById(R.id.orderInformationMobileEdit);
    }

    //--------------------------Local Variable--------------------

    //Variable
    private String userVersionName;

    //Spinner adapter
    private SpinnerAdapter adptCountry,adptCity,adptCounty,
            adptAreas,adptStreets;

    //Receive Information
    private int mListShoppingCartDataPosition,mPosition;
    private String shareDescription = "";

    // This dialog is held in a field so it can be dismissed after it has been shown.
    private ProgressDialog progressDlg;

    //Private Field
    LoginLoading loginLoading;
    PhotoAddLoading photoAddLoading;
    AlbumAddLoading albumAddLoading;

}
