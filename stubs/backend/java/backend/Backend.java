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
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stands in for the provider app's backend server: every call is a POST of JSON answered with
 * HTTP 200 and {"code","message","result"}; the data lives in memory, seeded from seed.json.
 */
public class Backend {
    static final Gson GSON = new Gson();

    public final JsonObject data;
    final HttpServer server;
    private final Map<String, Object[]> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** Thrown by a handler: answered with its code and message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static class Request {
        public final JsonObject body;
        public final JsonObject account;
        public final String contentType;
        public final byte[] raw;

        Request(JsonObject body, JsonObject account, String contentType, byte[] raw) {
            this.body = body;
            this.account = account;
            this.contentType = contentType;
            this.raw = raw;
        }
    }

    private Backend(int port) throws IOException {
        data = load("/backend/seed.json");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        route("/ny/erp/login", false, this::login);
        route("/ny/common/getVerCode", false, req -> {
            sendCode(str(req.body, "mobile"), req.body.get("type").getAsInt());
            return null;
        });
        route("/ny/common/checkVerCode", false, req -> {
            checkCode(str(req.body, "mobile"), req.body.get("type").getAsInt(), str(req.body, "verCode"));
            return null;
        });
        route("/ny/erp/set/resetPwd", false, req -> {
            JsonObject a = find("accounts", "account", req.body.get("account"));
            if (a == null) {
                throw new Fail(500, "账号不存在");
            }
            checkCode(str(a, "account"), 4, str(req.body, "verCode"));
            a.addProperty("loginPassword", str(req.body, "loginPassword").toLowerCase());
            return null;
        });
        Orders.register(this);
        MoreApis.register(this);
        server.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println(b.url());
    }

    public void route(String path, boolean needsLogin, Handler h) {
        routes.put(path, new Object[]{needsLogin, h});
    }

    /**
     * Prints the code to standard output instead of sending a text message. The code is kept per
     * mobile and type and never expires, so every later request for the same pair gets the same
     * code back.
     */
    public synchronized String sendCode(String mobile, int type) {
        String code = codes.computeIfAbsent(mobile + "/" + type, k -> String.valueOf(1000 + random.nextInt(9000)));
        System.out.println("SMS to " + mobile + ": " + code);
        return code;
    }

    public synchronized void checkCode(String mobile, int type, String code) {
        if (code == null || !code.equals(codes.get(mobile + "/" + type))) {
            throw new Fail(500, "验证码错误");
        }
    }

    private Object login(Request req) {
        JsonObject a = find("accounts", "account", req.body.get("account"));
        String pwd = str(req.body, "loginPassword");
        if (a == null || pwd == null || !pwd.equalsIgnoreCase(str(a, "loginPassword"))) {
            throw new Fail(500, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        a.addProperty("token", token);
        a.addProperty("pushCid", str(req.body, "pushCid"));
        JsonObject info = a.deepCopy();
        info.remove("loginPassword");
        info.remove("token");
        info.remove("pushCid");
        JsonObject user = new JsonObject();
        user.addProperty("token", token);
        user.add("serviceInfo", info);
        return user;
    }

    /** A JSON resource of the stand-in, such as a seed file. */
    static JsonObject load(String resource) {
        try (InputStream in = Backend.class.getResourceAsStream(resource)) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Seed rows carry daysAgo, so their createDate stays recent whenever the server starts. */
    void stampDates(String... kinds) {
        long now = System.currentTimeMillis();
        for (String kind : kinds) {
            for (JsonElement e : data.getAsJsonArray(kind)) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("createDate", date(now - (long) (o.get("daysAgo").getAsDouble() * 86400000L)));
            }
        }
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static JsonObject wrap(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, GSON.toJsonTree(value));
        return o;
    }

    /** The app sends the 1-based page in pageSize and the rows per page in pageNum. */
    static List<JsonObject> page(List<JsonObject> rows, Request r) {
        int n = r.body.get("pageNum").getAsInt();
        int from = Math.min(rows.size(), (r.body.get("pageSize").getAsInt() - 1) * n);
        return rows.subList(from, Math.min(rows.size(), from + n));
    }

    /** The accounts that pass, as the rows the team pickers list. */
    JsonObject teams(Predicate<JsonObject> p) {
        JsonArray teams = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (p.test(a)) {
                JsonObject t = new JsonObject();
                t.add("teamId", a.get("erpServiceId"));
                t.add("name", a.get("serviceName"));
                t.add("teamPerson", a.get("teamPerson"));
                t.add("teamPersonPhone", a.get("teamPersonPhone"));
                teams.add(t);
            }
        }
        return wrap("teams", teams);
    }

    /** The first object of data[kind] whose key equals value, or null. */
    public JsonObject find(String kind, String key, JsonElement value) {
        for (JsonElement e : data.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get(key) != null && e.getAsJsonObject().get(key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void serve(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
        }
        byte[] raw = buf.toByteArray();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String path = ex.getRequestURI().getPath();
        path = path.substring(Math.max(0, path.indexOf("/ny/")));
        JsonObject res = new JsonObject();
        synchronized (this) {
            try {
                Object[] r = routes.get(path);
                if (r == null) {
                    throw new Fail(404, "接口不存在：" + path);
                }
                JsonObject body = type != null && type.startsWith("application/json") && raw.length > 0
                        ? new JsonParser().parse(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject()
                        : new JsonObject();
                String token = ex.getRequestHeaders().getFirst("token");
                JsonObject account = token == null || token.isEmpty() ? null
                        : find("accounts", "token", new com.google.gson.JsonPrimitive(token));
                if ((Boolean) r[0] && account == null) {
                    throw new Fail(501, "请重新登录");
                }
                Object result = ((Handler) r[1]).handle(new Request(body, account, type, raw));
                res.addProperty("code", 200);
                res.addProperty("message", "成功");
                res.add("result", GSON.toJsonTree(result));
            } catch (Fail f) {
                res.addProperty("code", f.code);
                res.addProperty("message", f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                res.addProperty("code", 500);
                res.addProperty("message", String.valueOf(e));
            }
        }
        System.out.println("POST " + path + " -> " + res.get("code"));
        send(ex, "application/json; charset=utf-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
