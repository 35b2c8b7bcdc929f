/*
 * Stand-in for the app's backend server (the host that PortString names): a small HTTP server on
 * this machine with in-memory state, seeded from stubs/backend/data/*.json. The app reaches it
 * through the system property norritia.server; passwords come encrypted with the stand-in's own RSA
 * key, whose public half goes to the app through norritia.rsa.public.
 *
 * Routes: each domain class (HomeApi, UserApi, ShopApi, WalletApi, ProjectApi, ResumeApi) adds its
 * own in register(Backend), e.g. backend.route("User", "user_login", this::login) for
 * /index.php/Api/User/user_login. A handler reads the request (Req) and returns an answer built by
 * Reply, or throws a Reply.refuse(...).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class Backend {

    /** Answers one request; returns the JSON answer (see Reply). */
    public interface Handler {
        JSONObject handle(Req req) throws Exception;
    }

    /** A domain class: adds its routes. */
    public interface Api {
        void register(Backend backend);
    }

    public static final String API = "/index.php/Api/";

    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String base;
    private final Path files;
    private final Store store;
    private final Sms sms = new Sms();
    private final UserApi users = new UserApi();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        files = Files.createTempDirectory("norritia-backend");
        store = new Store(base);
        Api[] apis = {new HomeApi(), users, new ShopApi(), new WalletApi(), new ProjectApi(), new ResumeApi()};
        for (Api api : apis) {
            api.register(this);
        }
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts the stand-in on the loopback interface; port 0 takes a free port. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** http://127.0.0.1:PORT, the value for norritia.server. */
    public String baseUrl() {
        return base;
    }

    /** The value for norritia.rsa.public. */
    public static String publicKey() {
        return Rsa.publicKey();
    }

    public Store store() {
        return store;
    }

    public Sms sms() {
        return sms;
    }

    public UserApi users() {
        return users;
    }

    /** Drops every change: reloads the seed, forgets SMS codes. */
    public synchronized void reset() {
        store.reset();
        sms.clear();
    }

    /** Adds the handler for /index.php/Api/GROUP/NAME. */
    public void route(String group, String name, Handler handler) {
        routePath(API + group + "/" + name, handler);
    }

    /** Adds the handler for an exact path. */
    public void routePath(String path, Handler handler) {
        if (routes.put(path, handler) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
    }

    /** Saves an uploaded file and returns the URL that serves it back. */
    String save(String fileName, byte[] data) throws IOException {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.length() - dot <= 6) {
            ext = fileName.substring(dot);
        }
        Path file = Files.createTempFile(files, "f", ext);
        Files.write(file, data);
        return base + "/upload/" + file.getFileName();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Handler handler = routes.get(path);
            if (handler != null) {
                answer(handler, new Req(this, exchange), exchange);
            } else if (path.startsWith("/upload/")) {
                Path file = files.resolve(path.substring("/upload/".length())).normalize();
                if (file.startsWith(files) && Files.isRegularFile(file)) {
                    send(exchange, 200, contentType(file.toString()), Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", picture(path.substring("/img/".length())));
            } else if (path.startsWith("/download/")) {
                File apk = new File(System.getProperty("norritia.apk", "target/app-resources.ap_"));
                if (apk.isFile()) {
                    send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(apk.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "no apk".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                System.out.println("[backend] no route: " + path);
                send(exchange, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answer(Handler handler, Req req, HttpExchange exchange) throws Exception {
        JSONObject reply;
        synchronized (this) {
            try {
                reply = handler.handle(req);
            } catch (Reply.Refusal refusal) {
                reply = refusal.reply;
            }
        }
        String text = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect);
        send(exchange, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        return "application/octet-stream";
    }

    /** The seed's pictures ("{base}/img/NAME.png"): a plain colour with the name written on it. */
    private static byte[] picture(String name) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 640, 360);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 36));
        g.drawString(name.replace(".png", ""), 32, 196);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The README's start command: runs the stand-in until the process is stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Backend backend = start(port);
        System.out.println("Backend stand-in running at " + backend.baseUrl());
        System.out.println("  -Dnorritia.server=" + backend.baseUrl());
        System.out.println("  -Dnorritia.rsa.public=" + publicKey());
        System.out.println("SMS codes it issues are printed below.");
    }
}
