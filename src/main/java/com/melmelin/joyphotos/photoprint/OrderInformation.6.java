package com.melmelin.joyphotos.photoprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.AnniversayData;
import com.melmelin.joyphotos.db.datamodel.HttpPostData;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.melmelin.joyphotos.util.Util;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 訂購訊息
 */
public class OrderInformation extends BaseActionBarActivity {

	/**
	 * Kept as fields so comeBack can cancel them when the user leaves.
	 */
	AlbumAddLoading albumAddLoading;
	LoginLoading loginLoading;
	PhotoAddLoading photoAddLoading;
	private Tencent mTencent;// QQ API
	private QQIUiListener mQQIUiListener;
	/**
	 * An empty value makes each share fall back to its default description text.
	 */
	private String shareDescription = "";
	private RelativeLayout orderInformationFacebookShareRelativeLayout;
	private RelativeLayout orderInformationQQShareRelativeLayout;
	private ImageView orderInformationFacebookShareImageView;
	private TextView orderInformationFacebookShareTextView;

	private ImageView orderInformationQQShareImageView;
	private TextView orderInformationQQShareTextView;
	/*
	 * 3rd facebook
	 */
	private CallbackManager mCallbackManager;// fb mCallbackManager
	/**
	 * One dialog shared by the WeChat share and the Facebook login flow.
	 */
	private ProgressDialog progressDlg;
	private RadioGroup orderInformationPaymentRadioGroup;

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
				thumb.recycle();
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
							AnniversayData fbDataTW = parseFbUserData(object);
							if (fbDataTW != null) {
								treeMap.put(fbDataTW.getMsg(), fbDataTW);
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

	private void setSystemServices() {
	}

	@Override
	protected void rePost(HttpPostData httpPostData) {
		// Each check is separate, so a stored request starts every task whose URL it matches and
		// an unknown URL starts none. Album and photo uploads also need a matching method and are
		// kept in fields so comeBack can cancel them; the other tasks are local and keep running.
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

}
