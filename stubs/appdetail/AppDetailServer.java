// Stand-in for the app-detail server (web/app_detail.php): a small HTTP server on this machine that answers from a data file.
package appdetail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers GET or POST /web/app_detail.php?app_name=A&account_name=B with the record of the data file (a JSON
 * array of objects) whose "app_name" and "account_name" are A and B, or 404 when there is none.
 */
public final class AppDetailServer {
    private final HttpServer server;

    private AppDetailServer(HttpServer server) {
        this.server = server;
    }

    /** Serves the records of data on a free port of 127.0.0.1. */
    public static AppDetailServer start(File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/web/app_detail.php", exchange -> answer(exchange, data));
        server.start();
        return new AppDetailServer(server);
    }

    /** The scheme, host and port to put in place of the real server's. */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, File data) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        int status = 404;
        String body = "{\"error\":\"no such app\"}";
        try {
            JSONArray records = new JSONArray(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < records.length(); i++) {
                JSONObject record = records.getJSONObject(i);
                if (record.optString("app_name").equals(query.get("app_name"))
                        && record.optString("account_name").equals(query.get("account_name"))) {
                    status = 200;
                    body = record.toString();
                    break;
                }
            }
        } catch (JSONException e) {
            status = 500;
            body = "{\"error\":\"bad data file\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
