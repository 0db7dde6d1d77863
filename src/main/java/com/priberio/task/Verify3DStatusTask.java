/*
 * Runs one status request. onPreExecute shows a progress dialog. doInBackground posts the
 * merchant, order number, amount, 3-D check value, token and contract number as JSON to the
 * production or test endpoint and copies five string fields from the reply. onPostExecute closes
 * the dialog and either passes those fields on or shows a network-error message. Result 1 means
 * the reply was fully parsed; 0 covers any exception.
 */
package com.priberio.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.priberio.api.Language;
import com.priberio.api.PaypageMainactivity;
import com.priberio.internet.TransactionsSent;
import com.priberio.other.CustomDialog;
import com.priberio.other.Static_Functions;

import org.json.JSONObject;

/**
 * Asks the gateway for the outcome of a 3-D Secure verification and finishes the transaction
 * through TransactionsSent.exit(...).
 */
public class Verify3DStatusTask extends AsyncTask<Integer, Integer, Integer> {
    /**
     * Both endpoints are built when the task is created, from the static base URLs, and the choice
     * between them is made in doInBackground.
     */
    private final String urlPath = PaypageMainactivity.pribeRioUrl + "serviceAPP/AppPayment/Get_3D_Status.ashx";
    private final String testUrlPath = PaypageMainactivity.testPribeRioUrl + "serviceAPP/AppPayment/Get_3D_Status.ashx";

    private Context context;
    private ProgressDialog processDialog;
    private String buysafeNo, price, merchantId, chkValue3D, token, customerNBR;
    private TransactionsSent transactionsSent;
    /**
     * These fields are read only when the result is 1, and by then all five have been set from the
     * reply.
     */
    private String RespCode = "", BuySafeNo = "", ChkValue = "", ErrorMessage = "", EXT = "";

    public Verify3DStatusTask(Context context, String buysafeNo, String price, String merchantId, String chkValue3D, String token, String customerNBR, TransactionsSent transactionsSent) {
        this.context = context;
        this.buysafeNo = buysafeNo;
        this.price = price;
        this.merchantId = merchantId;
        this.chkValue3D = chkValue3D;
        this.token = token;
        this.customerNBR = customerNBR;
        this.transactionsSent = transactionsSent;
    }

    @Override
    protected void onPreExecute() {
        processDialog = ProgressDialog.show(context, "", Language.language.get("RSProgressViewWaitTitle"));
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        try {
            JSONObject subData = new JSONObject();
            subData.put("web", merchantId);
            subData.put("BuySafeNo", buysafeNo);
            subData.put("MN", price);
            subData.put("chkValue_3D", chkValue3D);
            subData.put("token", token);
            subData.put("contractNBR", customerNBR);
            // The host flag is read from the static mainActivity's intent, not from the context
            // passed to this task.
            boolean isProduction = PaypageMainactivity.mainActivity.getIntent().getBooleanExtra("isProduction", false);
            String jsonData = Static_Functions.getConnectNetData(isProduction ? urlPath : testUrlPath, subData);
            JSONObject jsonResult = new JSONObject(jsonData);
            // getString throws JSONException when a field is missing, so a reply without any of
            // the five fields gives result 0 and the error dialog, not exit.
            RespCode = jsonResult.getString("RespCode");
            BuySafeNo = jsonResult.getString("BuySafeNo");
            ChkValue = jsonResult.getString("ChkValue");
            ErrorMessage = jsonResult.getString("ErrorMessage");
            EXT = jsonResult.getString("EXT");
            return 1;
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null".
            Log.i("com.priberio.apppayment", String.valueOf(e.getMessage()));
        }
        return 0;
    }

    @Override
    protected void onPostExecute(Integer result) {
        // The progress dialog is closed before either branch, so it never stays over the exit
        // handling or the error message.
        processDialog.dismiss();
        if (result == 1) {
            transactionsSent.exit(RespCode, BuySafeNo, ChkValue, ErrorMessage, EXT);
        } else {
            // The constructor stores the static context that DialogWithBtn builds on, so it must
            // run first.
            new CustomDialog(context);
            CustomDialog.DialogWithBtn(Language.language.get("RSHTTPRequestFailedNetworkErrorAlertMessage"));
        }
    }
}
