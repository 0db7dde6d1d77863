// Stand-in for the static map service that the payment library's receipt map calls: /maps/api/staticmap answers a plain PNG of the requested size.
package com.melmelin.joyphotos.stubserver;

import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MapServer implements StubServers.Area {

    @Override
    public void register(StubServers s) {
        s.handle("/maps/api/staticmap", exchange -> staticMap(exchange));
    }

    /** size=WxH: one solid land colour with a red marker dot in the middle (the requested centre). */
    private void staticMap(HttpExchange exchange) throws IOException {
        String[] size = StubServers.formParams(exchange).get("size").split("x");
        int w = Integer.parseInt(size[0]);
        int h = Integer.parseInt(size[1]);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xC8, 0xE6, 0xC9));
        g.fillRect(0, 0, w, h);
        int r = Math.max(3, Math.min(w, h) / 12);
        g.setColor(Color.RED);
        g.fillOval(w / 2 - r, h / 2 - r, 2 * r, 2 * r);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        StubServers.respond(exchange, 200, "image/png", out.toByteArray());
    }
}
