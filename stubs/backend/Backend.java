// Stand-in for the shop's backend, which is not rebuilt (see Backend.java): it lets the app run here.
package backend;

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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop's backend, which also commands the locker cabinets: it is not rebuilt.
 * This plain HTTP server on 127.0.0.1 (a free port) answers the app's paths in the app's envelope
 * {"code":…,"msg":…,"result":…}, keeps in memory what the app writes so that later reads show it,
 * answers code 401 where a login is needed and the "Authorization" token is unknown, and code 500
 * with a message for input it refuses. Each area of the API registers its routes from its own
 * class; a new Backend starts empty but for its seed data.
 */
public class Backend {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A refusal: answered as {"code":code,"msg":msg}. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: path variables, query and form parameters, the JSON body and the session. */
    public static class Call {
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, List<String>> params = new HashMap<>();
        public JsonObject json = new JsonObject();
        public byte[] body;
        public String contentType = "";
        public Map<String, Object> session;

        public String str(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            List<String> v = params.get(name);
            if (v != null && !v.isEmpty()) return v.get(0);
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The first of the given names that holds a non-empty value. */
        public String any(String... names) {
            for (String n : names) {
                String v = str(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        public Integer integer(String... names) {
            String v = any(names);
            return v == null ? null : (int) Double.parseDouble(v);
        }

        /** A repeated parameter, or a JSON array. */
        public List<String> list(String name) {
            List<String> out = new ArrayList<>();
            if (params.containsKey(name)) out.addAll(params.get(name));
            JsonElement e = json.get(name);
            if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) out.add(i.getAsString());
            return out;
        }

        public Map<String, Object> user() {
            return Backend.map(session.get("user"));
        }

        public int deptId() {
            return (Integer) session.get("deptId");
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private static class Route {
        String verb;
        Pattern pattern;
        List<String> names = new ArrayList<>();
        boolean open;
        Handler handler;
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** token → {user, deptId} */
    public final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private int nextId = 100;
    /** uploaded files by name, served under /files/ */
    public final Map<String, byte[]> files = new HashMap<>();

    public final AuthApi auth;
    public final HomeApi home;
    public final DeviceApi devices;
    public final OrderApi orders;
    public final GoodsApi goods;
    public final StaffApi staff;
    public final AccountApi account;

    public Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        auth = new AuthApi(this);
        home = new HomeApi(this);
        devices = new DeviceApi(this);
        goods = new GoodsApi(this);
        orders = new OrderApi(this);
        staff = new StaffApi(this);
        account = new AccountApi(this);
        on("POST", "/api/common/upload", call -> {
            byte[] file = filePart(call);
            String name = nextId() + ".jpg";
            files.put(name, file);
            return obj("localPath", "", "fileName", name, "url", url() + "/files/" + name);
        });
        open("GET", "/files/{name}", call -> {
            byte[] file = files.get(call.vars.get("name"));
            if (file == null) throw refuse("文件不存在");
            return obj("file", file);
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized int nextId() {
        return ++nextId;
    }

    /** Registers a route that needs a login; path variables are written {name}. */
    public void on(String verb, String path, Handler handler) {
        route(verb, path, false, handler);
    }

    /** Registers a route that answers without a login. */
    public void open(String verb, String path, Handler handler) {
        route(verb, path, true, handler);
    }

    private void route(String verb, String path, boolean open, Handler handler) {
        Route r = new Route();
        r.verb = verb;
        r.open = open;
        r.handler = handler;
        Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
        while (m.find()) r.names.add(m.group(1));
        r.pattern = Pattern.compile(path.replaceAll("\\{\\w+\\}", "([^/]+)"));
        routes.add(r);
    }

    public static Refusal refuse(String msg) {
        return new Refusal(500, msg);
    }

    /** The page object that BasePageCallModel reads: the rows under "data". */
    public static Map<String, Object> page(Call call, List<?> all) {
        int num = call.integer("pageNum") == null ? 1 : call.integer("pageNum");
        int size = call.integer("pageSize") == null ? 10 : call.integer("pageSize");
        int from = Math.min(all.size(), (num - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        page.put("total", all.size());
        page.put("pageNum", num);
        page.put("pageSize", size);
        return page;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    /** A map of the given keys and values. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> listOf(Map<String, Object> m, String key) {
        return (List<T>) m.get(key);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> answer;
        try {
            answer = dispatch(ex);
        } catch (Refusal r) {
            answer = obj("code", r.code, "msg", r.getMessage());
        } catch (RuntimeException e) {
            answer = obj("code", 500, "msg", String.valueOf(e));
        }
        byte[] out = answer.containsKey("file") ? (byte[]) answer.get("file")
                : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer.containsKey("type") ? (String) answer.get("type")
                : answer.containsKey("file") ? "application/octet-stream" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> dispatch(HttpExchange ex) throws IOException {
        Call call = new Call();
        String path = ex.getRequestURI().getPath();
        parse(ex.getRequestURI().getRawQuery(), call.params);
        call.body = readAll(ex.getRequestBody());
        call.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (call.contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(call.body, StandardCharsets.UTF_8), call.params);
        } else if (call.contentType.startsWith("application/json") && call.body.length > 0) {
            JsonElement e = new JsonParser().parse(new String(call.body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) call.json = e.getAsJsonObject();
        }
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
        call.session = token == null ? null : sessions.get(token);
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!r.verb.equals(ex.getRequestMethod()) || !m.matches()) continue;
            for (int i = 0; i < r.names.size(); i++) call.vars.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            if (!r.open && call.session == null) return obj("code", 401, "msg", "登录状态已过期，请重新登录");
            Object result;
            synchronized (this) {
                result = r.handler.handle(call);
            }
            if (result instanceof Map && map(result).containsKey("file")) return map(result);
            return obj("code", 200, "msg", "操作成功", "result", result);
        }
        return obj("code", 404, "msg", "没有这个接口: " + ex.getRequestMethod() + " " + path);
    }

    /** The bytes of the multipart part named "file". */
    private static byte[] filePart(Call call) {
        String boundary = "--" + call.contentType.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            String data = part.substring(head + 4, part.length() - 2);
            return data.getBytes(StandardCharsets.ISO_8859_1);
        }
        throw refuse("没有上传文件");
    }

    private static void parse(String s, Map<String, List<String>> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
