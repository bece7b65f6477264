/*
 * Stand-in for the app's own server (not a rebuild of it): the site API that the Retrofit
 * interfaces of com.selvabex.middleware.api call (answers {code, msg, data}, code "200" = success,
 * "10206" = token no longer valid), the certificate service that kl.cds / com.kl.saic speak to
 * (JSON {biz_type, biz_body}), and the business system behind a scan-to-sign QR code. It keeps in
 * memory what it is sent (accounts, SMS and picture codes, tokens, certificate orders, the
 * certificates it signs, pushes, seals, scan sessions) and answers each request from that state.
 * JDK HttpServer on 127.0.0.1 on a free port; start() sets the system property app.server.url.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static String baseUrl;
    private static HttpServer server;

    static final Accounts accounts = new Accounts();
    static final Certificates certificates = new Certificates(accounts);
    static final ScanSessions scans = new ScanSessions(certificates);

    /** "METHOD path" (path without leading slash) -> handler. */
    private static final Map<String, Function<Request, Reply>> routes = new ConcurrentHashMap<>();
    /** Content lists the site serves (news, help, apps, areas, ...), filled through /standin/content/{kind}. */
    static final Map<String, List<Object>> content = new ConcurrentHashMap<>();

    private StandInServer() {
    }

    /** Starts the server once and returns its base URL, e.g. http://127.0.0.1:PORT/ . */
    public static synchronized String start() {
        if (baseUrl != null) {
            // set again: a test runner may have restored the system properties since the start
            System.setProperty("app.server.url", baseUrl);
            return baseUrl;
        }
        accounts.register(routes);
        certificates.register(routes);
        scans.register(routes);
        registerContent();
        // Threads inherit the daemon flag of the thread that makes them: the server's dispatcher is
        // made on a daemon thread so that it never keeps the JVM alive.
        Thread starter = new Thread(() -> {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                s.createContext("/", StandInServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "standin-server");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                server = s;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }, "standin-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (server == null) {
            throw new IllegalStateException("stand-in server did not start");
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("app.server.url", baseUrl);
        return baseUrl;
    }

    /** host:port of the running server, the form the certificate service settings take. */
    static String hostPort() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            reply = route(request);
        } catch (RuntimeException e) {
            reply = Reply.json(500, error("500", String.valueOf(e)));
        }
        if (Boolean.getBoolean("standin.log")) {
            System.out.println("standin: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status
                    + " " + new String(reply.body, 0, Math.min(reply.body.length, 300), StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private static Reply route(Request request) {
        Function<Request, Reply> handler = routes.get(request.method + " " + request.path);
        if (handler == null) {
            handler = routes.get("ANY " + request.path);
        }
        if (handler == null) {
            for (Map.Entry<String, Function<Request, Reply>> e : routes.entrySet()) {
                String key = e.getKey();
                if (key.endsWith("*") && (request.method + " " + request.path).startsWith(key.substring(0, key.length() - 1))) {
                    handler = e.getValue();
                    break;
                }
            }
        }
        if (handler == null) {
            handler = certificates.cdsHandler(request.path);
        }
        if (handler == null) {
            return Reply.json(404, error("404", "no such endpoint: " + request.method + " /" + request.path));
        }
        return handler.apply(request);
    }

    /** The site's content lists: served from what was put in, nothing made up. */
    private static void registerContent() {
        routes.put("POST standin/content/*", r -> {
            String kind = r.path.substring("standin/content/".length());
            JsonElement item = JsonParser.parseString(r.body);
            content.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>()).add(GSON.fromJson(item, Object.class));
            return Reply.json(200, ok(null, "已保存"));
        });
        routes.put("POST site/v1/information/find", r -> Reply.json(200, ok(page(list("news"), r), "成功")));
        routes.put("POST site/v1/help/find", r -> {
            // the body is the menu code alone, a JSON string
            String menuCode = null;
            try {
                JsonElement e = JsonParser.parseString(r.body);
                menuCode = e != null && e.isJsonPrimitive() ? e.getAsString() : null;
            } catch (RuntimeException ignored) {
                // no menu code: the whole list
            }
            List<Object> items = new ArrayList<>();
            for (Object o : list("help")) {
                // an empty menu code (what the home page sends) filters nothing
                if (menuCode == null || menuCode.isEmpty() || (o instanceof Map && menuCode.equals(((Map<?, ?>) o).get("menuCode")))) {
                    items.add(o);
                }
            }
            return Reply.json(200, ok(items, "成功"));
        });
        routes.put("POST site/v1/chargePictureService/findAllApp", r -> Reply.json(200, ok(list("apps"), "成功")));
        routes.put("POST site/v1/area/findSysArea", r -> Reply.json(200, ok(list("areas"), "成功")));
        routes.put("POST site/v1/mModules/findModulesInfo", r -> {
            List<Object> templates = list("templates");
            return Reply.json(200, templates.isEmpty() ? error("500", "暂无申领模板") : ok(templates.get(templates.size() - 1), "成功"));
        });
        routes.put("POST site/v1/version/select", r -> {
            List<Object> versions = list("versions");
            return Reply.json(200, ok(versions.isEmpty() ? null : versions.get(versions.size() - 1), "已是最新版本"));
        });
        routes.put("POST site/v1/applicantLog/saveLog", r -> {
            content.computeIfAbsent("applicantLogs", k -> new CopyOnWriteArrayList<>()).add(GSON.fromJson(r.json(), Object.class));
            return Reply.json(200, ok(null, "保存成功"));
        });
        // lib_common ApiResult: {code (int, 200 = success), message, data}
        routes.put("GET api/public/media/listPage", r -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("items", page(list("media"), r).get("list"));
            return Reply.json(200, apiResult(200, "成功", result));
        });
        // the certificate/face SDK's licence and usage-limit service (app.net.AuthApi): no licence
        // is held here, so it always refuses: not enabled, no quota
        routes.put("POST sdk/token", r -> {
            Map<String, Object> refusal = new LinkedHashMap<>();
            refusal.put("enabled", false);
            refusal.put("applyCertMaxLimitNum", 0);
            refusal.put("applyCertStatus", "N");
            refusal.put("faceCheckMaxLimitNum", 0);
            refusal.put("faceCheckStatus", "N");
            return Reply.json(200, ok(refusal, "SDK未授权：应用许可无效，不能申请证书"));
        });
        routes.put("POST api/public/restaurant/list", r -> Reply.json(200, apiResult(200, "成功", page(list("restaurants"), r))));
    }

    static List<Object> list(String kind) {
        List<Object> items = content.get(kind);
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    // ---- answers -------------------------------------------------------------------------------

    /** The site wrapper (ResponseWBNew / FaceLiveResponse): {code, msg, data}. */
    static Map<String, Object> ok(Object data, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> error(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** The older site wrapper (ResponseWB): {errCode, message, data, success}. */
    static Map<String, Object> responseWB(int errCode, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errCode", errCode);
        m.put("message", message);
        m.put("data", data);
        m.put("success", errCode == 200);
        return m;
    }

    /** lib_common's ApiResult: {code, message, data}. */
    static Map<String, Object> apiResult(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    /** BaseWangBanNewMorePage: {list, nextPage}, paged by the request's page/pageSize when given. */
    static Map<String, Object> page(List<?> all, Request r) {
        int pageNo = r.intParam("page", r.intParam("pageNum", 1));
        int size = r.intParam("pageSize", r.intParam("size", r.intParam("rows", all.size() == 0 ? 1 : all.size())));
        int from = Math.max(0, Math.min(all.size(), (pageNo - 1) * size));
        int to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", new ArrayList<>(all.subList(from, to)));
        m.put("nextPage", to < all.size());
        m.put("total", all.size());
        return m;
    }

    // ---- plumbing ------------------------------------------------------------------------------

    static final class Request {
        final String method;
        /** Path without leading slash and with repeated slashes folded. */
        final String path;
        final Map<String, String> query;
        final Map<String, List<String>> headers;
        final String body;
        private JsonObject json;
        private Map<String, String> form;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase();
            String p = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
            path = urlDecode(p.startsWith("/") ? p.substring(1) : p);
            query = parseForm(exchange.getRequestURI().getRawQuery());
            headers = exchange.getRequestHeaders();
            body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** The body as a JSON object; an empty, non-object or non-JSON body gives an empty object. */
        JsonObject json() {
            if (json == null) {
                json = new JsonObject();
                try {
                    JsonElement e = JsonParser.parseString(body);
                    if (e != null && e.isJsonObject()) {
                        json = e.getAsJsonObject();
                    }
                } catch (RuntimeException ignored) {
                    // a form or plain body
                }
            }
            return json;
        }

        Map<String, String> form() {
            if (form == null) {
                form = body.contains("=") && !body.trim().startsWith("{") ? parseForm(body) : new LinkedHashMap<>();
            }
            return form;
        }

        /** A parameter from the JSON body, the form body or the query, trimmed; null when absent. */
        String param(String key) {
            JsonElement e = json().get(key);
            if (e == null) {
                e = json().get(" " + key);
            }
            String v = null;
            if (e != null && !e.isJsonNull()) {
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            } else if (form().containsKey(key)) {
                v = form().get(key);
            } else if (query.containsKey(key)) {
                v = query.get(key);
            }
            return v == null ? null : v.trim();
        }

        int intParam(String key, int def) {
            try {
                String v = param(key);
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object o) {
            return new Reply(status, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int status, String s) {
            return new Reply(status, "text/plain;charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                m.put(urlDecode(pair.substring(0, i)), urlDecode(pair.substring(i + 1)));
            }
        }
        return m;
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
