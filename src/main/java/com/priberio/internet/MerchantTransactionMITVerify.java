/*
 * Runs the verification step of an MIT payment and, on success, starts the transaction step.
 * doInBackground posts the verification fields from uploadData and stores the pricing, token,
 * discount and reward-card values from the response. It also stores the customer contract number,
 * AES-decrypted with a key derived from the response's passSalt. onPostExecute then builds a new
 * request map with sentData from those stored fields and executes MerchantTransactionMIT with it.
 * On failure it reports through catchResult and returns to the main activity, as the transaction
 * step does. The fields written in the background are read in onPostExecute on the UI thread,
 * which AsyncTask runs afterwards.
 */
package com.priberio.internet;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.priberio.api.Language;
import com.priberio.api.MITpage_Layout;
import com.priberio.api.PaypageMainactivity;
import com.priberio.other.AES;
import com.priberio.other.Sha1;
import com.priberio.other.Static_Functions;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class MerchantTransactionMITVerify extends AsyncTask<Integer, Integer, Integer> {
    private ProgressDialog processDialog;

    private JSONObject jsonResult;

    private final String urlPath = PaypageMainactivity.pribeRioUrl + "serviceAPP/Swipy/Merchant_Transaction_MIT_Verify.ashx";
    private final String testUrlPath = PaypageMainactivity.testPribeRioUrl + "serviceAPP/Swipy/Merchant_Transaction_MIT_Verify.ashx";

    /**
     * Starts as "", so the contains checks in onPostExecute work even if a failure path left it
     * unchanged.
     */
    private String errorMessage = "";

    /**
     * None of these result fields is assigned in this class. A failure report therefore carries
     * empty strings, apart from PayType and errorMessage.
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
    private String ATMBankName = "";

    private MITpage_Layout MITPage;
    private ArrayList<String> CustomerData;
    private HashMap<String, String> uploadData;
    /**
     * The caller's data string. sentData AES-encrypts it into encData and also includes it in the
     * chkValue hash.
     */
    private String Result;
    private String contractNBR;
    /**
     * Null until doInBackground decrypts the server's contractNBR. After that it goes to the
     * MerchantTransactionMIT constructor and, encrypted, into the second request.
     */
    private String CustomerNBR;
    /**
     * OldPrice through rewardCardUseAmount are copied from the verify response and forwarded
     * unchanged by sentData.
     */
    private String OldPrice;
    private String NewPrice;
    private String token;
    private boolean isDiscount;
    private String discountType;
    private String discountRate;
    private String discountPrice;
    private boolean isRewardCard;
    private String rewardCardOwnPoints;
    private String rewardCardNewPoints;
    private boolean isRewardCardUse;
    private String rewardCardUseAmount;

    public MerchantTransactionMITVerify(MITpage_Layout activity, HashMap<String, String> uploadData, ArrayList<String> CustomerData, String Result, String contractNBR) {
        this.MITPage = activity;
        this.uploadData = uploadData;
        this.CustomerData = CustomerData;
        this.Result = Result;
        this.contractNBR = contractNBR;
    }

    @Override
    protected void onPreExecute() {
        processDialog = ProgressDialog.show(MITPage.Base_Activity, "", Language.language.get("RSProgressViewWaitTitle"));
        // Index 11 is read on the UI thread, so CustomerData needs at least 12 entries.
        PayType = CustomerData.get(11);
    }

    @Override
    protected void onPostExecute(final Integer result) {

        processDialog.dismiss();

        if (result != null) {
            switch (result) {
                case 0:
                    // sentData returns null if anything in it throws. The next task then fails at
                    // uploadData.get inside its own try, and reports the error through its failure
                    // path.
                    HashMap<String, String> sent_Data = sentData();
                    // The second task shows its own wait dialog, which is why this one is
                    // dismissed first.
                    new MerchantTransactionMIT(MITPage, sent_Data, CustomerData, CustomerNBR).execute();
                    break;
                case 1:
                    //error
                    if (this.errorMessage.contains("[ERR]")){
                        // Drops the first five characters, the length of "[ERR]", so the tag is
                        // expected at the start of the message.
                        this.errorMessage = this.errorMessage.substring(5,this.errorMessage.length());
                    }
                    if (this.errorMessage.contains("\\n")){
                        this.errorMessage = this.errorMessage.replace("\\n", "\n");
                    }
                    MITPage.Paypage.catchResult(RespCode, BuySafeNo, Td, web, MN, errorMessage, ApproveCode, note1, note2, Last4Cardno, EXT, ChkValue, PayType, barcodeA, barcodeB, barcodeC, PayCode, StoreType, ATMBankID, ATMAccount, ATMBankName);
                    MITPage.Paypage.returnResultToMainActivity();
                    break;
            }
        } else {
            Log.i("ErrorMessage", "MerchantTransactionMITVerify---result == null");
        }
    }

    /**
     * Builds the transaction request from the verify results. A new random passSalt is drawn for
     * each call. McKey(passSalt) supplies the key for the three AES encryptions, and the salt
     * itself is sent in plain. chkValue is SHA-1 over contractNBR, CustomerData index 1,
     * CustomerNBR, OldPrice, Result and token concatenated in that order, so that order has to
     * stay fixed.
     */
    private HashMap<String,String> sentData(){
        try {

            HashMap<String,String> result = new HashMap<String,String>();
            String passSalt = MITPage.getRandomString();
            result.put("transactionType",uploadData.get("transactionType"));
            // The request key "contractNBR" carries the customer number. "contractNBR_Merchant"
            // carries the contractNBR given to the constructor.
            result.put("contractNBR", AES.encrypt(CustomerNBR,MITPage.McKey(passSalt)));
            result.put("contractNBR_Merchant", AES.encrypt(contractNBR,MITPage.McKey(passSalt)));
            result.put("merchantID", CustomerData.get(0));
            result.put("passSalt", passSalt);
            result.put("price", OldPrice);
            result.put("newPrice", NewPrice);
            // installmentTerm, options, customerName, UID and IP are always sent as empty strings.
            result.put("installmentTerm","");
            result.put("encData",AES.encrypt(Result,MITPage.McKey(passSalt)));
            result.put("chkValue", Sha1.SHA1(contractNBR + CustomerData.get(1) + CustomerNBR + OldPrice + Result + token));
            result.put("token",token);
            // Booleans become "true" or "false" through string concatenation.
            result.put("isDiscount",isDiscount+"");
            result.put("discountType",discountType);
            result.put("discountRate",discountRate);
            result.put("discountPrice",discountPrice);
            result.put("isRewardCard",isRewardCard+"");
            result.put("rewardCardOwnPoints",rewardCardOwnPoints);
            result.put("rewardCardNewPoints",rewardCardNewPoints);
            result.put("isRewardCardUse",isRewardCardUse+"");
            result.put("rewardCardUseAmount",rewardCardUseAmount);
            result.put("options","");
            result.put("customerName","");
            result.put("UID","");
            // CustomerData index 4 fills orderNo, 3 fills orderInfo, 9 fills note1 and 10 fills
            // note2. Index 0 above fills merchantID.
            result.put("orderNo", CustomerData.get(4));
            result.put("orderInfo", CustomerData.get(3));
            result.put("note1", CustomerData.get(9));
            result.put("note2", CustomerData.get(10));
            result.put("IP","");
            return result;
        } catch (Exception e) {
            // The exception is only logged, and the method falls through to return null.
            Log.i("ErrorMessage",e.getMessage());
        }
        return null;
    }

    @Override
    protected Integer doInBackground(Integer... params) {
        if (MITPage.Paypage.haveInternet()) {
            try {
                // The verification body is copied key by key from uploadData. Missing keys give
                // null values, which JSONObject.put leaves out.
                JSONObject inputObj = new JSONObject();
                inputObj.put("transactionType", uploadData.get("transactionType"));
                inputObj.put("contractNBR", uploadData.get("contractNBR"));
                inputObj.put("mobile",uploadData.get("mobile"));
                inputObj.put("contractNBR_Merchant",uploadData.get("contractNBR_Merchant"));
                inputObj.put("passSalt",uploadData.get("passSalt"));
                inputObj.put("price",uploadData.get("price"));
                inputObj.put("isTaxCharge",uploadData.get("isTaxCharge"));
                inputObj.put("taxRate",uploadData.get("taxRate"));
                inputObj.put("isServiceCharge",uploadData.get("isServiceCharge"));
                inputObj.put("serviceChargeRate",uploadData.get("serviceChargeRate"));
                inputObj.put("installmentTerm",uploadData.get("installmentTerm"));
                inputObj.put("samplingRate",uploadData.get("samplingRate"));
                inputObj.put("encData",uploadData.get("encData"));
                inputObj.put("chkValue",uploadData.get("chkValue"));

                String dataFromServer = "";

                if (MITPage.isProduction) {
                    dataFromServer = Static_Functions.getConnectNetData(urlPath, inputObj);
                } else {
                    dataFromServer = Static_Functions.getConnectNetData(testUrlPath, inputObj);
                }

                jsonResult = new JSONObject(dataFromServer);

                // A non-empty errorMessage in the response stops here, before any field is read.
                if (jsonResult.getString("errorMessage").length() > 0) {
                    //errorMessage Failed
                    errorMessage = jsonResult.getString("errorMessage");
                    return 1;
                }

                // getString and getBoolean throw on a missing key, so an incomplete response ends
                // as failure. getBoolean also accepts the strings "true" and "false".
                OldPrice = jsonResult.getString("price");
                NewPrice = jsonResult.getString("newPrice");
                token = jsonResult.getString("token");
                isDiscount = jsonResult.getBoolean("isDiscount");
                discountType = jsonResult.getString("discountType");
                discountRate = jsonResult.getString("discountRate");
                discountPrice = jsonResult.getString("discountPrice");
                isRewardCard = jsonResult.getBoolean("isRewardCard");
                rewardCardOwnPoints = jsonResult.getString("rewardCardOwnPoints");
                rewardCardNewPoints = jsonResult.getString("rewardCardNewPoints");
                isRewardCardUse = jsonResult.getBoolean("isRewardCardUse");
                rewardCardUseAmount = jsonResult.getString("rewardCardUseAmount");

                CustomerNBR = jsonResult.getString("contractNBR");
                // The response sends the contract number encrypted. It is decrypted with the key
                // derived from the passSalt returned in the same response.
                CustomerNBR = AES.decrypt(CustomerNBR,MITPage.McKey(jsonResult.getString("passSalt")));
                return 0;
            } catch (Exception e) {
                errorMessage = e.getMessage() != null ? e.getMessage() : e.toString();
                return 1;
            }
        } else {
            errorMessage = Language.language.get("RSHTTPRequestFailedNetworkErrorAlertMessage");
            return 1;
        }
    }

}
