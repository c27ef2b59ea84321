// Chat messages the local server stand-in has accepted over the websocket gateway (in memory only).
// PlatformRoutes adds each message a client sends; ChatRoutes reads them to answer chat HTTP queries.
package localserver;

import com.minetix.protobuf.ChatProtobuf.ZMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ChatStore {
    private static final AtomicLong NEXT_MSG_ID = new AtomicLong(1000);
    private static final Map<String, List<ZMMessage>> CHANNELS = new ConcurrentHashMap<>();

    private ChatStore() {
    }

    static String key(String appId, int channelType, String channelId) {
        return appId + "/" + channelType + "/" + channelId;
    }

    /** Stores a sent message: gives it the next msgId, the channel's next seqId, the server time and the delivered state (3). */
    public static ZMMessage add(String appId, ZMMessage sent) {
        List<ZMMessage> list = CHANNELS.computeIfAbsent(key(appId, sent.getChannelType(), sent.getChannelId()), k -> new ArrayList<>());
        synchronized (list) {
            ZMMessage stored = sent.toBuilder().setMsgId(NEXT_MSG_ID.incrementAndGet()).setSeqId(list.size() + 1)
                    .setServerTime(System.currentTimeMillis()).setErrorCode(0).setStatus(3).build();
            list.add(stored);
            return stored;
        }
    }

    /** Replaces the stored message of the same msgId (a server's update of it, e.g. its reactions in extStr); answers it, or null. */
    public static ZMMessage update(String appId, ZMMessage changed) {
        List<ZMMessage> list = CHANNELS.get(key(appId, changed.getChannelType(), changed.getChannelId()));
        if (list == null) return null;
        synchronized (list) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMsgId() == changed.getMsgId()) {
                    list.set(i, changed);
                    return changed;
                }
            }
        }
        return null;
    }

    /** Opens a channel of the app with no messages yet (kept if it exists). */
    public static void openChannel(String appId, int channelType, String channelId) {
        CHANNELS.computeIfAbsent(key(appId, channelType, channelId), k -> new ArrayList<>());
    }

    /** The channel's messages, oldest first (a copy). */
    public static List<ZMMessage> messages(String appId, int channelType, String channelId) {
        List<ZMMessage> list = CHANNELS.get(key(appId, channelType, channelId));
        if (list == null) return new ArrayList<>();
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /** Every channel key ("appId/channelType/channelId") that is open or holds messages. */
    public static List<String> channels() {
        return new ArrayList<>(CHANNELS.keySet());
    }
}
