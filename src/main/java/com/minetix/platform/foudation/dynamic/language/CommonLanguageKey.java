/*
 * String constants that callers pass as keys when looking up localized text, plus one constant
 * holding "#". Each is a static final String literal, so the compiler copies its value into every
 * class that reads it. A changed value therefore takes effect there only after those classes are
 * recompiled.
 */
package com.minetix.platform.foudation.dynamic.language;

public class CommonLanguageKey {

    public static final String CHAT_TIP_TRANSLATED_BY = "zmxt_chat_2";

    public static final String CHAT_TIP_TRANSLATED_BY_UND = "zmxt_chat_52";

    public static final String COMMUNITY_TIP_TRANSLATED_BY = "zmxt_community_23";

    public static final String COMMUNITY_TIP_TRANSLATED_BY_UND = "zmxt_community_24";

    public static final String KEY_SAVE_PIC = "zmxt_commondata_2";
    public static final String KEY_SAVE_PIC_SUCCESS = "zmxt_commondata_3";
    public static final String KEY_SAVE_PIC_FAIL = "zmxt_commondata_4";

    public static final String KEY_vote_announcement = "zmxt_commondata_6";

    public static final String KEY_COMMON_NO_DATA = "zmxt_commondata_7";

    public static final String zmxt_commondata_flame_3 = "zmxt_commondata_flame_3";

    public static final String KEY_ERROR_UNKNOWN = "zmxt_commondata_error_1";

    public static final String zmxt_commondata_flame_5 = "zmxt_commondata_flame_5";

    public static final String zmxt_commondata_flame_6 = "zmxt_commondata_flame_6";

    public static final String LANGUAGE_SPLIT_KEY = "#";

    public static final String zmxt_commondata_1 = "zmxt_commondata_1";

}
