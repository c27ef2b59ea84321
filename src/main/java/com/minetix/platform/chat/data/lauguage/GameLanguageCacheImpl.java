/*
 * Memoizes dialog strings fetched from the game through UnityManager's API in a concurrent map
 * keyed by dialog id. ChatLanguageManager clears the map whenever a language is prepared. Only
 * non-empty results are stored, so an empty answer is asked for again on the next call.
 */
package com.minetix.platform.chat.data.lauguage;

import android.text.TextUtils;

import com.minetix.platform.chat.data.unity.comm.UnityManager;
import com.minetix.platform.foudation.dynamic.language.GameLanguageCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GameLanguageCacheImpl implements GameLanguageCache {
    private final Map<String, String> mDialogCache = new ConcurrentHashMap<>();

    public static GameLanguageCacheImpl getInstance() {
        return Instance.instance;
    }

    private static class Instance {
        public static final GameLanguageCacheImpl instance = new GameLanguageCacheImpl();
    }

    private GameLanguageCacheImpl() {
    }

    @Override
    public String getDialogFromGame(String key) {
        // Cached keys are answered without calling the game.
        if (mDialogCache.containsKey(key)) {
            return mDialogCache.get(key);
        } else {
            if (UnityManager.INSTANCE.getAPI() != null) {
                String v = UnityManager.INSTANCE.getAPI().getDialogFromGame(key);
                // TextUtils.isEmpty treats null as empty, so a null or "" result is returned as-is
                // but never cached.
                if (!TextUtils.isEmpty(v)) {
                    mDialogCache.put(key, v);
                }
                return v;
            } else {
                // Without an API the lookup yields "" and nothing is cached.
                return "";
            }
        }
    }

    @Override
    public void clearCache() {
        mDialogCache.clear();
    }

    @Override
    public boolean canGetDialogFromGame() {
        // Reports only whether the API is present, not whether a given key exists.
        return UnityManager.INSTANCE.getAPI() != null;
    }
}
