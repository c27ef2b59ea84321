// Stand-in for the relocated skin-support library (observe.SkinObserver): told when a skin is applied.
package com.minetix.platform.chat.skin.support.observe;

public interface SkinObserver {
    void updateSkin(SkinObservable observable, Object arg);
}
