// Stand-in for the app's own backend server (which can't be had): HTTP API under /api/, an
// OSS-style object store for uploads, and the IM relay under /im/ (see ImRelay). State is in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)} (0 picks a free port) or {@link #main}. Routes:
 * /api/... the app's API (base URL {@link #apiBaseUrl()}); /im/... the IM relay; any other path is
 * the object store: PUT stores the body under the request path, GET/HEAD serve it back. The OSS SDK,
 * given endpoint {@link #rootUrl()} (an IP), PUTs path-style to /BUCKET/KEY, so the public URL base
 * for bucket B is rootUrl() + "/" + B.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Api api = new Api(this);
    final ImRelay relay = new ImRelay(api);
    private final Map<String, Object[]> objects = new HashMap<>(); // path -> {bytes, type, etag}
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/api/", ex -> handle(ex, () -> api.handle(ex.getRequestMethod(),
                ex.getRequestURI().getPath().substring(5), query(ex), body(ex), ex.getRequestHeaders().getFirst("token"),
                ex.getRequestHeaders().getFirst("latitude"), ex.getRequestHeaders().getFirst("longitude"))));
        http.createContext("/im/", ex -> handle(ex, () -> relay.handle(ex.getRequestMethod(),
                ex.getRequestURI().getPath().substring(4), query(ex), body(ex), ex.getRequestHeaders().getFirst("im-token"))));
        http.createContext("/", this::object);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT (no trailing slash): the OSS endpoint and the root of the relay/object paths. */
    public String rootUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** http://127.0.0.1:PORT/api/, the app's API base URL. */
    public String apiBaseUrl() {
        return rootUrl() + "/api/";
    }

    /** The last SMS code sent to a phone, as if read from the phone's messages; null if none. */
    public String lastSmsCode(String phone) {
        return api.lastSmsCode(phone);
    }

    /** Marks an order paid, as the pay provider's callback would; false if there is no such order. */
    public boolean markOrderPaid(String orderNo) {
        return api.markOrderPaid(orderNo);
    }

    /** Signs a user up through the API's own code path (code, login, user/init); returns the token. */
    public String signUp(String phone, String nickname, int sex, String birthday, String city) {
        return api.signUp(phone, nickname, sex, birthday, city);
    }

    /** Calls an /api/ endpoint in process as the holder of token; returns the envelope JSON text. */
    public String call(String token, String method, String pathAndQuery, String jsonBody) {
        String[] pq = pathAndQuery.split("\\?", 2);
        return GSON.toJson(api.handle(method, pq[0], parseQuery(pq.length > 1 ? pq[1] : null),
                jsonBody == null ? "" : jsonBody, token, null, null));
    }

    interface Call {
        Object run() throws IOException;
    }

    private void handle(HttpExchange ex, Call call) throws IOException {
        Object result;
        try {
            result = call.run();
        } catch (RuntimeException e) {
            result = Api.fail(400, "Bad request: " + e.getMessage());
        }
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private void object(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        Object[] obj;
        if ("PUT".equals(method)) {
            byte[] data = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String etag = md5(data);
            synchronized (objects) {
                objects.put(path, new Object[]{data, type == null ? "application/octet-stream" : type, etag});
            }
            ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            send(ex, 200, null, new byte[0]);
            return;
        }
        synchronized (objects) {
            obj = objects.get(path);
        }
        if (obj == null || !("GET".equals(method) || "HEAD".equals(method))) {
            String code = obj == null ? "NoSuchKey" : "MethodNotAllowed";
            send(ex, obj == null ? 404 : 405, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>"
                    + code + "</Code><Message>" + code + "</Message></Error>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("ETag", "\"" + obj[2] + "\"");
        send(ex, 200, (String) obj[1], "HEAD".equals(method) ? null : (byte[]) obj[0]);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(HttpExchange ex) {
        return parseQuery(ex.getRequestURI().getRawQuery());
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    static JsonObject json(String body) {
        return body == null || body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Port from the first argument, else system property stubserver.port, else 18080. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubserver.port", "18080"));
        StubServer server = start(port);
        System.out.println("Stub server running: API " + server.apiBaseUrl() + " , OSS endpoint " + server.rootUrl()
                + " , IM relay " + server.rootUrl() + "/im/");
    }
}
