/*
 * Holds shared configuration constants: a default marker, an integer flag pair, string keys for
 * server, image, resource and SDK settings, and integer codes for how a name is shown.
 */
package com.minetix.platform.foudation.config;

public class ConfigUtils {
    public static final String DEFAULT = "default";

    /**
     * A pair of integer flags, 1 and 0, given names so that comparisons read by meaning instead of
     * by bare numbers.
     */
    public static final int EFFECTIVE_VALUE = 1;
    public static final int UN_EFFECTIVE_VALUE = 0;

    /**
     * Each key string has the same text as its constant's name, so the name and the value stay
     * interchangeable when searching.
     */
    public static final String KEY_SERVER_API_URL = "serverApiUrl";
    public static final String KEY_SERVER_API_SECRET = "serverApiSecret";

    public static final String noHeadBox = "noHeadBox";
    public static final String headPicInfo = "headPicInfo";

    public static final String thumbnailUrlPrefix = "thumbnailUrlPrefix";
    public static final String originalUrlPrefix = "originalUrlPrefix";

    public static final String disableSDK = "disableSDK";
    /**
     * Resource keys come in version, URL and MD5 triples for the UI, localization, font, emoji,
     * text-size and color config resources. The MD5 key names the checksum value for that
     * resource.
     */
    public static final String androidUIResourceVersion = "androidUIResourceVersion";

    public static final String androidUIResourceUrl = "androidUIResourceUrl";

    public static final String androidUIResourceMd5 = "androidUIResourceMd5";
    public final static String localizationResourceVersion = "localizationResourceVersion";
    public final static String localizationResourceUrl = "localizationResourceUrl";
    public final static String localizationResourceMd5 = "localizationResourceMd5";
    public final static String fontResourceVersion = "fontResourceVersion";
    public final static String fontResourceUrl = "fontResourceUrl";
    public final static String fontResourceMd5 = "fontResourceMd5";
    public final static String emojiResourceVersion = "emojiResourceVersion";
    public final static String emojiResourceUrl = "emojiResourceUrl";
    public final static String emojiResourceMd5 = "emojiResourceMd5";
    public final static String fontSizeTextVersion = "fontSizeTextVersion";
    public final static String fontSizeTextUrl = "fontSizeTextUrl";
    public final static String fontSizeTextMd5 = "fontSizeTextMd5";
    public final static String UIColorConfigVersion = "UIColorConfigVersion";
    public final static String UIColorConfigUrl = "UIColorConfigUrl";
    public final static String UIColorConfigMd5 = "UIColorConfigMd5";
    /**
     * Name display style codes run from 0 to 3 in the order text, image, background text span and
     * image text span.
     */
    public static final int SHOW_NAME_SHOW_STYLE_TEXT = 0;
    public static final int SHOW_NAME_SHOW_STYLE_IMAGE = 1;
    public static final int SHOW_NAME_SHOW_STYLE_BG_TEXT_SPAN = 2;
    public static final int SHOW_NAME_SHOW_STYLE_IMAGE_TEXT_SPAN = 3;
}
