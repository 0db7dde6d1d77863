package com.melmelin.joyphotos.photoprint;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.AlbumAddData;
import com.melmelin.joyphotos.db.datamodel.AreasData;
import com.melmelin.joyphotos.db.datamodel.CitiesData;
import com.melmelin.joyphotos.db.datamodel.CountryData;
import com.melmelin.joyphotos.db.datamodel.HttpPostData;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.ProvincesData;
import com.melmelin.joyphotos.db.datamodel.ResponseMultiDetail;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.db.datamodel.StreetsData;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.melmelin.joyphotos.util.HttpUtils;
import com.melmelin.joyphotos.util.MultiFunction;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.message.BasicNameValuePair;

public class OrderInformation extends BaseActionBarActivity {
	private TextView orderInformationConsumerDetails;
	private Button orderInformationPromoCodeButton;
	private EditText orderInformationPromoCodeEditText;
	private TextView orderInformationPromoCodeTextView;
	private RadioButton orderInformationWechatShare;
	private RadioButton orderInformationQQShare;
	private RadioButton orderInformationFacebookShare;
	private RelativeLayout orderInformationWechatShareRelativeLayout;
	private RelativeLayout orderInformationQQShareRelativeLayout;
	private RelativeLayout orderInformationFacebookShareRelativeLayout;
	private Button orderInformationStatementContent;
	private ProgressBar orderInformationProgressBar;
	private TextView orderInformationProgressTextView;
	private TextView orderInformationProgressMessageTextView;
    /** Order No. */
    private String orderNumber;
	private Boolean hasAlbum;

	AlbumAddLoading albumAddLoading;

	/**
	 * Index of the photo within a cart item's drr list, and index of the cart item in the shopping
	 * cart list.
	 */
	private int mPosition,mListShoppingCartDataPosition;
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
                Class objectClass = clazz;

                // Type codes: 0 String, 1 CountryData, 2 ProvincesData, 3 CitiesData, 4 AreasData,
                // 5 StreetsData. The match is on the simple class name, so any other class stays
                // -1 and adds no entry.
                int type = -1;
                switch(objectClass.getSimpleName()){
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
            Class objectClass = clazz;

            int type = -1;
            switch(objectClass.getSimpleName()){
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
					orderInformationWechatShare.setChecked(true);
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
					orderInformationQQShare.setChecked(true);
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

	WebViewClient mWebViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every link loads inside the same WebView; returning true keeps it from opening
			// elsewhere.
			view.loadUrl(url);
			return true;
		}
	};

}
