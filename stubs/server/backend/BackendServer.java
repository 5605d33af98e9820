// Stand-in for the app's backend server: an in-memory HTTP server for tests.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, List<Integer>> history = new HashMap<>();
    public final List<String> feedback = new ArrayList<>();
    private final HttpServer server;
    private int nextId = 1000;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        try (var in = BackendServer.class.getResourceAsStream("catalogue.json")) {
            catalogue = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", url())).getAsJsonObject();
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
        auth("api/v5/uploadfulicomplaint", (f, u) -> {
            feedback.add(required(f, "content") + "|" + f.getOrDefault("link_center", ""));
            return null;
        });
        for (String[] r : new String[][]{{"api/v1/get_kefu_config", "kefu"}, {"api/v2/gpt_common_question", "questions"},
                {"api/v1/get_service_list", "service_list"}, {"api/v2/menu_use", "menu_use"}, {"api/v5/vip_image", "vip_image"},
                {"api/v5/kefulink", "vip_image"}, {"api/v1/get_ly_config", "vip_pop"}, {"api/v5/is_period_subscribe", "period_subscribe"},
                {"api/v5/matting_banner_image", "vip_banners"}, {"api/v1/get_plan_info", "plans"}, {"api/v1/wang_update", "update"},
                {"api/v1/comic_banner", "comic_banner"}, {"api/v5/get_module_category", "categories"}, {"api/v1/comic_all_cate", "categories"}}) {
            open(r[0], (f, u) -> catalogue.get(r[1]));
        }
        auth("api/v1/pay_report", (f, u) -> null);
        auth("api/v9/buy_vip", this::buyVip);
        auth("api/v9/buy_comic_column", (f, u) -> order(u, f, catalogue.getAsJsonObject("comic_column")));
        auth("api/v1/find_order", (f, u) -> {
            JsonObject order = orders.get(required(f, "orderNo"));
            return order != null && order.get("status").getAsInt() == 1 ? order : JsonNull.INSTANCE;
        });
        auth("api/v1/get_order_list", this::orderList);
        open("api/v1/comic_list_index", (f, u) -> homeIndex());
        open("api/v1/comic_list_by_cate", (f, u) -> {
            int cid = Integer.parseInt(required(f, "cid"));
            List<JsonObject> list = comics().stream().filter(c -> c.get("cid").getAsInt() == cid).toList();
            JsonObject page = new JsonObject();
            page.add("list", page(list, f));
            return page;
        });
        open("api/v1/comic_detail", this::comicDetail);
        auth("api/v1/comic_history_by_user", (f, u) -> {
            JsonArray list = new JsonArray();
            history.getOrDefault(u.get("id").getAsInt(), List.of()).forEach(id -> list.add(comic(id)));
            return list;
        });
        auth("api/v1/comic_like", (f, u) -> {
            List<Integer> seen = history.getOrDefault(u.get("id").getAsInt(), List.of());
            int cid = seen.isEmpty() ? 2 : comic(seen.get(0)).get("cid").getAsInt();
            JsonArray list = new JsonArray();
            comics().stream().filter(c -> c.get("cid").getAsInt() == cid && !seen.contains(c.get("id").getAsInt())).forEach(list::add);
            return list;
        });
        server.createContext("/", this::serve);
        server.createContext("/img/", this::image);
        server.createContext("/h5/", this::page);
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

    /** For tests only: marks an order paid, which gives its user what it bought. */
    public synchronized void markPaid(String orderNo) {
        JsonObject order = orders.get(orderNo);
        order.addProperty("status", 1);
        JsonObject user = users.get(order.get("uid").getAsInt());
        if (order.has("vip_level")) {
            user.add("vip_level", order.get("vip_level"));
            user.add("vip_name", order.get("vip_name"));
            user.add("vip_remain_day", order.get("days"));
            user.addProperty("vip_end", LocalDateTime.now().plusDays(order.get("days").getAsInt()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        } else {
            user.addProperty("is_comic_bixue", 1);
        }
    }

    public synchronized List<String> orderNumbers() {
        return new ArrayList<>(orders.keySet());
    }

    private void open(String path, Handler handler) {
        routes.put(path, new Route(false, handler));
    }

    private void auth(String path, Handler handler) {
        routes.put(path, new Route(true, handler));
    }

    private List<JsonObject> comics() {
        List<JsonObject> list = new ArrayList<>();
        catalogue.getAsJsonArray("comics").forEach(c -> list.add(c.getAsJsonObject()));
        return list;
    }

    private JsonObject comic(int id) {
        return comics().stream().filter(c -> c.get("id").getAsInt() == id).findFirst().orElseThrow(() -> new Fail(400, "漫画不存在"));
    }

    private static JsonArray page(List<JsonObject> list, Map<String, String> form) {
        int page = Integer.parseInt(form.getOrDefault("current_page", "1"));
        int size = Integer.parseInt(form.getOrDefault("page_size", "10"));
        JsonArray out = new JsonArray();
        list.stream().skip((long) (page - 1) * size).limit(size).forEach(out::add);
        return out;
    }

    private JsonElement homeIndex() {
        JsonArray index = new JsonArray();
        for (JsonElement category : catalogue.getAsJsonArray("home_sections")) {
            JsonObject section = category.getAsJsonObject().deepCopy();
            JsonArray detail = new JsonArray();
            comics().stream().filter(c -> c.get("cid").equals(section.get("id"))).forEach(detail::add);
            section.add("detail_list", detail);
            index.add(section);
        }
        return index;
    }

    private JsonElement comicDetail(Map<String, String> form, JsonObject user) {
        JsonObject comic = comic(Integer.parseInt(required(form, "id"))).deepCopy();
        if (user != null) {
            List<Integer> seen = history.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>());
            seen.remove(comic.get("id"));
            seen.add(0, comic.get("id").getAsInt());
        }
        JsonArray chapters = new JsonArray();
        for (int i = 1; i <= comic.get("total").getAsInt(); i++) {
            JsonObject chapter = new JsonObject();
            chapter.addProperty("id", comic.get("id").getAsInt() * 100 + i);
            chapter.addProperty("name", "第" + i + "话");
            chapter.add("path", comic.get("path"));
            chapter.addProperty("total", comic.get("pages").getAsInt());
            chapter.addProperty("imgurl", url() + "img/" + comic.get("id").getAsInt() + "/" + i + "/");
            chapters.add(chapter);
        }
        comic.add("chapter", chapters);
        return comic;
    }

    private JsonElement buyVip(Map<String, String> form, JsonObject user) {
        String mealCode = form.getOrDefault("mealCode", "");
        for (JsonElement plan : catalogue.getAsJsonObject("plans").getAsJsonArray("price_config")) {
            JsonObject p = plan.getAsJsonObject();
            if (mealCode.isEmpty() ? p.get("is_default").getAsInt() == 1 : p.get("meal_code").getAsString().equals(mealCode)) {
                return order(user, form, p);
            }
        }
        throw new Fail(400, "套餐不存在");
    }

    private JsonObject order(JsonObject user, Map<String, String> form, JsonObject plan) {
        String orderNo = "NO" + System.nanoTime();
        JsonObject order = new JsonObject();
        order.addProperty("order_no", orderNo);
        order.addProperty("uid", user.get("id").getAsInt());
        order.addProperty("vip_name", plan.get("name").getAsString());
        order.addProperty("order_price", plan.get("price").getAsString());
        order.addProperty("pay_type", Integer.parseInt(form.getOrDefault("payType", "2")));
        order.addProperty("status", 0);
        order.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        order.addProperty("referer", url());
        order.addProperty("pay_form", url() + "h5/pay.html?order_no=" + orderNo);
        if (plan.has("level")) {
            order.add("vip_level", plan.get("level"));
            order.add("days", plan.get("days"));
        }
        JsonObject payUrl = new JsonObject();
        for (String key : new String[]{"appid", "partnerid", "prepayid", "timestamp", "noncestr", "package", "sign"}) {
            payUrl.addProperty(key, key.equals("prepayid") ? orderNo : "");
        }
        order.add("pay_url", payUrl);
        orders.put(orderNo, order);
        return order;
    }

    private JsonElement orderList(Map<String, String> form, JsonObject user) {
        boolean paidOnly = !form.containsKey("orderType");
        List<JsonObject> list = orders.values().stream()
                .filter(o -> o.get("uid").equals(user.get("id")) && (!paidOnly || o.get("status").getAsInt() == 1)).toList();
        int page = Integer.parseInt(form.getOrDefault("page", "1"));
        int size = Integer.parseInt(form.getOrDefault("pageSize", "10"));
        JsonObject result = new JsonObject();
        result.addProperty("total", list.size());
        JsonArray items = new JsonArray();
        list.stream().skip((long) (page - 1) * size).limit(size).forEach(items::add);
        result.add("list", items);
        return result;
    }

    private void image(HttpExchange exchange) throws IOException {
        try (exchange) {
            int rgb = exchange.getRequestURI().getPath().hashCode() & 0xFFFFFF;
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(90, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 120; y++) for (int x = 0; x < 90; x++) image.setRGB(x, y, rgb);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, out.size());
            exchange.getResponseBody().write(out.toByteArray());
        }
    }

    private void page(HttpExchange exchange) throws IOException {
        try (exchange) {
            String name = exchange.getRequestURI().getPath().substring(4);
            try (var file = BackendServer.class.getResourceAsStream(name)) {
                if (file != null) {
                    byte[] bytes = file.readAllBytes();
                    exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                    exchange.sendResponseHeaders(200, bytes.length);
                    exchange.getResponseBody().write(bytes);
                    return;
                }
            }
            JsonElement title = catalogue.getAsJsonObject("pages").get(name);
            if (title == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = ("<html><head><meta charset=\"utf-8\"><title>" + title.getAsString() + "</title></head><body><h3>"
                    + title.getAsString() + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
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
                    body.add("data", data == null ? new JsonArray() : data.deepCopy());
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
        return issueToken(newUser(0, ""));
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
                .filter(u -> u.get("login_type").getAsInt() == 1 && u.get("phone").getAsString().equals(phone))
                .findFirst().orElseGet(() -> newUser(1, phone));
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
