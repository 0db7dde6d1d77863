/*
 * Fetches the merchant's logo image data, company name and contract number from the server. The
 * constructor chosen decides the target: one sets the pay page layout and the other the MIT
 * layout, leaving the other field null. onPreExecute computes a SHA-1 check value from MerchantID
 * and TransPwd. doInBackground posts it with the merchant ID and a language tag to the production
 * or test endpoint. onPostExecute sends the data to the chosen layout, or shows a dialog for code
 * 1 (no connection or exception) or code 2 (server error text).
 */
package com.priberio.internet;

import android.os.AsyncTask;
import android.util.Log;

import com.priberio.api.Language;
import com.priberio.api.MITpage_Layout;
import com.priberio.api.PaypageMainactivity;
import com.priberio.api.Paypage_Layout;
import com.priberio.other.CustomDialog;
import com.priberio.other.Sha1;
import com.priberio.other.Static_Functions;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public class StoreLogo extends AsyncTask<Integer, Integer, Integer> {

    private PaypageMainactivity Paypage;
    private Paypage_Layout paypage_Layout;
    private MITpage_Layout mitpage_Layout;

    private JSONObject jsonResult;



    private final String urlPath = PaypageMainactivity.pribeRioUrl + "serviceAPP/AppPayment/Get_Merchant_Logo.ashx";
    private final String testUrlPath = PaypageMainactivity.testPribeRioUrl + "serviceAPP/AppPayment/Get_Merchant_Logo.ashx";

    private String errorMessage = "";

    private boolean isProduction;

    private String ChkValue;
    private String MerchantID;
    private String TransPwd;
    private int langSelect;

    private String imageData;
    private String companyName;
    private String contractNBR;

    /**
     * Pay page variant: on success, catchLogo receives the logo and company name.
     */
    public StoreLogo(Paypage_Layout paypage_Layout, PaypageMainactivity Paypage, boolean isProduction, String MerchantID, String TransPwd, int langSelect) {
        this.paypage_Layout = paypage_Layout;
        this.Paypage = Paypage;
        this.isProduction = isProduction;
        this.MerchantID = MerchantID;
        this.TransPwd = TransPwd;
        this.langSelect = langSelect;
    }

    /**
     * MIT page variant: on success, only the contract number is delivered, through onContractNBR.
     */
    public StoreLogo(MITpage_Layout mitpage_Layout, PaypageMainactivity Paypage, boolean isProduction, String MerchantID, String TransPwd, int langSelect) {
        this.mitpage_Layout = mitpage_Layout;
        this.Paypage = Paypage;
        this.isProduction = isProduction;
        this.MerchantID = MerchantID;
        this.TransPwd = TransPwd;
        this.langSelect = langSelect;
    }

    @Override
    protected void onPostExecute(final Integer result) {
        if (result != null){
            switch (result) {
                case 0:
                    // A null paypage_Layout means the MIT constructor was used, so mitpage_Layout
                    // is the non-null target.
                    if (paypage_Layout != null) {
                        paypage_Layout.catchLogo(imageData, companyName);
                    } else {
                        mitpage_Layout.onContractNBR(contractNBR);
                    }
                    break;
                case 1:
                    // Code 1 covers both no connection and any exception, so both show the same
                    // generic network message.
                    CustomDialog.DialogWithBtn(Language.language.get("RSHTTPRequestFailedNetworkErrorAlertMessage"));
                    break;
                case 2:
                    CustomDialog.DialogWithBtn(errorMessage);
                    break;
            }
        } else {
            Log.i("ErrorMessage","StoreLogo---result == null");
        }
    }

    @Override
    protected void onPreExecute() {
        try {
            // If hashing throws, ChkValue stays null. JSONObject.put then leaves the ChkValue key
            // out of the request.
            ChkValue = Sha1.SHA1(MerchantID + TransPwd);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            Log.i("com.priberio.apppayment",e.getMessage());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.i("com.priberio.apppayment",e.getMessage());
        }
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        if (!Paypage.haveInternet()){
            return 1;
        }
        try {
            JSONObject inputObj = new JSONObject();
            inputObj.put("web", MerchantID);
            inputObj.put("ChkValue", ChkValue);

            // 1 maps to "zh-Hant" and 2 to "en". Every other value, including 0, maps to
            // "zh-Hans".
            if(langSelect==1)
            {
                inputObj.put("lang", "zh-Hant");
            }else if(langSelect==2){
                inputObj.put("lang", "en");
            }else{
                inputObj.put("lang", "zh-Hans");
            }

            String dataFromServer = "";
            if (isProduction) {
                dataFromServer = Static_Functions.getConnectNetData(urlPath,inputObj);
            }else{
                dataFromServer = Static_Functions.getConnectNetData(testUrlPath, inputObj);
            }
            jsonResult = new JSONObject(dataFromServer);
            // The test is length > 1, so an empty or one-character ErrorMessage counts as no error
            // and the data fields are read.
            if (jsonResult.getString("ErrorMessage").length() > 1) {
                errorMessage = jsonResult.getString("ErrorMessage");
                return 2;
            } else {
                imageData = jsonResult.getString("ImageData");
                companyName = jsonResult.getString("CompanyName");
                contractNBR = jsonResult.getString("contractNBR");
                // only set when created from the pay page; the MIT page gets it in onPostExecute
                if (paypage_Layout != null) {
                    paypage_Layout.setContractNBR(contractNBR);
                }
                // Runs on the background thread for both constructors, before code 0 is returned.
                Paypage.setContractNBR(contractNBR);
                return 0;
            }
        } catch (Exception e) {
            // The exception is only logged, and control falls through to return 1, which shows the
            // generic network message.
            Log.i("com.priberio.apppayment",e.getMessage());
        }
        return 1;
    }
}
