package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own server, which can't be had here: HTTP on loopback at the address of
 * the system property "rnting.api.base" (the app reads the same one; default
 * http://127.0.0.1:8089/). Each request is a JSON object POSTed to "/<request name>" (an upload
 * is a multipart form); the server checks its "sign" as the app makes it, runs the request on in-memory state and answers
 * {"code", "message", "data"} in the shapes of the app's beans. The requests are registered by
 * the Api classes beside this one; a request registered under a folder ("dir/") serves the files in
 * it, and a name that nothing serves is answered HTTP 404.
 */
public final class RntServer {
    public static final String SIGN_KEY = "YOUR_SIGN_SECRET";

    private static RntServer running;

    private final HttpServer http;
    private final Map<String, Function<Map<String, Object>, Object>> requests = new HashMap<>();
    /** The requests received, oldest first: name and fields. */
    public final List<Map.Entry<String, Map<String, Object>>> received =
            Collections.synchronizedList(new ArrayList<>());
    public Store store = new Store();

    private RntServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        HomeApi.register(this);
        AccountApi.register(this);
        ParkApi.register(this);
        PayApi.register(this);
        RecordApi.register(this);
        CardApi.register(this);
        InvoiceApi.register(this);
        ServiceApi.register(this);
        SecurityApi.register(this);
        AppointmentApi.register(this);
        UnstartedApi.register(this);
        OldApi.register(this);
        DialogsApi.register(this);
        http.start();
    }

    /** Starts the server once per JVM (later calls return it) with empty state. */
    public static synchronized RntServer start() {
        if (running == null) {
            URI base = URI.create(System.getProperty("rnting.api.base", "http://127.0.0.1:8089/"));
            try {
                running = new RntServer(base.getPort());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server can't listen on " + base, e);
            }
        }
        running.reset();
        return running;
    }

    /** Forgets every account, order and record, and the requests received. */
    public synchronized void reset() {
        store = new Store();
        received.clear();
    }

    /** Names of the requests received so far, oldest first. */
    public List<String> names() {
        List<String> names = new ArrayList<>();
        synchronized (received) {
            for (Map.Entry<String, Map<String, Object>> r : received) names.add(r.getKey());
        }
        return names;
    }

    /** The fields of the last request of that name, or null. */
    public Map<String, Object> last(String name) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).getKey().equals(name)) return received.get(i).getValue();
            }
        }
        return null;
    }

    /** Answer of a request that leaves it to the part registered before it for the same name. */
    static final Object PASS = new Object();
    /** Answer of a request for a file that isn't there: HTTP 404. */
    static final Object NOT_FOUND = new Object();

    /** Where Alipay tells this server of a payment: the notify_url of an order string, URL-encoded. */
    static String alipayNotify() {
        return java.net.URLEncoder.encode(System.getProperty("rnting.api.base", "http://127.0.0.1:8089/")
                + "notify/alipay", StandardCharsets.UTF_8);
    }

    void on(String name, Function<Map<String, Object>, Object> request) {
        Function<Map<String, Object>, Object> before = requests.get(name);
        requests.put(name, before == null ? request : f -> {
            Object out = request.apply(f);
            return out == PASS ? before.apply(f) : out;
        });
    }

    /** The request registered so far under the name, or null: a later part may hand on to it. */
    Function<Map<String, Object>, Object> request(String name) {
        return requests.get(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        Map<String, Object> answer;
        Map<String, Object> fields = new LinkedHashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            fields.putAll(multipart(raw, type.substring(type.indexOf("boundary=") + 9)));
            body = "";
        }
        // a plain form (the old screens' requests) is read like the query string below
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            fields.putAll(form(body));
            body = "";
        }
        JsonElement json = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            fields.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v);
        }
        // fields in the query string (the violations data service takes its fields there)
        fields.putAll(form(exchange.getRequestURI().getRawQuery()));
        received.add(Map.entry(name, fields));
        Function<Map<String, Object>, Object> request = requests.get(name);
        if (request == null && name.contains("/")) {
            // a file in a folder that a request serves: the request gets its name
            request = requests.get(name.substring(0, name.lastIndexOf('/') + 1));
            fields.put("file", name.substring(name.lastIndexOf('/') + 1));
        }
        Object out = null;
        if (request == null) {
            out = NOT_FOUND;
            answer = result("404", "no such request: " + name, null);
        } else if (!signOk(fields)) {
            answer = result("1001", "签名错误", null);
        } else {
            synchronized (this) {
                out = request.apply(fields);
                answer = out instanceof Reply ? ((Reply) out).map : out == NOT_FOUND ? result("404", "no such file", null)
                        : result("0", "成功", out);
            }
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "application/octet-stream"
                : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(out == NOT_FOUND ? 404 : 200, bytes.length);
        try (OutputStream sent = exchange.getResponseBody()) {
            sent.write(bytes);
        }
    }

    /** The fields of a URL-encoded form "k=v&k2=v2" (none for null). */
    static Map<String, Object> form(String text) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length < 2 ? "" : java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The parts of a multipart form: text parts as strings, file parts as their bytes. */
    static Map<String, Object> multipart(byte[] raw, String boundary) {
        Map<String, Object> fields = new LinkedHashMap<>();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            String head = part.substring(0, Math.max(0, end));
            Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(head);
            if (end < 0 || !name.find()) continue;
            byte[] value = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            fields.put(name.group(1), head.contains("filename=") ? value : new String(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The app's sign: the text fields with a value except "sign", sorted, "k=v&..&key=SECRET", MD5. */
    static boolean signOk(Map<String, Object> fields) {
        Object sign = fields.get("sign");
        if (sign == null) return true;
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(fields).entrySet()) {
            Object v = e.getValue();
            if (!(v instanceof String) || ((String) v).isEmpty() || e.getKey().equals("sign")) continue;
            text.append(e.getKey()).append('=').append(v).append('&');
        }
        text.append("key=").append(SIGN_KEY);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString().equals(sign);
        } catch (Exception e) {
            return false;
        }
    }

    static Map<String, Object> result(String code, String message, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        map.put("msg", message);
        map.put("data", data);
        return map;
    }

    /** An answer other than success: a code and a message. */
    static Reply fail(String code, String message) {
        return new Reply(result(code, message, null));
    }

    /** A whole answer given as it is. */
    static Reply raw(Map<String, Object> map) {
        return new Reply(map);
    }

    static final class Reply {
        final Map<String, Object> map;

        Reply(Map<String, Object> map) {
            this.map = map;
        }
    }

    /** A JSON object built from name, value pairs. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    static String str(Map<String, Object> fields, String name) {
        Object v = fields.get(name);
        return v == null ? "" : v.toString();
    }
}
