/*
 * Uploads a signature image and a map image for a finished transaction, then hands control back to
 * the payment page. The constructor stores the raw bytes and a string list. onPreExecute shows a
 * progress dialog and Base64-encodes both images on the UI thread. doInBackground posts them as
 * JSON to the production or test endpoint, and onPostExecute dismisses the dialog and acts on the
 * integer status.
 */
package com.priberio.internet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import com.priberio.api.Language;
import com.priberio.api.PaypageMainactivity;
import com.priberio.other.CustomDialog;
import com.priberio.other.Static_Functions;

import java.util.ArrayList;

import org.json.JSONObject;

public class TransactionsDetailSave extends AsyncTask<Integer, Integer, Integer> {
	
	private Activity Base_Activity;
	private ProgressDialog processDialog;
	private JSONObject jsonResult;
	private PaypageMainactivity Paypage;
	
	private boolean isProduction;
    private final String urlPath = PaypageMainactivity.pribeRioUrl + "serviceAPP/AppPayment/Upload_Transaction_Image.ashx";
    private final String testUrlPath = PaypageMainactivity.testPribeRioUrl + "serviceAPP/AppPayment/Upload_Transaction_Image.ashx";
    
    private String errorMessage;
    private ArrayList<String> uploadData;
    private int langSelect;
    
    private byte[] canvasByte,mapByte;
    private String canvas,mapData;
    
	public TransactionsDetailSave (Activity activity, PaypageMainactivity mainactivity, ArrayList<String> uploadData, byte[] canvasByte, byte[] mapByte, int langSelect){
		errorMessage = "";
		this.uploadData = new ArrayList<String>();
		
		Base_Activity = activity;
		Paypage = mainactivity;
		this.uploadData = uploadData;
		// Index 4 of uploadData picks the endpoint: only the text "true", in any letter case,
		// selects production, and any other value selects the test URL.
		isProduction = Boolean.parseBoolean(uploadData.get(4));
		this.canvasByte = canvasByte;
		this.mapByte = mapByte;
		this.langSelect = langSelect;
	}
	
	@Override
	protected void onPreExecute() {
		processDialog = ProgressDialog.show(Base_Activity, "", Language.language.get("RSProgressViewWaitTitle"));
				
		// NO_WRAP keeps each encoding on one line, so the JSON values hold no newlines; both
		// arrays must be given to the constructor because doInBackground reads only these encoded
		// strings.
		canvas = Base64.encodeToString(this.canvasByte, Base64.NO_WRAP);
		mapData = Base64.encodeToString(this.mapByte, Base64.NO_WRAP);
	}

	@Override
	protected Integer doInBackground(Integer... params) {
		if (!Paypage.haveInternet()) {
			return 0;
		} else {
			try {				
				JSONObject subData = new JSONObject();
				
				subData.put("web", uploadData.get(0));
				subData.put("BuySafeNo", uploadData.get(1));
				subData.put("email", uploadData.get(2));
				subData.put("SignData", canvas);
				subData.put("MapData", mapData);
				subData.put("ChkValue", uploadData.get(3));
				
				// langSelect 1 sends zh-Hant and 2 sends en; any other value, such as 0, falls
				// back to zh-Hans.
				if (langSelect == 1)
					subData.put("lang", "zh-Hant");
				else if (langSelect == 2)
					subData.put("lang", "en");
				else 
					subData.put("lang", "zh-Hans");
				
				String jsonData = "";
				if (isProduction) {
					jsonData = Static_Functions.getConnectNetData(urlPath, subData);
				} else {
					jsonData = Static_Functions.getConnectNetData(testUrlPath, subData);
				}
				
				jsonResult = new JSONObject(jsonData);
				
				String checkErr = jsonResult.getString("ErrorMessage");
				// A message longer than one character yields 1, and an empty or one-character
				// message yields 2; a missing ErrorMessage key makes getString throw, which ends
				// in the catch and returns 0.
				if (checkErr.length() > 1) {// 有回應訊息
					errorMessage = jsonResult.getString("ErrorMessage");
					return 1;
				} else {
					return 2;
				}
			} catch (Exception e) {
				Log.i("com.priberio.apppayment", e.getMessage());
			}
			return 0;
		}
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		processDialog.dismiss();
		if (result != null) {
			switch (result) {
				case 0:// 連線失败
					CustomDialog.DialogWithBtn(Language.language.get("RSHTTPRequestFailedNetworkErrorAlertMessage"));
					break;
				// Statuses 1 and 2 both return to the main activity, and the stored errorMessage
				// is not shown here.
				case 1:// 交易failed.有回應訊息
					Paypage.returnResultToMainActivity();
					break;
				case 2:// 交易Success
					Paypage.returnResultToMainActivity();
					break;
			}
		} else {
			Log.i("ErrorMessage", "TransactionsDetailSave---result == null");
		}
		
	}
}
