/*
 * Stand-in for the ad server: answers GET on any path ending in Web-services/Displayrecord.php
 * with the JSON of a record file, and 404 otherwise, on this machine only.
 * Run: java stubs/host/adserver/AdServer.java PORT RECORD_FILE
 */
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class AdServer {

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, Path recordFile) throws IOException {
        byte[] record = Files.readAllBytes(recordFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            boolean found = "GET".equals(exchange.getRequestMethod())
                    && exchange.getRequestURI().getPath().endsWith("Web-services/Displayrecord.php");
            byte[] body = found ? record : "not found".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", found ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("ad server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
