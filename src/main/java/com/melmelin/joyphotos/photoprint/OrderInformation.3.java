package com.melmelin.joyphotos.photoprint;
import android.view.View;
import android.widget.AdapterView;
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
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.AreasData;
import com.melmelin.joyphotos.db.datamodel.CitiesData;
import com.melmelin.joyphotos.db.datamodel.CountryData;
import com.melmelin.joyphotos.db.datamodel.ProvincesData;
import com.melmelin.joyphotos.db.datamodel.StreetsData;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.melmelin.joyphotos.util.MultiFunction;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Order form: a cascading address picker (country, city, county, then areas and streets) and the
 * order totals for the chosen discount option.
 */
public class OrderInformation extends BaseActionBarActivity {
    /**
     * While true, each spinner level restores the saved selection from AppGlobalVariable by name.
     * It is cleared once the last level of the current data mode has been restored.
     */
    private Boolean isFirstRun = hasAlbum = false;
    private Spinner orderInformationCountry;//國家
    private SpinnerAdapter adptCity;
    private Spinner orderInformationCity;
    private SpinnerAdapter adptCounty;
    private Spinner orderInformationCounty;
    private SpinnerAdapter adptAreas;
    private Spinner orderInformationAreas;
    private SpinnerAdapter adptStreets;
    private Spinner orderInformationStreets;

    private String[][] city_type;
    private String[][][] district_type;
    private String[][][] zip_code;
    private List<CountryData> countryDataList;

    private int orderInformationCountryPosition;//國家位子
    private int orderInformationCityPosition;//城市位子
    private int orderInformationCountyPosition;//縣(區)位子
    private int orderInformationAreasPosition;//大鄉鎮
    private TextView orderInformationZipCode;//郵遞區號

    private RadioGroup orderInformationPaymentRadioGroup;
    private RadioGroup orderInformationDiscountsRadioGroup;
    private EditText orderInformationPromoCodeEditText;
    private TextView orderInformationPromoCodeTextView;
    private Button orderInformationPromoCodeButton;
    private LinearLayout orderInformationPromoCodeLinearLayout;
    private RelativeLayout orderInformationFacebookShareRelativeLayout;
    private RelativeLayout orderInformationWechatShareRelativeLayout;
    private RelativeLayout orderInformationQQShareRelativeLayout;
    private RadioButton orderInformationFacebookShare;
    private RadioButton orderInformationQQShare;
    private RadioButton orderInformationWechatShare;
    private ImageView orderInformationFacebookShareImageView;
    private ImageView orderInformationWechatShareImageView;
    private ImageView orderInformationQQShareImageView;
    private TextView orderInformationFacebookShareTextView;
    private TextView orderInformationWechatShareTextView;
    private TextView orderInformationQQShareTextView;
    private Button orderInformationStatementContent;
    private TextView orderInformationConsumerDetails;//消費訂單內容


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

    private void gA() {
        //設定firebase report
        AppGlobalVariable.getInstance().sendFirbaseEventData("相片上傳頁", null);
    }
}
