// Stand-in for the relocated skin-support library (SkinCompatManager): loads a skin package through a
// loader strategy on a worker thread, then tells the skin observers; also relays text-font changes.
package com.minetix.platform.chat.skin.support;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import com.minetix.platform.chat.skin.support.app.SkinLayoutInflater;
import com.minetix.platform.chat.skin.support.observe.ITextFontObservable;
import com.minetix.platform.chat.skin.support.observe.SkinObservable;
import com.minetix.platform.chat.skin.support.observe.TextFontObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkinCompatManager extends SkinObservable implements ITextFontObservable {
    private static volatile SkinCompatManager instance;
    private final Context appContext;
    private final SparseArray<SkinLoaderStrategy> strategies = new SparseArray<>();
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final Map<String, List<TextFontObserver>> fontObservers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public interface SkinLoaderStrategy {
        /** Returns the loaded skin's name, or null/empty when nothing was loaded. */
        String loadSkinInBackground(Context context, String skinName);

        int getType();
    }

    private SkinCompatManager(Context context) {
        appContext = context.getApplicationContext();
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public static synchronized SkinCompatManager init(Context context) {
        if (instance == null) instance = new SkinCompatManager(context);
        return instance;
    }

    /**
     * This stub only creates the manager, while the skin-support library's withoutActivity also
     * registers activity lifecycle callbacks that skin each activity's views.
     */
    public static SkinCompatManager withoutActivity(Application application) {
        return init(application);
    }

    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        strategies.put(strategy.getType(), strategy);
        return this;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return inflaters;
    }

    /**
     * The flag is ignored in this stub; the skin-support library stores it and skins the status
     * bar color only when it is on.
     */
    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        return this;
    }

    /**
     * The flag is ignored in this stub; the skin-support library stores it and skins window
     * backgrounds only when it is on.
     */
    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        return this;
    }

    /**
     * The flag is ignored in this stub; the skin-support library stores it to decide whether every
     * activity is skinned.
     */
    public SkinCompatManager setSkinAllActivityEnable(boolean enable) {
        return this;
    }

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategyType) {
        SkinLoaderStrategy strategy = strategies.get(strategyType);
        if (strategy == null) {
            if (listener != null) listener.onFailed("no strategy " + strategyType);
            return;
        }
        if (listener != null) listener.onStart();
        new Thread(() -> {
            String loaded;
            try {
                loaded = strategy.loadSkinInBackground(appContext, skinName);
            } catch (RuntimeException e) {
                loaded = null;
            }
            final boolean ok = !TextUtils.isEmpty(loaded);
            main.post(() -> {
                if (ok) notifyUpdateSkin(null);
                if (listener != null) {
                    if (ok) listener.onSuccess();
                    else listener.onFailed("skin " + skinName + " not loaded");
                }
            });
        }, "skin-loader").start();
    }

    @Override
    public synchronized void addTextFontObserver(String skinType, TextFontObserver observer) {
        List<TextFontObserver> list = fontObservers.get(skinType);
        if (list == null) fontObservers.put(skinType, list = new ArrayList<>());
        if (!list.contains(observer)) list.add(observer);
    }

    @Override
    public synchronized void deleteTextFontObserver(String skinType, TextFontObserver observer) {
        List<TextFontObserver> list = fontObservers.get(skinType);
        if (list != null) list.remove(observer);
    }

    @Override
    public synchronized int countTextFontObservers() {
        int n = 0;
        for (List<TextFontObserver> l : fontObservers.values()) n += l.size();
        return n;
    }

    @Override
    public synchronized void deleteTextFontObservers() {
        fontObservers.clear();
    }

    @Override
    public void updateTextFont(String skinType, boolean curInUse) {
        List<TextFontObserver> copy;
        synchronized (this) {
            List<TextFontObserver> list = fontObservers.get(skinType);
            copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        for (TextFontObserver o : copy) o.updateTextFont(this, skinType, curInUse);
    }
}
