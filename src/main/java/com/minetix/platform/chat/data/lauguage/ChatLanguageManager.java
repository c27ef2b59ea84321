/*
 * Singleton language manager for chat that hands the prefix "ECK_" to BaseLanguageManager.
 * Preparing a language also empties the game dialog cache, so strings fetched under the previous
 * language are not served again. Game-side lookups go through GameLanguageCacheImpl and yield ""
 * when no game API is available; common keys are delegated to CommonLanguageManager.
 */
package com.minetix.platform.chat.data.lauguage;

import android.content.Context;

import com.minetix.platform.foudation.dynamic.language.BaseLanguageManager;
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager;
import com.minetix.platform.foudation.dynamic.language.Language;

public class ChatLanguageManager extends BaseLanguageManager {
    private ChatLanguageManager() {
        super("ECK_");
    }

    public static ChatLanguageManager getInstance() {
        return Instance.instance;
    }

    /**
     * Holder class: the instance is built on the first getInstance call, and class initialization
     * makes that thread-safe.
     */
    private static class Instance {
        public static final ChatLanguageManager instance = new ChatLanguageManager();
    }

    /**
     * 初始化公用多语言管理器, 以及清除缓存
     * <p>
     */
    @Override
    public void prepareLanguage(Context context, Language language, String from) {
        super.prepareLanguage(context, language, from);
        // Cleared after the base preparation so later game lookups refetch in the new language.
        GameLanguageCacheImpl.getInstance().clearCache();
    }

    /**
     * 调用Unity获取通知语言
     * <p>
     */
    @Override
    public String getLangFromGameByKey(String dialogId) {
        // Checked first because getDialogFromGame also returns "" when the API is absent, but this
        // path avoids touching the cache.
        if (GameLanguageCacheImpl.getInstance().canGetDialogFromGame()) {
            return GameLanguageCacheImpl.getInstance().getDialogFromGame(dialogId);
        } else {
            return "";
        }
    }

    /**
     * 获取通用多语言
     * <p>
     */
    @Override
    public String getFromCommonData(String key) {
        return CommonLanguageManager.INSTANCE.getLangKey(key);
    }
}
