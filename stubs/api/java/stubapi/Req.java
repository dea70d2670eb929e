// Part of the backend stand-in (stubs/api): one parsed request — query, JSON body or form,
// decrypted when the server's `encrypt` setting is on — and the logged-in user from the token header.
package stubapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final Store store;
    final Map<String, String> query;
    final Map<String, String> form = new HashMap<>();
    /** The body as sent (a multipart upload is read from here). */
    final byte[] bytes;
    private final HttpExchange ex;
    private JsonElement body;

    Req(HttpExchange ex, Store store, Aes aes) throws IOException {
        this.ex = ex;
        this.store = store;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        query = split(ex.getRequestURI().getRawQuery());
        bytes = ex.getRequestBody().readAllBytes();
        String raw = new String(bytes, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (aes != null && query.containsKey("encryptedData")) {
            // a GET query, or a POST query (whose body the interceptor dropped): cipher of the JSON of the map
            JsonObject plain = JsonParser.parseString(aes.decrypt(query.remove("encryptedData"))).getAsJsonObject();
            plain.entrySet().forEach(e -> query.put(e.getKey(), e.getValue().getAsString()));
        }
        if (type.contains("multipart/")) return;
        if (type.contains("x-www-form-urlencoded")) {
            form.putAll(split(raw));
            return;
        }
        readBody(raw);
        if (aes != null && body != null && body.isJsonObject() && body.getAsJsonObject().has("encryptedData")) {
            // a JSON (or form) body: {"encryptedData": cipher of the original body}
            String cipher = body.getAsJsonObject().get("encryptedData").getAsString();
            body = null;
            readBody(aes.decrypt(cipher));
        }
    }

    /** JSON (also the `""` that postJson("".toJson()) sends), else a form string. */
    private void readBody(String raw) {
        if (raw.isEmpty()) return;
        char c = raw.charAt(0);
        if (c == '{' || c == '[' || c == '"') body = JsonParser.parseString(raw);
        else form.putAll(split(raw));
    }

    private static Map<String, String> split(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** A parameter from the JSON body, the form or the query, in that order; null when absent. */
    String str(String k) {
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has(k)) {
            JsonElement e = body.getAsJsonObject().get(k);
            return e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return form.containsKey(k) ? form.get(k) : query.get(k);
    }

    String str(String k, String def) {
        String v = str(k);
        return v == null ? def : v;
    }

    int num(String k, int def) {
        String v = str(k);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The user the `token` header belongs to, or null. */
    JsonObject user() {
        String token = header("token");
        String id = token == null ? null : store.tokens.get(token);
        return id == null ? null : store.user(id);
    }

    /** The logged-in user; 401 without a valid token. */
    JsonObject login() {
        JsonObject u = user();
        if (u == null) throw Api.fail(401, "请先登录");
        return u;
    }
}
