// Part of the backend stand-in (stubs/api): the server program. Reads stubs/api/api.properties
// (each setting overridable by -Dapi.<name>), loads the seed data, serves the app's paths on
// 127.0.0.1 and logs every request and every issued SMS code to stdout.
package stubapi;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.Executors;

public final class ApiServer {
    final Properties settings;
    private final Store store;
    private final Aes aes;
    private final Router router = new Router();
    private HttpServer http;

    private ApiServer(Properties settings) {
        this.settings = settings;
        store = new Store(Path.of(settings.getProperty("seed")));
        Billing.reset(); // a fresh state: order ids start again, so no payment carries over
        aes = encrypt() ? new Aes(settings.getProperty("aesKey"), settings.getProperty("aesIv")) : null;
        AppApi.register(router, this);
        UserApi.register(router);
        HomeApi.register(router);
        VideoApi.register(router);
        AssetsApi.register(router);
        ServiceApi.register(router);
        ProfileApi.register(router);
        HotelApi.register(router);
        HomestayApi.register(router);
        VillageApi.register(router);
        ServicesApi.register(router);
    }

    public static void main(String[] args) {
        Properties s = settings();
        ApiServer server = new ApiServer(s).listen(Integer.parseInt(s.getProperty("port")));
        System.out.println("[api] listening on http://" + s.getProperty("bind") + ":" + server.port()
            + "/ (encrypt=" + server.encrypt() + ", seed " + s.getProperty("seed") + ")");
    }

    /** For tests: a server with the same settings, in this process; port 0 takes a free port. */
    public static ApiServer start(int port) {
        return new ApiServer(settings()).listen(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** What the server now holds (for tests). */
    public Store store() {
        return store;
    }

    boolean encrypt() {
        return Boolean.parseBoolean(settings.getProperty("encrypt"));
    }

    static Properties settings() {
        Properties p = new Properties();
        Path file = Path.of(System.getProperty("api.config", "stubs/api/api.properties"));
        try (InputStream in = Files.newInputStream(file)) {
            p.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException("settings file " + file.toAbsolutePath(), e);
        }
        for (String name : p.stringPropertyNames()) {
            p.setProperty(name, System.getProperty("api." + name, p.getProperty(name)));
        }
        return p;
    }

    private ApiServer listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(settings.getProperty("bind"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject reply;
        try {
            Req q = new Req(ex, store, aes);
            Router.Handler h = router.find(q.path);
            if (h == null) {
                code = 404;
                reply = Api.envelope(404, "接口不存在: " + q.path, null);
            } else {
                Object out;
                synchronized (store) {
                    out = h.handle(q);
                }
                if (out instanceof Api.Raw raw) {
                    ex.getResponseHeaders().set("Content-Type", raw.type());
                    ex.sendResponseHeaders(200, raw.bytes().length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(raw.bytes());
                    }
                    return;
                }
                reply = Api.ok(out);
            }
        } catch (Api.Fail f) {
            reply = Api.envelope(f.status, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            reply = Api.envelope(500, "服务器错误: " + e, null);
        }
        System.out.println("[api] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.get("status"));
        byte[] out = Api.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
