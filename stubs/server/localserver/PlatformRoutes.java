// Platform routes of the local server stand-in (see LocalServer): remote config, users, alliances,
// translation stand-in (no real translation: the text comes back marked with the target language),
// uploads, resource packs under /cdn/, and the "MMS" websocket gateway. In-memory state only.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.minetix.protobuf.ChatProtobuf.ZMBasicUserInfo;
import com.minetix.protobuf.ChatProtobuf.ZMMessage;
import com.minetix.protobuf.NetProtobuf.ZMData;
import com.minetix.protobuf.NetProtobuf.ZMOtherLogin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

public final class PlatformRoutes {
    private static final Gson GSON = new Gson();
    /** appId -> the REST secret handed out in the config (commondata/chat/community/pictureupload.serverApiSecret). */
    static final Map<String, String> SECRETS = new ConcurrentHashMap<>();
    /** appId/userId -> user (the fields of the client's UserInfo). */
    static final Map<String, JsonObject> USERS = new ConcurrentHashMap<>();
    /** appId/allianceId -> alliance {allianceId, leaderUid}. */
    static final Map<String, JsonObject> ALLIANCES = new ConcurrentHashMap<>();
    /** appId/allianceId -> "<gameEventType>_<gameEventId>" -> event. */
    static final Map<String, Map<String, JsonObject>> EVENTS = new ConcurrentHashMap<>();
    /** Extra config keys per section, e.g. put by other route classes: section -> key -> value. */
    static final Map<String, Map<String, Object>> EXTRA_CONFIG = new ConcurrentHashMap<>();
    /** Files served under /cdn/ (uploads and packs). */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    /** Language pack texts: language -> key=value lines; packed as ECK_Common_Data_<lang>.txt. */
    static final Map<String, String> LANGUAGE_PACK = new TreeMap<>();
    private static int languagePackVersion;
    private static final Map<String, List<byte[]>> CHUNKS = new ConcurrentHashMap<>();
    /** appId/userId -> the open gateway session. */
    static final Map<String, WebSocket> SESSIONS = new ConcurrentHashMap<>();

    public static void register(LocalServer server) {
        server.route("/v2/configuration/client/get", (req, path) -> config(req));
        server.route("/v2/common/user/", PlatformRoutes::user);
        server.route("/v2/common/alliance/", PlatformRoutes::alliance);
        server.route("/translate/google", (req, path) -> translate(req));
        server.route("/v2/common/assets/upload", PlatformRoutes::upload);
        server.route("/cdn/", (req, path) -> {
            byte[] file = FILES.get(path.substring(5));
            MockResponse found = file == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(file));
            // a song (RoomRoutes.cdnTone: 8000 bytes a second) streams at its own rate, so it lasts its thirty seconds even
            // where the audio output takes all it is given at once (Robolectric's AudioTrack counts each byte written as played)
            return path.startsWith("/cdn/songs/") ? found.throttleBody(800, 100, java.util.concurrent.TimeUnit.MILLISECONDS) : found;
        });
        server.route("/v2/gateway/ws", (req, path) -> gateway(req));
    }

    // ---- state that tests and the driver set ----

    /** Puts (or merges into) a user: fields as in the client's UserInfo. */
    public static void putUser(String appId, String userId, Map<String, Object> fields) {
        JsonObject u = user(appId, userId, null);
        u.asMap().putAll(GSON.toJsonTree(fields).getAsJsonObject().asMap());
        u.addProperty("lastUpdateTime", System.currentTimeMillis());
    }

    public static void putAlliance(String appId, String allianceId, String leaderUid) {
        JsonObject a = new JsonObject();
        a.addProperty("allianceId", allianceId);
        a.addProperty("leaderUid", leaderUid);
        ALLIANCES.put(appId + "/" + allianceId, a);
    }

    /** Adds a game event of an alliance (e.g. a gather) with its members. */
    public static void putEvent(String appId, String allianceId, int type, String eventId, int total, long endTime, String... members) {
        JsonObject e = new JsonObject();
        e.addProperty("gameEventType", type);
        e.addProperty("gameEventId", eventId);
        e.addProperty("total", total);
        e.addProperty("status", endTime > System.currentTimeMillis() ? 1 : 0);
        e.addProperty("endTime", endTime);
        e.add("members", GSON.toJsonTree(members));
        EVENTS.computeIfAbsent(appId + "/" + allianceId, k -> new ConcurrentHashMap<>()).put(type + "_" + eventId, e);
    }

    /** Replaces the key=value lines of one language; the pack's version goes up by one. */
    public static synchronized void putLanguage(String language, String lines) {
        LANGUAGE_PACK.put(language, lines);
        languagePackVersion++;
    }

    public static void putConfig(String section, String key, Object value) {
        EXTRA_CONFIG.computeIfAbsent(section, k -> new ConcurrentHashMap<>()).put(key, value);
    }

    /** Pushes a frame to the user's open gateway session; false when the user is not connected. */
    public static boolean push(String appId, String userId, ZMData frame) {
        WebSocket ws = SESSIONS.get(appId + "/" + userId);
        return ws != null && ws.send(ByteString.of(frame.toByteArray()));
    }

    /** Drops the user's gateway link as a network failure would: the socket closes without a close frame. */
    public static void dropSession(String appId, String userId) throws Exception {
        WebSocket ws = SESSIONS.remove(appId + "/" + userId);
        if (ws == null) return;
        java.lang.reflect.Field streams = ws.getClass().getDeclaredField("streams");
        streams.setAccessible(true);
        ((okhttp3.internal.ws.RealWebSocket.Streams) streams.get(ws)).getSink().close();
    }

    /** Gives the app a new REST secret (clients get it with their next config); returns it. */
    public static String rotateSecret(String appId) {
        String secret = UUID.randomUUID().toString().replace("-", "");
        SECRETS.put(appId, secret);
        return secret;
    }

    public static boolean isOnline(String appId, String userId) {
        return SESSIONS.containsKey(appId + "/" + userId);
    }

    // ---- helpers ----

    static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The login sign of the config request and the gateway: md5(md5(appId + userId) + time). */
    static String loginSign(String appId, String userId, String time) {
        return md5(md5(appId + userId) + time);
    }

    /** The REST sign (SignInfo): md5(md5(appId + userId + secret) + time). */
    static String restSign(String appId, String userId, String secret, String time) {
        return md5(md5(appId + userId + secret) + time);
    }

    static MockResponse ok(Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 1);
        r.addProperty("message", "ok");
        r.add("data", GSON.toJsonTree(data));
        return LocalServer.json(r.toString());
    }

    static MockResponse fail(int code, String message) {
        return LocalServer.json("{\"code\":" + code + ",\"message\":" + GSON.toJson(message) + "}");
    }

    /** The caller's app and user, from the CommonHeaderParamsInterceptor headers. */
    static String[] caller(RecordedRequest req) {
        return new String[]{req.getHeader("appId"), req.getHeader("userId")};
    }

    /** Null when the request carries the app's REST sign, else the failure to answer. */
    static MockResponse checkRestSign(RecordedRequest req) {
        String appId = req.getHeader("appId");
        String secret = appId == null ? null : SECRETS.get(appId);
        String t = req.getRequestUrl().queryParameter("t");
        if (secret == null || t == null || !restSign(appId, req.getHeader("userId"), secret, t).equals(req.getRequestUrl().queryParameter("s"))) {
            return fail(401, "bad sign");
        }
        return null;
    }

    static JsonObject body(RecordedRequest req) {
        String text = req.getBody().clone().readUtf8();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    static JsonObject user(String appId, String userId, Integer serverId) {
        return USERS.computeIfAbsent(appId + "/" + userId, k -> {
            JsonObject u = new JsonObject();
            u.addProperty("appId", appId);
            u.addProperty("userId", userId);
            u.addProperty("userName", userId);
            u.addProperty("serverId", serverId == null ? 0 : serverId);
            u.addProperty("allianceShortName", ""); // in no alliance: putUser sets a member's alliance and its short name
            u.addProperty("lastUpdateTime", System.currentTimeMillis());
            return u;
        });
    }

    /** The sender info a stored message carries: the server's record of the user (name, avatar, the record's update time). */
    static ZMBasicUserInfo senderInfo(String appId, String userId) {
        JsonObject u = user(appId, userId, null);
        ZMBasicUserInfo.Builder info = ZMBasicUserInfo.newBuilder().setUserId(userId).setUpdateTime(u.get("lastUpdateTime").getAsLong());
        if (u.has("userName")) info.setUserName(u.get("userName").getAsString());
        if (u.has("userAvatar")) info.setUserAvatar(u.get("userAvatar").getAsString());
        if (u.has("headPicName")) info.setHeadPicName(u.get("headPicName").getAsString());
        return info.build();
    }

    static String base(RecordedRequest req) {
        return "http://" + req.getHeader("Host"); // as the client addressed this server
    }

    // ---- routes ----

    /** Remote config: checks the login sign, creates the user, answers the modules the client lists. */
    static MockResponse config(RecordedRequest req) {
        String t = req.getRequestUrl().queryParameter("t");
        String a = req.getRequestUrl().queryParameter("a");
        String u = req.getRequestUrl().queryParameter("u");
        if (a == null || u == null || t == null || !loginSign(a, u, t).equals(req.getRequestUrl().queryParameter("s"))) {
            return fail(401, "bad sign");
        }
        JsonObject param = body(req);
        String secret = SECRETS.computeIfAbsent(a, k -> UUID.randomUUID().toString().replace("-", ""));
        JsonObject user = user(a, u, Integer.valueOf(req.getRequestUrl().queryParameter("server_id")));
        JsonObject device = param.getAsJsonObject("deviceInfo");
        if (!user.has("userLanguage") && device != null && device.has("language")) {
            user.addProperty("userLanguage", device.get("language").getAsString().split("-")[0]);
        }
        String base = base(req);
        Map<String, Object> data = new LinkedHashMap<>();
        List<String> modules = new ArrayList<>();
        if (param.has("modules")) param.getAsJsonArray("modules").forEach(m -> modules.add(m.getAsString()));
        for (String module : modules) {
            Map<String, Object> section = new LinkedHashMap<>();
            if (!module.equals("mail")) {
                section.put("serverApiUrl", base);
                section.put("serverApiSecret", secret);
            }
            if (module.equals("commondata")) {
                section.put("webSocketUrl", base.replace("http", "ws") + "/v2/gateway/ws");
                section.put("heartbeatInterval", 30000);
                section.put("establishWebsocketConnect", true);
                synchronized (PlatformRoutes.class) {
                    if (!LANGUAGE_PACK.isEmpty()) {
                        byte[] zip = languageZip();
                        String md5 = md5Hex(zip);
                        FILES.put("packs/common_language_" + md5 + ".zip", zip);
                        section.put("localizationResourceUrl", base + "/cdn/packs/common_language_" + md5 + ".zip");
                        section.put("localizationResourceMd5", md5);
                        section.put("localizationResourceVersion", String.valueOf(languagePackVersion));
                    }
                }
            }
            if (module.equals("mail")) {
                JsonObject mailSdk = param.getAsJsonObject("mailSdkData");
                section.put("mailVersion", mailSdk == null ? null : mailSdk.get("unityVersion"));
                section.put("serverApiUrl", base);
            }
            Map<String, Object> extra = EXTRA_CONFIG.get(module);
            if (extra != null) section.putAll(extra);
            data.put(module, section);
        }
        data.put("userInfo", user);
        return ok(data);
    }

    static synchronized byte[] languageZip() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                for (Map.Entry<String, String> e : LANGUAGE_PACK.entrySet()) {
                    zip.putNextEntry(new ZipEntry("ECK_Common_Data_" + e.getKey() + ".txt"));
                    zip.write(e.getValue().getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5Hex(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static MockResponse user(RecordedRequest req, String path) {
        MockResponse bad = checkRestSign(req);
        if (bad != null) return bad;
        String appId = caller(req)[0];
        JsonObject body = body(req);
        switch (path) {
            case "/v2/common/user/detail_info_list_get": {
                Map<String, JsonObject> found = new LinkedHashMap<>();
                for (JsonElement id : ids(body)) {
                    JsonObject u = USERS.get(appId + "/" + id.getAsString());
                    if (u != null) found.put(id.getAsString(), u);
                }
                return ok(found);
            }
            case "/v2/common/user/destroyed_list": {
                long since = body.has("previousSyncTime") ? body.get("previousSyncTime").getAsLong() : 0;
                Map<String, Integer> changed = new LinkedHashMap<>();
                for (JsonObject u : USERS.values()) {
                    if (appId.equals(u.get("appId").getAsString()) && u.get("lastUpdateTime").getAsLong() > since) {
                        changed.put(u.get("userId").getAsString(), u.has("destroyed") ? u.get("destroyed").getAsInt() : 0);
                    }
                }
                JsonObject r = new JsonObject();
                r.addProperty("currentSyncTime", System.currentTimeMillis());
                r.add("userList", GSON.toJsonTree(changed));
                System.out.println("[server] destroyed_list since " + since + " for " + caller(req)[1] + ": " + changed);
                return ok(r);
            }
            case "/v2/common/user/online_list_get": {
                JsonArray list = new JsonArray();
                for (JsonElement id : ids(body)) {
                    JsonObject s = new JsonObject();
                    s.addProperty("userId", id.getAsString());
                    s.addProperty("status", isOnline(appId, id.getAsString()) ? 1 : 0);
                    JsonObject u = USERS.get(appId + "/" + id.getAsString());
                    s.addProperty("lastOnlineTime", u != null && u.has("lastOnlineTime") ? u.get("lastOnlineTime").getAsLong() : 0);
                    list.add(s);
                }
                System.out.println("[server] online_list_get for " + caller(req)[1] + ": " + list);
                return ok(list);
            }
            default:
                return fail(404, "no route " + path);
        }
    }

    static JsonArray ids(JsonObject body) {
        for (String key : new String[]{"userIdList", "userIds", "uidList"}) {
            if (body.has(key)) return body.getAsJsonArray(key);
        }
        return new JsonArray();
    }

    static MockResponse alliance(RecordedRequest req, String path) {
        MockResponse bad = checkRestSign(req);
        if (bad != null) return bad;
        String[] who = caller(req);
        JsonObject u = USERS.get(who[0] + "/" + who[1]);
        String allianceId = u != null && u.has("allianceId") ? u.get("allianceId").getAsString() : null;
        if (path.endsWith("/info_get")) {
            JsonObject a = allianceId == null ? null : ALLIANCES.get(who[0] + "/" + allianceId);
            return a == null ? fail(404, "no alliance") : ok(a);
        }
        if (path.endsWith("/event_list_get")) {
            Map<String, JsonObject> events = allianceId == null ? null : EVENTS.get(who[0] + "/" + allianceId);
            return ok(events == null ? new LinkedHashMap<>() : events);
        }
        return fail(404, "no route " + path);
    }

    /** Stand-in: no translation service here; each text comes back marked with the target language. */
    static MockResponse translate(RecordedRequest req) {
        MockResponse bad = checkRestSign(req);
        if (bad != null) return bad;
        JsonObject body = body(req);
        String target = body.has("targetLanguage") ? body.get("targetLanguage").getAsString() : "en";
        JsonArray out = new JsonArray();
        if (body.has("texts")) {
            for (JsonElement text : body.getAsJsonArray("texts")) {
                JsonObject d = new JsonObject();
                d.addProperty("source", "und");
                // Unlike a real translation service, which gives back each text in the target
                // language along with the source language it detected, this stub leaves the text
                // untranslated and only prefixes the target language, with "und" as the source:
                // target "de" and text "hello" give "[de] hello".
                d.addProperty("text", "[" + target + "] " + text.getAsString());
                out.add(d);
            }
        }
        return ok(out);
    }

    /** Multipart uploads: whole files (upload, upload_image) and chunks (upload_large_file[_check]). */
    static MockResponse upload(RecordedRequest req, String path) throws Exception {
        // the game SDK's log upload shares the path: no appId header, query a/t/s
        if (req.getHeader("appId") == null && req.getRequestUrl().queryParameter("a") != null) return SdkServiceRoutes.upload(req);
        MockResponse bad = checkRestSign(req);
        if (bad != null) return bad;
        if (path.endsWith("/upload_large_file_check")) {
            String hash = req.getBody().clone().readUtf8().replaceAll(".*fileHash=([0-9a-fA-F]+).*", "$1");
            return FILES.containsKey("files/" + hash) ? ok(new JsonObject()) : fail(404, "not uploaded");
        }
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] file = null;
        String fileName = null;
        MediaType type = MediaType.get(req.getHeader("Content-Type"));
        try (MultipartReader reader = new MultipartReader(req.getBody().clone(), type.parameter("boundary"))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = disposition.replaceAll(".*name=\"([^\"]*)\".*", "$1");
                byte[] bytes = part.body().readByteArray();
                if (disposition.contains("filename=")) {
                    file = bytes;
                    fileName = disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1");
                } else {
                    fields.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
        if (file == null) return fail(400, "no file");
        if (path.endsWith("/upload_large_file")) {
            String hash = fields.get("fileHash");
            int total = Integer.parseInt(fields.get("totalChunks"));
            int index = Integer.parseInt(fields.get("chunkIndex"));
            List<byte[]> chunks = CHUNKS.computeIfAbsent(hash, k -> new ArrayList<>());
            synchronized (chunks) {
                if (index != chunks.size()) return fail(409, "expected chunk " + chunks.size());
                chunks.add(file);
                if (chunks.size() == total) {
                    ByteArrayOutputStream all = new ByteArrayOutputStream();
                    for (byte[] c : chunks) all.write(c);
                    if (!md5Hex(all.toByteArray()).equalsIgnoreCase(hash)) {
                        CHUNKS.remove(hash);
                        return fail(422, "md5 mismatch");
                    }
                    FILES.put("files/" + hash, all.toByteArray());
                    CHUNKS.remove(hash);
                    System.out.println("[server] upload_large_file " + fileName + " (" + all.size() + " bytes) " + fields);
                }
            }
            return ok(new JsonObject());
        }
        String name = "files/" + md5Hex(file) + "/" + fileName;
        FILES.put(name, file);
        String url = base(req) + "/cdn/" + name;
        JsonObject r = new JsonObject();
        r.addProperty("url", url);
        r.addProperty("filename", fileName);
        r.addProperty("extra", GSON.toJson(fields));
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(file));
        if (image != null) {
            JsonObject info = new JsonObject();
            info.addProperty("url", url);
            info.addProperty("width", image.getWidth());
            info.addProperty("height", image.getHeight());
            r.add("original", info);
            r.add("thumbnail", info);
        }
        return ok(r);
    }

    /** Websocket login: headers app-id, user-id, sign-time and the login sign. A second login of the same user kicks the first. */
    static MockResponse gateway(RecordedRequest req) {
        String appId = req.getHeader("app-id");
        String userId = req.getHeader("user-id");
        String time = req.getHeader("sign-time");
        if (appId == null || userId == null || time == null || !loginSign(appId, userId, time).equals(req.getHeader("sign"))) {
            return new MockResponse().setResponseCode(401);
        }
        String key = appId + "/" + userId;
        ZMOtherLogin other = ZMOtherLogin.newBuilder().setPlatform(String.valueOf(req.getHeader("platform")))
                .setDeviceName(String.valueOf(req.getHeader("device-name"))).setDeviceType(String.valueOf(req.getHeader("device-type")))
                .setLoginTime(System.currentTimeMillis()).build();
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                WebSocket old = SESSIONS.put(key, webSocket);
                if (old != null) {
                    old.send(ByteString.of(ZMData.newBuilder().setType(2).setAppId(appId).setData(Any.pack(other)).build().toByteArray()));
                    old.close(1000, "other login");
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                try {
                    webSocket.send(ByteString.of(reply(appId, userId, ZMData.parseFrom(bytes.toByteArray())).toByteArray()));
                } catch (Exception e) {
                    webSocket.close(1003, String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                webSocket.send(text); // text heartbeat: echoed
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                SESSIONS.remove(key, webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                SESSIONS.remove(key, webSocket);
            }
        });
    }

    /**
     * The reply to one client frame (same requestId). A chat message (type 8) is stored in ChatStore with its sender's record,
     * answered with its stored form and pushed to the other connected users of the app (a private one, type 1, only to the
     * user it was written to); a room message (13) likewise.
     */
    static ZMData reply(String appId, String userId, ZMData in) throws Exception {
        ZMData.Builder out = in.toBuilder();
        if (in.getType() == 8 && in.getData().is(ZMMessage.class)) {
            ZMMessage stored = ChatStore.add(appId, in.getData().unpack(ZMMessage.class).toBuilder().setSenderUserId(userId)
                    .setSenderInfo(senderInfo(appId, userId)).build());
            out.setData(Any.pack(stored));
            ChatRoutes.announce(appId, stored); // the channel's info (chat command 6) first, as each user names the channel
            ZMData push = ZMData.newBuilder().setModule(in.getModule()).setType(8).setAppId(appId).setData(Any.pack(stored)).build();
            for (Map.Entry<String, WebSocket> s : SESSIONS.entrySet()) {
                ZMMessage seen = ChatRoutes.asSeenBy(s.getKey().substring(s.getKey().indexOf('/') + 1), stored);
                if (s.getKey().startsWith(appId + "/") && !s.getKey().equals(appId + "/" + userId) && seen != null) {
                    s.getValue().send(ByteString.of(push.toBuilder().setData(Any.pack(seen)).build().toByteArray()));
                }
            }
        }
        if (in.getType() == 13 && in.getData().is(ZMMessage.class)) { // a voice room's message: stored, and pushed to the room's members
            ZMMessage stored = ChatStore.add(appId, in.getData().unpack(ZMMessage.class).toBuilder().setSenderUserId(userId)
                    .setSenderInfo(senderInfo(appId, userId)).build());
            out.setData(Any.pack(stored));
            RoomRoutes.pushMessage(appId, userId, in.getModule(), stored);
        }
        return out.build();
    }
}
