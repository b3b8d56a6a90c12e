// Stand-in for the app's server (not available): GET /<name> answers the file <name>.* of the
// folder it is given (ads -> ads.json, policy -> policy.html), 404 when there is none.
// Start: java stubs/server/StubServer.java [port] [folder]   (defaults: 8089, the folder of this file)
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class StubServer {

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            File[] files = folder.listFiles((dir, file) -> !name.isEmpty() && file.startsWith(name + "."));
            byte[] body = files == null || files.length == 0 ? new byte[0] : Files.readAllBytes(files[0].toPath());
            if (files != null && files.length > 0) {
                exchange.getResponseHeaders().add("Content-Type", files[0].getName().endsWith(".json")
                        ? "application/json; charset=utf-8" : "text/html; charset=utf-8");
            }
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File folder = args.length > 1 ? new File(args[1]) : new File("stubs/server");
        start(port, folder);
        System.out.println("Serving " + folder + " on http://localhost:" + port);
    }
}
