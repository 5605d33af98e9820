// Stand-in for the app's backend server: an in-memory HTTP server for tests.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class BackendServer {
    private static final String RELOGIN = "登录已失效，请重新登录";

    private interface Handler {
        JsonElement handle(Map<String, String> form, JsonObject user);
    }

    private record Route(boolean needsUser, Handler handler) {
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final JsonObject catalogue;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Integer, JsonObject> users = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final HttpServer server;
    private int nextId = 1000;

    private BackendServer() throws IOException {
        try (var in = new InputStreamReader(BackendServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(in).getAsJsonObject();
        }
        open("api/v1/start", (f, u) -> catalogue.get("config"));
        open("api/v5/online_config", (f, u) -> catalogue.get("online_config"));
        open("api/v1/get_ad_config", (f, u) -> catalogue.get("ad_config"));
        open("api/v1/temporary_login", this::temporaryLogin);
        open("api/v1/send_code", this::sendCode);
        open("api/v1/login", this::login);
        auth("api/v1/me", (f, u) -> u);
        auth("api/v1/logout", this::logout);
        auth("api/v1/logoff", this::logoff);
        auth("api/v1/bind_email", this::bindEmail);
        auth("api/v1/unbind_email", (f, u) -> set(u, "email", ""));
        auth("api/v1/unbind_device", (f, u) -> set(u, "device_no", ""));
        auth("api/v1/user_vip_transfer", this::vipTransfer);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
    }

    public static BackendServer start() {
        try {
            BackendServer backend = new BackendServer();
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    private void open(String path, Handler handler) {
        routes.put(path, new Route(false, handler));
    }

    private void auth(String path, Handler handler) {
        routes.put(path, new Route(true, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            Route route = routes.get(exchange.getRequestURI().getPath().replaceFirst("^/+", ""));
            if (route == null || !"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(route == null ? 404 : 405, -1);
                return;
            }
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            JsonObject body = new JsonObject();
            synchronized (this) {
                try {
                    JsonObject user = auth != null && auth.startsWith("Bearer ") ? userOf(auth.substring(7).trim()) : null;
                    if (route.needsUser() && user == null) throw new Fail(4001, RELOGIN);
                    JsonElement data = route.handler().handle(form, user);
                    body.addProperty("code", 200);
                    body.addProperty("msg", "success");
                    body.add("data", data == null ? JsonNull.INSTANCE : data.deepCopy());
                } catch (Fail e) {
                    body.addProperty("code", e.code);
                    body.addProperty("msg", e.getMessage());
                    body.add("data", JsonNull.INSTANCE);
                }
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private JsonObject userOf(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private static String required(Map<String, String> form, String key) {
        String value = form.get(key);
        if (value == null || value.isBlank()) throw new Fail(400, "缺少参数" + key);
        return value;
    }

    private static JsonObject set(JsonObject user, String key, String value) {
        user.addProperty(key, value);
        return user;
    }

    private JsonObject newUser(int loginType, String phone) {
        int id = nextId++;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("user_no", String.valueOf(id));
        user.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        user.addProperty("login_type", loginType);
        user.addProperty("phone", phone);
        user.addProperty("is_bind_phone", phone.isEmpty() ? 0 : 1);
        user.addProperty("name", "用户" + id);
        user.addProperty("nickname", "用户" + id);
        for (String key : new String[]{"device_no", "email", "open_vip_content", "token", "vip_end", "vip_name", "wx_openid", "wx_unionid"}) {
            user.addProperty(key, "");
        }
        user.addProperty("vip_level", 0);
        user.addProperty("vip_remain_day", "0");
        user.addProperty("is_comic_bixue", 0);
        users.put(id, user);
        return user;
    }

    private JsonObject issueToken(JsonObject user) {
        tokens.remove(user.get("token").getAsString());
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("id").getAsInt());
        return set(user, "token", token);
    }

    private JsonElement temporaryLogin(Map<String, String> form, JsonObject current) {
        required(form, "productNum");
        return issueToken(newUser(1, ""));
    }

    private JsonElement sendCode(Map<String, String> form, JsonObject current) {
        String phone = form.getOrDefault("phone", "");
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("send_code " + phone + " " + code);
        return null;
    }

    private JsonElement login(Map<String, String> form, JsonObject current) {
        String type = form.getOrDefault("type", "");
        if (type.equals("3")) throw new Fail(400, "暂不支持微信登录");
        if (!type.equals("2")) throw new Fail(400, "不支持的登录方式");
        String phone = required(form, "phone");
        if (!required(form, "code").equals(codes.get(phone))) throw new Fail(400, "验证码错误");
        JsonObject user = users.values().stream()
                .filter(u -> u.get("login_type").getAsInt() == 2 && u.get("phone").getAsString().equals(phone))
                .findFirst().orElseGet(() -> newUser(2, phone));
        return issueToken(user);
    }

    private JsonElement logout(Map<String, String> form, JsonObject user) {
        tokens.remove(user.get("token").getAsString());
        set(user, "token", "");
        return null;
    }

    private JsonElement logoff(Map<String, String> form, JsonObject user) {
        tokens.remove(user.get("token").getAsString());
        users.remove(user.get("id").getAsInt());
        return null;
    }

    private JsonElement bindEmail(Map<String, String> form, JsonObject user) {
        String email = form.getOrDefault("email", "");
        if (!email.contains("@")) throw new Fail(400, "邮箱格式错误");
        return set(user, "email", email);
    }

    private JsonElement vipTransfer(Map<String, String> form, JsonObject user) {
        String deviceNo = required(form, "deviceNo");
        JsonObject old;
        try {
            old = users.get(Integer.parseInt(required(form, "oldUid")));
        } catch (NumberFormatException e) {
            throw new Fail(400, "oldUid格式错误");
        }
        if (old == null || old == user) throw new Fail(400, "原账号不存在");
        for (String key : new String[]{"vip_level", "vip_end", "vip_remain_day", "vip_name"}) {
            user.add(key, old.get(key));
        }
        old.addProperty("vip_level", 0);
        old.addProperty("vip_end", "");
        old.addProperty("vip_remain_day", "0");
        old.addProperty("vip_name", "");
        return set(user, "device_no", deviceNo);
    }
}
