/*
 * Keeps one static registry of push channels keyed by an int type. loadPushChannels fills it once
 * and adds the Firebase helper only when the app has a google_app_id string resource and the
 * Firebase plugin is supported. Callers may add their own channels through putValidPushChannel.
 * getVersions loads the registry on demand and collects each channel's version under its type
 * name.
 */
package com.dalrolio.sdk.push;

import android.content.Context;
import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.firebase.EPFirebaseHelper;
import com.dalrolio.sdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Push管理类
 */
public class EPPush {

    /**
     * push渠道集合
     */
    private static final SparseArray<IPushChannel<? extends PushConfig>> pushChannels = new SparseArray<>();

    /**
     * 获得支持的push渠道
     *
     * @param context 上下文
     * @return push渠道集合
     */
    @SuppressWarnings("unchecked")
    public static SparseArray<IPushChannel<? extends PushConfig>> loadPushChannels(Context context) {
        // Any existing entry stops loading, so if a channel is added through putValidPushChannel
        // first, the Firebase check never runs.
        if (pushChannels.size() > 0) return pushChannels;
        // getIdentifier returns 0 when the resource is absent.
        if (context.getResources().getIdentifier("google_app_id", "string",
                context.getPackageName()) != 0 && Utils.isSupported(EPType.EPPlugin.EP_FIREBASE)) {
            pushChannels.put(202, EPFirebaseHelper.getInstance());
        }

        return pushChannels;
    }

    /**
     * 加入自定义的有效的PUSH渠道
     *
     * @param pushType    推送类型
     * @param pushChannel 推送渠道
     */
    public static void putValidPushChannel(int pushType, IPushChannel<? extends PushConfig> pushChannel) {
        // Replaces any channel already stored under the same type.
        pushChannels.put(pushType, pushChannel);
    }


    /**
     * 获取所有有效的推送渠道
     *
     * @return push渠道集合
     */
    public static SparseArray<IPushChannel<? extends PushConfig>> getValidPushChannels() {
        return pushChannels;
    }

    /**
     * 获取所有PUSH渠道的版本因子
     */
    public static Map<String, Object> getVersions() {
        Map<String, Object> versions = new HashMap<>();
        // Uses the application context when nothing has been loaded yet.
        if (pushChannels.size() == 0) {
            loadPushChannels(EPAppData.getAppContext());
        }
        for (int i = 0; i < pushChannels.size(); i++) {
            String pushPluginKey = EPType.getTypeName(pushChannels.keyAt(i));
            IPushChannel pushChannel = pushChannels.get(pushChannels.keyAt(i));
            if (pushChannel != null) {
                versions.put(pushPluginKey, pushChannel.getVersion());
            }
        }
        return versions;
    }
}
