/*
 * Stand-in for the app's backend (service.example, auth.service.example, market.service.example,
 * recycle.service.example, web-res.example's prop folder), which cannot be reached from this machine. It keeps all its state in
 * memory and exists only to run and test the app here.
 *
 * The app's OkHttp clients and FileDownloader send every request to this server (system property renbero.server,
 * e.g. http://127.0.0.1:18080), keeping the path and query, and names the original host in the
 * header X-Original-Host. Routes are method + path; a route may also name a host where the paths
 * of two hosts collide. The token comes as "Authorization: Bearer <token>".
 *
 * Every answer is the app's envelope {"code":200,"message":"...","data":...,"UUID":"..."}: code
 * 200 is success, any other code is an error whose message the app shows (401 = log in again).
 * Each area of the app has one class (AccountApi, AppApi, ...) whose register() adds its
 * endpoints to the route table below; mail (captcha codes) is written to stdout.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One endpoint: returns the envelope's data (a bean, map, list, JsonElement or null), or throws ApiError. */
    public interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String host;
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String host, String method, String path, Handler handler) {
            this.host = host;
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }

        /** The {name} values of the path, or null when the route does not fit. */
        Map<String, String> match(String host, String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length
                    || (this.host != null && !this.host.equalsIgnoreCase(host))) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Store store = new Store();
    private final List<Route> routes = new CopyOnWriteArrayList<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        AccountApi.register(this);
        AppApi.register(this);
        MarketApi.register(this);
        PlanApi.register(this);
        WebApi.register(this);
        AiApi.register(this);
        StorageApi.register(this);
        AlbumApi.register(this);
        MainScreenApi.register(this);
        VisitApi.register(this);
        WebResApi.register(this);
    }

    /** Starts a server on the loopback address; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's renbero.server property. */
    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    /** Adds an endpoint for any host; path segments written {name} are read with Call.param(name). */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(null, method, path, handler));
    }

    /** Hands every request whose path starts with pathPrefix to a raw handler (bodies that are bytes, not JSON). */
    public void context(String pathPrefix, HttpHandler handler) {
        http.createContext(pathPrefix, handler);
    }

    /** Adds an endpoint for one original host only; it wins over a route for any host. */
    public void route(String host, String method, String path, Handler handler) {
        routes.add(0, new Route(host, method, path, handler));
    }

    void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        String host = ex.getRequestHeaders().getFirst("X-Original-Host");
        String[] path = rawPath.split("/");
        for (int i = 0; i < path.length; i++) {
            path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        Route found = null;
        Map<String, String> params = null;
        for (Route r : routes) {
            Map<String, String> p = r.match(host, method, path);
            // A route with fewer {name} segments is the more exact one.
            if (p != null && (params == null || p.size() < params.size())) {
                found = r;
                params = p;
            }
        }
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            if (found == null) {
                status = 404;
                throw new ApiError(404, "No such endpoint: " + method + " " + rawPath);
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Call call = new Call(store, method, host, params, ex.getRequestURI().getRawQuery(), body,
                    ex.getRequestHeaders().getFirst("Authorization"));
            Object data = found.handler.handle(call);
            envelope.addProperty("code", 200);
            envelope.addProperty("message", "success");
            envelope.add("data", GSON.toJsonTree(data));
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
            envelope.add("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("message", "Server error: " + e);
            envelope.add("data", null);
        }
        envelope.addProperty("UUID", UUID.randomUUID().toString());
        System.out.println("[http] " + method + " " + (host == null ? "" : host) + rawPath + " -> "
                + envelope.get("code").getAsInt());
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StubServer server = start(port);
        System.out.println("Backend stand-in listening on " + server.address());
    }
}
