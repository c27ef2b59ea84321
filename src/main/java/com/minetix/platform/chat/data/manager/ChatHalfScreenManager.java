/*
 * Keeps one process-wide registry of listeners that want to know when the chat switches between
 * full screen and half screen, and pushes each new state to every listener that can still be
 * reached through its weak reference.
 */
package com.minetix.platform.chat.data.manager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatHalfScreenManager {
    
    private static final String TAG = "ChatHalfScreenManager";
    
    /**
     * Holder class: the instance is created the first time getInstance touches this class, and the
     * JVM runs that class initialization only once.
     */
    private static class Instance {
        public static final ChatHalfScreenManager instance = new ChatHalfScreenManager();
    }
    
    public static ChatHalfScreenManager getInstance() {
        return Instance.instance;
    }
    
    private ChatHalfScreenManager() {
        
    }
    
    //==========================OnRedPackageCallback===========================//
    public interface OnScreenStatusCallback {
        void onScreenStatus(boolean isFullScreen);
    }
    
    /**
     * Only weak references are stored, so a listener that nothing else holds strongly can be
     * collected and quietly stop receiving calls.
     */
    private List<WeakReference<OnScreenStatusCallback>> callbacks = new ArrayList<WeakReference<OnScreenStatusCallback>>();
    
    /**
     * There is no duplicate check, so adding the same listener twice makes it notified twice.
     */
    public void addOnRedPackageCallback(OnScreenStatusCallback callback) {
        WeakReference<OnScreenStatusCallback> callbackWeakReference = new WeakReference<>(callback);
        callbacks.add(callbackWeakReference);
    }
    
    public void removeOnRedPackageCallback(OnScreenStatusCallback callback) {
        if (callbacks != null) {
            // Walks backwards so a removal never shifts entries not yet visited; it drops every
            // entry for this listener and also prunes cleared references.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                WeakReference<OnScreenStatusCallback> obj = callbacks.get(i);
                if (obj.get() != null) {
                    if (obj.get() == callback) {
                        callbacks.remove(obj);
                    }
                } else {
                    // 已被回收的引用一并清除
                    callbacks.remove(obj);
                }
            }
        }
    }
    
    public void notifyScreenChanged(boolean isFullScreen) {
        if (callbacks != null && callbacks.size() > 0) {
            // Cleared references are skipped here but stay in the list until a removal call prunes
            // them.
            for (WeakReference<OnScreenStatusCallback> callback : callbacks) {
                if (callback != null) {
                    if (callback.get() != null) {
                        callback.get().onScreenStatus(isFullScreen);
                    }
                }
            }
        }
    }
}
