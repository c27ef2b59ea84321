// Voice-room and song routes of the local server stand-in (see LocalServer): RoomApi's /v2/chat/voice_room/*,
// the bare /v2/room and /v2/song/*, answered from in-memory rooms. Seat changes are pushed to the other members
// as MMS room commands (ZMData module "chat", type 3, ZMCommandInfo with the seat as JSON).
package localserver;

import com.google.protobuf.Any;
import com.minetix.protobuf.NetProtobuf.ZMCommandInfo;
import com.minetix.protobuf.NetProtobuf.ZMData;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RoomRoutes {
    /** The error RoomApi callers read as "room does not exist". */
    static final int NO_ROOM = 11300007;
    static final int CHANNEL_TYPE = 100;

    /** A room (tests read and seed these; lock on RoomRoutes.class). */
    public static final class Room {
        public String appId, channelId, name, bgUrl, creator, announcement = "";
        public int seatCount = 9;
        public final Set<String> members = new LinkedHashSet<>();
        /** seat index (1..seatCount-1; 0 is the creator's) -> user; requests hold the seat until answered. */
        public final Map<Integer, String> seated = new HashMap<>(), requests = new HashMap<>();
        public final Set<Integer> closed = new LinkedHashSet<>(), muted = new LinkedHashSet<>();
        public final List<JSONObject> ordered = new ArrayList<>();
    }

    /** "appId/channelId" -> room */
    public static final Map<String, Room> ROOMS = new LinkedHashMap<>();
    /** The songs rooms can order (the media host's library, see register): songId -> OrderSongModel JSON. */
    static final Map<String, JSONObject> SONGS = new LinkedHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(700000);

    interface Handler {
        Object answer(String app, String user, JSONObject body) throws Exception;
    }

    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static void register(LocalServer server) {
        List<String> bgs = new ArrayList<>();
        for (int rgb : new int[]{0x3a6ea5, 0xa5573a}) bgs.add(cdnImage("room/bg-" + Integer.toHexString(rgb) + ".png", rgb));
        PlatformRoutes.putConfig("chat", "audioRoomBgImages", bgs);
        try { // the media host's library: two short tones
            putSong("s1", "Morning tone", cdnTone("songs/s1.wav", 440), 30000);
            putSong("s2", "Evening tone", cdnTone("songs/s2.wav", 330), 30000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        on(server, "/v2/chat/voice_room/", RoomRoutes::voiceRoom);
        on(server, "/v2/room", RoomRoutes::room);
        on(server, "/v2/song/", RoomRoutes::song);
    }

    public static void putSong(String songId, String name, String url, long songTime) throws Exception {
        synchronized (RoomRoutes.class) {
            SONGS.put(songId, new JSONObject().put("songId", songId).put("songName", name).put("songUrl", url).put("songTime", songTime));
        }
    }

    /** A solid-colour PNG served under /cdn/; returns its URL. */
    static String cdnImage(String name, int rgb) {
        try {
            BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            PlatformRoutes.FILES.put(name, out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return "http://127.0.0.1:" + LocalServer.PORT + "/cdn/" + name;
    }

    /** Thirty seconds of a sine tone as an 8 kHz 8-bit mono WAV served under /cdn/; returns its URL. */
    private static String cdnTone(String name, int hz) {
        int n = 8000 * 30;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / 8000.0)));
        PlatformRoutes.FILES.put(name, b.array());
        return "http://127.0.0.1:" + LocalServer.PORT + "/cdn/" + name;
    }

    private static void on(LocalServer server, String prefix, Handler handler) {
        server.route(prefix, (req, path) -> {
            MockResponse refused = PlatformRoutes.checkRestSign(req);
            if (refused != null) return refused;
            String text = req.getBody().clone().readString(StandardCharsets.UTF_8);
            JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            if (prefix.endsWith("/")) body.put("path", path.substring(prefix.length()));
            String[] caller = PlatformRoutes.caller(req);
            Object data;
            try {
                synchronized (RoomRoutes.class) {
                    data = handler.answer(caller[0], caller[1], body);
                }
            } catch (Fail f) {
                return LocalServer.json(new JSONObject().put("code", f.code).put("message", f.getMessage()).toString());
            }
            return LocalServer.json(new JSONObject().put("code", 1).put("message", "").put("data", data == null ? JSONObject.NULL : data).toString());
        });
    }

    private static Room room(String app, JSONObject b) throws Fail {
        Room r = ROOMS.get(app + "/" + b.optString("channelId"));
        if (r == null) throw new Fail(NO_ROOM, "no room " + b.optString("channelId"));
        return r;
    }

    private static JSONObject user(String app, String userId) throws Exception {
        com.google.gson.JsonObject u = PlatformRoutes.USERS.get(app + "/" + userId);
        return new JSONObject().put("userId", userId).put("userName", u != null && u.has("userName") ? u.get("userName").getAsString() : userId)
                .put("userAvatar", u != null && u.has("userAvatar") ? u.get("userAvatar").getAsString() : "");
    }

    private static JSONObject info(Room r) throws Exception {
        return new JSONObject().put("channelType", CHANNEL_TYPE).put("channelId", r.channelId).put("name", r.name).put("bgUrl", r.bgUrl)
                .put("creator", r.creator).put("members", new JSONArray(r.members)).put("managers", new JSONArray().put(r.creator))
                .put("announcement", r.announcement).put("status", 0).put("seatCount", r.seatCount);
    }

    /** One seat as RoomSeatBean: requestStatus 1 while a request waits, 2 when taken. */
    private static JSONObject seat(Room r, int index) throws Exception {
        String user = index == 0 ? r.creator : r.seated.getOrDefault(index, r.requests.get(index));
        int status = user == null ? 0 : index == 0 || r.seated.containsKey(index) ? 2 : 1;
        return new JSONObject().put("channelType", CHANNEL_TYPE).put("channelId", r.channelId).put("seatIndex", index)
                .put("userInfo", user == null ? JSONObject.NULL : user(r.appId, user)).put("requestStatus", status)
                .put("lockStatus", r.closed.contains(index) ? 1 : 0).put("micMuteStatus", r.muted.contains(index) ? 1 : 0);
    }

    private static int seatOf(Map<Integer, String> seats, String user) {
        for (Map.Entry<Integer, String> e : seats.entrySet()) if (e.getValue().equals(user)) return e.getKey();
        return -1;
    }

    /** Sends a room command to every member of the room but except (null: to all of them). */
    private static void push(Room r, String except, int type, JSONObject param) {
        ZMData frame = ZMData.newBuilder().setModule("chat").setType(3).setAppId(r.appId)
                .setData(Any.pack(ZMCommandInfo.newBuilder().setType(type).setParam(param.toString()).build())).build();
        for (String m : r.members) if (!m.equals(except)) PlatformRoutes.push(r.appId, m, frame);
    }

    /** Another user's RoomApi call on /v2/chat/voice_room/ACTION (what that user's device would send); answers its data. */
    public static synchronized Object act(String app, String user, String action, JSONObject body) throws Exception {
        return voiceRoom(app, user, body.put("path", action));
    }

    /** A room message (MMS type 13) the gateway stored: sent on to the room's other members. */
    public static void pushMessage(String app, String sender, String module, com.minetix.protobuf.ChatProtobuf.ZMMessage m) {
        Room r;
        synchronized (RoomRoutes.class) {
            r = ROOMS.get(app + "/" + m.getChannelId());
        }
        if (r == null) return;
        ZMData frame = ZMData.newBuilder().setModule(module).setType(13).setAppId(app).setData(Any.pack(m)).build();
        for (String member : new ArrayList<>(r.members)) if (!member.equals(sender)) PlatformRoutes.push(app, member, frame);
    }

    private static Object voiceRoom(String app, String user, JSONObject b) throws Exception {
        String action = b.optString("path");
        if (action.equals("create")) {
            Room r = new Room();
            r.appId = app;
            r.channelId = String.valueOf(IDS.incrementAndGet());
            r.name = b.optString("name");
            r.bgUrl = b.optString("bgUrl");
            r.creator = user;
            r.announcement = "Welcome to " + r.name + "!"; // a new room's announcement, which the room screen opens
            r.members.add(user);
            ROOMS.put(app + "/" + r.channelId, r);
            return info(r);
        }
        if (action.equals("sync")) {
            JSONArray list = new JSONArray();
            for (Room r : ROOMS.values()) if (r.appId.equals(app)) list.put(info(r));
            return new JSONObject().put("list", list);
        }
        Room r = room(app, b);
        int index = b.optInt("seatIndex", -1);
        boolean normalSeat = index > 0 && index < r.seatCount;
        boolean creator = user.equals(r.creator);
        switch (action) {
            case "join":
                r.members.add(user);
                return new JSONObject();
            case "quit":
                r.members.remove(user);
                r.requests.values().remove(user);
                int was = seatOf(r.seated, user);
                if (was > 0) {
                    r.seated.remove(was);
                    push(r, user, 1003, seat(r, was));
                }
                return new JSONObject();
            case "disband":
                if (!creator) throw new Fail(403, "only the creator disbands");
                ROOMS.remove(app + "/" + r.channelId);
                push(r, user, 1011, new JSONObject().put("channelType", CHANNEL_TYPE).put("channelId", r.channelId));
                return new JSONObject();
            case "seat_list_get": {
                JSONArray seats = new JSONArray();
                for (int s = 0; s < r.seatCount; s++) seats.put(seat(r, s));
                return seats;
            }
            case "seat_apply":
                if (!r.members.contains(user)) throw new Fail(403, "not in the room");
                if (!normalSeat || r.closed.contains(index)) throw new Fail(400, "seat " + index + " is not open");
                if (creator || seatOf(r.seated, user) > 0 || seatOf(r.requests, user) > 0) throw new Fail(409, "already seated or waiting");
                if (r.seated.containsKey(index) || r.requests.containsKey(index)) throw new Fail(409, "seat " + index + " is taken");
                r.requests.put(index, user);
                push(r, user, 1001, seat(r, index));
                return new JSONObject();
            case "seat_apply_cancel":
                if (!user.equals(r.requests.get(index))) throw new Fail(404, "no request of yours on seat " + index);
                r.requests.remove(index);
                push(r, user, 1002, seat(r, index).put("userInfo", user(app, user)));
                return new JSONObject();
            case "seat_apply_accept":
            case "seat_apply_reject": {
                if (!creator) throw new Fail(403, "only the creator answers requests");
                String applicant = r.requests.remove(index);
                if (applicant == null) throw new Fail(404, "no request on seat " + index);
                if (action.endsWith("accept")) r.seated.put(index, applicant);
                JSONObject s = seat(r, index).put("userInfo", user(app, applicant));
                push(r, user, action.endsWith("accept") ? 1004 : 1005, s);
                return new JSONObject();
            }
            case "seat_leave":
                if (!user.equals(r.seated.get(index))) throw new Fail(404, "not on seat " + index);
                r.seated.remove(index);
                push(r, user, 1003, seat(r, index));
                return new JSONObject();
            case "seat_kick":
                if (!creator) throw new Fail(403, "only the creator kicks");
                if (r.seated.remove(index) == null) throw new Fail(404, "nobody on seat " + index);
                push(r, user, 1006, seat(r, index));
                return new JSONObject();
            default:
                throw new Fail(404, "no action " + action);
        }
    }

    /**
     * The bare /v2/room path: the body tells what it is. roomId (+startUserId) pages the members; micMuteStatus sets the
     * caller's own mic; channelType/channelId alone asks for the room info. Open/close/mute/unmute of a seat send the
     * same body ({channelType, channelId, seatIndex}), so the stand-in cannot tell them apart and changes nothing.
     */
    private static Object room(String app, String user, JSONObject b) throws Exception {
        if (b.has("roomId")) {
            Room r = ROOMS.get(app + "/" + b.optString("roomId").substring(String.valueOf(CHANNEL_TYPE).length()));
            if (r == null) throw new Fail(NO_ROOM, "no room " + b.optString("roomId"));
            List<String> members = new ArrayList<>(r.members);
            int from = b.optString("startUserId").isEmpty() ? 0 : members.indexOf(b.optString("startUserId")) + 1;
            JSONArray list = new JSONArray();
            for (int i = from; i < Math.min(members.size(), from + b.optInt("limit", 10)); i++) list.put(user(app, members.get(i)));
            return new JSONObject().put("list", list);
        }
        Room r = room(app, b);
        if (b.has("micMuteStatus")) {
            int index = user.equals(r.creator) ? 0 : seatOf(r.seated, user);
            if (index < 0) throw new Fail(404, "not on a seat");
            if (b.optInt("micMuteStatus") != 0) r.muted.add(index);
            else r.muted.remove(index);
            push(r, null, 1033, seat(r, index)); // the caller too: its own mic state comes from the seat data
            return new JSONObject();
        }
        return info(r);
    }

    /** Songs: the caller's room is the last one they are a member of. */
    private static Object song(String app, String user, JSONObject b) throws Exception {
        String action = b.optString("path");
        if (action.equals("list")) {
            List<JSONObject> all = new ArrayList<>(SONGS.values());
            int size = Math.max(1, b.optInt("pageSize", 20)), from = Math.max(0, b.optInt("pageNum")) * size; // pages count from 0
            return new JSONArray(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        }
        Room found = null;
        for (Room each : ROOMS.values()) if (each.appId.equals(app) && each.members.contains(user)) found = each;
        if (found == null) throw new Fail(NO_ROOM, "not in a room");
        Room r = found;
        String songId = b.optString("songId");
        switch (action) {
            case "ordered_list":
                break;
            case "order": {
                JSONObject song = SONGS.get(songId);
                if (song == null) throw new Fail(404, "no song " + songId);
                JSONObject entry = new JSONObject(song.toString()).put("userId", user).put("position", r.ordered.size());
                r.ordered.add(entry);
                push(r, null, 18, entry);
                if (r.ordered.size() == 1) push(r, null, 113, entry); // nothing played: this song starts
                return new JSONObject();
            }
            case "delete":
                if (!r.ordered.removeIf(s -> s.optString("songId").equals(songId) && (s.optString("userId").equals(user) || user.equals(r.creator)))) {
                    throw new Fail(404, "no ordered song " + songId + " of yours");
                }
                push(r, null, 112, new JSONObject());
                return new JSONObject();
            case "switch":
                if (!user.equals(r.creator)) throw new Fail(403, "only the creator switches songs");
                if (r.ordered.isEmpty() || !r.ordered.get(0).optString("songId").equals(songId)) return false;
                r.ordered.remove(0);
                if (!r.ordered.isEmpty()) push(r, null, 110, r.ordered.get(0));
                if (!r.ordered.isEmpty()) push(r, null, 113, r.ordered.get(0)); // the next song starts
                push(r, null, 112, new JSONObject());
                return true;
            default:
                throw new Fail(404, "no action " + action);
        }
        return new JSONArray(r.ordered);
    }
}
