// Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV, whose native store cannot load on the JVM host): one
// SharedPreferences file per MMKV id, written through at once, as MMKV does; MMKV is its own Editor.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static Context sContext;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    /** Returns the root directory of the stores. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        // Gives the SharedPreferences directory, whereas MMKV returns its own root, by default the
        // mmkv folder under the files directory.
        return sContext.getFilesDir().getParent() + "/shared_prefs";
    }

    /**
     * The mode is ignored, so MULTI_PROCESS_MODE gives no cross-process sync here.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (sContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(sContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    @Override public Map<String, ?> getAll() { return sp.getAll(); }
    @Override public String getString(String key, String defValue) { return sp.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return sp.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return sp.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return sp.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return sp.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return sp.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return sp.contains(key); }
    @Override public Editor edit() { return this; }
    /**
     * Listeners are forwarded and work here, whereas MMKV throws UnsupportedOperationException for
     * both register and unregister.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { sp.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { sp.unregisterOnSharedPreferenceChangeListener(l); }

    @Override public Editor putString(String key, String value) { sp.edit().putString(key, value).commit(); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { sp.edit().putStringSet(key, values).commit(); return this; }
    @Override public Editor putInt(String key, int value) { sp.edit().putInt(key, value).commit(); return this; }
    @Override public Editor putLong(String key, long value) { sp.edit().putLong(key, value).commit(); return this; }
    @Override public Editor putFloat(String key, float value) { sp.edit().putFloat(key, value).commit(); return this; }
    @Override public Editor putBoolean(String key, boolean value) { sp.edit().putBoolean(key, value).commit(); return this; }
    @Override public Editor remove(String key) { sp.edit().remove(key).commit(); return this; }
    @Override public Editor clear() { sp.edit().clear().commit(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
