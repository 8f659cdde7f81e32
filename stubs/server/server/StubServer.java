/*
 * Serves a JSON HTTP API on the loopback address, with every route registered in a path-keyed map
 * before the server starts. For a request, serve parses the query string and the form or multipart
 * body into a Req, resolves the caller from the "token" field (or "uid"), and runs the route while
 * holding the store's lock. A failed check throws IllegalStateException, which becomes a code-1
 * envelope, and an unregistered path gets a code-404 envelope. Paths under "media/" instead return
 * generated audio or images, or uploaded bytes from the store, with HTTP 404 when those are
 * absent. Views copy stored records without their "_" keys, and likes and follows are string marks
 * whose toggling moves the marked record's counter.
 */
package server;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.*;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;

/*
 * Stand-in for the app's backend, answering the routes of api.ApiService. Envelopes (missing bean classes,
 * shapes read from their callers):
 *   BaseResp {code: int, message}, isSuccess() is code == 0 (success code 0); subclasses add top-level fields.
 *   BaseResponse<T> = BaseResp + data: T;  BaseDataListResp<T> and RankingResp<T> = BaseResp + data: List<T>;
 *   BaseListResp<T> = BaseResp + list: List<T>;
 *   BasePageResp<T> and BaseDataPageResp<T> = {currentPage, showCount, totalPage, totalResult, list: List<T>}.
 *   BaseUpCaseResp (given, used by AddresResp) = {CODE, MESSAGE}, CODE 0 is success.
 * Failures: code 1; download power also answers -1 (not enough gold) and -2 (data {parameter, msg}: resend
 * with that parameter to confirm the cost). Pages are asked with currentPage and showCount. The token is the
 * form field "token"; a call without a known token acts for the form field "uid".
 */
public final class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public final Store store;
    private final HttpServer http;
    private final String base;
    private final Map<String, BiFunction<Req, JsonObject, JsonObject>> routes = new HashMap<>();

    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<String> fileNames = new ArrayList<>();
        final List<byte[]> files = new ArrayList<>();

        String s(String... keys) {
            return Arrays.stream(keys).map(p::get).filter(v -> v != null && !v.isEmpty()).findFirst().orElse(null);
        }

        int i(String key, int def) {
            return (int) d(key, def);
        }

        double d(String key, double def) {
            return s(key) != null && s(key).matches("-?[\\d.]+") ? Double.parseDouble(s(key)) : def;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Stub server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(new Store(), port);
    }

    public static StubServer start(Store store, int port) throws IOException {
        return new StubServer(store, port);
    }

    private StubServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        catalogue();
        boxes();
        account();
        social();
        shop();
        http.start();
    }

    /** The base URL, ending in "/". */
    public String url() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            var path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Req r = parse(ex);
            byte[] body;
            synchronized (store) {
                var file = path.replaceFirst("^media/", "");
                if (!file.equals(path)) {
                    body = file.startsWith("audio/") ? Media.wav(file.hashCode()) : file.startsWith("img/") ? Media.png(file.hashCode())
                            : store.files.get(file);
                    ex.getResponseHeaders().set("Content-Type", file.endsWith(".png") ? "image/png" : file.endsWith(".wav") ? "audio/wav"
                            : "application/octet-stream");
                } else {
                    JsonObject out;
                    try {
                        out = routes.containsKey(path) ? routes.get(path).apply(r, me(r)) : env(404, "No route " + path);
                    } catch (IllegalStateException e) {
                        out = env(1, e.getMessage());
                    }
                    body = GSON.toJson(out).getBytes(UTF_8);
                    ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
                }
            }
            var head = "HEAD".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null || head ? -1 : body.length);
            if (body != null && !head) {
                ex.getResponseBody().write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        var type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        var body = new String(ex.getRequestBody().readAllBytes(), ISO_8859_1);
        for (String kv : (ex.getRequestURI().getRawQuery() + "&" + (type.startsWith("multipart/") ? "" : body)).split("&")) {
            var pair = (kv + "=").split("=", 2);
            r.p.put(URLDecoder.decode(pair[0], UTF_8), URLDecoder.decode(pair[1].replaceFirst("=$", ""), UTF_8));
        }
        for (String part : type.startsWith("multipart/") ? body.split("--" + Pattern.quote(type.replaceFirst(".*boundary=", ""))) : new String[0]) {
            int split = part.indexOf("\r\n\r\n");
            var m = Pattern.compile(" name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?")
                    .matcher(new String(part.substring(0, Math.max(0, split)).getBytes(ISO_8859_1), UTF_8));
            if (split < 0 || !m.find()) {
                continue;
            }
            var content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(ISO_8859_1);
            if (m.group(3) != null) {
                r.fileNames.add(URLDecoder.decode(m.group(3), UTF_8));
                r.files.add(content);
            } else {
                r.p.put(m.group(1), new String(content, UTF_8));
            }
        }
        return r;
    }

    // ---------------------------------------------------------------- helpers

    /** A route; u is the calling user, or null. */
    private void on(String path, BiFunction<Req, JsonObject, JsonObject> route) {
        routes.put(path, route);
    }

    /** A route for a logged-in user. */
    private void onUser(String path, BiFunction<Req, JsonObject, JsonObject> route) {
        routes.put(path, (r, u) -> {
            check(u != null, "Please log in");
            return route.apply(r, u);
        });
    }

    /** A logged-in route that answers plain success. */
    private void act(String path, BiConsumer<Req, JsonObject> act) {
        onUser(path, (r, u) -> {
            act.accept(r, u);
            return ok();
        });
    }

    static String now() {
        return Store.now();
    }

    static JsonObject env(int code, String message) {
        return obj("code", code, "message", message);
    }

    static JsonObject ok() {
        return env(0, "success");
    }

    static JsonObject ok(JsonElement data) {
        return set(ok(), "data", data.deepCopy());
    }

    static JsonObject ok(List<JsonObject> list) {
        return ok(arr(list));
    }

    static JsonObject okPage(Req r, List<JsonObject> all) {
        return ok(page(r, all));
    }

    static void check(boolean ok, String message) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    static JsonArray arr(Collection<?> list) {
        return GSON.toJsonTree(list).getAsJsonArray();
    }

    static JsonObject page(Req r, List<JsonObject> all) {
        int size = Math.max(1, r.i("showCount", 20));
        int cur = Math.max(1, r.i("currentPage", 1));
        return obj("currentPage", cur, "showCount", size, "totalPage", (all.size() + size - 1) / size, "totalResult", all.size(),
                "list", arr(all.subList(Math.min(all.size(), (cur - 1) * size), Math.min(all.size(), cur * size))));
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        return map(table(table), o -> filter.test(o) ? o : null);
    }

    List<JsonObject> mine(String table, JsonObject u) {
        return rows(table, x -> is(x, "_uid", id(u)));
    }

    static List<JsonObject> map(List<JsonObject> list, Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        list.stream().map(f).filter(Objects::nonNull).forEach(out::add);
        return out;
    }

    static List<JsonObject> newestFirst(List<JsonObject> list) {
        Collections.reverse(list);
        return list;
    }

    /** True when the request leaves the parameter out or the record's field equals it. */
    static boolean opt(Req r, JsonObject o, String param, String field) {
        return r.s(param) == null || is(o, field, r.s(param));
    }

    static JsonObject first(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        var v = str(o, k);
        return v != null && v.matches("-?[\\d.]+") ? (int) Double.parseDouble(v) : 0;
    }

    static String id(JsonObject o) {
        return str(o, "id");
    }

    static boolean is(JsonObject o, String k, String v) {
        return v != null && v.equals(str(o, k));
    }

    static Comparator<JsonObject> desc(String k) {
        return (a, b) -> Integer.compare(num(b, k), num(a, k));
    }

    static Set<String> split(String s) {
        Set<String> out = new LinkedHashSet<>();
        Arrays.stream(String.valueOf(s).split(",")).map(String::trim).filter(x -> s != null && !x.isEmpty()).forEach(out::add);
        return out;
    }

    static boolean match(String k, JsonObject o, String... fields) {
        return k == null || Arrays.stream(fields).anyMatch(f -> String.valueOf(str(o, f)).toLowerCase().contains(k.toLowerCase()));
    }

    /** A copy without the internal "_" keys. */
    static JsonObject pub(JsonObject o) {
        var c = new JsonObject();
        o.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> c.add(e.getKey(), e.getValue().deepCopy()));
        return c;
    }

    static JsonObject obj(Object... kv) {
        return set(new JsonObject(), kv);
    }

    /** Sets key/value pairs; a null value is left out. */
    static JsonObject set(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
            }
        }
        return o;
    }

    static JsonObject inc(JsonObject o, String k, int d) {
        return set(o, k, num(o, k) + d);
    }

    /** Counts one play or download of the item: its total, and the year, quarter and month in "_p" or "_d". */
    static JsonObject count(JsonObject o, String k) {
        var t = k.substring(0, 1);
        var periods = new JsonArray();
        for (int i = 0; i < 3; i++) {
            periods.add(period(o, t, i) + 1);
        }
        o.add("_" + t, periods);
        return inc(o, k, 1);
    }

    /** The item's count in table p (plays) or d (downloads) over period 0 (year), 1 (quarter) or 2 (month). */
    static int period(JsonObject o, String table, int i) {
        return o.has("_" + table) ? o.getAsJsonArray("_" + table).get(i).getAsInt() : 0;
    }

    /** The day a record was made, yyyy-MM-dd: a song's updateTime, as no song here is edited. */
    static String day(JsonObject o) {
        return String.valueOf(str(o, "created")).substring(0, 10);
    }

    /** True when the date lies in the request's year and month, or the request names none. */
    static boolean dated(Req r, String date) {
        return String.valueOf(date).startsWith(Objects.toString(r.s("year"), "") + (r.s("month") == null ? "" : "-" + r.s("month")));
    }

    /** The name of the speed filter that a tempo falls under: slow below 110 BPM, fast from 128. */
    static String speed(int bpm) {
        return bpm < 110 ? "慢速" : bpm < 128 ? "中速" : "快速";
    }

    JsonObject find(String table, String id) {
        return store.find(table, id);
    }

    List<JsonObject> table(String name) {
        return store.table(name);
    }

    JsonObject must(String table, String id) {
        var o = find(table, id);
        check(o != null, "Not found");
        return o;
    }

    JsonObject own(String table, JsonObject u, String id) {
        var o = find(table, id);
        check(o != null && is(o, table.equals("boxes") ? "uid" : "_uid", id(u)), "Not found");
        return o;
    }

    JsonObject me(Req r) {
        var id = store.tokens.get(String.valueOf(r.s("token")));
        return find("users", id != null ? id : r.s("uid"));
    }

    /** Adds a record of the user, taking the named fields from the request. */
    JsonObject addMine(String table, JsonObject u, Req r, String... fields) {
        var o = obj("_uid", id(u), "created", now());
        Arrays.stream(fields).forEach(f -> set(o, f, r.s(f)));
        return store.add(table, o);
    }

    String img(String key) {
        return base + "media/img/" + key + ".png";
    }

    String url(String path, String fallbackKey) {
        return path == null || path.isEmpty() ? img(fallbackKey) : path.startsWith("http") ? path : base + "media/" + path;
    }

    String keep(Req r) {
        check(!r.files.isEmpty(), "No file");
        var path = "upload/" + store.newId() + "/" + r.fileNames.get(0).replaceAll("[^\\w.-]", "_");
        store.files.put(path, r.files.get(0));
        return path;
    }

    String audio(String kind, JsonObject item) {
        return item.has("_file") ? url(str(item, "_file"), "") : base + "media/audio/" + kind + "-" + id(item) + ".wav";
    }

    String className(String classId) {
        return Objects.toString(str(find("classify", classId), "className"), "");
    }

    static String tableOf(String kind) {
        return kind.equals("video") ? "videos" : kind.equals("music") ? "songs" : "albums";
    }

    /** {kind, id}: kind is music, video, album or cycle. */
    static String[] media(Req r) {
        return r.s("videoId") != null ? new String[]{"video", r.s("videoId")} : r.s("musicId") != null ? new String[]{"music", r.s("musicId")}
                : new String[]{r.s("mediaType") == null ? "music" : r.s("mediaType"), r.s("mediaId", "id", "tid")};
    }

    boolean marked(JsonObject u, String key) {
        return u != null && store.marks.contains(key.replace("@", id(u)));
    }

    boolean collected(JsonObject u, String kind, String mediaId) {
        return u != null && !rows("boxMedia", m -> is(m, "_uid", id(u)) && is(m, "mediaId", mediaId)
                && tableOf(kind).equals(tableOf(str(m, "mediaType")))).isEmpty();
    }

    /** Adds or removes a mark; when it changes, the counter of the marked record moves with it. */
    JsonObject toggle(boolean on, String key, JsonObject item, String counter) {
        if ((on ? store.marks.add(key) : store.marks.remove(key)) && counter != null) {
            inc(item, counter, on ? 1 : -1);
        }
        return ok();
    }

    // ---------------------------------------------------------------- views

    JsonObject song(JsonObject s, JsonObject u) {
        var id = id(s);
        var size = s == null ? null : String.valueOf(store.files.getOrDefault(str(s, "_file"), Media.wav(0)).length);
        var format = s == null ? null : audio("song", s).replaceFirst(".*\\.", "");
        return s == null ? null : set(pub(s), "musicId", id, "cover", url(str(s, "cover"), "song-" + id), "src", audio("song", s),
                "maskCode", "m" + id, "size", size, "transSize", size, "bitrate", Media.KBPS, "transBitrate", Media.KBPS, "formats", format,
                "transFormats", format, "updateTime", day(s), "free", num(s, "gold") == 0 ? 1 : 0, "className", className(str(s, "classId")),
                "albumName", str(find("albums", str(s, "albumId")), "name"), "USERNAME", str(s, "author"),
                "playsCount", num(s, "plays"), "totalPlays", num(s, "plays"), "isZan", marked(u, "zan:@:music:" + id) ? 1 : 0,
                "speed", Objects.toString(str(s, "speed"), "0"));
    }

    JsonObject video(JsonObject v) {
        var id = id(v);
        return v == null ? null : set(pub(v), "cover", url(str(v, "cover"), "video-" + id), "src", audio("video", v),
                "maskCode", "v" + id, "className", className(str(v, "firstClassId")), "secClassName", className(str(v, "secClassId")),
                "size", String.valueOf(Media.wav(0).length), "transSize", String.valueOf(Media.wav(0).length));
    }

    JsonObject album(JsonObject a) {
        var id = id(a);
        var songs = rows("songs", s -> is(s, "albumId", id));
        var owner = find("users", str(a, "uid"));
        var cls = className(str(a, "classId"));
        return set(pub(a), "cover", url(str(a, "cover"), "album-" + id), "headUrl", owner != null ? head(owner) : img("dj-" + id),
                "nickname", owner != null ? str(owner, "NICKNAME") : str(a, "name"), "class_name", cls, "classname", cls,
                "typeName", str(first(rows("albumTypes", t -> is(t, "typeId", str(a, "typeId")))), "typeName"), "musicCount", songs.size(),
                "playsCount", songs.stream().mapToInt(s -> num(s, "plays")).sum(), "mediaType", is(a, "_classCode", "5") ? "cycle" : "album",
                "is_pay", Objects.toString(str(a, "is_pay"), "0"));
    }

    String head(JsonObject u) {
        return url(str(u, "HEADURL"), "user-" + id(u));
    }

    JsonObject user(JsonObject u, JsonObject viewer) {
        var id = id(u);
        int vip = num(u, "_vip");
        var group = Objects.toString(str(first(rows("vipGroups", g -> vip > 0 && num(g, "LEVEL") == vip)), "NAME"), "");
        var o = pub(u);
        o.remove("id");
        return set(o, "USER_ID", id, "USERNAME", str(u, "PHONE"), "HEADURL", head(u), "VIP", vip > 0 ? "1" : "0", "VIPLEVEL", vip,
                "VIPNAME", group, "GROUPNAME", group, "ENDTIME", Objects.toString(str(u, "_vipEnd"), ""), "GOLD", String.valueOf(num(u, "_gold")),
                "FOCUS", String.valueOf(store.marks.stream().filter(k -> k.startsWith("follow:" + id + ":")).count()),
                "COLLECT_MUSIC", rows("boxMedia", m -> is(m, "_uid", id) && is(m, "mediaType", "music")).size(),
                "noViewNumber", rows("chats", c -> is(c, "objectUid", id) && num(c, "_read") == 0).size(), "isFollow", marked(viewer, "follow:@:" + id) ? 1 : 0);
    }

    JsonObject box(JsonObject b) {
        var cover = url(str(b, "cover"), "box-" + id(b));
        return set(pub(b), "cover", cover, "coverAPP", cover, "updateTimeBox", str(b, "updateTime"),
                "mediaCount", String.valueOf(rows("boxMedia", m -> is(m, "boxId", id(b))).size()));
    }

    /** One box entry, in the fields of both BoxMedia and MediaMusic. */
    JsonObject boxItem(JsonObject m, JsonObject u) {
        var kind = str(m, "mediaType");
        var item = find(tableOf(kind), str(m, "mediaId"));
        var o = item == null ? null : kind.equals("music") ? song(item, u) : kind.equals("video") ? video(item) : album(item);
        return o == null ? null : set(o, "id", id(m), "boxId", str(m, "boxId"), "mediaId", id(item), "mediaType", kind, "mediaCover", str(o, "cover"),
                "mediaName", str(o, kind.equals("music") ? "musicName" : kind.equals("video") ? "videoName" : "name"), "createTime", str(m, "created"),
                "albumId", tableOf(kind).equals("albums") ? id(item) : str(o, "albumId"));
    }

    JsonObject ranking(JsonObject k, Req r) {
        var top = is(k, "mediaType", "music") ? ranked(k, r) : new ArrayList<>();
        return set(pub(k), "cover", img("rank-" + id(k)), "subList", arr(top.subList(0, Math.min(3, top.size()))));
    }

    /** The chart's items, most counted first, in the request's table and period (dateType y, q or m), or in all time. */
    List<JsonObject> ranked(JsonObject k, Req r) {
        var t = r.s("tableName") != null ? r.s("tableName") : str(k, "_table");
        var kind = str(k, "mediaType");
        int p = "yqm".indexOf(Objects.toString(r.s("dateType"), "-"));
        ToIntFunction<JsonObject> score = x -> p < 0 ? num(x, "d".equals(t) ? "downloads" : "c".equals(t) ? "collections" : "plays") : period(x, t, p);
        ToIntFunction<JsonObject> of = "album".equals(kind) ? a -> rows("songs", s -> is(s, "albumId", id(a))).stream().mapToInt(score).sum() : score;
        var items = rows("album".equals(kind) ? "albums" : "video".equals(kind) ? "videos" : "songs", x -> p < 0 || of.applyAsInt(x) > 0);
        items.sort(Comparator.comparingInt(of).reversed());
        var l = map(items, x -> "album".equals(kind) ? album(x) : "video".equals(kind)
                ? set(video(x), "musicName", str(x, "videoName"), "musicId", id(x)) : song(x, null));
        for (int i = 0; i < l.size(); i++) {
            set(l.get(i), "sl", i + 1, "rankingId", id(k), "albumName", str(l.get(i), "name"));
        }
        return l;
    }

    List<JsonObject> classes(String parent, String type, boolean sub) {
        var list = rows("classify", c -> is(c, "parentId", parent) && is(c, "classType", type));
        list.sort(desc("sort").reversed());
        return map(list, c -> set(pub(c), "cover", img("class-" + id(c)), "classType", type.equals("v") ? "video" : "music",
                "childList", sub ? arr(classes(id(c), type, false)) : null));
    }

    JsonObject goods(JsonObject g) {
        List<String> covers = List.of(img("goods-" + id(g) + "-1"), img("goods-" + id(g) + "-2"));
        return set(pub(g), "coverUrl", covers, "imgs", covers.get(0));
    }

    static String price(JsonObject g) {
        var base = new BigDecimal(str(g, g.has("MONEY") ? "MONEY" : "price"));
        return (num(g, "IS_PREFERENTIAL") == 1 ? base.subtract(new BigDecimal(str(g, "PREFERENTIAL"))) : base).setScale(2).toPlainString();
    }

    /** The header of the task centre: points earned by today's tasks, tasks left today, the gold and its rank among users. */
    JsonObject taskInfo(JsonObject u) {
        int gold = num(u, "_gold");
        return obj("USER_ID", id(u), "points", String.valueOf(table("tasks").stream().mapToInt(t -> done(u, t) * num(t, "number")).sum()),
                "unfinished_task", rows("tasks", t -> done(u, t) < num(t, "allTime")).size(), "SUM", String.valueOf(gold),
                "rank", String.valueOf(1 + rows("users", x -> num(x, "_gold") > gold).size()));
    }

    int done(JsonObject u, JsonObject task) {
        return store.taskDone.getOrDefault(id(u) + ":" + str(task, "type") + ":" + now().substring(0, 10), 0);
    }

    // ---------------------------------------------------------------- songs, videos, albums, rankings

    private void catalogue() {
        on("api/randMusic", (r, u) -> {
            var all = new ArrayList<>(table("songs"));
            Collections.shuffle(all, store.random);
            return ok(map(all.subList(0, Math.min(all.size(), r.i("count", 10))), s -> song(s, u)));
        });
        on("api/banner/list", (r, u) -> okPage(r, map(rows("banners", b -> opt(r, b, "type", "_group")),
                b -> set(pub(b), "img", img("banner-" + id(b)), "pcImg", img("banner-" + id(b))))));
        onUser("api/giveZan", (r, u) -> zan(r, u, true));
        onUser("api/cancelZan", (r, u) -> zan(r, u, false));
        on("api/isZan", (r, u) -> {
            var m = media(r);
            return ok(obj("isZan", marked(u, "zan:@:" + m[0] + ":" + m[1]) ? 1 : 0, "isCollection", collected(u, m[0], m[1]), "xxid", m[1],
                    "type", m[0].equals("video") ? 2 : 1, "uid", u == null ? "" : id(u)));
        });
        on("api/findIdGetMusicList", (r, u) -> {
            var cls = r.s("classId", "id", "parentId");
            var list = rows("songs", s -> (cls == null || is(s, "classId", cls) || is(find("classify", str(s, "classId")), "parentId", cls))
                    && (r.s("classCode") == null || split(str(s, "_classCode")).contains(r.s("classCode")))
                    && (r.s("speed") == null || speed(num(s, "speed")).equals(r.s("speed"))) && opt(r, s, "tone", "tone") && dated(r, day(s)));
            // sort 1 is the newest first, 2 the most played first
            list.sort("1".equals(r.s("sort")) ? Comparator.comparing((JsonObject s) -> str(s, "created")).reversed()
                    : "2".equals(r.s("sort")) ? desc("plays") : (a, b) -> 0);
            return okPage(r, map(list, s -> song(s, u)));
        });
        on("api/findConditionMusicList", (r, u) -> okPage(r, map(rows("songs", s -> match(r.s("KEYWORDS"), s, "musicName", "author")), s -> song(s, u))));
        on("api/findConditionVideoList", (r, u) -> okPage(r, map(rows("videos", v -> match(r.s("KEYWORDS"), v, "videoName", "author")), this::video)));
        on("api/hot/topList", (r, u) -> {
            var l = map(table("hotWords"), StubServer::pub);
            l.sort(desc("hotCount"));
            return ok(l.subList(0, Math.min(l.size(), r.i("topCount", 10))));
        });
        on("api/findAllList", (r, u) -> set(ok(), "data", rows("songs", s -> r.s("KEYWORDS") != null && match(r.s("KEYWORDS"), s, "musicName"))
                .stream().map(s -> str(s, "musicName")).toArray()));
        on("api/findRankingList", (r, u) -> ok(map(rows("rankings", k -> opt(r, k, "rankType", "rankType") && opt(r, k, "tableName", "_table")),
                k -> ranking(k, r))));
        on("api/findRankingDetails", (r, u) -> {
            var k = must("rankings", r.s("id", "rankingId"));
            return ok(set(ranking(k, r), "name", str(k, "rankName"), "musicCount", ranked(k, r).size()));
        });
        on("api/findRankIngRecommendList", (r, u) -> ok(map(rows("rankings", k -> is(k, "isRecommend", "true")), k -> ranking(k, r))));
        on("api/findRankingMusicVideoList", (r, u) -> {
            var k = find("rankings", r.s("id", "rankingId"));
            return okPage(r, ranked(k != null ? k : obj("mediaType", "music"), r));
        });
        on("api/findVideoId", (r, u) -> ok(video(must("videos", r.s("id", "videoId")))));
        on("api/findVideoIdByList", (r, u) -> {
            var cls = r.s("secClassId", "classId");
            return okPage(r, map(rows("videos", v -> !is(v, "id", r.s("videoId", "id")) && (cls == null || is(v, "secClassId", cls))), this::video));
        });
        on("api/findMusicId", (r, u) -> ok(song(must("songs", r.s("id", "musicId")), u)));
        on("api/findAlbumByMusicList", (r, u) -> {
            var album = r.s("albumId", "id") != null ? r.s("albumId", "id") : str(find("songs", r.s("musicId")), "albumId");
            return okPage(r, map(rows("songs", s -> is(s, "albumId", album)), s -> song(s, u)));
        });
        on("api/getAlbumTypeList", (r, u) -> ok(obj("count", table("albumTypes").size(), "list", arr(map(table("albumTypes"), StubServer::pub)))));
        on("api/findClassByParentId", (r, u) -> set(ok(), "data", arr(classes(r.s("parentId") == null ? "0" : r.s("parentId"),
                "v".equals(r.s("type")) || "video".equals(r.s("type")) ? "v" : "m", "1".equals(r.s("sub"))))));
        on("api/findClassIdGetAlbumLis", (r, u) -> okPage(r, map(rows("albums", a -> Arrays.stream(new String[][]{{"classCode", "_classCode"},
                {"classId", "classId"}, {"typeId", "typeId"}, {"countryId", "countryId"}}).allMatch(f -> r.s(f[0]) == null || is(a, f[1], r.s(f[0])))
                && match(r.s("KEYWORDS"), a, "name") && dated(r, str(a, "created"))), this::album)));
        on("api/findAlbumId", (r, u) -> ok(album(must("albums", r.s("id", "albumId")))));
        on("api/getAlbumRankingList", (r, u) -> okPage(r, ranked(obj("mediaType", "album"), r)));
        on("api/music/foundNearby", (r, u) -> okPage(r, map(newestFirst(rows("plays", p -> is(p, "mediaType", "music") && !is(p, "_uid", id(u))
                && p.has("lat") && p.has("lng"))), p -> nearby(p, u, r))));
        on("api/getSink", (r, u) -> ok(map(table("themes"), t -> set(pub(t), "img", img("theme-" + id(t)), "imgRes", 0))));
    }

    private JsonObject zan(Req r, JsonObject u, boolean on) {
        var m = media(r);
        return toggle(on, "zan:" + id(u) + ":" + m[0] + ":" + m[1], must(tableOf(m[0]), m[1]), "zan");
    }

    private JsonObject nearby(JsonObject p, JsonObject u, Req r) {
        var who = find("users", str(p, "_uid"));
        return set(song(find("songs", str(p, "mediaId")), u), "id", id(p), "isZan", marked(u, "zan:@:music:" + str(p, "mediaId")), "userId", id(who),
                "userName", str(who, "NICKNAME"), "NICKNAME", str(who, "NICKNAME"), "HEADURL", head(who), "GENDER", num(who, "GENDER"),
                "operTime", str(p, "created"), "dist", String.valueOf(Math.round(111_000 * Math.hypot(r.d("lat", 0) - Double.parseDouble(str(p, "lat")), r.d("lng", 0) - Double.parseDouble(str(p, "lng"))))));
    }

    // ---------------------------------------------------------------- boxes (playlists and collections)

    private void boxes() {
        on("api/getUserDefineBoxList", (r, u) -> boxList(r, u, r.s("boxType")));
        on("api/getBoxList", (r, u) -> boxList(r, u, r.s("boxType") == null ? "0" : r.s("boxType")));
        onUser("api/addBox", (r, u) -> {
            check(r.s("boxName") != null, "Name missing");
            return ok(box(store.add("boxes", obj("uid", id(u), "boxName", r.s("boxName"), "boxType", "0", "mediaType", "music",
                    "boxLevel", "0", "cover", r.s("cover"), "sort", 1, "createTime", now(), "updateTime", now()))));
        });
        onUser("api/updateBox", (r, u) -> ok(box(set(own("boxes", u, r.s("boxId", "id")), "boxName", r.s("boxName"), "cover", r.s("cover"),
                "updateTime", now()))));
        onUser("api/deleteBox", (r, u) -> {
            var b = own("boxes", u, r.s("boxId", "id", "delId"));
            table("boxes").remove(b);
            table("boxMedia").removeIf(m -> is(m, "boxId", id(b)));
            return ok(box(b));
        });
        on("api/getBoxMediaList", (r, u) -> okPage(r, map(newestFirst(rows("boxMedia", m -> r.s("boxId") != null ? is(m, "boxId", r.s("boxId"))
                : u != null && is(m, "_uid", id(u)) && (r.s("boxType") == null || is(find("boxes", str(m, "boxId")), "boxType", r.s("boxType"))))),
                m -> boxItem(m, u))));
        onUser("api/removeMediaFromBox", (r, u) -> {
            var del = split(r.s("delId"));
            var gone = rows("boxMedia", m -> is(m, "_uid", id(u)) && (del.isEmpty() ? split(r.s("mediaId")).contains(str(m, "mediaId"))
                    && opt(r, m, "boxId", "boxId") : del.contains(id(m))));
            table("boxMedia").removeAll(gone);
            return ok(gone.isEmpty() ? new JsonObject() : box(find("boxes", str(gone.get(0), "boxId"))));
        });
        onUser("api/addMusicToBox", (r, u) -> addToBox(r, u, "music"));
        onUser("api/addVideoToBox", (r, u) -> addToBox(r, u, "video"));
        onUser("api/addAlbumToBox", (r, u) -> {
            var aid = r.s("mediaId", "albumId", "id");
            var type = "3".equals(r.s("boxType")) || is(must("albums", aid), "_classCode", "5") ? "3" : "2";
            var b = collectBox(u, type);
            var have = rows("boxMedia", m -> is(m, "boxId", id(b)) && is(m, "mediaId", aid));
            if (have.isEmpty()) {
                set(addMine("boxMedia", u, r), "boxId", id(b), "mediaId", aid, "mediaType", type.equals("3") ? "cycle" : "album");
            }
            table("boxMedia").removeAll(have);
            return ok(box(b));
        });
        on("api/boxUpload", (r, u) -> {
            var path = keep(r);
            return ok(obj("src", path, "url", url(path, null)));
        });
    }

    /**
     * The boxes of the user named by "uid" (another user's profile asks so), else the caller's, of one type or
     * (type null) all of them in their "sort" order, which MineNewFragment's strip opens by: 1 music, 2 video,
     * 3 album, 4 cycle.
     */
    private JsonObject boxList(Req r, JsonObject u, String type) {
        var who = r.s("uid") != null ? find("users", r.s("uid")) : u;
        var list = rows("boxes", b -> who != null && is(b, "uid", id(who)) && (type == null || is(b, "boxType", type)));
        list.sort(desc("sort").reversed());
        return okPage(r, map(list, this::box));
    }

    /** The user's own box of a type, as UserMusicsFragment opens them: 0 music (the default box), 1 videos, 2 albums, 3 cycles. */
    private JsonObject collectBox(JsonObject u, String type) {
        var kind = new String[]{"music", "video", "album", "cycle"}[Integer.parseInt(type)];
        var b = first(rows("boxes", x -> is(x, "uid", id(u)) && is(x, "boxType", type)));
        return b != null ? b : store.add("boxes", obj("uid", id(u), "boxName", "My " + kind, "boxType", type, "mediaType", kind,
                "boxLevel", "1", "sort", Integer.parseInt(type) + 1, "createTime", now(), "updateTime", now()));
    }

    private JsonObject addToBox(Req r, JsonObject u, String kind) {
        var b = r.s("boxId") != null ? own("boxes", u, r.s("boxId")) : collectBox(u, kind.equals("music") ? "0" : "1");
        var ids = split(r.s("mediaId", kind + "Id"));
        check(!ids.isEmpty(), "Nothing to add");
        for (String mid : ids) {
            var item = must(tableOf(kind), mid);
            if (rows("boxMedia", m -> is(m, "boxId", id(b)) && is(m, "mediaId", mid)).isEmpty()) {
                set(addMine("boxMedia", u, r), "boxId", id(b), "mediaId", mid, "mediaType", kind);
                inc(item, "collections", 1);
            }
        }
        return ok(box(set(b, "updateTime", now())));
    }

    // ---------------------------------------------------------------- plays, downloads, accounts, VIP and gold

    private JsonObject power(Req r, JsonObject u, boolean batch) {
        boolean vip = num(u, "_vip") > 0;
        var codes = split(r.s("musicMaskCodes", "videoMaskCodes", "musicMaskCode", "videoMaskCode"));
        check(!codes.isEmpty(), "Not found");
        int cost = codes.stream().mapToInt(c -> vip || bought(u, c) ? 0 : num(must(c.startsWith("v") ? "videos" : "songs", c.substring(1)), "gold")).sum();
        if (cost > num(u, "_gold")) {
            return env(-1, "Not enough gold");
        }
        if (cost > 0 && r.s("confirmGold") == null) {
            return set(env(-2, "Costs " + cost + " gold"), "data", obj("parameter", "confirmGold", "msg", "Spend " + cost + " gold?"));
        }
        inc(u, "_gold", -cost);
        var urls = new JsonArray();
        for (String code : codes) {
            var kind = code.startsWith("v") ? "video" : "music";
            var item = find(tableOf(kind), code.substring(1));
            if (!bought(u, code)) {
                set(addMine("downloads", u, r), "mediaType", kind, "mediaId", id(item), "coin", vip ? 0 : num(item, "gold"));
                count(item, "downloads");
            }
            urls.add(audio(kind.equals("video") ? "video" : "song", item));
        }
        return batch ? ok(urls) : env(0, urls.get(0).getAsString());
    }

    private boolean bought(JsonObject u, String code) {
        return !rows("downloads", d -> is(d, "_uid", id(u)) && code.equals((is(d, "mediaType", "video") ? "v" : "m") + str(d, "mediaId"))).isEmpty();
    }

    private JsonObject mediaRows(Req r, JsonObject u, String table) {
        var kind = "video".equals(r.s("type")) ? "video" : "music";
        return okPage(r, map(newestFirst(rows(table, p -> is(p, "_uid", id(u)) && is(p, "mediaType", kind))), p -> {
            var item = find(tableOf(kind), str(p, "mediaId"));
            var o = item == null ? null : kind.equals("video") ? set(video(item), "videoId", id(item)) : song(item, u);
            return o == null ? null : set(o, "operTime", str(p, "created"), "latitude", num(p, "lat"), "longitude", num(p, "lng"),
                    "coin", str(p, "coin"), "code", str(o, "maskCode"));
        }));
    }

    private void account() {
        on("api/getPlayUrl", (r, u) -> {
            var m = media(r);
            var item = count(must(tableOf(m[0]), m[1]), "plays");
            if (u != null) {
                table("plays").removeIf(p -> is(p, "_uid", id(u)) && is(p, "mediaId", m[1]) && is(p, "mediaType", m[0]));
                set(addMine("plays", u, r, "lat", "lng"), "mediaType", m[0], "mediaId", m[1]);
            }
            return ok(obj("playUrl", audio(m[0].equals("video") ? "video" : "song", item), "isZan", marked(u, "zan:@:" + m[0] + ":" + m[1]) ? 1 : 0,
                    "isCollection", collected(u, m[0], m[1]) ? 1 : 0));
        });
        onUser("api/getDownloadPower", (r, u) -> power(r, u, false));
        onUser("api/getBatchDownloadPower", (r, u) -> power(r, u, true));
        on("api/isCollection", (r, u) -> {
            var m = media(r);
            return ok(obj("isCollection", collected(u, m[0], m[1]) ? 1 : 0, "isZan", marked(u, "zan:@:" + m[0] + ":" + m[1]) ? 1 : 0));
        });
        onUser("api/myPlaysList", (r, u) -> mediaRows(r, r.s("uid") != null ? must("users", r.s("uid")) : u, "plays"));
        onUser("api/myDowloadList", (r, u) -> mediaRows(r, u, "downloads"));
        on("api/myUploadList", (r, u) -> {
            var who = r.s("uid", "USER_ID") != null ? r.s("uid", "USER_ID") : id(u);
            return okPage(r, map(newestFirst(rows("songs", s -> is(s, "_owner", who))), s -> song(s, u)));
        });
        onUser("music/userMusicUpload", (r, u) -> {
            if (r.files.isEmpty()) {
                return obj("status", "fail", "msg", "No file");
            }
            store.add("songs", obj("musicName", r.fileNames.get(0).replaceFirst("\\.[^.]*$", ""), "author", str(u, "NICKNAME"),
                    "classId", r.s("classId"), "gold", Math.max(0, r.i("gold", 0)),
                    "created", now(), "_owner", id(u), "_file", keep(r)));
            return obj("status", "success", "bitrate", "128", "times", "1", "msg", "Uploaded");
        });
        on("m/upload", (r, u) -> {
            var path = keep(r);
            return set(ok(), "PATH", path, "URL", url(path, null));
        });
        on("m/user/login", (r, u) -> {
            var phone = String.valueOf(r.s("phone"));
            var user = store.userByPhone(phone);
            if ("1".equals(r.s("type"))) {
                check(store.checkSms(phone, r.s("code")), "Wrong code");
                return login(user != null ? user : newUser(phone, null));
            }
            check(user != null && is(user, "_password", r.s("code", "password")), "Wrong phone or password");
            return login(user);
        });
        on("m/user/appWxLogin", (r, u) -> socialLogin(r, "wx_name"));
        on("m/user/appQQLogin", (r, u) -> socialLogin(r, "qq_name"));
        on("m/user/register", (r, u) -> {
            var phone = r.s("phone");
            check(phone != null && r.s("password") != null, "Phone and password needed");
            check(store.userByPhone(phone) == null, "Phone already registered");
            check(store.checkSms(phone, r.s("code")), "Wrong code");
            return ok(obj("isFlag", 0, "sign", "sig-" + id(newUser(phone, r.s("password")))));
        });
        on("m/sms/getIdentifyingCode", (r, u) -> {
            var phone = String.valueOf(r.s("phone"));
            check(phone.matches("\\d{5,15}"), "Bad phone number");
            check(!"1".equals(r.s("type")) || store.userByPhone(phone) == null, "Phone already registered");
            store.sendSms(phone);
            return env(0, "Code sent");
        });
        on("m/sms/checkCode", (r, u) -> {
            check(store.checkSms(r.s("phone"), r.s("code")), "Wrong code");
            return ok();
        });
        act("m/user/bindingPhone", (r, u) -> {
            check(store.checkSms(r.s("phone"), r.s("code")), "Wrong code");
            set(changePhone(u, r.s("phone")), "_password", r.s("password"));
        });
        act("m/user/changePsw", (r, u) -> {
            check(r.s("new_password") != null && is(u, "_password", r.s("password")), "Wrong password");
            set(u, "_password", r.s("new_password"));
        });
        on("m/user/forgot", (r, u) -> {
            var user = store.userByPhone(String.valueOf(r.s("phone")));
            check(user != null, "No such user");
            check(store.checkSms(r.s("phone"), r.s("code")) && r.s("password") != null, "Wrong code");
            set(user, "_password", r.s("password"));
            return ok();
        });
        onUser("m/user/info", (r, u) -> set(ok(), "USER", set(user(u, u), "taskInfo", taskInfo(u))));
        on("m/user/atherUser", (r, u) -> ok(user(must("users", r.s("USER_ID", "userId", "objectUid", "id", "uid")), u)));
        onUser("m/user/updateAppUser", (r, u) -> {
            Arrays.stream("NICKNAME SIGN GENDER BIRTHDAY QQ AGE ADDRESS CONSTELLATION HEADURL BACKGROUND WEIXIN_RECEIPT_CODE ALIPAY_RECEIPT_CODE"
                    .split(" ")).forEach(k -> set(u, k, r.s(k)));
            if (r.s("PHONE") != null) {
                changePhone(u, r.s("PHONE"));
            }
            return ok(obj("uid", id(u), "name", str(u, "NICKNAME"), "username", str(u, "PHONE"), "groupid", num(u, "_vip"), "last_login_time", now()));
        });
        on("m/vip/vipInfo", (r, u) -> ok(map(rows("vipPackages", p -> opt(r, p, "GROUP_ID", "GROUP_ID")), StubServer::pub)));
        on("m/vip/goldInfo", (r, u) -> ok(map(table("goldPackages"), StubServer::pub)));
        // the gold-recharge group (level 0) first, then VIP and super VIP: MemberActivity pages them by position
        on("m/vip/vipGroupInfo", (r, u) -> {
            var l = map(table("vipGroups"), StubServer::pub);
            l.sort(desc("LEVEL").reversed());
            return ok(l);
        });
        onUser("m/vip/buyVipById", (r, u) -> {
            var p = first(rows("vipPackages", x -> is(x, "VIP_ID", r.s("VIP_ID"))));
            check(p != null, "Not found");
            return ok(pay(payOrder(u, 2, price(p))));
        });
        onUser("m/pay/rechargeGold", (r, u) -> {
            var orderNo = payOrder(u, 3, price(must("goldPackages", r.s("goldId"))));
            return set(ok(pay(orderNo)), "aliOreder", "unpaid:" + orderNo);
        });
        onUser("m/user/getTaskInfo", (r, u) -> ok(map(table("tasks"), t -> set(pub(t), "time", done(u, t), "flag", done(u, t) >= num(t, "allTime")))));
        act("m/user/completeDayTask", (r, u) -> {
            var t = first(rows("tasks", x -> is(x, "type", r.s("type"))));
            check(t != null, "No such task");
            store.taskDone.put(id(u) + ":" + str(t, "type") + ":" + now().substring(0, 10), Math.min(num(t, "allTime"), done(u, t) + 1));
        });
        onUser("m/user/withdraw", (r, u) -> {
            check(store.checkSms(r.s("phone") != null ? r.s("phone") : str(u, "PHONE"), r.s("code")), "Wrong code");
            int money = (int) Math.ceil(r.d("MONEY", 0));
            check(money > 0 && money <= num(u, "_gold"), "Amount not available");
            inc(u, "_gold", -money);
            set(addMine("withdrawals", u, r, "MONEY", "TYPE"), "STATUS", 0, "HANDLE_TIME", "", "HANDLE_USER", "");
            return env(0, "Withdrawal requested");
        });
        onUser("m/user/withdrawList", (r, u) -> {
            var page = page(r, map(newestFirst(mine("withdrawals", u)), w -> set(pub(w), "WITHDRAW_ID", id(w), "USER_ID", id(u),
                    "CREATEAT", str(w, "created"), "NICKNAME", str(u, "NICKNAME"), "HEADURL", head(u))));
            return set(ok(), "PAGE", set(page, "LIST", page.remove("list")));
        });
        onUser("m/user/getBankList", (r, u) -> ok(map(mine("banks", u), b -> set(pub(b), "MEMBERACCOUNT_ID", id(b)))));
        act("m/user/addBankInfo", (r, u) -> {
            check(r.s("NAME") != null && r.s("BANK") != null && r.s("CARDNUM") != null, "Fill in every field");
            addMine("banks", u, r, "NAME", "BANK", "CARDNUM");
        });
        on("m/sys/getVersion", (r, u) -> ok(config()));
        on("api/appToConfigure", (r, u) -> ok(config()));
        on("api/webBasic", (r, u) -> ok(store.seed.get("basic")));
        on("api/aboutUs", (r, u) -> ok(obj("id", r.s("id"), "content", store.seed.getAsJsonObject("about").get(r.s("id") == null ? "1" : r.s("id")))));
        on("api/getCountryList", (r, u) -> ok(obj("list", arr(map(table("countries"), StubServer::pub)))));
    }

    private JsonObject config() {
        return set(store.seed.getAsJsonObject("config").deepCopy(), "default_topic", img("topic"), "default_logo", img("logo"));
    }

    private JsonObject newUser(String phone, String password) {
        return store.add("users", obj("PHONE", phone, "_password", password, "NICKNAME", "User " + phone.substring(Math.max(0, phone.length() - 4))));
    }

    private JsonObject login(JsonObject u) {
        return set(ok(), "USER_ID", id(u), "token", store.issueToken(u), "sign", "sig-" + id(u), "isFlag", 0, "isBinding", u.has("PHONE"));
    }

    private JsonObject socialLogin(Req r, String nameKey) {
        check(r.s("openid") != null, "Sign-in failed");
        var u = first(rows("users", x -> is(x, "_openid", r.s("openid"))));
        return login(u != null ? u : store.add("users", obj("_openid", r.s("openid"), "NICKNAME", r.s(nameKey), "HEADURL", r.s("header_img"),
                "GENDER", r.i("sex", 0))));
    }

    private JsonObject changePhone(JsonObject u, String phone) {
        var other = store.userByPhone(String.valueOf(phone));
        check(phone != null && (other == null || other == u), "Phone missing or in use");
        return set(u, "PHONE", phone);
    }

    private String payOrder(JsonObject u, int type, String amount) {
        var orderNo = "NO" + store.newId();
        store.add("orders", obj("orderNo", orderNo, "uid", id(u), "type", type, "payStatus", 0, "sendStatus", 0, "closeStatus", 0,
                "shouldPay", amount, "realPay", "0.00", "created", now()));
        return orderNo;
    }

    /** Payment answers carry no real payment: the order stays unpaid. */
    private static JsonObject pay(String orderNo) {
        return obj("orderString", "unpaid:" + orderNo, "appid", "stub", "mch_id", "stub", "prepay_id", "unpaid-" + orderNo,
                "packageX", "Sign=WXPay", "nonce_str", orderNo, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned");
    }

    // ---------------------------------------------------------------- follows, news, comments, feedback, messages

    private void social() {
        onUser("m/user/pointFollow", (r, u) -> like(r, u, true, "users", "follow", null, "USER_IS_BY", "USER_ID"));
        onUser("m/user/cancelFollow", (r, u) -> like(r, u, false, "users", "follow", null, "USER_IS_BY", "USER_ID"));
        on("m/user/findFollowByUserId", (r, u) -> {
            var who = r.s("USER_ID") != null ? r.s("USER_ID") : id(u);
            return ok(map(rows("users", x -> store.marks.contains("follow:" + who + ":" + id(x))), x -> user(x, u)));
        });
        on("m/information/list", (r, u) -> okPage(r, map(newestFirst(rows("news", n -> match(r.s("KEYWORDS"), n, "title", "des"))), n -> news(n, u))));
        on("m/information/view", (r, u) -> ok(news(inc(must("news", r.s("id", "tid")), "hot", 1), u)));
        onUser("m/information/like", (r, u) -> like(r, u, true, "news", "info", "like_num", "id", "tid"));
        onUser("m/information/cancelLike", (r, u) -> like(r, u, false, "news", "info", "like_num", "id", "tid"));
        on("m/information/isZan", (r, u) -> set(ok(), "isZan", marked(u, "info:@:" + r.s("id")) ? 1 : 0, "isCollection", false,
                "type", 3, "uid", u == null ? "" : id(u), "xxid", r.s("id")));
        act("m/comment/sub", (r, u) -> {
            check(r.s("content") != null && r.s("tid") != null, "Comment is empty");
            set(addMine("comments", u, r, "content"), "_type", r.s("type"), "_tid", r.s("tid"), "fromUid", id(u), "title", "", "zan", 0);
        });
        on("m/comment/list", (r, u) -> okPage(r, map(newestFirst(rows("comments", c -> is(c, "_tid", r.s("tid"))
                && opt(r, c, "type", "_type"))), c -> {
            var from = find("users", str(c, "fromUid"));
            return set(pub(c), "NICKNAME", str(from, "NICKNAME"), "HEADURL", head(from), "isZan", marked(u, "czan:@:" + id(c)));
        })));
        onUser("m/comment/like", (r, u) -> like(r, u, true, "comments", "czan", "zan", "id"));
        onUser("m/comment/cancelZan", (r, u) -> like(r, u, false, "comments", "czan", "zan", "id"));
        act("m/feedback/addFeedback", (r, u) -> {
            check(r.s("content") != null, "Feedback is empty");
            set(addMine("feedback", u, r, "phone", "content", "xxId", "type"), "_img", r.s("img"));
        });
        onUser("m/feedback/getFeedbackList", (r, u) -> okPage(r, map(newestFirst(mine("feedback", u)), StubServer::pub)));
        onUser("m/feedback/getFeedbackView", (r, u) -> {
            var f = own("feedback", u, r.s("id"));
            return ok(set(pub(f), "img", split(str(f, "_img")).stream().map(p -> url(p, "feed")).toArray()));
        });
        act("m/chat/save", (r, u) -> {
            check(r.s("content") != null, "Message is empty");
            set(addMine("chats", u, r, "content", "type"), "uid", id(u), "objectUid", id(must("users", r.s("objectUid"))), "_read", 0);
        });
        onUser("m/chat/list", (r, u) -> {
            var other = r.s("objectUid", "USER_ID");
            var l = rows("chats", c -> is(c, "uid", id(u)) && is(c, "objectUid", other) || is(c, "uid", other) && is(c, "objectUid", id(u)));
            l.stream().filter(c -> is(c, "objectUid", id(u))).forEach(c -> set(c, "_read", 1));
            return okPage(r, map(l, c -> chat(c, u, str(c, "uid"), str(c, "objectUid"))));
        });
        onUser("m/chat/listUser", (r, u) -> {
            Map<String, JsonObject> last = new LinkedHashMap<>();
            newestFirst(rows("chats", c -> is(c, "uid", id(u)) || is(c, "objectUid", id(u))))
                    .forEach(c -> last.putIfAbsent(is(c, "uid", id(u)) ? str(c, "objectUid") : str(c, "uid"), c));
            List<JsonObject> l = new ArrayList<>();
            last.forEach((other, c) -> l.add(set(chat(c, u, id(u), other), "uid", id(u), "USER_ID", other,
                    "noViewNumber", rows("chats", x -> is(x, "uid", other) && is(x, "objectUid", id(u)) && num(x, "_read") == 0).size())));
            return okPage(r, l);
        });
    }

    private JsonObject chat(JsonObject c, JsonObject u, String from, String to) {
        return set(pub(c), "createAt", str(c, "created"), "NICKNAME", str(find("users", from), "NICKNAME"), "HEADURL", head(find("users", from)),
                "OBJECT_NICKNAME", str(find("users", to), "NICKNAME"), "OBJECT_HEADURL", head(find("users", to)));
    }

    private JsonObject news(JsonObject n, JsonObject u) {
        return set(pub(n), "cover", img("news-" + id(n)), "isZan", marked(u, "info:@:" + id(n)) ? 1 : 0);
    }

    /** Likes or follows the record that the request names; the mark is prefix:user:record, the counter moves with it. */
    private JsonObject like(Req r, JsonObject u, boolean on, String table, String prefix, String counter, String... keys) {
        var x = must(table, r.s(keys));
        check(x != u, "Cannot follow yourself");
        return toggle(on, prefix + ":" + id(u) + ":" + id(x), x, counter);
    }

    // ---------------------------------------------------------------- goods, cart, orders, addresses

    private void shop() {
        on("m/goods/main", (r, u) -> set(ok(), "audit", page(r, map(rows("goods", g -> is(g, "_kind", "audit")), this::goods)).get("list"),
                "device", arr(map(rows("goods", g -> is(g, "_kind", "device")), this::goods)),
                "bannerList", arr(map(table("shopBanners"), b -> obj("img", img("shop-" + id(b)), "href", str(b, "href"))))));
        on("m/goods/view", (r, u) -> set(ok(), "good", goods(inc(must("goods", r.s("id", "goodsId")), "scan", 1))));
        act("m/shopcart/add", (r, u) -> {
            var g = must("goods", r.s("goodsId", "id"));
            var c = first(rows("cart", x -> is(x, "_uid", id(u)) && is(x, "goodsId", id(g))));
            inc(c != null ? c : set(addMine("cart", u, r), "goodsId", id(g)), "counts", Math.max(1, r.i("counts", 1)));
        });
        act("m/shopcart/delete", (r, u) -> table("cart").removeIf(c -> is(c, "_uid", id(u)) && split(r.s("ids", "id", "cartId")).contains(id(c))));
        act("m/shopcart/updateCounts", (r, u) -> set(own("cart", u, r.s("id", "cartId")), "counts", Math.max(1, r.i("counts", 1))));
        onUser("m/shopcart/list", (r, u) -> set(ok(), "list", arr(map(mine("cart", u), c -> {
            var g = find("goods", str(c, "goodsId"));
            return g == null ? null : obj("id", id(c), "goodsId", id(g), "counts", num(c, "counts"), "goodName", str(g, "goodName"),
                    "price", price(g), "coverUrl", img("goods-" + id(g) + "-1"));
        }))));
        onUser("m/order/createOrder", this::createOrder);
        onUser("m/order/directlyOrder", this::createOrder);
        onUser("m/order/orderPay", (r, u) -> {
            check(num(ownOrder(r, u), "payStatus") == 0, "Order already paid");
            return ok(pay(str(ownOrder(r, u), "orderNo")));
        });
        onUser("m/order/getOrderInfo", (r, u) -> set(ok(), "varList", page(r, map(newestFirst(rows("orders", x -> is(x, "uid", id(u))
                && num(x, "type") == 1 && opt(r, x, "payStatus", "payStatus"))), StubServer::pub)).get("list")));
        onUser("m/order/getOneOrderInfo", (r, u) -> ok(pub(ownOrder(r, u))));
        act("m/order/deleteOrder", (r, u) -> table("orders").remove(ownOrder(r, u)));
        onUser("m/order/sendRmind", (r, u) -> env(0, "Seller reminded of " + str(ownOrder(r, u), "orderNo")));
        onUser("m/order/courierQuery", (r, u) -> ok(obj("EBusinessID", "stub", "LogisticCode", str(ownOrder(r, u), "awb"), "State", "0",
                "Success", true, "Traces", ownOrder(r, u).has("_traces") ? ownOrder(r, u).get("_traces") : new JsonArray())));
        onUser("m/user/addAddress", (r, u) -> address(r, u, addMine("addresses", u, r)));
        onUser("m/user/editAddress", (r, u) -> address(r, u, own("addresses", u, r.s("id", "addressId"))));
        act("m/user/delAddress", (r, u) -> table("addresses").remove(own("addresses", u, r.s("id", "addressId"))));
        on("m/user/addressList", (r, u) -> u == null ? obj("CODE", 1, "MESSAGE", "Please log in")
                : obj("CODE", 0, "MESSAGE", "success", "LIST", arr(map(mine("addresses", u), StubServer::pub))));
    }

    private JsonObject address(Req r, JsonObject u, JsonObject a) {
        if (r.i("type", 0) == 1) {
            mine("addresses", u).forEach(x -> set(x, "type", 0));
        }
        set(a, "name", r.s("name"), "phone", r.s("phone"), "region", r.s("region"), "address", r.s("address"), "type", r.i("type", 0));
        return ok();
    }

    private JsonObject ownOrder(Req r, JsonObject u) {
        var key = r.s("orderNo", "orderNumber", "id");
        var o = first(rows("orders", x -> is(x, "uid", id(u)) && (is(x, "orderNo", key) || is(x, "id", key))));
        check(o != null, "No such order");
        return o;
    }

    /** Orders the cart rows named by "ids", or the goods named by "goodsId" with "counts" (both comma-separated). */
    private JsonObject createOrder(Req r, JsonObject u) {
        var addr = r.s("addressId") != null ? own("addresses", u, r.s("addressId"))
                : mine("addresses", u).stream().max(Comparator.comparing(a -> num(a, "type"))).orElse(null);
        check(addr != null, "Choose an address");
        var cartIds = split(r.s("ids"));
        List<JsonObject> lines = new ArrayList<>();
        cartIds.forEach(c -> lines.add(own("cart", u, c)));
        var n = String.valueOf(r.s("counts")).split(",");
        for (String gid : cartIds.isEmpty() ? split(r.s("goodsId")) : Set.<String>of()) {
            lines.add(obj("goodsId", gid, "counts", lines.size() < n.length && n[lines.size()].trim().matches("\\d+") ? n[lines.size()].trim() : "1"));
        }
        check(!lines.isEmpty(), "Choose goods");
        var total = BigDecimal.ZERO;
        var infos = new JsonArray();
        for (JsonObject line : lines) {
            var g = goods(must("goods", str(line, "goodsId")));
            total = total.add(new BigDecimal(price(g)).multiply(BigDecimal.valueOf(num(line, "counts"))));
            infos.add(obj("id", store.newId(), "type", 1, "xxId", id(g), "counts", num(line, "counts"), "goodName", str(g, "goodName"),
                    "price", price(g), "imgs", str(g, "imgs"), "coverUrl", g.get("coverUrl")));
        }
        var orderNo = "NO" + store.newId();
        var order = store.add("orders", obj("orderNo", orderNo, "uid", id(u), "type", 1, "payStatus", 0, "sendStatus", 0,
                "shouldPay", total.setScale(2).toPlainString(), "realPay", "0.00", "created", now(), "addressId", id(addr),
                "userName", str(addr, "name"), "address", str(addr, "region") + str(addr, "address"), "orderInfo", infos));
        infos.forEach(x -> set(x.getAsJsonObject(), "orderId", id(order)));
        table("cart").removeIf(c -> cartIds.contains(id(c)));
        return set(ok(), "orderNo", orderNo);
    }
}
