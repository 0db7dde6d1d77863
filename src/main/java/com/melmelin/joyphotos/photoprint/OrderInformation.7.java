package com.melmelin.joyphotos.photoprint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.CalculatePromoTotalAmtData;
import com.melmelin.joyphotos.db.datamodel.CouponData;
import com.melmelin.joyphotos.db.datamodel.CreateOrderWithUsernameData;
import com.melmelin.joyphotos.db.datamodel.GetUsersAllOrdersByUserNameData;
import com.melmelin.joyphotos.db.datamodel.HttpPostData;
import com.melmelin.joyphotos.db.datamodel.ResponseMultiDetail;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.db.datamodel.UserInfoAddData;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.melmelin.joyphotos.util.HttpUtils;
import com.melmelin.joyphotos.util.MultiFunction;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.List;
import org.apache.http.NameValuePair;

public class OrderInformation extends BaseActionBarActivity {
	private EditText orderInformationPromoCodeEditText;
	private Button orderInformationPromoCodeButton;

	private RadioGroup orderInformationPaymentRadioGroup;
	private RadioButton orderInformationBankTransfer;

	private TextView orderInformationConsumerDetails;
	private TextView orderInformationPromoCodeTextView;

	private ProgressDialog progressDlg;
	private String shareDescription = "";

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

	}
}
