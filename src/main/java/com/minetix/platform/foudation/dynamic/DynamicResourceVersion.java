/*
 * Value object for one downloadable resource: where to fetch it (url), which release it is
 * (version), the expected content hash (md5) and the owner fields appId, serverType, userId and
 * dir. getResourcePath turns the owner fields into a relative directory and getKey turns them into
 * a storage key, each skipping blank parts. isEmpty marks a record unusable when any of name, url,
 * version or md5 is blank. equals treats null and empty strings alike across all eight fields,
 * while hashCode mixes six of them.
 */
package com.minetix.platform.foudation.dynamic;

import android.text.TextUtils;

import java.io.File;

/**
 * 动态资源版本信息
 */
public class DynamicResourceVersion {

    public static final String COMMON_DIR = "zmxtCommon";  // 公共
    /**
     * DEFAULT_DIR is what getResourcePath falls back to when dir is blank.
     */
    public static final String DEFAULT_DIR = "default";  // 默认
    public static final String COMMON_CHAT = "zmxtChat";  // 聊天相关
    public static final String COMMON_PICTURE_UPLOAD = "zmxtPictureUpload";  //图片上传

    public static final String COMMON_COMMUNITY = "zmxtCommunity";  //社区信息

    private String name;          //资源名称
    private String url;           //下载地址
    private String version;       //版本号
    private String md5;           //md5校验

    private String userId;        //用户ID，各个用户隔离，存放在用户目录下
    private String dir;           //存放的目录

    private String serverType;    //服务器类型
    private String appId;         //应用ID

    public DynamicResourceVersion(String name, String userId, String url,
                                  String version, String md5, String dir, String appId, String serverType) {
        this.name = name;
        this.userId = userId;
        this.url = url;
        this.version = version;
        this.md5 = md5;
        this.dir = dir;
        this.appId = appId;
        this.serverType = serverType;
    }

    /**
     * Joins the non-blank owner parts with File.separator and always ends with dir or "default";
     * e.g. appId "a1", serverType "s", blank userId and blank dir give "a1/s/default" where the
     * separator is "/".
     */
    public String getResourcePath() {
        StringBuilder resPath = new StringBuilder();
        if (!TextUtils.isEmpty(appId)) {
            resPath.append(appId).append(File.separator);
        }

        if (!TextUtils.isEmpty(serverType)) {
            resPath.append(serverType).append(File.separator);
        }

        if (!TextUtils.isEmpty(userId)) {
            resPath.append(userId).append(File.separator);
        }

        if (!TextUtils.isEmpty(dir)) {
            resPath.append(dir);
        } else {
            resPath.append(DEFAULT_DIR);
        }
        return  resPath.toString();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getServerType() {
        return serverType;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getKey() {
        return  getKey(appId, serverType, userId, name);
    }

    //获取版本的key，用于存放到sp中
    public static String  getKey( String appId, String serverType, String userId, String name) {
        StringBuilder key = new StringBuilder();
        if (!TextUtils.isEmpty(appId)) {
            key.append(appId).append("_");
        }
        if (!TextUtils.isEmpty(serverType)) {
            key.append(serverType).append("_");
        }
        if (!TextUtils.isEmpty(userId)) {
            key.append(userId).append("_");
        }
        if (!TextUtils.isEmpty(name)) {
            key.append(name);
        }
        return  key.toString();
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * appId, serverType, userId and dir are optional; only these four fields decide whether the
     * record can be used.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(name) || TextUtils.isEmpty(url)
                || TextUtils.isEmpty(version) || TextUtils.isEmpty(md5)
                || TextUtils.isEmpty(version);
    }

    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj instanceof DynamicResourceVersion) {
            DynamicResourceVersion source = (DynamicResourceVersion) obj;
            // Each field goes through isStringEquals, so a null field equals an empty one.
            ret = isStringEquals(this.name, source.name) && isStringEquals(this.userId, source.userId) &&
                    isStringEquals(this.url, source.url) && isStringEquals(this.version, source.version)
                            && isStringEquals(this.md5, source.md5) && isStringEquals(this.dir, source.dir) &&
                    isStringEquals(this.appId, source.appId) && isStringEquals(this.serverType, source.serverType);
        }
        return  ret;
    }


    @Override
    public int hashCode() {
        // userId and dir are left out; objects that are equal under equals still agree on these
        // six, and since "".hashCode() is 0, null and empty hash the same, matching
        // isStringEquals.
        return  arrayHashCode ( name,  url,  version,  md5,  appId,  serverType);
    }

    private int arrayHashCode(String... strings) {
        if (strings == null) return 0;
        int result = 1;
        for (String a : strings) {
            result = 31 * result + (a == null ? 0 : a.hashCode());
        }
        return result;
    }

    private boolean isStringEquals(String str1, String str2) {
        // A blank first string matches only a blank second string, whether null or empty.
        if (TextUtils.isEmpty(str1)) {
            return TextUtils.isEmpty(str2);
        }
        return  str1.equals(str2);
    }
}
