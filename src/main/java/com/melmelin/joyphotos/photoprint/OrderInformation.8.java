package com.melmelin.joyphotos.photoprint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Message;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.gson.Gson;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.GetUsersAllOrdersByUserNameData;
import com.melmelin.joyphotos.db.datamodel.HttpPostData;
import com.melmelin.joyphotos.db.datamodel.OrderDetailJsonData;
import com.melmelin.joyphotos.db.datamodel.OrderDetailsData;
import com.melmelin.joyphotos.db.datamodel.ResponseMultiDetail;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Order form screen. It collects the recipient, address, discount and payment choice, then starts
 * order creation.
 */
public class OrderInformation extends BaseActionBarActivity {

    private EditText orderInformationNameEdit;
    private EditText orderInformationMobileEdit;
    private EditText orderInformationAddress;
    private EditText orderInformationZipCodeEditText;
    private Spinner orderInformationCountry;
    private Spinner orderInformationCity;
    private Spinner orderInformationCounty;
    private Spinner orderInformationAreas;
    private TextView orderInformationZipCode;
    private RadioGroup orderInformationDiscountsRadioGroup;
    private RadioGroup orderInformationPaymentRadioGroup;
    private RadioButton orderInformationCreditCard;
    private RadioButton orderInformationBankTransfer;
    private RadioButton orderInformationAliPay;
    private RadioButton orderInformationPayWeixin;
    private RadioButton orderInformationPaypal;
    private RadioButton orderInformationPaypalMEC;
    private RadioButton orderInformationATM;
    private RadioButton orderInformationBarcode;
    private RadioButton orderInformationPaycode;
    private RadioButton orderInformationFacebookShare;
    private RadioButton orderInformationQQShare;
    private RadioButton orderInformationWechatShare;
    private ProgressDialog progressDlg;

    private String deliveryAddressZipCode = "";
    private String deliveryAddressCountry = "";
    private String deliveryAddressCity = "";
    private String deliveryAddressCounty = "";
    private String deliveryAddressAreas = "";
    private String deliveryAddressStreets = "";
    private String deliveryAddressAddress = "";
    private String deliveryAddressSecondAddress = "";

    private String userVersionName;

    /**
     * Runs the first request for the URL it is given. On success it stores the form values in
     * AppGlobalVariable, builds the create-order parameters, and hands them to CreateOrderLoading.
     */
    private class UserInfoAddLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {

        private HttpPostData httpPostData = null;

        //從網路加載資料
        protected ResponseMultiDetail doInBackground(String... urls) {
            // Only the first URL is used, and at least one must be passed.
            return getResponseData(urls[0]);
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

                        Boolean isSitting = false;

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
                                isSitting = true;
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
                                isSitting = true;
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
                        if (isSitting) {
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

                                    OrderDetailJsonData orderDetailJsonData = null;

                                    orderDetailJsonData = new OrderDetailJsonData(photo_size_id, null, photo_id, quantity, unit_price, consumer_crop);

                                    orderDetailJsonDatas.add(orderDetailJsonData);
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

}
