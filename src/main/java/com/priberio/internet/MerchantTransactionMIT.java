/*
 * Sends the final MIT transaction request and reports its outcome to the pay page. onPreExecute,
 * on the UI thread, shows a wait dialog and takes the pay type from CustomerData. doInBackground
 * copies the fields from uploadData into JSON, posts it to the production or test endpoint
 * according to MITPage.isProduction, and fills the result fields from the response. onPostExecute
 * then passes those fields to MITPage.Paypage.catchResult and either opens the signature page or
 * returns to the main activity. Code 0 means success and 1 means failure, and every path that
 * returns 1 sets errorMessage first.
 */
package com.priberio.internet;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.priberio.api.Language;
import com.priberio.api.MITpage_Layout;
import com.priberio.api.PaypageMainactivity;
import com.priberio.other.Static_Functions;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class MerchantTransactionMIT extends AsyncTask<Integer, Integer, Integer> {
    private ProgressDialog processDialog;

    private JSONObject jsonResult;

    /**
     * Both endpoints are built per instance from the static base URLs in PaypageMainactivity. Only
     * one of them is used, chosen in doInBackground.
     */
    private final String urlPath = PaypageMainactivity.pribeRioUrl + "serviceAPP/Swipy/Merchant_Transaction_MIT2.ashx";
    private final String testUrlPath = PaypageMainactivity.testPribeRioUrl + "serviceAPP/Swipy/Merchant_Transaction_MIT2.ashx";

    /**
     * Has no initial value, so it stays null until a failure path assigns it. The case 1 branch of
     * onPostExecute calls contains on it, which relies on every return of 1 setting it.
     */
    private String errorMessage;

    /**
     * The result fields start as empty strings, so catchResult gets "" for anything the response
     * did not fill. EXT, the three barcodes, PayCode, StoreType and the ATM fields are never
     * assigned in this class, so they always reach catchResult empty.
     */
    private String RespCode = "";
    private String BuySafeNo = "";
    private String Td = "";
    private String web = "";
    private String MN = "";
    private String ApproveCode = "";
    private String note1 = "";
    private String note2 = "";
    private String Last4Cardno = "";
    private String EXT = "";
    private String ChkValue = "";
    private String PayType = "";
    private String barcodeA = "";
    private String barcodeB = "";
    private String barcodeC = "";
    private String PayCode = "";
    private String StoreType = "";
    private String ATMBankID = "";
    private String ATMAccount = "";
    private String ATMBank = "";
    private String paymentString = "";
    private String price = "";

    private MITpage_Layout MITPage;
    private ArrayList<String> CustomerData;
    private HashMap<String, String> uploadData;
    private String CustomerNBR;

    public MerchantTransactionMIT(MITpage_Layout activity, HashMap<String, String> uploadData, ArrayList<String> CustomerData, String CustomerNBR) {
        this.MITPage = activity;
        this.uploadData = uploadData;
        this.CustomerData = CustomerData;
        this.CustomerNBR = CustomerNBR;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is attached to MITPage.Base_Activity. Reading index 11 requires CustomerData
        // to hold at least 12 entries, or this throws before the request starts.
        processDialog = ProgressDialog.show(MITPage.Base_Activity, "", Language.language.get("RSProgressViewWaitTitle"));
        PayType = CustomerData.get(11);
    }

    @Override
    protected void onPostExecute(final Integer result) {

        // Dismissed before looking at the result, so the dialog also closes on the null path.
        processDialog.dismiss();

        if (result != null) {
            switch (result) {
                case 0:
                    MITPage.Paypage.catchResult(RespCode, BuySafeNo, Td, web, MN, errorMessage, ApproveCode, note1, note2, Last4Cardno, EXT, ChkValue, PayType, barcodeA, barcodeB, barcodeC, PayCode, StoreType, ATMBankID, ATMAccount, ATMBank);
                    // When a signature is needed, the pay page switches to page 0 with the buysafe
                    // number, amount, approval code, CustomerData index 7 and EXT. Otherwise the
                    // result goes straight back to the main activity.
                    if (MITPage.needSign) {
                        //去挑轉簽名頁
                        MITPage.Paypage.switchPage(0, BuySafeNo, MN, ApproveCode, CustomerData.get(7), EXT);
                    } else {
                        MITPage.Paypage.returnResultToMainActivity();
                    }
                    break;
                case 1:
                    //error
                    if (this.errorMessage.contains("[ERR]")){
                        // contains matches the tag anywhere, but only the first five characters
                        // (the length of "[ERR]") are cut. So "[ERR]Card declined" becomes "Card
                        // declined", and the tag is expected at the start.
                        this.errorMessage = this.errorMessage.substring(5,this.errorMessage.length());
                    }
                    if (this.errorMessage.contains("\\n")){
                        // The server text carries the two characters backslash and n. They are
                        // turned into real line breaks, so "A\\nB" displays on two lines.
                        this.errorMessage = this.errorMessage.replace("\\n", "\n");
                    }
                    // Failures still go through catchResult, so the pay page receives the error
                    // text together with the mostly empty result fields.
                    MITPage.Paypage.catchResult(RespCode, BuySafeNo, Td, web, MN, errorMessage, ApproveCode, note1, note2, Last4Cardno, EXT, ChkValue, PayType, barcodeA, barcodeB, barcodeC, PayCode, StoreType, ATMBankID, ATMAccount, ATMBank);
                    MITPage.Paypage.returnResultToMainActivity();
                    break;
            }
        } else {
            Log.i("ErrorMessage", "MerchantTransactionMIT---result == null");
        }
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        // Without a connection no request is made, and the failure carries the localized network
        // error text.
        if (MITPage.Paypage.haveInternet()) {
            try {
                // Each key is copied by the same name from uploadData. A key missing from the map
                // gives a null value, and JSONObject.put with a null value leaves that key out of
                // the body.
                JSONObject inputObj = new JSONObject();
                inputObj.put("transactionType", uploadData.get("transactionType"));
                inputObj.put("contractNBR", uploadData.get("contractNBR"));
                inputObj.put("contractNBR_Merchant", uploadData.get("contractNBR_Merchant"));
                inputObj.put("merchantID", uploadData.get("merchantID"));
                inputObj.put("passSalt", uploadData.get("passSalt"));
                inputObj.put("price", uploadData.get("price"));
                inputObj.put("newPrice", uploadData.get("newPrice"));
                inputObj.put("installmentTerm", uploadData.get("installmentTerm"));
                inputObj.put("encData", uploadData.get("encData"));
                inputObj.put("chkValue", uploadData.get("chkValue"));
                inputObj.put("token", uploadData.get("token"));
                inputObj.put("isDiscount", uploadData.get("isDiscount"));
                inputObj.put("discountType", uploadData.get("discountType"));
                inputObj.put("discountRate", uploadData.get("discountRate"));
                inputObj.put("discountPrice", uploadData.get("discountPrice"));
                inputObj.put("isRewardCard", uploadData.get("isRewardCard"));
                inputObj.put("rewardCardOwnPoints", uploadData.get("rewardCardOwnPoints"));
                inputObj.put("rewardCardNewPoints", uploadData.get("rewardCardNewPoints"));
                inputObj.put("isRewardCardUse", uploadData.get("isRewardCardUse"));
                inputObj.put("rewardCardUseAmount", uploadData.get("rewardCardUseAmount"));
                inputObj.put("options", uploadData.get("options"));
                inputObj.put("customerName", uploadData.get("customerName"));
                inputObj.put("UID", uploadData.get("UID"));
                inputObj.put("orderNo", uploadData.get("orderNo"));
                inputObj.put("orderInfo", uploadData.get("orderInfo"));
                inputObj.put("note1", uploadData.get("note1"));
                inputObj.put("note2", uploadData.get("note2"));
                inputObj.put("IP", uploadData.get("IP"));

                String dataFromServer = "";

                if (MITPage.isProduction) {
                    dataFromServer = Static_Functions.getConnectNetData(urlPath, inputObj);
                } else {
                    dataFromServer = Static_Functions.getConnectNetData(testUrlPath, inputObj);
                }

                // The response must be a JSON object. Any other body throws here and ends in the
                // catch block as failure code 1.
                jsonResult = new JSONObject(dataFromServer);

                // A non-empty errorMessage wins over respCode. getString throws if the key is
                // absent, which also ends as failure.
                if (jsonResult.getString("errorMessage").length() > 0) {
                    //errorMessage Failed
                    errorMessage = jsonResult.getString("errorMessage");
                    return 1;
                }

                // Only respCode "00" counts as success. Note that MN and price are both read from
                // the response's "price".
                if (jsonResult.getString("respCode").equals("00")) {
                    //成功
                    web = jsonResult.getString("merchantID");
                    BuySafeNo = jsonResult.getString("buysafeNo");
                    Td = jsonResult.getString("orderNo");
                    MN = jsonResult.getString("price");
                    RespCode = jsonResult.getString("respCode");
                    ApproveCode = jsonResult.getString("approvalCode");
                    ChkValue = jsonResult.getString("chkValue");
                    note1 = jsonResult.getString("note1");
                    note2 = jsonResult.getString("note2");
                    Last4Cardno = jsonResult.getString("last4Cardno");
                    paymentString = jsonResult.getString("paymentString");
                    price = jsonResult.getString("price");
                    return 0;
                } else {
                    //transaction Failed
                    errorMessage = jsonResult.getString("respCode_msg");
                    paymentString = jsonResult.getString("paymentString");
                    price = jsonResult.getString("price");
                    return 1;
                }

            } catch (Exception e) {
                // Any exception becomes failure. toString is used when the exception has no
                // message, so errorMessage is not left null on this path.
                errorMessage = e.getMessage() != null ? e.getMessage() : e.toString();
                return 1;
            }
        } else {
            errorMessage = Language.language.get("RSHTTPRequestFailedNetworkErrorAlertMessage");
            return 1;
        }
    }

}
