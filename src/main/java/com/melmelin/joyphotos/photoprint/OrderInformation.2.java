package com.melmelin.joyphotos.photoprint;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.AreasData;
import com.melmelin.joyphotos.db.datamodel.CitiesData;
import com.melmelin.joyphotos.db.datamodel.CountryData;
import com.melmelin.joyphotos.db.datamodel.ProvincesData;
import com.melmelin.joyphotos.db.datamodel.StreetsData;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.melmelin.joyphotos.util.MultiFunction;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.BasicCookieStore;

/**
 * Order summary screen showing the price breakdown, payment choice, discount way and delivery
 * address. All order state is read from the AppGlobalVariable singleton. The computed total,
 * discount and summary text are written back to it.
 */
public class OrderInformation extends BaseActionBarActivity
{
    private EditText orderInformationNameEdit, orderInformationMobileEdit, orderInformationZipCodeEditText, orderInformationAddress, orderInformationSecondAddress, orderInformationPromoCodeEditText;
    private TextView orderInformationConsumerDetails, orderInformationPaymentTextView, orderInformationDiscountsTextView, orderInformationZipCode, orderInformationZipCodeTitle, orderInformationPayTextView, orderInformationPromoCodeTextView,
            orderInformationFacebookShareTextView, orderInformationWechatShareTextView, orderInformationQQShareTextView;
    private Button orderInformationPromoCodeButton;
    private RadioGroup orderInformationDiscountsRadioGroup;
    private RadioGroup orderInformationPaymentRadioGroup;
    private RadioButton orderInformationPayWeixin, orderInformationCreditCard, orderInformationBankTransfer, orderInformationPaypal, orderInformationPaycode, orderInformationBarcode, orderInformationATM, orderInformationAliPay, orderInformationPaypalMEC;
    private LinearLayout orderInformationCreditCardLinearLayout, orderInformationBankTransferLinearLayout, orderInformationPaypalLinearLayout, orderInformationPaycodeLinearLayout, orderInformationBarcodeLinearLayout, orderInformationATMLinearLayout, orderInformationPayWeixinLinearLayout, orderInformationAliPayLinearLayout,
            orderInformationPromoCodeLinearLayout, orderInformationCityCountyLinearLayout, orderInformationAreasStreetsLinearLayout, orderInformationSecondAddressLinearLayout;
    private Spinner orderInformationCountry, orderInformationCity, orderInformationCounty, orderInformationAreas, orderInformationStreets;
    private ImageView wechatPayImg, alipayImg, orderInformationFacebookShareImageView, orderInformationWechatShareImageView, orderInformationQQShareImageView;
    private RelativeLayout orderInformationFacebookShareRelativeLayout, orderInformationWechatShareRelativeLayout, orderInformationQQShareRelativeLayout;
    private String[] country_type;
    private String[][] city_type;
    private String[][][] district_type, zip_code;

    private List<CountryData> countryDataList;
    private SpinnerAdapter adptCountry, adptCity, adptCounty, adptAreas, adptStreets;
    private CookieStore mCookieStore;

    private Boolean isFirstRun = hasAlbum = false;
    private int orderInformationCountryPosition, orderInformationCityPosition, orderInformationCountyPosition, orderInformationAreasPosition;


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

        // The stored first name fills the field unless its current text passes isNumeric.
        if(!isNumeric(orderInformationNameEdit.getText().toString()))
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
                    Type myUserType = new TypeToken<List<ProvincesData>>(){}.getType();

                    // The asset is parsed with Gson into provinces. Each level holds the next
                    // through getChildren: province, city, area, street.
                    String json = MultiFunction.loadJSONFromAsset(this, "pcas-code.json");

                    List<ProvincesData> o = gson.fromJson(json, myUserType);

                    // A placeholder province with an empty code and no cities goes first. The
                    // province spinner opens on the prompt, and the city list starts empty.
                    ProvincesData pData = new ProvincesData();
                    pData.setCode("");
                    pData.setName(getString(R.string.select_cities));
                    pData.setChildren(new ArrayList<CitiesData>());
                    o.add(0, pData);

                    CountryData cData = new CountryData("86", getResources().getString(AppConstants.CITYDATA_CN.getName()), o);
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
}
