/*
 * Shows the shopping cart held in the shared AppGlobalVariable singleton as a list, and prints a
 * subtotal, shipping and total computed on the device. The footer can ask the server for a
 * promotional total and for suggested products. Both requests run as AsyncTasks that post the same
 * parameter list, and a failed one is handed to the base activity's handler so that rePost can
 * start it again. Settling the cart checks that every photo of a printing product still exists on
 * disk, then moves on to order entry or to user registration. Tapping an entry opens its detail
 * screen; each of these exits finishes this activity.
 */
package com.melmelin.joyphotos.photoprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.adapter.ShoppingCartAdapter;
import com.melmelin.joyphotos.adapter.SuggestProductsAdapter;
import com.melmelin.joyphotos.db.datamodel.CalculatePromoTotalAmtData;
import com.melmelin.joyphotos.db.datamodel.HttpPostData;
import com.melmelin.joyphotos.db.datamodel.OrderDetailJsonData;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.db.datamodel.ProductPicPath;
import com.melmelin.joyphotos.db.datamodel.ResponseMultiDetail;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.melmelin.joyphotos.util.HttpUtils;
import com.melmelin.joyphotos.util.MultiFunction;
import com.melmelin.joyphotos.view.ListViewCompat;
import com.melmelin.joyphotos.view.SlideView;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 購物車
 */
public class ShoppingCart extends BaseActionBarActivity implements ShoppingCartAdapter.OnNotifyDataSetChangedListener, ListViewCompat.OnItemTouchListener {

    /**
     * Set to this activity in defaultSetting; the dialogs and AsyncTasks use it as their Activity
     * context.
     */
    private Context context;
    private ListViewCompat mListView;
    private TextView shoppingCartConsumerDetails;
    private TextView shoppingCartConsumerDetailsTextView;
    private LinearLayout shoppingCartFooterLinearLayout;
    /**
     * The cart list taken from AppGlobalVariable in initData; the same reference is given to the
     * adapter, totalled by consumerDetails and appended to when suggested products are accepted.
     */
    private List<ShoppingCartData> listShoppingCartData;
    private ShoppingCartAdapter shoppingCartAdapter;
    private SlideView mLastSlideViewWithStatusOn;
    private LinearLayout calculateTotalAmt, shoppingSettleAccounts;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the incoming context through AppGlobalVariable's languageToSelect before the base
        // class attaches it, so resource lookups in this activity go through the returned context.
        super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//強制竪屏
        setContentView(R.layout.shopping_cart_layout);
        // Order matters: defaultSetting must set context first, findViews must run before initData
        // because initData fills mListView and its consumerDetails call writes to the found text
        // views, and setLinstener must follow initData because it registers on the adapter created
        // there.
        defaultSetting();
        queryDataBase();
        findViews();
        initData();
        setSystemServices();
        setLinstener();
        if (Build.VERSION.SDK_INT >= 21) {
            setStatusBar();
        }
        gcm();
    }

    private void queryDataBase() {

    }

    private void setSystemServices() {

    }

    private void setStatusBar() {
    }

    private void gcm() {
    }

    /**
     * 當按下返回鍵
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled here, and it is consumed so the default back
        // behaviour does not also run; repeats and other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            comeBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNotifyDataSetChanged() {
        // Called through the adapter's data-changed listener so the printed subtotal, shipping and
        // total follow any change the adapter makes to the cart.
        consumerDetails();
    }

    @Override
    public void onItemTouch(int position) {
        // Touches at positions beyond the cart list are ignored. A valid touch publishes the
        // entry's index, size data and photo list on the shared AppGlobalVariable instance before
        // ShoppingCartDetial starts, and then this activity finishes.
        if (position < listShoppingCartData.size()) {
            AppGlobalVariable.getInstance().setListShoppingCartDataPosition(position);
            AppGlobalVariable.getInstance().setPhotoSizeData(listShoppingCartData.get(position).getPhotoSizeData());
            AppGlobalVariable.getInstance().setDrr(listShoppingCartData.get(position).getDrr());
            Intent intent = new Intent();
            intent.setClass(ShoppingCart.this, ShoppingCartDetial.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppGlobalVariable.getInstance().setListShoppingCartData(AppGlobalVariable.getInstance().getListShoppingCartData());
    }

    /**
     * default
     */
    private void defaultSetting() {
        context = this;
        // Replaces the action bar background and shows only the custom view that
        // addCustomActionBar installs.
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bg));
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        addCustomActionBar(getResources().getString(R.string.shopping_cart_title), getString(R.string.shopping_cart_come_back_text));
    }

    private void findViews() {
        mListView = (ListViewCompat) findViewById(R.id.shoppingCartListViewCompat);
        shoppingCartConsumerDetails = (TextView) findViewById(R.id.shoppingCartConsumerDetails);
        shoppingCartFooterLinearLayout = (LinearLayout) findViewById(R.id.shoppingCartFooterLinearLayout);
        shoppingCartConsumerDetailsTextView = (TextView) findViewById(R.id.shoppingCartConsumerDetailsTextView);
        calculateTotalAmt = (LinearLayout) findViewById(R.id.calculateTotalAmt);
        shoppingSettleAccounts = (LinearLayout) findViewById(R.id.shoppingSettleAccounts);
    }

    private void initData() {
        mListView.setDataType(1);
        listShoppingCartData = AppGlobalVariable.getInstance().getListShoppingCartData();
        shoppingCartAdapter = new ShoppingCartAdapter(context, listShoppingCartData);
        mListView.setAdapter(shoppingCartAdapter);
        consumerDetails();
        AppGlobalVariable.getInstance().getSelectCityDataId();
    }

    private void setLinstener() {
        mListView.setOnItemTouchListener(this);
        shoppingCartAdapter.setOnNotifyDataSetChangedListener(this);
        calculateTotalAmt.setOnClickListener(new ClickListener());
        shoppingSettleAccounts.setOnClickListener(new ClickListener());
    }

    /**
     * Handles the two footer buttons: promo total and settle accounts.
     */
    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id; the same listener class serves both footer
            // buttons.
            switch (v.getId()) {
                case R.id.calculateTotalAmt:
                    // One parameter list is built and shared by both requests, which start
                    // together and each show their own progress dialog.
                    List<NameValuePair> params = orderDetailSummaryParams();
                    new CalculatePromoTotalAmtLoading(context, params).execute(AppConstants.getURL_CALCULATE_PROMO_TOTAL_AMT());
                    new SuggestProductsLoading(context, params).execute(AppConstants.getURL_SUGGEST_PRODUCTS());
                    break;
                case R.id.shoppingSettleAccounts:
                    // An empty cart only shows a notice; a non-empty cart asks for confirmation
                    // first.
                    if (AppGlobalVariable.getInstance().getListShoppingCartData().size() > 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder((Activity) context);
                        builder.setMessage(R.string.dialog_is_upload_photo)
                                .setPositiveButton(R.string.dialog_is_upload_photo_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setNegativeButton(R.string.dialog_is_upload_photo_fire, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        boolean isupload = true;
                                        // Walks entries in order and, for entries whose size data
                                        // has is_printing_product equal to 1, checks each photo's
                                        // image path on disk. The first missing file stops both
                                        // loops and shows its 1-based positions; for example, a
                                        // missing third photo in the second entry (i = 1, j = 2)
                                        // is reported as entry 2, photo 3.
                                        for (int i = 0; i < AppGlobalVariable.getInstance().getListShoppingCartData().size(); i++) {
                                            if (AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getPhotoSizeData().getIs_printing_product() == 1) {
                                                for (int j = 0; j < AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().size(); j++) {
                                                    if (!MultiFunction.fileIsExists(((PhotoData) AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().get(j)).getImagePath())) {
                                                        AlertDialog.Builder builder = new AlertDialog.Builder((Activity) context);
                                                        builder.setMessage(getString(R.string.dialog_file_is_exists_1) + (i + 1) + getString(R.string.dialog_file_is_exists_2) + (j + 1) + getString(R.string.dialog_file_is_exists_3))
                                                                .setPositiveButton(R.string.dialog_file_is_exists_fire, new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                    }
                                                                });
                                                        builder.create().show();
                                                        isupload = false;
                                                        break;
                                                    }
                                                }
                                            }
                                            // Leaves the outer loop too once a missing file has
                                            // been reported, so only one dialog is shown.
                                            if (!isupload) {
                                                break;
                                            }
                                        }
                                        if (isupload) {
                                            // A user name other than "guest" together with a
                                            // non-empty password goes to OrderInformation; any
                                            // other combination goes to UserRegistration. Either
                                            // way this activity finishes.
                                            if (!AppGlobalVariable.getInstance().getUserName().equals("guest") && AppGlobalVariable.getInstance().getUserPassword().length() > 0) {
                                                Intent intent = new Intent();
                                                intent.setClass(ShoppingCart.this, OrderInformation.class);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                Intent intent = new Intent();
                                                intent.setClass(ShoppingCart.this, UserRegistration.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    }
                                });
                        builder.create().show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder((Activity) context);
                        builder.setMessage(R.string.dialog_shopping_cart_is_empty)
                                .setPositiveButton(R.string.dialog_shopping_cart_is_empty_fire, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        builder.create().show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The cart as the shop server's order_detail_summary: one line per entry with its size, price
     * and quantity (photo count × copies), and the city (its product table); no promo code is entered in the cart.
     */
    private List<NameValuePair> orderDetailSummaryParams() {
        // Builds one OrderDetailJsonData per cart entry, in cart order. The quantity is
        // MultiFunction.getAmout of the entry's photo list multiplied by its amount; for example,
        // 3 and 2 give "6". The price is the size's special_price, sent as a string.
        List<OrderDetailJsonData> orderDetailSummary = new ArrayList<OrderDetailJsonData>();
        for (int i = 0; i < listShoppingCartData.size(); i++) {
            ShoppingCartData shoppingCartData = listShoppingCartData.get(i);
            String quantity = String.valueOf(MultiFunction.getAmout(shoppingCartData.getDrr()) * shoppingCartData.getAmount());
            orderDetailSummary.add(new OrderDetailJsonData(String.valueOf(shoppingCartData.getPhotoSizeData().getId()), null, null,
                    quantity, String.valueOf(shoppingCartData.getPhotoSizeData().getSpecial_price()), null));
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The promo code is sent as an empty string, and the summary list is serialised to JSON
        // with Gson under order_detail_summary.
        params.add(new BasicNameValuePair("promo_code", ""));
        params.add(new BasicNameValuePair("city_id", String.valueOf(AppGlobalVariable.getInstance().getSelectCityDataId())));
        params.add(new BasicNameValuePair("order_detail_summary", new Gson().toJson(orderDetailSummary)));
        return params;
    }

    private void addCustomActionBar(String title, String textViewHome) {
        // Inflates the shared action bar layout: the home area, with the add icon, goes back
        // through comeBack, and the next area acts on the slide views.
        View customActionBar = LayoutInflater.from(this).inflate(R.layout.common_action_bar_layout, null);
        TextView textview = (TextView) customActionBar.findViewById(R.id.commonActionBarTitleTextView);
        textview.setText(title);
        // Selecting the title TextView lets it scroll when its text is too long, if the layout
        // enables marquee.
        textview.setSelected(true);

        ImageView imageViewHome = (ImageView) customActionBar.findViewById(R.id.commonActionBarHomeImageView);
        imageViewHome.setImageResource(R.drawable.add);

        TextView textViewHome2 = (TextView) customActionBar.findViewById(R.id.commonActionBarHomeTextView);
        textViewHome2.setText(textViewHome);

        LinearLayout linearLayoutHome = (LinearLayout) customActionBar.findViewById(R.id.commonActionBarHomeLinearLayout);
        linearLayoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comeBack();
            }
        });

        TextView textViewNext = (TextView) customActionBar.findViewById(R.id.commonActionBarNextTextView);
        textViewNext.setText(getString(R.string.shopping_cart_next));

        LinearLayout linearLayoutNext = (LinearLayout) customActionBar.findViewById(R.id.commonActionBarNextLinearLayout);
        linearLayoutNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls expansion() on every SlideView stored in AppGlobalVariable's slide view
                // map, keyed by string.
                for (Map.Entry<String, SlideView> entry : AppGlobalVariable.getInstance().getSlideViewList().entrySet()) {
                    entry.getValue().expansion();
                }
            }
        });
        getSupportActionBar().setCustomView(customActionBar);
    }

    private void comeBack() {
        // Starts the parent activity declared for this one and then finishes, so back does not
        // return to the cart screen.
        Intent upIntent = NavUtils.getParentActivityIntent((Activity) context);
        startActivity(upIntent);
        ((Activity) context).finish();
    }

    private void consumerDetails() {
        // Sums the merchandise cost and keeps the single largest shipment cost, because shipping
        // is charged once at the highest rate, not per entry. Example: entry A with getAmout 3,
        // price 10 and amount 2 adds 60, and entry B with 1, 25 and 1 adds 25, giving 85. With
        // shipment costs of 60 and 80, shipping is 80 and the total is 165. An empty cart gives 0,
        // 0 and 0.
        double product_combination_amt = 0;
        double maxShipment_cost = 0;
        for (int i = 0; i < listShoppingCartData.size(); i++) {
            Double totalPrice = listShoppingCartData.get(i).getPhotoSizeData().getSpecial_price();
            product_combination_amt += MultiFunction.getAmout(listShoppingCartData.get(i).getDrr()) * totalPrice * listShoppingCartData.get(i).getAmount();
            if (maxShipment_cost < listShoppingCartData.get(i).getPhotoSizeData().getShipment_cost()) {
                maxShipment_cost = listShoppingCartData.get(i).getPhotoSizeData().getShipment_cost();
            }
        }
        // Only the subtotal is stored globally; shipping is added after this point, for display
        // alone.
        AppGlobalVariable.getInstance().setSubtotal(product_combination_amt);
        Double total_amt = product_combination_amt + maxShipment_cost;

        // The "#.#" pattern keeps at most one decimal and drops a trailing zero, so 85.0 prints as
        // "85" and 12.34 as "12.3".
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        String productCombinationAmtText = decimalFormat.format(product_combination_amt);
        String maxShipmentCostText = decimalFormat.format(maxShipment_cost);
        String totalAmtText = decimalFormat.format(total_amt);

        AppGlobalVariable.getInstance().getSelectCityDataId();
        shoppingCartConsumerDetails.setText(getString(R.string.shopping_cart_consumer_details_1) + productCombinationAmtText + getString(R.string.dollar_tw) + getString(R.string.shopping_cart_consumer_details_2) + maxShipmentCostText + getString(R.string.dollar_tw) + getString(R.string.shopping_cart_consumer_details_3) + totalAmtText + getString(R.string.dollar_tw));
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter's bitmaps before the superclass tears the activity down.
        shoppingCartAdapter.recycleBitmap();
        super.onDestroy();
    }

    @Override
    protected void rePost(HttpPostData data) {
        // Restarts the request whose URL matches the failed one, using the parameters saved when
        // it first ran. The two checks are independent, so each URL is handled on its own.
        if (data.getUrl().equals(AppConstants.getURL_CALCULATE_PROMO_TOTAL_AMT())) {
            new CalculatePromoTotalAmtLoading(this, data.getParams()).execute(AppConstants.getURL_CALCULATE_PROMO_TOTAL_AMT());
        }
        if (data.getUrl().equals(AppConstants.getURL_SUGGEST_PRODUCTS())) {
            new SuggestProductsLoading(this, data.getParams()).execute(AppConstants.getURL_SUGGEST_PRODUCTS());
        }
    }

    /**
     * 異步取得 促銷
     */
    private class CalculatePromoTotalAmtLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {
        /**
         * A new task object is made for every request, so each one owns its own dialog, saved
         * request and parameters.
         */
        private ProgressDialog progressDlg;
        private HttpPostData httpPostData = null;
        private Context context;
        private List<NameValuePair> params;

        public CalculatePromoTotalAmtLoading(Context context, List<NameValuePair> params) {
            this.context = context;
            this.params = params;
        }

        @Override
        protected void onPreExecute() {
            Log.d("yoghurt", "CalculatePromoTotalAmtLoading onPreExecute");
            Log.d("yoghurt", "CalculatePromoTotalAmtLoading params=" + params);
            // Any dialog of this task that is still showing is closed before a new non-cancelable,
            // indeterminate one blocks the screen until onPostExecute.
            if (progressDlg != null && progressDlg.isShowing())
                progressDlg.dismiss();

            progressDlg = new ProgressDialog(context);
            progressDlg.setMessage(getString(R.string.dialog_dataLoading_pleaseWait));
            progressDlg.setCancelable(false);
            progressDlg.setIndeterminate(true);
            progressDlg.show();
        }

        @Override
        protected ResponseMultiDetail doInBackground(String... uri) {
            // The URL and parameters are recorded before the request is sent, so a failed call
            // still has what rePost needs to retry it.
            httpPostData = new HttpPostData(uri[0], params);
            String result;
            try {
                // Posts the parameters over HTTPS and parses the reply with Gson into a
                // ResponseMultiDetail holding CalculatePromoTotalAmtData. Any exception, whether
                // from the network or from parsing, returns null.
                result = HttpUtils.doHttpsResponse(uri[0], params);
                Log.d("yoghurt", "CalculatePromoTotalAmtLoading result=" + result);
                Gson gson = new Gson();
                Type reType = new TypeToken<ResponseMultiDetail<CalculatePromoTotalAmtData>>() {
                }.getType();
                return gson.fromJson(result, reType);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(final ResponseMultiDetail responseMultiDetail) {
            try {
                // A null result is turned into an exception so that it takes the same retry path
                // as a failure raised while handling the reply.
                if (responseMultiDetail == null) {
                    throw new Exception();
                }
                // Only a stat of "200" changes the screen: the footer becomes visible, the
                // server's description HTML is rendered, and the local three-part summary is
                // replaced by the server's total. Any other stat leaves the screen unchanged and
                // does not retry.
                if (responseMultiDetail.stat.equals("200")) {
                    CalculatePromoTotalAmtData calculatePromoTotalAmtData = (CalculatePromoTotalAmtData) responseMultiDetail.getResult();
                    shoppingCartFooterLinearLayout.setVisibility(View.VISIBLE);
                    shoppingCartConsumerDetailsTextView.setText(Html.fromHtml(calculatePromoTotalAmtData.getDescript_html()));
                    AppGlobalVariable.getInstance().getSelectCityDataId();
                    shoppingCartConsumerDetails.setText(getString(R.string.shopping_cart_total_amount_1) + calculatePromoTotalAmtData.getTotal_amt() + getString(R.string.dollar_tw));
                }
            } catch (Exception e) {
                // Message code 999 carries the saved HttpPostData to the base activity's handler
                // for retrying.
                Message m = new Message();
                m.what = 999;
                m.obj = httpPostData;
                base_Handler.sendMessage(m);
            } finally {
                // The dialog is dismissed on every path, including success, a non-200 status and
                // failure.
                if (progressDlg != null && progressDlg.isShowing())
                    progressDlg.dismiss();
            }
        }
    }

    /**
     * 異步取得 建議商品
     */
    class SuggestProductsLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {
        private ProgressDialog progressDlg;
        private Context context;
        private List<NameValuePair> params;
        private HttpPostData httpPostData = null;

        public SuggestProductsLoading(Context context, List<NameValuePair> params) {
            this.context = context;
            this.params = params;
        }

        @Override
        protected void onPreExecute() {
            if (progressDlg != null && progressDlg.isShowing())
                progressDlg.dismiss();

            progressDlg = new ProgressDialog(context);
            progressDlg.setMessage(getString(R.string.dialog_dataLoading_pleaseWait));
            progressDlg.setCancelable(false);
            progressDlg.setIndeterminate(true);
            progressDlg.show();
        }

        @Override
        protected ResponseMultiDetail doInBackground(String... uri) {
            httpPostData = new HttpPostData(uri[0], params);
            String result;
            try {
                // The reply type depends on the selected city: any city id other than 1 parses
                // size data with ProductPicPath, and city 1 parses it with String.
                result = HttpUtils.doHttpsResponse(uri[0], params);
                Gson gson = new Gson();
                Type reType = null;
                if (AppGlobalVariable.getInstance().getSelectCityDataId() != 1) {
                    reType = new TypeToken<ResponseMultiDetail<List<PhotoSizeData<ProductPicPath>>>>() {
                    }.getType();
                } else {
                    reType = new TypeToken<ResponseMultiDetail<List<PhotoSizeData<String>>>>() {
                    }.getType();
                }
                return gson.fromJson(result, reType);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(final ResponseMultiDetail responseMultiDetail) {
            try {
                if (responseMultiDetail == null) {
                    throw new Exception();
                }
                if (responseMultiDetail.stat.equals("200")) {
                    // Generic type arguments are erased at runtime, so these casts check only that
                    // the result is a List and its items are PhotoSizeData, whichever branch
                    // parsed them.
                    List<PhotoSizeData<String>> listPhotoSizeData = (List<PhotoSizeData<String>>) responseMultiDetail.getResult();

                    final List<ShoppingCartData> listSuggestProductsShoppingCartData = new ArrayList<ShoppingCartData>();
                    for (int i = 0; i < listPhotoSizeData.size(); i++) {
                        PhotoSizeData<String> photoSizeData = (PhotoSizeData<String>) listPhotoSizeData.get(i);
                        // Each suggested size is wrapped in a ShoppingCartData with amount 0, so
                        // only items whose amount has been raised above 0 count as chosen.
                        ShoppingCartData shoppingCartData = new ShoppingCartData();
                        shoppingCartData.setPhotoSizeData(photoSizeData);
                        shoppingCartData.setAmount(0);
                        listSuggestProductsShoppingCartData.add(shoppingCartData);
                    }

                    // No dialog is shown when the server suggests nothing.
                    if (listSuggestProductsShoppingCartData.size() > 0) {
                        View customView = LayoutInflater.from(ShoppingCart.this).inflate(R.layout.suggest_products_dialog_layout, null);
                        ListView listView = (ListView) customView.findViewById(R.id.suggestProductsListView);
                        listView.setAdapter(new SuggestProductsAdapter(ShoppingCart.this, listSuggestProductsShoppingCartData));
                        final AlertDialog dialog = new AlertDialog.Builder(ShoppingCart.this)
                                .setView(customView)
                                .create();

                        LinearLayout suggestProductsCancel = (LinearLayout) customView.findViewById(R.id.suggestProductsCancel);
                        LinearLayout suggestProductsFire = (LinearLayout) customView.findViewById(R.id.suggestProductsFire);
                        suggestProductsCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        suggestProductsFire.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only suggestions with an amount above 0 are appended to the cart
                                // list, which is the same list the adapter was given. The adapter
                                // is then notified to redraw, and the dialog closes.
                                for (int i = 0; i < listSuggestProductsShoppingCartData.size(); i++) {
                                    if (listSuggestProductsShoppingCartData.get(i).getAmount() > 0) {
                                        listShoppingCartData.add(listSuggestProductsShoppingCartData.get(i));
                                    }
                                }
                                shoppingCartAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            } catch (Exception e) {
                // Failure handling matches the promo task: the saved request goes to the base
                // handler as message 999, and the dialog is closed in finally.
                Message m = new Message();
                m.what = 999;
                m.obj = httpPostData;
                base_Handler.sendMessage(m);
            } finally {
                if (progressDlg != null && progressDlg.isShowing())
                    progressDlg.dismiss();
            }
        }
    }
}
