package com.daltelin.stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's two API hosts, which can't be reached from here:
 * https://api.goalpost.example (the feature modules' Retrofit services) and
 * https://api.matchfeed.example (the app's comments, polls, push settings, timeline and user
 * calls). Each host gets its own local port, because both have paths of their own shape such as
 * GET /v2/matches/{id}. Answers are JSON:API documents computed from the data set in
 * apiserver-data.json and from what clients send (sign-ups, follows, comments, votes,
 * contributions and so on), kept in memory until the server stops.
 *
 * <p>Start it with {@link #start(int)} (tests, the app's launcher) or {@link #main(String[])};
 * the app is pointed at it with the system properties {@value #GOALPOST_PROPERTY} and
 * {@value #MATCHFEED_PROPERTY}.
 */
public final class ApiServer {

    public static final String GOALPOST_PROPERTY = "daltelin.goalpost.url";
    public static final String MATCHFEED_PROPERTY = "daltelin.matchfeed.url";
    /** Optional path of a data file to load instead of the bundled one. */
    public static final String DATA_PROPERTY = "daltelin.apiserver.data";

    /** The bound base URLs, without a trailing slash. */
    public static final class Urls {
        public final String goalpost;
        public final String matchfeed;

        Urls(String goalpost, String matchfeed) {
            this.goalpost = goalpost;
            this.matchfeed = matchfeed;
        }
    }

    private static ApiServer running;

    private final HttpServer goalpostServer;
    private final HttpServer matchfeedServer;
    private final ExecutorService executor;
    private final Urls urls;

    private ApiServer(HttpServer goalpostServer, HttpServer matchfeedServer, ExecutorService executor) {
        this.goalpostServer = goalpostServer;
        this.matchfeedServer = matchfeedServer;
        this.executor = executor;
        this.urls = new Urls(baseUrl(goalpostServer), baseUrl(matchfeedServer));
    }

    /**
     * Loads the data set and starts both hosts on the loopback interface: the goalpost host on
     * {@code port} and the matchfeed host on {@code port + 1}, or both on free ports when
     * {@code port} is 0. While a server runs, this returns its URLs.
     */
    public static synchronized Urls start(int port) throws IOException {
        if (running != null) return running.urls;
        ApiData data;
        String dataPath = System.getProperty(DATA_PROPERTY);
        try (InputStream in = dataPath != null ? new FileInputStream(dataPath) : ApiServer.class.getResourceAsStream(ApiData.DATA_RESOURCE)) {
            if (in == null) throw new IOException("Data set " + ApiData.DATA_RESOURCE + " is missing");
            data = ApiData.load(in, System.currentTimeMillis(), ZoneId.systemDefault());
        }
        Routes routes = new Routes(data);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer goalpost = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        HttpServer matchfeed;
        try {
            matchfeed = HttpServer.create(new InetSocketAddress(loopback, port == 0 ? 0 : port + 1), 0);
        } catch (IOException e) {
            goalpost.stop(0);
            throw e;
        }
        goalpost.createContext("/", new Dispatcher(routes.goalpost(), data, false));
        matchfeed.createContext("/", new Dispatcher(routes.matchfeed(), data, true));
        goalpost.setExecutor(executor);
        matchfeed.setExecutor(executor);
        goalpost.start();
        matchfeed.start();
        running = new ApiServer(goalpost, matchfeed, executor);
        System.out.println("API stand-in running. Point the app at it with:");
        System.out.println("  -D" + GOALPOST_PROPERTY + "=" + running.urls.goalpost);
        System.out.println("  -D" + MATCHFEED_PROPERTY + "=" + running.urls.matchfeed);
        return running.urls;
    }

    /** Stops the running server, if any; what clients sent is dropped with it. */
    public static synchronized void stop() {
        if (running == null) return;
        running.goalpostServer.stop(0);
        running.matchfeedServer.stop(0);
        running.executor.shutdownNow();
        running = null;
    }

    /** {@code [port]}: the goalpost host's port, the matchfeed host takes the next one; 0 or none for free ports. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 && !args[0].isEmpty() ? Integer.parseInt(args[0]) : 0;
        start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(ApiServer::stop));
        Thread.currentThread().join();
    }

    private static String baseUrl(HttpServer server) {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /* ****************************************************************************************** *
     * Requests, responses, routing
     * ****************************************************************************************** */

    /** An error answered as a JSON:API errors document with this status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String title) {
            super(title);
            this.status = status;
        }
    }

    interface Handler {
        Response handle(Request request);
    }

    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(int status, JsonElement body) {
            return new Response(status, "application/vnd.api+json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Response empty(int status) {
            return new Response(status, null, new byte[0]);
        }
    }

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new LinkedHashMap<>();
        final Headers headers;
        final byte[] body;
        final String baseUrl;
        final long now;
        /** The session token sent, and its user; null when none or unknown. */
        final String token;
        final Integer userId;
        /** True on the matchfeed host, whose readers want {@code "data": null} for empty to-one links. */
        final boolean matchfeed;

        Request(String method, String path, Map<String, String> query, Headers headers, byte[] body, String baseUrl,
                long now, String token, Integer userId, boolean matchfeed) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.baseUrl = baseUrl;
            this.now = now;
            this.token = token;
            this.userId = userId;
            this.matchfeed = matchfeed;
        }

        String param(String name) {
            return params.get(name);
        }

        /** The signed-in user's id; 401 without a valid "Authorization: Token ..." header. */
        int requireUser() {
            if (userId == null) throw new ApiError(401, "Authentication credentials were not provided");
            return userId;
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!e.isJsonObject()) throw new ApiError(400, "The body must be a JSON object");
                return e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw new ApiError(400, "The body is not JSON");
            }
        }
    }

    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        Router route(String method, String pattern, Handler handler) {
            routes.add(new Object[]{method, segments(pattern), handler});
            return this;
        }

        /** Finds the handler and fills the request's path parameters; 404 or 405 otherwise. */
        Handler find(Request request) {
            String[] path = segments(request.path);
            boolean pathKnown = false;
            for (Object[] route : routes) {
                String[] pattern = (String[]) route[1];
                Map<String, String> params = match(pattern, path);
                if (params == null) continue;
                pathKnown = true;
                if (route[0].equals(request.method)) {
                    request.params.putAll(params);
                    return (Handler) route[2];
                }
            }
            if (pathKnown) throw new ApiError(405, "Method " + request.method + " not allowed");
            throw new ApiError(404, "Not found");
        }

        private static Map<String, String> match(String[] pattern, String[] path) {
            boolean rest = pattern.length > 0 && pattern[pattern.length - 1].equals("{path...}");
            if (rest ? path.length < pattern.length : path.length != pattern.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (rest && i == pattern.length - 1) {
                    params.put("path", String.join("/", java.util.Arrays.copyOfRange(path, i, path.length)));
                } else if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), path[i]);
                } else if (!p.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        private static String[] segments(String path) {
            List<String> list = new ArrayList<>();
            for (String s : path.split("/")) {
                if (!s.isEmpty()) list.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            return list.toArray(new String[0]);
        }
    }

    private static final class Dispatcher implements com.sun.net.httpserver.HttpHandler {
        private final Router router;
        private final ApiData data;
        private final boolean matchfeed;

        Dispatcher(Router router, ApiData data, boolean matchfeed) {
            this.router = router;
            this.data = data;
            this.matchfeed = matchfeed;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Response response;
            try {
                byte[] body;
                try (InputStream in = exchange.getRequestBody()) {
                    body = in.readAllBytes();
                }
                String host = exchange.getRequestHeaders().getFirst("Host");
                if (host == null) host = exchange.getLocalAddress().getAddress().getHostAddress() + ":" + exchange.getLocalAddress().getPort();
                String token = token(exchange.getRequestHeaders().getFirst("Authorization"));
                synchronized (data.lock) {
                    Integer userId = token == null ? null : data.tokens.get(token);
                    Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                            query(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(), body,
                            "http://" + host, System.currentTimeMillis(), userId == null ? null : token, userId, matchfeed);
                    Handler handler = router.find(request);
                    response = handler.handle(request);
                }
            } catch (ApiError e) {
                response = Response.json(e.status, JsonApi.errors(e.status, e.getMessage()));
            } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException | ClassCastException e) {
                // A member of the body of another JSON type than expected
                response = Response.json(400, JsonApi.errors(400, "Malformed request: " + e.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                response = Response.json(500, JsonApi.errors(500, String.valueOf(e)));
            }
            if (response.contentType != null) exchange.getResponseHeaders().set("Content-Type", response.contentType);
            boolean noBody = response.body.length == 0;
            exchange.sendResponseHeaders(response.status, noBody ? -1 : response.body.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(response.body);
                }
            }
            exchange.close();
        }

        private static String token(String authorization) {
            if (authorization == null) return null;
            String value = authorization.trim();
            return value.regionMatches(true, 0, "Token ", 0, 6) ? value.substring(6).trim() : null;
        }

        /** Query parameters; a name given twice keeps its first value. */
        private static Map<String, String> query(String raw) {
            Map<String, String> query = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return query;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.putIfAbsent(name, value);
            }
            return query;
        }
    }
}
