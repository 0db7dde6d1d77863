/*
 * Builds the confirmation view of a created order from the AppGlobalVariable singleton. For
 * payment codes that map to a library PayType, it starts PaypageMainactivity for result with
 * order, customer and styling extras. onActivityResult acts only on REQUEST_PAY answered with
 * RESULT_PAY and non-null data. It then shows the failure, or marks a pending transfer and shows
 * the paycode, ATM or barcode instructions, or stores a card payment's last four digits and hides
 * the pay button. Since the paid flag and digits are written back to the singleton, reopening the
 * screen shows the paid text without a button. getPayType and getPaymentName translate the app's
 * numeric payment codes.
 */
package com.melmelin.joyphotos.photoprint;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.priberio.api.BarCodeActivity;
import com.priberio.api.PaypageMainactivity;
import com.priberio.internet.GetMap;

import java.text.DecimalFormat;

/*
 * 確認訂單
 */
/**
 * Confirm screen after the order was created: shows the order (number, details, total, payment)
 * from AppGlobalVariable and hands card, barcode, paycode and ATM payments to the payment library
 * (PaypageMainactivity). The library answers with result code 10; what it returns (paid or not,
 * last 4 card digits, codes to pay with) is stored in AppGlobalVariable and shown here. A bank
 * transfer shows the transfer details.
 */
public class OrderInformationConfirm extends BaseActionBarActivity {

    // The shop's merchant account at the payment gateway.
    static final String MERCHANT_ID = "S1000000001";
    /**
     * Sent together with MERCHANT_ID as the TransPwd extra on every payment request.
     */
    static final String TRANS_PWD = "a1b2c3d4e5";

    /**
     * Request code given to startActivityForResult; results under any other request code are
     * ignored.
     */
    static final int REQUEST_PAY = 1;
    /**
     * The result code the payment library answers with; any other code, such as a cancelled
     * activity's, leaves the screen unchanged.
     */
    static final int RESULT_PAY = 10;

    /**
     * Shared by onCreate and onActivityResult, which rewrites this text after each payment answer.
     */
    private TextView orderInformationConfirmResult;
    /**
     * Stays visible until the order is paid or has nothing to pay through the library.
     */
    private Button orderInformationConfirmPayButton;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.order_information_confirm_layout);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bg));
        setTitle(R.string.order_information_confirm_title);

        AppGlobalVariable agv = AppGlobalVariable.getInstance();
        ((TextView) findViewById(R.id.orderInformationConfirmOrderNumber)).setText(
                getString(R.string.order_information_confirm_order_number) + agv.getOrder_number());
        ((TextView) findViewById(R.id.orderInformationConfirmConsumerDetails)).setText(agv.getConsumerDetails());
        ((TextView) findViewById(R.id.orderInformationConfirmPayment)).setText(
                getString(R.string.order_information_confirm_payment) + getString(getPaymentName(agv.getPayment())));
        orderInformationConfirmResult = (TextView) findViewById(R.id.orderInformationConfirmResult);
        orderInformationConfirmPayButton = (Button) findViewById(R.id.orderInformationConfirmPayButton);

        // Code 2 is bank transfer: the library is not used, so the button is hidden and the text
        // gives the amount, due date and order number to transfer with.
        if (agv.getPayment() == 2) {
            orderInformationConfirmPayButton.setVisibility(View.GONE);
            orderInformationConfirmResult.setText(getString(R.string.order_information_confirm_bank_transfer,
                    getString(R.string.dollar_sign_tw) + getAmount(), agv.getDueDate(), agv.getOrder_number()));
        } else if (getPayType(agv.getPayment()) == null || Boolean.TRUE.equals(agv.getIsPayment())) {
            // Codes with no library PayType (3, 7, 8, 9 and any unknown code) and orders already
            // paid leave nothing to pay here.
            orderInformationConfirmPayButton.setVisibility(View.GONE);
        }
        // Runs after the bank transfer branch, so a paid order's text replaces the transfer
        // details.
        if (Boolean.TRUE.equals(agv.getIsPayment())) {
            orderInformationConfirmResult.setText(getString(R.string.order_information_confirm_paid, agv.getLast_4_card_no()));
        }
        // The listener is set even when the button is hidden; a gone button gets no taps.
        orderInformationConfirmPayButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startPayment();
            }
        });
    }

    /** Hands the payment to the payment library with the extras it reads. */
    private void startPayment() {
        AppGlobalVariable agv = AppGlobalVariable.getInstance();
        // The library's gateway and receipt-map addresses come from the app's server setting.
        PaypageMainactivity.pribeRioUrl = AppConstants.getServer() + "/paygate/";
        // The production and test gateway fields get the same address, and isProduction below is
        // true as well.
        PaypageMainactivity.testPribeRioUrl = PaypageMainactivity.pribeRioUrl;
        GetMap.mapUrl = AppConstants.getServer() + "/";

        Intent intent = new Intent(this, PaypageMainactivity.class);
        // The library draws its own pages: the extras down to writePadBtnColor give it this app's
        // layout, colors and drawables, and the rest carry the payment, order and customer data.
        intent.putExtra("MainLayout", R.layout.pay_main);
        intent.putExtra("Paypage", R.id.Paypage);
        intent.putExtra("Direction", 1);
        intent.putExtra("Language", getLibraryLanguage());
        intent.putExtra("PaypageColor", Color.WHITE);
        intent.putExtra("TB_Color", Color.parseColor("#2e7d9a"));
        intent.putExtra("TB_TextColor", Color.WHITE);
        intent.putExtra("TB_ButtonColor", Color.WHITE);
        intent.putExtra("Img_textColor", Color.BLACK);
        intent.putExtra("BorderColor", Color.LTGRAY);
        intent.putExtra("TitleColor", Color.DKGRAY);
        intent.putExtra("ContentBgColor", Color.WHITE);
        intent.putExtra("ContentDescColor", Color.DKGRAY);
        intent.putExtra("ContentTvColor", Color.BLACK);
        intent.putExtra("BtnBgColor", Color.parseColor("#2e7d9a"));
        intent.putExtra("BtnColor", Color.WHITE);
        intent.putExtra("VisaImg", R.drawable.pay_card_brands);
        intent.putExtra("wheelBtnImg", R.drawable.pay_wheel_btn);
        intent.putExtra("wheelBgImg", R.drawable.pay_wheel_bg);
        intent.putExtra("wheelValImg", R.drawable.pay_wheel_val);
        intent.putExtra("writePadBgColor", Color.WHITE);
        intent.putExtra("writePadAlpha", 255);
        intent.putExtra("writePadTitleColor", Color.BLACK);
        intent.putExtra("writePadBtnColor", Color.BLACK);
        intent.putExtra("MITReceiveAnim", R.drawable.pay_mit_receive);
        intent.putExtra("MITSuccessMedia", 0);
        // Not null on this path, because onCreate hides the button for every code without a
        // PayType.
        intent.putExtra("PayType", getPayType(agv.getPayment()));
        intent.putExtra("web", MERCHANT_ID);
        intent.putExtra("TransPwd", TRANS_PWD);
        // The gateway amount is the rounded whole total, e.g. a total of 1234.6 is sent as "1235".
        intent.putExtra("MN", getAmount());
        intent.putExtra("OrderInfo", getString(R.string.order_information_title) + " " + agv.getOrder_number());
        // The order number goes in Td as well as in the order and product texts.
        intent.putExtra("Td", agv.getOrder_number());
        // Null customer fields are sent as empty strings rather than omitted.
        intent.putExtra("CustomerName", agv.getAddressee() == null ? "" : agv.getAddressee());
        intent.putExtra("Mobile", agv.getUserMobile() == null ? "" : agv.getUserMobile());
        intent.putExtra("Email", agv.getUserEmail() == null ? "" : agv.getUserEmail());
        intent.putExtra("Note1", String.valueOf(agv.getOrder_id()));
        intent.putExtra("Note2", agv.getNote2() == null ? "" : agv.getNote2());
        intent.putExtra("ProductName", getString(R.string.order_information_title) + " " + agv.getOrder_number());
        intent.putExtra("ProductPrice", getAmount());
        // The whole order is sent as a single product of quantity 1, priced at the order total.
        intent.putExtra("ProductQuantity", "1");
        intent.putExtra("DueDate", agv.getDueDate());
        intent.putExtra("UserNo", agv.getUserName());
        intent.putExtra("BillDate", agv.getBillDate());
        intent.putExtra("Term", "");
        intent.putExtra("isProduction", true);
        intent.putExtra("isPhone", true);
        intent.putExtra("needSign", false);
        intent.putExtra("oderNoChk", false);
        intent.putExtra("needWheel", true);
        intent.putExtra("timeoutSec", 0);
        startActivityForResult(intent, REQUEST_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code, result code and data must all match before the singleton or the screen is
        // touched.
        if (requestCode != REQUEST_PAY || resultCode != RESULT_PAY || data == null) {
            return;
        }
        AppGlobalVariable agv = AppGlobalVariable.getInstance();
        String payType = data.getStringExtra("PayType");
        // "00" approves a card; barcode, paycode and ATM requests answer "" with their codes
        String respCode = data.getStringExtra("RespCode");
        // Anything but "00" or "" is a failure, including a null code, since both equals checks
        // then fail; the library's ErrorMessage is shown, or the code itself when there is no
        // message.
        if (!"00".equals(respCode) && !"".equals(respCode)) {
            orderInformationConfirmResult.setText(getString(R.string.order_information_confirm_not_paid,
                    data.getStringExtra("ErrorMessage") == null ? data.getStringExtra("RespCode") : data.getStringExtra("ErrorMessage")));
        } else if ("paycode".equals(payType)) {
            // A payment code was issued but nothing is paid yet, so only the waiting flag is set
            // and isPayment stays unset.
            agv.setIsTransferWait(true);
            orderInformationConfirmResult.setText(getString(R.string.order_information_confirm_paycode,
                    data.getStringExtra("PayCode"), data.getStringExtra("StoreType"), agv.getDueDate()));
        } else if ("atm_account".equals(payType)) {
            agv.setIsTransferWait(true);
            orderInformationConfirmResult.setText(getString(R.string.order_information_confirm_atm,
                    data.getStringExtra("ATMBankName"), data.getStringExtra("ATMBankID"), data.getStringExtra("ATMAccount"), agv.getDueDate()));
        } else if ("barcode".equals(payType)) {
            agv.setIsTransferWait(true);
            orderInformationConfirmResult.setText(getString(R.string.order_information_confirm_barcode, agv.getDueDate()));
            // Opens the library's barcode page with the three barcodes and the amount exactly as
            // the payment result returned them.
            Intent intent = new Intent(this, BarCodeActivity.class);
            intent.putExtra("MainLayout", R.layout.pay_main);
            intent.putExtra("Paypage", R.id.Paypage);
            intent.putExtra("Language", getLibraryLanguage());
            intent.putExtra("MN", data.getStringExtra("MN"));
            intent.putExtra("barcodeA", data.getStringExtra("barcodeA"));
            intent.putExtra("barcodeB", data.getStringExtra("barcodeB"));
            intent.putExtra("barcodeC", data.getStringExtra("barcodeC"));
            intent.putExtra("DueDate", agv.getDueDate());
            intent.putExtra("martImg", R.drawable.pay_mart);
            startActivity(intent);
        } else {
            // Any other approved PayType, which in practice is "credit", is treated as a card
            // payment.
            agv.setLast_4_card_no(data.getStringExtra("Last4Cardno"));
            // Stored in the singleton, so a later onCreate shows the paid text and hides the
            // button.
            agv.setIsPayment(true);
            orderInformationConfirmPayButton.setVisibility(View.GONE);
            orderInformationConfirmResult.setText(getString(R.string.order_information_confirm_paid, agv.getLast_4_card_no()));
        }
    }

    /** The order total as a whole number, as the gateway takes it. */
    private String getAmount() {
        // The "#" pattern keeps no decimals and rounds half to even, e.g. 99.5 becomes "100" and
        // 100.5 becomes "100".
        return new DecimalFormat("#").format(AppGlobalVariable.getInstance().getTotal());
    }

    /** The library's language: 1 zh-Hant, 2 en, 3 zh-Hans (it has no other texts). */
    private int getLibraryLanguage() {
        // App language ids 0 and 1 map to 1, id 6 maps to 3, and every other id maps to 2, e.g. id
        // 4 gives 2.
        switch (AppGlobalVariable.getInstance().getSelectLanguageDataId()) {
            case 0:
            case 1:
                return 1;
            case 6:
                return 3;
            default:
                return 2;
        }
    }

    /** The library's PayType of the app's payment code; null when the library does not take it. */
    static String getPayType(int payment) {
        // Codes 1, 4, 5 and 6 map to a PayType; 2, 3, 7 to 9 and any other code give null, which
        // onCreate uses to hide the pay button.
        switch (payment) {
            case 1:
                return "credit";
            case 4:
                return "atm_account";
            case 5:
                return "barcode";
            case 6:
                return "paycode";
            default:
                return null;
        }
    }

    /**
     * The name shown for a payment code; code 1 and any unmapped code, e.g. 0, read as credit card
     * payment.
     */
    static int getPaymentName(int payment) {
        switch (payment) {
            case 2:
                return R.string.order_information_bank_transfer;
            case 3:
                return R.string.paypal_payment;
            case 4:
                return R.string.atm_account;
            case 5:
                return R.string.barcode;
            case 6:
                return R.string.paycode;
            case 7:
                return R.string.pay_weixin_payment;
            case 8:
                return R.string.order_information_alipay;
            case 9:
                return R.string.order_information_paypal_mec;
            default:
                return R.string.credit_card_payment;
        }
    }
}
