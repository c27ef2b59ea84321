/*
 * Static checks that classify a language code as simplified or traditional Chinese.
 */
package com.minetix.platform.foudation.dynamic.language;

import android.text.TextUtils;

public class LanguageHelper {

    /**
     * Accepts four spellings compared ignoring case, so "ZH-HANS" also matches. Null or empty
     * input returns false.
     */
    public static boolean isZhCN(String languageCode) {
        if (TextUtils.isEmpty(languageCode)) {
            return false;
        }
        return "zh-CN".equalsIgnoreCase(languageCode)
                || "zh_CN".equalsIgnoreCase(languageCode)
                || "zh-Hans".equalsIgnoreCase(languageCode)
                || "zh-CHS".equalsIgnoreCase(languageCode);
    }


    /**
     * Same rules as isZhCN for the traditional forms, so "zh-TW", "zh_tw" and "ZH-HANT" all match.
     */
    public static boolean isZhTW(String languageCode) {
        if (TextUtils.isEmpty(languageCode)) {
            return false;
        }

        return "zh-TW".equalsIgnoreCase(languageCode)
                || "zh_TW".equalsIgnoreCase(languageCode)
                || "zh-Hant".equalsIgnoreCase(languageCode)
                || "zh-CHT".equalsIgnoreCase(languageCode);
    }
}
