// Stand-in for the app's own backend server: the IM relay that the RongCloud stand-in talks to in
// place of the IM cloud, and the server's own notification messages to users.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * IM relay protocol, under http://127.0.0.1:PORT/im/ . Replies use the API envelope {code,msg,data}
 * (HTTP 200 always); code 200 = success. Every call except connect sends header "im-token: IMTOKEN"
 * (User.imToken from login/user/init/user/detail); an unknown token gets code 31004.
 * <pre>
 * POST /im/connect  {"token":IMTOKEN}                     -> data {"userId": IMID}   (User.imId)
 * POST /im/send     {"targetId":IMID, "conversationType":"PRIVATE", "objectName":"RC:TxtMsg",
 *                    "content":"{...JSON text of the message content...}", "sentTime":MILLIS}
 *                                                         -> data MESSAGE; code 405 if the target
 *                                                            blacklisted the sender, 404 unknown target
 * GET  /im/poll?since=ID&wait=MS                          -> data [MESSAGE...] addressed to me with
 *      messageId > since, oldest first; waits up to wait ms (max 30000, default 0) for the first one
 * GET  /im/history?conversationType=PRIVATE&targetId=IMID&before=ID&count=N
 *                                                         -> data [MESSAGE...] of my conversation with
 *      targetId, newest first, messageId < before (0 or absent = from the newest), at most count (20)
 * MESSAGE = {"messageId":long, "conversationType":"PRIVATE"|"SYSTEM", "senderId":IMID,
 *            "targetId":IMID of the addressee, "objectName":String, "content":String (JSON text),
 *            "sentTime":long, "receivedTime":long}
 * </pre>
 * For the receiver, the conversation's target id is senderId. Server notifications come as
 * conversationType "SYSTEM", senderId "system", objectName "RC:InfoNtf" (InformationNotificationMessage),
 * content {"message":TEXT, "extra":JSON text {title, content, sendDate "yyyy-MM-dd HH:mm:ss", type,
 * to (app userId), from (UserDetailInfo of the actor), resource (DynamicDetailInfo, types 1-3)}};
 * type 1 like / 2 comment on the user's dynamic, 3 reply to the user's comment, 4 someone likes the
 * user, 5 mutual like (match). History of them: conversationType=SYSTEM&targetId=system.
 */
class ImRelay {
    static final String SYSTEM = "system";

    private final Api api;
    private final List<JsonObject> messages = new ArrayList<>();
    private long seq;

    ImRelay(Api api) {
        this.api = api;
    }

    Object handle(String method, String path, Map<String, String> q, String body, String imToken) {
        JsonObject b = StubServer.json("POST".equals(method) ? body : null);
        if ("POST connect".equals(method + " " + path)) imToken = Api.str(b, "token");
        Api.U me = api.imUser(imToken);
        if (me == null) return Api.fail(31004, "IM token incorrect");
        switch (method + " " + path) {
            case "POST connect": return Api.ok(Api.m("userId", me.imId));
            case "POST send": {
                String target = Api.str(b, "targetId");
                int check = api.imTarget(target, me);
                if (check != 200) return Api.fail(check, check == 405 ? "Rejected by blacklist" : "Unknown target");
                String type = Api.str(b, "conversationType");
                return Api.ok(add(type.isEmpty() ? "PRIVATE" : type, me.imId, target, Api.str(b, "objectName"),
                        Api.str(b, "content"), b.has("sentTime") ? b.get("sentTime").getAsLong() : System.currentTimeMillis()));
            }
            case "GET poll": return Api.ok(poll(me.imId, Api.lng(q.getOrDefault("since", "0")),
                    Math.min(30_000, Api.lng(q.getOrDefault("wait", "0")))));
            case "GET history": return Api.ok(history(me.imId, q.getOrDefault("conversationType", "PRIVATE"), q.get("targetId"),
                    Api.lng(q.getOrDefault("before", "0")), (int) Api.lng(q.getOrDefault("count", "20"))));
        }
        return Api.fail(404, "Unknown IM call " + method + " " + path);
    }

    /** Posts a server notification (InformationNotificationMessage content JSON) to a user. */
    void system(String toImId, String content) {
        add("SYSTEM", SYSTEM, toImId, "RC:InfoNtf", content, System.currentTimeMillis());
    }

    private synchronized JsonObject add(String type, String from, String to, String objectName, String content, long sentTime) {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", ++seq);
        m.addProperty("conversationType", type);
        m.addProperty("senderId", from);
        m.addProperty("targetId", to);
        m.addProperty("objectName", objectName);
        m.addProperty("content", content);
        m.addProperty("sentTime", sentTime);
        m.addProperty("receivedTime", System.currentTimeMillis());
        messages.add(m);
        notifyAll();
        return m;
    }

    private synchronized List<JsonObject> poll(String me, long since, long waitMs) {
        long deadline = System.currentTimeMillis() + waitMs;
        while (true) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : messages)
                if (m.get("messageId").getAsLong() > since && me.equals(m.get("targetId").getAsString())) out.add(m);
            long left = deadline - System.currentTimeMillis();
            if (!out.isEmpty() || left <= 0) return out;
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return out;
            }
        }
    }

    private synchronized List<JsonObject> history(String me, String type, String other, long before, int count) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && out.size() < count; i--) {
            JsonObject m = messages.get(i);
            String from = m.get("senderId").getAsString(), to = m.get("targetId").getAsString();
            if (type.equals(m.get("conversationType").getAsString()) && (before <= 0 || m.get("messageId").getAsLong() < before)
                    && (from.equals(me) && to.equals(other) || from.equals(other) && to.equals(me))) out.add(m);
        }
        return out;
    }
}
