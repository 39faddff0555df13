// Stand-in for the app's book servers (api.novel.example, api.bookhost.example, api.reader.example, pub.novel.example).
package bookserver;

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's book servers (api.novel.example, api.bookhost.example, api.reader.example,
 * pub.novel.example): a small HTTP server on a free loopback port that answers their endpoints by
 * path, computing every answer from the data set beside it (data/books.json, data/config.json,
 * data/covers). Point the app at it with the system property reader.server = {@link #baseUrl()}.
 */
public class BookServer {
    private static final String DATA = "/bookserver/data/";

    private final HttpServer server;
    private final List<JsonObject> books = new ArrayList<>();
    private final JsonObject dataSet;
    private volatile JsonObject config;
    /** Error reports received on feedback/refer, in arrival order. */
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    /** Range headers of the file downloads (files/...), in arrival order; "" for a whole file. */
    public final List<String> fileRanges = new CopyOnWriteArrayList<>();
    /** When not negative, the next file download past this many bytes drops its connection there. */
    public volatile int cutNextFileAt = -1;
    /** JSON replies by path (e.g. "recommend/newuser"), served in place of the data set's. */
    public final Map<String, String> replies = new ConcurrentHashMap<>();

    public static BookServer start() throws IOException {
        return new BookServer();
    }

    private BookServer() throws IOException {
        dataSet = read("books.json");
        for (JsonElement book : dataSet.getAsJsonArray("books")) {
            books.add(book.getAsJsonObject());
        }
        config = read("config.json");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "book-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Base URL to hand to the app, e.g. http://127.0.0.1:41234/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Replaces the served configuration (same shape as data/config.json). */
    public void setConfig(String json) {
        config = new JsonParser().parse(json).getAsJsonObject();
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject read(String name) throws IOException {
        try (InputStream in = BookServer.class.getResourceAsStream(DATA + name)) {
            if (in == null) throw new IOException("data set file missing on the class path: " + name);
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("cover/")) {
                try (InputStream in = BookServer.class.getResourceAsStream(DATA + "covers/" + path.substring(6))) {
                    if (in == null) {
                        send(ex, 404, "text/plain", "no such cover".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(ex, 200, "image/png", readAll(in));
                    }
                }
                return;
            }
            if (path.startsWith("files/")) {
                sendFile(ex, path.substring(6));
                return;
            }
            JsonElement reply = replies.containsKey(path) ? new JsonParser().parse(replies.get(path)) : route(path, q, ex);
            if (reply == null) {
                send(ex, 404, "text/plain", ("unknown path " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=UTF-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement route(String path, Map<String, String> q, HttpExchange ex) throws IOException {
        String[] p = path.split("/");
        switch (p[0]) {
            case "chapters":
                return p.length == 2 ? chapterList(p[1]) : null;
            case "chapter":
                return p.length == 3 ? chapterText(p[1], p[2]) : null;
            case "info":
                return p.length == 2 ? bookInfo(p[1]) : null;
            default:
                break;
        }
        switch (path) {
            case "cate/index": return categoryIndex();
            case "cate/sub": return subCategories();
            case "cate/list": return cateList(q);
            case "tag/books": return tagBooks(q);
            case "feedback/sorts-my": return feedbackTypes("my");
            case "feedback/sorts-book": return feedbackTypes("book");
            case "feedback/refer": return refer(ex);
            case "recommend/find": return find(q);
            case "recommend/newuser": return newUser(q);
            case "recommend/over": return over(q);
            case "recommend/hotsearch": return obj("hotWords", dataSet.get("hotWords"));
            case "bookcase/check": return bookcase(q);
            case "toplist/index": return rankingIndex();
            case "toplist/detail": return rankingDetail(q.get("id"));
            case "pub/config": return wrap(obj("list", config.get("uninstall")));
            case "pub/global": return global();
            case "dev/regist": return register();
            case "search/suggest": return suggest(q.get("query"));
            case "search/result": return search(q.get("query"));
            default: return null;
        }
    }

    // ---- books -------------------------------------------------------------------------------

    private JsonObject book(String id) {
        for (JsonObject b : books) {
            if (b.get("_id").getAsString().equals(id)) return b;
        }
        return null;
    }

    private static String s(JsonObject b, String key) {
        return b.get(key).getAsString();
    }

    private static JsonArray chapters(JsonObject b) {
        return b.getAsJsonArray("chapters");
    }

    private static int words(JsonObject b) {
        int n = 0;
        for (JsonElement c : chapters(b)) n += c.getAsJsonObject().get("body").getAsString().length();
        return n;
    }

    private static String lastChapter(JsonObject b) {
        JsonArray cs = chapters(b);
        return cs.get(cs.size() - 1).getAsJsonObject().get("title").getAsString();
    }

    private String cover(JsonObject b) {
        return baseUrl() + "cover/" + s(b, "cover") + ".png";
    }

    /** The fields every book listing shares (CateBookBean, HotBookDetail, SearchResult, BookInfo...). */
    private JsonObject summary(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", s(b, "_id"));
        o.addProperty("bookName", s(b, "bookName"));
        o.addProperty("authorName", s(b, "authorName"));
        o.addProperty("cover", cover(b));
        o.addProperty("intro", s(b, "intro"));
        o.addProperty("subCate", s(b, "minor"));
        o.add("score", b.get("score"));
        o.add("follower", b.get("follower"));
        return o;
    }

    private JsonObject cateBook(JsonObject b) {
        JsonObject o = summary(b);
        o.addProperty("lastChapter", lastChapter(b));
        o.addProperty("bigCate", s(b, "major"));
        o.addProperty("gender", s(b, "gender"));
        o.add("tags", b.get("tags"));
        o.addProperty("word", words(b));
        return o;
    }

    private JsonObject bookInfo(String id) {
        JsonObject b = book(id);
        if (b == null) {
            JsonObject o = new JsonObject();
            o.addProperty("ok", false);
            o.addProperty("msg", "No such book");
            return o;
        }
        JsonObject o = cateBook(b);
        o.addProperty("ok", true);
        o.addProperty("msg", "");
        o.addProperty("type", s(b, "major"));
        o.add("updateTime", b.get("updateTime"));
        o.add("isEnd", b.get("isEnd"));
        o.addProperty("chaptersCount", chapters(b).size());
        o.addProperty("avergeWord", words(b) / chapters(b).size());
        return o;
    }

    private JsonObject chapterList(String id) {
        JsonObject b = book(id);
        JsonObject o = new JsonObject();
        o.addProperty("ok", b != null);
        o.addProperty("msg", b == null ? "No such book" : "");
        if (b == null) return o;
        JsonArray list = new JsonArray();
        JsonArray cs = chapters(b);
        for (int i = 0; i < cs.size(); i++) {
            JsonObject c = new JsonObject();
            c.add("title", cs.get(i).getAsJsonObject().get("title"));
            c.addProperty("link", "/chapter/" + id + "/" + i);
            c.addProperty("isVip", false);
            c.addProperty("unreadble", false);
            c.addProperty("currency", 0);
            list.add(c);
        }
        JsonObject con = new JsonObject();
        con.addProperty("_id", id);
        con.add("chaptersUpdated", b.get("updateTime"));
        con.addProperty("chaptersCount", cs.size());
        con.add("chapterList", list);
        o.add("chapterCon", con);
        return o;
    }

    private JsonObject chapterText(String id, String index) {
        JsonObject b = book(id);
        int i = index.matches("\\d+") ? Integer.parseInt(index) : -1;
        if (b == null || i < 0 || i >= chapters(b).size()) return null;
        JsonObject c = chapters(b).get(i).getAsJsonObject();
        JsonObject chapter = new JsonObject();
        chapter.add("title", c.get("title"));
        chapter.add("body", c.get("body"));
        return obj("chapter", chapter);
    }

    // ---- categories, tags, lists -------------------------------------------------------------

    private static String genderName(String code, boolean zeroBased) {
        int g = code == null || !code.matches("\\d+") ? -1 : Integer.parseInt(code);
        if (zeroBased) g++;
        return g == 2 ? "female" : "male";
    }

    private List<JsonObject> ofGender(String gender) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : books) {
            if (s(b, "gender").equals(gender)) list.add(b);
        }
        return list;
    }

    /** major -> its minors, in data set order, for one gender. */
    private Map<String, Set<String>> majors(String gender) {
        Map<String, Set<String>> m = new LinkedHashMap<>();
        for (JsonObject b : ofGender(gender)) {
            m.computeIfAbsent(s(b, "major"), k -> new LinkedHashSet<>()).add(s(b, "minor"));
        }
        return m;
    }

    private JsonObject categoryIndex() {
        JsonObject o = new JsonObject();
        o.addProperty("ok", true);
        for (String gender : new String[]{"male", "female"}) {
            JsonArray sorts = new JsonArray();
            Set<String> tags = new LinkedHashSet<>();
            for (String major : majors(gender).keySet()) {
                List<JsonObject> in = new ArrayList<>();
                for (JsonObject b : ofGender(gender)) {
                    if (!s(b, "major").equals(major)) continue;
                    in.add(b);
                    for (JsonElement t : b.getAsJsonArray("tags")) tags.add(t.getAsString());
                }
                JsonObject sort = new JsonObject();
                sort.addProperty("name", major);
                sort.addProperty("bookCount", in.size());
                sort.addProperty("cover", cover(in.get(0)));
                sorts.add(sort);
            }
            JsonObject cls = new JsonObject();
            cls.addProperty("classname", "Categories");
            cls.addProperty("bookCount", ofGender(gender).size());
            cls.add("tags", new Gson().toJsonTree(tags));
            cls.add("sorts", sorts);
            JsonArray classes = new JsonArray();
            classes.add(cls);
            // Class 0 shows the majors as image tiles; each later class shows its sorts as text
            // tags, which open the books of that tag.
            JsonArray tagSorts = new JsonArray();
            for (String tag : tags) {
                JsonObject sort = new JsonObject();
                sort.addProperty("name", tag);
                tagSorts.add(sort);
            }
            JsonObject tagClass = new JsonObject();
            tagClass.addProperty("classname", "Tags");
            tagClass.add("sorts", tagSorts);
            classes.add(tagClass);
            o.add(gender, classes);
        }
        return o;
    }

    private JsonObject subCategories() {
        JsonObject o = new JsonObject();
        for (String gender : new String[]{"male", "female"}) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Set<String>> e : majors(gender).entrySet()) {
                JsonObject m = new JsonObject();
                m.addProperty("major", e.getKey());
                m.add("mins", new Gson().toJsonTree(e.getValue()));
                list.add(m);
            }
            o.add(gender, list);
        }
        return o;
    }

    /** One page (start, limit) of the given books, as a CateBookList. */
    private JsonObject page(List<JsonObject> list, Map<String, String> q) {
        int start = num(q.get("start"), 0);
        int limit = num(q.get("limit"), 20);
        JsonArray out = new JsonArray();
        for (int i = start; i < list.size() && i < start + limit; i++) out.add(cateBook(list.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("books", out);
        return o;
    }

    private JsonObject cateList(Map<String, String> q) {
        String major = q.getOrDefault("major", "");
        String minor = q.getOrDefault("minor", "");
        String type = q.getOrDefault("type", "hot");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : ofGender(genderName(q.get("gender"), true))) {
            if (!s(b, "major").equals(major)) continue;
            if (!minor.isEmpty() && !s(b, "minor").equals(minor)) continue;
            if (type.equals("over") && b.get("isEnd").getAsInt() != 1) continue;
            list.add(b);
        }
        String key = type.equals("score") ? "score" : type.equals("new") ? "updateTime" : "follower";
        list.sort(desc(key));
        return page(list, q);
    }

    private JsonObject tagBooks(Map<String, String> q) {
        String tag = q.getOrDefault("tag", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : ofGender(genderName(q.get("gender"), true))) {
            for (JsonElement t : b.getAsJsonArray("tags")) {
                if (t.getAsString().equalsIgnoreCase(tag)) {
                    list.add(b);
                    break;
                }
            }
        }
        list.sort(desc("follower"));
        return page(list, q);
    }

    private static Comparator<JsonObject> desc(String key) {
        return (a, b) -> key.equals("updateTime")
                ? s(b, key).compareTo(s(a, key))
                : Double.compare(b.get(key).getAsDouble(), a.get(key).getAsDouble());
    }

    // ---- recommendations, bookcase ------------------------------------------------------------

    private JsonArray summaries(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list) {
            JsonObject o = summary(b);
            o.addProperty("word", words(b));
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> finished(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : list) {
            if (b.get("isEnd").getAsInt() == 1) out.add(b);
        }
        return out;
    }

    private JsonObject find(Map<String, String> q) {
        List<JsonObject> list = ofGender(genderName(q.get("gender"), false));
        list.sort(desc("follower"));
        JsonObject data = new JsonObject();
        data.add("list_hot", summaries(list));
        data.add("list_over", summaries(finished(list)));
        return wrap(data);
    }

    private JsonObject over(Map<String, String> q) {
        List<JsonObject> list = finished(ofGender(genderName(q.get("gender"), false)));
        list.sort(desc("score"));
        return wrap(obj("list", summaries(list)));
    }

    /** The two most followed books of the gender, as a new user's starting shelf. */
    private JsonObject newUser(Map<String, String> q) {
        List<JsonObject> list = ofGender(genderName(q.get("gender"), false));
        list.sort(desc("follower"));
        JsonArray out = new JsonArray();
        for (JsonObject b : list.subList(0, Math.min(2, list.size()))) {
            JsonObject o = summary(b);
            o.addProperty("lastChapter", lastChapter(b));
            o.add("updateTime", b.get("updateTime"));
            o.addProperty("chaptersCount", chapters(b).size());
            out.add(o);
        }
        return obj("books", out);
    }

    private JsonArray bookcase(Map<String, String> q) {
        JsonArray out = new JsonArray();
        for (String id : q.getOrDefault("id", "").split(",")) {
            JsonObject b = book(id.trim());
            if (b == null) continue;
            JsonObject o = new JsonObject();
            o.add("_id", b.get("_id"));
            o.addProperty("chaptersCount", chapters(b).size());
            o.add("updateTime", b.get("updateTime"));
            o.addProperty("lastChapter", lastChapter(b));
            o.add("authorName", b.get("authorName"));
            o.addProperty("referenceSource", "stand-in");
            out.add(o);
        }
        return out;
    }

    // ---- rankings: <gender>-hot-<week|month|total> by followers, <gender>-score by score ------

    private JsonObject rankingIndex() {
        JsonObject o = new JsonObject();
        for (String gender : new String[]{"male", "female"}) {
            JsonArray list = new JsonArray();
            JsonObject hot = ranking(gender + "-hot-week", "Most Read", "Hot", gender);
            hot.addProperty("monthRank", gender + "-hot-month");
            hot.addProperty("totalRank", gender + "-hot-total");
            list.add(hot);
            list.add(ranking(gender + "-score", "Top Rated", "Rated", gender));
            o.add(gender, list);
        }
        return o;
    }

    private JsonObject ranking(String id, String title, String shortTitle, String gender) {
        JsonObject r = new JsonObject();
        r.addProperty("_id", id);
        r.addProperty("title", title);
        r.addProperty("shortTitle", shortTitle);
        r.addProperty("cover", cover(ofGender(gender).get(0)));
        r.addProperty("collapse", false);
        return r;
    }

    private JsonObject rankingDetail(String id) {
        String[] p = id == null ? new String[0] : id.split("-");
        boolean hot = p.length == 3 && p[1].equals("hot") && Arrays.asList("week", "month", "total").contains(p[2]);
        if (!(hot || (p.length == 2 && p[1].equals("score"))) || !(p[0].equals("male") || p[0].equals("female"))) {
            return new JsonObject();
        }
        String key = !hot ? "score" : p[2].equals("week") ? "weekFollower" : p[2].equals("month") ? "monthFollower" : "follower";
        List<JsonObject> list = ofGender(p[0]);
        list.sort(desc(key));
        JsonArray out = new JsonArray();
        for (JsonObject b : list) {
            JsonObject o = new JsonObject();
            o.add("_id", b.get("_id"));
            o.add("title", b.get("bookName"));
            o.add("author", b.get("authorName"));
            o.add("shortIntro", b.get("intro"));
            o.addProperty("cover", cover(b));
            o.add("majorCate", b.get("major"));
            o.add("minorCate", b.get("minor"));
            o.addProperty("latelyFollower", b.get(hot ? key : "follower").getAsInt());
            o.addProperty("retentionRatio", b.get("score").getAsDouble() * 10);
            o.add("updated", b.get("updateTime"));
            out.add(o);
        }
        JsonObject r = ranking(id, hot ? "Most Read" : "Top Rated", hot ? "Hot" : "Rated", p[0]);
        r.addProperty("gender", p[0]);
        r.add("books", out);
        return obj("ranking", r);
    }

    // ---- search ------------------------------------------------------------------------------

    private JsonObject suggest(String query) {
        String k = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        Set<String> words = new LinkedHashSet<>();
        if (!k.isEmpty()) {
            for (JsonObject b : books) {
                for (String name : new String[]{s(b, "bookName"), s(b, "authorName")}) {
                    if (name.toLowerCase(Locale.ROOT).startsWith(k)) words.add(name);
                }
            }
        }
        return obj("keywords", new Gson().toJsonTree(words));
    }

    private JsonObject search(String query) {
        String k = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject b : books) {
            if (k.isEmpty()) break;
            if (s(b, "bookName").toLowerCase(Locale.ROOT).contains(k) || s(b, "authorName").toLowerCase(Locale.ROOT).contains(k)) {
                JsonObject o = summary(b);
                o.addProperty("type", s(b, "major"));
                o.add("updateTime", b.get("updateTime"));
                o.addProperty("avergeWord", words(b) / chapters(b).size());
                out.add(o);
            }
        }
        return obj("books", out);
    }

    // ---- feedback, config, registration ------------------------------------------------------

    private JsonObject feedbackTypes(String kind) {
        return obj("types", dataSet.getAsJsonObject("feedbackTypes").get(kind));
    }

    private JsonObject refer(HttpExchange ex) throws IOException {
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        JsonElement report = body.isEmpty() ? null : new JsonParser().parse(body);
        boolean ok = report != null && report.isJsonObject();
        if (ok) feedback.add(report.getAsJsonObject());
        JsonObject o = new JsonObject();
        o.addProperty("ok", ok);
        return o;
    }

    /** The global config; an empty voice-pack or update address becomes this server's own file. */
    private JsonObject global() {
        JsonObject global = config.getAsJsonObject("global").deepCopy();
        JsonObject data = global.getAsJsonObject("data");
        fillAddress(data, "tts_res", "voice.zip");
        fillAddress(data.getAsJsonObject("app_info"), "up_url", "update.apk");
        return global;
    }

    private void fillAddress(JsonObject o, String key, String file) {
        if (o != null && o.has(key) && o.get(key).getAsString().isEmpty()) o.addProperty(key, baseUrl() + "files/" + file);
    }

    private JsonObject register() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "ok");
        o.add("data", config.get("register"));
        return o;
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** The {code, msg, data} envelope of the bookhost endpoints. */
    private static JsonObject wrap(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", "ok");
        o.add("data", data);
        return o;
    }

    private static int num(String v, int def) {
        return v != null && v.matches("\\d+") ? Integer.parseInt(v) : def;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * Serves a file of the data set (data/files: the voice pack, the update package) in eight
     * parts a little apart, so a download reports progress; a "bytes=from-[to]" range gets 206.
     */
    private void sendFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        try (InputStream in = BookServer.class.getResourceAsStream(DATA + "files/" + name)) {
            if (in == null) {
                send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                return;
            }
            data = readAll(in);
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        fileRanges.add(range == null ? "" : range);
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
        int from = 0;
        int to = data.length - 1;
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(data)) + "\"");
        if (m.matches()) {
            from = Integer.parseInt(m.group(1));
            to = m.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(m.group(2)));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        ex.sendResponseHeaders(m.matches() ? 206 : 200, to - from + 1);
        int cut = to - from + 1 > cutNextFileAt ? cutNextFileAt : -1;
        if (cut >= 0) cutNextFileAt = -1;
        OutputStream out = ex.getResponseBody();
        int step = Math.max(1, (to - from + 8) / 8);
        for (int at = from; at <= to; at += step) {
            if (cut >= 0 && at - from >= cut) {
                // A dropped connection: the stream is closed short of the announced length.
                ex.close();
                return;
            }
            out.write(data, at, Math.min(step, to + 1 - at));
            out.flush();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        out.close();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
