package com.open.sdk.tools.shareBySys;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @module:ShareContentType.java
 * @description:  分享类型
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShareContentType {
    /**
     * 分享文本类型
     */
    String TEXT = "text/plain";
    /**
     * 分享图片类型
     */
    String IMAGE = "image/*";
    /**
     * 分享音频文件类型
     */
    String AUDIO = "audio/*";
    /**
     * 分享视频文件类型
     */
    String VIDEO = "video/*";
    /**
     * 分享文件
     */
    String FILE = "*/*";

}
