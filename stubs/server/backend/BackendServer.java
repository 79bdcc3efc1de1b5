package backend;

import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.mitanor.purse.utils.EncryptUtil;

/**
 * Stand-in for the app's backend server and for the face service at api.megvii.com, which can't be
 * had. It listens on 127.0.0.1 as the JVM's HTTP proxy (and, through {@link TlsTunnel}, its HTTPS
 * proxy), so every request of the app reaches it whatever the host; it answers by path, with the
 * host and the prefix (/walletapp/, /payapp/, /purseapp/, /app/, /gateway/) cut off. State is kept
 * in memory ({@link Store}); replies are sealed in the app's {info, token} envelope.
 */
public class BackendServer {

    static final String SESSION = "JSESSIONID";
    private static final String[] PREFIXES = {"walletapp/", "payapp/", "purseapp/", "app/", "gateway/"};
    private static final String[] PROXY_PROPERTIES = {
        "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"};

    interface Route {
        Object answer(Call call) throws Exception;
    }

    /** A reply sent as it is, not sealed: plain JSON, an image. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        String cookie;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "backend-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final HttpServer http;
    private final TlsTunnel tunnel;

    private BackendServer(int port) throws IOException {
        new AccountApi(store).addTo(routes);
        new CardApi(store).addTo(routes);
        new HomeApi(store).addTo(routes);
        new PayApi(store).addTo(routes);
        new CardOcr().addTo(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        tunnel = new TlsTunnel(port == 0 ? 0 : port + 1, http.getAddress().getPort(), pool);
    }

    /** Starts on a free port and points this JVM's HTTP and HTTPS proxy at it. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(server.tunnel.port()));
            server.tunnel.trustInThisJvm();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
    }

    public void stop() {
        for (String property : PROXY_PROPERTIES) {
            System.clearProperty(property);
        }
        tunnel.close();
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.sent.get(phone);
        }
    }

    public String lastCaptcha() {
        synchronized (store) {
            return store.lastCaptcha;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        BackendServer server = new BackendServer(port);
        System.out.println("Backend stand-in on 127.0.0.1:" + port + ", HTTPS proxy on " + server.tunnel.port()
                + ". SMS codes are printed here.");
        System.out.println("Point a JVM at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port
                + " and, for api.megvii.com, -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + server.tunnel.port()
                + " -Djavax.net.ssl.trustStore=" + server.tunnel.trustStore() + " -Djavax.net.ssl.trustStorePassword=changeit");
    }

    static Map<String, Object> ok(Object info, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errorCode", "0");
        reply.put("status", "1");
        reply.put("msg", msg);
        reply.put("info", info);
        return reply;
    }

    static Map<String, Object> ok(Object info) {
        return ok(info, "成功");
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errorCode", "1");
        reply.put("status", "0");
        reply.put("msg", msg);
        return reply;
    }

    static Raw json(int status, Object body) {
        return new Raw(status, "application/json;charset=UTF-8",
                new GsonBuilder().disableHtmlEscaping().create().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Raw png(byte[] image) {
        return new Raw(200, "image/png", image);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = route(exchange.getRequestURI().getRawPath());
            Call call = new Call(exchange, path);
            Object reply;
            synchronized (store) {
                reply = answer(call);
            }
            Raw raw = reply instanceof Raw ? (Raw) reply
                    : json(200, EncryptUtil.changeValue(reply));
            if (raw.cookie != null) {
                exchange.getResponseHeaders().add("Set-Cookie", SESSION + "=" + raw.cookie + "; Path=/");
            }
            send(exchange, raw);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, new Raw(500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        } finally {
            exchange.close();
        }
    }

    private Object answer(Call call) throws Exception {
        Route route = routes.get(call.path);
        if (route != null) {
            return route.answer(call);
        }
        String lower = call.path.toLowerCase();
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif")) {
            return png(Images.placeholder(call.path));
        }
        if (call.path.startsWith("avatar/") && store.avatars.containsKey(call.path.substring(7))) {
            return new Raw(200, "image/jpeg", store.avatars.get(call.path.substring(7)));
        }
        return json(404, fail("no such path: " + call.path));
    }

    /** The path without host, leading slashes and the app's prefix: "client/login". */
    static String route(String rawPath) {
        String path = rawPath == null ? "" : rawPath.replaceAll("/+", "/");
        path = path.startsWith("/") ? path.substring(1) : path;
        for (String prefix : PREFIXES) {
            if (path.startsWith(prefix)) {
                return path.substring(prefix.length());
            }
        }
        return path;
    }

    static String newSession() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static void send(HttpExchange exchange, Raw raw) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(raw.status, raw.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.body);
        }
    }
}
