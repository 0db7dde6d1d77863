/*
 * Checks one page of HTML from a 3-D Secure flow for the return marker "3DSecureRtnSuntech". When
 * the marker is found, it stops the polling Timer, reads the page's hidden form inputs and
 * compares their buysafeNo with the expected one. A match keeps chkValue_3D and hands off to
 * Verify3DStatusTask after closing the web view dialog, while a mismatch shows an error dialog.
 * Without the marker the task ends with no effect and leaves the Timer running.
 */
package com.priberio.task;

import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.DialogFragment;

import com.priberio.api.PaypageMainactivity;
import com.priberio.apppayment.R;
import com.priberio.dialog.SimpleDialog;
import com.priberio.internet.TransactionsSent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class Verify3DProgressTask extends AsyncTask<Integer,Integer,Integer>{
    private String html;
    private String buysafeNo;
    private String price;
    private String merchantId;
    private Context context;
    private Timer parent;
    private String token;
    private String customerNBR;
    private TransactionsSent transactionsSent;
    private String chkValue3D;
    public Verify3DProgressTask(Timer parent, Context context, String html, String buysafeNo, String price, String merchantId, String token, String customerNBR, TransactionsSent transactionsSent){
        this.html = html;
        this.buysafeNo = buysafeNo;
        this.price = price;
        this.merchantId = merchantId;
        this.context = context;
        this.parent = parent;
        this.token = token;
        this.customerNBR = customerNBR;
        this.transactionsSent = transactionsSent;
    }
    @Override
    protected Integer doInBackground(Integer... integers) {
        if(html.contains("3DSecureRtnSuntech")){
            // Cancelling here, before parsing, stops the Timer once the return page is seen, even
            // if the order number turns out not to match.
            parent.cancel();
            Document doc = Jsoup.parse(html);
            Map<String,String> result = new HashMap<String,String>();
            // Inputs are keyed by name, so if two hidden fields share a name the later one wins.
            for (Element input : doc.select("input[type=hidden]")) {
                result.put(input.attr("name"), input.attr("value"));
            }
            // Result codes are 1 for a matching buysafeNo, 2 for a missing or different one, and
            // null when the marker is absent.
            if(result.get("buysafeNo") != null && result.get("buysafeNo").equals(buysafeNo)){
                chkValue3D = result.get("chkValue_3D");
                return 1;
            }else {
                return 2;
            }
        }
        return null;
    }
    // The dialog work runs here on the UI thread, not in doInBackground.
    @Override
    protected void onPostExecute(Integer found) {
        if (found == null) {
            return;
        }
        if (found == 1) {
            // The dialog is found by the tag "webViewFragment" through the static mainActivity. If
            // none is shown, the status check still starts.
            DialogFragment webViewFragment = (DialogFragment) PaypageMainactivity.mainActivity.getSupportFragmentManager().findFragmentByTag("webViewFragment");
            if(webViewFragment != null)
                webViewFragment.dismiss();
            new Verify3DStatusTask(context, buysafeNo, price, merchantId, chkValue3D, token, customerNBR, transactionsSent).execute();
        }else {
            new SimpleDialog(context, "", PaypageMainactivity.mainActivity.getResources().getString(R.string.msg_3d_error)).show();
        }
    }
}
