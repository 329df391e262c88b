package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the app's backend server ("https://api.messaging.example"), which can't be had here.
 * An HTTP server on the loopback address that answers the endpoints of the app's network/api
 * interfaces from state held in memory, built by earlier calls: nothing is answered from fixed data.
 * Each area of the API is one class registering its routes (see {@link #AREAS}).
 *
 * <p>{@link #start()} starts one server per process and sets the system property {@value
 * #URL_PROPERTY}, the one setting the app's clients read for their base URL.
 */
public final class Backend {

    /** The setting read by IHttpClient, IHttpClient2 and the home tab URLs. */
    public static final String URL_PROPERTY = "bwyysc.api.url";

    /** Every area of the API: each registers its routes and keeps its own state. */
    private static final List<Function<Backend, Object>> AREAS = List.of(
            Accounts::new,
            AppConfig::new,
            Blacklist::new,
            Companions::new,
            HomeArea::new,
            DiscoverArea::new,
            MessageArea::new,
            CallArea::new,
            ProfileArea::new,
            SettingsArea::new,
            WalletArea::new,
            InviteArea::new);

    private static Backend running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Map<Class<?>, Object> areas = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    /** Requests ("POST /path") that the server refuses as if it were down, until removed. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        reset();
        server.start();
    }

    /** Starts the server once per process and points the app at it. */
    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // each Robolectric sandbox has its own server; the JVM-wide setting points at the caller's
        System.setProperty(URL_PROPERTY, running.url());
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Forgets all state: every area starts empty again. */
    public synchronized void reset() {
        routes.clear();
        failing.clear();
        areas.clear();
        log.clear();
        for (Function<Backend, Object> area : AREAS) {
            Object a = area.apply(this);
            areas.put(a.getClass(), a);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T area(Class<T> type) {
        return (T) areas.get(type);
    }

    /** "METHOD path" of each request served, oldest first. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public Gson gson() {
        return gson;
    }

    /** Registers a route; a path segment written {name} matches any value. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    /** One endpoint: returns the "data" of a success answer, or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Request request);
    }

    /** An answer with a code other than 200; the app shows its message. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final class Request {
        public final String method;
        public final String path;
        public final Map<String, List<String>> query;
        public final Map<String, String> pathParams;
        private final HttpExchange exchange;
        private final String body;

        Request(HttpExchange exchange, String body, Map<String, String> pathParams) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.pathParams = pathParams;
            this.body = body;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A query parameter, or null. */
        public String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public int queryInt(String name, int fallback) {
            String v = query(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        /** The JSON body as an object (empty when there is none). */
        public JsonObject json() {
            if (body == null || body.trim().isEmpty()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The signed-in user of the bearer token; a missing or expired token answers code 401. */
        public JsonObject user() {
            return area(Accounts.class).userOf(this);
        }

        public int userId() {
            return user().get("id").getAsInt();
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), decode(path[i]));
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        log.add(method + " " + path);
        JsonObject answer = new JsonObject();
        int status = 200;
        try {
            if (failing.contains(method + " " + path)) {
                throw new ApiError(500, "服务暂不可用");
            }
            Route found = null;
            Map<String, String> params = null;
            synchronized (this) {
                for (Route r : routes) {
                    params = r.match(method, path.split("/"));
                    if (params != null) {
                        found = r;
                        break;
                    }
                }
            }
            if (found == null) {
                status = 404;
                answer.addProperty("code", 404);
                answer.addProperty("msg", "no such endpoint: " + method + " " + path);
            } else {
                Object data;
                synchronized (this) {
                    data = found.handler.handle(new Request(exchange, body, params));
                }
                answer.addProperty("code", 200);
                answer.addProperty("msg", "");
                answer.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
            }
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", 400);
            answer.addProperty("msg", "bad request: " + e);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** A page of a list as the app's page beans read it: {"list": [...], "total": n}. */
    public JsonObject page(List<?> all, Request request) {
        int pageNo = Math.max(1, request.queryInt("pageNo", 1));
        int pageSize = Math.max(1, request.queryInt("pageSize", 10));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JsonObject page = new JsonObject();
        page.add("list", gson.toJsonTree(new ArrayList<>(all.subList(from, to))));
        page.addProperty("total", all.size());
        return page;
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- raw answers: bytes outside the JSON envelope, such as a file to download ----

    /** Answers one raw request itself: status, headers and body. */
    public interface RawHandler {
        void handle(HttpExchange exchange) throws IOException;
    }

    private final Map<String, RawHandler> rawRoutes = new java.util.concurrent.ConcurrentHashMap<>();

    /** Serves every path under prefix (e.g. "/files/") raw; after reset() the new area's handler replaces the old. */
    public void rawRoute(String prefix, RawHandler handler) {
        if (rawRoutes.put(prefix, handler) == null) {
            server.createContext(prefix, exchange -> {
                log.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
                rawRoutes.get(prefix).handle(exchange);
            });
        }
    }
}
