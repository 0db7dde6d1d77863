// Stub server: plain stand-in of the payment gateway (card, barcode/paycode/ATM, 3-D Secure, receipt upload, installment banks, MIT); answers UNPAID (declined) with a correct check value; only test code may switch it to paid.
package com.melmelin.joyphotos.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The gateway paths of the payment library (PaypageMainactivity.pribeRioUrl/testPribeRioUrl +
 * "serviceAPP/..."), registered under a prefix such as "/paygate/". Merchants are known by id with
 * their transaction password (check values and keys are made from it); transactions, signatures
 * and MIT tokens are kept in memory. Card payments are declined unless a test calls setPaid(true);
 * setSecure3D(true) makes card payments go through the 3-D Secure page first.
 */
public class PayGatewayHandler implements HttpHandler, StubServers.Area {

    public static final String DEFAULT_PREFIX = "/paygate/";
    /** Merchant used when the app's settings name none: id, transaction password, contract number. */
    public static final String DEFAULT_WEB = "S1000000001";
    public static final String DEFAULT_TRANS_PWD = "a1b2c3d4e5";

    public static class Merchant {
        final String web, transPwd, name, contractNBR;

        Merchant(String web, String transPwd, String name, String contractNBR) {
            this.web = web;
            this.transPwd = transPwd;
            this.name = name;
            this.contractNBR = contractNBR;
        }
    }

    /** One transaction of the gateway. */
    public static class Txn {
        public String buySafeNo, web, mn, respCode = "", last4 = "", term = "";
        public byte[] sign, map;
    }

    private static volatile boolean paid;
    private static volatile boolean secure3D;
    private static volatile boolean badChkValue;

    private final Map<String, Merchant> merchants = new ConcurrentHashMap<String, Merchant>();
    public final Map<String, Txn> transactions = new ConcurrentHashMap<String, Txn>();
    /** MIT: the customer's payment payload -> the customer's contract number. */
    private final Map<String, String> mitCustomers = new ConcurrentHashMap<String, String>();
    private final Map<String, String> mitTokens = new ConcurrentHashMap<String, String>();
    private final AtomicLong serial = new AtomicLong(System.currentTimeMillis() % 100000000L);
    private final SecureRandom random = new SecureRandom();
    private final String prefix;

    private static volatile PayGatewayHandler current;

    public PayGatewayHandler() {
        this.prefix = DEFAULT_PREFIX;
        // Only this one merchant is ever known to this stub, so a request naming any other
        // merchant id fails its check value, unlike a live gateway with many merchants.
        merchants.put(DEFAULT_WEB, new Merchant(DEFAULT_WEB, DEFAULT_TRANS_PWD, "Joy Photos", "M" + DEFAULT_WEB));
    }

    /** The gateway under "/paygate/" of the stub server: pribeRioUrl = server + "/paygate/". */
    @Override
    public void register(StubServers server) {
        server.handle(prefix, this);
        current = this;
    }

    /** The gateway of the running stub server. */
    public static PayGatewayHandler current() {
        return current;
    }

    /** Test code only: card and MIT payments are approved (true) or declined (false, the default). */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** Test code only: card payments first ask for 3-D Secure verification. */
    public static void setSecure3D(boolean value) {
        secure3D = value;
    }

    /** Test code only: the next card replies carry a wrong check value. */
    public static void setBadChkValue(boolean value) {
        badChkValue = value;
    }

    /** A customer of the MIT wallet whose phone plays the given payload. */
    public void addMitCustomer(String payload, String customerNBR) {
        mitCustomers.put(payload, customerNBR);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(prefix.length());
            if (path.equals("serviceAPP/AppPayment/3DSecure.ashx")) {
                StubServers.respond(ex, 200, "text/html; charset=utf-8", secure3DPage(StubServers.formParams(ex)));
                return;
            }
            if (path.equals("serviceAPP/AppPayment/3DSecureReturn.ashx")) {
                StubServers.respond(ex, 200, "text/html; charset=utf-8", secure3DReturn(StubServers.formParams(ex)));
                return;
            }
            String body = new String(StubServers.body(ex), StandardCharsets.UTF_8);
            JSONObject req = new JSONObject(body.length() == 0 ? "{}" : body);
            JSONObject res;
            switch (path) {
                case "serviceAPP/AppPayment/Get_Merchant_Logo.ashx": res = merchantLogo(req); break;
                case "serviceAPP/AppPayment/App_Payment_API.ashx": res = payment(req); break;
                case "serviceAPP/AppPayment/Get_3D_Status.ashx": res = status3D(req); break;
                case "serviceAPP/AppPayment/Upload_Transaction_Image.ashx": res = uploadImage(req); break;
                case "serviceAPP/AppPayment/Get_Installment_Banks.ashx": res = installmentBanks(req); break;
                case "serviceAPP/Swipy/Merchant_Transaction_MIT_Verify.ashx": res = mitVerify(req); break;
                case "serviceAPP/Swipy/Merchant_Transaction_MIT2.ashx": res = mit(req); break;
                default:
                    StubServers.respond(ex, 404, "text/plain", "");
                    return;
            }
            StubServers.respond(ex, 200, "application/json; charset=utf-8", res.toString());
        } catch (Exception e) {
            // JSON and digest errors: StubServers.handle answers 500
            throw new IOException(e);
        }
    }

    // ---- merchant logo ----
    private JSONObject merchantLogo(JSONObject req) throws Exception {
        JSONObject res = new JSONObject();
        Merchant m = merchants.get(req.optString("web"));
        if (m == null || !sha1(m.web + m.transPwd).equals(req.optString("ChkValue"))) {
            res.put("ErrorMessage", "Merchant check failed");
            return res;
        }
        res.put("ErrorMessage", "");
        res.put("ImageData", Base64.getEncoder().encodeToString(logoPng()));
        res.put("CompanyName", m.name);
        res.put("contractNBR", m.contractNBR);
        return res;
    }

    private static byte[] logoPng() throws IOException {
        BufferedImage img = new BufferedImage(120, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x1565C0));
        g.fillRect(0, 0, 120, 50);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- card / barcode / paycode / ATM ----
    private JSONObject payment(JSONObject req) throws Exception {
        Merchant m = merchants.get(req.optString("web"));
        String mn = req.optString("MN");
        String payType = req.optString("PayType");
        Txn t = new Txn();
        t.buySafeNo = "SA" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%08d", serial.incrementAndGet() % 100000000L);
        t.web = req.optString("web");
        t.mn = mn;
        t.term = req.optString("Term");
        JSONObject res = blankPaymentReply(req, t);
        String error = "";
        if (m == null || !sha1(m.web + m.transPwd + mn).equals(req.optString("ChkValue"))) {
            t.respCode = "XX";
            error = "Check value error";
        } else if (payType.equals("credit")) {
            String card = decryptCard(req.optString("CardData"), m.transPwd);
            t.last4 = card.substring(12, 16);
            res.put("Last4Cardno", t.last4);
            // The decrypted card number is used only for its last four digits. Approval or decline
            // comes from the secure3D and paid flags alone, not from any check of the card with
            // its issuer as a live gateway makes.
            if (secure3D) {
                t.respCode = "3D";
                error = "3D交易驗證中";
                res.put("paymentString", "<html><body><form method=\"get\" action=\"serviceAPP/AppPayment/3DSecure.ashx\">"
                        + "<input type=\"hidden\" name=\"BuySafeNo\" value=\"" + t.buySafeNo + "\"/></form>"
                        + "<script>document.forms[0].submit();</script></body></html>");
            } else if (paid) {
                t.respCode = "00";
                res.put("ApproveCode", digits(6));
            } else {
                t.respCode = "05";
                error = "Transaction declined";
            }
        } else if (payType.equals("barcode")) {
            // Codes for paying at a store; the order stays unpaid until the store reports it.
            String due = req.optString("DueDate");
            String yymmdd = due.length() >= 8 ? due.substring(2, 8) : new SimpleDateFormat("yyMMdd").format(new Date());
            res.put("barcodeA", "*" + yymmdd + "6I1*");
            res.put("barcodeB", "*" + t.buySafeNo.substring(2) + "*");
            res.put("barcodeC", "*" + yymmdd.substring(2) + "00" + String.format("%09d", Integer.parseInt(mn)) + "*");
        } else if (payType.equals("paycode")) {
            res.put("PayCode", "LLL" + digits(11));
            res.put("StoreType", "1");
        } else if (payType.equals("atm_account")) {
            res.put("ATMBankID", "812");
            res.put("ATMAccount", digits(14));
            res.put("ATMBankName", "Test Bank");
        } else {
            t.respCode = "XX";
            error = "Unknown pay type";
        }
        transactions.put(t.buySafeNo, t);
        res.put("RespCode", t.respCode);
        res.put("ErrorMessage", error);
        String pwd = m == null ? "" : m.transPwd;
        res.put("ChkValue", sha1(t.web + pwd + t.buySafeNo + mn + t.respCode) + (badChkValue ? "0" : ""));
        return res;
    }

    private static JSONObject blankPaymentReply(JSONObject req, Txn t) throws Exception {
        JSONObject res = new JSONObject();
        res.put("BuySafeNo", t.buySafeNo);
        res.put("Td", req.optString("Td"));
        res.put("web", req.optString("web"));
        res.put("MN", req.optString("MN"));
        res.put("ApproveCode", "");
        res.put("note1", req.optString("note1"));
        res.put("note2", req.optString("note2"));
        res.put("Last4Cardno", "");
        res.put("EXT", "");
        res.put("PayType", req.optString("PayType"));
        for (String k : new String[]{"barcodeA", "barcodeB", "barcodeC", "PayCode", "StoreType", "ATMBankID", "ATMAccount", "ATMBankName", "paymentString"}) {
            res.put(k, "");
        }
        return res;
    }

    /** The card data: 3DES (ECB, no padding) with the key "1234567890" + first 8 of the password (0-padded) + "123456". */
    private static String decryptCard(String cardData, String transPwd) throws Exception {
        String pwd8 = transPwd.length() > 8 ? transPwd.substring(0, 8) : (transPwd + "00000000").substring(0, 8);
        Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(("1234567890" + pwd8 + "123456").getBytes(StandardCharsets.UTF_8), "DESede"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(cardData)), StandardCharsets.UTF_8);
    }

    // ---- 3-D Secure ----
    private String secure3DPage(Map<String, String> q) {
        Txn t = transactions.get(q.get("BuySafeNo"));
        if (t == null) {
            return "<html><body>Unknown transaction</body></html>";
        }
        return "<html><body><h3>3-D Secure</h3><p>Amount " + t.mn + "</p>"
                + "<form method=\"post\" action=\"3DSecureReturn.ashx\">"
                + "<input type=\"hidden\" name=\"BuySafeNo\" value=\"" + t.buySafeNo + "\"/>"
                + "One-time password <input type=\"text\" name=\"otp\"/> <input type=\"submit\" value=\"OK\"/></form></body></html>";
    }

    private String secure3DReturn(Map<String, String> q) throws Exception {
        Txn t = transactions.get(q.get("BuySafeNo"));
        if (t == null) {
            return "<html><body>Unknown transaction</body></html>";
        }
        Merchant m = merchants.get(t.web);
        // The one-time password typed on the page is never read. The result comes only from the
        // paid flag, whereas a live 3-D Secure check accepts or rejects the transaction by that
        // password.
        t.respCode = paid ? "00" : "05";
        return "<html><body><form id=\"3DSecureRtnSuntech\" method=\"post\">"
                + "<input type=\"hidden\" name=\"buysafeNo\" value=\"" + t.buySafeNo + "\"/>"
                + "<input type=\"hidden\" name=\"chkValue_3D\" value=\"" + sha1(t.web + m.transPwd + t.buySafeNo) + "\"/>"
                + "</form></body></html>";
    }

    private JSONObject status3D(JSONObject req) throws Exception {
        JSONObject res = new JSONObject();
        Txn t = transactions.get(req.optString("BuySafeNo"));
        Merchant m = t == null ? null : merchants.get(t.web);
        String respCode;
        String error = "";
        if (m == null || !sha1(t.web + m.transPwd + t.buySafeNo).equals(req.optString("chkValue_3D"))) {
            respCode = "XX";
            error = "3-D verification failed";
        } else {
            respCode = t.respCode;
            if (!respCode.equals("00")) {
                error = "Transaction declined";
            }
        }
        String buySafeNo = req.optString("BuySafeNo");
        res.put("RespCode", respCode);
        res.put("BuySafeNo", buySafeNo);
        res.put("ErrorMessage", error);
        res.put("EXT", "");
        res.put("ChkValue", sha1(req.optString("web") + (m == null ? "" : m.transPwd) + buySafeNo + req.optString("MN") + respCode));
        return res;
    }

    // ---- signature receipt ----
    private JSONObject uploadImage(JSONObject req) throws Exception {
        JSONObject res = new JSONObject();
        Txn t = transactions.get(req.optString("BuySafeNo"));
        Merchant m = t == null ? null : merchants.get(t.web);
        if (m == null || !sha1(t.web + m.transPwd + t.buySafeNo + t.mn).equals(req.optString("ChkValue"))) {
            res.put("ErrorMessage", "Check value error");
            return res;
        }
        t.sign = Base64.getDecoder().decode(req.optString("SignData"));
        t.map = Base64.getDecoder().decode(req.optString("MapData"));
        res.put("ErrorMessage", "");
        return res;
    }

    // ---- installment banks ----
    private JSONObject installmentBanks(JSONObject req) throws Exception {
        JSONObject res = new JSONObject();
        JSONArray list = new JSONArray();
        String[][] banks = {{"812", "Test Bank", "測試銀行", "测试银行"}, {"822", "Sample Bank", "範例銀行", "范例银行"}};
        String lang = req.optString("lang");
        for (String[] b : banks) {
            JSONObject o = new JSONObject();
            o.put("BankID", b[0]);
            o.put("BankName", lang.equals("en") ? b[1] : lang.equals("zh-Hans") ? b[3] : b[2]);
            list.put(o);
        }
        res.put("ErrorMessage", "");
        res.put("list", list.toString());
        res.put("terms", "3,6,12");
        return res;
    }

    // ---- MIT ----
    static byte[] mcKey(String transPwd, String salt) throws Exception {
        return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest((transPwd + salt).getBytes(StandardCharsets.UTF_8)), 16);
    }

    static String aes(int mode, String text, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** The merchant whose key opens the encrypted merchant contract number. */
    private Merchant mitMerchant(String encMerchant, String salt) {
        for (Merchant m : merchants.values()) {
            try {
                if (aes(Cipher.DECRYPT_MODE, encMerchant, mcKey(m.transPwd, salt)).equals(m.contractNBR)) {
                    return m;
                }
            } catch (Exception ignored) {
                // another merchant's key
            }
        }
        return null;
    }

    private JSONObject mitVerify(JSONObject req) throws Exception {
        JSONObject res = new JSONObject();
        String salt = req.optString("passSalt");
        Merchant m = mitMerchant(req.optString("contractNBR_Merchant"), salt);
        if (m == null) {
            res.put("errorMessage", "[ERR]Unknown merchant");
            return res;
        }
        String payload = aes(Cipher.DECRYPT_MODE, req.optString("encData"), mcKey(m.transPwd, salt));
        String price = req.optString("price");
        if (!sha1(m.contractNBR + m.transPwd + price + payload).equals(req.optString("chkValue"))) {
            res.put("errorMessage", "[ERR]Check value error");
            return res;
        }
        String customer = mitCustomers.get(payload);
        if (customer == null) {
            res.put("errorMessage", "[ERR]Unknown payment code\\nPlease show the code again");
            return res;
        }
        String token = digits(12);
        mitTokens.put(token, customer);
        String newSalt = digits(16);
        res.put("errorMessage", "");
        res.put("price", price);
        res.put("newPrice", price);
        res.put("token", token);
        res.put("isDiscount", false);
        res.put("discountType", "");
        res.put("discountRate", "0");
        res.put("discountPrice", "0");
        res.put("isRewardCard", false);
        res.put("rewardCardOwnPoints", "0");
        res.put("rewardCardNewPoints", "0");
        res.put("isRewardCardUse", false);
        res.put("rewardCardUseAmount", "0");
        res.put("passSalt", newSalt);
        res.put("contractNBR", aes(Cipher.ENCRYPT_MODE, customer, mcKey(m.transPwd, newSalt)));
        return res;
    }

    private JSONObject mit(JSONObject req) throws Exception {
        JSONObject res = new JSONObject();
        String salt = req.optString("passSalt");
        Merchant m = merchants.get(req.optString("merchantID"));
        String token = req.optString("token");
        String customer = mitTokens.remove(token);
        if (m == null || customer == null
                || !aes(Cipher.DECRYPT_MODE, req.optString("contractNBR"), mcKey(m.transPwd, salt)).equals(customer)) {
            res.put("errorMessage", "[ERR]Invalid token");
            return res;
        }
        String payload = aes(Cipher.DECRYPT_MODE, req.optString("encData"), mcKey(m.transPwd, salt));
        String price = req.optString("price");
        if (!sha1(m.contractNBR + m.transPwd + customer + price + payload + token).equals(req.optString("chkValue"))) {
            res.put("errorMessage", "[ERR]Check value error");
            return res;
        }
        Txn t = new Txn();
        t.buySafeNo = "SM" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%08d", serial.incrementAndGet() % 100000000L);
        t.web = m.web;
        t.mn = price;
        // As with cards, an MIT payment is approved or declined by the paid flag only, not by
        // anything about the customer's wallet.
        t.respCode = paid ? "00" : "05";
        t.last4 = customer.length() >= 4 ? customer.substring(customer.length() - 4) : customer;
        transactions.put(t.buySafeNo, t);
        res.put("errorMessage", "");
        res.put("respCode", t.respCode);
        res.put("price", price);
        res.put("paymentString", "");
        if (paid) {
            res.put("merchantID", m.web);
            res.put("buysafeNo", t.buySafeNo);
            res.put("orderNo", req.optString("orderNo"));
            res.put("approvalCode", digits(6));
            res.put("chkValue", sha1(m.web + m.transPwd + t.buySafeNo + price + t.respCode));
            res.put("note1", req.optString("note1"));
            res.put("note2", req.optString("note2"));
            res.put("last4Cardno", t.last4);
        } else {
            res.put("respCode_msg", "Transaction declined");
        }
        return res;
    }

    // ---- helpers ----
    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    static String sha1(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
