package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's back end, which can't be had here. A small HTTP server on 127.0.0.1 (a free
 * port) that serves the paths of apis/Apis.java on all four base addresses. Its state lives in memory,
 * seeded from seed.json beside this class; every answer is computed from that state and the request.
 * Signed requests are checked the way util/LoggerInterceptor signs them (sign = md5(uid + nonce +
 * timestamp + access_token) with the token issued at sign-in); a bad signature answers 401.
 */
public class BackEnd {

    /** A handler computes the "data" of an answer, or throws Refusal. */
    public interface Handler {
        Object handle(Req req);
    }

    /** A refusal the screens check for: answered with success false, the code and the message. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }

        public Refusal(String message) {
            this(500, message);
        }
    }

    /** One request: path variables, query and form parameters, JSON body, and the signed-in member. */
    public static class Req {
        public final String method;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> vars = new HashMap<>();
        public JsonElement body;
        public JsonObject member;
        final BackEnd backEnd;

        Req(String method, BackEnd backEnd) {
            this.method = method;
            this.backEnd = backEnd;
        }

        public String param(String name) {
            String v = vars.get(name);
            if (v == null) v = params.get(name);
            if (v == null && body != null && body.isJsonObject() && body.getAsJsonObject().has(name)
                    && !body.getAsJsonObject().get(name).isJsonNull()) {
                v = body.getAsJsonObject().get(name).getAsString();
            }
            return v;
        }

        public String need(String name, String message) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) throw new Refusal(message);
            return v;
        }

        public int intParam(String name, int otherwise) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? otherwise : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        public JsonObject bodyObject() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        public JsonObject shop() {
            return backEnd.one("shops", "shop_id", member.get("shop_id").getAsString());
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean match(String method, String[] path, Map<String, String> vars) {
            if (!this.method.equals(method) || path.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    /** The areas of the app; each has its routes in backend.<area>Routes and may have seed-<area>.json. */
    private static final String[] AREAS = {"Workbench", "Statistics", "Scan", "Mall", "Cart", "Order", "Wallet",
            "Rebate", "Points", "SellerShow", "Protect", "Store", "Staff"};

    public final Gson gson = new Gson();
    public JsonObject db;
    private static BackEnd shared;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final HttpServer server;

    public BackEnd() throws IOException {
        reset();
        StartRoutes.register(this);
        for (String area : AREAS) {
            try {
                Class.forName("backend." + area + "Routes").getDeclaredMethod("register", BackEnd.class).invoke(null, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** One server for the whole run (the app keeps addresses made from its base URL), with fresh state. */
    public static BackEnd shared() throws IOException {
        if (shared == null) shared = new BackEnd();
        shared.reset();
        return shared;
    }

    /** Back to the seed state: the seed's tables, no codes sent, nobody signed in. */
    public void reset() throws IOException {
        db = read("seed.json");
        for (String area : AREAS) seed(area);
        tokens.clear();
    }

    /** The base address, ending in a slash, that the app's four base URLs are pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A path that answers without a signed-in member (sign-in, start-up and public pages). */
    public void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** A path that needs a valid signature of a signed-in member. */
    public void add(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    private static JsonObject read(String name) throws IOException {
        try (InputStream in = BackEnd.class.getResourceAsStream(name)) {
            if (in == null) return null;
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Adds an area's seed: its lists are appended to the tables, its other keys set. */
    private void seed(String area) throws IOException {
        JsonObject more = read("seed-" + area.toLowerCase() + ".json");
        if (more == null) return;
        for (Map.Entry<String, JsonElement> e : more.entrySet()) {
            if (e.getValue().isJsonArray()) table(e.getKey()).addAll(e.getValue().getAsJsonArray());
            else db.add(e.getKey(), e.getValue());
        }
    }

    // ---- state helpers ----

    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public JsonObject one(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || (o.has(key) && o.get(key).getAsString().equals(value))) out.add(o);
        }
        return out;
    }

    /** The page of a list that the request asks for (page_no/pageNum/page and page_size/pageSize). */
    public static <T> List<T> page(Req req, List<T> all) {
        int no = req.intParam("page_no", req.intParam("pageNum", req.intParam("page", 1)));
        int size = req.intParam("page_size", req.intParam("pageSize", 10));
        int from = Math.max(0, (no - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** Issues a fresh access token for a member and answers the sign-in data the app stores. */
    public Map<String, Object> signIn(JsonObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(member.get("uid").getAsString(), token);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", member.get("uid").getAsInt());
        data.put("access_token", token);
        data.put("sub_member", member.has("sub_member") && member.get("sub_member").getAsBoolean());
        return data;
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestMethod(), this);
        String raw = ex.getRequestURI().getRawQuery();
        readForm(raw, req.params);
        byte[] bytes = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readForm(text, req.params);
        } else if (type != null && type.startsWith("application/json") && !text.isEmpty()) {
            req.body = JsonParser.parseString(text);
        } else if (type != null && type.startsWith("multipart/")) {
            // The file part: its bytes (as Base64) and type, kept with the upload.
            String all = new String(bytes, StandardCharsets.ISO_8859_1);
            int head = all.indexOf("filename=");
            int from = all.indexOf("\r\n\r\n", head) + 4;
            Matcher part = Pattern.compile("(?i)content-type: *(\\S+)").matcher(all.substring(head, from));
            req.params.put("upload_type", part.find() ? part.group(1) : "application/octet-stream");
            req.params.put("upload", Base64.getEncoder().encodeToString(
                    Arrays.copyOfRange(bytes, from, all.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), from))));
        }
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        String[] parts = path.split("/");
        Route route = null;
        for (Route r : routes) {
            req.vars.clear();
            if (r.match(req.method, parts, req.vars)) {
                route = r;
                break;
            }
        }
        int status = 200;
        JsonObject answer = new JsonObject();
        if (route != null && route.open && path.matches("(files|h5)/.*")) {
            Raw raw1 = (Raw) route.handler.handle(req);
            ex.getResponseHeaders().set("Content-Type", raw1.type);
            ex.sendResponseHeaders(raw1.bytes == null ? 404 : 200, raw1.bytes == null ? -1 : raw1.bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (raw1.bytes != null) os.write(raw1.bytes);
            }
            return;
        }
        if (route == null) {
            status = 404;
            answer.addProperty("code", 404);
            answer.addProperty("message", "no such path: " + path);
        } else if (!signed(req, route.open)) {
            status = 401;
            answer.addProperty("code", 401);
            answer.addProperty("message", "登录已失效");
        } else {
            try {
                Object data = route.handler.handle(req);
                if (data instanceof Page) {
                    answer.addProperty("count", ((Page) data).count);
                    data = ((Page) data).items;
                }
                answer.addProperty("code", 200);
                answer.addProperty("success", true);
                answer.addProperty("message", "成功");
                if (data instanceof Top) {
                    for (Map.Entry<String, JsonElement> e : ((Top) data).fields.entrySet()) answer.add(e.getKey(), e.getValue());
                } else {
                    answer.add("data", gson.toJsonTree(data));
                }
            } catch (Refusal r) {
                answer.addProperty("code", r.code);
                answer.addProperty("success", false);
                answer.addProperty("message", r.getMessage());
                answer.addProperty("msg", r.getMessage());
            }
        }
        // Pictures and pages of the seed are named relative to the server; the app gets full addresses.
        byte[] out = answer.toString().replace("\"files/", "\"" + url() + "files/")
                .replace("\"h5/", "\"" + url() + "h5/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** An answer whose top-level fields (data and others) the handler gives itself. */
    public static class Top {
        final JsonObject fields;

        public Top(JsonObject fields) {
            this.fields = fields;
        }
    }

    /** An answer that is not JSON: a picture or a page. */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A paged list: the items of the asked page and the count of all. */
    public static class Page {
        final List<?> items;
        final int count;

        public Page(Req req, List<?> all) {
            this.items = page(req, all);
            this.count = all.size();
        }
    }

    private boolean signed(Req req, boolean open) {
        String uid = req.params.get("uid");
        if (uid == null) return open;
        String token = tokens.get(uid);
        String sign = md5(uid + req.params.get("nonce") + req.params.get("timestamp") + token);
        if (token == null || !sign.equals(req.params.get("sign"))) return false;
        req.member = one("members", "uid", uid);
        return req.member != null;
    }

    private static void readForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
