/*
 * Holds only string constants: a key prefix for the language setting and file-name prefixes for
 * language-pack files of several modules.
 */
package com.minetix.platform.foudation.dynamic;

/**
 * The chat prefix and the network prefix share the value "ECK_", while the other modules add a
 * module name after it, as in "ECK_Friend_".
 */
public class DynamicResourceUtils {

    /**
     * 设置的语言对应key
     */
    public static final String KEY_LANGUAGE_PREFIX = "zmxt_commondata_language_";

    /**
     * 通信语言包类型
     * 公共类型
     */
    public static final String LOCAL_CONFIG_FILE_PREFIX_LANGUAGE_COMMON = "ECK_Common_Data_";

    /**
     * 通信语言包类型
     * 图片上传
     */
    public static final String LOCAL_CONFIG_FILE_PREFIX_LANGUAGE_PICTURE_UPLOAD = "ECK_PictureUpload_";

    /**
     * 通信语言包类型
     * 好友
     */
    public static final String LOCAL_CONFIG_FILE_PREFIX_LANGUAGE_FRIEND = "ECK_Friend_";

    /**
     * 通信语言包类型
     * 聊天
     */
    public static final String LOCAL_CONFIG_FILE_PREFIX_LANGUAGE_CHAT = "ECK_";

    /**
     * 通信语言包类型
     * 社区
     */
    public static final String LOCAL_CONFIG_FILE_PREFIX_LANGUAGE_COMMUNITY = "ECK_Community_";

    /**
     * 网络语言包前缀
     */
    public static final String NET_CONFIG_FILE_PREFIX_LANGUAGE = "ECK_";
}
