/*
 * Submits a payment order to the gateway and routes the checked reply to the payment page.
 * onPreExecute, on the UI thread, shows a progress dialog, encrypts the card text for the credit
 * pay type and computes the request check value, so both are ready before doInBackground builds
 * the JSON. doInBackground posts to the production or test endpoint, copies each reply field into
 * this object's strings and verifies the reply's check value. onPostExecute maps the resulting
 * code to storing the result, opening a signature page, a 3D verification web view or an error
 * dialog, and the exit methods let a holder of this task finish the flow later.
 */
package com.priberio.internet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.priberio.api.Language;
import com.priberio.api.PaypageMainactivity;
import com.priberio.fragment.WebViewFragment;
import com.priberio.other.Base64;
import com.priberio.other.CustomDialog;
import com.priberio.other.Sha1;
import com.priberio.other.Static_Functions;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class TransactionsSent extends AsyncTask<Integer, Integer, Integer> {
    private Activity Base_Activity;
    private ProgressDialog processDialog;
    private JSONObject jsonResult;
    private PaypageMainactivity Paypage;
    
    private boolean isProduction,needSign;
    private final String urlPath = PaypageMainactivity.pribeRioUrl + "serviceAPP/AppPayment/App_Payment_API.ashx";
    private final String testUrlPath = PaypageMainactivity.testPribeRioUrl + "serviceAPP/AppPayment/App_Payment_API.ashx";

    /**
     * Every reply field starts as an empty string, so catchResult and exit pass "" rather than
     * null for fields a reply never filled.
     */
    private String TransPwd = "", cardData = "", RespCode = "", BuySafeNo = "", Td = "", web = "", MN = "", ErrorMessage = "",
            ApproveCode = "", note1 = "", note2 = "", Last4Cardno = "", EXT = "", ChkValue = "", sha1ChkValue = "", PayType = "",
            barcodeA = "", barcodeB = "", barcodeC = "", PayCode = "", StoreType = "", ATMBankID = "", ATMAccount = "", ATMBankName = "", paymentString = "";
    
    private ArrayList<String> uploadData;
    private int langSelect;
	private AlertDialog.Builder chkErrDialog;
	private String price, contractNBR;
	
	/**
	 * uploadData is read by position: 0 web, 1 MN, 7 the card text to encrypt, 12 the pay type, 19
	 * the installment term for credit, and the rest order, buyer and billing fields.
	 */
	public TransactionsSent (Activity activity, PaypageMainactivity mainactivity, ArrayList<String> uploadData, String TransPwd, boolean isProduction, boolean needSign, int langSelect, String price, String contractNBR){
        this.uploadData = new ArrayList<String>();
        
        Base_Activity = activity;
        Paypage = mainactivity;
        this.uploadData = uploadData;
        this.TransPwd = TransPwd;
        this.isProduction = isProduction;
        this.needSign = needSign;
        this.langSelect = langSelect;
        this.price = price;
        this.contractNBR = contractNBR;
    }

	@Override
	protected void onPreExecute() {
		processDialog = ProgressDialog.show(Base_Activity, "", Language.language.get("RSProgressViewWaitTitle"));
		// Only an exact, case-sensitive "credit" pay type fills cardData, so other types send ""
		// as CardData; the check value is computed for every type because each request carries
		// ChkValue.
		if(uploadData.get(12).toString().equals("credit"))
            encodeTransPwd();
		SHA1ChkValue();
	}

	@Override
	protected Integer doInBackground(Integer... params) {
		if (!Paypage.haveInternet()) {
            return 0;
        } else {
            try {
                JSONObject subData = new JSONObject();
                subData.put("web", uploadData.get(0));// webregid
                subData.put("MN", uploadData.get(1));// MN
                subData.put("OrderInfo", uploadData.get(2));// 訂單資訊
                subData.put("Td", uploadData.get(3));// 商戶訂單編號
                subData.put("sna", uploadData.get(4));// 姓名
                subData.put("sdt", uploadData.get(5));// 電話
                subData.put("email", uploadData.get(6));// email
                subData.put("CardData", cardData);// 加密的4組信用卡號
                subData.put("note1", uploadData.get(8));// 廠商註記欄1
                subData.put("note2", uploadData.get(9));// 廠商註記欄2
                subData.put("Counts", uploadData.get(11));// 金額
                subData.put("IP", uploadData.get(10));// IP
				if (langSelect == 1)
					subData.put("lang", "zh-Hant");
				else if (langSelect == 2)
					subData.put("lang", "en");
				else 
					subData.put("lang", "zh-Hans");
				subData.put("PayType", uploadData.get(12));// 交易模式
				subData.put("ProductName", uploadData.get(13));
				subData.put("ProductPrice", uploadData.get(14));
				subData.put("ProductQuantity", uploadData.get(15));
				subData.put("DueDate", uploadData.get(16));
				subData.put("UserNo", uploadData.get(17));
				subData.put("BillDate", uploadData.get(18));
				subData.put("ChkValue", sha1ChkValue);// chkvalue
				// This test ignores case, so index 19 is read only for credit orders, and other
				// types send an empty Term.
				if (uploadData.get(12).equalsIgnoreCase("credit")) {
				subData.put("Term", uploadData.get(19));// 分期期數
				} else {
					subData.put("Term", "");
				}
				subData.put("AgencyBank", "0");// 商戶是否為授權代付
				
                String jsonData = "";
                if (isProduction) {
                    jsonData = Static_Functions.getConnectNetData(urlPath, subData);
                } else {
                    jsonData = Static_Functions.getConnectNetData(testUrlPath, subData);
                }
                // Each getString below throws if the reply lacks that key, which jumps to the
                // catch and returns 0, so every listed field must be present.
                jsonResult = new JSONObject(jsonData);

				RespCode = jsonResult.getString("RespCode");// 回應碼
                BuySafeNo = jsonResult.getString("BuySafeNo");// 交易編號
                Td = jsonResult.getString("Td");// 商戶訂單編號
                web = jsonResult.getString("web");// 交易代號
                MN = jsonResult.getString("MN");// 商戶代號
                ErrorMessage = jsonResult.getString("ErrorMessage");// 回應訊息
                ApproveCode = jsonResult.getString("ApproveCode");// 授權碼
                note1 = jsonResult.getString("note1");// 註記欄1
                note2 = jsonResult.getString("note2");// 註記欄2
                Last4Cardno = jsonResult.getString("Last4Cardno");// 信用卡末4碼
                EXT = jsonResult.getString("EXT");// 交易流程線上換開立之發票資訊
                ChkValue = jsonResult.getString("ChkValue");
                PayType = jsonResult.getString("PayType");// 交易模式
                barcodeA = jsonResult.getString("barcodeA");// 條碼訊息A
                barcodeB = jsonResult.getString("barcodeB");// 條碼訊息B
                barcodeC = jsonResult.getString("barcodeC");// 條碼訊息C
                PayCode = jsonResult.getString("PayCode");// 超商繳款代號
                StoreType = jsonResult.getString("StoreType");// 超商種類代號
				ATMBankID = jsonResult.getString("ATMBankID");// ATM交易之銀行代碼
				ATMAccount = jsonResult.getString("ATMAccount");//ATM交易虛擬銀行繳款帳號
				ATMBankName = jsonResult.getString("ATMBankName");//ATM交易之銀行名稱
				paymentString = jsonResult.getString("paymentString");//3D交易有此字串

                // The reply is accepted only if the SHA-1 of web, TransPwd, the returned
                // BuySafeNo, MN and the returned RespCode equals ChkValue; a mismatch yields 7
                // whatever RespCode says.
                String CheckValue = Sha1.SHA1(uploadData.get(0) + TransPwd + BuySafeNo + uploadData.get(1) + RespCode);
                if (CheckValue.equals(ChkValue)) {
                    // RespCode "00" or empty yields 1; XX, XY and XZ yield 2, 3 and 4; any other
                    // code yields 6, for example "05" with a matching check value.
                    if ((jsonResult.getString("RespCode").equals("00")) || (jsonResult.getString("RespCode").equals("")))
                        return 1;// 交易Success，回應碼為"00"
                    else {
						if (jsonResult.getString("RespCode").equals("XX"))
							return 2; //下單失敗
						else if (jsonResult.getString("RespCode").equals("XY"))
							return 3; //新增失敗
						else if (jsonResult.getString("RespCode").equals("XZ"))
							return 4; //來源IP錯誤
						else
							return 6; //交易失败
					}
                } else {
                    return 7;// ChkValue不正確錯誤訊息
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
					new CustomDialog(Base_Activity);
					CustomDialog.DialogWithBtn(Language.language.get("RSHTTPRequestFailedNetworkErrorAlertMessage"));
					break;
				case 1:// 交易Success
					Paypage.catchResult(RespCode, BuySafeNo, Td, web, MN,
							ErrorMessage, ApproveCode, note1,
							note2, Last4Cardno, EXT, ChkValue, PayType, barcodeA, barcodeB, barcodeC, PayCode, StoreType, ATMBankID, ATMAccount, ATMBankName);

					// After success, needSign sends the user to page 0 with the order data and the
					// buyer email from index 6 instead of returning at once.
					if (needSign)
						Paypage.switchPage(0, BuySafeNo, MN, ApproveCode, uploadData.get(6), EXT);
					else
						Paypage.returnResultToMainActivity();
					break;
				case 2:// 交易Fail.回應訊息"XX".下單失敗
					Paypage.catchResult(RespCode, BuySafeNo, Td, web, MN,
							ErrorMessage, ApproveCode, note1,
							note2, Last4Cardno, EXT, ChkValue, PayType, barcodeA, barcodeB, barcodeC, PayCode, StoreType, ATMBankID, ATMAccount, ATMBankName);
					Paypage.returnResultToMainActivity();
					break;
				case 3:// 交易Fail.回應訊息"XY".新增失敗
					Paypage.catchResult(RespCode, BuySafeNo, Td, web, MN,
							ErrorMessage, ApproveCode, note1,
							note2, Last4Cardno, EXT, ChkValue, PayType, barcodeA, barcodeB, barcodeC, PayCode, StoreType, ATMBankID, ATMAccount, ATMBankName);
					Paypage.returnResultToMainActivity();
					break;
				case 4:// 交易Fail.回應訊息"XZ".來源IP錯誤
					// For 4 only an alert is shown; the result is neither stored nor returned
					// here.
					new CustomDialog(Base_Activity);
					CustomDialog.DialogWithBtn(Language.language.get("RespCodeXZAlertMessage"));
					break;
				case 6:// 交易Fail.回應訊息不明
					// A 3D verification reply is recognised by this phrase in ErrorMessage; the
					// web view gets paymentString, price, contractNBR and this task, so it holds a
					// reference through which exit can be called.
					if (ErrorMessage.contains("3D交易驗證中")){
						WebViewFragment.newInstance(web, paymentString,BuySafeNo,price,"",contractNBR, this).show(PaypageMainactivity.mainActivity.getSupportFragmentManager(), "webViewFragment");
					} else {
						Paypage.catchResult(RespCode, BuySafeNo, Td, web, MN,
								ErrorMessage, ApproveCode, note1,
								note2, Last4Cardno, EXT, ChkValue, PayType, barcodeA, barcodeB, barcodeC, PayCode, StoreType, ATMBankID, ATMAccount, ATMBankName);
						Paypage.returnResultToMainActivity();
					}
					break;
				case 7:// 交易Fail.回傳不正確錯誤訊息
					Paypage.catchResult(RespCode, BuySafeNo, Td, web, MN,
							ErrorMessage, ApproveCode, note1,
							note2, Last4Cardno, EXT, ChkValue, PayType, barcodeA, barcodeB, barcodeC, PayCode, StoreType, ATMBankID, ATMAccount, ATMBankName);
					// A credit reply with a bad check value first shows a blocking dialog; other
					// pay types return at once.
					if (PayType.equals("credit"))
						chkValErrMsg();
					else
						Paypage.returnResultToMainActivity();
					break;
			}
		} else {
			Log.i("ErrorMessage", "TransactionsSent---result == null");
		}
	}

	/**
	 * Reports the fields exactly as parsed from the last reply, then returns to the main activity.
	 */
	public void exit() {

		Paypage.catchResult(RespCode, BuySafeNo, Td, web, MN,
				ErrorMessage, ApproveCode, note1,
				note2, Last4Cardno, EXT, ChkValue, PayType, barcodeA, barcodeB, barcodeC, PayCode, StoreType, ATMBankID, ATMAccount, ATMBankName);
		Paypage.returnResultToMainActivity();
	}

	/**
	 * Uses the given RespCode, BuySafeNo, ChkValue, message and EXT while keeping every other
	 * field from the original reply; the parameters shadow the same-named fields, so those fields
	 * stay unchanged.
	 */
	public void exit(String RespCode, String BuySafeNo, String ChkValue, String ErrMsg, String EXT){
		Paypage.catchResult(RespCode, BuySafeNo, Td, web, MN,
				ErrMsg, ApproveCode, note1,
				note2, Last4Cardno, EXT, ChkValue, PayType, barcodeA, barcodeB, barcodeC, PayCode, StoreType, ATMBankID, ATMAccount, ATMBankName);
		Paypage.returnResultToMainActivity();
	}
	private void chkValErrMsg() {
		// The Handler binds to the calling thread's looper; called from onPostExecute, the dialog
		// is built on the UI thread, and setCancelable(false) leaves the YES button as the only
		// way to return the result.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				chkErrDialog = new AlertDialog.Builder(Base_Activity);
				
				chkErrDialog.setMessage(Language.language.get("ChkValueErrAlertMessage"));
				chkErrDialog.setNegativeButton(Language.language.get("ButtonYES"), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								Paypage.returnResultToMainActivity();
							}
						}).create();
				chkErrDialog.setCancelable(false);
				chkErrDialog.show();
			}
		});
	}
	
	private void SHA1ChkValue() {
		try {
			// The request check value is SHA-1 of web, TransPwd and MN joined in that order; if
			// hashing fails, sha1ChkValue stays "" and the request is still sent.
			sha1ChkValue = Sha1.SHA1(uploadData.get(0) + TransPwd + uploadData.get(1));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			Log.i("com.priberio.apppayment", e.getMessage());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			Log.i("com.priberio.apppayment", e.getMessage());
		}
	}
	
	private void encodeTransPwd() {
		String encodePw = TransPwd;
		// The password is forced to 8 characters, longer ones cut and shorter ones padded with
		// '0', then wrapped to 10 + 8 + 6 = 24 characters for the DESede key; for example "abc"
		// becomes "abc00000" and then "1234567890abc00000123456".
		if (encodePw.length() > 8) {
			encodePw = encodePw.substring(0, 8);
		} else {
			StringBuffer buf = new StringBuffer();
			buf.append(encodePw);
			while (encodePw.length() < 8) {
				buf.append("0");
				encodePw = buf.toString();
			}
		}
		
		encodePw = "1234567890" + encodePw + "123456";
		
		try {
			// If encryption throws, the error is only logged and cardData stays "", so the order
			// is still sent.
			cardData = encryptDES(uploadData.get(7), encodePw);
		} catch (Exception e1) {
			Log.i("com.priberio.apppayment", e1.getMessage());
		}
	}

	private String encryptDES(String plain_text, String password)
			throws Exception {

		// With ECB and NoPadding each 8-byte block is encrypted on its own, so the card text's
		// byte length must be a multiple of 8, otherwise doFinal throws and encodeTransPwd logs
		// it.
		SecretKeySpec myKey = new SecretKeySpec(password.getBytes(),"DESede");
		Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");

		cipher.init(Cipher.ENCRYPT_MODE, myKey);
		byte[] plainTextBytes = plain_text.getBytes();
		byte[] buf = cipher.doFinal(plainTextBytes);
		String base64EncryptedString = Base64.encode(buf);

		return base64EncryptedString;
	}
}
