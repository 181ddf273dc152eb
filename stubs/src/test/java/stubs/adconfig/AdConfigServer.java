// Stand-in for the app's ad-config server: every request gets the same answer.
package stubs.adconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Serves on 127.0.0.1 at an ephemeral port. Clients reach it as their HTTP proxy
 * (http.proxyHost/http.proxyPort), so request lines carry absolute URIs; only the path is read.
 * A path ending in ".png" gets that image from adconfig/ on the class path (404 if there is
 * none); any other request gets adconfig/response.json.
 */
public final class AdConfigServer {
    private static final String DATA = "/adconfig/";

    private final HttpServer server;

    private AdConfigServer(HttpServer server) {
        this.server = server;
    }

    public static AdConfigServer start() throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", AdConfigServer::handle);
        server.start();
        return new AdConfigServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        byte[] data;
        String type;
        if (path != null && path.endsWith(".png")) {
            // Only the last segment names a file, so no path can reach outside the data folder.
            data = read(path.substring(path.lastIndexOf('/') + 1));
            type = "image/png";
        } else {
            data = read("response.json");
            type = "application/json; charset=utf-8";
        }
        if (data == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = AdConfigServer.class.getResourceAsStream(DATA + name)) {
            if (in == null) {
                return null;
            }
            return in.readAllBytes();
        }
    }
}
