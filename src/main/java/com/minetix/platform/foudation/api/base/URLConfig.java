/*
 * Holds the relative request paths of the server API, each starting with a slash, and the mutable
 * server type that HostConfig reads to pick an environment.
 */
package com.minetix.platform.foudation.api.base;

/**
 * 网络请求的url及基础uri管理类
 */
public class URLConfig {

    /**
     * 获取服务端配置信息
     */
    public static final String URL_CLIENT_CONFIGURATION = "/v2/configuration/client/get";

    /**
     * common接口地址
     */
    public static final String URL_COMMON_USER_INFO = "/v2/common/user/detail_info_list_get";

    public static final String URL_COMMON_EVENT_LIST = "/v2/common/alliance/event_list_get";

    public static final String URL_COMMON_ALLIANCE_INFO = "/v2/common/alliance/info_get";

    public static final String URL_COMMON_USER_DESTROY_LIST = "/v2/common/user/destroyed_list";

    public static final String URL_COMMON_USER_ONLINE_STATUS = "/v2/common/user/online_list_get";


    /**
     * 小文件上传
     */
    public static final String URL_FILE_UPLOAD = "/v2/common/assets/upload";
    /**
     * 小图片上传
     */
    public static final String URL_PIC_UPLOAD = "/v2/common/assets/upload_image";

    public static final String URL_LARGE_FILE_UPLOAD = "/v2/common/assets/upload_large_file";//大文件上传

    public static final String URL_LARGE_FILE_UPLOAD_CHECK = "/v2/common/assets/upload_large_file_check";//大文件上传前的合法查询

    /**
     * Defaults to ONLINE's type 3. HostConfig reads it only on its first init, so it must be
     * assigned before any HostConfig getter or HttpClientInit.init runs; setting it to 1, for
     * example, selects QA_LINE, named "test".
     */
    public static int SERVER_TYPE = HostConfig.AddrName.ONLINE.getServerType();
}
