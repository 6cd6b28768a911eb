/*
 * Stand-in for the app's own server, which cannot be had. It listens on 127.0.0.1 only and answers
 * the app's Retrofit APIs (UserApi, CommonServerApi, MallApiService, MineApiService,
 * GroupApiService, KittehCoinApiService): every call is a POST with a JSON body, every answer is
 * the JSON of BaseResponse, {"code": ..., "message": ..., "data": ...}, where code "011000" is ok.
 * Answers come from the request and a small in-memory Store seeded from the data files beside it.
 * One endpoint is one Handler in the path map (see UserEndpoints); paths under /app/home/ need the
 * session of a login, but for the task configuration that the main screen asks on every start
 * (see MainEndpoints). Unknown paths are logged and answered with a not-ok code. Every request is
 * recorded for the tests (requests()). GETs under /files/ answer the data files (data/files/:
 * pictures of the catalogue), as a picture host would.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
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
    /** Path under which the data files (data/files/) are served by GET. */
    public static final String FILES = "/files/";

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

    /** One received request, as the tests see it. handled is false for unknown paths. */
    public record Request(String path, String body, boolean handled) {
        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> handlers = new HashMap<>();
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
        ChannelEndpoints.register(this, store);
        GoodsDetailEndpoints.register(this, store);
        TaobaoEndpoints.register(this, store);
        SearchEndpoints.register(this, store);
        HomeEndpoints.register(this, store);
        TaoGiftEndpoints.register(this, store);
        SubsidyEndpoints.register(this, store);
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Starts listening on 127.0.0.1:port; port 0 takes any free port (see port()). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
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

    /** The requests received on one path. */
    public List<Request> requests(String path) {
        return requests.stream().filter(r -> r.path().equals(path)).toList();
    }

    public Store store() {
        return store;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(FILES)) {
            serveFile(exchange, path.substring(FILES.length()));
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

    private Reply answer(HttpExchange exchange, String path, String body, Handler handler) {
        JsonObject json;
        try {
            json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            System.out.println("[backend] body is no JSON object: " + path + " " + body);
            return Reply.fail("请求有误");
        }
        JsonObject user = store.userByToken(token(exchange));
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

    /** The address of a file served under FILES (data/files/name), e.g. a goods picture. */
    public String fileUrl(String name) {
        return baseUrl() + FILES.substring(1) + name;
    }

    /** Answers a GET of one of the data files (pictures, videos) as its bytes, or 404. */
    private void serveFile(HttpExchange exchange, String name) throws IOException {
        requests.add(new Request(FILES + name, "", true));
        try (InputStream in = name.contains("..") ? null : Store.class.getResourceAsStream("files/" + name)) {
            if (in == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = in.readAllBytes();
            String type = URLConnection.guessContentTypeFromName(name);
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    /** The session token: the cookie set at login, or a "token" header. */
    private static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst(TOKEN);
        if (header != null && !header.isEmpty()) return header;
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
