package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend stand-in, web resources: the prop folder on web-res.example that the app downloads at
 * start-up (the workplace list, the web bundle zip), a plain file store. PUT /public/prop/124/<name>
 * publishes a file under its name, GET serves it back; an unknown name is 404. No file is built in.
 */
final class WebResApi {

    private static final String HOST = "web-res.example";
    private static final String FOLDER = "/public/prop/124/";

    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    static void register(StubServer s) {
        WebResApi api = new WebResApi();
        // File bodies are bytes, so the folder bypasses the JSON routes.
        s.context(FOLDER, api::file);
    }

    private void file(HttpExchange ex) throws IOException {
        String name = URLDecoder.decode(ex.getRequestURI().getRawPath().substring(FOLDER.length()), StandardCharsets.UTF_8);
        byte[] data = null;
        if (HOST.equals(ex.getRequestHeaders().getFirst("X-Original-Host"))) {
            if ("PUT".equals(ex.getRequestMethod())) {
                files.put(name, ex.getRequestBody().readAllBytes());
                System.out.println("[web-res] published " + name);
                ex.sendResponseHeaders(200, -1);
                ex.close();
                return;
            }
            data = files.get(name);
        }
        System.out.println("[http] " + ex.getRequestMethod() + " " + HOST + FOLDER + name + " -> " + (data == null ? 404 : 200));
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }
}
