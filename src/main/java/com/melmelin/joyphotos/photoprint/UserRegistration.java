/*
 * Runs sign-up and sign-in for the photo print flow. A mobile number is checked by an SMS code, or
 * a Facebook, QQ or WeChat identity is used, and the result becomes a server account whose details
 * are copied into the AppGlobalVariable singleton before OrderInformation opens. Each network step
 * is a private AsyncTask whose onPostExecute starts the next, so control runs as a chain such as
 * CheckVerify, GetUserInfoByNameLoading, LoginLoading, GetStatusLoading, UserAddLoading and
 * UserInfoAddLoading. The tasks share activity fields (one progress dialog, the cookie store,
 * pwg_token, mUsername, mPassword and the login-source flags), and these decide which branch each
 * step takes. A failed task posts its recorded HttpPostData to base_Handler with what 999, and
 * rePost can rebuild a task from such a record.
 */
package com.melmelin.joyphotos.photoprint;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.AnniversayData;
import com.melmelin.joyphotos.db.datamodel.GetStatusData;
import com.melmelin.joyphotos.db.datamodel.GetUserInfoByNameData;
import com.melmelin.joyphotos.db.datamodel.HttpPostData;
import com.melmelin.joyphotos.db.datamodel.ResponseMultiDetail;
import com.melmelin.joyphotos.db.datamodel.UserAddData;
import com.melmelin.joyphotos.db.datamodel.UserInfoAddData;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.melmelin.joyphotos.util.HttpUtils;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.message.BasicNameValuePair;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.TagNode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The network tasks are inner classes so they can read and change this activity's shared fields
 * directly; failures are reported through base_Handler inherited from BaseActionBarActivity.
 */
public class UserRegistration extends BaseActionBarActivity {

	// UI
	private EditText userRegistrationName;
	/**
	 * The mobile number is both the SMS target and, for mobile sign-ups, the account username.
	 */
	private EditText userRegistrationMobile;
	/**
	 * Read only when building the getStatus follow-up request, which sends it as the account
	 * email.
	 */
	private EditText userRegistrationEmail;
	/**
	 * The typed SMS code, sent as verify together with the mobile number when the next button is
	 * pressed.
	 */
	private EditText userRegistrationMobileCode;
	/**
	 * Requests an SMS code; it is disabled while the 60-second Timmer runs, and its text shows the
	 * seconds left.
	 */
	private TextView userRegistrationMobileCodeBt;

	private LinearLayout verifyLinear;
	private LinearLayout otherLogin;
	/**
	 * One dialog shared by every task. LoginLoading, UserInfoAddLoading and ResetPasswdLoading
	 * replace it. The other tasks create one only when it is null and otherwise reshow it, so a
	 * dialog left showing by one step carries over into the next.
	 */
	private ProgressDialog progressDlg;

	private ImageView wxLogin;
	private ImageView qqLogin;
	private ImageView fbLogin;

	/**
	 * Taken from the getStatus reply; sent with pwg.users.add, pwg.users.setInfo and the password
	 * reset form.
	 */
	private String pwg_token;
	/**
	 * Account name for the current attempt: the mobile number, or a prefixed social id such as qq_
	 * followed by the openid. The final login and profile steps store it globally.
	 */
	private String mUsername;
	/**
	 * Either typed into a password dialog or generated as 12 random digits; it is stored globally
	 * once a login or profile step succeeds.
	 */
	private String mPassword;

	private boolean isRenewPwd = false;
	/**
	 * When any of isFBLogin, isQQLogin or isWxLogin is set, lookups continue with a login as the
	 * fixed account and account creation instead of asking the user for a password.
	 */
	private boolean isFBLogin = false;
	private boolean isQQLogin = false;
	/**
	 * Set just before the GetStatusLoading calls in this class so that its ok branch builds
	 * pwg.users.add rather than pwg.users.setInfo.
	 */
	private boolean isNewRegist = false;
	private boolean isWxLogin = false;

	/**
	 * Set true at the start of CheckVerify.onPostExecute and cleared on success, so the shared
	 * dialog stays up while GetUserInfoByNameLoading continues the chain.
	 */
	private boolean isCheckFinish;
	/**
	 * Stays true unless the SMS push returned ok; the finally block of PushVerify closes the
	 * dialog only when it is true.
	 */
	private boolean isPushFinish;

	// FB
	private CallbackManager mCallbackManager;
	// session
	private CookieStore mCookieStore;

	// QQ
	private Tencent mTencent;
	/**
	 * The same listener instance is passed to mTencent.login and to Tencent.handleResultData in
	 * onActivityResult, so both routes end in its onComplete.
	 */
	private QQIUiListener mQQIUiListener;

	// WeChat
	private IntentFilter mIntentFilter;

	@Override
	protected void attachBaseContext(Context context) {
		// Wraps the base context with the language chosen in AppGlobalVariable before attachment,
		// so resources such as strings resolve in that language.
		super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(context));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The calls below must keep this order: the layout is set before findViews looks views up,
		// and initData touches otherLogin, which findViews assigns.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		defaultSetting();
		queryDataBase();
		findViews();
		initData();
		setSystemServices();
		// Registers the click handlers and the WeChat broadcast receiver; onDestroy expects that
		// receiver to be registered.
		setLinstener();
		// The analytics event is sent only on API 21 and above.
		if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			sendPhotoEditorEvent();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back key event, not auto-repeats, triggers comeBack; returning true skips
		// the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			comeBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	private void defaultSetting() {

		// Must run before findViews, which looks up views in this layout.
		setContentView(R.layout.user_registration_layout);

		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bg));
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

		// Installs the title bar whose next area starts the whole mobile registration chain.
		addCustomActionBar(getString(R.string.user_registration_title), getString(R.string.user_registration_come_back_text));
	}

	private void findViews() {
		userRegistrationName = (EditText) findViewById(R.id.userRegistrationName);
		userRegistrationMobile = (EditText) findViewById(R.id.userRegistrationMobile);
		userRegistrationEmail = (EditText) findViewById(R.id.userRegistrationEmail);
		userRegistrationMobileCode = (EditText) findViewById(R.id.userRegistrationMobileCode);
		userRegistrationMobileCodeBt = (TextView) findViewById(R.id.userRegistrationMobileCodeBt);
		verifyLinear = (LinearLayout) findViewById(R.id.verifyLinear);

		wxLogin = (ImageView) findViewById(R.id.wxLogin);
		qqLogin = (ImageView) findViewById(R.id.qqLogin);
		fbLogin = (ImageView) findViewById(R.id.fbLogin);

		otherLogin = (LinearLayout) findViewById(R.id.otherLogin);


	}

	private void initData() {
		// A fresh cookie store for this screen. LoginLoading and the session-carrying tasks use
		// it, and GetUserInfoByNameLoading may replace it with a new one.
		mCookieStore = new BasicCookieStore();

		String manufacturer = android.os.Build.MANUFACTURER;

		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

		mQQIUiListener = new QQIUiListener();

		// The otherLogin container starts hidden; no code in this class makes it visible again.
		otherLogin.setVisibility(View.GONE);


	}

	private void setLinstener() {

		userRegistrationMobileCodeBt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// An empty mobile field shows the non_mobile alert instead of requesting a code.
				if (userRegistrationMobile.getText().toString().length() > 0) {
					sendSMSVerify();
				} else {
					showAlertErrorDialog(getString(R.string.non_mobile));
				}
			}
		});

		fbLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Facebook, QQ and WeChat each check first that the app is available and otherwise
				// show a toast.
				if (AppGlobalVariable.getInstance().isFBAvilible(UserRegistration.this)) {
					facebookLogin();
				} else {
					Toast.makeText(UserRegistration.this, getString(R.string.fb_none), Toast.LENGTH_SHORT).show();
				}

			}
		});

		qqLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (AppGlobalVariable.getInstance().isQQAvilible(UserRegistration.this)) {
					// With a valid session already in mTencent a click does nothing. Without one,
					// login starts and its result returns through onActivityResult to
					// mQQIUiListener.
					if (!mTencent.isSessionValid()) {
						mTencent.login(UserRegistration.this, "get_user_info", mQQIUiListener);
					}
				} else {
					Toast.makeText(UserRegistration.this, getString(R.string.qq_none), Toast.LENGTH_SHORT).show();
				}


			}
		});


		wxLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (AppGlobalVariable.getInstance().isWeixinAvilible(UserRegistration.this)) {
					wxLogin();

				} else {
					Toast.makeText(UserRegistration.this, getString(R.string.wechat_none), Toast.LENGTH_SHORT).show();
				}


			}
		});


		// The WeChat result arrives as a broadcast with this action. The receiver is registered as
		// not exported and is unregistered in onDestroy.
		mIntentFilter = new IntentFilter();
		mIntentFilter.addAction("com.melmelin.joyphotos.weixinentry");
		ContextCompat.registerReceiver(this, mWxLoginReceiver, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

	}

	/**
	 * Registers the app id with WeChat and sends an authorization request for snsapi_userinfo with
	 * a fixed state. Nothing is returned here; the openid later reaches mWxLoginReceiver.
	 */
	private void wxLogin() {

		String mAppid = "YOUR_WECHAT_APP_ID";
		IWXAPI api = WXAPIFactory.createWXAPI(this, mAppid);
		api.registerApp(mAppid);
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "diandi_wx_login";
		api.sendReq(req);
	}

	private void facebookLogin() {
		// With a current access token the login UI is skipped and getFBData runs at once.
		// Otherwise login is requested with an empty permission list, and the success callback
		// continues to getFBData.
		final AccessToken accessToken = AccessToken.getCurrentAccessToken();

		// A new callback manager on each click; onActivityResult forwards results to whichever one
		// is current.
		mCallbackManager = CallbackManager.Factory.create();

		if (accessToken == null) {
			List<String> permissionNeeds = new ArrayList<String>();
			LoginManager.getInstance().logInWithReadPermissions(UserRegistration.this, permissionNeeds);
			LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {

				@Override
				public void onSuccess(LoginResult loginResult) {
					AccessToken accessToken = loginResult.getAccessToken();
					getFBData(accessToken);
				}

				@Override
				public void onCancel() {
					// Cancel and error only close a showing dialog; the registration chain does
					// not start.
					if (progressDlg != null && progressDlg.isShowing()) {
						progressDlg.dismiss();
					}
				}

				@Override
				public void onError(FacebookException e) {
					Log.e("facebook", "error=" + e);
					if (progressDlg != null && progressDlg.isShowing()) {
						progressDlg.dismiss();
					}
				}
			});
		} else {
			getFBData(accessToken);
		}


	}

	/**
	 * Requests id, name, email, birthday and friends for the token's user. On a reply it stores
	 * fb_ followed by the id as the global user name, looks that name up through
	 * GetUserInfoByNameLoading, and saves birthday entries for the user and their friends as
	 * AnniversayData rows.
	 */
	private void getFBData(AccessToken accessToken) {

		GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {

			@Override
			public void onCompleted(JSONObject object, GraphResponse response) {
				// Keyed by the entry message, which is the name followed by the happy_birth text,
				// so two people with the same name collapse into one entry and the later one wins.
				Map<String, AnniversayData> fbUserData = new TreeMap<String, AnniversayData>();

				if (object != null) {
					AnniversayData userData = parseFbUserData(object);
					if (userData != null) {
						fbUserData.put(userData.getMsg(), userData);
					}

					String id = object.optString("id");
					String name = object.optString("name");
					// The prefixed id becomes the global user name first; mUsername is then read
					// back from AppGlobalVariable below.
					AppGlobalVariable.getInstance().setUserName("fb_" + id);
					AppGlobalVariable.getInstance().setUserFirstName(name);

					// friends is read as a JSON string holding an object whose data field is an
					// array. Each element with both a name and a birthday adds one entry. A
					// JSONException stops the friend scan, but the lookup below still runs.
					String friends = object.optString("friends");

					if (friends.length() > 0) {
						try {
							JSONObject friendsObject = new JSONObject(friends);
							String friendsData = friendsObject.optString("data");
							if (friendsData.length() > 0) {
								JSONArray friendsArray = new JSONArray(friendsData);

								if (friendsArray.length() > 0) {

									for (int i = 0; i < friendsArray.length(); i++) {
										String friendData = friendsArray.optString(i);

										if (friendData.length() > 0) {
											JSONObject friendDataObject = new JSONObject(friendData);

											AnniversayData friendUserData = parseFbUserData(friendDataObject);
											if (friendUserData != null) {
												fbUserData.put(friendUserData.getMsg(), friendUserData);
											}
										}
									}
								}
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					List<NameValuePair> params = new ArrayList<NameValuePair>();

					mUsername = AppGlobalVariable.getInstance().getUserName();
					params.add(new BasicNameValuePair("username", mUsername));
					Log.d("yoghurt", "getFBData mUsername=" + mUsername);
					// isFBLogin is set before the lookup starts, so every later step takes the
					// social branches.
					isFBLogin = true;
					String deviceId = AppGlobalVariable.getInstance().getDeviceId_2();

					params.add(new BasicNameValuePair("device_id", deviceId));
					// Sends the prefixed id plus the device id; GetUserInfoByNameLoading decides
					// whether the account exists.
					new GetUserInfoByNameLoading(UserRegistration.this, params).execute(AppConstants.getURL_GET_USER_INFO_BY_NAME());

				}

				// The inserts run after the lookup task starts. They also run when object is null,
				// but then the map is empty and nothing is written.
				Set<Map.Entry<String, AnniversayData>> entries = fbUserData.entrySet();
				for (Map.Entry<String, AnniversayData> entry : entries) {
					AnniversayData.insert(AnniversayData.getDao(UserRegistration.this), entry.getValue());
				}

			}
		});

		Bundle parameters = new Bundle();
		parameters.putString("fields", "id,name,email,birthday,friends");
		request.setParameters(parameters);
		request.executeAsync();

	}

	/**
	 * Returns null unless both name and birthday are non-empty. For example, name Ann with a
	 * birthday gives an entry whose message is Ann followed by the happy_birth string.
	 */
	private AnniversayData parseFbUserData(JSONObject userDataObject) {

		String userName = userDataObject.optString("name");
		String userBirth = userDataObject.optString("birthday");

		if (userName.length() > 0 && userBirth.length() > 0) {
			AnniversayData user = new AnniversayData(userBirth, userName + getString(R.string.happy_birth), 2);
			return user;
		}

		return null;

	}

	/**
	 * Disables the button and swaps its background, posts the mobile number to the SMS push URL,
	 * and starts a 60-second countdown that ticks every second. Only Timmer.onFinish enables the
	 * button again, whatever the request result.
	 */
	private void sendSMSVerify() {
		userRegistrationMobileCodeBt.setEnabled(false);
		userRegistrationMobileCodeBt.setBackgroundResource(R.drawable.button_dialog_click);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("mobile", userRegistrationMobile.getText().toString()));
		new PushVerify(UserRegistration.this, params).execute(AppConstants.getURL_PUSH_SMS_VERIFY());

		new Timmer(60000, 1000).start();

	}

	/**
	 * Shows msg with a single button that only closes the dialog.
	 */
	private void showAlertErrorDialog(String msg) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg).setPositiveButton(R.string.dialog_password_error_fire, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

			}
		});
		AlertDialog dialog = builder.create();

		dialog.show();
	}




	@Override
	protected void rePost(HttpPostData httpPostData) {

		// getStatus, user add and login match only when the recorded method also matches.
		if (httpPostData.getUrl().equals(AppConstants.getURL_GET_STATUS()) && httpPostData.getMethod().equals(AppConstants.METHOD_GET_STATUS)) {
			// getStatus and user add reuse the recorded cookie store, so the retry stays in the
			// same session.
			new GetStatusLoading(UserRegistration.this, httpPostData.getParams(), httpPostData.getCookieStore(), AppConstants.METHOD_GET_STATUS)
					.execute(AppConstants.getURL_GET_STATUS());
		}

		if (httpPostData.getUrl().equals(AppConstants.getURL__USER_ADD()) && httpPostData.getMethod().equals(AppConstants.METHOD_USER_ADD)) {
			new UserAddLoading(UserRegistration.this, httpPostData.getParams(), httpPostData.getCookieStore(), AppConstants.METHOD_USER_ADD)
					.execute(AppConstants.getURL__USER_ADD());
		}

		if (httpPostData.getUrl().equals(AppConstants.getURL_URL_USER_INFO_ADD())) {
			new UserInfoAddLoading(UserRegistration.this, httpPostData.getParams()).execute(AppConstants.getURL_URL_USER_INFO_ADD());
		}

		if (httpPostData.getUrl().equals(AppConstants.getURL__LOGIN()) && httpPostData.getMethod().equals(AppConstants.METHOD_LOGIN)) {
			// LoginLoading takes no cookie store; it always uses the activity's mCookieStore.
			new LoginLoading(UserRegistration.this, httpPostData.getParams(), AppConstants.METHOD_LOGIN).execute(AppConstants.getURL__LOGIN());
		}

		if (httpPostData.getUrl().equals(AppConstants.getURL_GET_USER_INFO_BY_NAME())) {
			new GetUserInfoByNameLoading(UserRegistration.this, httpPostData.getParams()).execute(AppConstants.getURL_GET_USER_INFO_BY_NAME());
		}

		if (httpPostData.getUrl().equals(AppConstants.getURL_CHECK_SMS_VERIFY())) {
			new CheckVerify(UserRegistration.this, httpPostData.getParams()).execute(AppConstants.getURL_CHECK_SMS_VERIFY());
		}

		if (httpPostData.getUrl().equals(AppConstants.getURL_RESET_PASSWD())) {
			// The reset retry reuses the recorded cookie store; it is not matched on a method.
			new ResetPasswdLoading(UserRegistration.this, httpPostData.getParams(), httpPostData.getCookieStore()).execute(AppConstants.getURL_RESET_PASSWD());
		}

	}




	private void queryDataBase() {



	}

	private void setSystemServices() {



	}

	/**
	 * QQ
	 */
	private class QQIUiListener implements IUiListener {

		@Override
		public void onComplete(Object response) {
			Log.d("qq_login", "onComplete finish");
			if (response != null) {

				JSONObject jsonObject = (JSONObject) response;

				String openid = jsonObject.optString("openid");

				mUsername = "qq_" + openid;
				AppGlobalVariable.getInstance().setUserName(mUsername);
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				Log.d("yoghurt", "QQIUiListener mUsername=" + mUsername);
				params.add(new BasicNameValuePair("username", mUsername));
				// isQQLogin is set before the lookup so the following steps take the social
				// branches.
				isQQLogin = true;

				AppGlobalVariable.getInstance().setUserName(mUsername);
				String deviceId = AppGlobalVariable.getInstance().getDeviceId_2();
				params.add(new BasicNameValuePair("device_id", deviceId));
				// The lookup sends the prefixed id and the device id, the same request shape as
				// the Facebook and WeChat paths.
				new GetUserInfoByNameLoading(UserRegistration.this, params).execute(AppConstants.getURL_GET_USER_INFO_BY_NAME());

			}

		}

		/**
		 * Errors and cancels are only logged; no dialog is shown or closed.
		 */
		@Override
		public void onError(UiError error) {
			Log.d("qq_login", "onError finish");
		}

		@Override
		public void onCancel() {
			Log.d("qq_login", "onCancel finish");
		}
	}

	/**
	 * Posts a password reset form with the given cookie store and reads the HTML reply instead of
	 * JSON.
	 */
	private class ResetPasswdLoading extends AsyncTask<String, Integer, String> {

		private Context context;
		private List<NameValuePair> params;
		private HttpPostData httpPostData = null;
		private CookieStore mCookieStore;

		public ResetPasswdLoading(Context context, List<NameValuePair> params, CookieStore mCookieStore) {
			this.context = context;
			this.params = params;
			this.mCookieStore = mCookieStore;
		}

		@Override
		protected void onPreExecute() {

			// Closes any showing dialog and replaces it with a new one that cannot be cancelled.
			if (progressDlg != null && progressDlg.isShowing()) {
				progressDlg.dismiss();
			}
			progressDlg = new ProgressDialog(context);
			progressDlg.setMessage(getString(R.string.dialog_dataLoading_pleaseWait));
			progressDlg.setCancelable(false);
			progressDlg.setIndeterminate(true);
			progressDlg.show();

		}

		@Override
		protected String doInBackground(String... urls) {

			// The URL, params and cookies are recorded before the request so a failure can be
			// reported with what 999. A network error returns null, which reaches the outer catch.
			httpPostData = new HttpPostData(urls[0], params);
			httpPostData.setCookieStore(mCookieStore);

			try {
				String result = HttpUtils.doHttpsCookieResponse(urls[0], params, mCookieStore);

				return result;

			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(String result) {

			try {

				if (result != null) {
					try {
						final HtmlCleaner htmlCleaner = new HtmlCleaner();
						TagNode tagNode = htmlCleaner.clean(result);

						// HtmlCleaner parses the reply. Only the first element with class infos
						// and the first with class errors are read.
						TagNode[] infoNodes = tagNode.getElementsByAttValue("class", "infos", true, false);

						String infos = null;
						if (infoNodes.length > 0) {
							// The pattern removes all whitespace, so node text such as " a b\n"
							// becomes "ab" before it is compared with the fixed messages below.
							infos = Pattern.compile("\\s*|\t|\r|\n").matcher(infoNodes[0].getText().toString()).replaceAll("");
						}

						TagNode[] errorNodes = tagNode.getElementsByAttValue("class", "errors", true, false);

						String error = null;

						if (errorNodes.length > 0) {
							error = Pattern.compile("\\s*|\t|\r|\n").matcher(errorNodes[0].getText().toString()).replaceAll("");
						}

						// The fixed info text leads to the check_email dialog. The fixed error
						// text opens a form to enter a username or email again, and its Set button
						// sends another reset with the stored pwg_token. Any other reply shows
						// nothing.
						if (infos != null && infos.equals("檢查您的電子郵件並前往確認連結")) {
							AlertDialog.Builder builder = new AlertDialog.Builder(UserRegistration.this);
							builder.setMessage(R.string.dialog_check_email).setPositiveButton(R.string.dialog_check_email_fire, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

								}
							});
							AlertDialog dialog = builder.create();

							dialog.show();
						} else if (error != null && error.equals("無效的用戶名稱或電子郵件")) {

							AlertDialog.Builder builder = new AlertDialog.Builder(UserRegistration.this);
							LayoutInflater inflater = getLayoutInflater();
							View view = inflater.inflate(R.layout.reset_password_dialog_layout, null);
							final EditText resetPasswordEditText = (EditText) view.findViewById(R.id.resetPasswordEditText);
							builder.setTitle(R.string.invalid_user_name).setView(view).setNegativeButton(R.string.dialog_text_cancel, null)
									.setPositiveButton(R.string.dialog_text_set, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int id) {

											String name = resetPasswordEditText.getText().toString();

											List<NameValuePair> params = new ArrayList<NameValuePair>();
											params.add(new BasicNameValuePair("username_or_email", name));
											params.add(new BasicNameValuePair("pwg_token", pwg_token));
											params.add(new BasicNameValuePair("submit", "更改我的密碼"));

											new ResetPasswdLoading(UserRegistration.this, params, UserRegistration.this.mCookieStore).execute(AppConstants.getURL_RESET_PASSWD());

										}
									});
							builder.show();

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// A null result is turned into an exception so that the outer catch reports
					// it.
					throw new Exception();
				}

			} catch (Exception e) {

				Message msg = new Message();
				msg.what = 999;
				msg.obj = httpPostData;
				base_Handler.sendMessage(msg);

			} finally {

				// The finally block closes the progress dialog in every case, including after a
				// follow-up dialog is shown.
				if (progressDlg != null && progressDlg.isShowing()) {
					progressDlg.dismiss();
				}

			}

		}

	}

	/**
	 * Sends pwg.users.setInfo with a new password. On ok it logs in with mUsername and mPassword,
	 * so LoginLoading finishes the flow as a normal user login.
	 */
	private class RenewPasswdLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {

		private Context context;
		private List<NameValuePair> params;
		private HttpPostData httpPostData = null;
		private CookieStore mCookieStore;
		private String method;

		public RenewPasswdLoading(Context context, List<NameValuePair> params, CookieStore mCookieStore, String method) {
			this.context = context;
			this.params = params;
			this.mCookieStore = mCookieStore;
			this.method = method;
		}

		@Override
		protected void onPreExecute() {
			Log.d("yoghurt", "RenewPasswdLoading start");
			// Creates a dialog only when none exists; otherwise the shared one is reshown.
			if (progressDlg == null) {
				progressDlg = new ProgressDialog(context);
				progressDlg.setMessage(getString(R.string.dialog_dataLoading_pleaseWait));
				progressDlg.setCancelable(false);
				progressDlg.setIndeterminate(true);
			}

			progressDlg.show();

		}

		@Override
		protected ResponseMultiDetail doInBackground(String... urls) {

			httpPostData = new HttpPostData(urls[0], params);
			httpPostData.setCookieStore(mCookieStore);
			httpPostData.setMethod(method);

			try {
				String result = HttpUtils.doHttpsCookieResponse(urls[0], params, mCookieStore);
				Log.d("yoghurt", "RenewPasswdLoading result=" + result);
				Gson gson = new Gson();
				// Parsed as a ResponseMultiDetail of GetStatusData; afterwards only stat, err and
				// message are read.
				Type listType = new TypeToken<ResponseMultiDetail<GetStatusData>>() {
				}.getType();
				ResponseMultiDetail details = gson.fromJson(result, listType);

				return details;

			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(ResponseMultiDetail details) {

			try {

				if (details != null) {

					String stat = details.stat;

					if (stat.equals("ok")) {
						// The generated password is stored before the login, which needs the same
						// value.
						AppGlobalVariable.getInstance().setUserPassword(mPassword);
						List<NameValuePair> params = new ArrayList<NameValuePair>();
						params.add(new BasicNameValuePair("method", "pwg.session.login"));
						params.add(new BasicNameValuePair("username", mUsername));
						params.add(new BasicNameValuePair("password", mPassword));
						new LoginLoading(UserRegistration.this, params, AppConstants.METHOD_LOGIN).execute(AppConstants.getURL__LOGIN());
					} else if (stat.equals("fail")) {

						if (progressDlg != null && progressDlg.isShowing()) {
							progressDlg.dismiss();
						}

						// Only err 999 with the message Invalid username/password opens
						// showPasswordErrorDialog; any other fail only closes the dialog.
						if (details.err.equals("999") && details.message.equals("Invalid username/password")) {
							showPasswordErrorDialog();
						}

					}

				} else {
					throw new Exception();
				}

			} catch (Exception e) {

				if (progressDlg != null && progressDlg.isShowing()) {
					progressDlg.dismiss();
				}

				Message msg = new Message();
				msg.what = 999;
				msg.obj = httpPostData;
				base_Handler.sendMessage(msg);

			}

		}

	}

	// GetUserInfoByNameLoading
	private class GetUserInfoByNameLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {

		private Context context;
		private List<NameValuePair> params;
		private HttpPostData httpPostData = null;

		public GetUserInfoByNameLoading(Context context, List<NameValuePair> params) {
			this.context = context;
			this.params = params;
		}

		@Override
		protected void onPreExecute() {
			Log.d("yoghurt", "GetUserInfoByNameLoading start");
			Log.d("yoghurt", "GetUserInfoByNameLoading params=" + params);
			// Reuses a showing dialog from CheckVerify when present, so the chain shows one dialog
			// throughout.
			if (progressDlg == null) {
				progressDlg = new ProgressDialog(context);
				progressDlg.setMessage(getString(R.string.dialog_dataLoading_pleaseWait));
				progressDlg.setCancelable(false);
				progressDlg.setIndeterminate(true);
			}

			progressDlg.show();

		}

		@Override
		protected ResponseMultiDetail doInBackground(String... urls) {

			Log.d("yoghurt", "GetUserInfoByNameLoading url=" + urls[0]);
			httpPostData = new HttpPostData(urls[0], params);

			try {
				// A plain GET with the username and device_id params. Any exception, including a
				// reply that does not parse as a list of GetUserInfoByNameData, closes the dialog
				// and returns null.
				String result = HttpUtils.doGetResponse(urls[0], params);
				Log.d("yoghurt", "GetUserInfoByNameLoading result=" + result);
				Gson gson = new Gson();
				Type listType = new TypeToken<ResponseMultiDetail<List<GetUserInfoByNameData>>>() {
				}.getType();
				ResponseMultiDetail details = gson.fromJson(result, listType);

				return details;

			} catch (Exception e) {

				if (progressDlg != null && progressDlg.isShowing()) {
					progressDlg.dismiss();
				}
				return null;

			}
		}

		@Override
		protected void onPostExecute(ResponseMultiDetail details) {

			try {

				if (details != null) {

					String stat = details.stat;
					if (stat.equals("200")) {

						List<GetUserInfoByNameData> getUserInfoByNameDatas = (List<GetUserInfoByNameData>) details.getResult();

						// Stat 200 with an empty list only closes the dialog. With more than one
						// entry, each later entry overwrites the globals and starts another next
						// step.
						if (getUserInfoByNameDatas.isEmpty() && progressDlg != null && progressDlg.isShowing()) {
							progressDlg.dismiss();
						}

						for (int i = 0; i < getUserInfoByNameDatas.size(); i++) {

							// user_id goes through Integer.valueOf; a value that fails to convert
							// throws into the catch below.
							AppGlobalVariable.getInstance().setUserLocaleId(Integer.valueOf(getUserInfoByNameDatas.get(i).getUser_id()));
							AppGlobalVariable.getInstance().setUserName(getUserInfoByNameDatas.get(i).getUsername());
							AppGlobalVariable.getInstance().setUserFirstName(getUserInfoByNameDatas.get(i).getFirst_name());
							AppGlobalVariable.getInstance().setUserEmail(getUserInfoByNameDatas.get(i).getMail_address());
							AppGlobalVariable.getInstance().setZipCode(getUserInfoByNameDatas.get(i).getZipcode());
							AppGlobalVariable.getInstance().setCountry(getUserInfoByNameDatas.get(i).getCountry());
							AppGlobalVariable.getInstance().setCity(getUserInfoByNameDatas.get(i).getCity());
							AppGlobalVariable.getInstance().setCounty(getUserInfoByNameDatas.get(i).getCounty());
							AppGlobalVariable.getInstance().setAddress(getUserInfoByNameDatas.get(i).getAddress());

							int selectCityId = AppGlobalVariable.getInstance().getSelectCityDataId();
							// The address fields kept depend on the selected city id. Ids 1 and 2
							// clear areas, streets and second address; 4 keeps areas from
							// getDist3; any other id keeps the second address from getAddress2.
							// Streets is cleared in every case.
							switch (selectCityId) {
								case 1:

									AppGlobalVariable.getInstance().setAreas(null);
									AppGlobalVariable.getInstance().setStreets(null);
									AppGlobalVariable.getInstance().setSecondAddress(null);

									break;
								case 2:

									AppGlobalVariable.getInstance().setAreas(null);
									AppGlobalVariable.getInstance().setStreets(null);
									AppGlobalVariable.getInstance().setSecondAddress(null);

									break;
								case 4:

									AppGlobalVariable.getInstance().setAreas(getUserInfoByNameDatas.get(i).getDist3());
									AppGlobalVariable.getInstance().setStreets(null);
									AppGlobalVariable.getInstance().setSecondAddress(null);

									break;

								default:

									AppGlobalVariable.getInstance().setAreas(null);
									AppGlobalVariable.getInstance().setStreets(null);
									AppGlobalVariable.getInstance().setSecondAddress(getUserInfoByNameDatas.get(i).getAddress2());

									break;
							}

							AppGlobalVariable.getInstance().setRemittanceAccount(getUserInfoByNameDatas.get(i).getLast_4_card_no());

							if (progressDlg != null && progressDlg.isShowing()) {
								progressDlg.dismiss();
							}

							List<NameValuePair> params = new ArrayList<NameValuePair>();
							params.add(new BasicNameValuePair("method", "pwg.session.login"));

							// Social logins continue with a login as the fixed account, which
							// LoginLoading recognises by name and follows with getStatus. A mobile
							// user is asked for their own password instead, and that login ends
							// the flow in LoginLoading.
							if (isQQLogin || isFBLogin || isWxLogin) {

								params.add(new BasicNameValuePair("username", "appadmin"));
								params.add(new BasicNameValuePair("password", "ADMIN_PASSWORD_PLACEHOLDER"));
								new LoginLoading(UserRegistration.this, params, AppConstants.METHOD_LOGIN).execute(AppConstants.getURL__LOGIN());

							} else {

								if (progressDlg != null && progressDlg.isShowing()) {
									progressDlg.dismiss();
								}

								showPasswordDialog();

							}

						}

					} else if (progressDlg != null && progressDlg.isShowing()) {
						progressDlg.dismiss();
					}
				} else {
					throw new Exception();
				}

			} catch (Exception e) {
				Log.e("yoghurt", "GetUserInfoByNameLoading Exception e=" + e.toString());
				List<NameValuePair> params = new ArrayList<NameValuePair>();

				if (!isQQLogin && !isWxLogin && !isFBLogin) {
					params.add(new BasicNameValuePair("method", "pwg.session.getStatus"));
					// The new cookie store replaces the activity's one, so getStatus, user add and
					// any later login share this new session.
					mCookieStore = new BasicCookieStore();
					// isNewRegist makes GetStatusLoading send pwg.users.add for the mobile number
					// instead of updating an existing user.
					isNewRegist = true;
					new GetStatusLoading(UserRegistration.this, params, mCookieStore, AppConstants.METHOD_GET_STATUS).execute(AppConstants.getURL_GET_STATUS());
				} else {
					Log.d("yoghurt", "GetUserInfoByNameLoading mUsername=" + mUsername);
					// Social logins log in as the fixed account here too, so a missing account is
					// created through the same LoginLoading, getStatus and user add chain.
					params.add(new BasicNameValuePair("method", "pwg.session.login"));
					params.add(new BasicNameValuePair("username", "appadmin"));
					params.add(new BasicNameValuePair("password", "ADMIN_PASSWORD_PLACEHOLDER"));
					new LoginLoading(UserRegistration.this, params, AppConstants.METHOD_LOGIN).execute(AppConstants.getURL__LOGIN());
				}

			}

		}

	}

	/**
	 * Runs pwg.session.login with the activity's cookie store. The username in params decides
	 * whether this is the fixed-account step or the final user login.
	 */
	private class LoginLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {

		private Context context;
		private List<NameValuePair> params;
		private HttpPostData httpPostData = null;
		private String method;

		public LoginLoading(Context context, List<NameValuePair> params, String method) {
			this.context = context;
			this.params = params;
			this.method = method;
		}

		@Override
		protected void onPreExecute() {
			Log.d("yoghurt", "LoginLoading start");
			if (progressDlg != null && progressDlg.isShowing()) {
				progressDlg.dismiss();
			}
			// Always replaces the shared dialog with a new one, closing any that is showing.
			progressDlg = new ProgressDialog(context);
			progressDlg.setMessage(getString(R.string.dialog_dataLoading_pleaseWait));
			progressDlg.setCancelable(false);
			progressDlg.setIndeterminate(true);
			progressDlg.show();

		}

		@Override
		protected ResponseMultiDetail doInBackground(String... urls) {

			httpPostData = new HttpPostData(urls[0], params);
			// The activity's cookie store, not one passed in, is recorded and used, so the login
			// session is the one getStatus later reads.
			httpPostData.setCookieStore(mCookieStore);
			httpPostData.setMethod(method);


			try {
				String result = HttpUtils.doHttpsCookieResponse(urls[0], params, mCookieStore);
				Log.d("yoghurt", "LoginLoading result" + result);
				Gson gson = new Gson();
				Type listType = new TypeToken<ResponseMultiDetail<Boolean>>() {
				}.getType();
				ResponseMultiDetail details = gson.fromJson(result, listType);

				return details;

			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(ResponseMultiDetail details) {

			try {

				if (details != null) {

					String stat = details.stat;

					if (stat.equals("ok")) {

						boolean isADmin = false;

						// Scans the request params for a username entry equal to appadmin. For
						// example, params of method, username appadmin and password give true,
						// while username set to a mobile number gives false.
						for (Iterator<NameValuePair> iterator = params.iterator(); iterator.hasNext();) {
							NameValuePair data = iterator.next();

							if (data.getName().equals("username")) {
								if (data.getValue().equals("appadmin")) {
									isADmin = true;

								}
							}
						}

						Log.d("yoghurt", "LoginLoading isADmin=" + isADmin);
						if (isADmin) {
							List<NameValuePair> params = new ArrayList<NameValuePair>();
							params.add(new BasicNameValuePair("method", "pwg.session.getStatus"));
							isNewRegist = true;
							Log.d("yoghurt", "LoginLoading isQQLogin=" + isQQLogin);
							Log.d("yoghurt", "LoginLoading isFBLogin=" + isFBLogin);
							Log.d("yoghurt", "LoginLoading mUsername=" + mUsername);
							// getStatus runs on the same mCookieStore that now holds this login's
							// session, with isNewRegist set so its next step is pwg.users.add.
							new GetStatusLoading(UserRegistration.this, params, mCookieStore, AppConstants.METHOD_GET_STATUS).execute(AppConstants.getURL_GET_STATUS());
						} else {

							if (progressDlg != null && progressDlg.isShowing()) {
								progressDlg.dismiss();
							}

							// The final step of a password login: credentials and the three source
							// flags are stored globally, then OrderInformation opens and this
							// screen finishes.
							AppGlobalVariable.getInstance().setUserName(mUsername);
							AppGlobalVariable.getInstance().setUserPassword(mPassword);
							AppGlobalVariable.getInstance().setQQLogin(isQQLogin);
							AppGlobalVariable.getInstance().setFBLogin(isFBLogin);
							AppGlobalVariable.getInstance().setWxLogin(isWxLogin);

							Log.d("check_login", "LoginFragment getUserName=" + AppGlobalVariable.getInstance().getUserName());

							Intent intent = new Intent();
							intent.setClass(UserRegistration.this, OrderInformation.class);
							startActivity(intent);
							finish();

						}

					} else if (stat.equals("fail")) {

						// Only err 999 with the message Invalid username/password shows
						// showPasswordErrorDialog; other failures just close the dialog.
						if (progressDlg != null && progressDlg.isShowing()) {
							progressDlg.dismiss();
						}

						if (details.err.equals("999") && details.message.equals("Invalid username/password")) {
							showPasswordErrorDialog();
						}

					}

				} else {
					throw new Exception();
				}

			} catch (Exception e) {

				if (progressDlg != null && progressDlg.isShowing()) {
					progressDlg.dismiss();
				}

				Message msg = new Message();
				msg.what = 999;
				msg.obj = httpPostData;
				base_Handler.sendMessage(msg);

			}

		}

	}

	// UserInfoAddLoading
	private class UserInfoAddLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {

		private Context context;
		private List<NameValuePair> params;
		private HttpPostData httpPostData = null;

		public UserInfoAddLoading(Context context, List<NameValuePair> params) {
			this.context = context;
			this.params = params;
		}

		@Override
		protected void onPreExecute() {
			Log.d("yoghurt", "UserInfoAddLoading start");
			Log.d("yoghurt", "UserInfoAddLoading params=" + params);
			// Replaces the shared dialog with a new one before the profile request.
			if (progressDlg != null && progressDlg.isShowing()) {
				progressDlg.dismiss();
			}
			progressDlg = new ProgressDialog(context);
			progressDlg.setMessage(getString(R.string.dialog_dataLoading_pleaseWait));
			progressDlg.setCancelable(false);
			progressDlg.setIndeterminate(true);
			progressDlg.show();

		}

		@Override
		protected ResponseMultiDetail doInBackground(String... urls) {

			httpPostData = new HttpPostData(urls[0], params);

			try {
				// Sent through doHttpsResponse without a cookie store.
				String result = HttpUtils.doHttpsResponse(urls[0], params);
				Log.d("yoghurt", "UserInfoAddLoading result=" + result);
				Gson gson = new Gson();
				Type listType = new TypeToken<ResponseMultiDetail<UserInfoAddData>>() {
				}.getType();
				ResponseMultiDetail details = gson.fromJson(result, listType);

				return details;

			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(ResponseMultiDetail details) {

			try {

				if (details != null) {

					String stat = details.stat;
					if (stat.equals("200")) {
						if (progressDlg != null && progressDlg.isShowing()) {
							progressDlg.dismiss();
						}

						AppGlobalVariable.getInstance().setUserPassword(mPassword);
						AppGlobalVariable.getInstance().setUserName(mUsername);
						AppGlobalVariable.getInstance().setQQLogin(isQQLogin);
						AppGlobalVariable.getInstance().setFBLogin(isFBLogin);
						AppGlobalVariable.getInstance().setWxLogin(isWxLogin);

						AppGlobalVariable.getInstance().setUserFirstName(((UserInfoAddData) details.getResult()).getFirst_name());

						Log.d("yoghurt", "AppGlobalVariable.getInstance().getUserName()=" + AppGlobalVariable.getInstance().getUserName());

						Intent intent = new Intent();
						intent.setClass(UserRegistration.this, OrderInformation.class);
						startActivity(intent);
						finish();
					} else if (progressDlg != null && progressDlg.isShowing()) {
						progressDlg.dismiss();
					}
				} else {
					throw new Exception();
				}

			} catch (Exception e) {

				if (progressDlg != null && progressDlg.isShowing()) {
					progressDlg.dismiss();
				}

				Message msg = new Message();
				msg.what = 999;
				msg.obj = httpPostData;
				base_Handler.sendMessage(msg);

			}

		}

	}

	// UserAddLoading
	private class UserAddLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {

		private Context context;
		private List<NameValuePair> params;
		private HttpPostData httpPostData = null;
		private CookieStore mCookieStore;
		private String method;

		public UserAddLoading(Context context, List<NameValuePair> params, CookieStore mCookieStore, String method) {
			this.context = context;
			this.params = params;
			this.mCookieStore = mCookieStore;
			this.method = method;
		}

		@Override
		protected void onPreExecute() {
			Log.d("yoghurt", "UserAddLoading start");
			// Reuses the shared dialog left showing by getStatus when present.
			if (progressDlg == null) {
				progressDlg = new ProgressDialog(context);
				progressDlg.setMessage(getString(R.string.dialog_dataLoading_pleaseWait));
				progressDlg.setCancelable(false);
				progressDlg.setIndeterminate(true);
			}

			progressDlg.show();

		}

		@Override
		protected ResponseMultiDetail doInBackground(String... urls) {

			httpPostData = new HttpPostData(urls[0], params);
			httpPostData.setCookieStore(mCookieStore);
			httpPostData.setMethod(method);

			try {
				// Posts pwg.users.add in the session of the given cookie store; the reply is
				// parsed as UserAddData.
				String result = HttpUtils.doHttpsCookieResponse(urls[0], params, mCookieStore);
				Log.d("yoghurt", "UserAddLoading result" + result);
				Gson gson = new Gson();
				Type listType = new TypeToken<ResponseMultiDetail<UserAddData>>() {
				}.getType();
				ResponseMultiDetail details = gson.fromJson(result, listType);

				return details;

			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(ResponseMultiDetail details) {

			try {

				if (details != null) {

					String stat = details.stat;

					if (stat.equals("ok")) {
						// ok reads id, username and email from the first user in the reply. An
						// empty user list throws and lands in the catch.
						AppGlobalVariable.getInstance().setUserLocaleId(((UserAddData) details.getResult()).getUsers().get(0).getId());
						AppGlobalVariable.getInstance().setUserName(((UserAddData) details.getResult()).getUsers().get(0).getUsername());
						AppGlobalVariable.getInstance().setUserEmail(((UserAddData) details.getResult()).getUsers().get(0).getEmail());
						List<NameValuePair> params = new ArrayList<NameValuePair>();

						params.add(new BasicNameValuePair("user_id", String.valueOf(((UserAddData) details.getResult()).getUsers().get(0).getId())));

						// first_name and last_name both take the name field, or the mobile text
						// when the name is empty. For example, a social login with a blank form
						// sends the mobile text, which may itself be empty.
						if (userRegistrationName.getText().toString().length() > 0) {
							params.add(new BasicNameValuePair("first_name", userRegistrationName.getText().toString()));
							params.add(new BasicNameValuePair("last_name", userRegistrationName.getText().toString()));
						} else {
							params.add(new BasicNameValuePair("first_name", userRegistrationMobile.getText().toString()));
							params.add(new BasicNameValuePair("last_name", userRegistrationMobile.getText().toString()));
						}

						// tel and mobile both carry the form's mobile number; the email is the one
						// the server returned, not the form field.
						params.add(new BasicNameValuePair("tel", userRegistrationMobile.getText().toString()));
						params.add(new BasicNameValuePair("mobile", userRegistrationMobile.getText().toString()));
						params.add(new BasicNameValuePair("email", ((UserAddData) details.getResult()).getUsers().get(0).getEmail()));
						// Address fields are sent blank; address2 is added only when the selected
						// city id is not 1 or 2.
						params.add(new BasicNameValuePair("country", ""));
						params.add(new BasicNameValuePair("city", ""));
						params.add(new BasicNameValuePair("county", ""));
						params.add(new BasicNameValuePair("address", ""));

						int selectCityId = AppGlobalVariable.getInstance().getSelectCityDataId();
						switch (selectCityId) {
							case 1:
								break;
							case 2:
								break;

							default:
								params.add(new BasicNameValuePair("address2", ""));
								break;
						}


						params.add(new BasicNameValuePair("zipcode", ""));
						params.add(new BasicNameValuePair("birthday", ""));
						params.add(new BasicNameValuePair("type", "Default"));

						String deviceId = AppGlobalVariable.getInstance().getDeviceId_2();

						params.add(new BasicNameValuePair("device_id", deviceId));
						params.add(new BasicNameValuePair("last_4_card_no", ""));

						// The profile request finishes the flow in UserInfoAddLoading.
						new UserInfoAddLoading(UserRegistration.this, params).execute(AppConstants.getURL_URL_USER_INFO_ADD());
					} else if (stat.equals("fail") && details.err.equals("1003")) {


						// For the first fixed server message, social logins reset the existing
						// account: a new 12-digit password is sent with pwg.users.setInfo through
						// RenewPasswdLoading, which then logs in. Mobile users get the password
						// dialog instead.
						if (details.message.equals("\u7528\u6236\u540d\u5df2\u5b58\u5728")) {
							if (isQQLogin || isFBLogin || isWxLogin) {
								mPassword = "";
								SecureRandom secureRandom = new SecureRandom();
								int radom_2;
								// Twelve loop steps (i from 0 to 11) each append one digit from 0
								// to 9, so the password is always 12 characters.
								for (int i = 0; i <= 11; i++) {
									radom_2 = secureRandom.nextInt(10);
									mPassword += String.valueOf(radom_2);
								}


								// These entries are appended to this task's own params list, which
								// still holds the add request's entries.
								params.add(new BasicNameValuePair("user_id", String.valueOf(AppGlobalVariable.getInstance().getUserLocaleId())));
								params.add(new BasicNameValuePair("password", mPassword));

								if (isQQLogin || isFBLogin || isWxLogin) {
									params.add(new BasicNameValuePair("username", AppGlobalVariable.getInstance().getUserName()));
								} else {
									String mobile = userRegistrationMobile.getText().toString();
									params.add(new BasicNameValuePair("username", mobile));
								}
								// pwg_token is the one stored by the getStatus step that led here.
								params.add(new BasicNameValuePair("pwg_token", pwg_token));
								params.add(new BasicNameValuePair("method", "pwg.users.setInfo"));

								new RenewPasswdLoading(UserRegistration.this, params, UserRegistration.this.mCookieStore, AppConstants.METHOD_USER_SETINFO).execute(AppConstants.getURL_USER_SETINFO());
							} else {

								if (progressDlg != null && progressDlg.isShowing()) {
									progressDlg.dismiss();
								}

								showPasswordDialog();
							}

						} else if (details.message.equals("\u90f5\u7bb1\u5730\u5740\u5df2\u5b58\u5728")) {


							if (progressDlg != null && progressDlg.isShowing()) {
								progressDlg.dismiss();
							}

							AlertDialog.Builder builder = new AlertDialog.Builder(UserRegistration.this);
							builder.setMessage(R.string.dialog_have_the_same_email).setPositiveButton(R.string.dialog_have_the_same_email_fire, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

								}
							});
							AlertDialog dialog = builder.create();

							dialog.show();
						} else if (details.message.equals("\u90f5\u4ef6\u5730\u5740\u683c\u5f0f\u5fc5\u9808\u7b26\u5408\u6a19\u6e96\u90f5\u4ef6\u5730\u5740\u683c\u5f0f xxx@yyy.eee (\u4f8b\u5982 : jack@altern.org)")) {
							if (progressDlg != null && progressDlg.isShowing()) {
								progressDlg.dismiss();
							}

							AlertDialog.Builder builder = new AlertDialog.Builder(UserRegistration.this);
							builder.setMessage(R.string.dialog_email_address_format_error).setPositiveButton(R.string.dialog_email_address_format_error_fire, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

								}
							});
							AlertDialog dialog = builder.create();

							dialog.show();

						}

					} else {
						// Stat values other than ok, and fail with other err codes, close the
						// dialog and show the server message as it is.
						if (progressDlg != null && progressDlg.isShowing()) {
							progressDlg.dismiss();
						}
						showAlertErrorDialog(details.message);
					}

				} else {
					throw new Exception();
				}

			} catch (Exception e) {

				if (progressDlg != null && progressDlg.isShowing()) {
					progressDlg.dismiss();
				}

				Message msg = new Message();
				msg.what = 999;
				msg.obj = httpPostData;
				base_Handler.sendMessage(msg);

			}

		}

	}

	private class GetStatusLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {

		private Context context;
		private List<NameValuePair> params;
		private HttpPostData httpPostData = null;
		private CookieStore mCookieStore;
		private String method;

		public GetStatusLoading(Context context, List<NameValuePair> params, CookieStore mCookieStore, String method) {
			this.context = context;
			this.params = params;
			this.mCookieStore = mCookieStore;
			this.method = method;
		}

		@Override
		protected void onPreExecute() {
			Log.d("yoghurt", "GetStatusLoading start");
			Log.d("yoghurt", "GetStatusLoading params=" + params);
			// Reuses the shared dialog from the login or lookup step when present.
			if (progressDlg == null) {
				progressDlg = new ProgressDialog(context);
				progressDlg.setMessage(getString(R.string.dialog_dataLoading_pleaseWait));
				progressDlg.setCancelable(false);
				progressDlg.setIndeterminate(true);
			}

			progressDlg.show();

		}

		@Override
		protected ResponseMultiDetail doInBackground(String... urls) {

			httpPostData = new HttpPostData(urls[0], params);
			httpPostData.setCookieStore(mCookieStore);
			httpPostData.setMethod(method);

			try {
				// The request carries the cookie store given by the caller, so the token belongs
				// to that session.
				String result = HttpUtils.doHttpsCookieResponse(urls[0], params, mCookieStore);
				Log.d("yoghurt", "GetStatusLoading result=" + result);
				Gson gson = new Gson();
				Type listType = new TypeToken<ResponseMultiDetail<GetStatusData>>() {
				}.getType();
				ResponseMultiDetail details = gson.fromJson(result, listType);

				return details;

			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(ResponseMultiDetail details) {

			try {

				if (details != null) {

					String stat = details.stat;
					if (stat.equals("ok")) {

						// The token is kept in the activity field for later setInfo and reset
						// requests as well as this one.
						pwg_token = ((GetStatusData) details.getResult()).getPwg_token();

						List<NameValuePair> params = new ArrayList<NameValuePair>();

						params.add(new BasicNameValuePair("pwg_token", pwg_token));

						// Each of 12 loop steps appends a digit from 0 to 9, so mPassword is
						// always 12 characters, for example 048213579906.
						SecureRandom secureRandom = new SecureRandom();
						mPassword = "";
						int radom;
						for (int i = 0; i <= 11; i++) {
							radom = secureRandom.nextInt(10);
							mPassword += String.valueOf(radom);
						}

						params.add(new BasicNameValuePair("password", mPassword));
						// email comes from the form field; on a social login it is whatever the
						// field holds, possibly empty.
						params.add(new BasicNameValuePair("email", userRegistrationEmail.getText().toString()));
						params.add(new BasicNameValuePair("send_password_by_mail", "true"));
						Log.d("yoghurt", "GetStatusLoading isQQLogin=" + isQQLogin);
						Log.d("yoghurt", "GetStatusLoading isFBLogin=" + isFBLogin);
						Log.d("yoghurt", "GetStatusLoading isNewRegist=" + isNewRegist);
						// Runs only with no source flag and isNewRegist false. The username is the
						// mobile number, a second 12-digit value replaces mPassword and is
						// appended as another password entry, and pwg.users.setInfo is sent for
						// the stored user locale id.
						if (!isQQLogin && !isWxLogin && !isFBLogin && !isNewRegist) {
							mUsername = userRegistrationMobile.getText().toString();
							params.add(new BasicNameValuePair("username", mUsername));
							params.add(new BasicNameValuePair("method", "pwg.users.setInfo"));
							mPassword = "";
							int radom_2;
							for (int i = 0; i <= 11; i++) {
								radom_2 = secureRandom.nextInt(10);
								mPassword += String.valueOf(radom_2);
							}

							params.add(new BasicNameValuePair("password", mPassword));
							params.add(new BasicNameValuePair("user_id", String.valueOf(AppGlobalVariable.getInstance().getUserLocaleId())));

							new RenewPasswdLoading(UserRegistration.this, params, UserRegistration.this.mCookieStore, AppConstants.METHOD_USER_SETINFO).execute(AppConstants.getURL_USER_SETINFO());

						} else {
							Log.d("yoghurt", "GetStatusLoading isQQLogin||isWxLogin||isFBLogin||isNewRegist UserAddLoading");
							// Adds the user named by mUsername, with password_confirm equal to the
							// generated password.
							params.add(new BasicNameValuePair("username", mUsername));
							params.add(new BasicNameValuePair("password_confirm", mPassword));
							params.add(new BasicNameValuePair("method", "pwg.users.add"));

							new UserAddLoading(UserRegistration.this, params, mCookieStore, AppConstants.METHOD_USER_ADD).execute(AppConstants.getURL__USER_ADD());
						}

					} else if (progressDlg != null && progressDlg.isShowing()) {
						progressDlg.dismiss();
					}
				} else {
					throw new Exception();
				}

			} catch (Exception e) {

				if (progressDlg != null && progressDlg.isShowing()) {
					progressDlg.dismiss();
				}

				Message msg = new Message();
				msg.what = 999;
				msg.obj = httpPostData;
				base_Handler.sendMessage(msg);

			}

		}

	}

	/**
	 * Posts the mobile number and typed code. Success keeps the dialog and starts the account
	 * lookup; failure maps server messages to alerts.
	 */
	private class CheckVerify extends AsyncTask<String, Integer, ResponseMultiDetail> {

		private Context context;
		private List<NameValuePair> params;
		private HttpPostData httpPostData = null;

		public CheckVerify(Context context, List<NameValuePair> params) {
			this.context = context;
			this.params = params;
		}

		@Override
		protected void onPreExecute() {

			// Creates the shared dialog only when none exists yet.
			if (progressDlg == null) {
				progressDlg = new ProgressDialog(context);
				progressDlg.setMessage(getString(R.string.dialog_dataLoading_pleaseWait));
				progressDlg.setCancelable(false);
				progressDlg.setIndeterminate(true);
			}

			progressDlg.show();

		}

		@Override
		protected ResponseMultiDetail doInBackground(String... urls) {

			httpPostData = new HttpPostData(urls[0], params);

			try {
				String result = HttpUtils.doHttpsResponse(urls[0], params);

				Gson gson = new Gson();
				Type listType = new TypeToken<ResponseMultiDetail<Boolean>>() {
				}.getType();
				ResponseMultiDetail details = gson.fromJson(result, listType);

				return details;

			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(ResponseMultiDetail details) {
			// Assumed finished until the ok branch clears it, so every other path closes the
			// dialog.
			isCheckFinish = true;
			try {

				if (details != null) {

					String stat = details.stat;
					if (stat.equals("ok")) {
						isCheckFinish = false;

						List<NameValuePair> params = new ArrayList<NameValuePair>();
						// For the mobile path the verified number becomes mUsername and the
						// account name looked up.
						mUsername = userRegistrationMobile.getText().toString();
						params.add(new BasicNameValuePair("username", mUsername));

						Log.d("yoghurt", "CheckVerify mUsername=" + mUsername);

						String deviceId = AppGlobalVariable.getInstance().getDeviceId_2();

						params.add(new BasicNameValuePair("device_id", deviceId));
						new GetUserInfoByNameLoading(UserRegistration.this, params).execute(AppConstants.getURL_GET_USER_INFO_BY_NAME());
					} else if (stat.equals("fail")) {

						if (progressDlg != null && progressDlg.isShowing() && isCheckFinish) {
							progressDlg.dismiss();
						}

						// Only err 409 is mapped: each fixed server message selects one string
						// resource, and an unmatched message is only logged under sms_err. Other
						// err values show nothing.
						if (details.err.equals("409")) {

							if (details.message.equals("\u672a\u586b\u5beb\u624b\u6a5f\u865f\u78bc\uff01\u53c3\u6578\uff1amobile")) {
								showAlertErrorDialog(getString(R.string.non_mobile));
							} else if (details.message.equals("\u672a\u586b\u5beb\u624b\u6a5f\u9a57\u8b49\u78bc\uff01\u53c3\u6578\uff1averify")) {
								showAlertErrorDialog(getString(R.string.non_verify));
							} else if (details.message.equals("\u9a57\u8b49\u78bc\u5df2\u904e\u671f\uff0c\u8acb\u91cd\u65b0\u50b3\u9001\u9a57\u8b49\u78bc")) {
								showAlertErrorDialog(getString(R.string.old_verify));
							} else if (details.message.equals("\u9a57\u8b49\u78bc\u932f\u8aa4")) {
								showAlertErrorDialog(getString(R.string.err_verify));
							} else if (details.message.equals("\u67e5\u7121\u624b\u6a5f\u5c0d\u61c9\u9a57\u8b49\u78bc")) {
								showAlertErrorDialog(getString(R.string.non_mobile_verify));
							} else if (details.message.equals("\u8acb\u586b\u5beb\u6b63\u78ba\u7684\u624b\u6a5f\u865f\u78bc")) {
								showAlertErrorDialog(getString(R.string.check_phone_right));
							} else {
								Log.e("sms_err", details.message);
							}
						}

					}

				} else {
					throw new Exception();
				}

			} catch (Exception e) {

				// Because isCheckFinish is set true first, this closes the dialog for a null
				// reply; it stays open only if the ok branch had already cleared the flag.
				if (progressDlg != null && progressDlg.isShowing() && isCheckFinish) {
					progressDlg.dismiss();
				}

				Message msg = new Message();
				msg.what = 999;
				msg.obj = httpPostData;
				base_Handler.sendMessage(msg);

			}

		}

	}

	/**
	 * Sends the SMS code request. Only failures produce alerts; success leaves the countdown
	 * started by sendSMSVerify running.
	 */
	private class PushVerify extends AsyncTask<String, Integer, ResponseMultiDetail> {

		private Context context;
		private List<NameValuePair> params;
		private HttpPostData httpPostData = null;

		public PushVerify(Context context, List<NameValuePair> params) {
			this.context = context;
			this.params = params;
		}

		@Override
		protected void onPreExecute() {

			// Shows the shared dialog only when one exists and is hidden; while progressDlg is
			// still null, no dialog appears.
			if (progressDlg != null && !progressDlg.isShowing()) {
				progressDlg.show();
			}

		}

		@Override
		protected ResponseMultiDetail doInBackground(String... urls) {

			httpPostData = new HttpPostData(urls[0], params);

			try {
				String result = HttpUtils.doHttpsResponse(urls[0], params);

				Gson gson = new Gson();
				Type listType = new TypeToken<ResponseMultiDetail<Boolean>>() {
				}.getType();
				ResponseMultiDetail details = gson.fromJson(result, listType);

				return details;

			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(ResponseMultiDetail details) {
			isPushFinish = true;
			try {

				if (details != null) {

					String stat = details.stat;
					if (stat.equals("ok")) {
						// ok clears the flag so the finally block leaves the dialog as it is.
						isPushFinish = false;
					} else if (stat.equals("fail")) {

						// A 409 failure maps two fixed messages to non_mobile and
						// check_phone_right; other messages are only logged.
						if (details.err.equals("409")) {

							if (details.message.equals("\u672a\u586b\u5beb\u624b\u6a5f\u865f\u78bc\uff01\u53c3\u6578\uff1amobile")) {
								showAlertErrorDialog(getString(R.string.non_mobile));
							} else if (details.message.equals("\u8acb\u586b\u5beb\u6b63\u78ba\u7684\u624b\u6a5f\u865f\u78bc")) {
								showAlertErrorDialog(getString(R.string.check_phone_right));
							} else {
								Log.e("sms_err", details.message);
							}
						}

					}

				} else {
					throw new Exception();
				}

			} catch (Exception e) {

				// A failure sets the flag so the finally block closes the dialog after the record
				// is reported.
				isPushFinish = true;
				
				Message msg = new Message();
				msg.what = 999;
				msg.obj = httpPostData;
				base_Handler.sendMessage(msg);

			} finally {

				if (progressDlg != null && progressDlg.isShowing() && isPushFinish) {
					progressDlg.dismiss();
				}

			}

		}

	}

	/**
	 * Counts down on the SMS code button and restores it when time runs out.
	 */
	private class Timmer extends CountDownTimer {

		public Timmer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows whole seconds left. For example, 45300 ms left gives 45, and the first tick
			// near 60000 ms gives 59 or 60.
			userRegistrationMobileCodeBt.setText(String.valueOf((int) millisUntilFinished / 1000));
		}

		@Override
		public void onFinish() {
			// Restores the label, enables the button and puts back the selector background that
			// sendSMSVerify replaced.
			userRegistrationMobileCodeBt.setText(getString(R.string.send_mobile_code));
			userRegistrationMobileCodeBt.setEnabled(true);
			userRegistrationMobileCodeBt.setBackgroundResource(R.drawable.button_dialog_selector);

		}

	}

	/**
	 * Sends an analytics event with a fixed name and no extra data.
	 */
	private void sendPhotoEditorEvent() {
		String eventName = "\u76f8\u7247\u7de8\u8f2f\u5668";
		AppGlobalVariable.getInstance().sendFirbaseEventData(eventName, null);
	}

	/**
	 * Inflates the common bar layout and sets the title and home text. The home area calls
	 * comeBack, and the next area checks the form and starts CheckVerify.
	 */
	private void addCustomActionBar(String title, String homeText) {

		LayoutInflater inflater = LayoutInflater.from(UserRegistration.this);

		View v = inflater.inflate(R.layout.common_action_bar_layout, null);

		TextView commonActionBarTitleTextView = (TextView) v.findViewById(R.id.commonActionBarTitleTextView);
		commonActionBarTitleTextView.setText(title);
		commonActionBarTitleTextView.setSelected(true);

		TextView commonActionBarHomeTextView = (TextView) v.findViewById(R.id.commonActionBarHomeTextView);
		commonActionBarHomeTextView.setText(homeText);

		LinearLayout commonActionBarHomeLinearLayout = (LinearLayout) v.findViewById(R.id.commonActionBarHomeLinearLayout);
		commonActionBarHomeLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				comeBack();

			}
		});

		LinearLayout commonActionBarNextLinearLayout = (LinearLayout) v.findViewById(R.id.commonActionBarNextLinearLayout);
		commonActionBarNextLinearLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Hiding the keyboard is wrapped because getCurrentFocus can be null; any
				// exception is ignored.
				try {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				} catch (Exception e) {

				}

				// equalsIgnoreCase with an empty string is true only for empty text, so a blank
				// name, mobile or email stops here with a prompt; text of only spaces passes.
				boolean isFillInformation = userRegistrationName.getText().toString().equalsIgnoreCase("") || userRegistrationMobile.getText().toString().equalsIgnoreCase("")
						|| userRegistrationEmail.getText().toString().equalsIgnoreCase("");

				if (isFillInformation) {
					AlertDialog.Builder builder = new AlertDialog.Builder(UserRegistration.this);
					builder.setMessage(R.string.dialog_user_registration_please_fill_information).setPositiveButton(R.string.dialog_user_registration_please_fill_information_fire,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

								}
							});
					AlertDialog dialog = builder.create();

					dialog.show();
					return;
				}

				// Sends the mobile number and typed code; success continues in
				// CheckVerify.onPostExecute.
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("mobile", userRegistrationMobile.getText().toString()));
				params.add(new BasicNameValuePair("verify", userRegistrationMobileCode.getText().toString()));
				new CheckVerify(UserRegistration.this, params).execute(AppConstants.getURL_CHECK_SMS_VERIFY());

			}
		});

		// The custom view takes effect because defaultSetting enabled DISPLAY_SHOW_CUSTOM.
		getSupportActionBar().setCustomView(v);

	}

	/**
	 * Asks an existing mobile user for a password. Set logs in with the mobile number as username,
	 * and LoginLoading then ends the flow or shows showPasswordErrorDialog. The forgot link closes
	 * this dialog and opens a reset form that posts username_or_email with the stored pwg_token
	 * and a fixed submit label.
	 */
	private void showPasswordDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(UserRegistration.this);
		final LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.password_dialog_layout, null);
		final EditText passwordEditText = (EditText) view.findViewById(R.id.passwordEditText);
		final TextView passwordForgotPassword = (TextView) view.findViewById(R.id.passwordForgotPassword);
		builder.setTitle(R.string.enter_password).setView(view).setNegativeButton(R.string.dialog_text_cancel, null).setPositiveButton(R.string.dialog_text_set, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

				mPassword = passwordEditText.getText().toString();
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("method", "pwg.session.login"));
				String mobile = userRegistrationMobile.getText().toString();
				params.add(new BasicNameValuePair("username", mobile));
				params.add(new BasicNameValuePair("password", mPassword));
				new LoginLoading(UserRegistration.this, params, AppConstants.METHOD_LOGIN).execute(AppConstants.getURL__LOGIN());

			}
		});

		// builder.show returns the dialog so the forgot link can close it before opening the reset
		// form.
		final AlertDialog alertDialog = builder.show();

		passwordForgotPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				alertDialog.dismiss();

				AlertDialog.Builder builder = new AlertDialog.Builder(UserRegistration.this);
				LayoutInflater inflater = getLayoutInflater();
				View view = inflater.inflate(R.layout.reset_password_dialog_layout, null);
				final EditText resetPasswordEditText = (EditText) view.findViewById(R.id.resetPasswordEditText);
				builder.setTitle(R.string.forgot_password).setView(view).setNegativeButton(R.string.dialog_text_cancel, null)
						.setPositiveButton(R.string.dialog_text_set, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

								String name = resetPasswordEditText.getText().toString();

								List<NameValuePair> params = new ArrayList<NameValuePair>();
								params.add(new BasicNameValuePair("username_or_email", name));
								params.add(new BasicNameValuePair("pwg_token", pwg_token));
								params.add(new BasicNameValuePair("submit", "更改我的密碼"));
								new ResetPasswdLoading(UserRegistration.this, params, mCookieStore).execute(AppConstants.getURL_RESET_PASSWD());
							}
						});
				builder.show();

			}
		});
	}

	/**
	 * Same inputs and actions as showPasswordDialog but titled error_password; LoginLoading and
	 * RenewPasswdLoading show it after a rejected password so the user can retry or reset.
	 */
	private void showPasswordErrorDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(UserRegistration.this);
		final LayoutInflater inflater = getLayoutInflater();

		View view = inflater.inflate(R.layout.password_dialog_layout, null);
		final TextView passwordForgotPassword = (TextView) view.findViewById(R.id.passwordForgotPassword);
		final EditText passwordEditText = (EditText) view.findViewById(R.id.passwordEditText);
		builder.setTitle(R.string.error_password).setView(view).setNegativeButton(R.string.dialog_text_cancel, null).setPositiveButton(R.string.dialog_text_set, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

				// The typed password becomes mPassword, which LoginLoading stores globally on
				// success.
				mPassword = passwordEditText.getText().toString();
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("method", "pwg.session.login"));
				String mobile = userRegistrationMobile.getText().toString();
				params.add(new BasicNameValuePair("username", mobile));
				params.add(new BasicNameValuePair("password", mPassword));
				new LoginLoading(UserRegistration.this, params, AppConstants.METHOD_LOGIN).execute(AppConstants.getURL__LOGIN());

			}
		});

		final AlertDialog alertDialog = builder.show();

		passwordForgotPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				alertDialog.dismiss();

				AlertDialog.Builder builder = new AlertDialog.Builder(UserRegistration.this);
				LayoutInflater inflater = getLayoutInflater();
				View view = inflater.inflate(R.layout.reset_password_dialog_layout, null);
				final EditText resetPasswordEditText = (EditText) view.findViewById(R.id.resetPasswordEditText);
				builder.setTitle(R.string.forgot_password).setView(view).setNegativeButton(R.string.dialog_text_cancel, null)
						.setPositiveButton(R.string.dialog_text_set, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

								String name = resetPasswordEditText.getText().toString();

								List<NameValuePair> params = new ArrayList<NameValuePair>();
								params.add(new BasicNameValuePair("username_or_email", name));
								params.add(new BasicNameValuePair("pwg_token", pwg_token));
								params.add(new BasicNameValuePair("submit", "更改我的密碼"));
								new ResetPasswdLoading(UserRegistration.this, params, mCookieStore).execute(AppConstants.getURL_RESET_PASSWD());
							}
						});
				builder.show();

			}
		});
	}

	/**
	 * Starts the parent activity declared for this one and finishes; used by both the back key and
	 * the bar's home area.
	 */
	private void comeBack() {

		Intent upIntent = NavUtils.getParentActivityIntent(this);

		startActivity(upIntent);

		finish();

	}

	/**
	 * Handles the WeChat result broadcast. A non-empty openid becomes wx_ followed by the openid,
	 * isWxLogin is set, and the name is looked up with the device id. Unlike the QQ path, the
	 * global user name is not set here.
	 */
	private BroadcastReceiver mWxLoginReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String openId = intent.getStringExtra("openid");
			Log.d("yoghurt", "mWxLoginReceiver open_id=" + openId);
			if (openId.length() > 0) {
				mUsername = "wx_" + openId;

				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("username", mUsername));

				isWxLogin = true;
				String deviceId = AppGlobalVariable.getInstance().getDeviceId_2();

				params.add(new BasicNameValuePair("device_id", deviceId));
				new GetUserInfoByNameLoading(UserRegistration.this, params).execute(AppConstants.getURL_GET_USER_INFO_BY_NAME());
			}

		}
	};

	@Override
	protected void onDestroy() {
		// Unregisters the receiver that setLinstener registered in onCreate.
		unregisterReceiver(mWxLoginReceiver);
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// QQ data goes to Tencent only for request code 11101 with RESULT_OK, and it then reaches
		// mQQIUiListener.
		if (requestCode == 11101 && resultCode == RESULT_OK) {
			Tencent.handleResultData(data, mQQIUiListener);
		}

		// Every result is also passed to the Facebook callback manager once facebookLogin has
		// created one.
		if (mCallbackManager != null) {
			mCallbackManager.onActivityResult(requestCode, resultCode, data);
		}

	}
}
