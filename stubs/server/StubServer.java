/*
 * Serves the app's JSON API and generated images from memory on the loopback address. The
 * constructor indexes the seed's comics and chapters by id, stamping each chapter with its comic's
 * work_id, creates the seeded users and fills routes, keyed by path without the leading slash.
 * handle gathers the form fields, finds the user by the token header and runs the route while
 * holding the server's lock, so the four pool threads never touch state at once. A route returns
 * the reply's data or throws Fail; any other failure is answered as code 500, with HTTP status 200
 * either way. lastSmsCode, lastOrderId and markPaid take the same lock.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's own server (the host behind BaseApplication's base URL, which cannot be
 * had). It answers every endpoint of app/api as a form POST with a JSON {code, msg, data} reply,
 * from state it keeps in memory, seeded from seed.json. SMS codes are printed instead of sent, and
 * orders stay unpaid until {@link #markPaid(String)} is called. The user token comes in the header
 * "token". The chapter list, chapter details, checkout desk and video list carry data as Base64
 * (UTF-8) of the JSON text. Codes: 200 ok, 301 locked chapter, 400 bad request, 401 login needed,
 * 402 short of coins, 403 not allowed, 404 not found, 11842 recharge closed during a refund.
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An error reply: thrown by a route, answered as {code, msg, data}. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its form fields and the user its token names (null for a guest). */
    final class Req {
        final Map<String, String> form;
        final User user;

        Req(Map<String, String> form, User user) {
            this.form = form;
            this.user = user;
        }

        String s(String key) {
            return form.get(key);
        }

        String must(String key) {
            String v = form.get(key);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, "缺少参数 " + key);
            return v.trim();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(form.get(key).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        User user() {
            if (user == null) throw new Fail(401, "请先登录");
            return user;
        }
    }

    static final class User {
        String id, mobile, password, username, sign = "", thumb, weixinId, qqId, fastToken, token, refreshToken;
        int sex, isvip = 1, score, autoBuy, isNewUser, signDays, adUnlockLeft;
        long createTime = now(), vipStart, vipEnd;
        LocalDate lastSign, taskDay, adDay;
        boolean refundPending;
        final Set<String> follows = new LinkedHashSet<>();
        final Set<String> bought = new HashSet<>();
        final Set<String> readSystem = new HashSet<>();
        final Map<String, Integer> taskStatus = new HashMap<>();
    }

    static final class Comment {
        String id, bookId, content;
        User user;
        long time = now();
        final Set<String> likes = new HashSet<>();
        final List<ReplyRec> replies = new ArrayList<>();
    }

    static final class ReplyRec {
        String id, toName, content;
        Comment comment;
        User from;
        long time = now();
        final Set<String> likes = new HashSet<>();
    }

    static final class Message {
        String id, ownerId, commentId, replyId, fromName, avatar, content;
        long time = now();
        boolean read;
    }

    static final class Order {
        String id;
        User user;
        JsonObject item;
        int status;
    }

    final JsonObject seed;
    final Map<String, JsonObject> comics = new LinkedHashMap<>();
    final Map<String, JsonObject> chapters = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, User> refreshTokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, ReplyRec> replies = new HashMap<>();
    final List<Message> interactions = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    /**
     * One counter feeds every id made here, whatever its prefix: the first is the prefix plus
     * 1001, and new users get the bare number.
     */
    int seq = 1000;

    HttpServer http;
    ExecutorService executor;
    String baseUrl;

    StubServer(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("comics")) {
            JsonObject c = e.getAsJsonObject();
            String id = c.get("id").getAsString();
            comics.put(id, c);
            for (JsonElement ch : c.getAsJsonArray("chapters")) {
                JsonObject o = ch.getAsJsonObject();
                o.addProperty("work_id", id);
                chapters.put(o.get("chapter_id").getAsString(), o);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("id").getAsString());
            u.mobile = o.get("mobile").getAsString();
            u.password = o.get("password").getAsString();
            u.username = o.get("username").getAsString();
            u.score = o.get("score").getAsInt();
            u.isvip = o.get("isvip").getAsInt();
        }
        routes();
    }

    /**
     * Starts a server on 127.0.0.1; port 0 takes any free port.
     */
    public static StubServer start(int port) {
        StubServer s = new StubServer(loadSeed());
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.executor = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::handle);
        s.http.start();
        s.baseUrl = "http://127.0.0.1:" + s.port() + "/";
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to the mobile and not yet used, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The id of the newest order, or null. */
    public synchronized String lastOrderId() {
        String last = null;
        for (String id : orders.keySet()) last = id;
        return last;
    }

    /**
     * Marks an order paid and gives what it bought: coins for a type 1 pack, VIP days for type 2.
     * Returns false for an unknown or already paid order.
     */
    public synchronized boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        // Status 1 is the paid state, so a second call for the same order returns false and never
        // pays out twice.
        if (o == null || o.status == 1) return false;
        o.status = 1;
        User u = o.user;
        if (o.item.get("type").getAsInt() == 1) {
            u.score += o.item.get("coins").getAsInt();
        } else {
            long t = now();
            // A user who is not a current member restarts from now instead of extending an old
            // vipEnd; a 30-day item then gives vipEnd = now + 2592000.
            if (!isVip(u)) {
                u.vipStart = t;
                u.vipEnd = t;
            }
            u.vipEnd += o.item.get("vipDays").getAsLong() * 86400L;
            u.isvip = Math.max(u.isvip, o.item.get("vipLevel").getAsInt());
        }
        return true;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stubserver] listening on " + s.baseUrl());
    }

    static JsonObject loadSeed() {
        try {
            return JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("img/")) {
                // Every img/ path gets an 8x8 PNG coloured from the path's hashCode, so one URL
                // always shows the same colour and no file is read.
                byte[] png = png(path.hashCode());
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                ex.getResponseBody().write(png);
                return;
            }
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            // Body fields are read after the query, so a key sent in both takes the body's value.
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            Map<String, Object> reply = new LinkedHashMap<>();
            synchronized (this) {
                Function<Req, Object> route = routes.get(path);
                try {
                    if (route == null) throw new Fail(404, "no such endpoint: " + path);
                    // A missing or unknown token gives a guest; routes that need a user then
                    // answer 401 through Req.user().
                    Object data = route.apply(new Req(form, tokens.get(ex.getRequestHeaders().getFirst("token"))));
                    reply.put("code", 200);
                    reply.put("msg", "success");
                    // GSON is built without serializeNulls, so a null data is left out and such
                    // replies carry only code and msg.
                    reply.put("data", data);
                } catch (Fail f) {
                    reply.put("code", f.code);
                    reply.put("msg", f.getMessage());
                    reply.put("data", f.data);
                } catch (RuntimeException e) {
                    reply.put("code", 500);
                    reply.put("msg", String.valueOf(e));
                }
            }
            byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            OutputStream out = ex.getResponseBody();
            out.write(body);
        }
    }

    static void parseForm(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(k, v);
        }
    }

    /** An 8x8 PNG of one colour, so every image URL of the seed can be loaded. */
    static byte[] png(int rgb) {
        try {
            byte[] raw = new byte[8 * 25];
            // raw holds 8 scanlines of 25 bytes: a filter byte 0, then 8 RGB pixels from rgb's low
            // three bytes, so 0x123456 gives 0x12, 0x34, 0x56 for every pixel.
            for (int i = 0; i < raw.length; i++) raw[i] = i % 25 == 0 ? 0 : (byte) (rgb >> (16 - 8 * ((i % 25 - 1) % 3)));
            ByteArrayOutputStream z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[] {0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        // The CRC covers the chunk type and data but not the length, as PNG requires.
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    // ---------------------------------------------------------------- helpers

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Pages count from 1: a page below 1 is page 1, a limit below 1 becomes 20, and a page past
     * the end is empty. With 45 items, page 3 and limit 20 give items 40 to 44.
     */
    static <T> List<T> page(List<T> all, int page, int limit) {
        if (page < 1) page = 1;
        if (limit < 1) limit = 20;
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** Base64 (standard alphabet) of the UTF-8 JSON text of the data. */
    static String encode(Object data) {
        return Base64.getEncoder().encodeToString(GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
    }

    String abs(String path) {
        return path == null || path.startsWith("http") ? path : baseUrl + path;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    String newId(String prefix) {
        return prefix + (++seq);
    }

    User newUser(String id) {
        User u = new User();
        u.id = id;
        u.username = "用户" + id;
        users.put(id, u);
        return u;
    }

    /** As in the app, isvip 0, 1 and 9 mean no membership; 2 and up are members until vipEnd. */
    static boolean isVip(User u) {
        return u != null && u.isvip > 1 && u.isvip != 9 && u.vipEnd > now();
    }

    static String date(long seconds) {
        return seconds == 0 ? "" : LocalDate.ofEpochDay(seconds / 86400L).toString();
    }

    JsonObject comic(String id) {
        JsonObject c = id == null ? null : comics.get(id);
        if (c == null) throw new Fail(404, "漫画不存在");
        return c;
    }

    JsonObject chapter(String id) {
        JsonObject c = id == null ? null : chapters.get(id);
        if (c == null) throw new Fail(404, "章节不存在");
        return c;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    void checkCode(String mobile, String code) {
        if (blank(code) || !code.trim().equals(smsCodes.get(mobile))) throw new Fail(400, "验证码错误");
        smsCodes.remove(mobile);
    }

    static String checkPassword(String password) {
        if (blank(password) || password.length() < 6) throw new Fail(400, "密码至少6位");
        return password;
    }

    // ---------------------------------------------------------------- reply shapes (the app's beans)

    Map<String, Object> userInfo(User u) {
        // Building the info also drops a lapsed member (level 2 and up, not 9) back to 1, and that
        // change stays on the user.
        if (u.isvip > 1 && u.isvip != 9 && !isVip(u)) u.isvip = 1;
        LocalDate today = LocalDate.now();
        return obj("id", u.id, "username", u.username, "mobile", u.mobile == null ? "" : u.mobile,
                "isvip", u.isvip, "vipstime", date(u.vipStart), "vipetime", isVip(u) ? date(u.vipEnd) : "",
                "sex", u.sex, "thumb", u.thumb == null ? "" : abs(u.thumb), "cover_img", "",
                "token", u.token, "access_token", u.token, "refresh_token", u.refreshToken,
                "idnumber", u.id, "sign", u.sign, "score", u.score, "status", 1, "type", 0,
                "create_time", u.createTime, "update_time", now(),
                "todaySign", today.equals(u.lastSign) ? 1 : 0, "auto_buy", u.autoBuy,
                "ispassword", blank(u.password) ? 0 : 1, "isNewUser", u.isNewUser,
                "watchAdUnlockChapterCount", adUnlockLeft(u), "taskRewardNotReceived", unclaimedTasks(u),
                "adChapterIntervalNum", 5);
    }

    /** Gives the user a new token pair; tokens given before stay valid until logout. */
    Map<String, Object> login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.refreshToken = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        refreshTokens.put(u.refreshToken, u);
        return userInfo(u);
    }

    JsonObject comicJson(JsonObject c, User u) {
        JsonObject o = c.deepCopy();
        o.remove("chapters");
        String id = str(c, "id");
        o.addProperty("vThumb", abs("img/cover/" + id + "_v.png"));
        o.addProperty("hThumb", abs("img/cover/" + id + "_h.png"));
        o.addProperty("isFollow", u != null && u.follows.contains(id) ? 1 : 0);
        return o;
    }

    void signOut(User u) {
        tokens.values().removeIf(x -> x == u);
        refreshTokens.values().removeIf(x -> x == u);
        u.token = null;
        u.refreshToken = null;
    }

    Map<String, Object> pageOf(List<JsonObject> list, Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : page(list, r.i("page", 1), r.i("limit", 20))) out.add(comicJson(c, r.user));
        return obj("list", out);
    }

    Map<String, Object> bannerInfo(JsonObject c) {
        String id = str(c, "id");
        return obj("bookId", id, "title", str(c, "title"), "thumb", abs("img/cover/" + id + "_h.png"),
                "is_new", num(c, "isNew"));
    }

    List<JsonObject> byHeat() {
        List<JsonObject> list = new ArrayList<>(comics.values());
        list.sort(Comparator.comparingInt((JsonObject c) -> num(c, "heat")).reversed());
        return list;
    }

    boolean locked(JsonObject ch, User u) {
        // A priced chapter is open to a current member or to a user whose bought set holds it,
        // which an ad unlock also fills; a guest is locked out of every priced chapter, and price
        // 0 is always open.
        return num(ch, "price") > 0 && !isVip(u) && (u == null || !u.bought.contains(str(ch, "chapter_id")));
    }

    Map<String, Object> chapterDetails(JsonObject ch, boolean preview) {
        String id = str(ch, "chapter_id");
        List<Object> pages = new ArrayList<>();
        int n = preview ? 1 : num(ch, "pages");
        for (int i = 1; i <= n; i++) pages.add(obj("url", abs("img/" + str(ch, "work_id") + "/" + id + "/" + i + ".png")));
        return obj("chapter_id", id, "title", str(ch, "title"), "status", num(ch, "price") > 0 ? 1 : 0,
                "vipComic", num(ch, "vip"), "content", pages);
    }

    Map<String, Object> commentJson(Comment c, User u) {
        return obj("id", c.id, "content", c.content, "nickname", c.user.username,
                "avatar", c.user.thumb == null ? "" : abs(c.user.thumb), "time", c.time,
                "isLike", u != null && c.likes.contains(u.id) ? 1 : 0, "likeCount", c.likes.size(),
                "count", c.replies.size());
    }

    Comment commentOf(String id) {
        Comment c = id == null ? null : comments.get(id);
        if (c == null) throw new Fail(404, "评论不存在");
        return c;
    }

    void interact(User to, User from, Comment c, ReplyRec r, String content) {
        if (to == null || to == from) return;
        Message m = new Message();
        m.id = newId("i");
        m.ownerId = to.id;
        m.commentId = c.id;
        m.replyId = r == null ? null : r.id;
        m.fromName = from.username;
        m.avatar = from.thumb == null ? "" : abs(from.thumb);
        m.content = content;
        interactions.add(m);
    }

    int unread(User u) {
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("messages")) if (!u.readSystem.contains(str(e.getAsJsonObject(), "id"))) n++;
        for (Message m : interactions) if (m.ownerId.equals(u.id) && !m.read) n++;
        return n;
    }

    int adUnlockLeft(User u) {
        // The ad-unlock allowance refills from the seed on the first call of a new day, whichever
        // route makes it.
        if (!LocalDate.now().equals(u.adDay)) {
            u.adDay = LocalDate.now();
            u.adUnlockLeft = seed.get("adUnlockPerDay").getAsInt();
        }
        return u.adUnlockLeft;
    }

    // ---------------------------------------------------------------- tasks and sign-in

    JsonObject task(String id) {
        for (String group : new String[] {"normal", "novice", "hidden"}) {
            for (JsonElement e : seed.getAsJsonObject("tasks").getAsJsonArray(group)) {
                if (str(e.getAsJsonObject(), "task_id").equals(id)) return e.getAsJsonObject();
            }
        }
        throw new Fail(404, "任务不存在");
    }

    /** Status of a task for the user; the daily ("normal") tasks start again each day. */
    int taskStatus(User u, String id) {
        if (u == null) return 0;
        // On the first call of a new day the daily tasks are forgotten, so they read 0 again;
        // novice and hidden tasks keep their status.
        if (!LocalDate.now().equals(u.taskDay)) {
            u.taskDay = LocalDate.now();
            for (JsonElement e : seed.getAsJsonObject("tasks").getAsJsonArray("normal")) {
                u.taskStatus.remove(str(e.getAsJsonObject(), "task_id"));
            }
        }
        return u.taskStatus.getOrDefault(id, 0);
    }

    int unclaimedTasks(User u) {
        int n = 0;
        for (String group : new String[] {"normal", "novice"}) {
            for (JsonElement e : seed.getAsJsonObject("tasks").getAsJsonArray(group)) {
                if (taskStatus(u, str(e.getAsJsonObject(), "task_id")) == 1) n++;
            }
        }
        return n;
    }

    List<Object> taskItems(String group, User u) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("tasks").getAsJsonArray(group)) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("complete_status", taskStatus(u, str(t, "task_id")));
            out.add(t);
        }
        return out;
    }

    int gold(String taskId) {
        return Integer.parseInt(str(task(taskId), "gold"));
    }

    Map<String, Object> signIn(User u) {
        JsonArray scores = seed.getAsJsonArray("signScores");
        LocalDate today = LocalDate.now();
        boolean signed = today.equals(u.lastSign);
        // The streak carries on only if the last sign-in was today or yesterday. With 7 scores and
        // a 7-day streak ending yesterday, next is 8, so today's score is list[(8 - 1) % 7] =
        // list[0] and the list starts over.
        int days = signed || today.minusDays(1).equals(u.lastSign) ? u.signDays : 0;
        int next = signed ? days : days + 1;
        List<Integer> list = new ArrayList<>();
        for (JsonElement e : scores) list.add(e.getAsInt());
        return obj("todaySign", signed ? 1 : 0, "days", days,
                "currentScore", list.get((next - 1) % list.size()), "nextScore", list.get(next % list.size()),
                "scoreList", list);
    }

    // ---------------------------------------------------------------- endpoints

    void routes() {
        // AboutApi, AdApi
        routes.put("about/config_v3", r -> seed.getAsJsonObject("config").deepCopy());
        routes.put("ad", r -> {
            List<Object> out = new ArrayList<>();
            JsonObject ads = seed.getAsJsonObject("ads");
            String id = r.s("id");
            if (id != null && ads.has(id)) {
                for (JsonElement e : ads.getAsJsonArray(id)) {
                    JsonObject a = e.getAsJsonObject().deepCopy();
                    a.addProperty("icon", abs(str(a, "icon")));
                    out.add(a);
                }
            }
            return out;
        });

        // ComicApi
        routes.put("watch_ad_unlock_chapter", r -> {
            User u = r.user();
            int left = adUnlockLeft(u);
            // type 1 only reports how many unlocks remain today. An unlock replies with the count
            // before it was used: 3 left gives 3 and leaves 2.
            if (r.i("type", 0) == 1) return left;
            JsonObject ch = chapter(r.must("chapter_id"));
            if (num(ch, "vip") == 1) throw new Fail(403, "本章节仅限会员阅读", left);
            if (left <= 0) throw new Fail(403, "今日看视频解锁次数已用完", 0);
            u.adUnlockLeft--;
            u.bought.add(str(ch, "chapter_id"));
            return left;
        });
        routes.put("comic/like", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : byHeat()) {
                if (out.size() < 6 && (r.user == null || !r.user.follows.contains(str(c, "id")))) out.add(comicJson(c, r.user));
            }
            return out;
        });
        routes.put("comic/chapter_buy", r -> {
            User u = r.user();
            JsonObject ch = chapter(r.must("chapter_id"));
            String id = str(ch, "chapter_id");
            int price = num(ch, "price");
            if (price == 0) throw new Fail(400, "免费章节无需购买");
            if (num(ch, "vip") == 1) throw new Fail(403, "本章节仅限会员阅读");
            if (!u.bought.contains(id)) {
                if (u.score < price) throw new Fail(402, "金币不足，请充值");
                u.score -= price;
                u.bought.add(id);
            }
            return u.score;
        });
        routes.put("comic/detail", r -> comicJson(comic(r.must("work_id")), r.user));
        routes.put("search_recommend", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : page(byHeat(), 1, 6)) out.add(bannerInfo(c));
            return out;
        });
        routes.put("v/comic/chapter_list", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : comic(r.must("work_id")).getAsJsonArray("chapters")) {
                JsonObject ch = e.getAsJsonObject();
                String id = str(ch, "chapter_id");
                out.add(obj("chapter_id", id, "work_id", str(ch, "work_id"), "title", str(ch, "title"),
                        "price", num(ch, "price"), "status", num(ch, "price") > 0 ? 1 : 0,
                        "is_buy", r.user != null && r.user.bought.contains(id) ? 1 : 0));
            }
            return encode(out);
        });
        routes.put("search", r -> {
            String value = r.s("value");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : comics.values()) {
                if (!blank(value) && (str(c, "title").contains(value.trim()) || str(c, "author").contains(value.trim())
                        || c.getAsJsonArray("categories").contains(new JsonPrimitive(value.trim())))) {
                    found.add(c);
                }
            }
            return pageOf(found, r);
        });
        routes.put("v/comic/chapter_detail", r -> {
            JsonObject ch = chapter(r.must("chapter_id"));
            if (locked(ch, r.user)) {
                String msg = num(ch, "vip") == 1 ? "本章节仅限会员阅读" : "本章节需要购买";
                // A locked chapter still carries data: the Base64 details holding only its first
                // page, as a preview.
                throw new Fail(301, msg, encode(chapterDetails(ch, true)));
            }
            return encode(chapterDetails(ch, false));
        });

        // CommentApi
        routes.put("comment/post_comment", r -> {
            User u = r.user();
            Comment c = new Comment();
            c.bookId = str(comic(r.must("bookId")), "id");
            c.content = r.must("content");
            c.user = u;
            c.id = newId("c");
            comments.put(c.id, c);
            return null;
        });
        routes.put("comment/comment_list", r -> {
            String bookId = r.must("bookId");
            List<Comment> list = new ArrayList<>();
            for (Comment c : comments.values()) if (c.bookId.equals(bookId)) list.add(c);
            // Equal times are ordered by id descending as text; the later likes sort is stable, so
            // equal like counts stay newest first.
            list.sort(Comparator.comparingLong((Comment c) -> c.time).thenComparing(c -> c.id).reversed());
            // type 1 lists the newest first; other types put the most liked first.
            if (r.i("type", 1) != 1) list.sort(Comparator.comparingInt((Comment c) -> c.likes.size()).reversed());
            List<Object> out = new ArrayList<>();
            for (Comment c : page(list, r.i("page", 1), r.i("limit", 20))) out.add(obj("comment", commentJson(c, r.user)));
            return out;
        });
        routes.put("comment/comment_detail", r -> {
            Comment c = commentOf(r.must("commentId"));
            JsonObject book = comic(c.bookId);
            return obj("comment", commentJson(c, r.user), "book", obj("id", c.bookId, "title", str(book, "title"),
                    "thumb", abs("img/cover/" + c.bookId + "_v.png"),
                    "isLike", r.user != null && r.user.follows.contains(c.bookId) ? 1 : 0));
        });
        routes.put("comment/replies_list", r -> {
            Comment c = commentOf(r.must("commentId"));
            int limit = r.i("limit", 20), page = r.i("page", 1);
            String anchor = r.s("anchor");
            // An anchor reply overrides page with the page that holds it: at limit 20, a reply at
            // index 45 gives page 45 / 20 + 1 = 3.
            for (int i = 0; anchor != null && i < c.replies.size(); i++) {
                if (c.replies.get(i).id.equals(anchor)) page = i / Math.max(1, limit) + 1;
            }
            List<Object> out = new ArrayList<>();
            for (ReplyRec x : page(c.replies, page, limit)) {
                out.add(obj("id", x.id, "fromId", x.from.id, "fromName", x.from.username, "toName", x.toName,
                        "content", x.content, "time", x.time));
            }
            return obj("list", out, "page", page);
        });
        routes.put("comment/post_reply", r -> {
            User u = r.user();
            Comment c = commentOf(r.must("commentId"));
            // An unknown toId leaves to null, so the reply is addressed, and its message sent, to
            // the comment's author.
            User to = r.s("toId") != null ? users.get(r.s("toId")) : c.user;
            ReplyRec x = new ReplyRec();
            x.content = r.must("content");
            x.id = newId("r");
            x.comment = c;
            x.from = u;
            x.toName = to != null ? to.username : c.user.username;
            c.replies.add(x);
            replies.put(x.id, x);
            interact(to != null ? to : c.user, u, c, x, x.content);
            return null;
        });
        routes.put("comment/star_comment", r -> {
            User u = r.user();
            Comment c = commentOf(r.must("commentId"));
            // Only the text true, in any case, likes; anything else, a missing value included,
            // unlikes. A message goes out only when the like is new.
            if (!Boolean.parseBoolean(r.s("isLike"))) {
                c.likes.remove(u.id);
            } else if (c.likes.add(u.id)) {
                interact(c.user, u, c, null, "赞了你的评论");
            }
            return c.likes.size();
        });
        routes.put("comment/star_reply", r -> {
            User u = r.user();
            ReplyRec x = replies.get(r.must("replyId"));
            if (x == null) throw new Fail(404, "回复不存在");
            if (!Boolean.parseBoolean(r.s("isLike"))) {
                x.likes.remove(u.id);
            } else if (x.likes.add(u.id)) {
                interact(x.from, u, x.comment, x, "赞了你的回复");
            }
            return x.likes.size();
        });

        // HomeApi
        routes.put("free/book", r -> {
            List<JsonObject> free = new ArrayList<>();
            for (JsonObject c : comics.values()) if (num(c, "free") == 1) free.add(c);
            return pageOf(free, r);
        });
        routes.put("home/recommend", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("recommends")) {
                JsonObject s = e.getAsJsonObject();
                if (num(s, "plat") != r.i("plat", 1)) continue;
                List<Object> items = new ArrayList<>();
                for (JsonElement b : s.getAsJsonArray("books")) items.add(bannerInfo(comic(b.getAsString())));
                out.add(obj("id", str(s, "id"), "title", str(s, "title"), "styleType", num(s, "styleType"), "list", items));
            }
            return out;
        });
        routes.put("home/recommend_list", r -> {
            String id = r.must("id");
            for (JsonElement e : seed.getAsJsonArray("recommends")) {
                JsonObject s = e.getAsJsonObject();
                if (!id.equals(str(s, "id"))) continue;
                List<Object> items = new ArrayList<>();
                for (JsonElement b : s.getAsJsonArray("books")) items.add(bannerInfo(comic(b.getAsString())));
                return page(items, r.i("page", 1), r.i("limit", 20));
            }
            throw new Fail(404, "推荐不存在");
        });
        routes.put("home/banner", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.getAsJsonArray("plats").contains(new JsonPrimitive(r.i("plat", 1)))) continue;
                out.add(obj("bookId", str(b, "bookId"), "title", str(b, "title"), "thumb", abs(str(b, "thumb")),
                        "is_new", num(b, "is_new")));
            }
            return out;
        });
        routes.put("comic/category_detail", r -> {
            // id 0: every category. free 2: reward-video comics, 3: the others. status 1: ongoing,
            // 2: finished (as the category filter sends them). hot 1: newest first, else the hottest first.
            String name = null;
            for (JsonElement e : seed.getAsJsonArray("categories")) {
                if (num(e.getAsJsonObject(), "id") == r.i("id", 0)) name = str(e.getAsJsonObject(), "name");
            }
            int free = r.i("free", 0), status = r.i("status", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : r.i("hot", 2) == 1 ? comics.values() : byHeat()) {
                if (name != null && !c.getAsJsonArray("categories").contains(new JsonPrimitive(name))) continue;
                if (free == 2 && num(c, "free") != 1 || free == 3 && num(c, "free") != 0) continue;
                if (status == 1 && num(c, "isEnd") != 0 || status == 2 && num(c, "isEnd") != 1) continue;
                list.add(c);
            }
            // Here newest means the highest comic id compared as text, not as a number.
            if (r.i("hot", 2) == 1) list.sort(Comparator.comparing((JsonObject c) -> str(c, "id")).reversed());
            return pageOf(list, r);
        });
        routes.put("comic/category", r -> seed.getAsJsonArray("categories").deepCopy());

        // MessageApi
        routes.put("message/system_list", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            JsonArray all = seed.getAsJsonArray("messages");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject m = all.get(i).getAsJsonObject().deepCopy();
                m.addProperty("isRead", u.readSystem.contains(str(m, "id")) ? 1 : 0);
                m.addProperty("icon", abs(str(m, "icon")));
                m.addProperty("avatar", abs(str(m, "avatar")));
                out.add(m);
            }
            return obj("list", page(out, r.i("page", 1), r.i("limit", 20)));
        });
        routes.put("message/interact_list", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (int i = interactions.size() - 1; i >= 0; i--) {
                Message m = interactions.get(i);
                if (!m.ownerId.equals(u.id)) continue;
                out.add(obj("id", m.id, "isRead", m.read ? 1 : 0, "commentId", m.commentId, "replyId", m.replyId,
                        "fromName", m.fromName, "avatar", m.avatar, "content", m.content, "time", m.time));
            }
            return obj("list", page(out, r.i("page", 1), r.i("limit", 20)));
        });
        routes.put("message/clear", r -> {
            // With no messageId every message of the user is marked read.
            User u = r.user();
            String id = r.s("messageId");
            boolean found = false;
            for (JsonElement e : seed.getAsJsonArray("messages")) {
                String mid = str(e.getAsJsonObject(), "id");
                if (id == null || id.equals(mid)) {
                    u.readSystem.add(mid);
                    found = true;
                }
            }
            for (Message m : interactions) {
                if (m.ownerId.equals(u.id) && (id == null || id.equals(m.id))) {
                    m.read = true;
                    found = true;
                }
            }
            if (id != null && !found) throw new Fail(404, "消息不存在");
            return null;
        });

        // OrderApi
        routes.put("order/desk", r -> encode(seed.getAsJsonArray("counters")));
        routes.put("pay/list", r -> {
            if (r.user != null && r.user.refundPending) throw new Fail(11842, "您的退款申请正在处理中，暂时无法充值");
            List<Object> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("payItems")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (num(p, "type") != r.i("type", 1)) continue;
                p.remove("coins");
                p.remove("vipDays");
                p.remove("vipLevel");
                out.add(p);
            }
            return out;
        });
        routes.put("order/pay", r -> {
            User u = r.user();
            JsonObject item = null;
            for (JsonElement e : seed.getAsJsonArray("payItems")) {
                if (str(e.getAsJsonObject(), "id").equals(r.s("id"))) item = e.getAsJsonObject();
            }
            if (item == null) throw new Fail(400, "商品不存在");
            String payType = r.must("pay_type");
            boolean known = false;
            for (JsonElement e : seed.getAsJsonArray("counters")) known |= payType.equals(str(e.getAsJsonObject(), "type"));
            if (!known) throw new Fail(400, "不支持的支付方式");
            Order o = new Order();
            o.id = newId("O");
            o.user = u;
            o.item = item;
            orders.put(o.id, o);
            // The pay parameters handed to the pay SDK, as an order-info query string.
            return "order_id=" + o.id + "&pay_type=" + payType + "&amount=" + str(item, "price")
                    + "&subject=" + str(item, "title") + "&notify_url=" + baseUrl + "pay/notify";
        });
        routes.put("pay/orderStatus", r -> {
            User u = r.user();
            Order last = null;
            for (Order o : orders.values()) if (o.user == u) last = o;
            if (last == null) throw new Fail(404, "没有订单");
            return obj("orderStatus", last.status);
        });

        // ShelfApi
        routes.put("comic/my_comic", r -> {
            List<JsonObject> list = new ArrayList<>();
            // Inserting at the front lists the most recently followed comic first.
            for (String id : r.user().follows) if (comics.containsKey(id)) list.add(0, comics.get(id));
            return pageOf(list, r);
        });
        routes.put("comic/follow", r -> {
            String id = str(comic(r.must("work_id")), "id");
            r.user().follows.add(id);
            return id;
        });
        routes.put("comic/unfollow", r -> {
            String id = str(comic(r.must("work_id")), "id");
            r.user().follows.remove(id);
            return id;
        });
        routes.put("comic/batch_unfollow", r -> {
            String ids = r.must("word_ids");
            // Splits on any run of commas, spaces, brackets and quotes, so both 1,2 and ["1","2"]
            // unfollow comics 1 and 2; an empty leading piece removes nothing.
            for (String id : ids.split("[,\\s\\[\\]\"]+")) r.user().follows.remove(id);
            return ids;
        });

        // TaskApi
        routes.put("task/list", r -> obj("normal", taskItems("normal", r.user), "novice", taskItems("novice", r.user)));
        routes.put("about/feedback", r -> {
            feedback.add(obj("content", r.must("content"), "email", r.s("email"), "user", r.user == null ? null : r.user.id));
            return null;
        });
        routes.put("my/home", r -> obj("unread", unread(r.user())));
        routes.put("my/auto_buy", r -> {
            String v = r.must("autoBuy");
            if (!v.equals("0") && !v.equals("1")) throw new Fail(400, "autoBuy 只能是 0 或 1");
            r.user().autoBuy = Integer.parseInt(v);
            return null;
        });
        routes.put("logout", r -> {
            signOut(r.user());
            return null;
        });
        routes.put("my/sign", r -> {
            User u = r.user();
            LocalDate today = LocalDate.now();
            if (today.equals(u.lastSign)) throw new Fail(400, "今天已经签到过了");
            Map<String, Object> before = signIn(u);
            u.signDays = (int) before.get("days") + 1;
            u.lastSign = today;
            // Today's score comes from the streak before this sign-in; welfare 1 doubles it, so a
            // day worth 10 coins gives 20.
            u.score += (int) before.get("currentScore") * ("1".equals(r.s("welfare")) ? 2 : 1);
            return signIn(u);
        });
        routes.put("my/sign_detail", r -> signIn(r.user()));
        routes.put("task/finishTask", r -> {
            // A task to do becomes done (1); a done one gives its coins (2).
            User u = r.user();
            String id = str(task(r.must("taskId")), "task_id");
            int status = taskStatus(u, id);
            if (status == 2) throw new Fail(400, "任务奖励已领取");
            // Task 11 can only move from 0 to 1 once every other daily task is at least done.
            if (status == 0 && id.equals("11")) {
                for (JsonElement e : seed.getAsJsonObject("tasks").getAsJsonArray("normal")) {
                    String other = str(e.getAsJsonObject(), "task_id");
                    if (!other.equals("11") && taskStatus(u, other) == 0) throw new Fail(403, "请先完成其他任务");
                }
            }
            if (status == 1) u.score += gold(id);
            u.taskStatus.put(id, status + 1);
            return obj("taskId", id);
        });
        routes.put("task/addGold", r -> {
            // welfare "1" (after a reward video) doubles the coins.
            User u = r.user();
            String id = str(task(r.must("taskId")), "task_id");
            if (taskStatus(u, id) == 2) throw new Fail(400, "任务奖励已领取");
            int coins = gold(id) * ("1".equals(r.s("welfare")) ? 2 : 1);
            u.score += coins;
            u.taskStatus.put(id, 2);
            return coins;
        });

        // UserApi
        routes.put("sms_code", r -> {
            String mobile = r.must("mobile");
            if (!mobile.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile, code);
            System.out.println("[stubserver] SMS code for " + mobile + " (type " + r.s("type") + "): " + code);
            return null;
        });
        routes.put("login", r -> {
            User u = userByMobile(r.must("mobile"));
            if (u == null || blank(u.password) || !u.password.equals(r.s("password"))) throw new Fail(400, "手机号或密码错误");
            return login(u);
        });
        routes.put("login_sms", r -> {
            String mobile = r.must("mobile");
            checkCode(mobile, r.s("verify"));
            User u = userByMobile(mobile);
            if (u == null) {
                u = newUser(newId(""));
                u.mobile = mobile;
                u.isNewUser = 1;
            }
            return login(u);
        });
        routes.put("login_fast", r -> {
            // One user per carrier one-click token.
            String token = r.must("token");
            for (User u : users.values()) if (token.equals(u.fastToken)) return login(u);
            User u = newUser(newId(""));
            u.fastToken = token;
            u.isNewUser = 1;
            return login(u);
        });
        routes.put("login_sso", r -> {
            String wx = r.s("weixin_id"), qq = r.s("qq_id");
            if (blank(wx) && blank(qq)) throw new Fail(400, "缺少第三方账号");
            for (User u : users.values()) {
                if (!blank(wx) && wx.equals(u.weixinId) || !blank(qq) && qq.equals(u.qqId)) return login(u);
            }
            User u = newUser(newId(""));
            u.weixinId = blank(wx) ? null : wx;
            u.qqId = blank(qq) ? null : qq;
            u.isNewUser = 1;
            return login(u);
        });
        routes.put("refresh_token", r -> {
            User u = refreshTokens.get(r.must("token"));
            if (u == null) throw new Fail(401, "登录已过期，请重新登录");
            return login(u).get("token");
        });
        routes.put("my/ref_user", r -> userInfo(r.user()));
        routes.put("my/safe", r -> {
            User u = r.user();
            return obj("bindWechat", u.weixinId != null ? 1 : 0, "bindQQ", u.qqId != null ? 1 : 0,
                    "bindMobile", blank(u.mobile) ? 0 : 1, "isPwd", blank(u.password) ? 0 : 1,
                    "mobile", u.mobile == null ? "" : u.mobile);
        });
        routes.put("my/edit_password", r -> {
            User u = r.user();
            if (blank(u.mobile)) throw new Fail(403, "请先绑定手机号");
            String password = checkPassword(r.s("password"));
            checkCode(u.mobile, r.s("verify"));
            u.password = password;
            return null;
        });
        routes.put("my/set_password", r -> {
            r.user().password = checkPassword(r.s("password"));
            return null;
        });
        routes.put("forget_password", r -> {
            String mobile = r.must("mobile");
            User u = userByMobile(mobile);
            if (u == null) throw new Fail(400, "该手机号未注册");
            String password = checkPassword(r.s("password"));
            checkCode(mobile, r.s("verify"));
            u.password = password;
            return null;
        });
        routes.put("my/replay_mobile", r -> {
            User u = r.user();
            String mobile = r.must("mobile");
            User other = userByMobile(mobile);
            if (other != null && other != u) throw new Fail(400, "该手机号已绑定其他账号");
            String password = blank(r.s("password")) ? null : checkPassword(r.s("password"));
            checkCode(mobile, r.s("verify"));
            u.mobile = mobile;
            if (password != null) u.password = password;
            return null;
        });
        routes.put("my/bind_third_login", r -> {
            User u = r.user();
            String wx = r.s("weixin_id"), qq = r.s("qq_id");
            if (blank(wx) && blank(qq)) throw new Fail(400, "缺少第三方账号");
            for (User o : users.values()) {
                if (o != u && (!blank(wx) && wx.equals(o.weixinId) || !blank(qq) && qq.equals(o.qqId))) {
                    throw new Fail(400, "该账号已绑定其他用户");
                }
            }
            if (!blank(wx)) u.weixinId = wx;
            if (!blank(qq)) u.qqId = qq;
            return null;
        });
        routes.put("my/unbind", r -> {
            User u = r.user();
            String type = r.must("type").toLowerCase();
            if (type.contains("qq")) {
                u.qqId = null;
            } else if (type.contains("wx") || type.contains("wechat") || type.contains("weixin")) {
                u.weixinId = null;
            } else {
                throw new Fail(400, "未知的解绑类型");
            }
            return null;
        });
        routes.put("my/edit_info", r -> {
            User u = r.user();
            u.username = r.must("nickname");
            u.sex = r.i("sex", u.sex);
            if (r.s("sign") != null) u.sign = r.s("sign");
            return null;
        });
        routes.put("my/upload_headpic", r -> {
            r.user().thumb = r.must("url");
            return null;
        });
        routes.put("my/logout", r -> {
            // Cancels the account: the user and its sign-ins are gone.
            User u = r.user();
            signOut(u);
            users.remove(u.id);
            return null;
        });
        routes.put("member/used", r -> {
            User u = r.user();
            // Days count from vipStart with the first day included, so a membership started
            // earlier today reports 1天.
            long days = isVip(u) ? (now() - u.vipStart) / 86400L + 1 : 0;
            return obj("vipUsedTime", days + "天");
        });
        routes.put("member/refund", r -> {
            User u = r.user();
            if (!isVip(u)) throw new Fail(403, "您还不是会员");
            if (u.refundPending) throw new Fail(400, "退款申请正在处理中");
            r.must("contact");
            r.must("content");
            u.refundPending = true;
            return null;
        });

        // VideoApi
        routes.put("welfare/video/list", r -> {
            List<String> urls = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("videos")) urls.add(abs(e.getAsString()));
            return encode(page(urls, r.i("page", 1), r.i("limit", 20)));
        });
    }
}
