/*
 * Contract for loading language packages from a path, switching the active language, and resolving
 * text by key. A key can optionally be scoped to a module, given arguments, or looked up by a
 * numeric type.
 */
package com.minetix.platform.foudation.dynamic.language;

import android.content.Context;

public interface LanguageInterface {

    void initLanguage(Context context, String tag, String languagePkgPath);

    void prepareLanguage(Context context, Language language, String languagePkgPath);

    String getLangKey(String module, String key);

    String getLangKey(String key);

    String getLangKey(String module, String key, String args);

    void changeLanguage(Context context, String language, String tag);

    String getLangFromGameByKey(String key);

    String getContentByType(String key, int type);
}
