/*
 * Builds one static key-to-text table in the chosen language, which the payment screens then read
 * by key through Language.language. The constructor resolves setting 0 from the device locale,
 * clears the table and fills it with one of three private fill methods; the countdown seconds are
 * written into the timer message once, at that point. A screen that reads the table after another
 * Language is constructed sees the newer texts, because the map reference is replaced rather than
 * edited. The only instance state is langSelect, which other classes pass on as the resolved
 * language number.
 */
package com.priberio.api;

import java.util.HashMap;
import java.util.Locale;

/**
 * The library's text table, held in code per language: 1 zh-Hant, 2 en, 3 zh-Hans; 0 follows the
 * device locale. The table is static, so screens started later (BarCodeActivity) read the texts of
 * the last constructed Language.
 */
public class Language {
    /**
     * Shared by every instance and reassigned by each constructor call. A key absent from the
     * table gives null from get(), and string concatenation then shows the word "null".
     */
    public static HashMap<String, String> language;
    /**
     * Holds the resolved choice after construction, always 1, 2 or 3; 0 and unknown inputs never
     * remain here.
     */
    public int langSelect;

    /**
     * CountdownTime is the seconds value placed into TimerAlertViewMessage; the texts do not
     * follow a later change to the countdown unless a new Language is built.
     */
    public Language(int LanguageSetting, int CountdownTime) {
        langSelect = LanguageSetting;
        // Only 0 asks the device; any other value is taken as given, and values outside 1 and 2
        // end up as 3 below.
        if (langSelect == 0) {
            String lang = Locale.getDefault().getLanguage();
            String country = Locale.getDefault().getCountry();
            // contains() rather than equals() matches any language code holding "zh"; the country
            // then picks the script: zh_TW gives 1, zh_CN and zh_HK give 3.
            if (lang.contains("zh")) {
                langSelect = country.contains("TW") ? 1 : 3;
            } else {
                // Every non-Chinese locale, such as fr_FR or ja_JP, falls back to English.
                langSelect = 2;
            }
        }
        // A fresh map, so keys from a previously built language cannot linger in the new table.
        language = new HashMap<String, String>();
        if (langSelect == 1) {
            zhHant(CountdownTime);
        } else if (langSelect == 2) {
            en(CountdownTime);
        } else {
            // Catches 3 and every unexpected setting, such as 7 or -1, and stores 3 so langSelect
            // always names the table actually loaded.
            langSelect = 3;
            zhHans(CountdownTime);
        }
    }

    /**
     * Traditional Chinese texts; en and zhHans put the same keys, so a screen can ask for any key
     * whatever the language.
     */
    private void zhHant(int sec) {
        language.put("NavigationBarTitle", "信用卡付款");
        language.put("NavigationBarButtonClear", "清除");
        language.put("NavigationBarButtonCancel", "取消");
        language.put("CreditdInfoTitleLabel", "信用卡資訊");
        language.put("CreditdInfoCardNumberLabel", "卡號");
        language.put("ExpirationDateTitleLabel", "有效期限");
        language.put("CreditdInfoSecurityCodeLabel", "背面末三碼");
        language.put("PersonalInfoLabel", "個人資訊");
        language.put("NameLabel", "持卡人姓名");
        language.put("PhoneNumberLabel", "手機號碼");
        language.put("EmailLabel", "電子郵件");
        language.put("EmailFieldPlaceHolder", "選填");
        language.put("TransactionAmountTitleLabel", "交易資訊");
        language.put("TransactionAmountLabel", "金額");
        language.put("SubmitButton", "付款");
        language.put("ServiceLabel", "本服務由金流服務商提供");
        // The numbered submit errors are read by key; the number in each key picks the message and
        // carries no meaning of its own.
        language.put("ActionSubmitErrorString01", "請輸入姓名");
        language.put("ActionSubmitErrorString02", "卡號不完整");
        language.put("ActionSubmitErrorString03", "背面末三碼須為 3 碼");
        language.put("ActionSubmitErrorString04", "手機號碼格式錯誤");
        language.put("ActionSubmitErrorString05", "請輸入 10 碼手機號碼");
        language.put("ActionSubmitErrorString06", "電子郵件格式錯誤");
        language.put("ActionSubmitAlertMessage", "確定付款？");
        language.put("ActionClearAlertMessage", "確定清除輸入的資料？");
        language.put("ActionCancelAlertMessage", "確定取消此筆交易？");
        language.put("ActionSubmitErrorAlertTitle", "輸入錯誤");
        language.put("MonthLabel", "月 (MM)");
        language.put("YearLabel", "年 (YY)");
        language.put("ButtonYES", "確定");
        language.put("ButtonCancel", "取消");
        language.put("ButtonDone", "完成");
        language.put("RSHTTPRequestFailedNetworkErrorAlertMessage", "網路連線失敗，請稍後再試");
        language.put("RSProgressViewWaitTitle", "處理中，請稍候…");
        language.put("RespCodeXZAlertMessage", "來源 IP 不允許交易 (XZ)");
        language.put("ChkValueErrAlertMessage", "回傳檢查碼錯誤，請聯絡商家");
        // The only text built from a parameter: with sec = 90 it reads "請於 90 秒內完成交易".
        language.put("TimerAlertViewMessage", "請於 " + sec + " 秒內完成交易");
        language.put("TransactionTimeoutAlertMessage", "交易逾時");
        language.put("ReaderToastLabel", "讀卡機已就緒，請刷卡");
        language.put("CardReaderDecodeErrorAlertMessage", "讀卡失敗，請重新刷卡");
        language.put("CardReaderDecodeErrorAlertMessage02", "不支援此卡片（卡號非 16 碼）");
        // The barcode texts are joined in order: amount label, then the due-date and note texts,
        // whose leading "\n" start each on a new line.
        language.put("BarCodeViewTransactionAmount", "繳費金額：");
        language.put("BarCodeViewTransactionDueDate", "\n繳費期限：");
        language.put("BarCodeViewTransactionNote", "\n請持本頁條碼至便利商店繳費");
        language.put("TransSuccessTitle", "交易結果");
        // Labels ending in a colon are prefixes; TransSuccess appends the value straight after
        // them, so the trailing punctuation and space matter.
        language.put("TransSuccessBuySafeNoLabel", "交易編號：");
        language.put("TransSuccessAmountLabel", "金額：");
        language.put("TransSuccessApproveCodeLabel", "授權碼：");
        language.put("SignTitleLabel", "請持卡人簽名");
        language.put("SignClearButton", "重簽");
        language.put("SignDoneButton", "確認簽名");
        language.put("MITTitleLabel", "MIT 付款");
        language.put("MITReceiveLabel", "等待顧客的付款碼…");
    }

    /**
     * English texts with the same keys as zhHant; the payment wording here is in English rather
     * than translated from a brand name.
     */
    private void en(int sec) {
        language.put("NavigationBarTitle", "Credit card payment");
        language.put("NavigationBarButtonClear", "Clear");
        language.put("NavigationBarButtonCancel", "Cancel");
        language.put("CreditdInfoTitleLabel", "Credit card information");
        language.put("CreditdInfoCardNumberLabel", "Card number");
        language.put("ExpirationDateTitleLabel", "Expiry date");
        language.put("CreditdInfoSecurityCodeLabel", "Security code (CVV2)");
        language.put("PersonalInfoLabel", "Personal information");
        language.put("NameLabel", "Cardholder name");
        language.put("PhoneNumberLabel", "Mobile number");
        language.put("EmailLabel", "Email");
        language.put("EmailFieldPlaceHolder", "optional");
        language.put("TransactionAmountTitleLabel", "Transaction information");
        language.put("TransactionAmountLabel", "Amount");
        language.put("SubmitButton", "Pay");
        language.put("ServiceLabel", "Payment service provided by the payment gateway");
        language.put("ActionSubmitErrorString01", "Please enter the name");
        language.put("ActionSubmitErrorString02", "The card number is incomplete");
        language.put("ActionSubmitErrorString03", "The security code must be 3 digits");
        language.put("ActionSubmitErrorString04", "The phone number format is wrong");
        language.put("ActionSubmitErrorString05", "Please enter a 10-digit phone number");
        language.put("ActionSubmitErrorString06", "The email format is wrong");
        language.put("ActionSubmitAlertMessage", "Confirm the payment?");
        language.put("ActionClearAlertMessage", "Clear the entered data?");
        language.put("ActionCancelAlertMessage", "Cancel this transaction?");
        language.put("ActionSubmitErrorAlertTitle", "Input error");
        language.put("MonthLabel", "Month (MM)");
        language.put("YearLabel", "Year (YY)");
        language.put("ButtonYES", "OK");
        language.put("ButtonCancel", "Cancel");
        language.put("ButtonDone", "Done");
        language.put("RSHTTPRequestFailedNetworkErrorAlertMessage", "Network connection failed, please try again later");
        language.put("RSProgressViewWaitTitle", "Processing, please wait…");
        language.put("RespCodeXZAlertMessage", "Transactions from this IP are not allowed (XZ)");
        language.put("ChkValueErrAlertMessage", "The returned check value is wrong; please contact the merchant");
        // With sec = 60 this gives "Please finish the transaction within 60 seconds".
        language.put("TimerAlertViewMessage", "Please finish the transaction within " + sec + " seconds");
        language.put("TransactionTimeoutAlertMessage", "The transaction timed out");
        language.put("ReaderToastLabel", "Card reader ready, please swipe");
        language.put("CardReaderDecodeErrorAlertMessage", "The card could not be read, please swipe again");
        language.put("CardReaderDecodeErrorAlertMessage02", "Card not supported (the number is not 16 digits)");
        language.put("BarCodeViewTransactionAmount", "Amount: ");
        // Same leading line break as the Chinese tables, so the barcode block lays out identically
        // in every language.
        language.put("BarCodeViewTransactionDueDate", "\nDue date: ");
        language.put("BarCodeViewTransactionNote", "\nPlease pay with these barcodes at a convenience store");
        language.put("TransSuccessTitle", "Transaction result");
        language.put("TransSuccessBuySafeNoLabel", "Transaction no.: ");
        language.put("TransSuccessAmountLabel", "Amount: ");
        language.put("TransSuccessApproveCodeLabel", "Approval code: ");
        language.put("SignTitleLabel", "Cardholder signature");
        language.put("SignClearButton", "Sign again");
        language.put("SignDoneButton", "Confirm signature");
        language.put("MITTitleLabel", "MIT payment");
        language.put("MITReceiveLabel", "Waiting for the customer's payment code…");
    }

    /**
     * Simplified Chinese texts, filled for setting 3 and for every setting the constructor does
     * not recognise.
     */
    private void zhHans(int sec) {
        language.put("NavigationBarTitle", "信用卡付款");
        language.put("NavigationBarButtonClear", "清除");
        language.put("NavigationBarButtonCancel", "取消");
        language.put("CreditdInfoTitleLabel", "信用卡信息");
        language.put("CreditdInfoCardNumberLabel", "卡号");
        language.put("ExpirationDateTitleLabel", "有效期");
        language.put("CreditdInfoSecurityCodeLabel", "背面末三码");
        language.put("PersonalInfoLabel", "个人信息");
        language.put("NameLabel", "持卡人姓名");
        language.put("PhoneNumberLabel", "手机号码");
        language.put("EmailLabel", "电子邮件");
        language.put("EmailFieldPlaceHolder", "选填");
        language.put("TransactionAmountTitleLabel", "交易信息");
        language.put("TransactionAmountLabel", "金额");
        language.put("SubmitButton", "付款");
        language.put("ServiceLabel", "本服务由支付服务商提供");
        language.put("ActionSubmitErrorString01", "请输入姓名");
        language.put("ActionSubmitErrorString02", "卡号不完整");
        language.put("ActionSubmitErrorString03", "背面末三码须为 3 位");
        language.put("ActionSubmitErrorString04", "手机号码格式错误");
        language.put("ActionSubmitErrorString05", "请输入 10 位手机号码");
        language.put("ActionSubmitErrorString06", "电子邮件格式错误");
        language.put("ActionSubmitAlertMessage", "确定付款？");
        language.put("ActionClearAlertMessage", "确定清除输入的资料？");
        language.put("ActionCancelAlertMessage", "确定取消此笔交易？");
        language.put("ActionSubmitErrorAlertTitle", "输入错误");
        language.put("MonthLabel", "月 (MM)");
        language.put("YearLabel", "年 (YY)");
        language.put("ButtonYES", "确定");
        language.put("ButtonCancel", "取消");
        language.put("ButtonDone", "完成");
        language.put("RSHTTPRequestFailedNetworkErrorAlertMessage", "网络连接失败，请稍后再试");
        language.put("RSProgressViewWaitTitle", "处理中，请稍候…");
        language.put("RespCodeXZAlertMessage", "来源 IP 不允许交易 (XZ)");
        language.put("ChkValueErrAlertMessage", "返回检查码错误，请联系商家");
        // Built the same way as in the other tables, from the countdown seconds passed to the
        // constructor.
        language.put("TimerAlertViewMessage", "请于 " + sec + " 秒内完成交易");
        language.put("TransactionTimeoutAlertMessage", "交易超时");
        language.put("ReaderToastLabel", "读卡器已就绪，请刷卡");
        language.put("CardReaderDecodeErrorAlertMessage", "读卡失败，请重新刷卡");
        language.put("CardReaderDecodeErrorAlertMessage02", "不支持此卡片（卡号非 16 位）");
        language.put("BarCodeViewTransactionAmount", "缴费金额：");
        language.put("BarCodeViewTransactionDueDate", "\n缴费期限：");
        language.put("BarCodeViewTransactionNote", "\n请持本页条码至便利店缴费");
        language.put("TransSuccessTitle", "交易结果");
        language.put("TransSuccessBuySafeNoLabel", "交易编号：");
        language.put("TransSuccessAmountLabel", "金额：");
        language.put("TransSuccessApproveCodeLabel", "授权码：");
        language.put("SignTitleLabel", "请持卡人签名");
        language.put("SignClearButton", "重签");
        language.put("SignDoneButton", "确认签名");
        language.put("MITTitleLabel", "MIT 付款");
        language.put("MITReceiveLabel", "等待顾客的付款码…");
    }
}
