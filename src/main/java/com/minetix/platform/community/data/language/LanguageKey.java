/*
 * Declares string constants used as lookup keys for the community module's localized text. Most
 * constants repeat their own name as their value. The key_community_ constants give readable names
 * to keys in the announcement and vote range. All are compile-time constants, so code that
 * references them has the strings inlined and must be recompiled when a value changes.
 */
package com.minetix.platform.community.data.language;

/**
 * Holds no state and serves only as a namespace for key strings. Callers receive a constant's
 * value, not its name, so the value is what selects a text entry.
 */
public class LanguageKey {
    public static final String zmxt_community_1 = "zmxt_community_1";
    public static final String zmxt_community_2 = "zmxt_community_2";
    public static final String zmxt_community_3 = "zmxt_community_3";
    public static final String zmxt_community_4 = "zmxt_community_4";
    public static final String zmxt_community_5 = "zmxt_community_5";
    public static final String zmxt_community_6 = "zmxt_community_6";
    public static final String zmxt_community_7 = "zmxt_community_7";
    public static final String zmxt_community_8 = "zmxt_community_8";
    public static final String zmxt_community_9 = "zmxt_community_9";
    public static final String zmxt_community_10 = "zmxt_community_10";
    public static final String zmxt_community_11 = "zmxt_community_11";
    public static final String zmxt_community_12 = "zmxt_community_12";
    public static final String zmxt_community_13 = "zmxt_community_13";
    public static final String zmxt_community_14 = "zmxt_community_14";
    public static final String zmxt_community_15 = "zmxt_community_15";
    public static final String zmxt_community_16 = "zmxt_community_16";
    public static final String zmxt_community_17 = "zmxt_community_17";
    public static final String zmxt_community_18 = "zmxt_community_18";
    public static final String zmxt_community_19 = "zmxt_community_19";
    public static final String zmxt_community_20 = "zmxt_community_20";
    public static final String zmxt_community_21 = "zmxt_community_21";
    public static final String zmxt_community_22 = "zmxt_community_22";
    public static final String zmxt_community_23 = "zmxt_community_23";
    public static final String zmxt_community_24 = "zmxt_community_24";
    public static final String zmxt_community_25 = "zmxt_community_25";
    public static final String zmxt_community_26 = "zmxt_community_26";
    public static final String zmxt_community_27 = "zmxt_community_27";
    public static final String zmxt_community_28 = "zmxt_community_28";
    public static final String zmxt_community_29 = "zmxt_community_29";
    /**
     * From here to key_community_vote_tip the names describe the UI text while the values keep the
     * numbered form, running from 31 to 40 in order. A constant can be renamed freely, but its
     * value must stay as it is.
     */
    public static final String key_community_announce_text = "zmxt_community_31";
    public static final String key_community_announce_vote = "zmxt_community_32";
    public static final String key_community_vote_content_hint = "zmxt_community_33";
    public static final String key_community_vote_option_hint = "zmxt_community_34";
    public static final String key_community_vote_option_add = "zmxt_community_35";
    public static final String key_community_vote_multi = "zmxt_community_36";
    public static final String key_community_vote_anonymous = "zmxt_community_37";
    public static final String key_community_vote_r4_r5 = "zmxt_community_38";
    public static final String key_community_vote_time = "zmxt_community_39";
    public static final String key_community_vote_tip = "zmxt_community_40";
    public static final String zmxt_community_41 = "zmxt_community_41";
    public static final String zmxt_community_42 = "zmxt_community_42";
    public static final String zmxt_community_43 = "zmxt_community_43";
    public static final String zmxt_community_44 = "zmxt_community_44";
    public static final String zmxt_community_45 = "zmxt_community_45";
    public static final String zmxt_community_46 = "zmxt_community_46";
    public static final String zmxt_community_47 = "zmxt_community_47";
    public static final String zmxt_community_48 = "zmxt_community_48";
    public static final String zmxt_community_49 = "zmxt_community_49";
    public static final String zmxt_community_50 = "zmxt_community_50";
    /**
     * The numbering jumps from 50 to 57 here; only the values declared in this class are available
     * as constants.
     */
    public static final String zmxt_community_57 = "zmxt_community_57";
    /**
     * These three give descriptive names to the numbered keys 58, 59 and 60, following the same
     * pattern as the announcement and vote group above.
     */
    public static final String key_community_vote_members = "zmxt_community_58";
    public static final String key_community_post_success = "zmxt_community_59";
    public static final String key_community_vote_success = "zmxt_community_60";
    public static final String zmxt_community_61 = "zmxt_community_61";
    public static final String zmxt_community_62 = "zmxt_community_62";
    /**
     * Holds the same value as key_community_vote_anonymous, so both constants resolve to one text
     * entry; changing only one of them would split them.
     */
    public static final String zmxt_community_37 = "zmxt_community_37";
}
