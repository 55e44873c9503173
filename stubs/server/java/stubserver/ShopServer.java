// Stands in for the shop's backend, which can't be had here: a small working replacement on the JDK's
// HTTP server. Each ApiManager call is POST /<callName>; answers are ObjModeBean JSON {code, msg, data}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ShopServer {
    /** One ApiManager call: answers the data of a successful ObjModeBean, or throws Req.Fail. */
    interface Call {
        Object handle(Req r);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Call> calls = new HashMap<>();
    private final HttpServer http;
    final Shop shop;

    private ShopServer(HttpServer http, Shop shop) {
        this.http = http;
        this.shop = shop;
        CatalogCalls.register(calls, shop);
        AccountCalls.register(calls, shop);
        OrderCalls.register(calls, shop);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Listens on 127.0.0.1 at the port (0: a free one), seeded from the data file. */
    public static ShopServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ShopServer server = new ShopServer(http, Shop.load());
        server.shop.base = server.url();
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The auth code last issued for a phone, as the shop would text it to the user. */
    public String issuedCode(String mobile) {
        synchronized (shop) {
            return shop.codes.get(mobile);
        }
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println(server.url());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            byte[] file;
            synchronized (shop) {
                file = shop.files.get(name);
            }
            if (file != null && "GET".equals(ex.getRequestMethod())) {
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, file.length);
                ex.getResponseBody().write(file);
                return;
            }
            Call call = calls.get(name);
            if (call == null) {
                reply(ex, 404, "{\"code\":\"404\",\"msg\":\"no such call: " + name + "\",\"data\":null}");
                return;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            try {
                Req r = new Req(ex.getRequestHeaders().getFirst("Content-Type"), read(ex.getRequestBody()));
                Object data;
                synchronized (shop) {
                    data = call.handle(r);
                }
                out.put("code", "0");
                out.put("msg", r.msg);
                out.put("data", data);
            } catch (Req.Fail f) {
                out.put("code", f.code);
                out.put("msg", f.getMessage());
                out.put("data", null);
            } catch (RuntimeException e) {
                out.put("code", "500");
                out.put("msg", "请求错误: " + e);
                out.put("data", null);
            }
            reply(ex, 200, GSON.toJson(out));
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
