/*
 * Fetches the list of installment banks and their terms from a web service as soon as it is
 * constructed, and keeps the outcome in a string map. The constructor resolves the language, using
 * the device locale when it is 0. connectToInternet then checks connectivity, posts a JSON body
 * with the language code and parses the reply. getInstallmentBankList hands back that map; callers
 * tell success from failure by an ErrorMessage key versus list and terms keys.
 */
package com.priberio.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.priberio.other.Static_Functions;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class InstallmentBank {
	private Activity mActivity;
	
	private HashMap<String, String> data;
	
	private final String urlPath = PaypageMainactivity.pribeRioUrl +
			"serviceAPP/AppPayment/Get_Installment_Banks.ashx";
	private final String testUrlPath = PaypageMainactivity.testPribeRioUrl +
			"serviceAPP/AppPayment/Get_Installment_Banks.ashx";

	private int mLanguage;
	/**
	 * Chooses between urlPath and testUrlPath; the constructor sets it to true.
	 */
	private boolean isProduction;

	public InstallmentBank(Activity mActivity, int LanguageSetting)
	{
		this.mActivity = mActivity;
		this.mLanguage = LanguageSetting;
		this.isProduction = true;
		// Automatic language maps to 1 for Chinese in Taiwan, 3 for other Chinese and 2 for
		// everything else.
		if (this.mLanguage == 0)
		{
			String language = Locale.getDefault().getLanguage().toString();
			String country = Locale.getDefault().getCountry().toString();
			if (language.contains("zh")) {
				if (country.contains("TW")) {
					this.mLanguage = 1;
				} else {
					this.mLanguage = 3;
				}
			} else {
				this.mLanguage = 2;
			}
		}

		// The request starts from the constructor, so data holds the outcome once construction
		// returns.
		connectToInternet();
	}
	
	private void connectToInternet() {
		data = new HashMap<String, String>();
		boolean status_network = CheckNetwork();
		if (status_network) {
			try {
				JSONObject jsonobj = new JSONObject();
				String results = null;
				String connect_test;
				switch (mLanguage) {
					case 3	:	// 简体中文
						jsonobj.put("lang", "zh-Hans");
						break;
					case 0	:	// Auto
					case 1	:	// 正体中文
						jsonobj.put("lang", "zh-Hant");
						break;
					case 2	:	// English
						jsonobj.put("lang", "en");
						break;
					default	:
						break;
				}

				// Sends the request once. A null result is stored as an ErrorMessage.
				if(results == null)
				{
					if(isProduction)
					{
						connect_test = urlPath;
						results = Static_Functions.getConnectNetData(connect_test, jsonobj);
					}
					else
					{
						connect_test = testUrlPath;
						results = Static_Functions.getConnectNetData(connect_test, jsonobj);
					}
				}

				if (results == null) {
					data.put("ErrorMessage", "網路連線失敗");
					return;
				}

				JSONObject jsonRoot = new JSONObject(results);

				// A non-empty ErrorMessage in the reply is passed through; only when it is empty
				// are list and terms copied, as raw JSON strings.
				if (jsonRoot.getString("ErrorMessage").length() > 0)
				{
					data.put("ErrorMessage", jsonRoot.getString("ErrorMessage"));
				}
				else
				{
					data.put("list", jsonRoot.getString("list"));
					data.put("terms", jsonRoot.getString("terms"));
				}
			} catch (Exception e) {
				// Parse and connection exceptions are stored as messages rather than thrown, so
				// construction does not fail on them.
				if (e.getMessage() != null) {
					data.put("ErrorMessage", "錯誤訊息：\n" + e.getMessage());
				} else {
					data.put("ErrorMessage", "網路連線失敗");
				}
			}
		} else {
			data.put("ErrorMessage", "網路無法連線");
		}
	}

	/**
	 * 取得分期付款清單
	 */
	public HashMap<String, String> getInstallmentBankList()
	{
		if (data != null && data.size() > 0)
		{
			return data;
		}
		return null;
	}
	
	private boolean CheckNetwork()
	{
		boolean status_3GorWifi = false;
		ConnectivityManager conMan = (ConnectivityManager) mActivity
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// No active network, or one that is not available, counts as offline.
		if (conMan.getActiveNetworkInfo() != null) {
			status_3GorWifi = conMan.getActiveNetworkInfo().isAvailable();
		}

		if (status_3GorWifi == true) {
			return true;
		} else {
			return false;
		}
	}
}
