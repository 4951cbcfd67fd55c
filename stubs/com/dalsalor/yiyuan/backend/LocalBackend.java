// Stand-in for the app's backend server: a local HTTP server on 127.0.0.1 that answers from a data folder.
package com.dalsalor.yiyuan.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers a request for path /a/b/c with the file a_b_c.METHOD.json (e.g. a_b_c.POST.json) or
 * a_b_c.json of the data folder, and with {"code":0,"message":"","data":null} where there is
 * neither. A file a_b_c.http holding "STATUS [DELAY_MS]" (e.g. "404" or "200 30000") sets the
 * HTTP status and delays the answer. Every request it got is kept (requests()) and appended as one JSON line to
 * requests.log in the data folder.
 */
public final class LocalBackend {

    static final String EMPTY_SUCCESS = "{\"code\":0,\"message\":\"\",\"data\":null}";

    /** One request as the app sent it. */
    public static final class Received {
        public final String method, path, query, body;
        public final Map<String, String> headers;

        Received(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method; this.path = path; this.query = query; this.headers = headers; this.body = body;
        }
    }

    private final File folder;
    private final HttpServer server;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /** Starts serving folder on 127.0.0.1:port; port 0 takes a free port. */
    public LocalBackend(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** The root address, e.g. http://127.0.0.1:41234/ (the value for -Dyiyuan.baseUrl). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Received> requests() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Received request = new Received(method, path, exchange.getRequestURI().getRawQuery(), headers, body);
        received.add(request);
        Files.write(new File(folder, "requests.log").toPath(),
                (gson.toJson(request) + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);

        String name = path.replaceAll("^/+|/+$", "").replace('/', '_');
        File file = new File(folder, name + "." + method + ".json");
        if (!file.isFile()) file = new File(folder, name + ".json");
        byte[] answer = file.isFile() ? Files.readAllBytes(file.toPath()) : EMPTY_SUCCESS.getBytes(StandardCharsets.UTF_8);
        int status = 200;
        File http = new File(folder, name + ".http");
        if (http.isFile()) {
            String[] parts = new String(Files.readAllBytes(http.toPath()), StandardCharsets.UTF_8).trim().split("\\s+");
            status = Integer.parseInt(parts[0]);
            if (parts.length > 1) {
                try {
                    Thread.sleep(Long.parseLong(parts[1]));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Start command: LocalBackend DATA_FOLDER [PORT]; prints the address and serves until stopped. */
    public static void main(String[] args) throws IOException {
        LocalBackend backend = new LocalBackend(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(backend.url());
    }
}
