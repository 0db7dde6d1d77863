// Stub server: small working replacement of the photo-gallery web service (pwg.* web API and its password page), users and sessions in memory.
package com.melmelin.joyphotos.stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * The gallery's web service: {@code method=pwg.*} calls posted as forms, with a session cookie
 * ({@code pwg_id}) that carries the signed-in user and the session's pwg_token; and the
 * lost-password page, answered as HTML with an "infos" or "errors" block. Signed-in users create
 * albums and upload images into them (multipart pwg.images.addSimple); the files are served back
 * under /piwigo/upload/. Users, sessions and the
 * mails the service would send (passwords, reset links) live in the frame's state, so each test
 * starts with only the administrator account.
 */
public class PhotoServerHandler implements HttpHandler, StubServers.Area {

    public static final String COOKIE = "pwg_id";
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    /** A gallery user. */
    public static class User {
        public int id;
        public String username;
        public String password;
        public String email;
    }

    /** A browser session: who is signed in (null = guest) and its token for write calls. */
    static class Session {
        String username;
        String pwgToken;
    }

    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private StubServers server;

    @Override
    public void register(StubServers server) {
        this.server = server;
        server.handle("/piwigo/", this);
    }

    /** The gallery's users by name; a fresh state holds the administrator account the app signs in with. */
    @SuppressWarnings("unchecked")
    public static Map<String, User> users(StubServers server) {
        synchronized (server) {
            Map<String, User> users = (Map<String, User>) server.state().get("photo.users");
            if (users == null) {
                users = new ConcurrentHashMap<String, User>();
                server.state().put("photo.users", users);
                addUser(server, "appadmin", "ADMIN_PASSWORD_PLACEHOLDER", "");
            }
            return users;
        }
    }

    /** Mails sent by the gallery, "to: text". */
    @SuppressWarnings("unchecked")
    public static List<String> mails(StubServers server) {
        return (List<String>) server.state().computeIfAbsent("photo.mails", k -> new CopyOnWriteArrayList<String>());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Session> sessions() {
        return (Map<String, Session>) server.state().computeIfAbsent("photo.sessions", k -> new ConcurrentHashMap<String, Session>());
    }

    public static User addUser(StubServers server, String username, String password, String email) {
        synchronized (server) {
            Map<String, User> users = users(server);
            User user = new User();
            user.id = users.size() + 1;
            user.username = username;
            // The password is kept exactly as given, in plain text, and login compares it with
            // equals; Piwigo instead stores a hash of the password and checks against that hash.
            user.password = password;
            user.email = email;
            users.put(username, user);
            return user;
        }
    }

    public static User findUser(StubServers server, int id) {
        for (User user : users(server).values()) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/piwigo/upload/")) {
            Image image = imageByPath(server, exchange.getRequestURI().getPath());
            if (image == null) {
                StubServers.respond(exchange, 404, "text/plain", "not found");
            } else {
                StubServers.respond(exchange, 200, "image/jpeg", image.data);
            }
            return;
        }
        Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
        Map<String, String> params = StubServers.formParams(exchange);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(type, StubServers.body(exchange), params, files);
        }
        Session session = session(exchange);
        if ("pwg.images.addSimple".equals(params.get("method"))) {
            server.json(exchange, gson.toJson(addImage(params, files.get("image"), session)));
            return;
        }
        if (exchange.getRequestURI().getPath().endsWith("/password.php")) {
            StubServers.respond(exchange, 200, "text/html; charset=UTF-8", resetPassword(params));
            return;
        }
        Object answer = call(params.get("method"), params, session);
        server.json(exchange, gson.toJson(answer));
    }

    /** One pwg.* method; the answer is the service's {stat, result} or {stat, err, message}. */
    protected Object call(String method, Map<String, String> params, Session session) {
        if ("pwg.session.login".equals(method)) {
            User user = users(server).get(String.valueOf(params.get("username")));
            if (user == null || !user.password.equals(params.get("password"))) {
                return fail(999, "Invalid username/password");
            }
            session.username = user.username;
            return ok(Boolean.TRUE);
        }
        if ("pwg.session.getStatus".equals(method)) {
            Map<String, Object> status = new LinkedHashMap<String, Object>();
            status.put("username", session.username == null ? "guest" : session.username);
            status.put("status", "appadmin".equals(session.username) ? "webmaster" : session.username == null ? "guest" : "normal");
            status.put("pwg_token", session.pwgToken);
            // Only username, status and pwg_token are answered here, whereas Piwigo's
            // pwg.session.getStatus also returns fields such as theme, language and version. Only
            // the name appadmin is reported as webmaster, while any other signed-in user is
            // reported as normal.
            return ok(status);
        }
        if ("pwg.users.add".equals(method)) {
            if (!session.pwgToken.equals(params.get("pwg_token"))) {
                return fail(403, "Invalid security token");
            }
            String username = params.get("username");
            String email = params.get("email") == null ? "" : params.get("email");
            if (username == null || username.length() == 0) {
                return fail(1003, "請輸入用戶名");
            }
            if (users(server).containsKey(username)) {
                return fail(1003, "用戶名已存在");
            }
            if (email.length() > 0 && !EMAIL.matcher(email).matches()) {
                return fail(1003, "郵件地址格式必須符合標準郵件地址格式 xxx@yyy.eee (例如 : jack@altern.org)");
            }
            for (User other : users(server).values()) {
                if (email.length() > 0 && email.equalsIgnoreCase(other.email)) {
                    return fail(1003, "郵箱地址已存在");
                }
            }
            String password = params.get("password");
            if (password == null || !password.equals(params.get("password_confirm"))) {
                return fail(1003, "密碼確認錯誤");
            }
            User user = addUser(server, username, password, email);
            if ("true".equals(params.get("send_password_by_mail")) && email.length() > 0) {
                mail(email, "username " + username + ", password " + password);
            }
            Map<String, Object> added = new LinkedHashMap<String, Object>();
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            list.add(userInfo(user));
            added.put("users", list);
            return ok(added);
        }
        if ("pwg.users.setInfo".equals(method)) {
            if (!session.pwgToken.equals(params.get("pwg_token"))) {
                return fail(403, "Invalid security token");
            }
            User user = null;
            try {
                user = findUser(server, Integer.parseInt(params.get("user_id")));
            } catch (RuntimeException e) {
                // not a number: no such user
            }
            if (user == null) {
                return fail(1004, "This user does not exist");
            }
            if (params.get("password") != null) {
                user.password = params.get("password");
            }
            if (params.get("email") != null) {
                user.email = params.get("email");
            }
            Map<String, Object> changed = new LinkedHashMap<String, Object>();
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            list.add(userInfo(user));
            changed.put("users", list);
            return ok(changed);
        }
        if ("pwg.categories.add".equals(method)) {
            if (session.username == null) {
                return fail(401, "Access denied");
            }
            String name = params.get("name");
            if (name == null || name.length() == 0) {
                return fail(1003, "Invalid parameters");
            }
            Album album = new Album();
            synchronized (server) {
                album.id = albums(server).size() + 1;
                album.name = name;
                // Only name and status are read from the request; the other arguments that
                // Piwigo's pwg.categories.add accepts, such as parent or comment, are ignored, so
                // every album here is a top-level album.
                album.status = "private".equals(params.get("status")) ? "private" : "public";
                albums(server).put(album.id, album);
            }
            Map<String, Object> added = new LinkedHashMap<String, Object>();
            added.put("info", "Virtual album added");
            added.put("id", album.id);
            return ok(added);
        }
        return fail(501, "Method name is not valid");
    }

    /** An album (category) of the gallery. */
    public static class Album {
        public int id;
        public String name;
        public String status;
    }

    /** An uploaded image: its album, name, tags and file. */
    public static class Image {
        public int id;
        public int category;
        public String name;
        public String tags;
        public String url;
        public byte[] data;
    }

    /** The gallery's albums by id. */
    @SuppressWarnings("unchecked")
    public static Map<Integer, Album> albums(StubServers server) {
        return (Map<Integer, Album>) server.state().computeIfAbsent("photo.albums", k -> new ConcurrentHashMap<Integer, Album>());
    }

    /** The gallery's images by id. */
    @SuppressWarnings("unchecked")
    public static Map<Integer, Image> images(StubServers server) {
        return (Map<Integer, Image>) server.state().computeIfAbsent("photo.images", k -> new ConcurrentHashMap<Integer, Image>());
    }

    /** pwg.images.addSimple: a signed-in user adds an image file to an existing album. */
    private Object addImage(Map<String, String> params, byte[] file, Session session) {
        if (session.username == null) {
            return fail(401, "Access denied");
        }
        int category;
        try {
            category = Integer.parseInt(params.get("category"));
        } catch (RuntimeException e) {
            return fail(1003, "Invalid parameters");
        }
        if (!albums(server).containsKey(category)) {
            return fail(1003, "Invalid category");
        }
        if (file == null || file.length == 0) {
            return fail(1003, "Invalid image");
        }
        Image image = new Image();
        synchronized (server) {
            image.id = images(server).size() + 1;
            image.category = category;
            image.name = params.get("name");
            image.tags = params.get("tags");
            // Each file is served at upload/<id>.jpg and always with the image/jpeg type, whatever
            // was uploaded; Piwigo stores uploads under dated subfolders of upload/ with generated
            // file names.
            image.url = server.baseUrl() + "/piwigo/upload/" + image.id + ".jpg";
            image.data = file;
            images(server).put(image.id, image);
        }
        Map<String, Object> added = new LinkedHashMap<String, Object>();
        added.put("image_id", image.id);
        added.put("url", image.url);
        return ok(added);
    }

    private static Image imageByPath(StubServers server, String path) {
        try {
            return images(server).get(Integer.parseInt(path.substring(path.lastIndexOf('/') + 1).replace(".jpg", "")));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Splits a multipart/form-data body: text parts into params, file parts into files. */
    static void multipart(String contentType, byte[] body, Map<String, String> params, Map<String, byte[]> files) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(boundary);
        while (at >= 0) {
            int headerStart = at + boundary.length() + 2;
            int headerEnd = text.indexOf("\r\n\r\n", headerStart);
            int next = text.indexOf("\r\n" + boundary, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = text.substring(headerStart, headerEnd);
            byte[] value = Arrays.copyOfRange(body, headerEnd + 4, next);
            String name = attribute(headers, "name");
            if (attribute(headers, "filename") != null) {
                files.put(name, value);
            } else if (name != null) {
                params.put(name, new String(value, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    /** The lost-password form: a known user name or email gets a reset mail. */
    private String resetPassword(Map<String, String> params) {
        String name = params.get("username_or_email");
        User found = null;
        for (User user : users(server).values()) {
            if (name != null && name.length() > 0 && (name.equals(user.username) || name.equalsIgnoreCase(user.email))) {
                found = user;
            }
        }
        if (found == null || found.email == null || found.email.length() == 0) {
            return "<html><body><div class=\"errors\"><ul><li>無效的用戶名稱或電子郵件</li></ul></div></body></html>";
        }
        mail(found.email, "password reset key " + token());
        return "<html><body><div class=\"infos\"><ul><li>檢查您的電子郵件並前往確認連結</li></ul></div></body></html>";
    }

    private void mail(String to, String text) {
        mails(server).add(to + ": " + text);
    }

    private Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("id", user.id);
        info.put("username", user.username);
        info.put("email", user.email);
        return info;
    }

    static Map<String, Object> ok(Object result) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("stat", "ok");
        answer.put("result", result);
        return answer;
    }

    static Map<String, Object> fail(int err, String message) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("stat", "fail");
        answer.put("err", err);
        answer.put("message", message);
        return answer;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** The session named by the request's cookie, or a new one announced with Set-Cookie. */
    private Session session(HttpExchange exchange) {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String part : header.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(COOKIE) && sessions().containsKey(kv[1])) {
                        return sessions().get(kv[1]);
                    }
                }
            }
        }
        Session session = new Session();
        session.pwgToken = token();
        String id = token();
        sessions().put(id, session);
        exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + id + "; Path=/");
        return session;
    }
}
