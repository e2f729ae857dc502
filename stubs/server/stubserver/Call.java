package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One request as the backend stand-in's handlers see it: path values, query, JSON body and the
 * logged-in user behind the Bearer token.
 */
public final class Call {
    public final Store store;
    public final String method;
    /** The host the app meant (X-Original-Host), or null. */
    public final String host;
    private final Map<String, String> params;
    private final Map<String, String> query = new HashMap<>();
    private final String rawBody;
    private final String token;
    private JsonObject body;

    Call(Store store, String method, String host, Map<String, String> params, String rawQuery,
         String rawBody, String authorization) {
        this.store = store;
        this.method = method;
        this.host = host;
        this.params = params;
        this.rawBody = rawBody;
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        String t = authorization == null ? null : authorization.trim();
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7).trim();
        }
        this.token = t == null || t.isEmpty() ? null : t;
    }

    /** A {name} value of the route's path, URL-decoded. */
    public String param(String name) {
        return params.get(name);
    }

    /** A query parameter, or null when absent. */
    public String query(String name) {
        return query.get(name);
    }

    public String token() {
        return token;
    }

    /** The JSON object body; an empty body reads as {}. */
    public JsonObject body() {
        if (body == null) {
            if (rawBody == null || rawBody.isBlank()) {
                body = new JsonObject();
            } else {
                try {
                    JsonElement e = JsonParser.parseString(rawBody);
                    if (!e.isJsonObject()) {
                        throw new ApiError(400, "The request body must be a JSON object");
                    }
                    body = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    if (e instanceof ApiError) {
                        throw e;
                    }
                    throw new ApiError(400, "The request body is not valid JSON");
                }
            }
        }
        return body;
    }

    /** A body value as text (numbers too), or null when absent or null. */
    public String str(String key) {
        JsonElement e = body().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A body value as trimmed text, or "" when absent. */
    public String text(String key) {
        String s = str(key);
        return s == null ? "" : s.trim();
    }

    /** A body value as an int ("2" counts), or def when absent. */
    public int integer(String key, int def) {
        String s = str(key);
        try {
            return s == null || s.isBlank() ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, key + " must be a number");
        }
    }

    /** The logged-in user, or null when no known token came. */
    public Store.User userOrNull() {
        return token == null ? null : store.userByToken(token);
    }

    /** The logged-in user; answers 401 when the token is missing or unknown. */
    public Store.User user() {
        Store.User u = userOrNull();
        if (u == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "Please log in again");
        }
        return u;
    }

    /** The body as sent (a multipart upload, for one), decoded as UTF-8. */
    public String rawBody() {
        return rawBody == null ? "" : rawBody;
    }
}
