/*
 * Stand-in for the app's server, which this project does not hold. A run starts it on 127.0.0.1
 * and points SecureEnvironment's address keys at it (system properties "securekeys.<key>", see
 * README). It answers:
 *   GET /apicount/<aid>/<package>  records the request and answers token.json ({"response": true});
 *   GET /<list>/<package>          the document <list>.json (applist, newapplist, exitapplist),
 *                                  with "{server}" replaced by this server's address;
 *   GET /files/<name>              the file <name> (the app icon, the privacy page).
 * The documents are the data files beside this class; any other path gives 404.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppServer {

    private final File dataDir;
    private final HttpServer server;
    private final List<String> tokenRequests = new CopyOnWriteArrayList<>();

    private AppServer(File dataDir, HttpServer server) {
        this.dataDir = dataDir;
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 that serves the documents of dataDir; port 0 takes a free one. */
    public static AppServer start(File dataDir, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final AppServer app = new AppServer(dataDir, http);
        http.createContext("/", exchange -> {
            try {
                app.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        http.start();
        return app;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The "<aid>/<package>" of every token request so far, oldest first. */
    public List<String> tokenRequests() {
        return tokenRequests;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/", 3);
        File file = null;
        String type = "application/json";
        if (parts.length == 3 && parts[1].equals("apicount")) {
            tokenRequests.add(parts[2]);
            file = new File(dataDir, "token.json");
        } else if (parts.length == 3 && parts[1].equals("files")) {
            file = new File(dataDir, new File(parts[2]).getName());
            type = parts[2].endsWith(".html") ? "text/html" : "image/png";
        } else if (parts.length == 3) {
            file = new File(dataDir, parts[1] + ".json");
        }
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        if (type.equals("application/json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{server}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
