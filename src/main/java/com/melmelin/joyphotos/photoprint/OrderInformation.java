package com.melmelin.joyphotos.photoprint;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import android.widget.Toast;
import androidx.core.app.NavUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.AlbumAddData;
import com.melmelin.joyphotos.db.datamodel.AnniversayData;
import com.melmelin.joyphotos.db.datamodel.AreasData;
import com.melmelin.joyphotos.db.datamodel.ByteArrayImageData;
import com.melmelin.joyphotos.db.datamodel.CalculatePromoTotalAmtData;
import com.melmelin.joyphotos.db.datamodel.CitiesData;
import com.melmelin.joyphotos.db.datamodel.CountryData;
import com.melmelin.joyphotos.db.datamodel.CouponData;
import com.melmelin.joyphotos.db.datamodel.CreateOrderWithUsernameData;
import com.melmelin.joyphotos.db.datamodel.GetUsersAllOrdersByUserNameData;
import com.melmelin.joyphotos.db.datamodel.HttpPostData;
import com.melmelin.joyphotos.db.datamodel.OrderDetailJsonData;
import com.melmelin.joyphotos.db.datamodel.OrderDetailsData;
import com.melmelin.joyphotos.db.datamodel.PhotoAddData;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.ProvincesData;
import com.melmelin.joyphotos.db.datamodel.ResponseMultiDetail;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.db.datamodel.StreetsData;
import com.melmelin.joyphotos.db.datamodel.TypeData;
import com.melmelin.joyphotos.db.datamodel.UserInfoAddData;
import com.melmelin.joyphotos.library.photoedit.ImageViewUtil;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.melmelin.joyphotos.util.CustomMultiPartEntity;
import com.melmelin.joyphotos.util.HttpUtils;
import com.melmelin.joyphotos.util.MultiFunction;
import com.melmelin.joyphotos.util.MySSLSocketFactory;
import com.melmelin.joyphotos.util.Typefaces;
import com.melmelin.joyphotos.util.Util;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import haoran.imagefilter.IImageFilter;
import haoran.imagefilter.Image;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 訂購訊息
 */
/**
 * Order summary screen showing the price breakdown, payment choice, discount way and delivery
 * address. All order state is read from the AppGlobalVariable singleton. The computed total,
 * discount and summary text are written back to it.
 */
/**
 * Order form: a cascading address picker (country, city, county, then areas and streets) and the
 * order totals for the chosen discount option.
 */
/**
 * Order form screen. It collects the recipient, address, discount and payment choice, then starts
 * order creation.
 */
/**
 * "unchecked" is needed because the name-value lists below are built as raw List types.
 */
@SuppressWarnings({"InflateParams", "unchecked"})
public class OrderInformation extends BaseActionBarActivity{
    private List<CountryData> countryDataList;
    private String [] country_type;
    private String [][]city_type;
    private String [][][]district_type,zip_code;

	/*
	 * 3rd facebook
	 */
	private CallbackManager mCallbackManager;// fb mCallbackManager
	private Tencent mTencent;// QQ API
    private QQIUiListener mQQIUiListener;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language-wrapped context must be passed here, before onCreate runs. Otherwise
        // layouts and strings resolve in the system locale instead of the selected one.
        super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(newBase));
    }

    /**
     * While true, each spinner level restores the saved selection from AppGlobalVariable by name.
     * It is cleared once the last level of the current data mode has been restored.
     */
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
            sendPageViewEvent();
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
	
	
	/*
	 * 自定义ActionBar
	 */
	private void addCustomActionBar(String title,String home_text)
	{
		LayoutInflater mInflater = LayoutInflater.from(OrderInformation.this);
        // Inflated with no parent, since the view is handed to the action bar as its custom view
        // at the end of this method.
        View customActionBarView = mInflater.inflate(R.layout.common_action_bar_layout, null);
        
        TextView textView_title = (TextView) customActionBarView.findViewById(R.id.commonActionBarTitleTextView);
		textView_title.setText(title);
		textView_title.setSelected(true);
		
		TextView textView_back = (TextView) customActionBarView.findViewById(R.id.commonActionBarHomeTextView);
		textView_back.setText(home_text);
		
        /*
		 * actionBar_back
		 */
        LinearLayout actionBar_back = (LinearLayout) customActionBarView.findViewById(R.id.commonActionBarHomeLinearLayout);
		actionBar_back.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				comeBack();
			}
		});
        
        /*
         * actionBar_Next
         */
        LinearLayout actionBar_Next = (LinearLayout) customActionBarView.findViewById(R.id.commonActionBarNextLinearLayout);
        actionBar_Next.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				try
				{
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					// getCurrentFocus() can return null when no view has focus. The empty catch
					// lets validation go on even if hiding the keyboard fails.
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				} 
				catch (Exception e) 
				{
				}
				
				// city data ids 1, 2 and 4 only need the name; the others need both address lines too
				if(AppGlobalVariable.getInstance().getSelectCityDataId() != 1 
						&& AppGlobalVariable.getInstance().getSelectCityDataId() != 2
						&& AppGlobalVariable.getInstance().getSelectCityDataId() != 4)
				{
					if(orderInformationNameEdit.getText().toString().equalsIgnoreCase("") 
							|| orderInformationAddress.getText().toString().equalsIgnoreCase("")
							|| orderInformationSecondAddress.getText().toString().equalsIgnoreCase(""))
					{
						AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
				        builder.setMessage(R.string.dialog_order_information_please_fill_information)
				        		.setPositiveButton(R.string.dialog_order_information_please_fill_information_fire, null);
				        builder.create().show();
						
						return;
					}
				}
				else
				{
					if(orderInformationNameEdit.getText().toString().equalsIgnoreCase(""))
					{
						AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
				        builder.setMessage(R.string.dialog_order_information_please_fill_information)
				        		.setPositiveButton(R.string.dialog_order_information_please_fill_information_fire, null);
				        builder.create().show();
						
						return;
					}
					else if(orderInformationNameEdit.getText().toString().length() > 0)
					{
						// Only on this branch may the name not be made up of digits alone. An
						// empty name never gets here, which matters because isNumeric("") is true.
						if(isNumeric(orderInformationNameEdit.getText().toString()))
						{
							AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
					        builder.setMessage(R.string.dialog_order_information_err_format)
					        		.setPositiveButton(R.string.dialog_order_information_please_fill_information_fire, null);
					        builder.create().show();
							
							return;
						}
					}
				}
				
				
				
				// The chosen discount option must be confirmed before the order proceeds, and a
				// null flag counts as unconfirmed. The dialog button starts verification or
				// sharing, then the method returns. The user has to tap Next again after the flag
				// is set.
				switch(orderInformationDiscountsRadioGroup.getCheckedRadioButtonId())
				{
					case R.id.orderInformationPromoCode:
					{
						if(AppGlobalVariable.getInstance().getIsPromoCodeVerification() == null ||
								AppGlobalVariable.getInstance().getIsPromoCodeVerification() == false)
						{
							AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
					        builder.setMessage(R.string.dialog_promo_code_verification_error)
					        		.setPositiveButton(R.string.dialog_promo_code_verification_error_fire, 
					        				new DialogInterface.OnClickListener() 
					        {
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
									
									// The code sent is whatever is in the promo field when the
									// dialog button is pressed, not when Next was tapped.
									urlParams.add(new BasicNameValuePair("code", orderInformationPromoCodeEditText.getText().toString()));
									
									new CouponLoading(OrderInformation.this,urlParams).execute(new String[] {AppConstants.getURL_COUPON()});
								}
							});
					        
					        builder.create().show();
							
							return;
						}
					}
					break;
					
					
					case R.id.orderInformationFacebookShare:
					{
						if(AppGlobalVariable.getInstance().getIsFacebookShare() == null ||
								AppGlobalVariable.getInstance().getIsFacebookShare() == false)
						{
							AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
					        builder.setMessage(R.string.dialog_facebook_share_error)
					        		.setPositiveButton(R.string.dialog_facebook_share_error_fire, 
					        				new DialogInterface.OnClickListener() 
					        {
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									facebookLogin();
								}
							});
					        
					        builder.create().show();
							
							return;
						}
					}
					break;
					
					
					case R.id.orderInformationWechatShare:
					{
						if(AppGlobalVariable.getInstance().getIsWechatShare() == null ||
								AppGlobalVariable.getInstance().getIsWechatShare() == false)
						{
							AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
					        builder.setMessage(R.string.dialog_wechat_share_error)
					        		.setPositiveButton(R.string.dialog_facebook_share_error_fire, 
					        				new DialogInterface.OnClickListener() 
					        {
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									shareToWechat();
								}
							});
					        
					        builder.create().show();
							
							return;
						}
					}
					break;
					
					
					case R.id.orderInformationQQShare:
					{
						if(AppGlobalVariable.getInstance().getIsQQShare() == null ||
								AppGlobalVariable.getInstance().getIsQQShare() == false)
						{
							AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
					        builder.setMessage(R.string.dialog_qq_share_error)
					        		.setPositiveButton(R.string.dialog_facebook_share_error_fire, 
					        				new DialogInterface.OnClickListener() 
					        {
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									shareToQQ();
								}
							});
					        
					        builder.create().show();
							
							return;
						}
					}
					break;
					
					default:
					break;
				}
				
				// The statement box must be ticked. Tapping the dialog button only closes it and
				// nothing is submitted.
				if(orderInformationStatement.isChecked() != true)
				{
					{
						AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
				        builder.setMessage(R.string.dialog_agree_statement_error)
				        		.setPositiveButton(R.string.dialog_agree_statement_error_fire, 
				        				new DialogInterface.OnClickListener() 
				        {
							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
							}
						});
				        
				        builder.create().show();
					}
					
					return;
				}
				
				// While this index is still below the cart size, only the uploading dialog is
				// shown and nothing is sent. The check below is its exact complement, so exactly
				// one of the two branches runs on each tap.
				if(mListShoppingCartDataPosition < AppGlobalVariable.getInstance().getListShoppingCartData().size())
				{
					AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
			        builder.setMessage(R.string.dialog_photo_uploading)
			        		.setPositiveButton(R.string.dialog_photo_uploading_fire,new DialogInterface.OnClickListener() 
			        		{																				
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
								}
							});
			        builder.create().show();
				}
				
				// The order's user info is submitted only once the index has reached or passed the
				// cart size. With an empty cart this happens at once.
				if(mListShoppingCartDataPosition >= AppGlobalVariable.getInstance().getListShoppingCartData().size())
				{
					List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
					
					urlParams.add(new BasicNameValuePair("user_id", String.valueOf(AppGlobalVariable.getInstance().getUserLocaleId())));
					
					urlParams.add(new BasicNameValuePair("email", AppGlobalVariable.getInstance().getUserEmail()));	
					
					urlParams.add(new BasicNameValuePair("country", orderInformationCountry.getSelectedItem().toString()));
					
					// Ids 1 and 2 send city, county and zip code from the spinners and the
					// read-only zip view. A non-empty stored first name takes precedence over the
					// typed name.
					if(AppGlobalVariable.getInstance().getSelectCityDataId() == 1 
							|| AppGlobalVariable.getInstance().getSelectCityDataId() == 2)
					{
						urlParams.add(new BasicNameValuePair("city", orderInformationCity.getSelectedItem().toString()));																	
						urlParams.add(new BasicNameValuePair("county", orderInformationCounty.getSelectedItem().toString()));
						urlParams.add(new BasicNameValuePair("zipcode", orderInformationZipCode.getText().toString()));
						
						if(AppGlobalVariable.getInstance().getUserFirstName().length() > 0)
						{
							urlParams.add(new BasicNameValuePair("first_name", AppGlobalVariable.getInstance().getUserFirstName()));
							urlParams.add(new BasicNameValuePair("last_name", AppGlobalVariable.getInstance().getUserFirstName()));
						}
						else
						{
							urlParams.add(new BasicNameValuePair("first_name", orderInformationNameEdit.getText().toString()));
							urlParams.add(new BasicNameValuePair("last_name", orderInformationNameEdit.getText().toString()));
						}
						
					}
					else if(AppGlobalVariable.getInstance().getSelectCityDataId() != 4)
					{
						// Any id other than 1, 2 and 4 sends city and county as empty strings. The
						// zip code comes from the free-text field, a second address line is added,
						// and tel and mobile both carry the user name.
						urlParams.add(new BasicNameValuePair("city", ""));								
					
						urlParams.add(new BasicNameValuePair("county", ""));
						
						urlParams.add(new BasicNameValuePair("zipcode", orderInformationZipCodeEditText.getText().toString()));
						urlParams.add(new BasicNameValuePair("address2", orderInformationSecondAddress.getText().toString()));
						
						urlParams.add(new BasicNameValuePair("tel", AppGlobalVariable.getInstance().getUserName()));
						urlParams.add(new BasicNameValuePair("mobile", AppGlobalVariable.getInstance().getUserName()));
						
					}
					else
					{
						// Id 4 sends the three spinner selections a second time as dist1 to dist3,
						// alongside city and county.
						urlParams.add(new BasicNameValuePair("city", orderInformationCity.getSelectedItem().toString()));
						urlParams.add(new BasicNameValuePair("county", orderInformationCounty.getSelectedItem().toString()));
						urlParams.add(new BasicNameValuePair("dist1", orderInformationCity.getSelectedItem().toString()));
						urlParams.add(new BasicNameValuePair("dist2", orderInformationCounty.getSelectedItem().toString()));
						urlParams.add(new BasicNameValuePair("dist3", orderInformationAreas.getSelectedItem().toString()));
						urlParams.add(new BasicNameValuePair("zipcode", orderInformationZipCode.getText().toString()));
						
						if(AppGlobalVariable.getInstance().getUserFirstName().length() > 0)
						{
							urlParams.add(new BasicNameValuePair("first_name", AppGlobalVariable.getInstance().getUserFirstName()));
							urlParams.add(new BasicNameValuePair("last_name", AppGlobalVariable.getInstance().getUserFirstName()));
						}
						else
						{
							urlParams.add(new BasicNameValuePair("first_name", orderInformationNameEdit.getText().toString()));
							urlParams.add(new BasicNameValuePair("last_name", orderInformationNameEdit.getText().toString()));
						}
					}
					
					// Every branch sends the first address line, plus the fixed fields below.
					urlParams.add(new BasicNameValuePair("address", orderInformationAddress.getText().toString()));
					
					urlParams.add(new BasicNameValuePair("birthday", ""));
					
					urlParams.add(new BasicNameValuePair("type", "Default"));	 																		
					urlParams.add(new BasicNameValuePair("device_id", AppGlobalVariable.getInstance().getDeviceId_2()));
					
					urlParams.add(new BasicNameValuePair("last_4_card_no", ""));
					
					
					new UserInfoAddLoading(OrderInformation.this,urlParams).execute(new String[] {AppConstants.getURL_URL_USER_INFO_ADD()});
				}
			}
		});
        
        getSupportActionBar().setCustomView(customActionBarView);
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
    /** Order No. */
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
	/**
	 * Index into the shopping cart list. The Next handler compares it with the list size to decide
	 * whether the order can go out yet.
	 */
	/**
	 * Index of the photo within a cart item's drr list, and index of the cart item in the shopping
	 * cart list.
	 */
    private int mListShoppingCartDataPosition,mPosition;
	/**
	 * An empty value makes each share fall back to its default description text.
	 */
    private String shareDescription = "";

	/**
	 * One dialog shared by the WeChat share and the Facebook login flow.
	 */
    // This dialog is held in a field so it can be dismissed after it has been shown.
    private ProgressDialog progressDlg;

    //Private Field
	/**
	 * Kept as fields so comeBack can cancel them when the user leaves.
	 */
    LoginLoading loginLoading;
	/**
	 * Holds the most recent upload task. Each call to startPhotoAddLoading replaces it.
	 */
    PhotoAddLoading photoAddLoading;
    AlbumAddLoading albumAddLoading;


    /**
     * Fills every view from the stored order. For an unpaid order it also recomputes the total,
     * discount and summary text and stores them. It expects all view fields to be bound before it
     * runs.
     */
    private void initData()
    {
        // A new, empty cookie store is created on every call.
        mCookieStore = new BasicCookieStore();

        AppGlobalVariable.getInstance().getSelectCityDataId();

        //選擇的金流
        orderInformationCreditCard.setVisibility(View.VISIBLE);
        orderInformationCreditCardLinearLayout.setVisibility(View.GONE);

        orderInformationATM.setVisibility(View.GONE);
        orderInformationATMLinearLayout.setVisibility(View.GONE);

        orderInformationPaycode.setVisibility(View.GONE);
        orderInformationPaycodeLinearLayout.setVisibility(View.GONE);

        orderInformationBarcode.setVisibility(View.GONE);
        orderInformationBarcodeLinearLayout.setVisibility(View.GONE);

        orderInformationBankTransfer.setVisibility(View.GONE);
        orderInformationBankTransferLinearLayout.setVisibility(View.GONE);

        orderInformationPaypal.setVisibility(View.GONE);
        orderInformationPaypalLinearLayout.setVisibility(View.GONE);

        orderInformationPayWeixin.setVisibility(View.GONE);
        wechatPayImg.setVisibility(View.GONE);
        orderInformationPayWeixinLinearLayout.setVisibility(View.GONE);

        orderInformationAliPay.setVisibility(View.GONE);
        alipayImg.setVisibility(View.GONE);
        orderInformationAliPayLinearLayout.setVisibility(View.GONE);

        orderInformationPaypalMEC.setVisibility(View.GONE);

        // Credit card is checked first so that an unset or unknown payment value still leaves a
        // selection. The switch below overrides it.
        orderInformationCreditCard.setChecked(true);

        // Payment codes: 1 credit card, 2 bank transfer, 3 PayPal, 4 ATM, 5 barcode, 6 paycode, 7
        // WeChat Pay, 8 AliPay, 9 PayPal MEC. The paid-order display below uses the same
        // numbering.
        switch(AppGlobalVariable.getInstance().getPayment())
        {
            case 1:
                orderInformationPaymentRadioGroup.check(R.id.orderInformationCreditCard);
                break;
            case 2:
                orderInformationPaymentRadioGroup.check(R.id.orderInformationBankTransfer);
                break;
            case 3:
                orderInformationPaymentRadioGroup.check(R.id.orderInformationPaypal);
                break;
            case 4:
                orderInformationPaymentRadioGroup.check(R.id.orderInformationATM);
                break;
            case 5:
                orderInformationPaymentRadioGroup.check(R.id.orderInformationBarcode);
                break;
            case 6:
                orderInformationPaymentRadioGroup.check(R.id.orderInformationPaycode);
                break;
            case 7:
                orderInformationPaymentRadioGroup.check(R.id.orderInformationPayWeixin);
                break;
            case 8:
                orderInformationPaymentRadioGroup.check(R.id.orderInformationAliPay);
                break;
            case 9:
                orderInformationPaymentRadioGroup.check(R.id.orderInformationPaypalMEC);
                break;
        }

        // All three discount inputs stay zero unless the chosen way sets them. Only a verified
        // promo code sets an amount or a shipping discount.
        double discounts_pic_pcs = 0;
        double discounts_pic_amt = 0;
        double discounts_ship_amt = 0;

        // Discount ways: 1 none, 2 Facebook share, 3 promo code, 4 WeChat share, 5 QQ share.
        switch(AppGlobalVariable.getInstance().getDiscountsWay())
        {
            // An unknown way falls through to no discount.
            default:
            case 1:
                orderInformationDiscountsRadioGroup.check(R.id.orderInformationNo);
                break;
            case 2:
                orderInformationDiscountsRadioGroup.check(R.id.orderInformationFacebookShare);

                //出現分享至FB
                orderInformationFacebookShareRelativeLayout.setVisibility(View.VISIBLE);

                //如果分享完
                if(AppGlobalVariable.getInstance().getIsFacebookShare() != null && AppGlobalVariable.getInstance().getIsFacebookShare())
                {
                    orderInformationFacebookShareRelativeLayout.setBackgroundResource(R.drawable.share_fb_sendnone);
                    orderInformationFacebookShareImageView.setVisibility(View.VISIBLE);
                    orderInformationFacebookShareTextView.setText(R.string.shared);
                }

                //分享優惠的免費張數
                discounts_pic_pcs = 12;
                break;
            case 3:
                orderInformationDiscountsRadioGroup.check(R.id.orderInformationPromoCode);

                //出現Promo Code
                orderInformationPromoCodeLinearLayout.setVisibility(View.VISIBLE);

                //如果輸入過Promo_Code或使用過Promo_Code
                if (AppGlobalVariable.getInstance().getIsPromoCodeVerification() != null && AppGlobalVariable.getInstance().getIsPromoCodeVerification()) {


                    orderInformationPromoCodeEditText.setText(AppGlobalVariable.getInstance().getPromoCode());
                    orderInformationPromoCodeTextView.setText(AppGlobalVariable.getInstance().getPromoCode());
                    orderInformationPromoCodeEditText.setVisibility(View.GONE);
                    orderInformationPromoCodeTextView.setVisibility(View.VISIBLE);
                    orderInformationPromoCodeButton.setText(getString(R.string.re_enter_promo_code));


                    discounts_pic_pcs = AppGlobalVariable.getInstance().getDiscount_pic_pcs();
                    discounts_pic_amt = AppGlobalVariable.getInstance().getDiscount_pic_amt();
                    discounts_ship_amt = AppGlobalVariable.getInstance().getDiscount_ship_amt();
                    AppGlobalVariable.getInstance().getPromoCode();
                }
                break;
            case 4:
                orderInformationDiscountsRadioGroup.check(R.id.orderInformationWechatShare);

                //出現分享至Wechat
                orderInformationWechatShareRelativeLayout.setVisibility(View.VISIBLE);

                //如果分享完
                if(AppGlobalVariable.getInstance().getIsWechatShare() != null && AppGlobalVariable.getInstance().getIsWechatShare())
                {
                    orderInformationWechatShareRelativeLayout.setBackgroundResource(R.drawable.share_wch_sendnone);
                    orderInformationWechatShareImageView.setVisibility(View.VISIBLE);
                    orderInformationWechatShareTextView.setText(R.string.shared);
                }

                discounts_pic_pcs = 12;
                break;
            case 5:
                orderInformationDiscountsRadioGroup.check(R.id.orderInformationQQShare);

                //出現分享至QQ
                orderInformationQQShareRelativeLayout.setVisibility(View.VISIBLE);

                //如果分享完
                if(AppGlobalVariable.getInstance().getIsQQShare() != null && AppGlobalVariable.getInstance().getIsQQShare())
                {
                    orderInformationQQShareRelativeLayout.setBackgroundResource(R.drawable.share_qq_sendnone);
                    orderInformationQQShareImageView.setVisibility(View.VISIBLE);
                    orderInformationQQShareTextView.setText(R.string.shared);
                }

                discounts_pic_pcs = 12;
                break;
        }

        //如果已付款
        if(AppGlobalVariable.getInstance().getIsPayment() != null && AppGlobalVariable.getInstance().getIsPayment())
        {
            orderInformationConsumerDetails.setText(AppGlobalVariable.getInstance().getConsumerDetails());
        }
        else
        {
            double subtotal = AppGlobalVariable.getInstance().getSubtotal();
            double total;
            double shipmentCost = 0;
            double discount;
            double total_result_temp = 0;

            String consumerDetails = "";


            //將總共單價與運費回算
            for(int i = 0; i < AppGlobalVariable.getInstance().getListShoppingCartData().size(); i++)
            {
                double sum_price;
                Double special_price;

                special_price = AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getPhotoSizeData().getSpecial_price();

                sum_price = 0;

                //將運費拿出來判斷
                if(shipmentCost < AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getPhotoSizeData().getShipment_cost())
                {
                    shipmentCost = AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getPhotoSizeData().getShipment_cost();
                }

                int amount = MultiFunction.getAmout(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr());

                //如果有因為圖片優惠而折數
                if(discounts_pic_pcs > 0)
                {
                    //如果分攤的圖片數量有夠，此項全數折抵
                    if(discounts_pic_pcs >= amount * AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getAmount())
                    {
                        discounts_pic_pcs -= amount * AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getAmount();
                    }
                    else//如果不夠
                    {
                        // The pool covers only part of this item, so only the pictures beyond the
                        // pool are charged and the pool is emptied. Example: pool 4, an item of 3
                        // per set with quantity 2 is 6 pictures, and 2 are charged at
                        // special_price. Every later item then takes the full-price branch.
                        sum_price = special_price * ((amount * AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getAmount()) - discounts_pic_pcs);
                        discounts_pic_pcs = 0;
                    }
                }
                else
                {
                    // Full price is special_price times pictures per set (getAmout of drr) times
                    // the item quantity.
                    sum_price = special_price * (amount * AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getAmount());
                }

                total_result_temp += sum_price;

                // The summary shows the per-set picture count from getAmout, not multiplied by the
                // item quantity. A separator goes between items but not after the last one.
                consumerDetails = consumerDetails + AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getPhotoSizeData().getName() + getString(R.string.order_information_consumer_details_1) + MultiFunction.getAmout(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr()) + getString(R.string.order_information_consumer_details_2);

                if(i < AppGlobalVariable.getInstance().getListShoppingCartData().size() - 1)
                {
                    consumerDetails = consumerDetails + getString(R.string.order_information_consumer_details_2_3);
                }
            }

            // The amount discount reduces only the picture total, and the result is clamped at 0.
            // Shipping is discounted separately below.
            total = total_result_temp - discounts_pic_amt;

            if(total < 0)
            {
                total = 0;
            }

            if(shipmentCost < 0)
            {
                shipmentCost = 0;
            }

            //折抵後的運費
            double discountedShipmentCost = shipmentCost - discounts_ship_amt;

            if(discountedShipmentCost < 0)
            {
                discountedShipmentCost = 0;
            }

            total += discountedShipmentCost;

            if(total != 0)
            {
                total += 0;
            }

            // Rounded up to a whole unit after shipping is added. Example: pictures 251.5 minus 50
            // is 201.5, shipping 60 minus 20 is 40, and the total of 241.5 becomes 242.
            total = Math.ceil(total);

            AppGlobalVariable.getInstance().setTotal(total);

            // Measured against the stored subtotal and the undiscounted shipping, so this covers
            // free pictures, both discounts and the rounding. Example: subtotal 300, shipping 60,
            // total 242 gives a discount of 118. Rounding up reduces this figure by the rounded
            // fraction.
            discount = (double)subtotal + (double)shipmentCost - total;

            AppGlobalVariable.getInstance().setDiscounts(discount);

            // The pattern keeps at most one decimal and drops a trailing zero. 118.0 prints as
            // "118", and 12.25 prints as "12.2" under DecimalFormat's default half-even rounding.
            DecimalFormat formatter = new DecimalFormat("#.#");

            String _subtotal = formatter.format(subtotal);
            String _discount = formatter.format(discount);
            String _shipmentCost = formatter.format(shipmentCost);
            // The total is already whole after ceil, so this pattern never rounds it.
            String _total = new DecimalFormat("#").format(total);

            AppGlobalVariable.getInstance().getSelectCityDataId();

            consumerDetails = consumerDetails + getString(R.string.order_information_consumer_details_2_4) + _subtotal + getString(R.string.dollar_tw) + getString(R.string.order_information_consumer_details_3) + _shipmentCost + getString(R.string.dollar_tw) + getString(R.string.order_information_consumer_details_4) + _discount + getString(R.string.dollar_tw) + getString(R.string.order_information_consumer_details_5) + _total + getString(R.string.dollar_tw);

            AppGlobalVariable.getInstance().setConsumerDetails(consumerDetails);

            orderInformationConsumerDetails.setText(AppGlobalVariable.getInstance().getConsumerDetails());
        }

        // The stored first name fills the field unless it passes isNumeric.
        if(AppGlobalVariable.getInstance().getUserFirstName() != null && !isNumeric(AppGlobalVariable.getInstance().getUserFirstName()))
        {
            orderInformationNameEdit.setText(AppGlobalVariable.getInstance().getUserFirstName());
        }

        Log.d("facebook", "AppGlobalVariable.getInstance().getIsFBLogin()=" + AppGlobalVariable.getInstance().getIsFBLogin());

        orderInformationMobileEdit.setText(AppGlobalVariable.getInstance().getUserMobile());

        int SelectCityDataId = AppGlobalVariable.getInstance().getSelectCityDataId();

        // Ids 1 and 2 use the bundled city and district arrays with a read-only zip code. Id 4
        // loads provinces from an asset file. Any other id shows only the country name and an
        // editable zip code.
        switch(SelectCityDataId)
        {
            case 1:
            case 2:
                orderInformationZipCode.setText(AppGlobalVariable.getInstance().getZipCode());
                orderInformationZipCodeEditText.setVisibility(View.GONE);

                // The country list has a single entry, so position 0 is the only match for a
                // stored country.
                country_type = new String[] {getResources().getString(AppConstants.CITYDATA_TW.getName())};

                adptCountry = new SpinnerAdapter<String>(this, android.R.layout.simple_spinner_item, Arrays.asList(country_type), String.class);
                adptCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                orderInformationCountry.setAdapter(adptCountry);

                city_type = new String[][] {getResources().getStringArray(R.array.city_type_array)};

                adptCity = new SpinnerAdapter<String>(this, android.R.layout.simple_spinner_item, Arrays.asList(city_type[0]), String.class);
                adptCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                orderInformationCity.setAdapter(adptCity);

                // There are 22 district arrays under the single country. The first one fills the
                // county spinner at start.
                district_type = new String[][][] {{
                        getResources().getStringArray(R.array.district_type_array_1),
                        getResources().getStringArray(R.array.district_type_array_2),
                        getResources().getStringArray(R.array.district_type_array_3),
                        getResources().getStringArray(R.array.district_type_array_4),
                        getResources().getStringArray(R.array.district_type_array_5),
                        getResources().getStringArray(R.array.district_type_array_6),
                        getResources().getStringArray(R.array.district_type_array_7),
                        getResources().getStringArray(R.array.district_type_array_8),
                        getResources().getStringArray(R.array.district_type_array_9),
                        getResources().getStringArray(R.array.district_type_array_10),
                        getResources().getStringArray(R.array.district_type_array_11),
                        getResources().getStringArray(R.array.district_type_array_12),
                        getResources().getStringArray(R.array.district_type_array_13),
                        getResources().getStringArray(R.array.district_type_array_14),
                        getResources().getStringArray(R.array.district_type_array_15),
                        getResources().getStringArray(R.array.district_type_array_16),
                        getResources().getStringArray(R.array.district_type_array_17),
                        getResources().getStringArray(R.array.district_type_array_18),
                        getResources().getStringArray(R.array.district_type_array_19),
                        getResources().getStringArray(R.array.district_type_array_20),
                        getResources().getStringArray(R.array.district_type_array_21),
                        getResources().getStringArray(R.array.district_type_array_22)}};

                adptCounty = new SpinnerAdapter<String>(this, android.R.layout.simple_spinner_item, Arrays.asList(district_type[0][0]), String.class);
                adptCounty.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                orderInformationCounty.setAdapter(adptCounty);

                String compareStringTW = AppGlobalVariable.getInstance().getCountry();
                int spinnerPostionTW = ((ArrayAdapter<String>) orderInformationCountry.getAdapter()).getPosition(compareStringTW);

                // Stored selections are restored one level at a time. A deeper level is read only
                // when the stored value sits at position 0. Otherwise that spinner is set to the
                // found position, isFirstRun is set, and deeper levels are left alone here.
                // ArrayAdapter.getPosition returns -1 for a missing value.
                if(spinnerPostionTW == 0)
                {
                    orderInformationCountryPosition = spinnerPostionTW;

                    compareStringTW = AppGlobalVariable.getInstance().getCity();
                    spinnerPostionTW = ((ArrayAdapter<String>) orderInformationCity.getAdapter()).getPosition(compareStringTW);

                    if(spinnerPostionTW == 0)
                    {
                        orderInformationCityPosition = spinnerPostionTW;

                        compareStringTW = AppGlobalVariable.getInstance().getCounty();
                        spinnerPostionTW = ((ArrayAdapter<String>) orderInformationCounty.getAdapter()).getPosition(compareStringTW);

                        orderInformationCounty.setSelection(spinnerPostionTW);
                    }
                    else
                    {
                        isFirstRun = true;

                        orderInformationCity.setSelection(spinnerPostionTW);
                    }
                }
                else
                {
                    isFirstRun = true;

                    orderInformationCountry.setSelection(spinnerPostionTW);
                }

                // Built in the same one-by-22 shape as district_type.
                zip_code = new String[][][] {{
                        getResources().getStringArray(R.array.zip_code_array_1),
                        getResources().getStringArray(R.array.zip_code_array_2),
                        getResources().getStringArray(R.array.zip_code_array_3),
                        getResources().getStringArray(R.array.zip_code_array_4),
                        getResources().getStringArray(R.array.zip_code_array_5),
                        getResources().getStringArray(R.array.zip_code_array_6),
                        getResources().getStringArray(R.array.zip_code_array_7),
                        getResources().getStringArray(R.array.zip_code_array_8),
                        getResources().getStringArray(R.array.zip_code_array_9),
                        getResources().getStringArray(R.array.zip_code_array_10),
                        getResources().getStringArray(R.array.zip_code_array_11),
                        getResources().getStringArray(R.array.zip_code_array_12),
                        getResources().getStringArray(R.array.zip_code_array_13),
                        getResources().getStringArray(R.array.zip_code_array_14),
                        getResources().getStringArray(R.array.zip_code_array_15),
                        getResources().getStringArray(R.array.zip_code_array_16),
                        getResources().getStringArray(R.array.zip_code_array_17),
                        getResources().getStringArray(R.array.zip_code_array_18),
                        getResources().getStringArray(R.array.zip_code_array_19),
                        getResources().getStringArray(R.array.zip_code_array_20),
                        getResources().getStringArray(R.array.zip_code_array_21),
                        getResources().getStringArray(R.array.zip_code_array_22)}};

                // These regions have no area, street or second-address fields.
                orderInformationAreasStreetsLinearLayout.setVisibility(View.GONE);
                orderInformationSecondAddressLinearLayout.setVisibility(View.GONE);
                break;
            case 4:

                countryDataList = new ArrayList<>();

                try {
                    Gson gson = new Gson();
                    Type provincesListType = new TypeToken<List<ProvincesData>>(){}.getType();

                    // The asset is parsed with Gson into provinces. Each level holds the next
                    // through getChildren: province, city, area, street.
                    String json = MultiFunction.loadJSONFromAsset(this, "pcas-code.json");

                    List<ProvincesData> provinces = gson.fromJson(json, provincesListType);

                    // A placeholder province with an empty code and no cities goes first. The
                    // province spinner opens on the prompt, and the city list starts empty.
                    ProvincesData pData = new ProvincesData();
                    pData.setCode("");
                    pData.setName(getString(R.string.select_cities));
                    pData.setChildren(new ArrayList<CitiesData>());
                    provinces.add(0, pData);

                    CountryData cData = new CountryData("86", getResources().getString(AppConstants.CITYDATA_CN.getName()), provinces);
                    countryDataList.add(cData);

                } catch (Exception e) {
                    countryDataList = null;
                }

                orderInformationZipCode.setText(AppGlobalVariable.getInstance().getZipCode());
                orderInformationZipCodeEditText.setVisibility(View.GONE);

                adptCountry = new SpinnerAdapter<CountryData>(this, android.R.layout.simple_spinner_item, countryDataList, CountryData.class);
                adptCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                orderInformationCountry.setAdapter(adptCountry);

                adptCity = new SpinnerAdapter<ProvincesData>(this, android.R.layout.simple_spinner_item, countryDataList.get(0).getChildren(), ProvincesData.class);
                adptCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                orderInformationCity.setAdapter(adptCity);

                adptCounty = new SpinnerAdapter<CitiesData>(this, android.R.layout.simple_spinner_item, countryDataList.get(0).getChildren().get(0).getChildren(), CitiesData.class);
                adptCounty.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                orderInformationCounty.setAdapter(adptCounty);

                // With the placeholder first, the first city list is empty, so get(0) throws and
                // the area adapter gets a null list. The street adapter below falls back the same
                // way.
                try
                {
                    adptAreas = new SpinnerAdapter<AreasData>(this, android.R.layout.simple_spinner_item, countryDataList.get(0).getChildren().get(0).getChildren().get(0).getChildren(), AreasData.class);
                }catch(IndexOutOfBoundsException e)
                {
                    adptAreas = new SpinnerAdapter<AreasData>(this, android.R.layout.simple_spinner_item, null, AreasData.class);
                }
                adptAreas.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                orderInformationAreas.setAdapter(adptAreas);

                try
                {
                    adptStreets = new SpinnerAdapter<StreetsData>(this, android.R.layout.simple_spinner_item, countryDataList.get(0).getChildren().get(0).getChildren().get(0).getChildren().get(0).getChildren(), StreetsData.class);
                }catch(IndexOutOfBoundsException e)
                {
                    adptStreets = new SpinnerAdapter<StreetsData>(this, android.R.layout.simple_spinner_item, null, StreetsData.class);
                }
                adptStreets.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                orderInformationStreets.setAdapter(adptStreets);

                String compareStringCN = AppGlobalVariable.getInstance().getCountry();
                // This uses the same restore rule as the ids 1 and 2 branch, carried through five
                // levels down to streets.
                int spinnerPostionCN = ((ArrayAdapter<String>) orderInformationCountry.getAdapter()).getPosition(compareStringCN);

                if(spinnerPostionCN == 0)
                {
                    orderInformationCountryPosition = spinnerPostionCN;

                    compareStringCN = AppGlobalVariable.getInstance().getCity();
                    spinnerPostionCN = ((ArrayAdapter<String>) orderInformationCity.getAdapter()).getPosition(compareStringCN);

                    if(spinnerPostionCN == 0)
                    {
                        orderInformationCityPosition = spinnerPostionCN;

                        compareStringCN = AppGlobalVariable.getInstance().getCounty();
                        spinnerPostionCN = ((ArrayAdapter<String>) orderInformationCounty.getAdapter()).getPosition(compareStringCN);

                        if(spinnerPostionCN == 0)
                        {
                            orderInformationCountyPosition = spinnerPostionCN;

                            compareStringCN = AppGlobalVariable.getInstance().getAreas();
                            spinnerPostionCN = ((ArrayAdapter<String>) orderInformationAreas.getAdapter()).getPosition(compareStringCN);

                            if(spinnerPostionCN == 0)
                            {
                                orderInformationAreasPosition = spinnerPostionCN;

                                compareStringCN = AppGlobalVariable.getInstance().getStreets();
                                spinnerPostionCN = ((ArrayAdapter<String>) orderInformationStreets.getAdapter()).getPosition(compareStringCN);

                                orderInformationStreets.setSelection(spinnerPostionCN);
                            }
                            else
                            {
                                isFirstRun = true;

                                orderInformationAreas.setSelection(spinnerPostionCN);
                            }

                        }
                        else
                        {
                            isFirstRun = true;

                            orderInformationCounty.setSelection(spinnerPostionCN);
                        }

                    }
                    else
                    {
                        isFirstRun = true;

                        orderInformationCity.setSelection(spinnerPostionCN);
                    }

                }
                else
                {
                    isFirstRun = true;

                    orderInformationCountry.setSelection(spinnerPostionCN);
                }

                orderInformationSecondAddressLinearLayout.setVisibility(View.GONE);

                // The streets spinner stays hidden in this region even though its adapter is set.
                orderInformationStreets.setVisibility(View.GONE);
                break;

            default:
                orderInformationZipCodeTitle.setText(R.string.zip_code);
                orderInformationZipCode.setVisibility(View.GONE);
                orderInformationZipCodeEditText.setText(AppGlobalVariable.getInstance().getZipCode());

                // The last city-list entry with a matching id supplies the country name. With no
                // match, country_type keeps its earlier value.
                for(int i = 0; i < AppConstants.getCityList().size(); i++)
                {
                    if(AppGlobalVariable.getInstance().getSelectCityDataId() == AppConstants.getCityList().get(i).getId())
                    {
                        country_type = new String[] {getResources().getString(AppConstants.getCityList().get(i).getName())};
                    }
                }

                adptCountry = new SpinnerAdapter<String>(this, android.R.layout.simple_spinner_item, Arrays.asList(country_type), String.class);
                adptCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                orderInformationCountry.setAdapter(adptCountry);

                // City, county, area and street pickers are all hidden. Only the country name and
                // the address lines remain.
                orderInformationCityCountyLinearLayout.setVisibility(View.GONE);
                orderInformationAreasStreetsLinearLayout.setVisibility(View.GONE);
                break;
        }

        orderInformationAddress.setText(AppGlobalVariable.getInstance().getAddress());
        orderInformationSecondAddress.setText(AppGlobalVariable.getInstance().getSecondAddress());

        orderInformationPromoCodeButton.setOnClickListener(new ClickListener());

        // A paid order replaces both radio groups with fixed text. A transfer still waiting shows
        // the pending label instead of the paid one.
        if(AppGlobalVariable.getInstance().getIsPayment() != null && AppGlobalVariable.getInstance().getIsPayment())
        {
            if(AppGlobalVariable.getInstance().getIsTransferWait() != null && AppGlobalVariable.getInstance().getIsTransferWait())
            {
                orderInformationPayTextView.setText(R.string.order_information_pending_pay);
            }
            else
            {
                orderInformationPayTextView.setText(R.string.order_information_ok_pay);
            }

            orderInformationPaymentRadioGroup.setVisibility(View.GONE);
            orderInformationPaymentTextView.setVisibility(View.VISIBLE);

            switch(AppGlobalVariable.getInstance().getPayment())
            {
                case 1:
                    orderInformationPaymentTextView.setText(getString(R.string.credit_card_payment));
                    break;
                case 3:
                    orderInformationPaymentTextView.setText(getString(R.string.paypal_payment));
                    break;
                case 4:
                    orderInformationPaymentTextView.setText(getString(R.string.atm_account));
                    break;
                case 5:
                    orderInformationPaymentTextView.setText(getString(R.string.barcode));
                    break;
                case 6:
                    orderInformationPaymentTextView.setText(getString(R.string.paycode));
                    break;
                case 7:
                    orderInformationPaymentTextView.setText(getString(R.string.pay_weixin_payment));
                    break;
            }

            orderInformationDiscountsRadioGroup.setVisibility(View.GONE);
            orderInformationDiscountsTextView.setVisibility(View.VISIBLE);

            switch(AppGlobalVariable.getInstance().getDiscountsWay())
            {
                case 1:
                    orderInformationDiscountsTextView.setText(getString(R.string.no_discounts));
                    break;
                case 2:
                    orderInformationDiscountsTextView.setText(getString(R.string.facebook_share_discounts));
                    break;
                case 3:
                    orderInformationDiscountsTextView.setText(getString(R.string.promo_code_discounts) + getString(R.string.promo_code) + AppGlobalVariable.getInstance().getPromoCode());
                    break;
            }
        }
    }

	private void setSystemServices() {
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
		mQQIUiListener = new QQIUiListener();
	}


    /**
     * Sets up the listeners for the address spinners, the radio groups and the share buttons
     */
    private void setLinstener() {
        //選取國家時，重新設定城市選項
        orderInformationCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Setting an adapter makes the Spinner report a selection again. This guard keeps
                // a repeated report of the same country from rebuilding the child adapters and
                // losing the child selections.
                if (orderInformationCountryPosition != position) {

                    // Data id 4 reads the nested CountryData tree. Any other id reads the static
                    // city_type, district_type and zip_code arrays. Every handler below branches
                    // the same way.
                    if (AppGlobalVariable.getInstance().getSelectCityDataId() != 4) {
                        adptCity = new SpinnerAdapter<>(OrderInformation.this, android.R.layout.simple_spinner_item,
                                Arrays.asList(city_type[position]), String.class);
                    } else {
                        adptCity = new SpinnerAdapter<>(OrderInformation.this, android.R.layout.simple_spinner_item,
                                countryDataList.get(position).getChildren(), ProvincesData.class);
                    }
                    adptCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    orderInformationCity.setAdapter(adptCity);
                    orderInformationCountryPosition = position;
                    // -1 means no selection at that level. The next report from each child spinner
                    // then always passes its own guard and rebuilds the level below.
                    orderInformationCityPosition = -1;
                    orderInformationCountyPosition = -1;
                    orderInformationAreasPosition = -1;

                    if (isFirstRun) {
                        String city = AppGlobalVariable.getInstance().getCity();
                        // The cast needs the adapter set above to be an ArrayAdapter. getPosition
                        // returns -1 for a name it does not find, and the next line falls back to
                        // the first item.
                        int cityPosition = ((ArrayAdapter) orderInformationCity.getAdapter()).getPosition(city);
                        int cityItemPosition = cityPosition < 0 ? 0 : cityPosition;
                        orderInformationCity.setSelection(cityItemPosition);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        orderInformationCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (orderInformationCityPosition != position) {
                    if (AppGlobalVariable.getInstance().getSelectCityDataId() != 4) {
                        adptCounty = new SpinnerAdapter<>(OrderInformation.this, android.R.layout.simple_spinner_item,
                                Arrays.asList(district_type[orderInformationCountryPosition][position]), String.class);
                    } else {
                        adptCounty = new SpinnerAdapter<>(OrderInformation.this, android.R.layout.simple_spinner_item,
                                countryDataList.get(orderInformationCountryPosition).getChildren().get(position).getChildren(), CitiesData.class);
                    }
                    adptCounty.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    orderInformationCounty.setAdapter(adptCounty);
                    orderInformationCityPosition = position;
                    orderInformationCountyPosition = -1;
                    orderInformationAreasPosition = -1;

                    if (isFirstRun) {
                        String county = AppGlobalVariable.getInstance().getCounty();
                        int countyPosition = ((ArrayAdapter) orderInformationCounty.getAdapter()).getPosition(county);
                        int countyItemPosition = countyPosition < 0 ? 0 : countyPosition;
                        orderInformationCounty.setSelection(countyItemPosition);

                        // In array mode the county is the last level, so the restore ends here. In
                        // tree mode it goes on through areas and streets.
                        if (AppGlobalVariable.getInstance().getSelectCityDataId() != 4) {
                            // This sits inside the isFirstRun check, so the flip always sets it to
                            // false.
                            isFirstRun = !isFirstRun;
                        }
                    }
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        orderInformationCounty.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Array mode has no position guard here. Every county selection rewrites the zip
                // code. The index needs a city position that is not -1, or it throws.
                if (AppGlobalVariable.getInstance().getSelectCityDataId() != 4) {
                    orderInformationZipCode.setText(zip_code[orderInformationCountryPosition][orderInformationCityPosition][position]);
                } else {
                    // Only tree mode has a fourth level, so only here does the county rebuild a
                    // child adapter.
                    if (orderInformationCountyPosition != position) {
                        adptAreas = new SpinnerAdapter<AreasData>(OrderInformation.this, android.R.layout.simple_spinner_item,
                                countryDataList.get(orderInformationCountryPosition).getChildren().get(orderInformationCityPosition).getChildren().get(position).getChildren(), AreasData.class);
                        adptAreas.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        orderInformationAreas.setAdapter(adptAreas);
                        orderInformationCountyPosition = position;
                        orderInformationAreasPosition = -1;

                        if (isFirstRun) {
                            String areas = AppGlobalVariable.getInstance().getAreas();
                            int areasPosition = ((ArrayAdapter) orderInformationAreas.getAdapter()).getPosition(areas);
                            int areasItemPosition = areasPosition < 0 ? 0 : areasPosition;
                            orderInformationAreas.setSelection(areasItemPosition);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        orderInformationAreas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // In array mode this handler changes nothing.
                if (orderInformationAreasPosition != position) {

                    if (AppGlobalVariable.getInstance().getSelectCityDataId() == 4) {
                        orderInformationAreasPosition = position;
                        // The fill-in-yourself entry has no area code and no streets. The zip
                        // falls back to the county's code, and the streets spinner keeps its
                        // previous adapter.
                        if (orderInformationAreas.getSelectedItem().toString().equals(getString(R.string.order_information_areas_fill_in_yourself))) {

                            orderInformationZipCode.setText((countryDataList.get(orderInformationCountryPosition).getChildren().get(orderInformationCityPosition).getChildren().get(orderInformationCountyPosition)).getCode());

                            if (isFirstRun) {
                                // No streets level follows this entry, so the restore ends here.
                                isFirstRun = !isFirstRun;
                            }
                        } else {

                            // The zip comes from the area itself. This must be set before the
                            // streets list is rebuilt for the same area.
                            orderInformationZipCode.setText((countryDataList.get(orderInformationCountryPosition).getChildren().get(orderInformationCityPosition).getChildren().get(orderInformationCountyPosition).getChildren().get(position)).getCode());

                            adptStreets = new SpinnerAdapter<StreetsData>(OrderInformation.this, android.R.layout.simple_spinner_item,
                                    countryDataList.get(orderInformationCountryPosition).getChildren().get(orderInformationCityPosition).getChildren().get(orderInformationCountyPosition).getChildren().get(position).getChildren(), StreetsData.class);
                            adptStreets.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            orderInformationStreets.setAdapter(adptStreets);

                            if (isFirstRun) {
                                String streets = AppGlobalVariable.getInstance().getStreets();
                                int streetsPosition = ((ArrayAdapter) orderInformationStreets.getAdapter()).getPosition(streets);
                                int streetsItemPosition = streetsPosition < 0 ? 0 : streetsPosition;
                                orderInformationStreets.setSelection(streetsItemPosition);
                                // In tree mode streets is the last level, so the restore ends
                                // here.
                                isFirstRun = !isFirstRun;
                            }
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        orderInformationStreets.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                AppGlobalVariable.getInstance().getSelectCityDataId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Only the promo code is read here. No price is recalculated when the payment method
        // changes.
        orderInformationPaymentRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (orderInformationDiscountsRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.orderInformationPromoCode:
                        if (AppGlobalVariable.getInstance().getIsPromoCodeVerification() != null &&
                                AppGlobalVariable.getInstance().getIsPromoCodeVerification()) {
                            AppGlobalVariable.getInstance().getPromoCode();
                        }
                        break;
                    default:
                        break;
                }
            }
        });


        // Rebuilds the totals and the order details text every time the discount option changes.
        orderInformationDiscountsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                double discount_pic_pcs = 0;//總共品項折扣數量
                double discount_pic_amt = 0;//總共品項折扣金額
                double discount_ship_amt = 0;//獲得運費折扣
                double shipment_cost = 0;//運費運費
                double subtotal;
                double total;
                double discounts;
                String consumerDetails = "";
                double itemGrandTotal = 0;//跟運費無關計算
                switch (checkedId) {
                    // No discount, so discount_pic_pcs stays 0 and every piece is charged.
                    case R.id.orderInformationNo:
                        orderInformationFacebookShareRelativeLayout.setVisibility(View.GONE);
                        orderInformationPromoCodeLinearLayout.setVisibility(View.GONE);
                        break;
                    case R.id.orderInformationWechatShare:
                        // sharing gives 12 pieces free
                        discount_pic_pcs = 12;
                        orderInformationPromoCodeLinearLayout.setVisibility(View.GONE);
                        orderInformationFacebookShareRelativeLayout.setVisibility(View.GONE);

                        if (AppGlobalVariable.getInstance().getIsWechatShare() != null &&
                                AppGlobalVariable.getInstance().getIsWechatShare()) {
                            orderInformationWechatShareRelativeLayout.setBackgroundResource(R.drawable.share_wch_sendnone);
                            orderInformationWechatShareImageView.setVisibility(View.VISIBLE);
                            orderInformationWechatShareTextView.setText(R.string.shared);
                        }

                        // This runs the share layout's ClickListener every time this option is
                        // checked, not only the first time.
                        orderInformationWechatShareRelativeLayout.callOnClick();
                        break;
                    case R.id.orderInformationQQShare:
                        // sharing gives 12 pieces free
                        discount_pic_pcs = 12;
                        orderInformationPromoCodeLinearLayout.setVisibility(View.GONE);
                        orderInformationFacebookShareRelativeLayout.setVisibility(View.GONE);

                        if (AppGlobalVariable.getInstance().getIsQQShare() != null &&
                                AppGlobalVariable.getInstance().getIsQQShare()) {
                            orderInformationQQShareRelativeLayout.setBackgroundResource(R.drawable.share_qq_sendnone);
                            orderInformationQQShareImageView.setVisibility(View.VISIBLE);
                            orderInformationQQShareTextView.setText(R.string.shared);
                        }

                        orderInformationQQShareRelativeLayout.callOnClick();
                        break;
                    // Facebook shows its share layout instead of running the click directly.
                    case R.id.orderInformationFacebookShare:
                        // sharing gives 12 pieces free
                        discount_pic_pcs = 12;
                        orderInformationFacebookShareRelativeLayout.setVisibility(View.VISIBLE);
                        orderInformationPromoCodeLinearLayout.setVisibility(View.GONE);
                        if (AppGlobalVariable.getInstance().getIsFacebookShare() != null &&
                                AppGlobalVariable.getInstance().getIsFacebookShare()) {
                            orderInformationFacebookShareRelativeLayout.setBackgroundResource(R.drawable.share_fb_sendnone);
                            orderInformationFacebookShareImageView.setVisibility(View.VISIBLE);
                            orderInformationFacebookShareTextView.setText(R.string.shared);
                        }
                        break;
                    case R.id.orderInformationPromoCode:
                        orderInformationFacebookShareRelativeLayout.setVisibility(View.GONE);
                        orderInformationPromoCodeLinearLayout.setVisibility(View.VISIBLE);
                        // A null verification flag counts as not verified. The promo discounts
                        // then stay 0.
                        if (AppGlobalVariable.getInstance().getIsPromoCodeVerification() != null &&
                                AppGlobalVariable.getInstance().getIsPromoCodeVerification()) {

                            orderInformationPromoCodeEditText.setText(AppGlobalVariable.getInstance().getPromoCode());
                            orderInformationPromoCodeTextView.setText(AppGlobalVariable.getInstance().getPromoCode());
                            orderInformationPromoCodeEditText.setVisibility(View.GONE);
                            orderInformationPromoCodeTextView.setVisibility(View.VISIBLE);
                            orderInformationPromoCodeButton.setText(getString(R.string.re_enter_promo_code));

                            discount_pic_pcs = AppGlobalVariable.getInstance().getDiscount_pic_pcs();
                            discount_pic_amt = AppGlobalVariable.getInstance().getDiscount_pic_amt();
                            discount_ship_amt = AppGlobalVariable.getInstance().getDiscount_ship_amt();
                            AppGlobalVariable.getInstance().getPromoCode();
                        }
                        break;
                    default:
                        break;
                }


                // With an empty cart the loop is skipped. Shipment and total are then 0, and
                // discounts equals subtotal.
                int shoppingCart = AppGlobalVariable.getInstance().getListShoppingCartData().size();
                subtotal = AppGlobalVariable.getInstance().getSubtotal();

                for (int i = 0; i < shoppingCart; i++) {
                    Double special_price = AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getPhotoSizeData().getSpecial_price();

                    // Shipment is the largest single item's shipment cost, not a sum. For example,
                    // items costing 60 and 80 give 80.
                    if (shipment_cost < AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getPhotoSizeData().getShipment_cost()) {
                        shipment_cost = AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getPhotoSizeData().getShipment_cost();
                    }

                    int pieces = MultiFunction.getAmout(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr());
                    // Free pieces are used up in cart order. With 12 free pieces, an item of 5
                    // pieces times amount 2 uses 10 and leaves 2. A next item of 3 pieces times 1
                    // then charges (3 - 2) * special_price.
                    if (discount_pic_pcs > 0) {
                        if (discount_pic_pcs >= (pieces * AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getAmount())) {
                            discount_pic_pcs = discount_pic_pcs - (pieces * AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getAmount());
                        } else {
                            itemGrandTotal += (pieces * AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getAmount() - discount_pic_pcs) * special_price;
                            discount_pic_pcs = 0;
                        }

                    } else {
                        itemGrandTotal += pieces * AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getAmount() * special_price;
                    }

                    String size = AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getPhotoSizeData().getName();
                    // The text shows the piece count from getDrr only, without the getAmount
                    // multiplier used in pricing.
                    consumerDetails = consumerDetails + size +
                            getString(R.string.order_information_consumer_details_1) + MultiFunction.getAmout(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr()) +
                            getString(R.string.order_information_consumer_details_2);
                    // A separator goes between items but not after the last one.
                    if (i < AppGlobalVariable.getInstance().getListShoppingCartData().size() - 1) {
                        consumerDetails += getString(R.string.order_information_consumer_details_2_3);
                    }
                }

                // The amount discount is taken off after the free pieces and is floored at 0. It
                // never reduces shipment.
                itemGrandTotal = itemGrandTotal - discount_pic_amt;
                itemGrandTotal = itemGrandTotal < 0 ? 0 : itemGrandTotal;
                shipment_cost = shipment_cost < 0 ? 0 : shipment_cost;
                // shipment_cost keeps the undiscounted value for the details text
                double discountedShipmentCost = shipment_cost - discount_ship_amt;
                discountedShipmentCost = discountedShipmentCost < 0 ? 0 : discountedShipmentCost;

                // Discounts is 0 here, so it adds nothing to the total. It only gets its reported
                // value below.
                discounts = 0;

                total = itemGrandTotal + discountedShipmentCost + discounts;

                // The total is rounded up to a whole amount. For example, 80.2 becomes 81.
                total = Math.ceil(total);

                AppGlobalVariable.getInstance().setTotal(total);
                // The reported discount is derived from the other values, not summed from the
                // options. For example, subtotal 100 plus shipment 60, with a total of 80, gives a
                // discount of 80. This uses subtotal from AppGlobalVariable, not the item sum
                // computed above.
                discounts = subtotal + shipment_cost - total;
                AppGlobalVariable.getInstance().setDiscounts(discounts);
                // Subtotal, discounts and shipment show at most one decimal. The total is whole
                // after rounding up, so it is formatted without decimals.
                DecimalFormat decimalFormat = new DecimalFormat("#.#");
                String subtotalString = decimalFormat.format(subtotal);
                String discountsString = decimalFormat.format(discounts);
                String shipmentCostString = decimalFormat.format(shipment_cost);

                decimalFormat = new DecimalFormat("#");
                String totalString = decimalFormat.format(total);
                AppGlobalVariable.getInstance().getSelectCityDataId();

                consumerDetails = consumerDetails + getString(R.string.order_information_consumer_details_2_4) + subtotalString +
                        getString(R.string.dollar_tw) + getString(R.string.order_information_consumer_details_3) + shipmentCostString +
                        getString(R.string.dollar_tw) + getString(R.string.order_information_consumer_details_4) + discountsString +
                        getString(R.string.dollar_tw) + getString(R.string.order_information_consumer_details_5) + totalString +
                        getString(R.string.dollar_tw);

                AppGlobalVariable.getInstance().setConsumerDetails(consumerDetails);
                orderInformationConsumerDetails.setText(AppGlobalVariable.getInstance().getConsumerDetails());
            }
        });


        // Each layout gets its own ClickListener instance.
        orderInformationFacebookShareRelativeLayout.setOnClickListener(new ClickListener());
        orderInformationWechatShareRelativeLayout.setOnClickListener(new ClickListener());
        orderInformationQQShareRelativeLayout.setOnClickListener(new ClickListener());
        orderInformationStatementContent.setOnClickListener(new ClickListener());
    }

    private void sendPageViewEvent() {
        //設定firebase report
        AppGlobalVariable.getInstance().sendFirbaseEventData("相片上傳頁", null);
    }

	/**
	 * Leaving this screen: while a payment is in progress only a notice is shown and the user
	 * stays here; otherwise a confirmation dialog decides whether to go back.
	 */
	private void comeBack() {
		// The payment flags are Boolean and may be null; null counts as false.
		if (AppGlobalVariable.getInstance().getIsPayment() != null
				&& AppGlobalVariable.getInstance().getIsPayment()) {
			if (AppGlobalVariable.getInstance().getIsTransferWait() != null
					&& AppGlobalVariable.getInstance().getIsTransferWait()) {
				AlertDialog.Builder alert_confirm = new AlertDialog.Builder(
						OrderInformation.this);
				alert_confirm
						.setMessage(
								R.string.dialog_payment_orders_pending)
						.setPositiveButton(
								R.string.dialog_payment_orders_fire,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog,
											int which) {
									}
								});
				AlertDialog alert = alert_confirm.create();
				alert.show();
			} else {
				AlertDialog.Builder alert_confirm = new AlertDialog.Builder(
						OrderInformation.this);
				alert_confirm.setMessage(R.string.dialog_payment_orders)
						.setPositiveButton(
								R.string.dialog_payment_orders_fire,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog,
											int which) {
									}
								});
				AlertDialog alert = alert_confirm.create();
				alert.show();
			}
		} else {
			AlertDialog.Builder alert_confirm = new AlertDialog.Builder(
					OrderInformation.this);
			alert_confirm
					.setMessage(R.string.dialog_shopping_cart)
					.setPositiveButton(R.string.dialog_shopping_cart_cancel,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// 取消按鈕事件

								}
							})
					.setNeutralButton(R.string.dialog_shopping_cart_fire,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// 確定按鈕事件

									if (loginLoading != null) {
										loginLoading.cancel(true);
									}
									if (albumAddLoading != null) {
										albumAddLoading.cancel(true);
									}
									if (photoAddLoading != null) {
										photoAddLoading.cancel(true);
									}
									OrderInformation context = OrderInformation.this;
									// Clear the current order, album and position so the next
									// order starts from zero.
									AppGlobalVariable.getInstance()
											.setOrder_number(null);
									AppGlobalVariable.getInstance().setAlbumId(
											0);
									AppGlobalVariable.getInstance().setPosition(
											0);
									// Record this screen's class name as the shopping cart's
									// parent before navigating up.
									AppGlobalVariable.getInstance()
											.setShoppingCartParentClassName(
													OrderInformation.this
															.getClass()
															.getName());
									Activity activity = (Activity) context;
									// Needs a parent activity declared in the manifest; without
									// one the intent is null and startActivity fails.
									Intent upIntent = NavUtils
											.getParentActivityIntent(activity);
									startActivity(upIntent);
									activity.finish();
								}
							});
			AlertDialog alert = alert_confirm.create();
			alert.show();
		}
	}
	
	/**
	 * True when every character is a digit. This includes non-ASCII digits, since
	 * Character.isDigit is Unicode-aware. An empty string returns true because the loop never
	 * runs.
	 */
	public boolean isNumeric(String str)
	{
	    int i = str.length();
	    while (--i >= 0)
	    {
	        if(Character.isDigit(str.charAt(i)) != true)
	        {
	            return false;
	        }
	    }
	    
	    return true;
	}
	
	/**
	 * Uploads one photo of one cart item. The progress text and the error text show both indexes
	 * 1-based, so cart index 1 and photo index 0 are shown as 2 and 1.
	 */
	final void startPhotoAddLoading(final boolean isShoppingCart,final int listShoppingCartDataPosition,final int position,final String fileName,final CookieStore cookieStore)
	{
		if(AppConstants.IS_SHOW_PROGRESS_MESSAGE)
		{
			orderInformationProgressMessageTextView.setText(getString(R.string.order_information_progress_message_1) 
					+ (listShoppingCartDataPosition + 1) 
					+ getString(R.string.order_information_progress_message_2)
					+ (position + 1) + getString(R.string.order_information_progress_message_3));
		}
		
		ByteArrayImageData byteArrayImageData = null;
		
		boolean isError = false;
		
		try
		{
			// Any exception while building the image, not only I/O, is caught here. In that case
			// the upload is skipped and a retry dialog is offered instead.
			byteArrayImageData = new ByteArrayImageData("image",makeImage(isShoppingCart,listShoppingCartDataPosition,position), fileName + ".jpg");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			isError = true;
			
			AlertDialog.Builder builder=new AlertDialog.Builder(OrderInformation.this);
	        builder.setMessage(getString(R.string.dialog_start_photo_add_loading_error_1) 
	        		+ (listShoppingCartDataPosition + 1) 
	        		+ getString(R.string.dialog_start_photo_add_loading_error_2)
	        		+ (position + 1) + getString(R.string.dialog_start_photo_add_loading_error_3))
	        		.setPositiveButton(R.string.dialog_start_photo_add_loading_error_cancel,new DialogInterface.OnClickListener() 
	        		{																				
						@Override
						public void onClick(DialogInterface dialog, int which) 
						{
						}
					})
	        		.setNeutralButton(R.string.dialog_start_photo_add_loading_error_fire,new DialogInterface.OnClickListener() 
	        		{																				
						@Override
						public void onClick(DialogInterface dialog, int which) 
						{
							// The retry calls this method again with the same arguments. It can
							// repeat as many times as the user chooses, while cancel leaves the
							// upload stopped.
							startPhotoAddLoading(isShoppingCart, listShoppingCartDataPosition, position, fileName,cookieStore);
						}
					});
	        builder.create().show();
			
		}
		
		// The upload starts only when the image was built. Otherwise byteArrayImageData would
		// still be null.
		if(isError ==false)
		{
			List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
			
			urlParams.add(new BasicNameValuePair("method", "pwg.images.addSimple"));
			urlParams.add(new BasicNameValuePair("category", String.valueOf(AppGlobalVariable.getInstance().getAlbumId())));
			urlParams.add(new BasicNameValuePair("name", fileName));
			urlParams.add(new BasicNameValuePair("author", AppGlobalVariable.getInstance().getUserName()));
			urlParams.add(new BasicNameValuePair("comment", ""));
			urlParams.add(new BasicNameValuePair("level", ""));
			// Each photo is tagged with the order number, so all uploads for one order share that
			// tag.
			urlParams.add(new BasicNameValuePair("tags", AppGlobalVariable.getInstance().getOrder_number()));	 
			
			photoAddLoading = new PhotoAddLoading(OrderInformation.this,urlParams,cookieStore,byteArrayImageData,AppConstants.METHOD_PHOTO_ADD);
			photoAddLoading.execute(new String[] {AppConstants.getURL_PHOTO_ADD()});
		}
	}
	
	/**
	 * Maps the EXIF orientation tag to a clockwise rotation in degrees. A missing tag reads as
	 * ORIENTATION_NORMAL, and it gives 0 just like the flip, transpose and undefined values. A
	 * file that cannot be read also gives 0.
	 */
	private int readPictureDegree(String path) 
	{
		int degree  = 0;
		try 
		{
			ExifInterface exifInterface = new ExifInterface(path);
			// 读取图片中相机方向信息
			int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
			switch (ori) 
			{
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
		return degree;
	}
	
	/**
	 * Returns an empty string when the file has no EXIF date/time or cannot be read. Otherwise it
	 * returns the value as reformatted by MultiFunction.dateDateFormat.
	 */
	private String readPictureDateTime(String path) 
	{
		String date  = "";
		try 
		{
			ExifInterface exifInterface = new ExifInterface(path);
			
			if(exifInterface.getAttribute(ExifInterface.TAG_DATETIME) != null)
			{
				date = MultiFunction.dateDateFormat(exifInterface.getAttribute(ExifInterface.TAG_DATETIME));
			}
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
		
		return date;
	}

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
    	String dateString = "";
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
	    				dateString = verseType3[type1Index][type2Index][(int)(Math.random()*verseType3[type1Index][type2Index].length)];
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
			try
			{
				imageBitmap = BitmapFactory.decodeStream(bis, null, options);
			}
			finally
			{
				bis.close();
			}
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

	private void shareToWechat() {
		// 顯示Progress Dialog
		if (progressDlg != null && progressDlg.isShowing()) {
			progressDlg.dismiss();
		}
		progressDlg = new ProgressDialog(OrderInformation.this);
		progressDlg.setMessage(getString(R.string.dialog_dataLoading_pleaseWait));
		progressDlg.setCancelable(false);
		progressDlg.setIndeterminate(true);
		progressDlg.show();

		// doInBackground does no work; everything runs in onPostExecute on the UI thread, and the
		// progress dialog is dismissed there once the request is sent.
		new AsyncTask<String, Integer, String>() {
			@Override
			protected void onPostExecute(String result) {
				WXWebpageObject webpageObject = new WXWebpageObject();
				webpageObject.webpageUrl = "";
				WXMediaMessage msg = new WXMediaMessage(webpageObject);
				String desc = "";
				if (shareDescription.length() > 0) {
					desc = shareDescription;
				} else {
					desc = getResources().getString(
							R.string.wechat_share_description);
				}
				msg.title = desc;
				msg.description = desc;
				Bitmap thumb = ((BitmapDrawable) getResources().getDrawable(
						R.drawable.ic_share)).getBitmap();
				// The thumbnail is scaled to 100 by 100 pixels before it is encoded into
				// thumbData.
				Bitmap thumbbmp = Bitmap.createScaledBitmap(thumb, 100, 100,
						true);
				msg.thumbData = Util.bmpToByteArray(thumbbmp, true);
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("webpage");
				req.message = msg;
				// WXSceneTimeline posts to the timeline rather than to a single chat.
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
				IWXAPI wxapi = WXAPIFactory.createWXAPI(OrderInformation.this,
						"YOUR_WECHAT_APP_ID");
				wxapi.sendReq(req);
				if (progressDlg != null && progressDlg.isShowing()) {
					progressDlg.dismiss();
				}
				super.onPostExecute(result);
			}

			@Override
			protected String doInBackground(String... params) {
				return "";
			}
		}.execute();
	}

	/*
	 * qq widget
	 */
	private void shareToQQ() {
		Log.d("yoghurt", "shareToQQ");
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		String desc = "";
		if (shareDescription.length() > 0) {
			desc = shareDescription;
		} else {
			desc = getResources().getString(R.string.wechat_share_description);
		}
		params.putString("title", desc);
		params.putString("summary", desc);
		params.putString("targetUrl", "");
		ArrayList<String> files = new ArrayList<String>();
		Bitmap b = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_launcher);
		// The launcher icon is written as a PNG under the app's external files in data, replacing
		// the previous copy on each share. A failed write is only logged and the path is still
		// passed on.
		String path = getExternalFilesDir("data").toString();
		File file = new File(path, "ic_launcher" + ".png");
		OutputStream fOut = null;
		try {

			fOut = new FileOutputStream(file);
			b.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		files.add(file.getPath());
		params.putStringArrayList("imageUrl", files);
		mTencent.shareToQzone(OrderInformation.this, params, mQQIUiListener);
	}

	/**
	 * Builds a request id from the type and the current time, e.g. type "webpage" at 1234 ms gives
	 * "webpage1234"; a null type gives just "1234".
	 */
	private String buildTransaction(final String type) {
		return type == null ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	private void facebookLogin() {
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		mCallbackManager = CallbackManager.Factory.create();
		Log.d("facebook", "accessToken=" + accessToken);
		// Without a current token, log in with no extra permissions and continue from onSuccess;
		// with one, fetch data and open the share dialog at once.
		if (accessToken == null) {
			List<String> permissions = new ArrayList<String>();
			LoginManager.getInstance().logInWithReadPermissions(this,
					permissions);
			LoginManager.getInstance().registerCallback(mCallbackManager,
					new FacebookCallback<LoginResult>() {

						@Override
						public void onSuccess(LoginResult loginResult) {
							AccessToken accessToken = loginResult
									.getAccessToken();
							Log.d("facebook", "getAccessToken accessToken="
									+ accessToken);
							getFBData(accessToken);
							publishShareDialog();
						}

						// A cancelled or failed login only closes any progress dialog; no data is
						// fetched and no share dialog opens.
						@Override
						public void onCancel() {
							if (progressDlg != null && progressDlg.isShowing()) {
								progressDlg.dismiss();
							}

						}

						@Override
						public void onError(FacebookException error) {
							Log.e("facebook", "error=" + error);
							if (progressDlg != null && progressDlg.isShowing()) {
								progressDlg.dismiss();
							}

						}

					});
		} else {
			getFBData(accessToken);
			publishShareDialog();
		}
	}

	private void getFBData(AccessToken accessToken) {
		GraphRequest request = GraphRequest.newMeRequest(accessToken,
				new GraphRequest.GraphJSONObjectCallback() {

					@Override
					public void onCompleted(JSONObject object,
							GraphResponse response) {
						// Keyed by getMsg(), which is the name plus the birthday greeting, so two
						// people with the same name collapse into one entry and the later one
						// wins.
						TreeMap<String, AnniversayData> treeMap = new TreeMap<String, AnniversayData>();
						if (object != null) {
							AnniversayData userAnniversary = parseFbUserData(object);
							if (userAnniversary != null) {
								treeMap.put(userAnniversary.getMsg(), userAnniversary);
							}
							String friendsStr = object.optString("friends");
							// The friends value is parsed from its string form; an empty string
							// means no friends data and skips the block.
							if (friendsStr.length() > 0) {
								try {
									JSONObject friendsObj = new JSONObject(
											friendsStr);
									String friendsDataStr = friendsObj
											.optString("data");
									if (friendsDataStr.length() > 0) {
										JSONArray friendsArray = new JSONArray(
												friendsDataStr);
										if (friendsArray.length() > 0) {
											for (int i = 0; i < friendsArray
													.length(); i++) {
												String friendStr = friendsArray
														.optString(i);
												Log.d("Facebook", "friendStr="
														+ friendStr);
												// Empty array entries are skipped.
												if (friendStr.length() > 0) {
													JSONObject friendObj = new JSONObject(
															friendStr);
													AnniversayData friendData = parseFbUserData(friendObj);
													if (friendData != null) {
														treeMap.put(
																friendData
																		.getMsg(),
																friendData);
													}
												}

											}
										}
									}

								} catch (JSONException e) {
									e.printStackTrace();
								}

							}
						}

						// Entries are written in key order. A JSONException while reading friends
						// stops the loop, but the user and any friends parsed before it are still
						// written; a null response writes nothing.
						Iterator iterator = (Iterator) treeMap.entrySet()
								.iterator();
						// 將TreeMap中所有的資料寫入資料庫
						while (iterator.hasNext()) {
							Map.Entry mapEntry = (Map.Entry) iterator.next();
							AnniversayData.insert(
									AnniversayData
											.getDao(OrderInformation.this),
									(AnniversayData) mapEntry.getValue());
						}

					}
				});
		Bundle parameters = new Bundle();
		parameters.putString("fields", "id,name,email,birthday,friends");
		request.setParameters(parameters);
		request.executeAsync();
	}

	/**
	 * Returns null unless both name and birthday are present; optString yields an empty string for
	 * a missing key, so missing and empty are treated alike.
	 */
	private AnniversayData parseFbUserData(JSONObject object) {
		String name = object.optString("name");
		String birthday = object.optString("birthday");
		if (name.length() > 0 && birthday.length() > 0) {
			AnniversayData Data = new AnniversayData(birthday, name
					+ getString(R.string.happy_birth), 2);
			return Data;
		}
		return null;
	}

	private void publishShareDialog() {
		ShareDialog shareDialog = new ShareDialog(this);
		// mCallbackManager must already be set by facebookLogin, which creates a new one on every
		// call; this method is only called from there.
		shareDialog.registerCallback(mCallbackManager,
				new FacebookCallback<Sharer.Result>() {
					@Override
					public void onSuccess(Sharer.Result result) {
						// A successful share switches the button to its shared state, sets the
						// global flag and requests the coupon for code fb12.
						orderInformationFacebookShareRelativeLayout
								.setBackgroundResource(R.drawable.share_fb_sendnone);
						orderInformationFacebookShareImageView
								.setVisibility(View.VISIBLE);
						orderInformationFacebookShareTextView
								.setText(R.string.shared);
						AppGlobalVariable.getInstance().setIsFacebookShare(
								true);
						List<NameValuePair> promoParams = new ArrayList<NameValuePair>();
						promoParams
								.add(new BasicNameValuePair(
										"code",
										"fb12"));
						CouponLoading couponLoading = new CouponLoading(
								OrderInformation.this, promoParams);
						couponLoading.execute(AppConstants.getURL_COUPON());
					}

					@Override
					public void onCancel() {
					}

					@Override
					public void onError(FacebookException error) {
						Log.e("Activity", String.format("Error: %s",
								error.toString()));
					}
				});
		// If the link dialog cannot be shown, nothing appears and none of the callbacks above
		// runs, so the shared state and coupon request follow only a real share.
		if (ShareDialog.canShow(ShareLinkContent.class)) {
			String fb_desc = "";
			if (shareDescription.length() > 0) {
				fb_desc = shareDescription;
			} else {
				fb_desc = getResources().getString(
						R.string.facebook_share_description);
			}
			ShareLinkContent linkContent = new ShareLinkContent.Builder()
					.setContentTitle(getResources().getString(
							R.string.facebook_share_name))
					.setRef("PRINTSHOP.EXAMPLE")
					.setContentDescription(fb_desc)
					.setContentUrl(
							Uri.parse("http://www.printshop.example"
									+ "/facebookshare/index.html"))
					.setImageUrl(
							Uri.parse("http://www.printshop.example"
									+ "/facebookshare/facebookshare.jpg"))
					.build();

			shareDialog.show(linkContent, ShareDialog.Mode.FEED);
		}

	}

	/*
	 * QQ share IUiListener
	 */
	private class QQIUiListener implements IUiListener {

		@Override
		public void onComplete(Object o) {
			Log.d("qq_send_log", "onComplete finish");
			// The flag is set before the check, so a completed share always updates the button and
			// requests the coupon.
			AppGlobalVariable.getInstance().setIsQQShare(true);
			if (AppGlobalVariable.getInstance().getIsQQShare() != null
					&& AppGlobalVariable.getInstance().getIsQQShare()) {
				orderInformationQQShareRelativeLayout
						.setBackgroundResource(R.drawable.share_qq_sendnone);
				orderInformationQQShareImageView.setVisibility(View.VISIBLE);
				orderInformationQQShareTextView.setText(R.string.shared);
				List<NameValuePair> promoParams = new ArrayList<NameValuePair>();
				promoParams.add(new BasicNameValuePair(
						"code", "qq12"));
				CouponLoading couponLoading = new CouponLoading(OrderInformation.this,
						promoParams);
				couponLoading.execute(AppConstants.getURL_COUPON());
			}
		}

		@Override
		public void onError(UiError uiError) {
			Log.d("qq_send_log", "onError finish");

		}

		@Override
		public void onCancel() {
			Log.d("qq_send_log", "onCancel finish");
			// Unlike onComplete, a cancel marks the share and requests the coupon only when an
			// earlier share already set the flag.
			if (AppGlobalVariable.getInstance().getIsQQShare() != null
					&& AppGlobalVariable.getInstance().getIsQQShare()) {
				orderInformationQQShareRelativeLayout
						.setBackgroundResource(R.drawable.share_qq_sendnone);
				orderInformationQQShareImageView.setVisibility(View.VISIBLE);
				orderInformationQQShareTextView.setText(R.string.shared);
				List<NameValuePair> promoParams = new ArrayList<NameValuePair>();
				promoParams.add(new BasicNameValuePair(
						"code", "qq12"));
				CouponLoading couponLoading = new CouponLoading(OrderInformation.this,
						promoParams);
				couponLoading.execute(AppConstants.getURL_COUPON());
			}

		}
	}

	public void calculatePromoTotalAmt(String promoCode) {
		ArrayList<Object> orderDetailSummary = new ArrayList<Object>();// 產品訂單明細
		Gson gson = new Gson();
		List<NameValuePair> promoParams = new ArrayList<NameValuePair>();
		promoParams.add(new BasicNameValuePair(
				"promo_code",
				promoCode));
		promoParams
				.add(new BasicNameValuePair(
						"order_detail_summary",
						gson.toJson(orderDetailSummary)));

		// Nothing checked (-1) or an id not listed here sends no payment_type. The ATM button
		// sends atm_account while bank transfer sends ATM; these are distinct values and must stay
		// as written.
		switch (orderInformationPaymentRadioGroup.getCheckedRadioButtonId()) {
		case R.id.orderInformationATM:
			promoParams
					.add(new BasicNameValuePair(
							"payment_type",
							"atm_account"));
			break;
		case R.id.orderInformationCreditCard:
			promoParams.add(new BasicNameValuePair(
					"payment_type",
					"credit_card"));
			break;
		case R.id.orderInformationPaypal:
			promoParams.add(new BasicNameValuePair(
					"payment_type",
					"PayPal"));
			break;
		case R.id.orderInformationPaypalMEC:
			promoParams.add(new BasicNameValuePair(
					"payment_type",
					"PayPalMEC"));
			break;
		case R.id.orderInformationBarcode:
			promoParams.add(new BasicNameValuePair(
					"payment_type",
					"barcode"));
			break;
		case R.id.orderInformationPaycode:
			promoParams.add(new BasicNameValuePair(
					"payment_type",
					"paycode"));
			break;
		case R.id.orderInformationBankTransfer:
			promoParams
					.add(new BasicNameValuePair(
							"payment_type",
							"ATM"));
			break;
		case R.id.orderInformationAliPay:
			promoParams.add(new BasicNameValuePair(
					"payment_type",
					"alipay"));
			break;
		case R.id.orderInformationPayWeixin:
			promoParams.add(new BasicNameValuePair(
					"payment_type",
					"pay_weixin"));
			break;
		default:
			break;
		}

		CalculatePromoTotalAmtLoading calculatePromoTotalAmtLoading = new CalculatePromoTotalAmtLoading(this,
				promoParams);
		calculatePromoTotalAmtLoading
				.execute(AppConstants.getURL_CALCULATE_PROMO_TOTAL_AMT());
	}

	@Override
	protected void rePost(HttpPostData httpPostData) {
		// Each check is separate, so a stored request starts every task whose URL it matches and
		// an unknown URL starts none. Login, album add and photo upload also need a matching method
		// and are kept in fields so comeBack can cancel them; the other tasks are local and keep running.
		if (httpPostData.getUrl().equals(AppConstants.getURL__LOGIN())
				&& httpPostData.getMethod().equals(AppConstants.METHOD_LOGIN)) {
			loginLoading = new LoginLoading(OrderInformation.this, httpPostData.getParams(),
					httpPostData.getCookieStore(), AppConstants.METHOD_LOGIN);
			loginLoading.execute(AppConstants.getURL__LOGIN());
		}
		if (httpPostData.getUrl().equals(AppConstants.getURL_ALBUM_ADD())
				&& httpPostData.getMethod().equals(
						AppConstants.METHOD_ALBUM_ADD)) {
			albumAddLoading = new AlbumAddLoading(OrderInformation.this,
					httpPostData.getParams(), httpPostData.getCookieStore(),
					AppConstants.METHOD_ALBUM_ADD);
			albumAddLoading.execute(AppConstants.getURL_ALBUM_ADD());
		}

		if (httpPostData.getUrl().equals(AppConstants.getURL_PHOTO_ADD())
				&& httpPostData.getMethod().equals(
						AppConstants.METHOD_PHOTO_ADD)) {
			photoAddLoading = new PhotoAddLoading(OrderInformation.this,
					httpPostData.getParams(), httpPostData.getCookieStore(),
					httpPostData.getByteArrayImageData(),
					AppConstants.METHOD_PHOTO_ADD);
			photoAddLoading.execute(AppConstants.getURL_PHOTO_ADD());
		}

		if (httpPostData.getUrl().equals(AppConstants.getURL_CREATE_ORDER())) {
			CreateOrderLoading createOrderLoading = new CreateOrderLoading(
					OrderInformation.this, httpPostData.getParams());
			createOrderLoading.execute(AppConstants.getURL_CREATE_ORDER());
		}
		if (httpPostData.getUrl().equals(AppConstants.getURL_URL_USER_INFO_ADD())) {
			UserInfoAddLoading  orderInformationUserInfoAddLoading = new UserInfoAddLoading (
					OrderInformation.this, httpPostData.getParams());
			orderInformationUserInfoAddLoading.execute(AppConstants.getURL_URL_USER_INFO_ADD());
		}
		if (httpPostData.getUrl().equals(AppConstants.getURL_COUPON())) {
			CouponLoading couponLoading = new CouponLoading(
					OrderInformation.this, httpPostData.getParams());
			couponLoading.execute(AppConstants.getURL_COUPON());
		}
		if (httpPostData.getUrl().equals(
				AppConstants.getURL_CALCULATE_PROMO_TOTAL_AMT())) {
			CalculatePromoTotalAmtLoading calculatePromoTotalAmtLoading = new CalculatePromoTotalAmtLoading(
					OrderInformation.this, httpPostData.getParams());
			calculatePromoTotalAmtLoading
					.execute(AppConstants.getURL_CALCULATE_PROMO_TOTAL_AMT());
		}
	}
	/// Logs in, then uploads into the existing album or creates a new one
	class LoginLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {
		private HttpPostData httpPostData = null;
		private Context context;
		private List<NameValuePair> params;
		private CookieStore cookieStore;
		private String method;
		public LoginLoading(Context context, List<NameValuePair> params, CookieStore cookieStore, String method) {
			this.context = context;
			this.params = params;
			this.cookieStore = cookieStore;
			this.method = method;
		}


		protected void onPreExecute() {
		}

		protected ResponseMultiDetail doInBackground(String... urls) {
			httpPostData = new HttpPostData(urls[0],params);
			httpPostData.setCookieStore(cookieStore);
			httpPostData.setMethod(method);
			try {
				String result = HttpUtils.doHttpsCookieResponse(urls[0], params, cookieStore);
				Type type = new TypeToken<ResponseMultiDetail<Boolean>>(){}.getType();

				ResponseMultiDetail responseAlbumData = new Gson().fromJson(result, type);

				return responseAlbumData;
			} catch (Exception e) {
				return null;
			}
		}

		protected void onPostExecute(ResponseMultiDetail result) {
			try {
				if(result == null){
					throw new Exception();
				}
				String stat = result.stat;
				if (stat.equals("ok")) {
					// hasAlbum is a Boolean, so a null value throws on unboxing. That exception is
					// caught below and reported as message 999.
					if(hasAlbum){
						String photoNumber=String.valueOf(((PhotoData)AppGlobalVariable.getInstance().getListShoppingCartData().
								get(mListShoppingCartDataPosition).getDrr().get(mPosition)).getAmount()*
								AppGlobalVariable.getInstance().getListShoppingCartData().
										get(mListShoppingCartDataPosition).getAmount());
						String photoName=((PhotoData)AppGlobalVariable.getInstance().getListShoppingCartData().
								get(mListShoppingCartDataPosition).getDrr().get(mPosition)).getPhotoSizeData().getName()+"_"+
								photoNumber+"P_"+String.format("%02d", mListShoppingCartDataPosition+1)
								+"_"+String.format("%03d", mPosition+1);

						startPhotoAddLoading(true, mListShoppingCartDataPosition, mPosition,
								photoName, cookieStore);

					}else{

						/// Order number: user locale id + "x" + current time (yyMMddHHmmss)
						Date currentTime = new Date(System.currentTimeMillis());
						SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmmss");
						String nameDate = formatter.format(currentTime);
                        // Second resolution: two albums created by the same user within one second
                        // get the same name.
                        orderNumber = AppGlobalVariable.getInstance().getUserLocaleId()+"x"+nameDate;
						List<NameValuePair> params = new ArrayList<>();
						params.add(new BasicNameValuePair("method", "pwg.categories.add"));
						params.add(new BasicNameValuePair("name", orderNumber));
						// The order album is created private.
						params.add(new BasicNameValuePair("status", "private"));
						// The album id from this reply drives the first photo upload.
						albumAddLoading =
								new AlbumAddLoading(OrderInformation.this, params, cookieStore, AppConstants.METHOD_ALBUM_ADD);
						albumAddLoading.execute(AppConstants.getURL_ALBUM_ADD());
					}
				}else{
					// A dialog appears only for err "999" with exactly this message text; any
					// other failure shows nothing. A null err or message throws and is reported as
					// 999.
					if (stat.equals("fail") && result.err.equals("999")) {
						if(result.message.equals("Invalid username/password")){
							/// Wrong password
							AlertDialog.Builder builder = new AlertDialog.Builder(OrderInformation.this);
							builder.setMessage(R.string.dialog_password_error)
									.setPositiveButton(R.string.dialog_password_error_fire,
											new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int id) {
												}
											});
							builder.create().show();
						}
					}
				}
			}catch (Exception e) {
				Message msg = new Message();
				msg.what = 999;
				msg.obj = httpPostData;
				base_Handler.sendMessage(msg);
			}
		}
	}
	/// Creates the order album, then starts uploading the current photo
	class AlbumAddLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {
		private HttpPostData httpPostData = null;
		private Context context;
		private List<NameValuePair> params;
		private CookieStore cookieStore;
		private String method;
		public AlbumAddLoading(Context context, List<NameValuePair> params, CookieStore cookieStore, String method) {
			this.context = context;
			this.params = params;
			this.cookieStore = cookieStore;
			this.method = method;
		}


		protected void onPreExecute() {
		}

		protected ResponseMultiDetail doInBackground(String... urls) {
			// Built before the request so that a failure can pass the URL, params, cookie store
			// and method on through message 999.
			httpPostData = new HttpPostData(urls[0],params);
			httpPostData.setCookieStore(cookieStore);
			httpPostData.setMethod(method);
			try {
				String result = HttpUtils.doHttpsCookieResponse(urls[0], params, cookieStore);
				Type type = new TypeToken<ResponseMultiDetail<AlbumAddData>>(){}.getType();

				ResponseMultiDetail responseAlbumData = new Gson().fromJson(result, type);

				return responseAlbumData;
			} catch (Exception e) {
				return null;
			}
		}

		protected void onPostExecute(ResponseMultiDetail result) {
			try {
				// A network or parse failure arrives here as null. It is turned into an exception
				// so the catch sends message 999 with the request details.
				if(result == null){
					throw new Exception();
				}
				// A reply other than "ok" does nothing further; the upload chain stops here. A
				// null stat throws and is reported as 999.
				if (result.stat.equals("ok")) {
				    // Stored globally before the upload starts, so later steps read the order
				    // number, album id and positions from here.
				    AppGlobalVariable.getInstance().setOrder_number(orderNumber);
					AppGlobalVariable.getInstance().setAlbumId(((AlbumAddData)result.getResult()).getId());
					AppGlobalVariable.getInstance().setListShoppingCartDataPosition(mListShoppingCartDataPosition);
					AppGlobalVariable.getInstance().setPosition(mPosition);
					// Print count is the photo's own amount times the cart item's amount. For
					// example, a photo amount of 2 in a cart item with amount 3 gives "6".
					String photoNumber=String.valueOf(((PhotoData)AppGlobalVariable.getInstance().getListShoppingCartData().
							get(mListShoppingCartDataPosition).getDrr().get(mPosition)).getAmount()*
							AppGlobalVariable.getInstance().getListShoppingCartData().
									get(mListShoppingCartDataPosition).getAmount());
					// Example of the uploaded photo name: size name "S", 6 prints, cart item index
					// 0, photo index 2 gives "S_6P_01_003". The %02d and %03d only pad, so index
					// 99 or more simply widens the field.
					String photoName=((PhotoData)AppGlobalVariable.getInstance().getListShoppingCartData().
							get(mListShoppingCartDataPosition).getDrr().get(mPosition)).getPhotoSizeData().getName()+"_"+
							photoNumber+"P_"+String.format("%02d", mListShoppingCartDataPosition+1)
							+"_"+String.format("%03d", mPosition+1);

					startPhotoAddLoading(true, mListShoppingCartDataPosition, mPosition,
							photoName, cookieStore);
				}
			}catch (Exception e) {
				Message msg = new Message();
				msg.what = 999;
				msg.obj = httpPostData;
				base_Handler.sendMessage(msg);
			}
		}
	}

    class PhotoAddLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {
        private Boolean isPhotoAdd = false;

        private List<NameValuePair> params;
        private Context context;
        private CookieStore cookieStore;
        private HttpPostData httpPostData = null;
        private ByteArrayImageData byteArrayImageData;
        private String method;

        private long totalSize;

        public PhotoAddLoading(Context context, List<NameValuePair> params, CookieStore cookieStore,ByteArrayImageData byteArrayImageData, String method) {
            Log.d("yoghurt", "PhotoAddLoading start");
            this.context = context;
            this.params = params;
            this.cookieStore = cookieStore;
            this.byteArrayImageData = byteArrayImageData;
            this.method =method;
        }

        @Override
        protected ResponseMultiDetail doInBackground(String... urls) {
            Log.d("yoghurt", "PhotoAddLoading doInBackground urls=" + urls[0]);
            httpPostData = new HttpPostData(urls[0], params);
            httpPostData.setCookieStore(cookieStore);
            httpPostData.setByteArrayImageData(byteArrayImageData);
            httpPostData.setMethod(this.method);

            HttpClient httpClient = null;
            String jsonResult = null;

            try {
                //////////////////////////////////////////////////
                // multipart uploading 코드 --시작
                //////////////////////////////////////////////////

                httpClient = MySSLSocketFactory.createMyHttpClient();
                // Cookie 등록하는 부분
                HttpContext localContext = new BasicHttpContext();
                localContext.setAttribute(ClientContext.COOKIE_STORE, this.cookieStore);

                HttpPost httpPost = new HttpPost(urls[0]);

                CustomMultiPartEntity multipartContent = new CustomMultiPartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
                        new CustomMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // 다 더해야함
                                int photoIndex = mPosition;
                                int cntShoppingCart = 0;
                                for (int i=0; i<AppGlobalVariable.getInstance().getListShoppingCartData().size(); i++) {
                                    cntShoppingCart +=  AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().size();
                                }
                                for (int i=0; i<mListShoppingCartDataPosition; i++) {
                                    photoIndex +=  AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().size();
                                }

                                // overall progress: finished photos plus the share of the current one
                                float percentPerPhoto = 100.0F / cntShoppingCart;
                                publishProgress((int) ((num / (float) totalSize) * percentPerPhoto + photoIndex * percentPerPhoto));
                            }
                        });

                if (params != null && params.size() > 0) {
                    for (int index = 0; index < params.size(); index++) {
                        try {
                            multipartContent.addPart(params.get(index).getName(),
                                    new StringBody(params.get(index).getValue(), Charset.forName("UTF-8")));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (byteArrayImageData != null) {
                    ByteArrayBody byteArrayBodyContent = new ByteArrayBody(byteArrayImageData.getByteArray(), byteArrayImageData.getName());
                    multipartContent.addPart(byteArrayImageData.getParam(),byteArrayBodyContent);
                }

                if ((params != null && params.size() > 0) || byteArrayImageData != null) {
                    totalSize = multipartContent.getContentLength();
                    httpPost.setEntity(multipartContent);
                }

                HttpResponse response = httpClient.execute(httpPost, localContext);

                if (response.getStatusLine().getStatusCode() == 200) {
                    jsonResult = EntityUtils.toString(response.getEntity(), "UTF-8");
                }

                Log.d("yoghurt", "PhotoAddLoading doInBackground result=" + jsonResult);
                //////////////////////////////////////////////////
                // multipart uploading 코드 --닫
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    httpClient.getConnectionManager().shutdown();
                } catch (Exception e) {
                    return null;
                }
            }

            try {
                //////////////////////////////////////////////////
                // JSON 파싱 코드 --시작
                //////////////////////////////////////////////////

                Gson gson = new Gson();
                TypeToken<ResponseMultiDetail<PhotoAddData>> myTypeToken
                        = new TypeToken<ResponseMultiDetail<PhotoAddData>>() {};
                return gson.fromJson(jsonResult, myTypeToken.getType());

                //////////////////////////////////////////////////
                // JSON 파싱 코드 --끝
                //////////////////////////////////////////////////
            } catch (Exception e) {
                return null;
            }

        }

        @Override
        protected void onPostExecute(ResponseMultiDetail responseData) {
            Log.d("yoghurt", "PhotoAddLoading onPostExecute responseData=" + responseData);
            try {
                //////////////////////////////////////////////////
                // multipart uploading 응답-결과 코드 --시작
                //////////////////////////////////////////////////

                if (responseData == null) {
                    throw new Exception();
                } else {
                    String stat = responseData.stat;
                    int image_id = ((PhotoAddData)responseData.getResult()).getImage_id();
                    String url = ((PhotoAddData)responseData.getResult()).getUrl();

                    if (stat.equals("ok") && image_id != 0 && url != null && !url.equals("")) {
                        //성공한 경우에만 작동
                        AppGlobalVariable.getInstance().getDrr().get(mPosition).setImage_id(image_id);
                        AppGlobalVariable.getInstance().getDrr().get(mPosition).setUrl(url);
                        AppGlobalVariable.getInstance().setDrr(AppGlobalVariable.getInstance().getDrr());
                        AppGlobalVariable.getInstance().setListShoppingCartData(AppGlobalVariable.getInstance().getListShoppingCartData());

                        isPhotoAdd = true;

                    } else {
                        throw new Exception();
                    }
                }

                //////////////////////////////////////////////////
                // multipart uploading 응답-결과 코드 --끝
                //////////////////////////////////////////////////
            } catch (Exception e) {
                Message message = new Message();
                message.what = 999;
                message.obj = httpPostData;
                base_Handler.sendMessage(message);

            } finally {
                if (isPhotoAdd) {

                    mPosition++;
                    AppGlobalVariable.getInstance().setPosition(mPosition);
                    if (mPosition < AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getDrr().size()) {

                        // 장바구니 한덩이 살아있음
                        String numberToPhotoAmount = String.valueOf(AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getDrr().get(mPosition).getAmount() * AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getAmount());
                        String photoSizeName = AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getDrr().get(mPosition).getPhotoSizeData().getName();
                        String listShoppingCartDataPosition = String.format("%02d",mListShoppingCartDataPosition + 1);
                        String photoPosition = String.format("%03d",mPosition + 1);
                        String photoName = photoSizeName + "_" + numberToPhotoAmount + "P_" + listShoppingCartDataPosition + "_" + photoPosition;
                        startPhotoAddLoading(true, mListShoppingCartDataPosition, mPosition, photoName, cookieStore);
                    } else {
                        mListShoppingCartDataPosition++;
                        AppGlobalVariable.getInstance().setListShoppingCartDataPosition(mListShoppingCartDataPosition);
                        if (mListShoppingCartDataPosition < AppGlobalVariable.getInstance().getListShoppingCartData().size()) {
                            // 장바구니 한덩이 끝남
                            mPosition = 0;
                            AppGlobalVariable.getInstance().setPosition(mPosition);

                            // 장바구니 신규로 한덩이
                            String numberToPhotoAmount = String.valueOf(AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getDrr().get(mPosition).getAmount() * AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getAmount());
                            String photoSizeName = AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getDrr().get(mPosition).getPhotoSizeData().getName();
                            String listShoppingCartDataPosition = String.format("%02d",mListShoppingCartDataPosition + 1);
                            String photoPosition = String.format("%03d",mPosition + 1);
                            String photoName = photoSizeName + "_" + numberToPhotoAmount + "P_" + listShoppingCartDataPosition + "_" + photoPosition;
                            startPhotoAddLoading(true, mListShoppingCartDataPosition, mPosition, photoName, cookieStore);
                        } else {
                            base_Handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    PhotoAddLoading.this.publishProgress(100);
                                }
                            });

                            // 끝났으니까 사진 업로드 완료 창 띄워줌
                            if (!OrderInformation.this.isFinishing()) {
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(OrderInformation.this);
                                alertDialogBuilder.setMessage(R.string.dialog_photo_upload_complete)
                                        .setPositiveButton(R.string.dialog_photo_upload_complete_fire, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                            }
                                        });
                                AlertDialog alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                            }
                        }
                    }
                }
            }
        }


		protected void onPreExecute() {
		}

		protected void onProgressUpdate(Integer... values) {
			// values[0] is a percentage; the message is cleared only at exactly 100.
			if(AppConstants.IS_SHOW_PROGRESS_MESSAGE && values[0] == 100){
				/// Clear the progress message once the upload is complete
				orderInformationProgressMessageTextView.setText("");
			}
			orderInformationProgressTextView.setText(String.valueOf(values[0]));
			orderInformationProgressBar.setProgress(values[0]);
			super.onProgressUpdate(values);
		}

		/// Rethrows any throwable without declaring it
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
    }

    /**
     * Runs the first request for the URL it is given. On success it stores the form values in
     * AppGlobalVariable, builds the create-order parameters, and hands them to CreateOrderLoading.
     */

	/**
	 * This task has no progressDlg field of its own, so it shows and replaces the activity's
	 * progressDlg.
	 */
	private class UserInfoAddLoading extends
			AsyncTask<String, Integer, ResponseMultiDetail> {
		private Context context;
		private List<NameValuePair> params;
		private HttpPostData httpPostData = null;

		public UserInfoAddLoading(Context context, List<NameValuePair> params) {
			this.context = context;
			this.params = params;
		}

		@Override
		protected void onPreExecute() {
			if (progressDlg != null && progressDlg.isShowing())
				progressDlg.dismiss();
			progressDlg = new ProgressDialog(context);
			progressDlg.setMessage(getString(
					R.string.dialog_dataLoading_pleaseWait));
			progressDlg.setCancelable(false);
			progressDlg.setIndeterminate(true);
			progressDlg.show();
		}

		@Override
		protected ResponseMultiDetail doInBackground(String... urls) {
			ResponseMultiDetail responseData = null;
			httpPostData = new HttpPostData(urls[0], params);
			try {

				String responseBody = HttpUtils.doHttpsResponse(urls[0],
						params);
				Gson gson = new Gson();
				responseData = gson.fromJson(responseBody,
						new TypeToken<ResponseMultiDetail<UserInfoAddData>>() {
						}.getType());
			} catch (Exception ex) {
				return null;
			}
			return responseData;
		}

        /**
         * This runs on the UI thread, which is why it can read the form views directly. The views
         * must still hold the user's input when the first request returns.
         */
        protected void onPostExecute(ResponseMultiDetail result) {
            try {
                if (result != null) {
                    // The status is compared as a string; any stat other than "200" sends nothing
                    // and posts no error message, and the finally block only dismisses the dialog.
                    if (result.stat.equals("200")) {

                        //保留訂單資訊
                        AppGlobalVariable.getInstance().setAddressee(orderInformationNameEdit.getText().toString());
                        // The selected country text is stored whatever the city id, so the first
                        // switch never clears it.
                        AppGlobalVariable.getInstance().setCountry(orderInformationCountry.getSelectedItem().toString());
                        //判斷地區 [城市-地區-郵遞]
                        switch (AppGlobalVariable.getInstance().getSelectCityDataId()) {
                            case 1:
                            case 2:
                                AppGlobalVariable.getInstance().setCity(orderInformationCity.getSelectedItem().toString());
                                AppGlobalVariable.getInstance().setCounty(orderInformationCounty.getSelectedItem().toString());
                                AppGlobalVariable.getInstance().setAreas(null);
                                AppGlobalVariable.getInstance().setStreets(null);
                                AppGlobalVariable.getInstance().setZipCode(orderInformationZipCode.getText().toString());
                                AppGlobalVariable.getInstance().setSecondAddress(null);

                                // After a WeChat, QQ or Facebook login the typed name is stored as
                                // the first name. Otherwise the account user name is used.
                                if (AppGlobalVariable.getInstance().getIsWxLogin() || AppGlobalVariable.getInstance().getIsQQLogin() || AppGlobalVariable.getInstance().getIsFBLogin()) {
                                    AppGlobalVariable.getInstance().setUserFirstName(orderInformationNameEdit.getText().toString());
                                } else {
                                    AppGlobalVariable.getInstance().setUserFirstName(AppGlobalVariable.getInstance().getUserName());
                                }

                                AppGlobalVariable.getInstance().setUserMobile(orderInformationMobileEdit.getText().toString());
                                break;
                            case 4:
                                AppGlobalVariable.getInstance().setCity(orderInformationCity.getSelectedItem().toString());
                                AppGlobalVariable.getInstance().setCounty(orderInformationCounty.getSelectedItem().toString());
                                AppGlobalVariable.getInstance().setAreas(orderInformationAreas.getSelectedItem().toString());
                                AppGlobalVariable.getInstance().setStreets(null);
                                AppGlobalVariable.getInstance().setZipCode(orderInformationZipCode.getText().toString());
                                AppGlobalVariable.getInstance().setSecondAddress(null);

                                if (AppGlobalVariable.getInstance().getIsWxLogin() || AppGlobalVariable.getInstance().getIsQQLogin() || AppGlobalVariable.getInstance().getIsFBLogin()) {
                                    AppGlobalVariable.getInstance().setUserFirstName(orderInformationNameEdit.getText().toString());
                                } else {
                                    AppGlobalVariable.getInstance().setUserFirstName(AppGlobalVariable.getInstance().getUserName());
                                }

                                AppGlobalVariable.getInstance().setUserMobile(orderInformationMobileEdit.getText().toString());
                                break;
                            // This branch leaves the second address as it already was. Whatever is
                            // stored there is later sent as address2.
                            default:
                                AppGlobalVariable.getInstance().setCity(null);
                                AppGlobalVariable.getInstance().setCounty(null);
                                AppGlobalVariable.getInstance().setAreas(null);
                                AppGlobalVariable.getInstance().setStreets(null);
                                AppGlobalVariable.getInstance().setZipCode(orderInformationZipCodeEditText.getText().toString());

                                if (AppGlobalVariable.getInstance().getIsWxLogin() || AppGlobalVariable.getInstance().getIsQQLogin() || AppGlobalVariable.getInstance().getIsFBLogin()) {
                                    AppGlobalVariable.getInstance().setUserFirstName(orderInformationNameEdit.getText().toString());
                                } else {
                                    AppGlobalVariable.getInstance().setUserFirstName(AppGlobalVariable.getInstance().getUserName());
                                }

                                AppGlobalVariable.getInstance().setUserMobile(orderInformationMobileEdit.getText().toString());
                                break;
                        }
                        // The address is stored after the switch because every city id uses the
                        // same address field.
                        AppGlobalVariable.getInstance().setAddress(orderInformationAddress.getText().toString());

                        // The discount and total are taken as already computed in the global
                        // state. They are not recomputed from the cart here.
                        double discounts_2 = AppGlobalVariable.getInstance().getDiscounts();
                        //判斷區塊若無，則將shipment_cost設為0
                        double shipment_cost_2 = 0;

                        // Shipping is charged once per order at the highest per-size cost, not
                        // summed. For example, cart costs of 60, 80 and 60 give 80.
                        for (int i = 0; i < AppGlobalVariable.getInstance().getListShoppingCartData().size(); i++) {
                            //抓取shipment_cost最大值
                            if (shipment_cost_2 < AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getPhotoSizeData().getShipment_cost()) {
                                shipment_cost_2 = AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getPhotoSizeData().getShipment_cost();
                            }
                        }

                        // An empty cart leaves the cost at 0. The clamp also turns any negative
                        // configured cost into 0, so shipment_amt is never negative.
                        if (shipment_cost_2 < 0) shipment_cost_2 = 0;

                        // The total is sent as a double string, for example "199.9".
                        double total_amt_2 = AppGlobalVariable.getInstance().getTotal();

                        // The creation time is local time with 14 digits, year first down to
                        // seconds. The same string goes into the request and into the saved
                        // record.
                        DateFormat formatterCreation = new SimpleDateFormat("yyyyMMddHHmmss");
                        String creationDate = formatterCreation.format(new Date(System.currentTimeMillis()));

                        //抓取當地時間
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                        Calendar calendar = Calendar.getInstance();
                        String bill_date = formatter.format(calendar.getTime());
                        AppGlobalVariable.getInstance().setBillDate(bill_date);
                        //取得10日後時間
                        calendar.add(Calendar.DAY_OF_MONTH, 10);
                        String due_date = formatter.format(calendar.getTime());
                        AppGlobalVariable.getInstance().setDueDate(due_date);

                        // One detail is made per crop inside each cart item. A cart item with no
                        // crops adds nothing.
                        List<OrderDetailJsonData> orderDetailJsonDatas = new ArrayList<OrderDetailJsonData>();

                        for (int i = 0; i < AppGlobalVariable.getInstance().getListShoppingCartData().size(); i++) {
                            //判斷drr的size
                            for (int j = 0; j < AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().size(); j++) {

                                String photo_size_id = String.valueOf(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().get(j).getPhotoSizeData().getId());
                                String photo_id = String.valueOf(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().get(j).getImage_id());
                                // The line quantity is the print count of this crop times the
                                // copies of the cart item. For example, 2 prints in an item
                                // ordered 3 times gives "6".
                                String quantity = String.valueOf(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().get(j).getAmount() * AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getAmount());
                                String unit_price = String.valueOf(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().get(j).getPhotoSizeData().getSpecial_price());
                                String consumer_crop = AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().get(j).getUrl();
                                OrderDetailJsonData orderDetailJsonData = null;

                                // The second field of each detail is always null here. The unit
                                // price is the size's special price.
                                orderDetailJsonData = new OrderDetailJsonData(photo_size_id, null, photo_id, quantity, unit_price, consumer_crop);

                                orderDetailJsonDatas.add(orderDetailJsonData);
                            }
                        }

                        //輸入系統識別資料，型號，作業系統，版本號
                        AppGlobalVariable.getInstance().setNote2("Android" + "/" + AppGlobalVariable.getInstance().getModel() + "/" + AppGlobalVariable.getInstance().getRelease() + "/" + userVersionName);

                        Gson gson = new Gson();
                        List<NameValuePair> params = new ArrayList<>();
                        params.add(new BasicNameValuePair("order_number", AppGlobalVariable.getInstance().getOrder_number()));
                        params.add(new BasicNameValuePair("username", AppGlobalVariable.getInstance().getUserName()));
                        params.add(new BasicNameValuePair("creation_date", creationDate));

                        // Social logins send the stored mobile as the phone. Other accounts send
                        // the user name in its place, and the same rule is repeated for "tel" and
                        // for the saved record.
                        if (AppGlobalVariable.getInstance().getIsWxLogin() || AppGlobalVariable.getInstance().getIsQQLogin() || AppGlobalVariable.getInstance().getIsFBLogin()) {
                            params.add(new BasicNameValuePair("consignee_tel", AppGlobalVariable.getInstance().getUserMobile()));
                        } else {
                            params.add(new BasicNameValuePair("consignee_tel", AppGlobalVariable.getInstance().getUserName()));
                        }

                        params.add(new BasicNameValuePair("discount_amt", String.valueOf(discounts_2)));
                        params.add(new BasicNameValuePair("shipment_amt", String.valueOf(shipment_cost_2)));
                        params.add(new BasicNameValuePair("total_amt", String.valueOf(total_amt_2)));

                        // An empty name field falls back to the first name set above.
                        if (orderInformationNameEdit.getText().toString().length() > 0) {
                            params.add(new BasicNameValuePair("consignee", orderInformationNameEdit.getText().toString()));
                        } else {
                            params.add(new BasicNameValuePair("consignee", AppGlobalVariable.getInstance().getUserFirstName()));
                        }
                        //郵遞區號
                        if (!AppGlobalVariable.getInstance().getZipCode().isEmpty()) {
                            switch (AppGlobalVariable.getInstance().getSelectLanguageDataId()) {
                                case 1:
                                case 4:
                                case 5:
                                case 6:
                                    // Each part carries its own trailing separator, so empty parts
                                    // add nothing and the joined address ends with a space.
                                    deliveryAddressZipCode = AppGlobalVariable.getInstance().getZipCode() + " ";
                                    break;
                                case 2:
                                case 3:
                                    deliveryAddressZipCode = AppGlobalVariable.getInstance().getZipCode() + ", ";
                                    break;
                            }
                        }
                        //國家
                        if (!AppGlobalVariable.getInstance().getCountry().isEmpty()) {
                            deliveryAddressCountry = AppGlobalVariable.getInstance().getCountry() + " ";
                        }
                        //城市
                        if (!AppGlobalVariable.getInstance().getCity().isEmpty()) {
                            deliveryAddressCity = AppGlobalVariable.getInstance().getCity() + " ";
                        }
                        //州
                        if (!AppGlobalVariable.getInstance().getCounty().isEmpty()) {
                            deliveryAddressCounty = AppGlobalVariable.getInstance().getCounty() + " ";
                        }
                        //地區
                        if (!AppGlobalVariable.getInstance().getAreas().isEmpty() && !AppGlobalVariable.getInstance().getAreas().equals(getString(R.string.order_information_areas_fill_in_yourself))) {
                            deliveryAddressAreas = AppGlobalVariable.getInstance().getAreas() + " ";
                        }
                        //街
                        if (!AppGlobalVariable.getInstance().getStreets().isEmpty()) {
                            deliveryAddressStreets = AppGlobalVariable.getInstance().getStreets() + " ";
                        }
                        //地址
                        if (!AppGlobalVariable.getInstance().getAddress().isEmpty()) {
                            deliveryAddressAddress = AppGlobalVariable.getInstance().getAddress() + " ";
                        }
                        //另一項地址
                        if (!AppGlobalVariable.getInstance().getSecondAddress().isEmpty()) {
                            deliveryAddressSecondAddress = AppGlobalVariable.getInstance().getSecondAddress() + " ";
                        }

                        // Language ids 1, 4, 5 and 6 build the address largest part first, with
                        // the zip code leading. Ids 2 and 3 build it smallest part first, with the
                        // zip code near the end. For example, with zip "123", country "C", city
                        // "A" and address "B", id 1 gives "123 C A B " and id 2 gives "B A 123, C
                        // ". Any other language id adds no delivery_address at all.
                        switch (AppGlobalVariable.getInstance().getSelectLanguageDataId()) {
                            case 1:
                            case 4:
                            case 5:
                            case 6:
                                params.add(new BasicNameValuePair("delivery_address", deliveryAddressZipCode + deliveryAddressCountry + deliveryAddressCity + deliveryAddressCounty + deliveryAddressAreas + deliveryAddressStreets + deliveryAddressAddress + deliveryAddressSecondAddress));
                                break;
                            case 2:
                            case 3:
                                params.add(new BasicNameValuePair("delivery_address", deliveryAddressAddress + deliveryAddressSecondAddress + deliveryAddressStreets + deliveryAddressAreas + deliveryAddressCounty + deliveryAddressCity + deliveryAddressZipCode + deliveryAddressCountry));
                                break;
                        }

                        switch (AppGlobalVariable.getInstance().getSelectCityDataId()) {
                            case 1:
                            case 2:
                            case 4:
                                // City ids 1, 2 and 4 send no address2, and every other id sends
                                // it. The zip sent is whichever one the first city switch stored.
                                params.add(new BasicNameValuePair("address1", AppGlobalVariable.getInstance().getAddress()));
                                params.add(new BasicNameValuePair("zipcode", AppGlobalVariable.getInstance().getZipCode()));
                                break;
                            default:
                                params.add(new BasicNameValuePair("address1", AppGlobalVariable.getInstance().getAddress()));
                                params.add(new BasicNameValuePair("address2", AppGlobalVariable.getInstance().getSecondAddress()));
                                params.add(new BasicNameValuePair("zipcode", AppGlobalVariable.getInstance().getZipCode()));
                                break;
                        }

                        // The detail list is serialized at this point, so anything added to it
                        // later does not reach this request.
                        params.add(new BasicNameValuePair("order_detail_json", gson.toJson(orderDetailJsonDatas)));

                        params.add(new BasicNameValuePair("name", AppGlobalVariable.getInstance().getUserFirstName()));

                        if (AppGlobalVariable.getInstance().getIsWxLogin() || AppGlobalVariable.getInstance().getIsQQLogin() || AppGlobalVariable.getInstance().getIsFBLogin()) {
                            params.add(new BasicNameValuePair("tel", AppGlobalVariable.getInstance().getUserMobile()));
                        } else {
                            params.add(new BasicNameValuePair("tel", AppGlobalVariable.getInstance().getUserName()));
                        }

                        // The note built above is read back from the global state, so the request
                        // and the saved record share one value.
                        params.add(new BasicNameValuePair("note2", AppGlobalVariable.getInstance().getNote2()));
                        params.add(new BasicNameValuePair("note", AppGlobalVariable.getInstance().getConsumerDetails()));
                        // The currency code comes from AppConstants rather than from the form, so
                        // it cannot be changed on this screen.
                        params.add(new BasicNameValuePair("currency_code", AppConstants.getCurrencyCode()));

                        Boolean saveOrderRecord = false;

                        // If no payment button is checked, no case matches. The order then goes
                        // out without payment_type, and the stored payment value is left
                        // unchanged.
                        switch (orderInformationPaymentRadioGroup.getCheckedRadioButtonId()) {
                            case R.id.orderInformationCreditCard:
                                params.add(new BasicNameValuePair("payment_type", "credit_card"));

                                // The card number is cleared only when the payment flag is
                                // explicitly false. With a null or true flag, no last_4_card_no is
                                // sent and the stored value is kept.
                                if (AppGlobalVariable.getInstance().getIsPayment() != null && !AppGlobalVariable.getInstance().getIsPayment()) {
                                    params.add(new BasicNameValuePair("last_4_card_no", null));
                                    AppGlobalVariable.getInstance().setLast_4_card_no(null);
                                }

                                // The numbers passed to setPayment form a fixed mapping: 1 credit
                                // card, 2 bank transfer, 3 PayPal, 9 PayPalMEC, 4 ATM, 5 barcode,
                                // 6 paycode, 7 WeChat Pay, 8 Alipay. Code that reads the payment
                                // back relies on these values.
                                AppGlobalVariable.getInstance().setPayment(1);
                                break;
                            case R.id.orderInformationBankTransfer:
                                // A stored last-four value is folded into the payment type. For
                                // example, "1234" is sent as "ATM-1234". With none stored, the
                                // plain "ATM" is sent.
                                if (AppGlobalVariable.getInstance().getLast_4_card_no() != null && !AppGlobalVariable.getInstance().getLast_4_card_no().equals("")) {
                                    // The same last-four value is also sent on its own as
                                    // last_4_card_no.
                                    params.add(new BasicNameValuePair("payment_type", "ATM-" + AppGlobalVariable.getInstance().getLast_4_card_no()));
                                    params.add(new BasicNameValuePair("last_4_card_no", AppGlobalVariable.getInstance().getLast_4_card_no()));
                                } else {
                                    params.add(new BasicNameValuePair("payment_type", "ATM"));
                                    params.add(new BasicNameValuePair("last_4_card_no", null));
                                }
                                //設定型態判斷是否記錄創建訂單所需資訊
                                saveOrderRecord = true;
                                AppGlobalVariable.getInstance().setPayment(2);
                                break;
                            case R.id.orderInformationPaypal:
                                params.add(new BasicNameValuePair("payment_type", "PayPal"));
                                params.add(new BasicNameValuePair("last_4_card_no", null));
                                // Choosing a non-card payment clears the stored card number, so a
                                // later order does not reuse it.
                                AppGlobalVariable.getInstance().setLast_4_card_no(null);
                                AppGlobalVariable.getInstance().setPayment(3);
                                break;
                            case R.id.orderInformationPaypalMEC:
                                params.add(new BasicNameValuePair("payment_type", "PayPalMEC"));
                                params.add(new BasicNameValuePair("last_4_card_no", null));
                                AppGlobalVariable.getInstance().setLast_4_card_no(null);
                                //設定型態判斷是否記錄創建訂單所需資訊
                                saveOrderRecord = true;
                                AppGlobalVariable.getInstance().setPayment(9);
                                break;
                            case R.id.orderInformationATM:
                                params.add(new BasicNameValuePair("payment_type", "atm_account"));
                                params.add(new BasicNameValuePair("last_4_card_no", null));
                                AppGlobalVariable.getInstance().setLast_4_card_no(null);
                                AppGlobalVariable.getInstance().setPayment(4);
                                break;
                            case R.id.orderInformationBarcode:
                                params.add(new BasicNameValuePair("payment_type", "barcode"));
                                params.add(new BasicNameValuePair("last_4_card_no", null));
                                AppGlobalVariable.getInstance().setLast_4_card_no(null);
                                AppGlobalVariable.getInstance().setPayment(5);
                                break;
                            case R.id.orderInformationPaycode:
                                params.add(new BasicNameValuePair("payment_type", "paycode"));
                                params.add(new BasicNameValuePair("last_4_card_no", null));
                                AppGlobalVariable.getInstance().setLast_4_card_no(null);
                                AppGlobalVariable.getInstance().setPayment(6);
                                break;
                            case R.id.orderInformationPayWeixin:
                                params.add(new BasicNameValuePair("payment_type", "pay_weixin"));
                                params.add(new BasicNameValuePair("last_4_card_no", null));
                                AppGlobalVariable.getInstance().setLast_4_card_no(null);
                                AppGlobalVariable.getInstance().setPayment(7);
                                break;
                            case R.id.orderInformationAliPay:
                                params.add(new BasicNameValuePair("payment_type", "alipay"));
                                params.add(new BasicNameValuePair("last_4_card_no", null));
                                AppGlobalVariable.getInstance().setLast_4_card_no(null);
                                AppGlobalVariable.getInstance().setPayment(8);
                                break;
                        }

                        // The copy is built from the same globals and the same creation date as
                        // the request, so the saved record and the sent order agree on number,
                        // time and amounts.
                        if (saveOrderRecord) {
                            GetUsersAllOrdersByUserNameData getUsersAllOrdersByUserNameData = new GetUsersAllOrdersByUserNameData();
                            getUsersAllOrdersByUserNameData.setOrderNumber(AppGlobalVariable.getInstance().getOrder_number());
                            getUsersAllOrdersByUserNameData.setCreationDate(creationDate);
                            getUsersAllOrdersByUserNameData.setDiscount_amt(String.valueOf(discounts_2));
                            getUsersAllOrdersByUserNameData.setShipment_amt(String.valueOf(shipment_cost_2));
                            // Both branches store the total truncated to whole units, so 199.9
                            // becomes "199". The request itself sends the full double.
                            switch (AppGlobalVariable.getInstance().getSelectCityDataId()) {
                                case 0:
                                    getUsersAllOrdersByUserNameData.setTotalAmt(String.valueOf((int) total_amt_2));
                                    break;
                                default:
                                    getUsersAllOrdersByUserNameData.setTotalAmt(String.valueOf((int) total_amt_2));
                                    break;
                            }

                            if (orderInformationNameEdit.getText().toString().length() > 0) {
                                getUsersAllOrdersByUserNameData.setConsignee(orderInformationNameEdit.getText().toString());
                            } else {
                                getUsersAllOrdersByUserNameData.setConsignee(AppGlobalVariable.getInstance().getUserFirstName());
                            }

                            if (AppGlobalVariable.getInstance().getIsWxLogin() || AppGlobalVariable.getInstance().getIsQQLogin() || AppGlobalVariable.getInstance().getIsFBLogin()) {
                                getUsersAllOrdersByUserNameData.setConsigneeTel(AppGlobalVariable.getInstance().getUserMobile());
                            } else {
                                getUsersAllOrdersByUserNameData.setConsigneeTel(AppGlobalVariable.getInstance().getUserName());
                            }

                            //郵遞區號
                            if (!AppGlobalVariable.getInstance().getZipCode().isEmpty()) {
                                switch (AppGlobalVariable.getInstance().getSelectLanguageDataId()) {
                                    case 1:
                                    case 4:
                                    case 5:
                                    case 6:
                                        deliveryAddressZipCode = AppGlobalVariable.getInstance().getZipCode() + " ";
                                        break;
                                    case 2:
                                    case 3:
                                        deliveryAddressZipCode = AppGlobalVariable.getInstance().getZipCode() + ", ";
                                        break;
                                }
                            }
                            //國家
                            if (!AppGlobalVariable.getInstance().getCountry().isEmpty()) {
                                deliveryAddressCountry = AppGlobalVariable.getInstance().getCountry() + " ";
                            }
                            //城市
                            if (!AppGlobalVariable.getInstance().getCity().isEmpty()) {
                                deliveryAddressCity = AppGlobalVariable.getInstance().getCity() + " ";
                            }
                            //州
                            if (!AppGlobalVariable.getInstance().getCounty().isEmpty()) {
                                deliveryAddressCounty = AppGlobalVariable.getInstance().getCounty() + " ";
                            }
                            //地區
                            if (!AppGlobalVariable.getInstance().getAreas().isEmpty() && !AppGlobalVariable.getInstance().getAreas().equals(getString(R.string.order_information_areas_fill_in_yourself))) {
                                deliveryAddressAreas = AppGlobalVariable.getInstance().getAreas() + " ";
                            }
                            //街
                            if (!AppGlobalVariable.getInstance().getStreets().isEmpty()) {
                                deliveryAddressStreets = AppGlobalVariable.getInstance().getStreets() + " ";
                            }
                            //地址
                            if (!AppGlobalVariable.getInstance().getAddress().isEmpty()) {
                                deliveryAddressAddress = AppGlobalVariable.getInstance().getAddress() + " ";
                            }
                            //另一項地址
                            if (!AppGlobalVariable.getInstance().getSecondAddress().isEmpty()) {
                                deliveryAddressSecondAddress = AppGlobalVariable.getInstance().getSecondAddress() + " ";
                            }

                            switch (AppGlobalVariable.getInstance().getSelectLanguageDataId()) {
                                case 1:
                                case 4:
                                case 5:
                                case 6:
                                    getUsersAllOrdersByUserNameData.setDeliveryAddress(deliveryAddressZipCode + deliveryAddressCountry + deliveryAddressCity + deliveryAddressCounty + deliveryAddressAreas + deliveryAddressStreets + deliveryAddressAddress + deliveryAddressSecondAddress);
                                    break;
                                case 2:
                                case 3:
                                    getUsersAllOrdersByUserNameData.setDeliveryAddress(deliveryAddressAddress + deliveryAddressSecondAddress + deliveryAddressStreets + deliveryAddressAreas + deliveryAddressCounty + deliveryAddressCity + deliveryAddressZipCode + deliveryAddressCountry);
                                    break;
                            }

                            switch (AppGlobalVariable.getInstance().getSelectCityDataId()) {
                                case 1:
                                case 2:
                                case 4:
                                    getUsersAllOrdersByUserNameData.setAddress1(AppGlobalVariable.getInstance().getAddress());
                                    getUsersAllOrdersByUserNameData.setZipcode(AppGlobalVariable.getInstance().getZipCode());
                                    break;
                                default:
                                    getUsersAllOrdersByUserNameData.setAddress1(AppGlobalVariable.getInstance().getAddress());
                                    getUsersAllOrdersByUserNameData.setAddress2(AppGlobalVariable.getInstance().getSecondAddress());
                                    getUsersAllOrdersByUserNameData.setZipcode(AppGlobalVariable.getInstance().getZipCode());
                                    break;
                            }

                            ArrayList<OrderDetailsData> orderDetails = new ArrayList<>();

                            for (int i = 0; i < AppGlobalVariable.getInstance().getListShoppingCartData().size(); i++) {
                                //判斷drr的size
                                for (int j = 0; j < AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().size(); j++) {

                                    String photo_size_id = String.valueOf(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().get(j).getPhotoSizeData().getId());
                                    String photo_id = String.valueOf(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().get(j).getImage_id());
                                    String quantity = String.valueOf(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().get(j).getAmount() * AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getAmount());
                                    String unit_price = String.valueOf(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().get(j).getPhotoSizeData().getSpecial_price());
                                    String consumer_crop = AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().get(j).getUrl();

                                    OrderDetailsData orderDetailsData = null;

                                    orderDetailsData = new OrderDetailsData(photo_size_id, null, photo_id, quantity, unit_price, consumer_crop);

                                    orderDetails.add(orderDetailsData);
                                }
                            }
                            // The record's name and phone follow the same social-login rule as the
                            // request.
                            getUsersAllOrdersByUserNameData.setOrderDetails(orderDetails);
                            getUsersAllOrdersByUserNameData.setName(AppGlobalVariable.getInstance().getUserFirstName());

                            if (AppGlobalVariable.getInstance().getIsWxLogin() || AppGlobalVariable.getInstance().getIsQQLogin() || AppGlobalVariable.getInstance().getIsFBLogin()) {
                                getUsersAllOrdersByUserNameData.setTel(AppGlobalVariable.getInstance().getUserMobile());
                            } else {
                                getUsersAllOrdersByUserNameData.setTel(AppGlobalVariable.getInstance().getUserName());
                            }

                            // Only the two payment types that set the flag need a case here. The
                            // record is never built for the others.
                            switch (orderInformationPaymentRadioGroup.getCheckedRadioButtonId()) {
                                case R.id.orderInformationPaypalMEC:
                                    getUsersAllOrdersByUserNameData.setPayment_type("PayPalMEC");
                                    break;
                                case R.id.orderInformationBankTransfer:
                                    if (AppGlobalVariable.getInstance().getLast_4_card_no() != null && !AppGlobalVariable.getInstance().getLast_4_card_no().equals("")) {
                                        getUsersAllOrdersByUserNameData.setPayment_type("ATM-" + AppGlobalVariable.getInstance().getLast_4_card_no());
                                        getUsersAllOrdersByUserNameData.setLast4CardNo(AppGlobalVariable.getInstance().getLast_4_card_no());
                                    } else {
                                        getUsersAllOrdersByUserNameData.setPayment_type("ATM");
                                    }
                                    break;
                            }

                            getUsersAllOrdersByUserNameData.setNote2(AppGlobalVariable.getInstance().getNote2());
                            getUsersAllOrdersByUserNameData.setNote(AppGlobalVariable.getInstance().getConsumerDetails());
                            getUsersAllOrdersByUserNameData.setCurrency_code(AppConstants.getCurrencyCode());

                            // The record is stored before the discount switch so that the
                            // bank-transfer cases below can add the discount code to it.
                            AppGlobalVariable.getInstance().setGetUsersAllOrdersByUserNameData(getUsersAllOrdersByUserNameData);
                        }

                        // The numbers passed to setDiscountsWay are 1 none, 2 Facebook share, 4
                        // WeChat share, 5 QQ share and 3 promo code. With no discount button
                        // checked, no discount_code is sent.
                        switch (orderInformationDiscountsRadioGroup.getCheckedRadioButtonId()) {
                            case R.id.orderInformationNo:
                                params.add(new BasicNameValuePair("discount_code", "000"));

                                // Bank transfer always sets the flag, so the record read back here
                                // is the one stored above in this same run. The discount code is
                                // copied only into bank-transfer records, not into PayPalMEC ones.
                                if (orderInformationPaymentRadioGroup.getCheckedRadioButtonId() == R.id.orderInformationBankTransfer) {
                                    GetUsersAllOrdersByUserNameData getUsersAllOrdersByUserNameData2 = AppGlobalVariable.getInstance().getGetUsersAllOrdersByUserNameData();
                                    getUsersAllOrdersByUserNameData2.setDiscount_code("000");

                                    AppGlobalVariable.getInstance().setGetUsersAllOrdersByUserNameData(getUsersAllOrdersByUserNameData2);
                                }

                                AppGlobalVariable.getInstance().setDiscountsWay(1);
                                break;
                            case R.id.orderInformationFacebookShare:
                                params.add(new BasicNameValuePair("discount_code", "fb12"));

                                if (orderInformationPaymentRadioGroup.getCheckedRadioButtonId() == R.id.orderInformationBankTransfer) {
                                    GetUsersAllOrdersByUserNameData getUsersAllOrdersByUserNameData2 = AppGlobalVariable.getInstance().getGetUsersAllOrdersByUserNameData();
                                    getUsersAllOrdersByUserNameData2.setDiscount_code("fb12");

                                    AppGlobalVariable.getInstance().setGetUsersAllOrdersByUserNameData(getUsersAllOrdersByUserNameData2);
                                }

                                AppGlobalVariable.getInstance().setDiscountsWay(2);
                                break;
                            case R.id.orderInformationWechatShare:
                                params.add(new BasicNameValuePair("discount_code", "wx12"));
                                if (orderInformationPaymentRadioGroup.getCheckedRadioButtonId() == R.id.orderInformationBankTransfer) {
                                    GetUsersAllOrdersByUserNameData getUsersAllOrdersByUserNameData2 = AppGlobalVariable.getInstance().getGetUsersAllOrdersByUserNameData();
                                    getUsersAllOrdersByUserNameData2.setDiscount_code("wx12");

                                    AppGlobalVariable.getInstance().setGetUsersAllOrdersByUserNameData(getUsersAllOrdersByUserNameData2);
                                }

                                AppGlobalVariable.getInstance().setDiscountsWay(4);
                                break;
                            case R.id.orderInformationQQShare:
                                params.add(new BasicNameValuePair("discount_code", "qq12"));
                                if (orderInformationPaymentRadioGroup.getCheckedRadioButtonId() == R.id.orderInformationBankTransfer) {
                                    GetUsersAllOrdersByUserNameData getUsersAllOrdersByUserNameData2 = AppGlobalVariable.getInstance().getGetUsersAllOrdersByUserNameData();
                                    getUsersAllOrdersByUserNameData2.setDiscount_code("qq12");

                                    AppGlobalVariable.getInstance().setGetUsersAllOrdersByUserNameData(getUsersAllOrdersByUserNameData2);
                                }

                                AppGlobalVariable.getInstance().setDiscountsWay(5);
                                break;
                            // The promo code is sent exactly as stored in the global state.
                            case R.id.orderInformationPromoCode:
                                params.add(new BasicNameValuePair("discount_code", AppGlobalVariable.getInstance().getPromoCode()));

                                if (orderInformationPaymentRadioGroup.getCheckedRadioButtonId() == R.id.orderInformationBankTransfer) {
                                    GetUsersAllOrdersByUserNameData getUsersAllOrdersByUserNameData2 = AppGlobalVariable.getInstance().getGetUsersAllOrdersByUserNameData();
                                    getUsersAllOrdersByUserNameData2.setDiscount_code(AppGlobalVariable.getInstance().getPromoCode());

                                    AppGlobalVariable.getInstance().setGetUsersAllOrdersByUserNameData(getUsersAllOrdersByUserNameData2);
                                }

                                AppGlobalVariable.getInstance().setDiscountsWay(3);
                                break;
                        }

                        // The order is created in a second request, and only after every parameter
                        // above has been added.
                        new CreateOrderLoading(OrderInformation.this, params).execute(AppConstants.getURL_CREATE_ORDER());
                    }
                } else {
                    throw new Exception();
                }
            } catch (Exception e) {
                Message msg = new Message();
                msg.what = 999;
                msg.obj = httpPostData;
                base_Handler.sendMessage(msg);
            } finally {
                if (progressDlg != null && progressDlg.isShowing()) {
                    progressDlg.dismiss();
                }
            }
        }
	}
	
	public class CreateOrderLoading extends
			AsyncTask<String, Integer, ResponseMultiDetail> {
		private Context context;
		private List<NameValuePair> params;
		private HttpPostData httpPostData = null;

		public CreateOrderLoading(Context context, List<NameValuePair> params) {
			this.context = context;
			this.params = params;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected ResponseMultiDetail doInBackground(String... urls) {
			ResponseMultiDetail responseData = null;
			httpPostData = new HttpPostData(urls[0], params);
			try {

				String responseBody = HttpUtils.doHttpsResponse(urls[0],
						params);
				Gson gson = new Gson();
				responseData = gson.fromJson(responseBody,
						new TypeToken<ResponseMultiDetail<CreateOrderWithUsernameData>>() {
						}.getType());
			} catch (Exception ex) {
				return null;
			}
			return responseData;
		}

		@Override
		protected void onPostExecute(ResponseMultiDetail result) {
			try {
				if (result == null)
					throw new Exception();
				// A status other than "200" leaves the user on this screen with no message.
				// CreateOrderLoading shows no progress dialog of its own.
				if (result.stat.equals("200")) {
					CreateOrderWithUsernameData data = (CreateOrderWithUsernameData) result
							.getResult();
					int order_id = data.getOrder_id();
					// An order id of 0 leaves the previously stored order id in place.
					if (order_id != 0)
						AppGlobalVariable.getInstance().setOrder_id(order_id);
					// For bank transfer, the stored order record gets the order id for use on the
					// confirmation screen.
					if (orderInformationPaymentRadioGroup.getCheckedRadioButtonId() == R.id.orderInformationBankTransfer) {
						GetUsersAllOrdersByUserNameData getUsersAllOrdersByUserNameData = AppGlobalVariable.getInstance().getGetUsersAllOrdersByUserNameData();
						getUsersAllOrdersByUserNameData.setId(String.valueOf(AppGlobalVariable.getInstance().getOrder_id()));
						AppGlobalVariable.getInstance().setGetUsersAllOrdersByUserNameData(getUsersAllOrdersByUserNameData);
					}
					Intent intent = new Intent();
					intent.setClass(
							OrderInformation.this,
							OrderInformationConfirm.class);
					startActivity(intent);
					// finish() removes this screen, so Back from the confirmation does not return
					// to the order form.
					finish();
				}
			} catch (Exception ex) {
				// 999: failed request, reported to base_Handler
				Message message = new Message();
				message.what = 999;
				message.obj = httpPostData;
				base_Handler.sendMessage(message);
			}
		}
	}

	private class CouponLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {
		private Context context;
		private List<NameValuePair> params;
		private ProgressDialog progressDlg;
		private HttpPostData httpPostData = null;

		public CouponLoading(Context context, List<NameValuePair> params) {
			this.context = context;
			this.params = params;
		}

		@Override
		protected void onPreExecute() {
			if (progressDlg != null && progressDlg.isShowing())
				progressDlg.dismiss();
			progressDlg = new ProgressDialog(context);
			progressDlg.setMessage(getString(
					R.string.dialog_dataLoading_pleaseWait));
			progressDlg.setCancelable(false);
			progressDlg.setIndeterminate(true);
			progressDlg.show();
		}

		@Override
		protected ResponseMultiDetail doInBackground(String... urls) {
			ResponseMultiDetail responseData = null;
			httpPostData = new HttpPostData(urls[0], params);
			try {
				String responseBody = HttpUtils.doGetResponse(urls[0], params);
				// The coupon lookup is a GET, while the other requests in this class use
				// doHttpsResponse.
				Gson gson = new Gson();
				responseData = gson.fromJson(responseBody,
						new TypeToken<ResponseMultiDetail<List<CouponData>>>() {}.getType());
			} catch (Exception ex) {
				return null;
			}
			return responseData;
		}

		@Override
		protected void onPostExecute(ResponseMultiDetail result) {
			try {
				// Throwing here sends a null result, meaning a network or parse failure, into the
				// same 999 path as any other exception in this handler.
				if (result == null)
					throw new Exception();
				if (result.stat.equals("200")) {
					List<CouponData> data = (List<CouponData>) result.getResult();
					// Every coupon in the list repeats the whole calculation and opens its own
					// dialog. The last coupon's values are the ones left in AppGlobalVariable. An
					// empty list changes nothing and shows no dialog.
					for (int i = 0; i < data.size(); i++) {
						// This flag is set before any parsing. If a later step throws, the flag
						// stays true even though the totals were not updated.
						AppGlobalVariable.getInstance().setIsPromoCodeVerification(true);
						orderInformationPromoCodeEditText.setText(data.get(i).getCode());
						orderInformationPromoCodeTextView.setText(data.get(i).getCode());
						orderInformationPromoCodeEditText.setVisibility(View.GONE);
						orderInformationPromoCodeTextView.setVisibility(View.VISIBLE);
						orderInformationPromoCodeButton.setText(
								getString(R.string.re_enter_promo_code));
						
						String promoCode = data.get(i).getCode();
						AppGlobalVariable.getInstance().setPromoCode(promoCode);
						double discount_pic_pcs = Double.valueOf(
								data.get(i).getDiscount_pic_pcs());
						double discount_pic_amt = Double.valueOf(data.get(i).getDiscount_pic_amt());
						double discount_ship_amt = Double.valueOf(data.get(i).getDiscount_ship_amt());
						AppGlobalVariable.getInstance().setDiscount_pic_pcs(discount_pic_pcs);
						AppGlobalVariable.getInstance().setDiscount_pic_amt(discount_pic_amt);
						AppGlobalVariable.getInstance().setDiscount_ship_amt(discount_ship_amt);
						// "#.#" keeps at most one decimal place and drops a trailing ".0", so 12.0
						// prints as "12".
						DecimalFormat df = new DecimalFormat("#.#");
						String strSubtotal = "";
						String strPostage = "";
						String strDiscounts = "";
						String strTotal = "";
						double postage = 0.0;
						double subtotal = 0.0;
						subtotal = AppGlobalVariable.getInstance()
								.getSubtotal();
						// The subtotal is the value stored by CalculatePromoTotalAmtLoading, not
						// the one computed in this loop.
						strSubtotal = df.format(subtotal);
						String consumerDetails = "";
						double itemTotal = 0.0;
						double total = 0.0;
						for (int j = 0; j < AppGlobalVariable.getInstance()
								.getListShoppingCartData().size(); j++) {
							Double amount = AppGlobalVariable.getInstance()
									.getListShoppingCartData().get(j).getPhotoSizeData().getSpecial_price();
							// Postage is the highest shipment_cost of any cart item, not the sum.
							// Items priced at 60 and 80 give postage 80.
							if (postage < AppGlobalVariable.getInstance()
									.getListShoppingCartData().get(j).getPhotoSizeData().getShipment_cost())
								postage = AppGlobalVariable.getInstance()
										.getListShoppingCartData().get(j).getPhotoSizeData().getShipment_cost();
							int selCount = MultiFunction.getAmout(
									AppGlobalVariable.getInstance()
											.getListShoppingCartData().get(j).getDrr());
							// Free pieces are spent on cart items in list order. For example, with
							// 5 free pieces, an item of 2 selections × 2 copies (4 pieces) is
							// fully free and leaves 1. A next item of 3 × 1 then charges (3 - 1) ×
							// special_price, and the free count drops to 0.
							if (discount_pic_pcs > 0.0) {
								// discount_pic_pcs 目前扣除剩餘pcs數量
								// ListShoppingCartData().get(j).getAmount()
								// 張數
								if (discount_pic_pcs >= (selCount * AppGlobalVariable.getInstance()
												.getListShoppingCartData().get(j).getAmount())) {
									// 如果剩餘pcs數量 >= (張數 * 選取數量)
									// 此項目完全扣除 不需計算到項目總金額
									discount_pic_pcs -= (selCount * AppGlobalVariable.getInstance()
											.getListShoppingCartData().get(j).getAmount());
								} else {
									// 如果剩餘pcs數量 < (張數 * 選取數量)
									// 此項目需全部計算到項目總金額 之後再扣除剩餘數量
									itemTotal += ((selCount * AppGlobalVariable.getInstance()
											.getListShoppingCartData().get(j).getAmount())
													- discount_pic_pcs) * amount;
									// Once the free pieces run out, every later item falls through
									// to the full-price branch.
									discount_pic_pcs = 0;
								}
							} else {
								// 原本計算金額
								itemTotal += selCount
										* AppGlobalVariable.getInstance()
												.getListShoppingCartData().get(j).getAmount()
										* amount;
							}
							consumerDetails += AppGlobalVariable.getInstance()
									.getListShoppingCartData().get(j).getPhotoSizeData().getName()
									+ getString(
											R.string.order_information_consumer_details_1)
									+ MultiFunction.getAmout(
											AppGlobalVariable.getInstance()
													.getListShoppingCartData().get(j).getDrr())
									+ getString(
											R.string.order_information_consumer_details_2);
							// The separator goes only between items, never after the last one.
							if (j < AppGlobalVariable.getInstance()
									.getListShoppingCartData().size() - 1) {
								consumerDetails += getString(
										R.string.order_information_consumer_details_2_3);
							}
						}
						// The fixed amount comes off item prices only and never takes itemTotal
						// below zero. A 50 discount on 30 of items leaves 0, and the remaining 20
						// is not moved to postage.
						itemTotal -= discount_pic_amt;
						if (itemTotal < 0)
							itemTotal = 0;
						if (postage < 0)
							postage = 0;
						// postage itself stays undiscounted for the display and the discount sum
						double shipTotal = postage - discount_ship_amt;
						if (shipTotal < 0)
							shipTotal = 0;
						total = itemTotal + shipTotal + 0.0;
						// The total is rounded up to whole dollars, so 123.2 becomes 124.
						total = Math.ceil(total);
						AppGlobalVariable.getInstance().setTotal(total);
						// The discount is measured against the server's original subtotal plus the
						// undiscounted postage, so rounding up the total also shows up here. With
						// subtotal 300, postage 60 and total 290, discounts is 70.
						double discounts = (subtotal + postage)
								- total;
						AppGlobalVariable.getInstance().setDiscounts(discounts);
						strDiscounts = df.format(discounts);
						strPostage = df.format(postage);
						// From here on, df drops the decimal. This affects both strTotal and the
						// amounts in the offer text below.
						df = new DecimalFormat("#");
						strTotal = df.format(total);
						AppGlobalVariable.getInstance()
								.getSelectCityDataId();
						AppGlobalVariable.getInstance().setConsumerDetails(
								consumerDetails
										+ getString(
												R.string.order_information_consumer_details_2_4)
										+ strSubtotal
										+ getString(R.string.dollar_tw)
										+ getString(
												R.string.order_information_consumer_details_3)
										+ strPostage
										+ getString(R.string.dollar_tw)
										+ getString(
												R.string.order_information_consumer_details_4)
										+ strDiscounts
										+ getString(R.string.dollar_tw)
										+ getString(
												R.string.order_information_consumer_details_5)
										+ strTotal
										+ getString(R.string.dollar_tw));
						orderInformationConsumerDetails.setText(AppGlobalVariable.getInstance().getConsumerDetails());
						
						LayoutInflater factory = LayoutInflater.from(OrderInformation.this);
						View promoCodeCorrectlyView = factory.inflate(R.layout.promo_code_correctly_dialog_layout, null);
						final ImageView img = (ImageView) promoCodeCorrectlyView.findViewById(R.id.img);
						LoadImageTask task = new LoadImageTask(img);
						task.execute(data.get(i).getImg_url());
						final TextView description = (TextView) promoCodeCorrectlyView.findViewById(R.id.description);
						// This keeps the description of the last coupon shown.
						shareDescription = data.get(i).getDescription();
						description.setText(data.get(i).getDescription());
						TextView offerContentTextView = (TextView)promoCodeCorrectlyView.findViewById(R.id.offerContentTextView);
						String offerContent = getString(R.string.offer_content_1);
			            if (AppGlobalVariable.getInstance().getDiscount_pic_pcs() > 0.0)
			            	offerContent += df.format(AppGlobalVariable.getInstance().getDiscount_pic_pcs())
			            	+ getString(R.string.offer_content_2);            
			            if (AppGlobalVariable.getInstance().getDiscount_pic_amt() > 0.0) {
			            	String strDiscountPicAmt = df.format(
			            			AppGlobalVariable.getInstance().getDiscount_pic_amt());
			            	AppGlobalVariable.getInstance()
								.getSelectCityDataId();
			            	offerContent += getString(R.string.dollar_sign_tw)
							+ strDiscountPicAmt
							+ getString(R.string.offer_content_4);
			            }
			            	
			            if (AppGlobalVariable.getInstance().getDiscount_ship_amt() > 0.0) {
			            	String strDiscountShipAmt = df.format(
			            			AppGlobalVariable.getInstance().getDiscount_ship_amt());
			            	AppGlobalVariable.getInstance()
									.getSelectCityDataId();
			            	offerContent += getString(R.string.dollar_sign_tw)
							+ strDiscountShipAmt
							+ getString(R.string.offer_content_6);
			            }
			            offerContentTextView.setText(offerContent);
						AlertDialog.Builder builder = new AlertDialog.Builder(OrderInformation.this);
						builder.setView(promoCodeCorrectlyView)
								.setPositiveButton(
										R.string.dialog_promo_code_correctly_fire,
										new DialogInterface.OnClickListener() {
											// The listener is empty, so the button only closes the
											// dialog.
											@Override
											public void onClick(DialogInterface dialog, int which) {
												
											}
										});
						AlertDialog dialog = builder.create();
						dialog.show();
					}
				} else {
					// A status other than "200" means the code was not accepted. The promo views
					// and stored totals are left as they were.
					AlertDialog.Builder builder = new AlertDialog.Builder(OrderInformation.this);
					builder.setMessage(R.string.dialog_promo_code_error)
							.setPositiveButton(
									R.string.dialog_promo_code_error_fire,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
										}
									});
					AlertDialog dialog = builder.create();
					dialog.show();
				}
			} catch (Exception ex) {
				// 999: failed request, reported to base_Handler
				Message message = new Message();
				message.what = 999;
				message.obj = httpPostData;
				base_Handler.sendMessage(message);
			} finally {
				if (progressDlg != null && progressDlg.isShowing())
					progressDlg.dismiss();
			}
		}
	}

	private class CalculatePromoTotalAmtLoading extends
			AsyncTask<String, Integer, ResponseMultiDetail> {
		private Context context;
		private List<NameValuePair> params;
		private ProgressDialog progressDlg;
		private HttpPostData httpPostData = null;

		public CalculatePromoTotalAmtLoading(Context context,
				List<NameValuePair> params) {
			this.context = context;
			this.params = params;
		}

		@Override
		protected void onPreExecute() {
			if (progressDlg != null && progressDlg.isShowing())
				progressDlg.dismiss();
			progressDlg = new ProgressDialog(context);
			progressDlg.setMessage(getString(
					R.string.dialog_dataLoading_pleaseWait));
			progressDlg.setCancelable(false);
			progressDlg.setIndeterminate(true);
			progressDlg.show();
		}

		@Override
		protected ResponseMultiDetail doInBackground(String... urls) {
			ResponseMultiDetail responseData = null;
			// This is built before the request so that the failure report in onPostExecute has the
			// URL and params.
			httpPostData = new HttpPostData(urls[0], params);
			try {
				String responseBody = HttpUtils.doHttpsResponse(urls[0], params);
				Gson gson = new Gson();
				responseData = gson.fromJson(responseBody,
						new TypeToken<ResponseMultiDetail<CalculatePromoTotalAmtData>>() {}.getType());
			} catch (Exception ex) {
				return null;
			}
			return responseData;
		}

		@Override
		protected void onPostExecute(ResponseMultiDetail result) {
			try {
				if (result == null)
					throw new Exception();
				// A status other than "200" is dropped silently here: no dialog, and the stored
				// totals keep their old values.
				if (result.stat.equals("200")) {
					CalculatePromoTotalAmtData data = (CalculatePromoTotalAmtData) result.getResult();
					AppGlobalVariable.getInstance().setSubtotal(data.getTotal_original());
					AppGlobalVariable.getInstance().setTotal(data.getTotal_amt());
					AppGlobalVariable.getInstance().setDiscounts(data.getTotal_disc());
					AppGlobalVariable.getInstance().setPostage(data.getShipment_amt());
					// The server supplies the breakdown as HTML. The coupon path builds its own
					// breakdown and sets it as plain text.
					AppGlobalVariable.getInstance().setConsumerDetails(data.getDescript_html());
					orderInformationConsumerDetails
						.setText(Html.fromHtml(AppGlobalVariable.getInstance()
						.getConsumerDetails()));
				}
			} catch (Exception ex) {
				// 999: failed request, reported to base_Handler
				Message message = new Message();
				message.what = 999;
				message.obj = httpPostData;
				base_Handler.sendMessage(message);
			} finally {
				if (progressDlg != null && progressDlg.isShowing())
					progressDlg.dismiss();
			}
		}
	}

	class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
		
		private ImageView resultView;
		
		LoadImageTask(ImageView resultView) {
			this.resultView = resultView;
		}
		
		@Override
		protected void onPostExecute(Bitmap result) {
			// The bitmap is also kept as the view's tag. It is null when loading failed, which
			// leaves the image empty.
			resultView.setTag(result);
			resultView.setImageBitmap(result);
		}

		@Override
		protected Bitmap doInBackground(String... urls) {
			Bitmap bitmap = null;
			try {
				URL url = new URL(urls[0]);
				URLConnection conn = url.openConnection();
				conn.connect();
				InputStream is = conn.getInputStream();
				bitmap = BitmapFactory.decodeStream(is);
				is.close();
			} catch (Exception e) {
				// Any failure, including a bad URL, returns null instead of throwing, so the
				// dialog still shows without an image.
				e.printStackTrace();
			}
			return bitmap;
		}
		
	}
    /**
     * Spinner adapter that shows the names of the given items, chosen by the item class.
     */
    private class SpinnerAdapter <T> extends ArrayAdapter<String> {

        List<String> ss = new ArrayList<>();
        Context context;

        /**
         * For AreasData one extra "fill in yourself" entry is appended after the names. The last
         * position therefore has no matching AreasData, and the count is objects.size() + 1.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public SpinnerAdapter(Context context, int textViewResourceId, List<T> objects, Class<T> clazz){
            super(context,textViewResourceId);
            this.context = context;

            // With a null list the constructor returns before addAll, so the adapter stays empty
            // and the extra areas entry is never added.
            if(objects == null){
                return;
            }
            /// Spinner items
            for(int i = 0; i < objects.size(); i++){
                /// Item type from the class name
                // Type codes: 0 String, 1 CountryData, 2 ProvincesData, 3 CitiesData, 4 AreasData,
                // 5 StreetsData. The match is on the simple class name, so any other class stays
                // -1 and adds no entry.
                int type = -1;
                switch(clazz.getSimpleName()){
                    case "ProvincesData": type = 2;break;
                    case "CitiesData": type = 3;break;
                    case "AreasData": type = 4;break;
                    case "StreetsData": type = 5;break;
                    case "String": type = 0;break;
                    case "CountryData": type = 1;break;
                    default:
                        break;
                }
                switch(type){
                    case 0:
                        ss.add((String)objects.get(i));
                        break;
                    case 1:
                        ss.add(((CountryData)objects.get(i)).getName());
                        break;
                    case 2:
                        ss.add(((ProvincesData)objects.get(i)).getName());
                        break;
                    case 3:
                        ss.add(((CitiesData)objects.get(i)).getName());
                        break;
                    case 4:
                        ss.add(((AreasData)objects.get(i)).getName());
                        break;
                    case 5:
                        ss.add(((StreetsData)objects.get(i)).getName());
                        break;
                }
            }
            /// Item type from the class name
            int type = -1;
            switch(clazz.getSimpleName()){
                case "ProvincesData": type = 2;break;
                case "CitiesData": type = 3;break;
                case "AreasData": type = 4;break;
                case "StreetsData": type = 5;break;
                case "String": type = 0;break;
                case "CountryData": type = 1;break;
                default:
                    break;
            }
            switch(type){
                case 4:
                    ss.add(getString(R.string.order_information_areas_fill_in_yourself));
                    break;
            }

            addAll(ss);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent){
            // Inflate a new view when none can be reused
            if(convertView == null){
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item,parent,false);
            }

            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            textView.setText(ss.get(position));
            textView.setTextAppearance(getApplicationContext(),R.style.share_order_layout_EditText_styles);
            // return the view
            return convertView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // Inflate a new view when none can be reused
            if(convertView == null){
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item,parent,false);
            }

            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            // A position past ss leaves the reused view's previous text in place. getDropDownView
            // has no such check.
            if(ss.size() > position){
                textView.setText(ss.get(position));
            }

            textView.setTextAppearance(getApplicationContext(),R.style.share_order_layout_EditText_styles);
            // return the view
            return convertView;
        }

    }

    /**
     * Usage: setOnClickListener(new ClickListener());
     */
    private class ClickListener  implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
				/// Promo code
				case R.id.orderInformationPromoCodeButton:
					// getCurrentFocus can be null when nothing has focus. The resulting exception
					// is swallowed so the promo code action still runs.
					try{
						InputMethodManager imm = (InputMethodManager) OrderInformation.this.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(OrderInformation.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}catch (Exception e){}
					// A null verification flag counts as not verified, so the click submits the
					// code.
					if(AppGlobalVariable.getInstance().getIsPromoCodeVerification()!=null
							&& AppGlobalVariable.getInstance().getIsPromoCodeVerification()) {
						// A verified code is removed here. Discounts are zeroed and totals are
						// rebuilt at full price.
						AppGlobalVariable.getInstance().setIsPromoCodeVerification(false);
						orderInformationPromoCodeEditText.setVisibility(View.VISIBLE);
						orderInformationPromoCodeTextView.setVisibility(View.GONE);
						orderInformationPromoCodeButton.setText(getString(R.string.promo_code_verification));
						AppGlobalVariable.getInstance().setPromoCode(null);
						AppGlobalVariable.getInstance().setDiscount_pic_pcs(0);
						AppGlobalVariable.getInstance().setDiscount_pic_amt(0);
						AppGlobalVariable.getInstance().setDiscount_ship_amt(0);

						/// Recalculate the totals without the promo code
						double subtotal = AppGlobalVariable.getInstance().getSubtotal();

						double itemsTotal = 0;
						String consumerDetails="";
						double consumerDetailsShippingCost=0;
						// Shipping is the largest shipment_cost among cart items, not their sum.
						// Items add up as photo count × item amount × special_price; for example,
						// 4 photos × 2 × 5 = 40.
						for (int i=0; i<AppGlobalVariable.getInstance().getListShoppingCartData().size(); i++){
							// A null special_price throws on unboxing; that exception is not
							// caught here.
							Double price = AppGlobalVariable.getInstance().getListShoppingCartData().get(i).
									getPhotoSizeData().getSpecial_price();
							if (consumerDetailsShippingCost<AppGlobalVariable.getInstance().getListShoppingCartData().get(i).
									getPhotoSizeData().getShipment_cost()){
								consumerDetailsShippingCost=AppGlobalVariable.getInstance().getListShoppingCartData().get(i).
										getPhotoSizeData().getShipment_cost();
							}
							itemsTotal = itemsTotal+MultiFunction.getAmout(
									AppGlobalVariable.getInstance().getListShoppingCartData().get(i).
											getDrr())*
									AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getAmount()*price;
							consumerDetails=consumerDetails+
									AppGlobalVariable.getInstance().getListShoppingCartData().get(i).
											getPhotoSizeData().getName()+
									getString(R.string.order_information_consumer_details_1)+
									MultiFunction.getAmout(AppGlobalVariable.getInstance().getListShoppingCartData().get(i).
											getDrr())+
									getString(R.string.order_information_consumer_details_2);
							// The separator goes between items only, never after the last one.
							if(i<AppGlobalVariable.getInstance().getListShoppingCartData().size()-1){
								consumerDetails=consumerDetails+
										getString(R.string.order_information_consumer_details_2_3);
							}
						}
						// Negative values are clamped to 0 before rounding.
						if (itemsTotal<0) itemsTotal=0;
						if (consumerDetailsShippingCost<0) consumerDetailsShippingCost=0;
						//### items + shipping, rounded up
						double total = Math.ceil(itemsTotal+consumerDetailsShippingCost);

						AppGlobalVariable.getInstance().setTotal(total);

						//### subtotal + shipping - total
						double discounts = subtotal+consumerDetailsShippingCost-total;
						AppGlobalVariable.getInstance().setDiscounts(discounts);
						// "#.#" keeps at most one decimal, rounds half-even and drops a trailing
						// zero: 80.0 shows as "80" and 12.25 as "12.2". Total uses "#", which is
						// exact because total is already a whole number.
						DecimalFormat decimalFormat = new DecimalFormat("#.#");
						String subtotalString = decimalFormat.format(subtotal);
						String discountsString = decimalFormat.format(discounts);
						String shippingString = decimalFormat.format(consumerDetailsShippingCost);
						DecimalFormat decimalFormatTotal = new DecimalFormat("#");
						String totalString = decimalFormatTotal.format(total);
						AppGlobalVariable.getInstance().getSelectCityDataId();
						AppGlobalVariable.getInstance().setConsumerDetails(
								consumerDetails+
										getString(R.string.order_information_consumer_details_2_4)+
										subtotalString+getString(R.string.dollar_tw)+
										getString(R.string.order_information_consumer_details_3)+
										shippingString+getString(R.string.dollar_tw)+
										getString(R.string.order_information_consumer_details_4)+
										discountsString+getString(R.string.dollar_tw)+
										getString(R.string.order_information_consumer_details_5)+
										totalString+getString(R.string.dollar_tw));
						orderInformationConsumerDetails.setText(AppGlobalVariable.getInstance().getConsumerDetails());
					} else {
						List<NameValuePair> params = new ArrayList<>();
						// The code is sent exactly as typed, with no trimming, and an empty string
						// is sent too.
						params.add(new BasicNameValuePair("code", orderInformationPromoCodeEditText.getText().toString()));
						new CouponLoading(OrderInformation.this, params)
								.execute(AppConstants.getURL_COUPON());
					}
                    break;
				/// WeChat
				case R.id.orderInformationWechatShareRelativeLayout:
					// The option is checked before the app check, so it stays checked even when
					// the app is missing.
					if (!orderInformationWechatShare.isChecked()) {
						// Checking the option runs this click again through the discount listener.
						orderInformationWechatShare.setChecked(true);
						break;
					}
					/// The WeChat app must be installed
					if (!AppGlobalVariable.getInstance().isWeixinAvilible(OrderInformation.this)) {
						Toast.makeText(OrderInformation.this, getString(R.string.wechat_none), Toast.LENGTH_SHORT).show();
						return;
					}
					shareToWechat();
					break;
				/// Facebook
				case R.id.orderInformationFacebookShareRelativeLayout:
					orderInformationFacebookShare.setChecked(true);
					/// The Facebook app must be installed
					if (!AppGlobalVariable.getInstance().isFBAvilible(OrderInformation.this)) {
						Toast.makeText(OrderInformation.this, getString(R.string.fb_none), Toast.LENGTH_SHORT).show();
						return;
					}
					// Login runs only when the share flag is null or false. When it is already
					// true, the click does nothing more.
					if(AppGlobalVariable.getInstance().getIsFacebookShare()==null) {
						facebookLogin();
					}else if (!AppGlobalVariable.getInstance().getIsFacebookShare()){
						facebookLogin();
					}
					break;
				/// QQ
				case R.id.orderInformationQQShareRelativeLayout:
					if (!orderInformationQQShare.isChecked()) {
						// Checking the option runs this click again through the discount listener.
						orderInformationQQShare.setChecked(true);
						break;
					}
					/// The QQ app must be installed
					if (!AppGlobalVariable.getInstance().isQQAvilible(OrderInformation.this)) {
						Toast.makeText(OrderInformation.this, getString(R.string.qq_none), Toast.LENGTH_SHORT).show();
						return;
					}
					shareToQQ();
					break;
				case R.id.orderInformationStatementContent:
					// A new WebView and dialog are created on every click.
					WebView webView = new WebView(OrderInformation.this);
					webView.setWebViewClient(mWebViewClient);
					webView.loadUrl(getString(R.string.statement_url));
					AlertDialog.Builder builder = new AlertDialog.Builder(OrderInformation.this);
					builder.setView(webView)
							.setPositiveButton(R.string.dialog_statement_content_fire,
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
										}
									});
					builder.create().show();
					break;
            }
        }
    }

}
