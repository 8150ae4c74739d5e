// Stand-in for the app's own backend server: the /api/ endpoints of StarHttpHost.IGoLemonLoginService,
// with users, dynamics, articles, orders and the rest kept in memory for one server run.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Every call runs under this object's lock; replies are {code,msg,data} maps serialised by Gson. */
class Api {
    /** Non-VIP users may like (favorite) this many other users per day; the next gets -100001. */
    static final int FREE_FAVORITES_PER_DAY = 3;
    static final long ONLINE_MS = 5 * 60_000L, CODE_MS = 5 * 60_000L;
    static final String[][] TAGS = {
            {"Interests", "Reading", "Music", "Travel", "Photography", "Cooking", "Movies", "Games"},
            {"Sports", "Running", "Swimming", "Fitness", "Basketball", "Hiking", "Yoga"},
            {"Personality", "Cheerful", "Calm", "Humorous", "Gentle", "Curious", "Honest"}};
    /** productId, name, months, price in yuan, original price in yuan. */
    static final Object[][] PRODUCTS = {
            {"vip_month", "1 month VIP", 1, 30, 45}, {"vip_quarter", "3 months VIP", 3, 68, 135},
            {"vip_year", "12 months VIP", 12, 198, 540}};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd"), NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    static class U {
        long id, created, lastActive, vipUntil;
        String phone, token, imToken, imId, nickname, headUrl, birthday, city, province, slogan, tag, voice;
        int sex, voiceDuration, height, weight, vipLevel;
        Double lat, lon;
        boolean init, gone;
        final Map<Long, Long> favorites = new LinkedHashMap<>(), friends = new LinkedHashMap<>(), blacks = new LinkedHashMap<>();
        final Map<Long, long[]> visitors = new LinkedHashMap<>(); // visitor id -> {count, last time}
        final Set<Long> shown = new HashSet<>(), activeDays = new HashSet<>();
    }

    static class Dyn {
        long id, userId, topicId, created;
        String title, address, city, viewUrl;
        int type;
        JsonArray files;
        final Set<Long> likes = new LinkedHashSet<>();
    }

    static class Cmt {
        long id, circleId, userId, parentId, toUserId, created;
        String content;
    }

    static class Topic {
        long id, userId, created;
        String name, intro, pic, reason;
    }

    static class Art {
        long id, userId, compilationId, created;
        String title, cover, content;
        final List<Long> reads = new ArrayList<>();
    }

    static class Comp {
        long id, userId, created, updated;
        String name, cover;
    }

    static class Order {
        String no, productId;
        long userId, created;
        int months, fen, state;
    }

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private long userSeq = 100000, seq;
    private final Map<Long, U> users = new LinkedHashMap<>();
    private final Map<String, U> byPhone = new HashMap<>(), byToken = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // phone -> {code, expiry} until used
    private final Map<String, String> sms = new HashMap<>(); // phone -> last code sent, the phone's inbox
    private final Map<Long, Dyn> dyns = new LinkedHashMap<>();
    private final Map<Long, Cmt> cmts = new LinkedHashMap<>();
    private final Map<Long, Topic> topics = new LinkedHashMap<>();
    private final Map<Long, Art> arts = new LinkedHashMap<>();
    private final Map<Long, Comp> comps = new LinkedHashMap<>();
    private final Map<Long, Map<Long, Long>> collects = new HashMap<>(), readLog = new HashMap<>(); // user -> article -> time
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>(), reports = new ArrayList<>(), msgRecords = new ArrayList<>();

    Api(StubServer server) {
        this.server = server;
    }

    static Map<String, Object> env(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return env(200, "success", data);
    }

    static Map<String, Object> fail(int code, String msg) {
        return env(code, msg, null);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    synchronized Object handle(String method, String path, Map<String, String> q, String body, String token, String lat, String lon) {
        JsonObject b = "POST".equals(method) ? StubServer.json(body) : new JsonObject();
        String route = method + " " + path;
        switch (route) {
            case "POST user/verification/code/send": return sendCode(b);
            case "POST user/verification/code/login": return phoneLogin(b);
            case "POST user/onekey/login":
                return fail(400, "One-key login failed: the operator token could not be verified, please log in with an SMS code");
        }
        U me = token == null ? null : byToken.get(token);
        if (me == null) return fail(50002, "Login expired, please log in again");
        long now = System.currentTimeMillis();
        me.lastActive = now;
        me.activeDays.add(LocalDate.now().toEpochDay());
        Double la = num(lat), lo = num(lon);
        if (la != null && lo != null) { me.lat = la; me.lon = lo; }
        String[] p = path.split("/");
        if (route.startsWith("GET circle/detail/")) return dynamicDetail(me, lng(p[2]));
        if (route.startsWith("GET order/product/show/")) return ok(lng(p[3]) == 4 ? products() : List.of());
        if (route.startsWith("GET article/detail/")) return articleDetail(me, lng(p[2]));
        if (route.startsWith("GET article/compilation/detail/")) return compilationDetail(me, lng(p[3]));
        if (route.startsWith("GET article/list/compilation/")) return compilationArticles(me, lng(p[3]));
        switch (route) {
            case "GET user/tag/list": return tagList(me);
            case "POST user/info/modify": return modify(me, b);
            case "POST user/init": return register(me, b);
            case "GET user/detail": return userDetail(me, q.get("queryUserId"));
            case "GET user/info/im": {
                U u = users.values().stream().filter(x -> !x.gone && x.imId.equals(q.get("imId"))).findFirst().orElse(null);
                return u == null ? fail(404, "User does not exist") : ok(user(u, me));
            }
            case "POST user/favorite/create": return favorite(me, b);
            case "GET circle/list": return circleList(me, q);
            case "GET comment/circle/list": return commentList(me, q);
            case "GET comment/circle/reply/list": {
                Cmt c = cmts.get(lng(q.get("commentId")));
                if (c == null) return fail(404, "Comment does not exist");
                return ok(page(replies(c.id).stream().map(r -> comment(r, me)).collect(Collectors.toList()), q, 5));
            }
            case "GET user/circle/list": {
                U u = userOr(me, q.get("queryUserId"));
                return ok(page(dynsOf(u.id).stream().map(d -> dyn(d, me)).collect(Collectors.toList()), q, 10));
            }
            case "POST circle/publish": return publish(me, b);
            case "POST like/oper": return like(me, b);
            case "POST comment/circle/save": return comment(me, b, false);
            case "POST comment/circle/reply": return comment(me, b, true);
            case "GET user/friend/find": return friendFind(me, q);
            case "GET user/friend/city": return sameCity(me, q);
            case "POST user/defriend/save": return relation(me, me.blacks, b, "defriendStatus", "defriendUserId");
            case "GET user/defriend/List": return ok(page(reversed(me.blacks.keySet()).stream().filter(id -> visible(users.get(id)))
                    .map(id -> { Map<String, Object> u = user(users.get(id), me); u.put("defriendTime", fmt(me.blacks.get(id))); return u; })
                    .collect(Collectors.toList()), q, 20));
            case "POST msg/record/save": msgRecords.add(b); return ok(m());
            case "POST article/collect": return collect(me, b);
            case "POST user/report": {
                if (str(b, "reason").isBlank()) return fail(400, "Please describe the problem");
                b.addProperty("reporterId", me.id);
                reports.add(b);
                return ok(m());
            }
            case "POST user/cancellation":
                me.gone = true;
                byPhone.remove(me.phone);
                byToken.remove(me.token);
                return ok(m());
            case "POST user/logout":
                byToken.remove(me.token);
                me.token = null;
                return ok(m());
            case "POST user/feedback": {
                if (str(b, "content").isBlank() && (!b.has("fileUrlList") || b.getAsJsonArray("fileUrlList").isEmpty()))
                    return fail(400, "Feedback is empty");
                b.addProperty("userId", me.id);
                feedbacks.add(b);
                return ok(m());
            }
            case "POST order/wx/create": return createOrder(me, b, "WX");
            case "POST order/ali/create": return createOrder(me, b, "ALI");
            case "GET order/query": {
                Order o = orders.get(q.get("orderNo"));
                if (o == null || o.userId != me.id) return fail(404, "Order does not exist");
                return ok(m("orderState", o.state, "vipLevel", vipLevel(me), "expireDate", expire(me)));
            }
            case "GET article/list/index": return ok(page(sorted(arts.values(), a -> -a.created).stream()
                    .filter(a -> visible(users.get(a.userId))).map(a -> article(a, me)).collect(Collectors.toList()), q, 20));
            case "GET article/compilation/list": return ok(page(sorted(comps.values(), c -> -c.updated).stream()
                    .filter(c -> visible(users.get(c.userId))).map(this::compilation).collect(Collectors.toList()), q, 20));
            case "GET article/compilation/list/my": return ok(myComps(me).stream().map(this::compilation).collect(Collectors.toList()));
            case "POST article/compilation/create": {
                if (str(b, "compilationName").isBlank()) return fail(400, "Please enter a title");
                Comp c = new Comp();
                c.id = ++seq; c.userId = me.id; c.created = c.updated = now;
                c.name = str(b, "compilationName"); c.cover = str(b, "compilationCover");
                comps.put(c.id, c);
                return ok(m());
            }
            case "POST article/publish": return publishArticle(me, b);
            case "GET article/cennter/my": return articleCenter(me);
            case "GET article/collect/list/my": return ok(page(history(me, collects), q, 20));
            case "GET article/read/list/my": return ok(page(history(me, readLog), q, 20));
            case "GET topic/list": return ok(sorted(topics.values(), t -> -t.created).stream()
                    .sorted(Comparator.comparingInt(t -> -circleCount(t.id))).map(this::topic).collect(Collectors.toList()));
            case "POST topic/create": {
                String name = str(b, "topicName").trim();
                if (name.isEmpty()) return fail(400, "Please enter a topic name");
                if (topics.values().stream().anyMatch(t -> t.name.equalsIgnoreCase(name))) return fail(400, "This topic already exists");
                Topic t = new Topic();
                t.id = ++seq; t.userId = me.id; t.created = now; t.name = name;
                t.intro = str(b, "topicIntroduction"); t.pic = str(b, "topicPic"); t.reason = str(b, "applyReason");
                topics.put(t.id, t);
                return ok(m());
            }
            case "GET oss/token": {
                String dir = q.getOrDefault("path", "circle");
                // The accessKeyId, accessKeySecret and securityToken are fresh random hex on every
                // call in this stub, so Alibaba Cloud OSS would reject uploads signed with them,
                // unlike credentials issued by its STS service. Only the field names, the STS.
                // prefix and the one-hour expiration follow the real shape.
                return ok(m("securityToken", hex(48), "accessKeyId", "STS." + hex(12), "accessKeySecret", hex(20),
                        "expiration", Instant.ofEpochMilli(now + 3600_000L).atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                        "resource", "acs:oss:*:*:*/" + dir + "/*", "fileName", fmt(now, NO) + me.id + hex(4)));
            }
            case "POST user/friend/save": return relation(me, me.friends, b, "friendStatus", "friendUserId");
            case "GET user/friend/list": {
                U u = userOr(me, q.get("queryUserId"));
                return counted(u.friends.keySet(), me, q);
            }
            case "GET user/look/list": {
                U u = userOr(me, q.get("queryUserId"));
                List<Map<String, Object>> list = u.visitors.entrySet().stream().filter(e -> visible(users.get(e.getKey())))
                        .sorted(Comparator.comparingLong(e -> -e.getValue()[1])).map(e -> look(u, users.get(e.getKey()), e.getValue()))
                        .collect(Collectors.toList());
                return ok(m("count", list.size(), "dataList", page(list, q, 20)));
            }
            case "GET user/favorite/list": {
                U u = userOr(me, q.get("queryUserId"));
                return counted(reversed(u.favorites.keySet()), me, q);
            }
            case "GET user/favorite/fans/list": {
                U u = userOr(me, q.get("queryUserId"));
                return counted(users.values().stream().filter(v -> v.favorites.containsKey(u.id))
                        .sorted(Comparator.comparingLong(v -> -v.favorites.get(u.id))).map(v -> v.id).collect(Collectors.toList()), me, q);
            }
        }
        return fail(404, "Unknown endpoint " + route);
    }

    // ---- login and profile

    private Object sendCode(JsonObject b) {
        String phone = str(b, "phone").replace(" ", "");
        if (!phone.matches("1\\d{10}")) return fail(400, "Please enter a valid mobile number");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_MS)});
        sms.put(phone, code);
        System.out.println("[stub-server] SMS to " + phone + ": your verification code is " + code);
        return env(200, "Verification code sent", null);
    }

    synchronized String lastSmsCode(String phone) {
        return sms.get(phone);
    }

    private Object phoneLogin(JsonObject b) {
        String phone = str(b, "phone").replace(" ", "");
        String[] c = codes.get(phone);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) return fail(400, "Please get a verification code first");
        if (!c[0].equals(str(b, "code"))) return fail(400, "Wrong verification code");
        codes.remove(phone);
        U u = byPhone.get(phone);
        if (u == null) {
            u = new U();
            u.id = ++userSeq; u.phone = phone; u.created = System.currentTimeMillis();
            u.imId = "im" + u.id; u.imToken = hex(24);
            users.put(u.id, u);
            byPhone.put(phone, u);
        }
        if (u.token != null) byToken.remove(u.token); // one session per account: an older token gets 50002
        u.token = hex(16);
        byToken.put(u.token, u);
        u.lastActive = System.currentTimeMillis();
        return ok(m("token", u.token, "init", u.init, "user", loginUser(u)));
    }

    private Object register(U me, JsonObject b) {
        if (str(b, "nickname").isBlank()) return fail(400, "Please enter a nickname");
        me.nickname = str(b, "nickname").trim();
        me.headUrl = str(b, "headUrl");
        me.sex = lng(b, "sex") == 2 ? 2 : 1;
        me.birthday = str(b, "birthday");
        me.city = str(b, "city");
        me.province = str(b, "province");
        me.init = true;
        return ok(m("token", me.token, "user", loginUser(me)));
    }

    private Object modify(U me, JsonObject b) {
        if (b.has("nickname") && str(b, "nickname").isBlank()) return fail(400, "Please enter a nickname");
        if (b.has("headUrl")) me.headUrl = str(b, "headUrl");
        if (b.has("nickname")) me.nickname = str(b, "nickname").trim();
        if (lng(b, "sex") > 0) me.sex = (int) lng(b, "sex");
        if (b.has("birthday")) me.birthday = str(b, "birthday");
        if (b.has("slogan")) me.slogan = str(b, "slogan");
        if (b.has("tag")) me.tag = str(b, "tag");
        if (b.has("voice")) me.voice = str(b, "voice");
        if (b.has("voiceDuration")) me.voiceDuration = (int) lng(b, "voiceDuration");
        if (lng(b, "height") > 0) me.height = (int) lng(b, "height");
        if (lng(b, "weight") > 0) me.weight = (int) lng(b, "weight");
        return ok(m("token", me.token, "user", loginUser(me)));
    }

    synchronized String signUp(String phone, String nickname, int sex, String birthday, String city) {
        handle("POST", "user/verification/code/send", Map.of(), StubServer.GSON.toJson(m("phone", phone)), null, null, null);
        Map<?, ?> login = (Map<?, ?>) handle("POST", "user/verification/code/login", Map.of(),
                StubServer.GSON.toJson(m("phone", phone, "code", lastSmsCode(phone))), null, null, null);
        if (!Integer.valueOf(200).equals(login.get("code"))) throw new IllegalStateException(String.valueOf(login.get("msg")));
        String token = (String) ((Map<?, ?>) login.get("data")).get("token");
        handle("POST", "user/init", Map.of(), StubServer.GSON.toJson(m("headUrl", "", "nickname", nickname, "sex", sex,
                "birthday", birthday, "city", city, "province", "")), token, null, null);
        return token;
    }

    private Object userDetail(U me, String queryUserId) {
        if (queryUserId == null || lng(queryUserId) == me.id) return ok(user(me, me));
        U u = users.get(lng(queryUserId));
        if (!visible(u)) return fail(404, "User does not exist");
        long[] v = u.visitors.computeIfAbsent(me.id, k -> new long[2]);
        v[0]++;
        v[1] = System.currentTimeMillis();
        return ok(user(u, me));
    }

    private Object tagList(U me) {
        Set<Integer> mine = new HashSet<>();
        try {
            for (JsonElement e : StubServer.GSON.fromJson(me.tag == null || me.tag.isBlank() ? "[]" : me.tag, JsonArray.class))
                mine.add(e.getAsJsonObject().get("tagId").getAsInt());
        } catch (RuntimeException ignored) {
            // a tag value that is not the app's JSON list just selects nothing
        }
        List<Object> groups = new ArrayList<>();
        for (int g = 0; g < TAGS.length; g++) {
            List<Object> child = new ArrayList<>();
            for (int c = 1; c < TAGS[g].length; c++) {
                int id = (g + 1) * 100 + c;
                child.add(m("tagId", id, "tag", TAGS[g][c], "checked", mine.contains(id), "isOne", false));
            }
            groups.add(m("tagId", (g + 1) * 100, "tag", TAGS[g][0], "child", child));
        }
        return ok(groups);
    }

    // ---- relations, matching, same city

    private Object favorite(U me, JsonObject b) {
        U u = users.get(lng(b, "favoriteUserId"));
        if (!visible(u) || u == me) return fail(404, "User does not exist");
        if (me.favorites.containsKey(u.id)) return ok(m());
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        if (vipLevel(me) == 0 && me.favorites.values().stream().filter(t -> t >= today).count() >= FREE_FAVORITES_PER_DAY)
            return fail(-100001, "You have used today's " + FREE_FAVORITES_PER_DAY + " free likes; open VIP to like without limit");
        me.favorites.put(u.id, System.currentTimeMillis());
        if (u.favorites.containsKey(me.id)) {
            notify(u, 5, "It's a match", "You and " + me.nickname + " like each other", me, null);
            notify(me, 5, "It's a match", "You and " + u.nickname + " like each other", u, null);
        } else {
            notify(u, 4, "Someone likes you", me.nickname + " likes you", me, null);
        }
        return ok(m());
    }

    private Object relation(U me, Map<Long, Long> set, JsonObject b, String statusKey, String idKey) {
        U u = users.get(lng(b, idKey));
        if (!visible(u) || u == me) return fail(404, "User does not exist");
        if (lng(b, statusKey) == 1) set.putIfAbsent(u.id, System.currentTimeMillis());
        else set.remove(u.id);
        return ok(m());
    }

    private Object counted(java.util.Collection<Long> ids, U me, Map<String, String> q) {
        List<Map<String, Object>> list = ids.stream().map(users::get).filter(this::visible).map(u -> user(u, me)).collect(Collectors.toList());
        return ok(m("count", list.size(), "dataList", page(list, q, 20)));
    }

    private List<U> candidates(U me, Map<String, String> q) {
        int sex = (int) lng(q.getOrDefault("sex", "0")), vip = (int) lng(q.getOrDefault("vipLevel", "-1"));
        return users.values().stream().filter(u -> visible(u) && u != me && !blocked(me, u)
                && (sex <= 0 || u.sex == sex) && (vip < 0 || (vipLevel(u) > 0) == (vip > 0))).collect(Collectors.toList());
    }

    /** Recommends users the caller has not liked and not been shown since the last empty answer. */
    private Object friendFind(U me, Map<String, String> q) {
        List<U> fresh = candidates(me, q).stream().filter(u -> !me.favorites.containsKey(u.id) && !me.shown.contains(u.id))
                .sorted(Comparator.comparingLong(u -> -u.lastActive)).limit(10).collect(Collectors.toList());
        if (fresh.isEmpty()) me.shown.clear();
        List<Object> out = new ArrayList<>();
        for (U u : fresh) {
            me.shown.add(u.id);
            out.add(m("user", user(u, me), "circleList", dynsOf(u.id).stream().limit(3).map(d -> dyn(d, me)).collect(Collectors.toList())));
        }
        return ok(out);
    }

    private Object sameCity(U me, Map<String, String> q) {
        String city = q.getOrDefault("city", "");
        if (!city.isBlank()) me.city = city;
        Double la = num(q.get("latitude")), lo = num(q.get("longitude"));
        if (la != null && lo != null) { me.lat = la; me.lon = lo; }
        List<U> list = candidates(me, q).stream().filter(u -> u.city != null && u.city.equalsIgnoreCase(me.city))
                .sorted(Comparator.comparingDouble((U u) -> distance(me, u) == null ? Double.MAX_VALUE : distance(me, u))
                        .thenComparingLong(u -> -u.lastActive)).collect(Collectors.toList());
        return ok(page(list, q, 10).stream().map(u -> m("user", user(u, me), "circleList",
                dynsOf(u.id).stream().limit(5).map(d -> dyn(d, me)).collect(Collectors.toList()))).collect(Collectors.toList()));
    }

    // ---- dynamics, likes, comments, topics

    private Object publish(U me, JsonObject b) {
        JsonArray files = b.has("circleFileList") && b.get("circleFileList").isJsonArray() ? b.getAsJsonArray("circleFileList") : new JsonArray();
        if (str(b, "title").isBlank() && files.isEmpty()) return fail(400, "Please write something or add pictures");
        long topicId = lng(b, "topicId");
        if (topicId > 0 && !topics.containsKey(topicId)) return fail(404, "Topic does not exist");
        Dyn d = new Dyn();
        d.id = ++seq; d.userId = me.id; d.created = System.currentTimeMillis(); d.topicId = topicId; d.files = files;
        d.title = str(b, "title"); d.address = str(b, "address"); d.city = str(b, "city"); d.viewUrl = str(b, "viewUrl");
        d.type = b.has("type") ? (int) lng(b, "type") : 1;
        dyns.put(d.id, d);
        return ok(m());
    }

    private Object circleList(U me, Map<String, String> q) {
        long topicId = lng(q.getOrDefault("topicId", "0"));
        int tab = (int) lng(q.getOrDefault("tab", "0"));
        List<Dyn> list = sorted(dyns.values(), d -> -d.created).stream()
                .filter(d -> visible(users.get(d.userId)) && !blocked(me, users.get(d.userId)) && (topicId <= 0 || d.topicId == topicId)
                        && (tab != 2 || me.favorites.containsKey(d.userId))).collect(Collectors.toList());
        if (tab == 0) list.sort(Comparator.comparingLong(d -> -(d.likes.size() + 2L * commentCount(d.id))));
        return ok(page(list, q, 10).stream().map(d -> m("user", user(users.get(d.userId), me), "circle", dyn(d, me)))
                .collect(Collectors.toList()));
    }

    private Object dynamicDetail(U me, long id) {
        Dyn d = dyns.get(id);
        if (d == null || !visible(users.get(d.userId))) return fail(404, "This dynamic does not exist");
        return ok(m("user", user(users.get(d.userId), me), "circle", dyn(d, me)));
    }

    private Object like(U me, JsonObject b) {
        Dyn d = dyns.get(lng(str(b, "businessId")));
        if (d == null) return fail(404, "This dynamic does not exist");
        if (lng(b, "status") != 1) d.likes.remove(me.id);
        else if (d.likes.add(me.id) && d.userId != me.id)
            notify(users.get(d.userId), 1, "New like", "liked your dynamic", me, d);
        return ok(m());
    }

    private Object commentList(U me, Map<String, String> q) {
        long circleId = lng(q.get("circleId"));
        List<Cmt> top = sorted(cmts.values(), c -> -c.created).stream().filter(c -> c.circleId == circleId && c.parentId == 0)
                .collect(Collectors.toList());
        return ok(page(top, q, 20).stream().map(c -> comment(c, me)).collect(Collectors.toList()));
    }

    private Object comment(U me, JsonObject b, boolean reply) {
        Dyn d = dyns.get(lng(b, "circleId"));
        if (d == null) return fail(404, "This dynamic does not exist");
        if (str(b, "content").isBlank()) return fail(400, "Please enter a comment");
        Cmt c = new Cmt();
        if (reply) {
            Cmt target = cmts.get(lng(b, "replyCommentId")), parent = cmts.get(lng(b, "parentId"));
            if (parent == null) parent = target;
            if (parent != null && parent.parentId != 0) parent = cmts.get(parent.parentId);
            if (parent == null || parent.circleId != d.id) return fail(404, "This comment does not exist");
            c.parentId = parent.id;
            c.toUserId = lng(b, "replyUserId") > 0 ? lng(b, "replyUserId") : (target == null ? parent : target).userId;
        }
        c.id = ++seq; c.circleId = d.id; c.userId = me.id; c.created = System.currentTimeMillis(); c.content = str(b, "content").trim();
        cmts.put(c.id, c);
        U to = users.get(reply ? c.toUserId : d.userId);
        if (to != null && to != me)
            notify(to, reply ? 3 : 2, reply ? "New reply" : "New comment",
                    (reply ? "replied to your comment: " : "commented on your dynamic: ") + c.content, me, d);
        return ok(comment(c, me));
    }

    private List<Cmt> replies(long parentId) {
        return cmts.values().stream().filter(r -> r.parentId == parentId).collect(Collectors.toList());
    }

    private long commentCount(long circleId) {
        return cmts.values().stream().filter(c -> c.circleId == circleId).count();
    }

    private int circleCount(long topicId) {
        return (int) dyns.values().stream().filter(d -> d.topicId == topicId).count();
    }

    private List<Dyn> dynsOf(long userId) {
        return sorted(dyns.values(), d -> -d.created).stream().filter(d -> d.userId == userId).collect(Collectors.toList());
    }

    // ---- articles

    private Object publishArticle(U me, JsonObject b) {
        if (str(b, "articleTitle").isBlank()) return fail(400, "Please enter a title");
        if (str(b, "content").isBlank()) return fail(400, "Please enter the main text");
        long compId = lng(b, "compilationId");
        Comp c = comps.get(compId);
        if (compId > 0 && (c == null || c.userId != me.id)) return fail(404, "Compilation does not exist");
        Art a = new Art();
        a.id = ++seq; a.userId = me.id; a.created = System.currentTimeMillis(); a.compilationId = c == null ? 0 : compId;
        a.title = str(b, "articleTitle"); a.cover = str(b, "articleCover"); a.content = str(b, "content");
        arts.put(a.id, a);
        if (c != null) c.updated = a.created;
        return ok(a.id);
    }

    private Object articleDetail(U me, long id) {
        Art a = arts.get(id);
        if (a == null || !visible(users.get(a.userId))) return fail(404, "This article does not exist");
        long now = System.currentTimeMillis();
        a.reads.add(now);
        Map<Long, Long> log = readLog.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
        log.remove(id);
        log.put(id, now);
        return ok(article(a, me));
    }

    private Object collect(U me, JsonObject b) {
        long id = lng(b, "articleId");
        if (!arts.containsKey(id)) return fail(404, "This article does not exist");
        Map<Long, Long> mine = collects.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
        if (lng(b, "status") == 1) mine.putIfAbsent(id, System.currentTimeMillis());
        else mine.remove(id);
        return ok(m());
    }

    private List<Object> history(U me, Map<Long, Map<Long, Long>> log) {
        return reversed(log.getOrDefault(me.id, Map.of()).keySet()).stream().map(arts::get)
                .filter(a -> a != null && visible(users.get(a.userId))).map(a -> article(a, me)).collect(Collectors.toList());
    }

    private Object compilationDetail(U me, long id) {
        Comp c = comps.get(id);
        return c == null ? fail(404, "Compilation does not exist") : ok(compilation(c));
    }

    private Object compilationArticles(U me, long id) {
        if (!comps.containsKey(id)) return fail(404, "Compilation does not exist");
        return ok(inComp(id).stream().map(a -> article(a, me)).collect(Collectors.toList()));
    }

    private Object articleCenter(U me) {
        long week = System.currentTimeMillis() - 7 * 86400_000L;
        List<Art> mine = sorted(arts.values(), a -> -a.created).stream().filter(a -> a.userId == me.id).collect(Collectors.toList());
        long reads = 0, reads7 = 0, coll = 0, coll7 = 0;
        for (Art a : mine) {
            reads += a.reads.size();
            reads7 += a.reads.stream().filter(t -> t >= week).count();
            for (Map<Long, Long> c : collects.values()) {
                Long t = c.get(a.id);
                if (t != null) { coll++; if (t >= week) coll7++; }
            }
        }
        return ok(m("readCount", reads, "readCount7", reads7, "collectCount", coll, "collectCount7", coll7, "commentCount", 0,
                "commentCount7", 0, "articleList", mine.stream().map(a -> article(a, me)).collect(Collectors.toList()),
                "compilationList", myComps(me).stream().map(this::compilation).collect(Collectors.toList())));
    }

    private List<Comp> myComps(U me) {
        return sorted(comps.values(), c -> -c.updated).stream().filter(c -> c.userId == me.id).collect(Collectors.toList());
    }

    private List<Art> inComp(long compId) {
        return arts.values().stream().filter(a -> a.compilationId == compId).collect(Collectors.toList());
    }

    // ---- orders

    private List<Object> products() {
        List<Object> list = new ArrayList<>();
        for (Object[] p : PRODUCTS)
            list.add(m("picPath", "", "productId", p[0], "productName", p[1], "productOriginalPrice", p[4], "productPriceCoin", 0,
                    "productPriceFen", (int) p[3] * 100, "productPriceYuan", p[3], "productStatus", 1, "productType", 4));
        return list;
    }

    private Object createOrder(U me, JsonObject b, String channel) {
        Object[] p = null;
        for (Object[] x : PRODUCTS) if (x[0].equals(str(b, "productId"))) p = x;
        if (p == null) return fail(404, "Product does not exist");
        int n = (int) Math.max(1, lng(b, "productNumber"));
        Order o = new Order();
        o.created = System.currentTimeMillis();
        o.no = channel + fmt(o.created, NO) + (++seq);
        o.userId = me.id; o.productId = (String) p[0]; o.months = (int) p[2] * n; o.fen = (int) p[3] * 100 * n;
        orders.put(o.no, o);
        if (channel.equals("WX")) {
            Map<String, Object> wx = m("appId", "wx-stub-app", "nonceStr", hex(16), "packageValue", "Sign=WXPay", "partnerId",
                    "stub-partner", "prepayId", "wx" + hex(16), "timeStamp", String.valueOf(o.created / 1000));
            // This stub signs with an MD5 of the map's toString and uses placeholder appId and
            // partnerId, so the WeChat Pay SDK cannot complete a real payment with these params.
            // Here an order's state changes only through markOrderPaid.
            wx.put("sign", StubServer.md5(wx.toString().getBytes(StandardCharsets.UTF_8)));
            return ok(m("orderNo", o.no, "wxPayParam", wx));
        }
        String biz = StubServer.GSON.toJson(m("out_trade_no", o.no, "total_amount", String.format("%.2f", o.fen / 100.0), "subject", p[1]));
        String body = "app_id=stub-app&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8) + "&method=alipay.trade.app.pay";
        // This stub signs the Alipay order string with a bare MD5 of the body and uses a
        // placeholder app_id. Alipay checks an RSA signature made with the merchant's key, so this
        // string cannot start a real payment.
        return ok(m("orderNo", o.no, "aliPayParam", m("body", body + "&sign=" + StubServer.md5(body.getBytes(StandardCharsets.UTF_8)))));
    }

    synchronized boolean markOrderPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) return false;
        if (o.state == 0) {
            U u = users.get(o.userId);
            long base = Math.max(System.currentTimeMillis(), u.vipUntil);
            u.vipUntil = LocalDateTime.ofInstant(Instant.ofEpochMilli(base), ZoneId.systemDefault()).plusMonths(o.months)
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            u.vipLevel = 1;
            o.state = 1;
        }
        return true;
    }

    // ---- JSON views (field names as the app's beans read them)

    Map<String, Object> user(U u, U viewer) {
        long now = System.currentTimeMillis();
        boolean online = now - u.lastActive < ONLINE_MS;
        long idleDays = (now - u.lastActive) / 86400_000L;
        Map<String, Object> m = m("userId", u.id, "nickname", u.nickname, "headUrl", u.headUrl, "sex", u.sex, "age", age(u.birthday),
                "birthday", u.birthday, "city", u.city, "slogan", u.slogan, "introduce", u.slogan, "tag", u.tag, "voice", u.voice,
                "voiceDuration", u.voiceDuration, "height", u.height, "weight", u.weight, "imId", u.imId,
                "vipLevel", vipLevel(u), "expireDate", expire(u), "createDate", fmt(u.created),
                "registerDays", (now - u.created) / 86400_000L + 1, "activeDays", (long) u.activeDays.size(),
                "lastLoginTime", fmt(u.lastActive), "lastLoginLatitude", u.lat, "lastLoginLongitude", u.lon,
                "userState", online ? 1 : 0, "onLineLabel", online ? "Online" : idleDays == 0 ? "Active today" : "Active " + idleDays + " days ago",
                "fansCount", users.values().stream().filter(v -> visible(v) && v.favorites.containsKey(u.id)).count(),
                "favoriteCount", (long) u.favorites.size(), "attentionCount", (long) u.favorites.size(),
                "friendCount", (long) u.friends.size(), "lookCount", (long) u.visitors.size(), "smProperty", "",
                "favoriteStatus", viewer.favorites.containsKey(u.id), "attentionStatus", viewer.favorites.containsKey(u.id),
                "isFriend", viewer.friends.containsKey(u.id), "isBlackList", viewer.blacks.containsKey(u.id));
        Double km = viewer == u ? null : distance(viewer, u);
        if (km != null) {
            m.put("distance", km);
            m.put("distanceShow", km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
        }
        if (viewer == u) m.put("imToken", u.imToken);
        return m;
    }

    /** The User entity the app stores at login: user() of itself plus lon/lat. */
    private Map<String, Object> loginUser(U u) {
        Map<String, Object> m = user(u, u);
        m.put("lon", u.lon == null ? -1 : u.lon);
        m.put("lat", u.lat == null ? -1 : u.lat);
        return m;
    }

    private Map<String, Object> look(U owner, U v, long[] count) {
        long ago = (System.currentTimeMillis() - count[1]) / 60_000L;
        return m("userId", v.id, "nickname", v.nickname, "headUrl", v.headUrl, "sex", v.sex, "age", age(v.birthday), "imId", v.imId,
                "userState", System.currentTimeMillis() - v.lastActive < ONLINE_MS ? 1 : 0, "lookCount", (int) count[0],
                "eachOtherFavorite", owner.favorites.containsKey(v.id) && v.favorites.containsKey(owner.id),
                "lookTime", fmt(count[1]), "lookTimestamp", count[1], "lookTimeText",
                ago < 1 ? "just now" : ago < 60 ? ago + " minutes ago" : ago < 1440 ? ago / 60 + " hours ago" : ago / 1440 + " days ago");
    }

    Map<String, Object> dyn(Dyn d, U viewer) {
        Topic t = topics.get(d.topicId);
        return m("circleId", d.id, "title", d.title, "address", d.address, "city", d.city, "auditStatus", 1, "circleFileList", d.files,
                "commentCount", commentCount(d.id), "createTime", fmt(d.created), "likeCount", (long) d.likes.size(),
                "likeStatus", d.likes.contains(viewer.id), "topic", t == null ? null : topic(t), "type", d.type, "viewUrl", d.viewUrl);
    }

    private Map<String, Object> topic(Topic t) {
        return m("topicId", t.id, "topicName", t.name, "topicIntroduction", t.intro, "topicPic", t.pic, "topicType", 0,
                "circleCount", circleCount(t.id));
    }

    private Map<String, Object> comment(Cmt c, U viewer) {
        List<Object> replyList = c.parentId != 0 ? List.of()
                : replies(c.id).stream().map(r -> comment(r, viewer)).collect(Collectors.toList());
        return m("commentId", c.id, "content", c.content, "createTime", fmt(c.created), "type", c.parentId == 0 ? 1 : 2,
                "replyList", replyList, "user", commentUser(users.get(c.userId)), "toUser", c.parentId == 0 ? null : commentUser(users.get(c.toUserId)));
    }

    private Map<String, Object> commentUser(U u) {
        return u == null ? null : m("userId", u.id, "nickname", u.nickname, "headUrl", u.headUrl, "sex", u.sex, "age", age(u.birthday),
                "birthday", u.birthday, "vipLevel", vipLevel(u));
    }

    private Map<String, Object> article(Art a, U viewer) {
        U u = users.get(a.userId);
        Comp c = comps.get(a.compilationId);
        List<Art> siblings = c == null ? List.of(a) : inComp(c.id);
        long collected = collects.values().stream().filter(x -> x.containsKey(a.id)).count();
        return m("article", m("articleId", a.id, "articleTitle", a.title, "articleCover", a.cover, "content", a.content,
                        "compilationId", a.compilationId, "compilationName", c == null ? "" : c.name, "articleCount", siblings.size(),
                        "currentArticleNo", siblings.indexOf(a) + 1, "auditStatus", 1, "createTime", fmt(a.created),
                        "updateTime", fmt(a.created), "free", 1, "lock", false, "readCount", (long) a.reads.size(), "tag", 0,
                        "topicId", 0, "topicName", "", "type", 1, "vipType", 0, "userId", u.id, "headUrl", u.headUrl,
                        "nickName", u.nickname, "sex", u.sex, "age", age(u.birthday)),
                "statistics", m("articleReadCount", (long) a.reads.size(), "collectCount", collected, "commentCount", 0, "giftCount", 0),
                "status", m("collectStatus", collects.getOrDefault(viewer.id, Map.of()).containsKey(a.id)));
    }

    private Map<String, Object> compilation(Comp c) {
        U u = users.get(c.userId);
        List<Art> list = inComp(c.id);
        return m("compilationId", c.id, "compilationName", c.name, "compilationCover", c.cover, "compilationUserId", u.id,
                "headUrl", u.headUrl, "nickName", u.nickname, "sex", u.sex, "articleCount", list.size(), "auditStatus", 1,
                "readCount", list.stream().mapToLong(a -> a.reads.size()).sum(), "commentCount", 0, "giftCount", 0,
                "createTime", fmt(c.created), "createDate", fmt(c.created, DAY), "updateDate", fmt(c.updated));
    }

    // ---- IM notifications (types 1-3: like/comment/reply on a dynamic; 4: likes you; 5: mutual match)

    private void notify(U to, int type, String title, String content, U from, Dyn resource) {
        Map<String, Object> extra = m("title", title, "content", content, "sendDate", fmt(System.currentTimeMillis()), "type", type,
                "to", to.id, "from", user(from, to), "resource", resource == null ? null : dyn(resource, to));
        server.relay.system(to.imId, StubServer.GSON.toJson(m("message", content, "extra", StubServer.GSON.toJson(extra))));
    }

    synchronized U imUser(String imToken) {
        return imToken == null ? null : users.values().stream().filter(u -> !u.gone && imToken.equals(u.imToken)).findFirst().orElse(null);
    }

    /** 200 if imId is a live user who has not blacklisted the sender, else 404 (unknown) or 405 (blacklisted). */
    synchronized int imTarget(String imId, U sender) {
        U u = users.values().stream().filter(x -> !x.gone && x.imId.equals(imId)).findFirst().orElse(null);
        return u == null ? 404 : u.blacks.containsKey(sender.id) ? 405 : 200;
    }

    // ---- helpers

    private boolean visible(U u) {
        return u != null && u.init && !u.gone;
    }

    private static boolean blocked(U a, U b) {
        return a.blacks.containsKey(b.id) || b.blacks.containsKey(a.id);
    }

    private U userOr(U me, String id) {
        U u = id == null ? null : users.get(lng(id));
        return u == null ? me : u;
    }

    int vipLevel(U u) {
        return u.vipUntil > System.currentTimeMillis() ? u.vipLevel : 0;
    }

    private String expire(U u) {
        return u.vipUntil == 0 ? null : fmt(u.vipUntil, DAY);
    }

    private static Double distance(U a, U b) {
        if (a.lat == null || b.lat == null) return null;
        double dLat = Math.toRadians(b.lat - a.lat), dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday, DAY), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static <T> List<T> page(List<T> all, Map<String, String> q, int defSize) {
        int index = Math.max(1, (int) lng(q.getOrDefault("pageIndex", "1"))), size = Math.max(1, (int) lng(q.getOrDefault("pageSize", "" + defSize)));
        int from = Math.min(all.size(), (index - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static <T> List<T> sorted(java.util.Collection<T> items, java.util.function.ToLongFunction<T> key) {
        List<T> list = new ArrayList<>(items);
        list.sort(Comparator.comparingLong(key));
        return list;
    }

    private static <T> List<T> reversed(java.util.Collection<T> items) {
        List<T> list = new ArrayList<>(items);
        java.util.Collections.reverse(list);
        return list;
    }

    static String fmt(long ms) {
        return fmt(ms, TIME);
    }

    static String fmt(long ms, DateTimeFormatter f) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(f);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static long lng(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }

    static long lng(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Double num(String s) {
        try {
            double d = Double.parseDouble(s);
            return d == 0 || Double.isNaN(d) || Double.isInfinite(d) ? null : d;
        } catch (RuntimeException e) {
            return null;
        }
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
