/*
 * Stand-in for the app's server, where Urls points: a POST to the scan-message path gets code 0 and
 * the path and form fields it got; any other request gets code 1.
 */
package com.talvonex.hry.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talvonex.hry.network.Urls;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class AppServerStub {

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("App server stand-in at " + Urls.BASE_URL);
    }

    public static HttpServer start() throws IOException {
        URI scan = URI.create(Urls.COMMUNITY_SCAN_MESSAGE);
        HttpServer server = HttpServer.create(new InetSocketAddress(scan.getHost(), scan.getPort()), 0);
        server.createContext("/", exchange -> reply(exchange, scan.getPath()));
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, String scanPath) throws IOException {
        // Both URL-encoded: nothing in them needs escaping in JSON.
        String path = exchange.getRequestURI().getRawPath();
        String fields = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String request = exchange.getRequestMethod() + " " + path;
        String json = request.equals("POST " + scanPath)
                ? "{\"code\":0,\"msg\":\"ok\",\"data\":{\"path\":\"" + path + "\",\"fields\":\"" + fields + "\"}}"
                : "{\"code\":1,\"msg\":\"no such request: " + request + "\"}";
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
