/*
 * Hands out MMKV-backed SharedPreferences stores of two kinds: app-wide ones prefixed with the
 * package name and per-user ones prefixed with the logged-in user id. Each store is identified by
 * its prefix, an underscore and a space name. Stores are opened in multi-process mode and cached,
 * so one instance is returned per id. The user prefix is read lazily from the uid saved under
 * AccountHelper.KEY_UID in the global store, and flushUserPrefix re-reads it after that uid
 * changes.
 */
package com.minetix.platform.base.sp;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.base.util.L;

import java.util.HashMap;

public class SpManager {
    public static final String DEFAULT_SUFFIX = "default";
    private volatile String mUserPrefix;
    /**
     * Overwritten with the application's package name when the singleton is constructed, which
     * happens before any store can be opened.
     */
    private static String GLOBAL_PREFIX = "com.minetix.platform.base";
    private final HashMap<String, SharedPreferences> mSpCache =new HashMap<>();

    /**
     * MMKV must be initialized before mmkvWithID is called, which is why initialization runs here
     * in the only constructor.
     */
    private SpManager() {
        GLOBAL_PREFIX = Utils.getApp().getPackageName();
        L.i("SpManager", "sp 初始化包名前缀  = " + GLOBAL_PREFIX);
        MMKV.initialize(Utils.getApp());
    }

    /**
     * Holder class defers construction until the first get call, and class initialization runs the
     * constructor exactly once.
     */
    private static class SingleTonHolder {
        private final static SpManager INSTANCE = new SpManager();
    }

    public static SpManager get() {
        return SingleTonHolder.INSTANCE;
    }

    public SharedPreferences global() {
        return getSharePreferences(GLOBAL_PREFIX, DEFAULT_SUFFIX, true);
    }

    public SharedPreferences global(String spaceName) {
        checkNull(spaceName);
        return getSharePreferences(GLOBAL_PREFIX, spaceName, true);
    }

    /**
     *  以用户前缀来存储用户信息，隔离不同用户的登录状态。
     */
    public void setUserPrefix(String userPrefix) {
        mUserPrefix = userPrefix;
    }

    public SharedPreferences user() {
        checkUserPrefix();
        return getSharePreferences(mUserPrefix, DEFAULT_SUFFIX, true);
    }

    public SharedPreferences user(String spaceName) {
        checkNull(spaceName);
        checkUserPrefix();
        return getSharePreferences(mUserPrefix, spaceName, true);
    }

    /**
     * Synchronized so two threads asking for the same id cannot both open and cache separate
     * instances. Every caller passes true, so stores always use multi-process mode.
     */
    private synchronized SharedPreferences getSharePreferences(String globalPrefix, String spaceName, boolean multiProcess) {
        String id = generateMmkvId(globalPrefix, spaceName);
        SharedPreferences sharedPreferences = mSpCache.get(id);
        if (sharedPreferences == null) {
            sharedPreferences = MMKV.mmkvWithID(id, multiProcess ? MMKV.MULTI_PROCESS_MODE : MMKV.SINGLE_PROCESS_MODE);
            mSpCache.put(id, sharedPreferences);
        }
        return sharedPreferences;
    }

    /**
     * For example, package "pkg" with space "default" gives "pkg_default", and user "42" with
     * space "chat" gives "42_chat".
     */
    private String generateMmkvId(String globalPrefix, String spaceName) {
        return globalPrefix + "_" + spaceName;
    }

    /**
     * Clears the prefix, then recomputes it at once from the currently stored uid.
     */
    public void flushUserPrefix() {
        mUserPrefix = null;
        checkUserPrefix();
    }

    /**
     * A prefix set through setUserPrefix is kept unless it is empty. Otherwise it is derived from
     * the stored uid, and while no uid is stored the prefix stays empty and is looked up again on
     * the next call.
     */
    private synchronized void checkUserPrefix() {
        if (!TextUtils.isEmpty(mUserPrefix)) {
            return;
        }
        mUserPrefix = generateUserPrefix(global().getString(AccountHelper.KEY_UID, ""));
    }

    /**
     * Rejects null or empty space names with a RuntimeException before any store is opened.
     */
    private void checkNull(String spaceName) {
        if (TextUtils.isEmpty(spaceName)) {
            throw new RuntimeException("spaceName can't be empty");
        }
    }

    private String generateUserPrefix(String userId) {
        return String.valueOf(userId);
    }

    /**
     * Each static global helper opens the default global store and writes one key with apply.
     */
    public static void removeGlobal(String key) {
        get().global().edit().remove(key).apply();
    }

    public static void putGlobalString(String key, String value) {
        get().global().edit().putString(key, value).apply();
    }

    public static void putGlobalInt(String key, int value) {
        get().global().edit().putInt(key, value).apply();
    }

    public static void putGlobalLong(String key, long value) {
        get().global().edit().putLong(key, value).apply();
    }

    public static void putGlobalFloat(String key, float value) {
        get().global().edit().putFloat(key, value).apply();
    }

    public static void putGlobalBoolean(String key, boolean value) {
        get().global().edit().putBoolean(key, value).apply();
    }

    /**
     * These helpers write to the current user's default store, resolving the user prefix first.
     */
    public static void putUserString(String key, String value) {
        get().user().edit().putString(key, value).apply();
    }

    public static void putUserInt(String key, int value) {
        get().user().edit().putInt(key, value).apply();
    }

    public static void putUserLong(String key, long value) {
        get().user().edit().putLong(key, value).apply();
    }

    public static void putUserFloat(String key, float value) {
        get().user().edit().putFloat(key, value).apply();
    }

    public static void putUserBoolean(String key, boolean value) {
        get().user().edit().putBoolean(key, value).apply();
    }
}
