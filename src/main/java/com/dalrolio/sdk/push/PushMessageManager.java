package com.dalrolio.sdk.push;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Push消息收发管理类
 */
public class PushMessageManager {
    /**
     * Copy-on-write: each dispatch iterates a snapshot, so listeners may add or remove themselves
     * while being called.
     */
    protected static List<OnPushMessageListener> pushMessageListeners = new CopyOnWriteArrayList<>();

    /**
     * add a listener for receiving push message
     *
     * @param listener {@link OnPushMessageListener}
     */
    public static void addPushMessageListener(OnPushMessageListener listener) {
        // Skips a listener that is already in the list.
        if (!pushMessageListeners.contains(listener)) {
            pushMessageListeners.add(listener);
        }
    }

    /**
     * remove the listener
     *
     * @param listener {@link OnPushMessageListener}
     */
    public static void removePushMessageListener(OnPushMessageListener listener) {
        pushMessageListeners.remove(listener);
    }

    /**
     * dispatch the push message
     *
     * @param message remote push message
     */
    public static void dispatchReceivedPushMessage(Map<String, String> message) {
        // An exception from one listener stops delivery to those after it.
        for (OnPushMessageListener pushMessageListener : pushMessageListeners) {
            pushMessageListener.onMessageReceived(message);
        }
    }

    public interface OnPushMessageListener {
        /**
         * 接收到远程消息时触发
         *
         * @param message 远程推送消息
         */
        void onMessageReceived(Map<String, String> message);
    }
}
