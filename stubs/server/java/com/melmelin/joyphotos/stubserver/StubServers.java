// Stub-server frame: one JDK HttpServer on 127.0.0.1 standing in for the shop server, the photo gallery and the payment gateway.
package com.melmelin.joyphotos.stubserver;

import com.melmelin.joyphotos.util.AppConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * One loopback HttpServer for all stand-in servers, with in-memory state.
 * <p>
 * Areas: every class in this package that implements {@link Area} is found when the server starts
 * and its {@code register} is called; it adds its handlers with one line each:
 * <pre>
 *   public class ShopServer implements StubServers.Area {
 *       public void register(StubServers s) {
 *           s.handle("/api/coupon", exchange -&gt; s.json(exchange, "{...}"));
 *       }
 *   }
 * </pre>
 * State shared between requests goes in {@link #state()} (cleared by {@link #reset()}).
 * <p>
 * {@link #start()} listens on the port of the app's server setting (system property
 * {@code joyphotos.server}, default http://127.0.0.1:18080). Tests use {@link #startForTest()},
 * which takes a free port and points the setting at it, so parallel test runs do not collide.
 */
public final class StubServers {

    /** A group of handlers (shop server, photo gallery, payment gateway ...). */
    public interface Area {
        void register(StubServers server);
    }

    private static StubServers running;

    private final HttpServer httpServer;
    private final Map<String, Object> state = new ConcurrentHashMap<String, Object>();

    private StubServers(int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        httpServer.setExecutor(Executors.newCachedThreadPool());
        for (Area area : findAreas()) {
            area.register(this);
        }
        httpServer.start();
    }

    /** Starts the servers (once) on the port of the server setting. */
    public static synchronized StubServers start() throws IOException {
        if (running == null) {
            running = new StubServers(URI.create(AppConstants.getServer()).getPort());
        }
        return running;
    }

    /** Starts the servers (once) on a free port and points the server setting at them. */
    public static synchronized StubServers startForTest() throws IOException {
        if (running == null) {
            running = new StubServers(0);
        }
        // Set on every call: a test that ran before may have cleared the setting.
        System.setProperty(AppConstants.SERVER_PROPERTY, running.baseUrl());
        running.reset();
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.httpServer.stop(0);
            running = null;
        }
    }

    /** "http://127.0.0.1:port" of the running server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort();
    }

    /** Adds a handler for every request whose path starts with path. */
    public void handle(String path, HttpHandler handler) {
        httpServer.createContext(path, exchange -> {
            try {
                handler.handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                respond(exchange, 500, "text/plain", String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
    }

    /** In-memory state of all areas. */
    public Map<String, Object> state() {
        return state;
    }

    public void reset() {
        state.clear();
    }

    /** The query and (url-encoded form) body fields of the request. */
    public static Map<String, String> formParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body(exchange), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    public static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public void json(HttpExchange exchange, String json) throws IOException {
        respond(exchange, 200, "application/json; charset=UTF-8", json);
    }

    public static void respond(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        respond(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    public static void respond(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The Area classes of this package on the class path (compiled classes in a directory). */
    private static List<Area> findAreas() throws IOException {
        List<Area> areas = new ArrayList<Area>();
        String pkg = StubServers.class.getPackage().getName();
        Enumeration<URL> dirs = StubServers.class.getClassLoader().getResources(pkg.replace('.', '/'));
        Set<String> seen = new HashSet<String>();
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // A test's class loader may name the same directory twice; each area is registered once.
            if (!"file".equals(url.getProtocol()) || !seen.add(url.toString())) {
                continue;
            }
            File[] files = new File(URI.create(url.toString())).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName();
                if (!name.endsWith(".class") || name.contains("$")) {
                    continue;
                }
                try {
                    Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                    if (Area.class.isAssignableFrom(c) && !c.isInterface()) {
                        areas.add((Area) c.getDeclaredConstructor().newInstance());
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IOException("cannot start stub area " + name, e);
                }
            }
        }
        return areas;
    }
}
