/*
 * Stand-in for the app's own server, which cannot be had. It listens on 127.0.0.1 only and answers
 * the app's Retrofit APIs (UserApi, CommonServerApi, MallApiService, MineApiService,
 * GroupApiService, KittehCoinApiService): every call is a POST with a JSON body, every answer is
 * the JSON of BaseResponse, {"code": ..., "message": ..., "data": ...}, where code "011000" is ok.
 * Answers come from the request and a small in-memory Store seeded from the data files beside it.
 * One endpoint is one Handler in the path map (see UserEndpoints); paths under /app/home/ need the
 * session of a login, but for the task configuration that the main screen asks on every start
 * (see MainEndpoints). Unknown paths are logged and answered with a not-ok code. A GET asks for a
 * page (the app's H5 pages, see page()); its query is recorded as its body. Every request is
 * recorded for the tests (requests()).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    public static final String OK = "011000";
    public static final String TOKEN_EXPIRED = "012000";
    /** Any refused request; the app shows the message. */
    public static final String FAIL = "0300000";
    public static final String NO_SUCH_PATH = "0300404";
    /** Name of the session cookie set at login (also accepted as a header). */
    public static final String TOKEN = "token";

    /** One endpoint: makes the answer of one call. */
    public interface Handler {
        Reply handle(Call call);
    }

    /** What a handler sees: the path, the JSON body, and the logged-in user (null if none). */
    public record Call(String path, JsonObject body, JsonObject user) {
        /** The body's field as text, or null when absent or empty. */
        public String text(String field) {
            JsonElement e = body.get(field);
            if (e == null || e.isJsonNull()) return null;
            String s = e.getAsString();
            return s.isEmpty() ? null : s;
        }

        /** The body's field as a whole number, or otherwise when absent or no number. */
        public int number(String field, int otherwise) {
            try {
                String s = text(field);
                return s == null ? otherwise : Integer.parseInt(s);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    /** The answer; data is turned into JSON by Gson. A session (set by a login) goes out as a cookie. */
    public record Reply(String code, String message, Object data, String session) {
        public Reply(String code, String message, Object data) {
            this(code, message, data, null);
        }

        public static Reply ok(Object data) {
            return new Reply(OK, "操作成功", data);
        }

        public static Reply fail(String message) {
            return new Reply(FAIL, message, null);
        }

        public Reply withSession(String token) {
            return new Reply(code, message, data, token);
        }
    }

    /** What a browser gets for a GET: status, content type and body, or a redirect to location. */
    public record Page(int status, String type, byte[] body, String location) {
        public static Page html(String html) {
            return new Page(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8), null);
        }
        public static Page redirect(String location) {
            return new Page(302, null, new byte[0], location);
        }
    }

    /** One page (a GET) under a path prefix; null when there is no such page. */
    public interface PageHandler {
        Page handle(URI uri);
    }

    /** A POST that is no JSON call (a form upload, see QiniuEndpoints): its content type and bytes. */
    public interface FormHandler {
        Page handle(String contentType, byte[] body);
    }

    /** One received request, as the tests see it. handled is false for unknown paths. */
    public record Request(String path, String body, boolean handled) {
        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, PageHandler> pages = new HashMap<>();
    private final Map<String, FormHandler> forms = new HashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Store store = Store.load();
    private HttpServer server;

    public BackendServer() {
        UserEndpoints.register(this, store);
        PasswordEndpoints.register(this, store);
        MainEndpoints.register(this, store);
        WithdrawEndpoints.register(this, store);
        ProfileEndpoints.register(this, store);
        MallEndpoints.register(this, store);
        AddressEndpoints.register(this, store);
        LinkEndpoints.register(this, store);
        InviteEndpoints.register(this, store);
        FavoriteEndpoints.register(this, store);
        OrderEndpoints.register(this, store);
        TaskEndpoints.register(this, store);
        MessageEndpoints.register(this, store);
        GroupEndpoints.register(this, store);
        KittehEndpoints.register(this, store);
        CouponEndpoints.register(this, store);
        JdPddEndpoints.register(this, store);
        GoodsDetailEndpoints.register(this, store);
        WebEndpoints.register(this, store);
        WidgetEndpoints.register(this, store);
        AccountEndpoints.register(this, store);
        PayEndpoints.register(this, store);
        CenterEndpoints.register(this, store);
        FansEndpoints.register(this, store);
        PartnerEndpoints.register(this, store);
        RedPacketEndpoints.register(this, store);
        ExchangeEndpoints.register(this, store);
        CouponTradeEndpoints.register(this, store);
        TaobaoEndpoints.register(this, store);
        SearchEndpoints.register(this, store);
        HomeEndpoints.register(this, store);
        TaoGiftEndpoints.register(this, store);
        SubsidyEndpoints.register(this, store);
        ExamineEndpoints.register(this, store);
        BrowseEndpoints.register(this, store);
        LifeServiceEndpoints.register(this, store);
        ChannelEndpoints.register(this, store);
        VipEndpoints.register(this, store);
        SuningEndpoints.register(this, store);
        KaolaEndpoints.register(this, store);
        DouyinEndpoints.register(this, store);
        LocalLifeEndpoints.register(this, store);
        QiniuEndpoints.register(this, store);
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Pages (GET) whose path starts with prefix, such as the H5 pages under /h5/. */
    public void page(String prefix, PageHandler handler) {
        pages.put(prefix, handler);
    }

    /** Form POSTs to path, answered like a page. */
    public void form(String path, FormHandler handler) {
        forms.put(path, handler);
    }

    /** Starts listening on 127.0.0.1:port; port 0 takes any free port (see port()). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        // The app's web pages are served here too; H5, their host, is given relative to this server.
        store.sysParams.addProperty("H5", baseUrl() + store.sysParams.get("H5").getAsString());
        // So are the pictures: QINIUYUN, their host, and the data's picture names point at /files/ here.
        store.sysParams.addProperty("QINIUYUN", baseUrl() + store.sysParams.get("QINIUYUN").getAsString());
        store.hostPictures(store.sysParams.get("QINIUYUN").getAsString());
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to give the app as its base host, e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Every request received so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** Forgets the requests received so far (the tests: a new test's app starts). */
    public void forgetRequests() {
        requests.clear();
    }

    /** The requests received on one path. */
    public List<Request> requests(String path) {
        return requests.stream().filter(r -> r.path().equals(path)).toList();
    }

    public Store store() {
        return store;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod())) {
            servePage(exchange);
            return;
        }
        FormHandler form = forms.get(path);
        if (form != null) {
            Page page = form.handle(exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody().readAllBytes());
            requests.add(new Request(path, "", true));
            exchange.getResponseHeaders().set("Content-Type", page.type());
            exchange.sendResponseHeaders(page.status(), page.body().length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(page.body());
            }
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Handler handler = handlers.get(path);
        requests.add(new Request(path, body, handler != null));
        Reply reply;
        if (handler == null) {
            System.out.println("[backend] no such endpoint: " + exchange.getRequestMethod() + " " + path + " " + body);
            reply = new Reply(NO_SUCH_PATH, "接口不存在: " + path, null);
        } else {
            reply = answer(exchange, path, body, handler);
        }
        byte[] out = toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private void servePage(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Page page = null;
        for (Map.Entry<String, PageHandler> e : pages.entrySet()) {
            if (uri.getPath().startsWith(e.getKey())) page = e.getValue().handle(uri);
        }
        // The pictures the app fetches (under /files/) are not the app's requests that the tests follow.
        if (!uri.getPath().startsWith("/files/")) {
            requests.add(new Request(uri.getPath(), uri.getRawQuery() == null ? "" : uri.getRawQuery(), page != null));
        }
        if (page == null) page = new Page(404, "text/plain;charset=UTF-8", "no such page".getBytes(StandardCharsets.UTF_8), null);
        if (page.type() != null) exchange.getResponseHeaders().set("Content-Type", page.type());
        if (page.location() != null) exchange.getResponseHeaders().set("Location", page.location());
        exchange.sendResponseHeaders(page.status(), page.body().length == 0 ? -1 : page.body().length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(page.body());
        }
    }

    private Reply answer(HttpExchange exchange, String path, String body, Handler handler) {
        JsonObject json;
        try {
            json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            System.out.println("[backend] body is no JSON object: " + path + " " + body);
            return Reply.fail("请求有误");
        }
        // A session is found by its token alone: the cookie set at login, or a "token" header
        // that carries it (the app's own header carries the user's id, which opens no session).
        JsonObject user = store.userByToken(cookie(exchange));
        if (user == null) user = store.userByToken(exchange.getRequestHeaders().getFirst(TOKEN));
        if (user == null && path.contains("/app/home/") && !path.equals(MainEndpoints.TASK_BASIC_SHARE)) {
            return new Reply(TOKEN_EXPIRED, "登录已失效，请重新登录", null);
        }
        try {
            Reply reply = handler.handle(new Call(path, json, user));
            if (reply.session() != null) {
                // The app's cookie jar sends the session back with every later call.
                exchange.getResponseHeaders().add("Set-Cookie", TOKEN + "=" + reply.session() + "; Path=/");
            }
            return reply;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Reply.fail("服务器错误: " + e);
        }
    }

    /** The session cookie set at login, or null. */
    private static String cookie(HttpExchange exchange) {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies == null) return null;
        for (String line : cookies) {
            for (String cookie : line.split(";")) {
                String[] kv = cookie.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(TOKEN)) return kv[1];
            }
        }
        return null;
    }

    private String toJson(Reply reply) {
        JsonObject json = new JsonObject();
        json.addProperty("code", reply.code());
        json.addProperty("message", reply.message());
        if (reply.data() != null) json.add("data", gson.toJsonTree(reply.data()));
        return gson.toJson(json);
    }
}
