// Stub server: small working replacement of the shop server's member, SMS-code, promo-total and suggested-product calls, state in memory.
package com.melmelin.joyphotos.stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.util.PhotoSizeDataDep;
import com.melmelin.joyphotos.util.PhotoSizeDataTw;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.melmelin.joyphotos.stubserver.ShopOrderHandler.shop;

/**
 * Shop-server calls of the cart and sign-in screens, told apart by the last part of the path:
 * member profiles (looked up by the gallery user name, so it shares {@link PhotoServerHandler}'s
 * users), SMS codes (the code sent to each mobile is kept, see {@link #smsCodes}, and checked for
 * {@link #SMS_CODE_LIFE_MS}, the screen's countdown), promo totals and
 * suggested products computed from the order_detail_summary sent, priced from the shop's catalogue
 * (the app's print-size tables). Shop answers carry stat "200" on success.
 */
public class CartShopHandler implements HttpHandler, StubServers.Area {

    /**
     * register must run before any call reaches handle, since every call goes through the
     * StubServers it stores; all six paths lead to this one handler, which picks the call by the
     * path's last segment and writes back the Gson form of the answer. State lives in the server's
     * shared state map, so profiles and codes last as long as that server and other areas can
     * reach them. check_sms_verify only succeeds for a mobile that went through push_sms_verify,
     * and get_user_info_by_name only finds a member after user_info_add stored a profile for that
     * gallery user's id.
     */
    public static final String GET_USER_INFO_BY_NAME = "get_user_info_by_name";
    public static final String USER_INFO_ADD = "user_info_add";
    public static final String PUSH_SMS_VERIFY = "push_sms_verify";
    public static final String CHECK_SMS_VERIFY = "check_sms_verify";
    public static final long SMS_CODE_LIFE_MS = 60000;
    public static final String CALCULATE_PROMO_TOTAL_AMT = "calculate_promo_total_amt";
    public static final String SUGGEST_PRODUCTS = "suggest_products";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private StubServers server;

    @Override
    public void register(StubServers server) {
        this.server = server;
        for (String call : new String[]{GET_USER_INFO_BY_NAME, USER_INFO_ADD, PUSH_SMS_VERIFY, CHECK_SMS_VERIFY, CALCULATE_PROMO_TOTAL_AMT, SUGGEST_PRODUCTS}) {
            server.handle("/api/" + call, this);
        }
    }

    /** Member profiles by gallery user id. */
    @SuppressWarnings("unchecked")
    public static Map<Integer, Map<String, String>> profiles(StubServers server) {
        return (Map<Integer, Map<String, String>>) server.state().computeIfAbsent("shop.profiles", k -> new ConcurrentHashMap<Integer, Map<String, String>>());
    }

    /** The last code sent by SMS to each mobile number. */
    @SuppressWarnings("unchecked")
    public static Map<String, String> smsCodes(StubServers server) {
        return (Map<String, String>) server.state().computeIfAbsent("shop.smsCodes", k -> new ConcurrentHashMap<String, String>());
    }

    /** When each code was sent, by mobile + " " + code. */
    @SuppressWarnings("unchecked")
    private Map<String, Long> smsSent() {
        return (Map<String, Long>) server.state().computeIfAbsent("shop.smsSent", k -> new ConcurrentHashMap<String, Long>());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubServers.formParams(exchange);
        String path = exchange.getRequestURI().getPath();
        String call = path.substring(path.lastIndexOf('/') + 1);
        Object answer;
        if (call.startsWith(GET_USER_INFO_BY_NAME)) {
            answer = getUserInfoByName(params);
        } else if (call.startsWith(USER_INFO_ADD)) {
            answer = userInfoAdd(params);
        } else if (call.startsWith(PUSH_SMS_VERIFY)) {
            answer = pushSmsVerify(params);
        } else if (call.startsWith(CHECK_SMS_VERIFY)) {
            answer = checkSmsVerify(params);
        } else if (call.startsWith(CALCULATE_PROMO_TOTAL_AMT)) {
            answer = calculatePromoTotalAmt(params);
        } else if (call.startsWith(SUGGEST_PRODUCTS)) {
            answer = suggestProducts(params);
        } else {
            answer = shop("404", "no such call");
        }
        server.json(exchange, gson.toJson(answer));
    }

    private Object getUserInfoByName(Map<String, String> params) {
        PhotoServerHandler.User user = PhotoServerHandler.users(server).get(String.valueOf(params.get("username")));
        Map<String, String> profile = user == null ? null : profiles(server).get(user.id);
        if (profile == null) {
            // no member of that name: the result is a message, not a member list
            return shop("404", "user not found");
        }
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        list.add(profile);
        return shop("200", list);
    }

    private Object userInfoAdd(Map<String, String> params) {
        int userId;
        try {
            userId = Integer.parseInt(params.get("user_id"));
        } catch (RuntimeException e) {
            return shop("400", "user_id");
        }
        PhotoServerHandler.User user = PhotoServerHandler.findUser(server, userId);
        if (user == null) {
            return shop("404", "user not found");
        }
        Map<String, String> profile = new LinkedHashMap<String, String>();
        profile.put("user_id", String.valueOf(userId));
        profile.put("username", user.username);
        profile.put("first_name", params.get("first_name"));
        profile.put("last_name", params.get("last_name"));
        profile.put("mail_address", params.get("email"));
        profile.put("tel", params.get("tel"));
        profile.put("mobile", params.get("mobile"));
        for (String key : new String[]{"zipcode", "country", "city", "county", "address", "address2", "birthday", "type", "device_id", "last_4_card_no", "dist3"}) {
            profile.put(key, params.get(key));
        }
        profiles(server).put(userId, profile);
        return shop("200", profile);
    }

    private Object pushSmsVerify(Map<String, String> params) {
        String mobile = params.get("mobile");
        if (mobile == null || mobile.length() == 0) {
            return PhotoServerHandler.fail(409, "未填寫手機號碼！參數：mobile");
        }
        if (!mobile.matches("\\+?[0-9]{8,15}")) {
            return PhotoServerHandler.fail(409, "請填寫正確的手機號碼");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes(server).put(mobile, code);
        smsSent().put(mobile + " " + code, System.currentTimeMillis());
        return PhotoServerHandler.ok(Boolean.TRUE);
    }

    private Object checkSmsVerify(Map<String, String> params) {
        String mobile = params.get("mobile");
        String verify = params.get("verify");
        if (mobile == null || mobile.length() == 0) {
            return PhotoServerHandler.fail(409, "未填寫手機號碼！參數：mobile");
        }
        if (verify == null || verify.length() == 0) {
            return PhotoServerHandler.fail(409, "未填寫手機驗證碼！參數：verify");
        }
        String last = smsCodes(server).get(mobile);
        if (last == null) {
            return PhotoServerHandler.fail(409, "查無手機對應驗證碼");
        }
        Long sent = smsSent().get(mobile + " " + verify);
        if (sent == null) {
            return PhotoServerHandler.fail(409, "驗證碼錯誤");
        }
        if (!verify.equals(last) || System.currentTimeMillis() - sent > SMS_CODE_LIFE_MS) {
            // replaced by a newer code, or older than the countdown
            return PhotoServerHandler.fail(409, "驗證碼已過期，請重新傳送驗證碼");
        }
        return PhotoServerHandler.ok(Boolean.TRUE);
    }

    /** The coupon of the promo code (ShopOrderHandler's): free pieces in line order, then amount and shipping off, each floored at 0. */
    private Object calculatePromoTotalAmt(Map<String, String> params) {
        Map<String, String> coupon = ShopOrderHandler.coupons(server).getOrDefault(String.valueOf(params.get("promo_code")), new LinkedHashMap<String, String>());
        double free = number(coupon.get("discount_pic_pcs"));
        double original = 0;
        double charged = 0;
        double shipment = 0;
        for (Map<String, Object> line : summary(params)) {
            double quantity = number(line.get("quantity"));
            original += quantity * number(line.get("unit_price"));
            charged += Math.max(0, quantity - free) * number(line.get("unit_price"));
            free = Math.max(0, free - quantity);
            for (PhotoSizeData product : table(params)) {
                if (product.getId() == (int) number(line.get("photo_size_id")) && product.getShipment_cost() > shipment) {
                    shipment = product.getShipment_cost();
                }
            }
        }
        double discount = original + shipment - Math.max(0, charged - number(coupon.get("discount_pic_amt")))
                - Math.max(0, shipment - number(coupon.get("discount_ship_amt")));
        DecimalFormat df = new DecimalFormat("#.#");
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("total_original", original);
        result.put("total_disc", discount);
        result.put("shipment_amt", shipment);
        result.put("total_amt", original - discount + shipment);
        result.put("descript_html", "Subtotal " + df.format(original) + "<br>Discount " + df.format(discount)
                + "<br>Shipping " + df.format(shipment));
        return shop("200", result);
    }

    private Object suggestProducts(Map<String, String> params) {
        Set<Integer> inCart = new HashSet<Integer>();
        for (Map<String, Object> line : summary(params)) {
            inCart.add((int) number(line.get("photo_size_id")));
        }
        // catalogue products the order does not hold yet
        List<Map<String, Object>> suggestions = new ArrayList<Map<String, Object>>();
        for (PhotoSizeData product : table(params)) {
            if (!inCart.contains(product.getId()) && suggestions.size() < 3) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("id", product.getId());
                item.put("type", product.getType());
                item.put("is_printing_product", product.getIs_printing_product());
                item.put("name", product.getName());
                item.put("description", product.getDescription());
                item.put("special_price", product.getSpecial_price());
                item.put("shipment_cost", product.getShipment_cost());
                item.put("moq", product.getMoq());
                suggestions.add(item);
            }
        }
        return shop("200", suggestions);
    }

    private List<Map<String, Object>> summary(Map<String, String> params) {
        List<Map<String, Object>> lines = null;
        try {
            lines = gson.fromJson(params.get("order_detail_summary"), new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (RuntimeException e) {
            // unreadable summary: an empty order
        }
        return lines == null ? new ArrayList<Map<String, Object>>() : lines;
    }

    private static double number(Object value) {
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The city's product table, as NavigationMain picks it: city 1 the Tw table, any other city the Dep table. */
    private static List<PhotoSizeData> table(Map<String, String> params) {
        return "1".equals(params.get("city_id")) ? PhotoSizeDataTw.getPhotoSizeList() : PhotoSizeDataDep.getPhotoSizeList();
    }
}
