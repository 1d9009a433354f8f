// Stand-in for the shop's backend (the server behind Constants.HOST), which can't be had: a local HTTP server that
// answers the paths of APIServer from what the app sends, kept in memory for the life of the process.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every path is served by the kind its line in {@link Routes#TABLE} names; the shop's records live in named
 * collections of JSON objects, one set per account. Answers are {"status", "msg", "data", "token"}: 1 success,
 * 202 login expired, anything else an error with msg.
 * <p>
 * Run: {@code java -cp target/classes:gson.jar backend.ShopBackend [port]} (or -Dbeautytreasure.backend.port; default
 * 8099), on loopback. An account to log in with is registered through the app (the SMS code is printed here), or
 * seeded with -Dbeautytreasure.backend.account=TELEPHONE:PASSWORD.
 */
public class ShopBackend {

    static final int PAGE_SIZE = 10;

    private final Gson gson = new Gson();
    /**
     * The platform's data, which no call of the app writes (platform.json beside this file: the module catalogue,
     * editions, categories, templates, notices, ...): collections by name, copied into each shop's records.
     */
    private final JsonObject platform = readPlatform();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Routes.Route> routes = Routes.load();
    /** Accounts by telephone. */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    /** Telephone of the account each token belongs to. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Last SMS code issued to each telephone. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Collections by account id, then by collection name. */
    private final Map<String, Map<String, List<JsonObject>>> stores = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Calls come in so far, and calls being answered now: a host waits on them for the app's requests. */
    private final AtomicInteger calls = new AtomicInteger();
    private final AtomicInteger answering = new AtomicInteger();
    private long nextId = 1;
    private HttpServer server;
    private int port;

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("beautytreasure.backend.port", "8099");
        ShopBackend backend = new ShopBackend();
        String seed = System.getProperty("beautytreasure.backend.account");
        if (seed != null && seed.contains(":")) {
            backend.addAccount(seed.substring(0, seed.indexOf(':')), seed.substring(seed.indexOf(':') + 1));
        }
        System.out.println("ShopBackend listening on http://127.0.0.1:" + backend.start(Integer.parseInt(port)) + "/");
    }

    /** Starts on loopback; port 0 takes any free port. Returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    /** Stops serving; not while holding this backend's lock, which a call still being answered waits for. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /**
     * Adds an account that can log in with this telephone and password (the documented seed): a shop already
     * settled (unionpay_status "03", using the app), which the launcher and the login route to the main screen.
     */
    public synchronized void addAccount(String telephone, String password) {
        JsonObject account = newAccount(telephone);
        account.addProperty("password", password);
        account.addProperty("unionpay_status", "03");
        account.addProperty("auth_status", "2");
        account.add("status_list", steps(2));
        // its certification pages name its legal person
        for (String page : new String[] {"license", "identity"}) {
            JsonObject legal = new JsonObject();
            legal.addProperty("legal_username", "王丽");
            legal.addProperty("legal_telephone", telephone);
            stores.get(text(account, "id")).computeIfAbsent(page, k -> new ArrayList<>()).add(legal);
        }
        // it holds the first of the platform's editions, for a year
        account.addProperty("edition_id", "1");
        Date yearOn = new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
        account.addProperty("edition_over_time", new SimpleDateFormat("yyyy-MM-dd").format(yearOn));
    }

    /** The last SMS code sent to this telephone (what the phone receiving it shows), or null. */
    public synchronized String smsCode(String telephone) {
        return smsCodes.get(telephone);
    }

    /**
     * Keeps a record that an outside party makes for the shop of this telephone (the platform settling the
     * commissions of its promotion, ...), with an id and, unless it has one, the time.
     */
    public synchronized void addRecord(String telephone, String collection, String json) {
        JsonObject record = JsonParser.parseString(json).getAsJsonObject();
        record.addProperty("id", String.valueOf(nextId++));
        if (!record.has("create_time")) {
            record.addProperty("create_time", now());
        }
        String shop = text(accounts.get(telephone), "id");
        stores.computeIfAbsent(shop, k -> new HashMap<>()).computeIfAbsent(collection, k -> new ArrayList<>()).add(0, record);
    }

    /** The records the app has sent into a collection of the shop this telephone logs in to (for tests). */
    public synchronized List<JsonObject> records(String telephone, String collection) {
        return stores.get(text(accounts.get(telephone), "id")).getOrDefault(collection, new ArrayList<JsonObject>());
    }

    // ---- HTTP ----

    /** How many calls have come in. */
    public int calls() {
        return calls.get();
    }

    /** Whether a call is being answered. */
    public boolean answering() {
        return answering.get() > 0;
    }

    private void handle(HttpExchange exchange) throws IOException {
        calls.incrementAndGet();
        answering.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getRawPath();
            byte[] file;
            JsonObject answer;
            synchronized (this) {
                file = path.startsWith("/files/") ? files.get(path.substring(7)) : null;
                answer = file != null ? null : serve(exchange, normalize(path));
            }
            if (file != null) {
                send(exchange, 200, "image/png", file);
            } else {
                byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                send(exchange, 200, "application/json; charset=utf-8", json);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            answering.decrementAndGet();
        }
    }

    /** Leading slashes and case do not count: "/shopapi/Shop2/x" and "shopapi/shop2/x" are one route. */
    static String normalize(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p.toLowerCase();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject serve(HttpExchange exchange, String path) throws IOException {
        Routes.Route route = routes.get(path);
        if (route == null) {
            return envelope(404, "no such path: " + path, null, null);
        }
        JsonObject params = new JsonObject();
        readQuery(exchange.getRequestURI().getRawQuery(), params);
        List<byte[]> uploads = readBody(exchange, params);
        params.remove("_f");
        // the app sends "Authorization: Bearer <token>" (SystemUtil.getToken)
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header == null ? null : header.replaceFirst("^Bearer ", "");
        String phone = token == null ? null : tokens.get(token);
        JsonObject account = phone == null ? null : accounts.get(phone);
        if (route.auth && account == null) {
            return envelope(202, "登录已失效，请重新登录", null, null);
        }
        for (String field : route.required) {
            if (text(params, field).isEmpty()) {
                return envelope(0, "缺少参数 " + field, null, null);
            }
        }
        Call call = new Call(route, params, token, account, uploads);
        try {
            return call.run();
        } catch (Refusal refusal) {
            return envelope(refusal.status, refusal.getMessage(), null, null);
        }
    }

    private static void readQuery(String raw, JsonObject into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Form fields and JSON body keys go into params; multipart text parts too, file parts are returned. */
    private List<byte[]> readBody(HttpExchange exchange, JsonObject params) throws IOException {
        List<byte[]> uploads = new ArrayList<>();
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) {
            return uploads;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            readQuery(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/")) {
            readParts(body, exchange.getRequestHeaders().getFirst("Content-Type"), params, uploads);
        } else {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            } else if (json.isJsonArray()) {
                params.add("body", json);
            }
        }
        return uploads;
    }

    private static void readParts(byte[] body, String contentType, JsonObject params, List<byte[]> uploads) {
        String boundary = "--" + contentType.substring(contentType.toLowerCase().indexOf("boundary=") + 9)
                .replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (head.contains("filename=") || head.toLowerCase().contains("content-type: image")) {
                uploads.add(content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                byte[] raw = content.getBytes(StandardCharsets.ISO_8859_1);
                params.addProperty(name.group(1), new String(raw, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static JsonObject envelope(int status, String msg, JsonElement data, String token) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        answer.add("data", data == null ? JsonNull.INSTANCE : data);
        if (token != null) {
            answer.addProperty("token", token);
        }
        return answer;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- accounts ----

    private JsonObject newAccount(String telephone) {
        JsonObject account = new JsonObject();
        account.addProperty("id", String.valueOf(nextId++));
        account.addProperty("telephone", telephone);
        account.addProperty("nickname", telephone);
        account.addProperty("step", 0);
        account.addProperty("login_int", 0);
        account.addProperty("unionpay_status", "1");
        account.addProperty("auth_status", "0");
        account.addProperty("is_examine", "0");
        account.addProperty("is_secure", 0);
        account.add("status_list", steps(0));
        accounts.put(telephone, account);
        Map<String, List<JsonObject>> store = stores.computeIfAbsent(text(account, "id"), k -> new HashMap<>());
        for (Map.Entry<String, JsonElement> data : platform.entrySet()) {
            List<JsonObject> records = store.computeIfAbsent(data.getKey(), k -> new ArrayList<>());
            for (JsonElement record : data.getValue().getAsJsonArray()) {
                records.add(record.getAsJsonObject().deepCopy());
            }
        }
        // a new shop's home menu (我的常用) holds the catalogue's default modules (home 1)
        for (JsonObject module : store.get("modules")) {
            if (text(module, "home").equals("1")) {
                store.computeIfAbsent("shop_modules", k -> new ArrayList<>()).add(module.deepCopy());
            }
        }
        return account;
    }

    private static JsonObject readPlatform() {
        try (InputStream in = ShopBackend.class.getResourceAsStream("platform.json")) {
            return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shop's three settling steps (VersionStatus.status_list), each with this status: 0 to do, 2 done. */
    private static JsonArray steps(int status) {
        JsonArray steps = new JsonArray();
        String[] titles = {"提交资料", "平台审核", "开通收款"};
        for (int i = 0; i < titles.length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("key", i + 1);
            step.addProperty("title", titles[i]);
            step.addProperty("status", status);
            step.addProperty("message", "");
            step.addProperty("submit_date", "");
            steps.add(step);
        }
        return steps;
    }

    private String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, text(account, "telephone"));
        return token;
    }

    /** The account as LoginBean.DataBean reads it: every field but the password. */
    private static JsonObject dataBean(JsonObject account) {
        JsonObject data = account.deepCopy();
        data.remove("password");
        return data;
    }

    private static JsonObject loginBean(JsonObject account) {
        JsonObject bean = new JsonObject();
        bean.addProperty("status", 1);
        bean.addProperty("msg", "ok");
        bean.addProperty("emptyPwd", account.has("password") ? 0 : 1);
        bean.add("data", dataBean(account));
        return bean;
    }

    /** Stands in for the SMS: the code goes to the log, and is kept for the call that checks it. */
    private void sendCode(String telephone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(telephone, code);
        System.out.println("ShopBackend SMS to " + telephone + ": code " + code);
    }

    /** The last code sent to a telephone stays good until another is sent: the app checks it, then uses it again. */
    private boolean checkCode(String telephone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(telephone));
    }

    // ---- one call ----

    /** A call the backend refuses: answered as an error with this msg. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        /** The answer's status: 0, or the one the app tells apart (7001: a fixed code already bound; 5002: a telephone already registered). */
        final int status;

        Refusal(String msg) {
            this(0, msg);
        }

        Refusal(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One call: what a route's handler (kind fn, see {@link Routes}) reads and answers with. */
    final class Call {
        final Routes.Route route;
        final JsonObject params;
        final String token;
        final JsonObject account;
        final List<byte[]> uploads;

        Call(Routes.Route route, JsonObject params, String token, JsonObject account, List<byte[]> uploads) {
            this.route = route;
            this.params = params;
            this.token = token;
            this.account = account;
            this.uploads = uploads;
        }

        JsonObject run() {
            switch (route.kind) {
                case "login": return login();
                case "register": return register();
                case "session": return ok(route.shape.equals("O") ? loginBean(account) : new JsonObject());
                case "me": return ok(route.shape.equals("S") ? account.get("telephone") : dataBean(account));
                case "logout": tokens.remove(token); return ok(new JsonObject());
                case "profile":
                    for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                        if (!e.getKey().matches("id|telephone|password")) {
                            account.add(e.getKey(), e.getValue());
                        }
                    }
                    return ok(dataBean(account));
                case "password":
                    account.addProperty("password", param("password", "pwd"));
                    return ok(new JsonObject());
                case "reset": return reset();
                case "rebind": return rebind();
                case "sms": sendCode(phone()); return ok(new JsonObject());
                case "verify": return verify();
                case "version": return version();
                case "pending":
                    throw new Refusal("未完成：此步需要" + route.collection + "（外部服务），本地后端未接入");
                case "upload": return upload();
                case "create":
                case "put": return created(create());
                case "update": return ok(update(find()));
                case "delete": return delete();
                case "detail": return ok(view(find()));
                case "list": return list();
                case "get": return ok(view(single()));
                case "set": return set();
                case "setkv":
                    single().add(text(params, route.fields.get(0)), params.get(route.fields.get(1)));
                    return ok(single());
                case "report": return report();
                case "fn": return route.handle(this);
                default: throw new IllegalStateException(route.kind);
            }
        }

        JsonObject ok(JsonElement data) {
            return envelope(1, "ok", data, null);
        }

        String param(String... names) {
            for (String name : names) {
                if (!text(params, name).isEmpty()) {
                    return text(params, name);
                }
            }
            return "";
        }

        /** The telephone a code goes to or is checked for: the one sent, else the account's. */
        String phone() {
            String phone = param("telephone", "phone", "userMobile", "username");
            if (phone.isEmpty() && account != null) {
                phone = text(account, "telephone");
            }
            if (phone.isEmpty()) {
                throw new Refusal("请输入手机号");
            }
            return phone;
        }

        JsonObject login() {
            String username = param("username");
            JsonObject found = accounts.get(username);
            String secret = param("password");
            boolean byCode = "2".equals(param("type"));
            if (found == null) {
                throw new Refusal("账号不存在");
            }
            boolean good = byCode ? checkCode(username, secret)
                    : found.has("password") && secret.equals(text(found, "password"));
            if (!good) {
                throw new Refusal(byCode ? "验证码错误" : "账号或密码错误");
            }
            String token = issueToken(found);
            Notices.signedIn(this, found, token);
            return envelope(1, "ok", loginBean(found), token);
        }

        JsonObject register() {
            String telephone = param("telephone");
            if (accounts.containsKey(telephone)) {
                throw new Refusal(5002, "该手机号已注册");
            }
            if (!checkCode(telephone, param("code"))) {
                throw new Refusal("验证码错误");
            }
            JsonObject created = newAccount(telephone);
            // with none sent, the password is the telephone's last six digits, as the app tells the user
            String password = param("password");
            created.addProperty("password", password.isEmpty() ? telephone.substring(Math.max(0, telephone.length() - 6)) : password);
            String token = issueToken(created);
            Notices.signedIn(this, created, token);
            return envelope(1, "ok", dataBean(created), token);
        }

        JsonObject reset() {
            JsonObject found = accounts.get(param("phone", "telephone"));
            if (found == null) {
                throw new Refusal("账号不存在");
            }
            if (!checkCode(text(found, "telephone"), param("code"))) {
                throw new Refusal("验证码错误");
            }
            found.addProperty("password", param("pwd", "password"));
            return ok(new JsonObject());
        }

        JsonObject rebind() {
            String telephone = param("telephone");
            if (accounts.containsKey(telephone) && accounts.get(telephone) != account) {
                throw new Refusal("该手机号已绑定其他账号");
            }
            if (!checkCode(telephone, param("code"))) {
                throw new Refusal("验证码错误");
            }
            String old = text(account, "telephone");
            accounts.remove(old);
            account.addProperty("telephone", telephone);
            accounts.put(telephone, account);
            for (Map.Entry<String, String> t : tokens.entrySet()) {
                if (t.getValue().equals(old)) {
                    t.setValue(telephone);
                }
            }
            return ok(new JsonObject());
        }

        JsonObject verify() {
            if (!checkCode(phone(), param("code", "smsCode", "verify_code"))) {
                throw new Refusal("验证码错误");
            }
            return ok(new JsonObject());
        }

        /** The version the app runs is answered as the current one: nothing to update, nothing forced. */
        JsonObject version() {
            JsonObject version = new JsonObject();
            version.addProperty("no", param("no"));
            version.addProperty("is_must", 0);
            version.addProperty("link", "");
            version.addProperty("info", "");
            return ok(version);
        }

        JsonObject upload() {
            if (uploads.isEmpty()) {
                throw new Refusal("没有收到图片");
            }
            JsonArray urls = new JsonArray();
            for (byte[] file : uploads) {
                urls.add(keep(param("key"), file));
            }
            if (route.shape.equals("S")) {
                return ok(urls.get(0));
            }
            JsonObject bean = new JsonObject();
            bean.add(route.idField, urls);
            return ok(bean);
        }

        List<JsonObject> collection(String name) {
            return collection(account, name);
        }

        /** A collection of this account's shop (the caller's, or the one signing in). */
        List<JsonObject> collection(JsonObject shop, String name) {
            return stores.computeIfAbsent(text(shop, "id"), k -> new HashMap<>())
                    .computeIfAbsent(name, k -> new ArrayList<>());
        }

        /** Keeps an image the backend serves, under the key sent (else a new name), and answers its URL. */
        String keep(String key, byte[] file) {
            String name = key.isEmpty() ? (nextId++) + ".png" : key;
            files.put(name, file);
            return host() + "files/" + name;
        }

        String host() {
            return "http://127.0.0.1:" + port + "/";
        }

        /** The records of the page the app asks for (page or p, PAGE_SIZE a page), or all when it sends none. */
        JsonArray page(List<JsonObject> records) {
            String sent = param("page", "p");
            int page = Math.max(1, decimal(sent).intValue());
            int size = sent.isEmpty() ? Math.max(1, records.size()) : PAGE_SIZE;
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(records.size(), page * size); i++) {
                rows.add(records.get(i));
            }
            return rows;
        }

        /** A new record id (for handlers that keep records of their own). */
        String newId() {
            return String.valueOf(nextId++);
        }

        /** Fields given as name=value in the table are set on every record the call writes. */
        JsonObject assign(JsonObject record) {
            for (Map.Entry<String, String> fixed : route.values.entrySet()) {
                record.addProperty(fixed.getKey(), fixed.getValue().equals("now") ? now() : fixed.getValue());
            }
            return record;
        }

        /**
         * The app sends the record's id when it edits one: that record is updated, otherwise one is made with a new
         * id (put: with the key sent, for records keyed by what they belong to).
         */
        JsonObject create() {
            JsonObject found = lookup();
            if (found != null) {
                return update(found);
            }
            JsonObject record = merge(new JsonObject());
            String sent = param(route.idField, "id");
            String id = route.kind.equals("put") && !sent.isEmpty() ? sent : String.valueOf(nextId++);
            record.addProperty("id", id);
            record.addProperty(route.idField, id);
            record.addProperty("shop_id", text(account, "id"));
            record.addProperty("create_time", now());
            collection(route.collection).add(0, assign(record));
            return record;
        }

        JsonObject created(JsonObject record) {
            switch (route.shape) {
                case "S": return ok(new JsonPrimitive(text(record, route.idField)));
                case "B": return ok(new JsonPrimitive(true));
                default: return ok(record);
            }
        }

        JsonObject update(JsonObject record) {
            JsonObject ids = record.deepCopy();
            merge(record);
            for (String name : new String[] {"id", route.idField}) {
                if (ids.has(name)) {
                    record.add(name, ids.get(name));
                }
            }
            return assign(record);
        }

        /** Copies what was sent onto the record, each field as sent (an empty one stays ""). */
        JsonObject merge(JsonObject record) {
            for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                record.add(e.getKey(), e.getValue());
            }
            return record;
        }

        JsonObject lookup() {
            String id = param(route.idField, "id");
            for (JsonObject record : collection(route.collection)) {
                if (!id.isEmpty() && (id.equals(text(record, route.idField)) || id.equals(text(record, "id")))) {
                    return record;
                }
            }
            return null;
        }

        JsonObject find() {
            JsonObject found = lookup();
            if (found == null) {
                throw new Refusal("记录不存在");
            }
            return found;
        }

        JsonObject delete() {
            collection(route.collection).remove(find());
            return ok(new JsonObject());
        }

        /**
         * Filters by the table's fields (the ones sent, and name=value ones) and by kw/key; pages of PAGE_SIZE when the
         * app sends page or p, else all.
         */
        JsonObject list() {
            String kw = param("kw", "key", "keyword");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject record : collection(route.collection)) {
                if (matches(record, route.values) && matchesSent(record) && (kw.isEmpty() || hasWord(record, kw))) {
                    hits.add(record);
                }
            }
            String pageSent = param("page", "p");
            int page = Math.max(1, decimal(pageSent).intValue());
            int size = pageSent.isEmpty() && !route.shape.equals("P") ? Math.max(1, hits.size()) : PAGE_SIZE;
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
                if (route.pluck == null) {
                    rows.add(view(hits.get(i)));
                } else {
                    for (String value : text(hits.get(i), route.pluck).split(",")) {
                        rows.add(value);
                    }
                }
            }
            return ok(route.shape.equals("P") ? pageBean(rows, page, PAGE_SIZE, hits.size()) : rows);
        }

        /**
         * The record as the bean reads it: each out&lt;in field of the table copies a stored field (in[] splits it at
         * commas, in[0] takes the first, in{} reads the JSON text it holds, in@collection is the record of that
         * collection whose id it holds).
         */
        JsonObject view(JsonObject record) {
            JsonObject shaped = record.deepCopy();
            for (Map.Entry<String, String> view : route.views.entrySet()) {
                String in = view.getValue();
                JsonElement value = record.get(in);
                if (in.contains("@")) {
                    String key = text(record, in.substring(0, in.indexOf('@')));
                    value = JsonNull.INSTANCE;
                    for (JsonObject other : collection(in.substring(in.indexOf('@') + 1))) {
                        if (!key.isEmpty() && key.equals(text(other, "id"))) {
                            value = other;
                        }
                    }
                } else if (in.endsWith("{}")) {
                    value = parse(text(record, in.substring(0, in.length() - 2)));
                } else if (in.endsWith("]")) {
                    JsonArray parts = new JsonArray();
                    for (String part : text(record, in.substring(0, in.indexOf('['))).split(",")) {
                        if (!part.trim().isEmpty()) {
                            parts.add(part.trim());
                        }
                    }
                    value = !in.endsWith("[0]") ? parts : parts.size() > 0 ? parts.get(0) : JsonNull.INSTANCE;
                }
                JsonObject at = shaped;
                String[] path = view.getKey().split("\\.");
                for (int i = 0; i < path.length - 1; i++) {
                    if (!at.has(path[i]) || !at.get(path[i]).isJsonObject()) {
                        at.add(path[i], new JsonObject());
                    }
                    at = at.getAsJsonObject(path[i]);
                }
                at.add(path[path.length - 1], value == null ? JsonNull.INSTANCE : value);
            }
            return shaped;
        }

        boolean hasWord(JsonObject record, String kw) {
            for (String field : record.keySet()) {
                if (text(record, field).contains(kw)) {
                    return true;
                }
            }
            return false;
        }

        boolean matchesSent(JsonObject record) {
            for (String field : route.fields) {
                if (!text(params, field).isEmpty() && !text(params, field).equals(text(record, field))) {
                    return false;
                }
            }
            return true;
        }

        JsonObject single() {
            List<JsonObject> all = collection(route.collection);
            if (all.isEmpty()) {
                all.add(new JsonObject());
            }
            return all.get(0);
        }

        JsonObject set() {
            JsonObject record = assign(merge(single()));
            return route.shape.equals("B") ? ok(new JsonPrimitive(true)) : ok(record);
        }

        /**
         * Each figure is name=agg:collection[.field][?f=v&f=v], agg one of count, sum, avg, list, one (the settings
         * record as get answers it, or its field), daily (create_date and the field's total for each day); with start/end sent,
         * only records whose create_time falls in that range count. A list-shaped report answers its one figure, all
         * on the first page.
         */
        JsonObject report() {
            JsonObject figures = new JsonObject();
            for (Map.Entry<String, String> figure : route.values.entrySet()) {
                String[] spec = figure.getValue().split("[:?]", 3);
                String[] target = spec[1].split("\\.");
                Map<String, String> where = new LinkedHashMap<>();
                if (spec.length > 2) {
                    for (String condition : spec[2].split("&")) {
                        int eq = condition.indexOf('=');
                        where.put(condition.substring(0, eq), condition.substring(eq + 1));
                    }
                }
                BigDecimal sum = BigDecimal.ZERO;
                JsonArray rows = new JsonArray();
                for (JsonObject record : collection(target[0])) {
                    if (matches(record, where) && inRange(record)) {
                        rows.add(record);
                        sum = sum.add(target.length > 1 ? decimal(text(record, target[1])) : BigDecimal.ZERO);
                    }
                }
                switch (spec[0]) {
                    case "count": figures.addProperty(figure.getKey(), rows.size()); break;
                    case "sum": figures.addProperty(figure.getKey(), sum); break;
                    case "avg":
                        BigDecimal count = BigDecimal.valueOf(Math.max(1, rows.size()));
                        figures.addProperty(figure.getKey(), sum.divide(count, 2, RoundingMode.HALF_UP));
                        break;
                    case "one":
                        JsonObject first = rows.size() > 0 ? rows.get(0).getAsJsonObject() : new JsonObject();
                        figures.add(figure.getKey(), target.length > 1 ? first.get(target[1]) : first);
                        break;
                    case "daily": figures.add(figure.getKey(), daily(rows, target[1])); break;
                    default: figures.add(figure.getKey(), rows);
                }
            }
            if (!route.shape.equals("L")) {
                return ok(figures);
            }
            boolean later = decimal(param("page", "p")).intValue() > 1;
            return ok(later ? new JsonArray() : figures.entrySet().iterator().next().getValue());
        }

        JsonArray daily(JsonArray rows, String field) {
            Map<String, BigDecimal> totals = new LinkedHashMap<>();
            for (JsonElement row : rows) {
                String time = text(row.getAsJsonObject(), "create_time");
                String day = time.substring(0, Math.min(10, time.length()));
                BigDecimal amount = decimal(text(row.getAsJsonObject(), field));
                totals.put(day, totals.getOrDefault(day, BigDecimal.ZERO).add(amount));
            }
            JsonArray days = new JsonArray();
            for (Map.Entry<String, BigDecimal> total : totals.entrySet()) {
                JsonObject day = new JsonObject();
                day.addProperty("create_date", total.getKey());
                day.addProperty("total", total.getValue());
                days.add(day);
            }
            return days;
        }

        /** Conditions as the table gives them, a value $name taking the parameter sent (~$name: starts with it). */
        boolean matches(JsonObject record, Map<String, String> where) {
            Map<String, String> resolved = new LinkedHashMap<>();
            for (Map.Entry<String, String> condition : where.entrySet()) {
                String value = condition.getValue();
                int dollar = value.indexOf('$');
                if (dollar >= 0) {
                    value = value.substring(0, dollar) + param(value.substring(dollar + 1));
                }
                resolved.put(condition.getKey(), value);
            }
            return ShopBackend.matches(record, resolved);
        }

        boolean inRange(JsonObject record) {
            String day = text(record, "create_time");
            String start = param("start");
            String end = param("end");
            String dayOfEnd = day.substring(0, Math.min(day.length(), end.length()));
            return (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || dayOfEnd.compareTo(end) <= 0);
        }
    }

    /** A NewPageBase: rows, page page of total records, size a page. */
    static JsonObject pageBean(JsonArray rows, int page, int size, int total) {
        JsonObject pageBean = new JsonObject();
        pageBean.addProperty("current_page", page);
        pageBean.addProperty("from", rows.size() == 0 ? 0 : (page - 1) * size + 1);
        pageBean.addProperty("last_page", Math.max(1, (total + size - 1) / size));
        pageBean.addProperty("per_page", String.valueOf(size));
        pageBean.addProperty("to", String.valueOf((page - 1) * size + rows.size()));
        pageBean.addProperty("total", total);
        pageBean.add("data", rows);
        return pageBean;
    }

    /** The record whose field holds this value (none for an empty value), or null. */
    static JsonObject byField(List<JsonObject> records, String field, String value) {
        for (JsonObject record : records) {
            if (!value.isEmpty() && value.equals(text(record, field))) {
                return record;
            }
        }
        return null;
    }

    static JsonObject byId(List<JsonObject> records, String id) {
        return byField(records, "id", id);
    }

    /** The record whose id this is, refused with the message when there is none. */
    static JsonObject byId(List<JsonObject> records, String id, String missing) {
        JsonObject record = byId(records, id);
        if (record == null) {
            throw new Refusal(missing);
        }
        return record;
    }

    /** The value, or otherwise where it is empty. */
    static String first(String value, String otherwise) {
        return value.isEmpty() ? otherwise : value;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Each field equals its value; the value * matches any non-empty one, ~value one that starts with it, today a
     * time of today's date.
     */
    static boolean matches(JsonObject record, Map<String, String> where) {
        for (Map.Entry<String, String> condition : where.entrySet()) {
            String value = text(record, condition.getKey());
            String wanted = condition.getValue().equals("today") ? "~" + now().substring(0, 10) : condition.getValue();
            boolean good = wanted.equals("*") ? !value.isEmpty()
                    : wanted.startsWith("~") ? value.startsWith(wanted.substring(1)) : wanted.equals(value);
            if (!good) {
                return false;
            }
        }
        return true;
    }

    static JsonElement parse(String json) {
        try {
            return json.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
