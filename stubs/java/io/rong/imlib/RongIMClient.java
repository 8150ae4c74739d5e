// Stand-in for RongCloud's IM SDK (not served; its core is native and talks to RongCloud's servers).
// This client talks to the backend stand-in's IM relay instead (protocol at the top of
// stubs/server/stubserver/ImRelay.java) on the app's API host: the base URL is the system property
// "sames.api.url" (the app's API base URL) without its trailing "api/". Connecting long-polls the
// relay for messages addressed to the user; media files are PUT to BASE/media/NAME (the server's
// object store) and sent as their URL. The SDK keeps a local store per user on the device: here each
// user's (conversations, messages, read, deleted and pin state, and the relay message received up to,
// so each message comes once) lives in memory for the process and is kept across sign-ins. Callbacks
// and listeners run on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RongIMClient {
    public enum ErrorCode {
        CLIENT_NOT_INIT(33001), NETWORK_UNAVAILABLE(30002), TOKEN_INCORRECT(31004),
        REJECTED_BY_BLACKLIST(405), UNKNOWN(-1);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        static ErrorCode of(int code) {
            for (ErrorCode e : values()) if (e.value == code) return e;
            return UNKNOWN;
        }
    }

    public enum ConnectionStatus { CONNECTED, TOKEN_INCORRECT }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same batch follow. */
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);
    }

    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final String DEFAULT_API_URL = "https://api.chatapp.example/api/";

    private final ExecutorService io = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "rong-io");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Map<String, Conversation>> stores = new HashMap<>();
    private final Map<String, Long> synced = new HashMap<>();
    private Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final List<OnReceiveMessageListener> receiveListeners = new ArrayList<>();
    private final List<Runnable> storeListeners = new ArrayList<>();
    private ConnectionStatusListener statusListener;
    private Context context;
    private boolean attachUserInfo;
    private String token;
    private String userId;
    private int localId;
    private volatile int session;

    private RongIMClient() {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(SightMessage.class);
        registerMessageType(InformationNotificationMessage.class);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        TYPES.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.receiveListeners.add(listener);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListener = listener;
    }

    /** Runs r on the main thread after every change of the local store or the user-info cache. */
    public static void addStoreListener(Runnable r) {
        INSTANCE.storeListeners.add(r);
    }

    public static void removeStoreListener(Runnable r) {
        INSTANCE.storeListeners.remove(r);
    }

    public void setMessageAttachedUserInfo(boolean attach) {
        attachUserInfo = attach;
    }

    public void connect(String token, ResultCallback<String> callback) {
        int s = ++session;
        io.execute(() -> {
            JSONObject r = call("POST", "connect", "{\"token\":" + JSONObject.quote(token) + "}", null);
            onMain(() -> {
                if (s != session) return;
                int code = code(r);
                if (code != 200) {
                    callback.onError(ErrorCode.of(code));
                    return;
                }
                this.token = token;
                userId = r.optJSONObject("data").optString("userId");
                conversations = stores.computeIfAbsent(userId, k -> new LinkedHashMap<>());
                changed();
                if (statusListener != null) statusListener.onChanged(ConnectionStatus.CONNECTED);
                callback.onSuccess(userId);
                long since = synced.getOrDefault(userId, 0L);
                io.execute(() -> poll(s, token, since));
            });
        });
    }

    public void logout() {
        session++;
        token = null;
        userId = null;
        conversations = new LinkedHashMap<>();
        changed();
    }

    public String getCurrentUserId() {
        return userId;
    }

    /** Typing status is not relayed. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    public void sendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        send(message, callback, null);
    }

    /** Uploads the content's local file first, then sends the message with the file's URL. */
    public void sendMediaMessage(Message message, IRongCallback.ISendMediaMessageCallback callback) {
        send(message, callback, (MediaMessageContent) message.getContent());
    }

    private void send(Message message, IRongCallback.ISendMessageCallback callback, MediaMessageContent media) {
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        message.getReceivedStatus().setRead();
        if (userId == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.CLIENT_NOT_INIT);
            return;
        }
        message.setMessageId(--localId);
        add(conversation(message.getConversationType(), message.getTargetId(), true), message);
        changed();
        if (callback != null) callback.onAttached(message);
        String t = token;
        int s = session;
        io.execute(() -> {
            JSONObject r = null;
            try {
                if (media != null) {
                    media.setMediaUrl(Uri.parse(upload(media.getLocalPath())));
                    if (callback != null) onMain(() -> ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100));
                }
                JSONObject body = new JSONObject();
                body.put("targetId", message.getTargetId());
                body.put("conversationType", message.getConversationType().name());
                body.put("objectName", message.getContent().getClass().getAnnotation(MessageTag.class).value());
                body.put("content", encode(message.getContent()));
                body.put("sentTime", message.getSentTime());
                r = call("POST", "send", body.toString(), t);
            } catch (IOException | JSONException e) {
                // reported as a network failure below
            }
            JSONObject result = r;
            onMain(() -> {
                int code = code(result);
                if (code == 200) {
                    message.setMessageId((int) result.optJSONObject("data").optLong("messageId"));
                    message.setSentStatus(Message.SentStatus.SENT);
                } else {
                    message.setSentStatus(Message.SentStatus.FAILED);
                }
                if (s == session) changed();
                if (callback == null) return;
                if (code == 200) callback.onSuccess(message);
                else callback.onError(message, ErrorCode.of(code));
            });
        });
    }

    /**
     * Messages of a conversation from the relay, newest first, ids below beforeId (0 or less: from
     * the newest). They join the local store unless deleted there, or not received yet: the poll hands
     * those to the receive listeners. callback may be null.
     */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, int beforeId, int count,
                                         ResultCallback<List<Message>> callback) {
        String t = token;
        int s = session;
        if (t == null) {
            if (callback != null) callback.onError(ErrorCode.CLIENT_NOT_INIT);
            return;
        }
        io.execute(() -> {
            JSONObject r = call("GET", "history?conversationType=" + type.name() + "&targetId=" + encodeQuery(targetId)
                    + "&before=" + Math.max(0, beforeId) + "&count=" + count, null, t);
            onMain(() -> {
                if (s != session || code(r) != 200) {
                    if (callback != null) callback.onError(s != session ? ErrorCode.CLIENT_NOT_INIT : ErrorCode.of(code(r)));
                    return;
                }
                List<Message> out = new ArrayList<>();
                JSONArray data = r.optJSONArray("data");
                Conversation c = getConversation(type, targetId);
                for (int i = 0; data != null && i < data.length(); i++) {
                    Message m = decode(data.optJSONObject(i));
                    if (m == null || c != null && m.getMessageId() <= c.getClearedId()
                            || m.getMessageDirection() == Message.MessageDirection.RECEIVE && m.getMessageId() > synced.getOrDefault(userId, 0L)) continue;
                    m.getReceivedStatus().setRead();
                    if (c == null) c = conversation(type, targetId, true);
                    out.add(add(c, m));
                }
                changed();
                if (callback != null) callback.onSuccess(out);
            });
        });
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus status, ResultCallback<Boolean> callback) {
        for (Conversation c : conversations.values())
            for (Message m : c.getMessages())
                if (m.getMessageId() == messageId && status.isRead()) m.getReceivedStatus().setRead();
        changed();
        if (callback != null) callback.onSuccess(true);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation c = getConversation(type, targetId);
        if (c == null || c.getUnreadMessageCount() == 0) return;
        for (Message m : c.getMessages()) m.getReceivedStatus().setRead();
        changed();
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<? super Boolean> callback) {
        Conversation c = userId == null ? null : conversation(type, targetId, needCreate);
        if (c == null) {
            if (callback != null) callback.onError(ErrorCode.CLIENT_NOT_INIT);
            return;
        }
        c.setTop(isTop);
        changed();
        if (callback != null) callback.onSuccess(true);
    }

    /**
     * Takes the conversation off the list: its messages and pin go; it stays in the store so messages
     * deleted before (its cleared id) don't come back with the history. The relay's history keeps the others.
     */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation c = getConversation(type, targetId);
        if (c != null) {
            c.getMessages().clear();
            c.setTop(false);
        }
        changed();
        if (callback != null) callback.onSuccess(c != null);
    }

    /** Deletes the conversation's messages here; the relay's history keeps them but they don't come back. */
    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation c = getConversation(type, targetId);
        if (c != null) {
            for (Message m : c.getMessages()) c.setClearedId(Math.max(c.getClearedId(), m.getMessageId()));
            c.getMessages().clear();
            changed();
        }
        if (callback != null) callback.onSuccess(c != null);
    }

    public Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return conversations.get(key(type, targetId));
    }

    /** Conversations of the given type that have messages, pinned first, then the latest first. */
    public List<Conversation> getConversationList(Conversation.ConversationType type) {
        List<Conversation> out = new ArrayList<>();
        for (Conversation c : conversations.values())
            if (c.getConversationType() == type && !c.getMessages().isEmpty()) out.add(c);
        out.sort(Comparator.comparing(Conversation::isTop).thenComparingLong(Conversation::getSentTime).reversed());
        return out;
    }

    public int getUnreadCount(Conversation.ConversationType... types) {
        int n = 0;
        for (Conversation c : conversations.values())
            for (Conversation.ConversationType type : types)
                if (c.getConversationType() == type) n += c.getUnreadMessageCount();
        return n;
    }

    /** Runs r on the main thread. */
    public static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Tells the store listeners that the store or the user-info cache changed. */
    public void changed() {
        for (Runnable r : new ArrayList<>(storeListeners)) r.run();
    }

    private void poll(int s, String token, long since) {
        while (s == session) {
            JSONObject r = call("GET", "poll?since=" + since + "&wait=25000", null, token);
            if (r == null) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    return;
                }
                continue;
            }
            if (code(r) == ErrorCode.TOKEN_INCORRECT.value) {
                onMain(() -> {
                    if (s != session) return;
                    logout();
                    if (statusListener != null) statusListener.onChanged(ConnectionStatus.TOKEN_INCORRECT);
                });
                return;
            }
            JSONArray data = r.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject m = data.optJSONObject(i);
                since = Math.max(since, m.optLong("messageId"));
                int left = data.length() - 1 - i;
                onMain(() -> {
                    if (s == session) receive(m, left);
                });
            }
        }
    }

    private void receive(JSONObject json, int left) {
        synced.merge(userId, json.optLong("messageId"), Math::max);
        Message m = decode(json);
        if (m == null) return;
        Conversation c = conversation(m.getConversationType(), m.getTargetId(), true);
        if (add(c, m) != m) return;
        changed();
        for (OnReceiveMessageListener l : new ArrayList<>(receiveListeners)) l.onReceived(m, left);
    }

    private Message decode(JSONObject json) {
        Class<? extends MessageContent> type = TYPES.get(json.optString("objectName"));
        if (type == null) return null;
        MessageContent content;
        try {
            JSONObject body = new JSONObject(json.optString("content"));
            JSONObject user = (JSONObject) body.remove("user");
            if (user != null) cacheUser(user);
            content = type.getConstructor(byte[].class).newInstance(body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | ReflectiveOperationException | ClassCastException e) {
            return null;
        }
        Message m = new Message();
        String sender = json.optString("senderId");
        boolean mine = sender.equals(userId);
        m.setMessageId((int) json.optLong("messageId"));
        m.setConversationType(Conversation.ConversationType.valueOf(json.optString("conversationType")));
        m.setTargetId(mine ? json.optString("targetId") : sender);
        m.setSenderUserId(sender);
        m.setContent(content);
        m.setSentTime(json.optLong("sentTime"));
        m.setSentStatus(Message.SentStatus.SENT);
        m.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        if (mine) m.getReceivedStatus().setRead();
        return m;
    }

    /** The content's JSON text, with the current user's cached info under "user" when attaching is on. */
    private String encode(MessageContent content) throws JSONException {
        JSONObject body = new JSONObject(new String(content.encode(), StandardCharsets.UTF_8));
        UserInfo me = attachUserInfo ? RongUserInfoManager.getInstance().getUserInfo(userId) : null;
        if (me != null) {
            JSONObject user = new JSONObject();
            user.put("id", me.getUserId());
            user.put("name", me.getName());
            user.put("portrait", me.getPortraitUri() == null ? null : me.getPortraitUri().toString());
            user.put("extra", me.getExtra());
            body.put("user", user);
        }
        return body.toString();
    }

    private static void cacheUser(JSONObject user) {
        String portrait = user.optString("portrait", "");
        UserInfo info = new UserInfo(user.optString("id"), user.optString("name", null),
                portrait.isEmpty() ? null : Uri.parse(portrait));
        info.setExtra(user.optString("extra", null));
        RongUserInfoManager.getInstance().refreshUserInfoCache(info);
    }

    /** Adds m unless a message with its id is there; returns the stored one. */
    private static Message add(Conversation c, Message m) {
        List<Message> list = c.getMessages();
        for (Message old : list) if (old.getMessageId() == m.getMessageId()) return old;
        list.add(m);
        list.sort(Comparator.comparingLong(Message::getSentTime));
        return m;
    }

    private Conversation conversation(Conversation.ConversationType type, String targetId, boolean create) {
        Conversation c = conversations.get(key(type, targetId));
        if (c == null && create) conversations.put(key(type, targetId), c = new Conversation(type, targetId));
        return c;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    private static String base() {
        String api = System.getProperty("sames.api.url", DEFAULT_API_URL);
        return api.endsWith("api/") ? api.substring(0, api.length() - 4) : api;
    }

    private String upload(Uri local) throws IOException {
        byte[] data;
        try (InputStream in = local.getScheme() == null || "file".equals(local.getScheme())
                ? new FileInputStream(local.getPath()) : context.getContentResolver().openInputStream(local)) {
            data = readAll(in);
        }
        String name = local.getLastPathSegment() == null ? "" : local.getLastPathSegment();
        String url = base() + "media/" + UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(data);
        }
        if (c.getResponseCode() != 200) throw new IOException("upload failed: " + c.getResponseCode());
        return url;
    }

    private static JSONObject call(String method, String path, String body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base() + "im/" + path).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(10_000);
            c.setReadTimeout(40_000);
            if (token != null) c.setRequestProperty("im-token", token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    private static int code(JSONObject r) {
        return r == null ? ErrorCode.NETWORK_UNAVAILABLE.value : r.optInt("code");
    }

    private static String encodeQuery(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
