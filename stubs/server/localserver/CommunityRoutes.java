// Routes of the local server stand-in (see LocalServer): the community REST paths, answered from in-memory communities,
// posts, comments, votes and urgent marks; changes of the pinned post are pushed to the app's open gateway sessions (command 20;
// a comment's new count not to its writer),
// changes of a community too (command 19); a new post's card goes from its author to the community's chat channel.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.Any;
import com.minetix.protobuf.NetProtobuf.ZMCommandInfo;
import com.minetix.protobuf.NetProtobuf.ZMData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class CommunityRoutes {
    /** Urgent marks a user may make per hour and per day, and the wait between two marks (seconds). */
    static final int URGENT_HOUR_LIMIT = 2, URGENT_DAY_LIMIT = 5, URGENT_COOLDOWN = 60;
    static final int PAGE = 20;
    /** appId -> communities; communityId -> posts (insertion order); postId -> comments. */
    static final Map<String, List<JsonObject>> COMMUNITIES = new ConcurrentHashMap<>();
    static final Map<String, List<JsonObject>> POSTS = new ConcurrentHashMap<>();
    static final Map<String, List<JsonObject>> COMMENTS = new ConcurrentHashMap<>();
    /** appId/userId/communityId -> times (ms) of the user's urgent marks. */
    static final Map<String, List<Long>> URGENT = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(1000);

    static void register(LocalServer server) {
        server.route("/v2/community/", CommunityRoutes::handle);
        // The community section of the client config: vote switches (1 multi, 2 anonymous, 3 R4/R5 only, 4 duration) and durations (s).
        Map<String, Object> vote = new java.util.LinkedHashMap<>();
        vote.put("options", List.of(1, 2, 3, 4));
        vote.put("duration", List.of(Map.of("dialogId", "zmxt_community_18", "duration", 86400),
                Map.of("dialogId", "zmxt_community_19", "duration", 259200), Map.of("dialogId", "zmxt_community_20", "duration", 604800)));
        Map<String, Object> community = PlatformRoutes.EXTRA_CONFIG.computeIfAbsent("community", k -> new ConcurrentHashMap<>());
        community.putIfAbsent("allianceVote", vote);
        // Names in comment and voter lists: the user name as plain text (show type 0).
        for (String k : new String[]{"commentListShowSenderKey", "commentListShowSelfInfoKey", "userListShowSelfInfoKey"}) {
            community.putIfAbsent(k, Map.of("default", List.of("userName")));
        }
        for (String k : new String[]{"commentListPlayerInfoShowStyle", "userListPlayerInfoShowStyle"}) {
            community.putIfAbsent(k, Map.of("userName", Map.of("showType", 0, "fontSize", 12)));
        }
    }

    /** Adds a community (type and send rights) to the app, replacing one of the same type. */
    public static JsonObject putCommunity(String appId, String communityId, int communityType, boolean sendPost, boolean sendVote) {
        JsonObject c = new JsonObject();
        c.addProperty("communityId", communityId);
        c.addProperty("communityType", communityType);
        c.addProperty("appId", appId);
        c.addProperty("status", 0);
        JsonObject p = new JsonObject();
        p.addProperty("sendPostStatus", sendPost ? 1 : 0);
        p.addProperty("sendVoteStatus", sendVote ? 1 : 0);
        c.add("permissions", p);
        List<JsonObject> list = COMMUNITIES.computeIfAbsent(appId, k -> new ArrayList<>());
        synchronized (list) {
            list.removeIf(o -> o.get("communityType").getAsInt() == communityType);
            list.add(c);
        }
        return c;
    }

    /**
     * Publishes for the driver and tests: JSON with "permissions" or "status" changes the app's community of its
     * communityType (pushed as command 19); any other JSON is USER's new post (any postType, e.g. 1004, a gather card
     * with its card in "sdkTypeParam"), pushed like any.
     */
    public static synchronized String publish(String appId, String userId, JsonObject json) {
        int type = json.has("communityType") ? json.get("communityType").getAsInt() : 1;
        if (!COMMUNITIES.containsKey(appId)) putCommunity(appId, "community-" + appId + "-1", 1, true, true);
        JsonObject c = COMMUNITIES.get(appId).stream().filter(o -> o.get("communityType").getAsInt() == type).findFirst().orElseThrow();
        if (json.has("permissions") || json.has("status")) {
            JsonObject p = json.has("permissions") ? json.getAsJsonObject("permissions") : c.getAsJsonObject("permissions");
            c = putCommunity(appId, str(c, "communityId"), type, p.get("sendPostStatus").getAsInt() == 1, p.get("sendVoteStatus").getAsInt() == 1);
            if (json.has("status")) c.addProperty("status", json.get("status").getAsInt());
            pushCommunity(appId, c);
            return "community " + str(c, "communityId") + " changed";
        }
        JsonObject body = json.deepCopy();
        body.addProperty("communityType", type);
        if (!body.has("postType")) body.addProperty("postType", 1);
        if (body.has("sdkTypeParam") && body.get("sdkTypeParam").isJsonObject()) body.addProperty("sdkTypeParam", body.get("sdkTypeParam").toString());
        JsonObject p = create(appId, userId, str(c, "communityId"), body, POSTS.computeIfAbsent(str(c, "communityId"), k -> new ArrayList<>()));
        return "post " + str(p, "postId") + " of type " + p.get("postType");
    }

    /** Command 19 (community changed) to every open gateway session of the app. */
    static void pushCommunity(String appId, JsonObject community) {
        for (String key : PlatformRoutes.SESSIONS.keySet()) {
            if (!key.startsWith(appId + "/")) continue;
            ZMData frame = ZMData.newBuilder().setModule("community").setType(3).setAppId(appId)
                    .setData(Any.pack(ZMCommandInfo.newBuilder().setType(19).setParam(community.toString()).build())).build();
            PlatformRoutes.push(appId, key.substring(appId.length() + 1), frame);
        }
    }

    /** Opens, in the chat store, the channel of each community sub tab (module type 2) of the chat tab config, as the server lists a community's channel. */
    static void openChannels(String appId) {
        Object tabs = PlatformRoutes.EXTRA_CONFIG.getOrDefault("chat", Map.of()).get("subTabV1");
        if (tabs == null) return;
        for (JsonElement tab : new com.google.gson.Gson().toJsonTree(tabs).getAsJsonArray()) {
            JsonObject t = tab.getAsJsonObject();
            if (!t.has("communityType") || !t.has("includeSubTabs")) continue;
            for (JsonElement sub : t.getAsJsonArray("includeSubTabs")) {
                JsonObject s = sub.getAsJsonObject();
                int type = channelType(s); // a special channel (not private 1 or group 2)
                if (s.has("relativeModuleType") && s.get("relativeModuleType").getAsInt() == 2 && type > 2) {
                    ChatStore.openChannel(appId, type, "community-" + appId + "-" + t.get("communityType").getAsInt());
                }
            }
        }
    }

    /** A member's new text post in the app's community of that type, as if posted from another device (pushed like any). */
    public static synchronized JsonObject post(String appId, String userId, int communityType, String content) {
        JsonObject c = COMMUNITIES.get(appId).stream().filter(o -> o.get("communityType").getAsInt() == communityType).findFirst().orElseThrow();
        JsonObject body = new JsonObject();
        body.addProperty("communityType", communityType);
        body.addProperty("content", content);
        body.addProperty("postType", 1);
        return create(appId, userId, str(c, "communityId"), body, POSTS.computeIfAbsent(str(c, "communityId"), k -> new ArrayList<>()));
    }

    static synchronized MockResponse handle(RecordedRequest req, String path) throws Exception {
        MockResponse bad = PlatformRoutes.checkRestSign(req);
        if (bad != null) return bad;
        String[] who = PlatformRoutes.caller(req);
        String appId = who[0], userId = who[1];
        JsonObject body = PlatformRoutes.body(req);
        if (path.equals("/v2/community/list")) {
            if (!COMMUNITIES.containsKey(appId)) putCommunity(appId, "community-" + appId + "-1", 1, true, true);
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            COMMUNITIES.get(appId).forEach(list::add);
            data.add("list", list);
            return PlatformRoutes.ok(data);
        }
        String communityId = str(body, "communityId");
        List<JsonObject> posts = POSTS.computeIfAbsent(String.valueOf(communityId), k -> new ArrayList<>());
        JsonObject post = find(posts, "postId", str(body, "postId"));
        switch (path) {
            case "/v2/community/post/list":
                return PlatformRoutes.ok(page(postList(posts, body, userId), "postId", str(body, "startPostId"),
                        body.has("limit") ? body.get("limit").getAsInt() : PAGE));
            case "/v2/community/post/detail":
                return post == null ? PlatformRoutes.fail(404, "no post") : PlatformRoutes.ok(view(post, userId));
            case "/v2/community/post/info_update":
                return PlatformRoutes.ok(view(create(appId, userId, communityId, body, posts), userId));
            case "/v2/community/post/upvote":
            case "/v2/community/post/oppose": {
                if (post == null) return PlatformRoutes.fail(404, "no post");
                String key = path.endsWith("upvote") ? "upvoters" : "opposers";
                JsonArray set = post.getAsJsonArray(key);
                set.remove(new com.google.gson.JsonPrimitive(userId));
                if (body.has("status") && body.get("status").getAsInt() == 1) set.add(userId);
                return changed(appId, post, userId);
            }
            case "/v2/community/post/delete":
                if (post == null) return PlatformRoutes.fail(404, "no post");
                if (!userId.equals(str(post, "userId"))) return PlatformRoutes.fail(403, "not the author");
                post.addProperty("status", 2);
                return changed(appId, post, userId);
            case "/v2/community/post/urgent_limit":
                return PlatformRoutes.ok(urgentLimit(appId, userId, communityId, System.currentTimeMillis()));
            case "/v2/community/post/urgent": {
                if (post == null) return PlatformRoutes.fail(404, "no post");
                long now = System.currentTimeMillis();
                JsonObject limit = urgentLimit(appId, userId, communityId, now);
                if (limit.get("remainingTime").getAsInt() <= 0) return PlatformRoutes.fail(429, "urgent quota used up");
                if (limit.get("nextSendLimit").getAsInt() > 0) return PlatformRoutes.fail(429, "urgent cooldown");
                URGENT.computeIfAbsent(appId + "/" + userId + "/" + communityId, k -> new ArrayList<>()).add(now);
                for (JsonObject p : posts) p.addProperty("suspensionStatus", 0);
                post.addProperty("urgentStatus", 1);
                post.addProperty("suspensionStatus", 1);
                post.addProperty("lastOperator", userId);
                return changed(appId, post, userId);
            }
            case "/v2/community/vote/info_update": {
                if (post == null || !post.has("extra")) return PlatformRoutes.fail(404, "no vote");
                JsonObject vote = post.getAsJsonObject("extra");
                long end = post.get("createdTime").getAsLong() + vote.get("duration").getAsLong() * 1000;
                if (vote.get("duration").getAsLong() > 0 && System.currentTimeMillis() > end) return PlatformRoutes.fail(410, "vote over");
                JsonArray ids = body.getAsJsonArray("ids");
                if (ids == null || ids.isEmpty()) return PlatformRoutes.fail(400, "no option");
                if (ids.size() > 1 && vote.get("isSupportMultipleSelection").getAsInt() != 1) return PlatformRoutes.fail(400, "single choice");
                for (JsonElement o : vote.getAsJsonArray("options")) {
                    JsonArray users = o.getAsJsonObject().getAsJsonArray("userList");
                    for (JsonElement u : users) if (userId.equals(str(u.getAsJsonObject(), "userId"))) return PlatformRoutes.fail(409, "voted");
                }
                for (JsonElement o : vote.getAsJsonArray("options")) {
                    if (!ids.contains(o.getAsJsonObject().get("id"))) continue;
                    JsonObject u = new JsonObject();
                    u.addProperty("userId", userId);
                    u.addProperty("createTime", System.currentTimeMillis());
                    o.getAsJsonObject().getAsJsonArray("userList").add(u);
                }
                vote.addProperty("votedCount", vote.get("votedCount").getAsInt() + 1);
                return changed(appId, post, userId);
            }
            case "/v2/community/comment/list": {
                List<JsonObject> comments = COMMENTS.getOrDefault(str(body, "postId"), new ArrayList<>());
                return PlatformRoutes.ok(page(comments, "commentId", str(body, "startCommentId"),
                        body.has("limit") ? body.get("limit").getAsInt() : PAGE));
            }
            case "/v2/community/comment/info_update": {
                if (post == null || post.get("status").getAsInt() == 2) return PlatformRoutes.fail(404, "no post");
                JsonObject c = new JsonObject();
                c.addProperty("commentId", "cm" + IDS.incrementAndGet());
                for (String k : new String[]{"postId", "communityId", "topId", "replyId", "content"}) {
                    if (body.has(k) && !body.get(k).isJsonNull()) c.add(k, body.get(k));
                }
                c.addProperty("communityType", post.get("communityType").getAsInt());
                c.addProperty("userId", userId);
                JsonObject replied = find(COMMENTS.getOrDefault(str(body, "postId"), new ArrayList<>()), "commentId", str(body, "replyId"));
                if (replied != null) {
                    c.addProperty("quoteReplyUserId", str(replied, "userId"));
                    c.addProperty("replyContent", str(replied, "content"));
                }
                long now = System.currentTimeMillis();
                c.addProperty("createdTime", now);
                c.addProperty("modifiedTime", now);
                c.addProperty("status", 0);
                COMMENTS.computeIfAbsent(str(body, "postId"), k -> new ArrayList<>()).add(c);
                post.addProperty("commentCount", post.get("commentCount").getAsInt() + 1);
                // the writer's client counts its own comment (shown count + 1): the other members are told
                touched(appId, post, userId);
                return PlatformRoutes.ok(c);
            }
            default:
                return new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"message\":\"no route " + path + "\"}");
        }
    }

    static JsonObject urgentLimit(String appId, String userId, String communityId, long now) {
        List<Long> marks = URGENT.getOrDefault(appId + "/" + userId + "/" + communityId, new ArrayList<>());
        long hour = marks.stream().filter(t -> now - t < 3600_000L).count();
        long day = marks.stream().filter(t -> now - t < 86400_000L).count();
        long last = marks.isEmpty() ? 0 : marks.get(marks.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("urgentHourLimit", URGENT_HOUR_LIMIT);
        o.addProperty("urgentDayLimit", URGENT_DAY_LIMIT);
        o.addProperty("remainingTime", Math.max(0, Math.min(URGENT_HOUR_LIMIT - hour, URGENT_DAY_LIMIT - day)));
        o.addProperty("nextSendLimit", Math.max(0, URGENT_COOLDOWN - (now - last) / 1000));
        return o;
    }

    static JsonObject create(String appId, String userId, String communityId, JsonObject body, List<JsonObject> posts) {
        JsonObject p = new JsonObject();
        long now = System.currentTimeMillis();
        p.addProperty("postId", "p" + IDS.incrementAndGet());
        p.addProperty("communityId", communityId);
        p.addProperty("communityType", body.get("communityType").getAsInt());
        p.addProperty("userId", userId);
        for (String k : new String[]{"title", "titleType", "content", "postType", "sdkTypeParam", "gameEventType", "gameEventId"}) if (body.has(k)) p.add(k, body.get(k));
        p.addProperty("contentType", 1);
        p.addProperty("commentCount", 0);
        p.addProperty("createdTime", now);
        p.addProperty("modifiedTime", now);
        p.addProperty("status", 1);
        p.addProperty("urgentStatus", 0);
        p.addProperty("suspensionStatus", 1); // the newest post floats in chat until another one (or an urgent mark) takes its place
        for (JsonObject o : posts) o.addProperty("suspensionStatus", 0);
        p.addProperty("canShowUrgentIcon", true);
        p.add("upvoters", new JsonArray());
        p.add("opposers", new JsonArray());
        if (body.has("extra") && body.get("extra").isJsonObject()) {
            JsonObject vote = body.getAsJsonObject("extra").deepCopy();
            for (JsonElement o : vote.getAsJsonArray("options")) o.getAsJsonObject().add("userList", new JsonArray());
            vote.addProperty("votedCount", 0);
            // the voter cap a server sets when the client gives none: the members of the author's alliance, at least the author
            String alliance = str(PlatformRoutes.user(appId, userId, null), "allianceId");
            if (!vote.has("votersCount")) vote.addProperty("votersCount", Math.max(1, PlatformRoutes.USERS.values().stream()
                    .filter(u -> appId.equals(str(u, "appId")) && alliance != null && alliance.equals(str(u, "allianceId"))).count()));
            p.add("extra", vote);
        }
        posts.add(p);
        push(appId, p, null);
        card(appId, userId, p);
        return p;
    }

    /**
     * Tells the community's members of a new post as the server does in chat: the post's card (system card 1000 of sdkType
     * 1003, whose click opens the post) from its author, in the chat channel of the community's sub tab, with the author's
     * record (the tab's group chat when the post sub tab names no channel); none when the config names no channel for it.
     */
    static void card(String appId, String userId, JsonObject post) {
        int communityType = post.get("communityType").getAsInt();
        Object tabs = PlatformRoutes.EXTRA_CONFIG.getOrDefault("chat", Map.of()).get("subTabV1");
        int channelType = 0, group = 0;
        boolean named = false;
        for (JsonElement tab : tabs == null ? new JsonArray() : new com.google.gson.Gson().toJsonTree(tabs).getAsJsonArray()) {
            JsonObject t = tab.getAsJsonObject();
            if (!t.has("communityType") || t.get("communityType").getAsInt() != communityType || !t.has("includeSubTabs")) continue;
            for (JsonElement sub : t.getAsJsonArray("includeSubTabs")) {
                JsonObject st = sub.getAsJsonObject();
                int type = channelType(st);
                if (st.has("relativeModuleType") && st.get("relativeModuleType").getAsInt() == 2) {
                    if (type > 2) channelType = type;
                    named |= type != 0;
                } else if (type == 2) group = 2; // the tab's own chat: the group channel of the community's members
            }
        }
        if (channelType == 0 && !named) channelType = group; // a post sub tab that names no channel: the card goes to the tab's chat
        if (channelType == 0) return;
        JsonObject click = new JsonObject();
        for (String k : new String[]{"communityId", "communityType", "postId", "postType"}) click.add(k, post.get(k));
        JsonObject content = new JsonObject();
        content.addProperty("content", post.has("content") ? str(post, "content") : "");
        content.addProperty("contentType", 1);
        content.addProperty("canClick", 1);
        content.addProperty("clickParam", click.toString());
        JsonObject param = new JsonObject();
        param.add("contentInfo", content);
        com.minetix.protobuf.ChatProtobuf.ZMMessage stored = ChatStore.add(appId, com.minetix.protobuf.ChatProtobuf.ZMMessage.newBuilder()
                .setChannelType(channelType).setChannelId("community-" + appId + "-" + communityType).setShowType(1000).setSdkType(1003)
                .setSenderUserId(userId).setSenderInfo(PlatformRoutes.senderInfo(appId, userId)).setContent(content.get("content").getAsString())
                .setSdkTypeParam(param.toString()).build());
        ZMData frame = ZMData.newBuilder().setModule("chat").setType(8).setAppId(appId).setData(Any.pack(stored)).build();
        for (String key : PlatformRoutes.SESSIONS.keySet()) {
            if (key.startsWith(appId + "/")) PlatformRoutes.push(appId, key.substring(appId.length() + 1), frame);
        }
    }

    /** Posts of the asked types that are not deleted, the pinned one first, then the newest. */
    static List<JsonObject> postList(List<JsonObject> posts, JsonObject body, String userId) {
        JsonArray types = body.has("postType") && body.get("postType").isJsonArray() ? body.getAsJsonArray("postType") : null;
        List<JsonObject> out = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject p = posts.get(i);
            if (p.get("status").getAsInt() == 2 || (types != null && !types.contains(p.get("postType")))) continue;
            if (p.get("suspensionStatus").getAsInt() == 1) out.add(0, view(p, userId)); else out.add(view(p, userId));
        }
        return out;
    }

    /** Up to limit items after the one with id start (from the first when start is empty). */
    static JsonObject page(List<JsonObject> items, String idKey, String start, int limit) {
        int from = 0;
        if (start != null && !start.isEmpty()) {
            for (int i = 0; i < items.size(); i++) if (start.equals(str(items.get(i), idKey))) from = i + 1;
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < items.size() && list.size() < limit; i++) list.add(items.get(i));
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** The post as the user sees it: counts and the user's own like/dislike state. */
    static JsonObject view(JsonObject p, String userId) {
        JsonObject v = p.deepCopy();
        JsonArray up = v.remove("upvoters").getAsJsonArray(), down = v.remove("opposers").getAsJsonArray();
        v.addProperty("upvoteCount", up.size());
        v.addProperty("opposeCount", down.size());
        v.addProperty("upvoteStatus", up.contains(new com.google.gson.JsonPrimitive(userId)) ? 1 : 0);
        v.addProperty("opposeStatus", down.contains(new com.google.gson.JsonPrimitive(userId)) ? 1 : 0);
        return v;
    }

    static MockResponse changed(String appId, JsonObject post, String userId) {
        touched(appId, post, null);
        return PlatformRoutes.ok(view(post, userId));
    }

    /** A post changed now: a pinned one is pushed to the open sessions but except's. */
    static void touched(String appId, JsonObject post, String except) {
        post.addProperty("modifiedTime", System.currentTimeMillis());
        if (post.get("suspensionStatus").getAsInt() == 1) push(appId, post, except); // the app takes each pushed post as its pinned card
    }

    /** Command 20 (pinned post update) to every open gateway session of the app but except's, each with its user's view of the post. */
    static void push(String appId, JsonObject post, String except) {
        for (String key : PlatformRoutes.SESSIONS.keySet()) {
            if (!key.startsWith(appId + "/") || key.equals(appId + "/" + except)) continue;
            String user = key.substring(appId.length() + 1);
            ZMData frame = ZMData.newBuilder().setModule("community").setType(3).setAppId(appId)
                    .setData(Any.pack(ZMCommandInfo.newBuilder().setType(20).setParam(view(post, user).toString()).build())).build();
            PlatformRoutes.push(appId, user, frame);
        }
    }

    static JsonObject find(List<JsonObject> items, String key, String id) {
        if (id == null) return null;
        for (JsonObject o : items) if (id.equals(str(o, key))) return o;
        return null;
    }

    /** The chat channel type a sub tab of the chat config names; 0 when it names none (no channel). */
    static int channelType(JsonObject subTab) {
        return subTab.has("relativeChatChannelType") ? subTab.get("relativeChatChannelType").getAsInt() : 0;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
