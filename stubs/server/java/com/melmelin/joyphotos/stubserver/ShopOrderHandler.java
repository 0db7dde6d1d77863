// Stub server: small working replacement of the shop server's coupon and create-order calls (checkout), state in memory.
package com.melmelin.joyphotos.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;

/**
 * Shop-server calls of the checkout screen: coupon look-up by code (the share coupons fb12, wx12 and
 * qq12 give 12 free prints; other codes are added by {@link #addCoupon}) and order creation, which
 * stores the order with its lines after checking that the user is a gallery user and that every
 * line's photo was uploaded to the gallery. Each coupon's picture is served under /images/coupon/. Shop answers carry stat "200" on success.
 */
public class ShopOrderHandler implements HttpHandler, StubServers.Area {

    public static final String COUPON = "coupon";
    public static final String CREATE_ORDER = "create_order_with_username";
    public static final String COUPON_IMAGE = "/images/coupon/";

    /** A stored order: the fields sent and its lines (one per photo). */
    public static class Order {
        public int id;
        public Map<String, String> fields;
        public List<Map<String, String>> lines = new ArrayList<Map<String, String>>();
    }

    private final Gson gson = new Gson();
    private StubServers server;

    @Override
    public void register(StubServers server) {
        this.server = server;
        server.handle("/api/" + COUPON, this);
        server.handle("/api/" + CREATE_ORDER, this);
        server.handle(COUPON_IMAGE, exchange -> {
            String path = exchange.getRequestURI().getPath();
            String code = path.substring(COUPON_IMAGE.length()).replace(".png", "");
            if (!coupons(server).containsKey(code)) {
                StubServers.respond(exchange, 404, "text/plain", "no such coupon");
                return;
            }
            StubServers.respond(exchange, 200, "image/png", couponImage(code));
        });
    }

    /** The coupon's picture: a plain banner in a colour of its own. */
    private static byte[] couponImage(String code) throws IOException {
        BufferedImage image = new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFF000000 | (code.hashCode() & 0x7F7F7F)));
        g.fillRect(0, 0, 320, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The shop's coupons by code; a fresh state holds the share coupons. */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, String>> coupons(StubServers server) {
        synchronized (server) {
            Map<String, Map<String, String>> coupons = (Map<String, Map<String, String>>) server.state().get("shop.coupons");
            if (coupons == null) {
                coupons = new ConcurrentHashMap<String, Map<String, String>>();
                server.state().put("shop.coupons", coupons);
                for (String code : new String[]{"fb12", "wx12", "qq12"}) {
                    addCoupon(server, code, 12, 0, 0, "12 free prints for sharing");
                }
            }
            return coupons;
        }
    }

    public static void addCoupon(StubServers server, String code, double freePieces, double amount, double shipping, String description) {
        Map<String, String> coupon = new LinkedHashMap<String, String>();
        coupon.put("code", code);
        coupon.put("discount_pic_pcs", String.valueOf(freePieces));
        coupon.put("discount_pic_amt", String.valueOf(amount));
        coupon.put("discount_ship_amt", String.valueOf(shipping));
        coupon.put("img_url", server.baseUrl() + COUPON_IMAGE + code + ".png");
        coupon.put("description", description);
        coupons(server).put(code, coupon);
    }

    /** Orders in the order they were created. */
    @SuppressWarnings("unchecked")
    public static List<Order> orders(StubServers server) {
        return (List<Order>) server.state().computeIfAbsent("shop.orders", k -> new CopyOnWriteArrayList<Order>());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubServers.formParams(exchange);
        String path = exchange.getRequestURI().getPath();
        Object answer = path.endsWith(CREATE_ORDER) ? createOrder(params) : coupon(params.get("code"));
        server.json(exchange, gson.toJson(answer));
    }

    private Object coupon(String code) {
        Map<String, String> coupon = code == null ? null : coupons(server).get(code);
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        if (coupon == null) {
            return shop("404", list);
        }
        list.add(coupon);
        return shop("200", list);
    }

    private Object createOrder(Map<String, String> params) {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        String number = params.get("order_number");
        if (number == null || number.length() == 0 || !PhotoServerHandler.users(server).containsKey(String.valueOf(params.get("username")))) {
            return shop("400", result);
        }
        Order order = new Order();
        order.fields = params;
        try {
            JsonArray lines = JsonParser.parseString(params.get("order_detail_json")).getAsJsonArray();
            for (JsonElement element : lines) {
                JsonObject line = element.getAsJsonObject();
                Map<String, String> stored = new LinkedHashMap<String, String>();
                for (String key : line.keySet()) {
                    stored.put(key, line.get(key).isJsonNull() ? null : line.get(key).getAsString());
                }
                PhotoServerHandler.Image image = PhotoServerHandler.images(server).get(Integer.parseInt(stored.get("photo_id")));
                if (image == null) {
                    return shop("404", result);
                }
                order.lines.add(stored);
            }
        } catch (RuntimeException e) {
            return shop("400", result);
        }
        synchronized (server) {
            order.id = orders(server).size() + 1;
            orders(server).add(order);
        }
        result.put("order_id", order.id);
        return shop("200", result);
    }

    /** A shop answer: stat ("200" on success) and result. */
    static Map<String, Object> shop(String stat, Object result) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("stat", stat);
        answer.put("result", result);
        return answer;
    }
}
