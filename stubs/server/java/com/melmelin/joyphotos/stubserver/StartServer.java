// Stub shop server, start-screen part: banner images and the push-register endpoint (state in memory).
package com.melmelin.joyphotos.stubserver;

import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StartServer implements StubServers.Area {

    /** state() key: device id -> push token, as registered. */
    public static final String REGISTERED_DEVICES = "start.registeredDevices";

    private static final Pattern BANNER = Pattern.compile("/images/banner_(\\d+)\\.png");
    private static final Color[] BANNER_COLORS = {
            new Color(0x7E, 0x57, 0xC2), new Color(0x3F, 0x7F, 0xBF), new Color(0x4C, 0xA6, 0x6B)};

    @Override
    public void register(StubServers s) {
        s.handle("/images/", exchange -> banner(exchange));
        s.handle("/api/register_device", exchange -> registerDevice(s, exchange));
    }

    /** A banner picture: one solid colour per banner number. */
    private void banner(HttpExchange exchange) throws IOException {
        Matcher m = BANNER.matcher(exchange.getRequestURI().getPath());
        if (!m.matches()) {
            StubServers.respond(exchange, 404, "text/plain", "no such image");
            return;
        }
        int n = Integer.parseInt(m.group(1));
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(BANNER_COLORS[(n - 1 + BANNER_COLORS.length) % BANNER_COLORS.length]);
        g.fillRect(0, 0, 360, 640);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        StubServers.respond(exchange, 200, "image/png", out.toByteArray());
    }

    /** Stores device_id -> android_fcm_token; both must be sent. */
    @SuppressWarnings("unchecked")
    private void registerDevice(StubServers s, HttpExchange exchange) throws IOException {
        Map<String, String> params = StubServers.formParams(exchange);
        String deviceId = params.get("device_id");
        String token = params.get("android_fcm_token");
        if (!"POST".equals(exchange.getRequestMethod()) || deviceId == null || token == null) {
            StubServers.respond(exchange, 400, "text/plain", "device_id and android_fcm_token required");
            return;
        }
        Map<String, String> devices = (Map<String, String>) s.state()
                .computeIfAbsent(REGISTERED_DEVICES, k -> new ConcurrentHashMap<String, String>());
        devices.put(deviceId, token);
        StubServers.respond(exchange, 200, "text/plain", "ok");
    }
}
