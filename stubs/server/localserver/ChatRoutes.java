// Routes of the local server stand-in (see LocalServer): the chat module's HTTP paths (/v2/chat/*, /v2/prop/*),
// answered from in-memory state (voice rooms and songs: RoomRoutes). Messages are those the websocket
// gateway stored in ChatStore; everything else (reactions, reports, news, prop instances and claims) is kept
// here. Callers are named by the appId/userId headers and must carry the REST sign.
package localserver;

import com.minetix.protobuf.ChatProtobuf.ZMBasicUserInfo;
import com.minetix.protobuf.ChatProtobuf.ZMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChatRoutes {
    /** Show type of the red-packet card messages. */
    static final int SHOW_TYPE_RED_PACKET = 1014;

    static final class Instance {
        String instanceId, propId, senderId, channelId;
        int propType, channelType, total, totalAmount;
        long createTime;
        final Map<String, Integer> claims = new LinkedHashMap<>();
    }

    /** msgId -> reaction type -> users */
    static final Map<Long, Map<String, Set<String>>> reactions = new HashMap<>();
    static final List<JSONObject> reports = new ArrayList<>();

    /** The users who gave the message a reaction of the type (a copy). */
    public static synchronized Set<String> reactedBy(long msgId, String type) {
        return new LinkedHashSet<>(reactions.getOrDefault(msgId, new HashMap<>()).getOrDefault(type, new LinkedHashSet<>()));
    }

    /** The reports received so far (a copy), oldest first. */
    public static List<JSONObject> reports() {
        synchronized (reports) { return new ArrayList<>(reports); }
    }
    /** card msgId -> users who thanked its sender (the card's right-icon clicks) */
    static final Map<Long, Set<String>> cardThanks = new HashMap<>();
    /** channelType -> news, newest first; news ids -> users who upvoted */
    static final Map<Integer, List<JSONObject>> news = new HashMap<>();
    static final Map<String, Set<String>> upvotes = new HashMap<>();
    /** user -> propId -> count */
    static final Map<String, Map<String, Integer>> balances = new HashMap<>();
    /** The prop catalogue: propId -> {propId, propType (1 golden egg, 2 gift, 3 red packet), name, icon}. */
    static final Map<String, JSONObject> props = new HashMap<>();
    static final Map<String, Instance> instances = new LinkedHashMap<>();
    private static final AtomicLong ids = new AtomicLong(500000);

    interface Handler {
        Object answer(String user, JSONObject body) throws Exception;
    }

    /** The caller's app, set for the duration of one answer (answers run one at a time). */
    private static String app = "";

    /** Name of the world channel (type 3) that each app has from its first channel query. */
    static final String WORLD_CHANNEL = "c1";

    static void register(LocalServer server) {
        // The chat tab config: a channel tab with the world channel, and the conversations tab (tabType 1).
        PlatformRoutes.putConfig("chat", "notifyChatViewStatus", 1);
        PlatformRoutes.putConfig("chat", "subTabV1", List.of(
                Map.of("tabType", 2, "name", "Channels", "nameType", 1, "includeSubTabs",
                        List.of(Map.of("relativeChatChannelType", 3, "name", "World", "nameType", 1))),
                Map.of("tabType", 1, "name", "Messages", "nameType", 1, "includeSubTabs", List.of())));
        // Names in the conversation and contact rows: the user name as plain text (show type 0).
        for (String k : new String[]{"sessionListShowPlayerInfoKey", "contactListShowPlayerInfoKey"}) {
            PlatformRoutes.putConfig("chat", k, Map.of("1", List.of("userName")));
        }
        for (String k : new String[]{"sessionListPlayerInfoShowStyle", "contactListPlayerInfoShowStyle"}) {
            PlatformRoutes.putConfig("chat", k, Map.of("userName", Map.of("showType", 0, "fontSize", 12)));
        }
        on(server, "/v2/chat/channel/newest_msgs", ChatRoutes::newestMessages);
        on(server, "/v2/chat/channel/members_get", (u, b) -> members(b.optInt("channelType"), b.optString("channelId")));
        on(server, "/v2/chat/channel/msgs_get_by_time", ChatRoutes::history);
        on(server, "/v2/chat/channel/msg_icon_reply", ChatRoutes::react);
        on(server, "/v2/chat/channel/msg_event_sync", ChatRoutes::thankCard);
        on(server, "/v2/chat/report/create", (u, b) -> {
            synchronized (reports) { reports.add(b.put("reporter", u)); }
            return new JSONObject();
        });
        on(server, "/v2/chat/news/info_list_get", (u, b) -> {
            synchronized (news) { return new JSONArray(news.getOrDefault(b.optInt("channelType"), new ArrayList<>())); }
        });
        on(server, "/v2/chat/news/upvote", ChatRoutes::upvote);
        on(server, "/v2/prop/instance/batch_balance", ChatRoutes::balance);
        on(server, "/v2/chat/prop/send", ChatRoutes::sendProp);
        on(server, "/v2/chat/prop/receive", ChatRoutes::receive);
        on(server, "/v2/prop/instance/receive_info", (u, b) -> {
            Instance i = instance(b.optString("instanceId"));
            long expire = 0; // the expireTime of the card that names the instance
            for (Object[] c : channelsOf(u)) {
                for (Object m : (List<?>) c[2]) if (giftInfo((ZMMessage) m).optString("instanceId").equals(i.instanceId)) expire = giftInfo((ZMMessage) m).optLong("expireTime");
            }
            // the caller's status, in the codes of a claim: 4 claimed before, 3 expired, 2 none left, 0 can claim
            int status = i.claims.containsKey(u) ? 4 : expire > 0 && expire < System.currentTimeMillis() ? 3 : i.claims.size() >= i.total ? 2 : 0;
            return new JSONObject().put("detail", detail(i, u, status)).put("record", records(i));
        });
        on(server, "/v2/prop/record/instance_receive", (u, b) -> records(instance(b.optString("instanceId"))));
        on(server, "/v2/chat/prop/event_sync", ChatRoutes::redEnvelopes);
        RoomRoutes.register(server);
    }

    private static void on(LocalServer server, String prefix, Handler handler) {
        server.route(prefix, (req, path) -> {
            MockResponse refused = PlatformRoutes.checkRestSign(req);
            if (refused != null) return refused;
            String text = req.getBody().clone().readString(StandardCharsets.UTF_8);
            JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            String user = PlatformRoutes.caller(req)[1];
            if (prefix.endsWith("/")) body.put("path", path.substring(prefix.length()));
            Object data;
            synchronized (ChatRoutes.class) {
                app = PlatformRoutes.caller(req)[0];
                data = handler.answer(user, body);
            }
            if (data instanceof Fail) return reply(((Fail) data).code, ((Fail) data).getMessage(), null);
            return reply(1, "", data);
        });
    }

    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static MockResponse reply(int code, String message, Object data) throws Exception {
        return LocalServer.json(new JSONObject().put("code", code).put("message", message).put("data", data == null ? JSONObject.NULL : data).toString());
    }

    // ---------------- messages ----------------

    /**
     * Every stored channel as {type, id, messages}. A private message (type 1) is stored under the id its sender
     * wrote to; each of its two users sees it in the chat named by the other one.
     */
    private static List<Object[]> channelsOf(String user) {
        List<Object[]> result = new ArrayList<>();
        Map<String, List<ZMMessage>> privates = new LinkedHashMap<>();
        ChatStore.openChannel(app, 3, WORLD_CHANNEL);
        CommunityRoutes.openChannels(app); // the channels of the community sub tabs
        for (String key : ChatStore.channels()) {
            String[] parts = key.split("/", 3);
            if (!parts[0].equals(app)) continue;
            int type = Integer.parseInt(parts[1]);
            List<ZMMessage> messages = ChatStore.messages(parts[0], type, parts[2]);
            if (type == 1) {
                for (ZMMessage m : messages) {
                    String other = m.getSenderUserId().equals(user) ? parts[2] : parts[2].equals(user) ? m.getSenderUserId() : null;
                    if (other != null) privates.computeIfAbsent(other, k -> new ArrayList<>()).add(m.toBuilder().setChannelId(other).build());
                }
                continue;
            }
            result.add(new Object[]{type, parts[2], messages});
        }
        for (Map.Entry<String, List<ZMMessage>> e : privates.entrySet()) {
            e.getValue().sort(java.util.Comparator.comparingLong(ZMMessage::getMsgId));
            result.add(new Object[]{1, e.getKey(), e.getValue()});
        }
        return result;
    }

    /** A pushed message as the user sees it: a private one only by the user it was written to, in the chat named by the sender. */
    static ZMMessage asSeenBy(String user, ZMMessage m) {
        if (m.getChannelType() != 1) return m;
        return m.getChannelId().equals(user) ? m.toBuilder().setChannelId(m.getSenderUserId()).build() : null;
    }

    /** Names the stand-in gives channels by type; a private chat is named after the other user. */
    private static final Map<Integer, String> CHANNEL_NAMES = Map.of(2, "Alliance", 3, "World", 102, "Alliance", 103, "Kingdom");
    /** app/user -> the channels ("type/id") whose info the user's client was sent since it logged in */
    private static final Map<String, Set<String>> announced = new HashMap<>();

    /** The channel info (chat command 6) as the user sees the channel: name, avatar and members. */
    private static JSONObject channelInfo(String user, int type, String channelId, List<ZMMessage> messages) throws Exception {
        Set<String> members = new LinkedHashSet<>();
        String name = CHANNEL_NAMES.getOrDefault(type, channelId), avatar = "";
        if (type == 1) {
            com.google.gson.JsonObject u = PlatformRoutes.USERS.get(app + "/" + channelId);
            name = u != null && u.has("userName") ? u.get("userName").getAsString() : channelId;
            avatar = u != null && u.has("userAvatar") ? u.get("userAvatar").getAsString() : "";
            members.add(user);
            members.add(channelId);
            if (u == null) { // a player the server knows only from what they wrote: the name they wrote under
                for (String key : ChatStore.channels()) {
                    String[] parts = key.split("/", 3);
                    if (!parts[0].equals(app)) continue;
                    for (ZMMessage m : ChatStore.messages(app, Integer.parseInt(parts[1]), parts[2])) {
                        if (m.getSenderUserId().equals(channelId) && !m.getSenderInfo().getUserName().isEmpty()) name = m.getSenderInfo().getUserName();
                    }
                }
            }
        }
        for (ZMMessage m : messages) members.add(m.getSenderUserId());
        return new JSONObject().put("channelType", type).put("channelId", channelId).put("name", name).put("nameType", 1)
                .put("headPicUrl", avatar).put("members", new JSONArray(members)).put("status", 0).put("lastUpdateTime", System.currentTimeMillis());
    }

    /** Pushes the channel's info to the user once per login. */
    private static void announce(String appId, String user, int type, String channelId) throws Exception {
        if (user.equals(channelId) && type == 1 || !announced.computeIfAbsent(appId + "/" + user, k -> new HashSet<>()).add(type + "/" + channelId)) return;
        com.minetix.protobuf.NetProtobuf.ZMData frame = com.minetix.protobuf.NetProtobuf.ZMData.newBuilder().setType(3).setAppId(appId)
                .setData(com.google.protobuf.Any.pack(com.minetix.protobuf.NetProtobuf.ZMCommandInfo.newBuilder().setType(6)
                        .setParam(channelInfo(user, type, channelId, messagesOf(user, type, channelId)).toString()).build())).build();
        PlatformRoutes.push(appId, user, frame);
    }

    /**
     * A user logged in: the info of each channel the user is in, and of a private chat with each user met in them
     * (so a chat opened from an avatar has its channel).
     */
    public static synchronized void announceAll(String appId, String user) throws Exception {
        app = appId;
        announced.remove(appId + "/" + user);
        for (Object[] c : channelsOf(user)) {
            announce(appId, user, (int) c[0], (String) c[1]);
            for (Object m : (List<?>) c[2]) announce(appId, user, 1, ((ZMMessage) m).getSenderUserId());
        }
    }

    /** A message was stored: its channel's info goes first to the users it reaches, with a private chat with its sender. */
    public static synchronized void announce(String appId, ZMMessage stored) throws Exception {
        app = appId;
        String sender = stored.getSenderUserId();
        announce(appId, sender, stored.getChannelType(), stored.getChannelId());
        for (String key : PlatformRoutes.SESSIONS.keySet()) {
            if (!key.startsWith(appId + "/")) continue;
            String user = key.substring(appId.length() + 1);
            if (user.equals(sender) || asSeenBy(user, stored) == null) continue;
            announce(appId, user, stored.getChannelType(), stored.getChannelType() == 1 ? sender : stored.getChannelId());
            announce(appId, user, 1, sender);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<ZMMessage> messagesOf(String user, int channelType, String channelId) {
        for (Object[] c : channelsOf(user)) {
            if ((int) c[0] == channelType && c[1].equals(channelId)) return (List<ZMMessage>) c[2];
        }
        return new ArrayList<>();
    }

    private static ZMMessage message(String user, long msgId) {
        for (Object[] c : channelsOf(user)) {
            for (Object m : (List<?>) c[2]) if (((ZMMessage) m).getMsgId() == msgId) return (ZMMessage) m;
        }
        return null;
    }

    /** The JSON form of a message, field names as in the proto. */
    static JSONObject json(ZMMessage m) throws Exception {
        ZMBasicUserInfo s = m.getSenderInfo();
        return new JSONObject().put("msgId", m.getMsgId()).put("seqId", m.getSeqId()).put("channelId", m.getChannelId())
                .put("channelType", m.getChannelType()).put("showType", m.getShowType()).put("sdkType", m.getSdkType())
                .put("gameType", m.getGameType()).put("gameEventId", m.getGameEventId()).put("senderUserId", m.getSenderUserId())
                .put("badged", m.getBadged()).put("status", m.getStatus()).put("content", m.getContent())
                .put("sdkTypeParam", m.getSdkTypeParam()).put("localMsgId", m.getLocalMsgId()).put("serverTime", m.getServerTime())
                .put("localSendTime", m.getLocalSendTime()).put("replyId", m.getReplyId()).put("topId", m.getTopId())
                .put("replyCount", m.getReplyCount()).put("version", m.getVersion()).put("updateTime", m.getUpdateTime())
                .put("extStr", m.getExtStr()).put("senderInfo", new JSONObject().put("userId", s.getUserId())
                        .put("roleType", s.getRoleType()).put("userName", s.getUserName()).put("userAvatar", s.getUserAvatar())
                        .put("headPicName", s.getHeadPicName()).put("updateTime", s.getUpdateTime()));
    }

    /**
     * Channels with messages newer than maxMsgId, and the channels that have no message yet: the newest one,
     * the newer ones (up to 20) and how many are from others.
     */
    @SuppressWarnings("unchecked")
    private static Object newestMessages(String user, JSONObject body) throws Exception {
        announceAll(app, user); // the client syncs its channels: their infos go first
        long maxMsgId = body.optLong("maxMsgId");
        JSONArray result = new JSONArray();
        for (Object[] c : channelsOf(user)) {
            List<ZMMessage> newer = new ArrayList<>();
            for (ZMMessage m : (List<ZMMessage>) c[2]) if (m.getMsgId() > maxMsgId) newer.add(m);
            if (newer.isEmpty() && !((List<ZMMessage>) c[2]).isEmpty()) continue;
            JSONArray visible = new JSONArray();
            int unread = 0;
            for (ZMMessage m : newer.subList(Math.max(0, newer.size() - 20), newer.size())) visible.put(json(m));
            JSONArray atMe = new JSONArray();
            for (ZMMessage m : newer) if (!m.getSenderUserId().equals(user)) unread++;
            for (ZMMessage m : newer) if (!m.getSenderUserId().equals(user) && mentions(m, user)) atMe.put(m.getMsgId());
            result.put(new JSONObject().put("channelType", c[0]).put("channelId", c[1]).put("unreadCount", unread)
                    .put("lastReadMsgId", maxMsgId).put("atMeMsgIds", atMe)
                    .put("lastMessage", newer.isEmpty() ? null : json(newer.get(newer.size() - 1))).put("lastVisibleMessage", visible));
        }
        return new JSONObject().put("newestMsgs", result);
    }

    /** Whether the message's @-list (sdkTypeParam "atUsers") names the user or everyone ("all"). */
    private static boolean mentions(ZMMessage m, String user) {
        try {
            JSONArray at = new JSONObject(m.getSdkTypeParam()).optJSONArray("atUsers");
            for (int i = 0; at != null && i < at.length(); i++) if (at.optString(i).equals(user) || at.optString(i).equals("all")) return true;
        } catch (Exception e) {
            // not a JSON object: no @-list
        }
        return false;
    }

    /** The users who sent messages to the channel, as user infos: what the server holds of a user (language, name, avatar) over the sender info. */
    private static Object members(int channelType, String channelId) throws Exception {
        Map<String, JSONObject> users = new LinkedHashMap<>();
        for (String key : ChatStore.channels()) {
            String[] parts = key.split("/", 3);
            if (!parts[0].equals(app) || Integer.parseInt(parts[1]) != channelType || !parts[2].equals(channelId)) continue;
            for (ZMMessage m : ChatStore.messages(parts[0], channelType, channelId)) {
                ZMBasicUserInfo s = m.getSenderInfo();
                users.put(m.getSenderUserId(), new JSONObject().put("userId", m.getSenderUserId()).put("userName", s.getUserName())
                        .put("headPicUrl", s.getUserAvatar()).put("headPicName", s.getHeadPicName()).put("lastUpdateTime", s.getUpdateTime()));
                com.google.gson.JsonObject known = PlatformRoutes.USERS.get(app + "/" + m.getSenderUserId());
                JSONObject k = known == null ? new JSONObject() : new JSONObject(known.toString());
                for (String f : k.keySet()) users.get(m.getSenderUserId()).put(f, k.get(f));
                if (k.has("userAvatar")) users.get(m.getSenderUserId()).put("headPicUrl", k.get("userAvatar"));
            }
        }
        return new JSONArray(users.values());
    }

    /** Messages of the channel sent after previousSyncTime, a page of "limit" at a time. */
    private static Object history(String user, JSONObject body) throws Exception {
        int limit = Math.max(1, body.optInt("limit", 100)), page = Math.max(1, body.optInt("page", 1));
        List<ZMMessage> all = new ArrayList<>();
        for (ZMMessage m : messagesOf(user, body.optInt("channelType"), body.optString("channelId"))) {
            if (m.getServerTime() > body.optLong("previousSyncTime")) all.add(m);
        }
        JSONArray messages = new JSONArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) messages.put(json(all.get(i)));
        return new JSONObject().put("messages", messages).put("limit", limit).put("page", page).put("hasMore", all.size() > page * limit);
    }

    /**
     * Toggles the caller's reaction of the given type on a message; answers the message's reactions. The message's
     * extStr takes them ({"iconReply":[{type, userIds}]}), and its update (type 12) goes to the users who see it.
     */
    private static Object react(String user, JSONObject body) throws Exception {
        long msgId = body.optLong("msgId");
        if (message(user, msgId) == null) return new Fail(404, "no message " + msgId);
        Set<String> users = reactions.computeIfAbsent(msgId, k -> new LinkedHashMap<>()).computeIfAbsent(body.optString("type"), k -> new LinkedHashSet<>());
        if (!users.remove(user)) users.add(user);
        JSONArray iconReply = new JSONArray();
        for (Map.Entry<String, Set<String>> e : reactions.get(msgId).entrySet()) {
            if (!e.getValue().isEmpty()) iconReply.put(new JSONObject().put("type", Integer.parseInt(e.getKey())).put("count", e.getValue().size()).put("userIds", new JSONArray(e.getValue())));
        }
        System.out.println("[server] msg_icon_reply type " + body.optString("type") + " on " + msgId + " by " + user + ": " + iconReply);
        for (String key : ChatStore.channels()) {
            String[] parts = key.split("/", 3);
            if (!parts[0].equals(app)) continue;
            for (ZMMessage m : ChatStore.messages(app, Integer.parseInt(parts[1]), parts[2])) {
                if (m.getMsgId() != msgId) continue;
                JSONObject ext = m.getExtStr().isEmpty() ? new JSONObject() : new JSONObject(m.getExtStr());
                ZMMessage updated = ChatStore.update(app, m.toBuilder().setExtStr(ext.put("iconReply", iconReply).toString())
                        .setVersion(m.getVersion() + 1).setUpdateTime(System.currentTimeMillis()).build());
                com.minetix.protobuf.NetProtobuf.ZMData push = com.minetix.protobuf.NetProtobuf.ZMData.newBuilder().setModule("chat").setType(12)
                        .setAppId(app).setData(com.google.protobuf.Any.pack(updated)).build();
                for (String session : PlatformRoutes.SESSIONS.keySet()) {
                    if (!session.startsWith(app + "/")) continue;
                    String member = session.substring(app.length() + 1);
                    ZMMessage seen = member.equals(updated.getSenderUserId()) ? updated : asSeenBy(member, updated);
                    if (seen != null) PlatformRoutes.push(app, member, push.toBuilder().setData(com.google.protobuf.Any.pack(seen)).build());
                }
            }
        }
        return new JSONObject().put("msgId", msgId).put("iconReply", iconReply);
    }

    /** The members thank the sender of a card; answers how many have. */
    private static Object thankCard(String user, JSONObject body) throws Exception {
        long msgId = body.optLong("msgId");
        if (message(user, msgId) == null) return new Fail(404, "no message " + msgId);
        Set<String> users = cardThanks.computeIfAbsent(msgId, k -> new LinkedHashSet<>());
        JSONArray members = body.optJSONArray("members");
        for (int i = 0; members != null && i < members.length(); i++) users.add(members.optString(i));
        return new JSONObject().put("msgId", msgId).put("rightIconClickCount", users.size());
    }

    /**
     * A message the user (another player, with the name given as userName) writes: stored and pushed as if it came over the
     * gateway; answers its stored form.
     */
    public static ZMMessage say(String appId, String user, JSONObject m) throws Exception {
        if (m.has("userName")) PlatformRoutes.putUser(appId, user, Map.of("userName", m.optString("userName")));
        ZMMessage sent = ZMMessage.newBuilder().setChannelType(m.optInt("channelType", 3)).setChannelId(m.optString("channelId", WORLD_CHANNEL))
                .setShowType(1).setSdkType(1).setContent(m.optString("content")).setSdkTypeParam(m.optString("sdkTypeParam")).build();
        return PlatformRoutes.reply(appId, user, com.minetix.protobuf.NetProtobuf.ZMData.newBuilder().setType(8).setAppId(appId)
                .setData(com.google.protobuf.Any.pack(sent)).build()).getData().unpack(ZMMessage.class);
    }

    /** Publishes a news item (newest first in its channel type) and pushes it as chat command 24 to the given online users. */
    public static void putNews(String appId, JSONObject item, String... users) {
        synchronized (news) { news.computeIfAbsent(item.optInt("channelType"), k -> new ArrayList<>()).add(0, item); }
        com.minetix.protobuf.NetProtobuf.ZMData frame = com.minetix.protobuf.NetProtobuf.ZMData.newBuilder().setType(3).setAppId(appId)
                .setData(com.google.protobuf.Any.pack(com.minetix.protobuf.NetProtobuf.ZMCommandInfo.newBuilder().setType(24).setParam(item.toString()).build())).build();
        for (String user : users) PlatformRoutes.push(appId, user, frame);
    }

    private static Object upvote(String user, JSONObject body) throws Exception {
        String newsId = body.optString("newsId");
        for (List<JSONObject> list : news.values()) {
            for (JSONObject n : list) {
                if (!n.optString("newsId").equals(newsId)) continue;
                if (upvotes.computeIfAbsent(newsId, k -> new LinkedHashSet<>()).add(user)) n.put("upvoteCount", n.optInt("upvoteCount") + 1);
                return new JSONObject();
            }
        }
        return new Fail(404, "no news " + newsId);
    }

    // ---------------- props: balances, gifts, golden eggs, red packets ----------------

    /** Adds count props to the user's balance (the game's part: props are won in the game); the prop's icon, a solid PNG of its own colour, is served under /cdn/props/. */
    public static synchronized void grant(String user, String propId, int propType, int count, String name) throws Exception {
        String icon = RoomRoutes.cdnImage("props/" + propId + ".png", java.awt.Color.HSBtoRGB(Math.floorMod(propId.hashCode(), 360) / 360f, 0.6f, 0.85f) & 0xffffff);
        props.put(propId, new JSONObject().put("propId", propId).put("propType", propType).put("name", name).put("icon", icon));
        balances.computeIfAbsent(user, k -> new HashMap<>()).merge(propId, count, Integer::sum);
    }

    public static synchronized int balanceOf(String user, String propId) {
        return balances.getOrDefault(user, new HashMap<>()).getOrDefault(propId, 0);
    }

    private static JSONObject propConfig(String propId, int propType) throws Exception {
        JSONObject c = props.get(propId);
        return c != null ? new JSONObject(c.toString()) : new JSONObject().put("propId", propId).put("propType", propType);
    }

    private static Object balance(String user, JSONObject body) throws Exception {
        JSONArray ids = body.optJSONArray("propIdList");
        Map<String, Integer> owned = balances.getOrDefault(user, new HashMap<>());
        JSONArray result = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            String propId = ids.optString(i);
            result.put(new JSONObject().put("balance", owned.getOrDefault(propId, 0)).put("propConfig", propConfig(propId, 0)));
        }
        return result;
    }

    /** Spends count props of the sender's balance into a claimable instance in the channel. */
    private static Object sendProp(String user, JSONObject body) throws Exception {
        String propId = body.optString("propId");
        int count = Math.max(1, body.optInt("count", 1));
        Map<String, Integer> owned = balances.computeIfAbsent(user, k -> new HashMap<>());
        if (owned.getOrDefault(propId, 0) < count) return new Fail(12100002, "balance too low");
        owned.put(propId, owned.get(propId) - count);
        Instance i = new Instance();
        i.instanceId = String.valueOf(ids.incrementAndGet());
        i.propId = propId;
        i.propType = body.optInt("propType");
        i.senderId = user;
        i.channelId = body.optString("channelId");
        i.channelType = body.optInt("channelType");
        i.total = count;
        i.totalAmount = count;
        i.createTime = System.currentTimeMillis();
        instances.put(i.instanceId, i);
        postCard(user, i, body.optString("description"));
        return new JSONObject().put("instanceId", i.instanceId).put("propId", propId).put("propType", i.propType);
    }

    /** The card of a sent prop (golden egg 1013, else gift 1012), stored in the channel and pushed to the app's users. */
    private static void postCard(String user, Instance i, String description) throws Exception {
        int type = i.propType == 1 ? 1013 : 1012;
        String name = propConfig(i.propId, i.propType).optString("name");
        JSONObject card = new JSONObject()
                .put("giftInfo", new JSONObject().put("propId", i.propId).put("instanceId", i.instanceId).put("propType", i.propType))
                .put("contentInfo", new JSONObject().put("content", description.isEmpty() ? name : description))
                .put("imageInfo", new JSONObject().put("gameShareMessage", new JSONObject()
                        .put("iconInfo", new JSONObject().put("iconImageName", i.propId).put("count", i.total).put("claimCount", 0))));
        ZMMessage stored = ChatStore.add(app, ZMMessage.newBuilder().setChannelId(i.channelId).setChannelType(i.channelType)
                .setShowType(type).setSdkType(type).setSenderUserId(user).setSenderInfo(PlatformRoutes.senderInfo(app, user))
                .setContent(description.isEmpty() ? name : description).setSdkTypeParam(card.toString()).setLocalSendTime(i.createTime).build());
        com.minetix.protobuf.NetProtobuf.ZMData push = com.minetix.protobuf.NetProtobuf.ZMData.newBuilder().setModule("chat").setType(8)
                .setAppId(app).setData(com.google.protobuf.Any.pack(stored)).build();
        for (String key : PlatformRoutes.SESSIONS.keySet()) {
            if (key.startsWith(app + "/")) PlatformRoutes.push(app, key.substring(app.length() + 1), push);
        }
    }

    /** An instance sent through prop/send, or one named by a card message (one share per instance). */
    private static Instance instance(String instanceId) {
        return instances.computeIfAbsent(instanceId, id -> {
            Instance i = new Instance();
            i.instanceId = id;
            i.total = 1;
            i.totalAmount = 1;
            i.createTime = System.currentTimeMillis();
            return i;
        });
    }

    private static JSONObject detail(Instance i, String user, int status) throws Exception {
        int received = 0;
        for (int a : i.claims.values()) received += a;
        return new JSONObject().put("total", i.total).put("totalAmount", i.totalAmount).put("receivedAmount", received)
                .put("usedCount", i.claims.size()).put("amount", i.claims.getOrDefault(user, 0)).put("status", status)
                .put("propConfig", propConfig(i.propId, i.propType));
    }

    private static JSONArray records(Instance i) throws Exception {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> e : i.claims.entrySet()) {
            list.put(new JSONObject().put("receiverId", e.getKey()).put("amount", e.getValue()).put("createTime", i.createTime));
        }
        return list;
    }

    /** Claims one share: 1 claimed now, 4 claimed before, 2 none left, 3 expired (expireTime of the card). */
    private static Object receive(String user, JSONObject body) throws Exception {
        Instance i = instance(body.optString("instanceId"));
        ZMMessage card = message(user, body.optLong("msgId"));
        if (i.propId == null && card != null) { // an instance named by a card: its prop is the card's
            i.propId = giftInfo(card).optString("propId");
            i.propType = giftInfo(card).optInt("propType");
            i.total = i.totalAmount = Math.max(1, iconInfo(card).optInt("count", 1));
        }
        long expire = card == null ? 0 : giftInfo(card).optLong("expireTime");
        int status;
        if (i.claims.containsKey(user)) status = 4;
        else if (expire > 0 && expire < System.currentTimeMillis()) status = 3;
        else if (i.claims.size() >= i.total) status = 2;
        else {
            int share = i.totalAmount / i.total + (i.claims.size() == i.total - 1 ? i.totalAmount % i.total : 0);
            i.claims.put(user, share);
            balances.computeIfAbsent(user, k -> new HashMap<>()).merge(i.propId == null ? "" : i.propId, share, Integer::sum);
            status = 1;
        }
        return detail(i, user, status);
    }

    private static JSONObject giftInfo(ZMMessage card) {
        return part(card, "giftInfo");
    }

    /** imageInfo.gameShareMessage.iconInfo of a card: count = shares, claimCount = shares claimed. */
    private static JSONObject iconInfo(ZMMessage card) {
        JSONObject share = part(card, "imageInfo").optJSONObject("gameShareMessage");
        JSONObject info = share == null ? null : share.optJSONObject("iconInfo");
        return info == null ? new JSONObject() : info;
    }

    private static JSONObject part(ZMMessage card, String name) {
        try {
            JSONObject info = new JSONObject(card.getSdkTypeParam()).optJSONObject(name);
            return info == null ? new JSONObject() : info;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** The red-packet cards in the caller's channels, newest first: status 1 when the caller claimed it, else 0. */
    @SuppressWarnings("unchecked")
    private static Object redEnvelopes(String user, JSONObject body) throws Exception {
        List<ZMMessage> cards = new ArrayList<>();
        for (Object[] c : channelsOf(user)) {
            for (ZMMessage m : (List<ZMMessage>) c[2]) {
                if (m.getShowType() == SHOW_TYPE_RED_PACKET && m.getServerTime() > body.optLong("previousSyncTime")) cards.add(m);
            }
        }
        cards.sort((a, b) -> Long.compare(b.getServerTime(), a.getServerTime()));
        JSONArray list = new JSONArray();
        for (ZMMessage m : cards.subList(0, Math.min(cards.size(), Math.max(1, body.optInt("limit", 100))))) {
            Instance i = instances.get(giftInfo(m).optString("instanceId"));
            boolean claimed = i != null && i.claims.containsKey(user);
            JSONObject msg = json(m);
            if (i != null) { // the card as it stands: how many shares are claimed
                JSONObject param = new JSONObject(m.getSdkTypeParam());
                JSONObject share = param.optJSONObject("imageInfo") == null ? null : param.getJSONObject("imageInfo").optJSONObject("gameShareMessage");
                if (share != null && share.optJSONObject("iconInfo") != null) share.getJSONObject("iconInfo").put("claimCount", i.claims.size());
                msg.put("sdkTypeParam", param.toString());
            }
            list.put(new JSONObject().put("message", msg.toString()).put("status", claimed ? 1 : 0).put("createTime", m.getServerTime()));
        }
        return new JSONObject().put("list", list);
    }
}
