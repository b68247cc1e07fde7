/*
 * Stand-in for the external feeds that DataSyncService pulls (the production line's board feed and
 * the PV station monitoring platform), which cannot be reached from here. It is not part of the
 * service. It answers from the JSON files in stubs/data, read on every request:
 *   GET /elb/board?line=L               -> stubs/data/elb-board-L.json as the bare body, or 404
 *   GET /pv/<feed>?psId=P               -> {"code":0,"msg":"success","data":<stubs/data/<feed>-P.json>}
 *                                          or a non-zero code when there is no such file
 * Start it from the project root: java stubs/FeedStub.java [port], port 18080 by default.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class FeedStub {

    private static final Path DATA_DIR = Path.of("stubs", "data");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/elb/board", exchange -> {
            Path file = DATA_DIR.resolve("elb-board-" + query(exchange, "line") + ".json");
            if (Files.exists(file)) {
                send(exchange, 200, Files.readString(file));
            } else {
                send(exchange, 404, "");
            }
        });
        server.createContext("/pv/", exchange -> {
            String feed = exchange.getRequestURI().getPath().substring("/pv/".length());
            Path file = DATA_DIR.resolve(feed + "-" + query(exchange, "psId") + ".json");
            if (Files.exists(file)) {
                send(exchange, 200, "{\"code\":0,\"msg\":\"success\",\"data\":" + Files.readString(file) + "}");
            } else {
                send(exchange, 200, "{\"code\":1,\"msg\":\"unknown station\",\"data\":null}");
            }
        });
        server.start();
        System.out.println("Feed stand-in listening on http://localhost:" + port);
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
