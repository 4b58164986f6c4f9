/*
 * A small working replacement of the app's own HTTP backend (api.ApiService), for runs and tests.
 * It serves every path of ApiService from its data file backend/poetry.json (poems and authors)
 * and keeps users, SMS codes, collects, study records, devices and level tests in memory.
 * Sending an SMS is a plain stand-in: the code is printed on this console. media_ad is a plain ad
 * stand-in: one plain ad whose image and click page are served here. Every author's portrait is one
 * plain placeholder image served here, named in the data file and answered as its address here.
 * Answers: code "200" on success; "400" for an empty or malformed required value or a wrong code,
 * "404" for an unknown id, phone, name, title or test, each with a message.
 * findCollectByUserphoneAndPid answers "200" with data = the cid when the poem is collected and
 * with no data when it is not. setUserLevel answers with no data and a message when the level is not
 * above the user's own. A poem collected again gets back the cid its earlier collect had.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

public class PoetryServer {
    private final HttpServer server;
    private static final Gson gson = new Gson();
    private final Random random = new Random();
    private final List<JsonObject> poems = new ArrayList<>(), authors = new ArrayList<>(), devices = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, List<JsonObject>> collects = new HashMap<>(), records = new HashMap<>();
    private final Map<String, List<String>> answers = new HashMap<>();
    /** The cid of each phone's collect of each poem, kept when the collect is taken back. */
    private final Map<String, Integer> cids = new HashMap<>();
    private int nextId = 1;

    /** An answer other than "200": code and message. */
    private static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public PoetryServer(int port) {
        try (InputStreamReader in = new InputStreamReader(resource("poetry.json"), StandardCharsets.UTF_8)) {
            JsonObject data = gson.fromJson(in, JsonObject.class);
            for (JsonElement e : data.getAsJsonArray("poems")) poems.add(e.getAsJsonObject());
            for (JsonElement e : data.getAsJsonArray("authors")) authors.add(e.getAsJsonObject());
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) {
        PoetryServer server = new PoetryServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Poetry server at " + server.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** The right letters of the last test built for the level. */
    public synchronized List<String> rightAnswers(String level) {
        return answers.get(level);
    }

    public synchronized List<JsonObject> collects(String phone) {
        return new ArrayList<>(list(collects, phone));
    }

    public synchronized List<JsonObject> records(String phone) {
        return new ArrayList<>(list(records, phone));
    }

    public synchronized JsonObject user(String phone) {
        return users.get(phone);
    }

    public synchronized List<JsonObject> devices() {
        return new ArrayList<>(devices);
    }

    private static InputStream resource(String name) {
        return PoetryServer.class.getResourceAsStream("/backend/" + name);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), type = "application/json; charset=utf-8";
        byte[] body;
        if (path.equals("ad.png") || path.equals("author.png")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = resource(path)) {
                for (int b; (b = in.read()) != -1; ) out.write(b);
            }
            body = out.toByteArray();
            type = "image/png";
        } else if (path.equals("ad.html")) {
            body = "<html><body><h1>广告</h1><p>A plain ad page of the replacement server.</p></body></html>"
                    .getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            JsonObject answer;
            synchronized (this) {
                try {
                    answer = answer(path, query(ex.getRequestURI().getRawQuery()));
                } catch (Fail f) {
                    answer = reply(f.code, f.getMessage(), null);
                }
            }
            if (answer == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static Map<String, List<String>> query(String raw) throws IOException {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            q.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return q;
    }

    private static String p(Map<String, List<String>> q, String name) {
        List<String> values = q.get(name);
        return values == null ? "" : values.get(0).trim();
    }

    private static String need(Map<String, List<String>> q, String name) {
        String value = p(q, name);
        if (value.isEmpty()) throw new Fail("400", name + " 不能为空");
        return value;
    }

    /** The value as a number; "400" when it is not one. */
    private static int number(String value, String name) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Fail("400", name + " 不是数字");
        }
    }

    private static <T> T found(T value, String message) {
        if (value == null) throw new Fail("404", message);
        return value;
    }

    private static JsonObject reply(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data instanceof String) o.addProperty("data", (String) data);
        else if (data != null) o.add("data", gson.toJsonTree(data));
        return o;
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static boolean has(JsonObject o, String key, String value) {
        return o.getAsJsonArray(key).contains(new JsonPrimitive(value));
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) o.add(key, from.get(key));
        return o;
    }

    private static List<JsonObject> filter(List<JsonObject> from, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : from) if (keep.test(o)) out.add(o);
        return out;
    }

    /** The author's keys, and authorpic as the portrait's address on this server. */
    private JsonObject authorRow(JsonObject author, String... keys) {
        JsonObject row = pick(author, keys);
        row.addProperty("authorpic", url() + s(author, "authorpic"));
        return row;
    }

    private static List<JsonObject> poemRows(List<JsonObject> from) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : from) out.add(pick(p, "id", "title", "author", "dynasty", "cotent"));
        return out;
    }

    private static List<String> distinct(List<JsonObject> from, String key) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject o : from) {
            JsonElement e = o.get(key);
            if (e.isJsonArray()) for (JsonElement v : e.getAsJsonArray()) out.add(v.getAsString());
            else out.add(e.getAsString());
        }
        return new ArrayList<>(out);
    }

    private JsonObject poem(String id) {
        int n = number(id, "id");
        for (JsonObject p : poems) if (p.get("id").getAsInt() == n) return p;
        throw new Fail("404", "没有这首诗词");
    }

    private JsonObject user(Map<String, List<String>> q, String name) {
        return found(users.get(need(q, name)), "用户不存在");
    }

    private static List<JsonObject> list(Map<String, List<JsonObject>> lists, String phone) {
        return lists.computeIfAbsent(phone, k -> new ArrayList<>());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Copies the poem's id, title, author and dynasty into a collect or a study record. */
    private JsonObject entry(String idKey, int id, JsonObject poem, String timeKey) {
        JsonObject o = new JsonObject();
        o.addProperty(idKey, id);
        o.add("protryid", poem.get("id"));
        o.add("protrytitle", poem.get("title"));
        o.add("protryauthor", poem.get("author"));
        o.add("protrydy", poem.get("dynasty"));
        o.addProperty(timeKey, now());
        return o;
    }

    private JsonObject answer(String path, Map<String, List<String>> q) {
        switch (path) {
            case "send/sms": {
                String phone = need(q, "phonenumber"), code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return reply("200", "验证码已发送", null);
            }
            case "login": {
                String phone = need(q, "username"), code = need(q, "vCode");
                if (!code.equals(codes.get(phone))) throw new Fail("400", "验证码错误");
                JsonObject user = users.get(phone);
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("u_phone", phone);
                    user.addProperty("u_user", "诗友" + phone.substring(Math.max(0, phone.length() - 4)));
                    user.addProperty("profile_path", "");
                    user.addProperty("userlevel", "1");
                    user.addProperty("userdesignation", designation(1, 0));
                    user.addProperty("usermark", 0);
                    users.put(phone, user);
                }
                return reply("200", "登录成功", Collections.singletonList(user));
            }
            case "findUserByPhone":
                return reply("200", "", Collections.singletonList(user(q, "u_phone")));
            case "changeUsername":
                return store(user(q, "phone"), "u_user", need(q, "username"));
            case "profiles":
                return store(user(q, "u_phone"), "profile_path", need(q, "profile_path"));
            case "setUserLevel": {
                JsonObject user = user(q, "u_phone");
                String level = need(q, "userlevel");
                if (number(level, "userlevel") <= user.get("userlevel").getAsInt()) return reply("200", "已解锁该等级", null);
                return store(user, "userlevel", level);
            }
            case "addDevice": {
                JsonObject device = new JsonObject();
                for (Map.Entry<String, List<String>> e : q.entrySet()) device.addProperty(e.getKey(), e.getValue().get(0));
                devices.add(device);
                return reply("200", "设备已登记", null);
            }
            case "findTestByTestLevel":
                return reply("200", "", test(need(q, "testlevel")));
            case "countUserMark": {
                String level = need(q, "testlevel");
                JsonObject user = user(q, "u_phone");
                List<String> right = found(answers.get(level), "没有该等级的试题");
                List<String> given = q.containsKey("list") ? q.get("list") : Collections.<String>emptyList();
                int mark = 0;
                for (int i = 0; i < right.size() && i < given.size(); i++) if (right.get(i).equals(given.get(i))) mark += 10;
                String title = designation(Integer.parseInt(level), mark);
                user.addProperty("usermark", mark);
                user.addProperty("userdesignation", title);
                return reply("200", title, String.valueOf(mark));
            }
            case "findTagByType": {
                String tag = need(q, "type");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject p : filter(poems, p -> has(p, "tags", tag))) {
                    JsonObject row = pick(p, "title", "author", "dynasty");
                    row.add("protryid", p.get("id"));
                    row.add("sentence", p.get("line"));
                    row.addProperty("type", tag);
                    rows.add(row);
                }
                return reply("200", "", rows);
            }
            case "findGushiByPush": {
                String type = need(q, "type");
                return reply("200", "", poemRows(filter(poems, p -> has(p, "types", type))));
            }
            case "findGushiByAuthor": {
                String author = need(q, "author");
                return reply("200", "", poemRows(filter(poems, p -> s(p, "author").equals(author))));
            }
            case "query": {
                String text = need(q, "question");
                return reply("200", "", poemRows(filter(poems, p -> s(p, "title").contains(text)
                        || s(p, "author").contains(text) || s(p, "cotent").contains(text))));
            }
            case "findWordById": {
                JsonObject p = poems.get((int) (LocalDate.now().toEpochDay() % poems.size()));
                return reply("200", "", s(p, "line") + "——" + s(p, "author"));
            }
            case "findProtryById":
                return reply("200", "", poemRows(Collections.singletonList(poem(need(q, "id")))));
            case "translate": {
                String title = need(q, "extitle");
                List<JsonObject> hits = filter(poems, p -> s(p, "title").equals(title));
                if (hits.isEmpty()) throw new Fail("404", "没有这首诗词的译文");
                return reply("200", "", s(hits.get(0), "translate"));
            }
            case "findGushiAllType":
                return reply("200", "", distinct(poems, "types"));
            case "findGushiByDynastyGroup":
                return reply("200", "", distinct(authors, "dynasty"));
            case "findAuthorByDynasty": {
                String dynasty = need(q, "dynasty");
                return reply("200", "", distinct(filter(authors, a -> s(a, "dynasty").equals(dynasty)), "authorname"));
            }
            case "findAuthorMsg":
            case "queryauthor": {
                String name = need(q, "authorname");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject a : filter(authors, a -> path.equals("queryauthor") ? s(a, "authorname").contains(name) : s(a, "authorname").equals(name)))
                    rows.add(authorRow(a, "authorname", "authorinfo"));
                if (rows.isEmpty() && path.equals("findAuthorMsg")) throw new Fail("404", "没有这位作者");
                return reply("200", "", rows);
            }
            case "findDynastyByAuthor": {
                String name = need(q, "author");
                List<JsonObject> hits = filter(authors, a -> s(a, "authorname").equals(name));
                if (hits.isEmpty()) hits = filter(poems, p -> s(p, "author").equals(name));
                if (hits.isEmpty()) throw new Fail("404", "没有这位作者");
                return reply("200", "", s(hits.get(0), "dynasty"));
            }
            case "findHomeByDynasty": {
                String group = need(q, "dynasty");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject a : filter(authors, a -> s(a, "group").equals(group)))
                    rows.add(authorRow(a, "authorname", "authorzi", "designation", "quotes"));
                return reply("200", "", rows);
            }
            case "findCollectByUserphoneAndPid": {
                user(q, "userphone");
                int id = poem(need(q, "protryid")).get("id").getAsInt();
                for (JsonObject c : list(collects, p(q, "userphone")))
                    if (c.get("protryid").getAsInt() == id) return reply("200", "已收藏", s(c, "cid"));
                return reply("200", "未收藏", null);
            }
            case "addUserCollect": {
                user(q, "userphone");
                JsonObject poem = poem(need(q, "protryid"));
                List<JsonObject> list = list(collects, p(q, "userphone"));
                for (JsonObject c : list)
                    if (c.get("protryid").equals(poem.get("id"))) return reply("200", "已收藏", s(c, "cid"));
                JsonObject c = entry("cid", cids.computeIfAbsent(p(q, "userphone") + "#" + poem.get("id"), k -> nextId++), poem, "collecttime");
                c.addProperty("iscollect", "1");
                list.add(0, c);
                return reply("200", "收藏成功", s(c, "cid"));
            }
            case "deleteCollectByphoneAndID": {
                String cid = need(q, "cid");
                for (List<JsonObject> list : collects.values())
                    for (JsonObject c : list)
                        if (s(c, "cid").equals(cid)) {
                            list.remove(c);
                            return reply("200", "已取消收藏", cid);
                        }
                throw new Fail("404", "没有这条收藏");
            }
            case "findUseCollectByPhone":
                user(q, "userphone");
                return reply("200", "", list(collects, p(q, "userphone")));
            case "addUserHistory": {
                user(q, "userphone");
                JsonObject poem = poem(need(q, "protryid"));
                List<JsonObject> list = list(records, p(q, "userphone"));
                list.removeIf(r -> r.get("protryid").equals(poem.get("id")));
                JsonObject r = entry("hid", nextId++, poem, "addhistorytime");
                r.addProperty("userphone", p(q, "userphone"));
                list.add(0, r);
                return reply("200", "已记录", s(r, "hid"));
            }
            case "findHistoryByUserphone":
                user(q, "userphone");
                return reply("200", "", list(records, p(q, "userphone")));
            case "media_ad":
                return ad();
            default:
                return null;
        }
    }

    private static JsonObject store(JsonObject user, String key, String value) {
        user.addProperty(key, value);
        return reply("200", "修改成功", value);
    }

    /** The title that a mark earns: a full mark earns the level's own title. */
    private static String designation(int level, int mark) {
        if (mark < 60) return "童生";
        if (mark < 100) return "秀才";
        return new String[]{"举人", "进士", "探花", "状元"}[Math.min(Math.max(level, 1), 4) - 1];
    }

    /**
     * Ten questions, each from another poem: one of its sentences with the last level+1
     * characters (2 to 5) of one clause left as a gap, and four options, the right one at a
     * random place among three same-length phrases of other poems. The right letters are kept.
     */
    private List<JsonObject> test(String level) {
        int n = Math.min(Math.max(number(level, "testlevel") + 1, 2), 5);
        List<JsonObject> shuffled = new ArrayList<>(poems), questions = new ArrayList<>();
        List<String> right = new ArrayList<>();
        Collections.shuffle(shuffled, random);
        for (JsonObject poem : shuffled) {
            if (questions.size() == 10) break;
            List<String[]> gaps = new ArrayList<>();
            for (String sentence : s(poem, "cotent").split("(?<=[。？！；])"))
                for (String c : sentence.split("[，。？！；、]")) if (c.length() >= n) gaps.add(new String[]{sentence, c});
            if (gaps.isEmpty()) continue;
            String[] gap = gaps.get(random.nextInt(gaps.size()));
            String sentence = gap[0], clause = gap[1], phrase = clause.substring(clause.length() - n);
            Set<String> others = new LinkedHashSet<>();
            for (JsonObject other : poems) {
                if (other == poem) continue;
                for (String c : s(other, "cotent").split("[，。？！；、]"))
                    if (c.length() >= n && !c.endsWith(phrase)) others.add(c.substring(c.length() - n));
            }
            List<String> options = new ArrayList<>(others);
            Collections.shuffle(options, random);
            options = new ArrayList<>(options.subList(0, 3));
            int at = random.nextInt(4), i = sentence.indexOf(clause) + clause.length();
            options.add(at, phrase);
            JsonObject question = new JsonObject();
            question.addProperty("cont", sentence.substring(0, i - n) + "____" + sentence.substring(i));
            question.addProperty("questions", String.join("#", options));
            questions.add(question);
            right.add(String.valueOf("ABCD".charAt(at)));
        }
        answers.put(level, right);
        return questions;
    }

    private JsonObject ad() {
        JsonObject ad = new JsonObject();
        ad.addProperty("title", "示例广告：每日读一首好诗");
        JsonArray images = new JsonArray();
        images.add(url() + "ad.png");
        ad.add("imageSrcs", images);
        ad.addProperty("clickAdUrl", url() + "ad.html");
        ad.addProperty("interactionType", 2);
        for (String key : new String[]{"showUrl", "clickUrl", "postShowUrls", "tracks", "deeplink_urls", "deeplink_failed_urls",
                "download_urls", "downloaded_urls", "install_urls", "installed_urls", "started_urls"})
            ad.add(key, new JsonArray());
        JsonObject data = new JsonObject(), answer = new JsonObject();
        data.add("ads", ad);
        answer.addProperty("code", 0);
        answer.addProperty("message", "ok");
        answer.add("data", data);
        return answer;
    }
}
