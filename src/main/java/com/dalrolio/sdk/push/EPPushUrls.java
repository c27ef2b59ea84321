/*
 * Chooses the push server base address from EPConfig.env and the China-region flag, then appends
 * the API version path. pushGuestUrl is a static final built from this result when the class
 * loads, so later changes to the environment or region do not affect it.
 */
package com.dalrolio.sdk.push;

import com.dalrolio.sdk.data.EPConfig;

/**
 * Push请求地址
 */
public class EPPushUrls {

    /**
     * 正式服
     */
    private static final String pushBaseUrl = "https://push.service.example";
    /**
     * 中国大陆地区,正式服
     */
    private static final String pushCNBaseUrl = "https://push-cn.service.example";

    /**
     * 开发服
     */
    private static final String pushBaseDevUrl = "https://develop-push.service.example";
    /**
     * 中国大陆地区,开发服
     */
    private static final String pushCNBaseDevUrl = "https://develop-push-cn.service.example";

    /**
     * 沙盒环境,测试服
     */
    private static final String pushBaseTestUrl = "https://sandbox-push.service.example";

    /**
     * 沙盒环境-中国大陆地区,测试服
     */
    private static final String pushCNBaseTestUrl = "https://sandbox-push-cn.service.example";

    /**
     * api 版本路径
     */
    private static final String apiPath = "/api/v1";

    /**
     * 获取Push请求地址
     *
     * @return PUSH网址域名
     */
    private static String getPushBaseUrl() {
        // Env 0 selects the production servers, 1 the sandbox test servers and 2 the development
        // servers, as the field comments describe.
        switch (EPConfig.env) {
            case 2:
                return EPConfig.isCNRegion() ? pushCNBaseDevUrl + apiPath : pushBaseDevUrl + apiPath;
            case 0:
                return EPConfig.isCNRegion() ? pushCNBaseUrl + apiPath : pushBaseUrl + apiPath;
            case 1:
                // Only the non-China sandbox address is passed through EPConfig.sandbox before the
                // path is added.
                return EPConfig.isCNRegion() ? pushCNBaseTestUrl + apiPath : EPConfig.sandbox(pushBaseTestUrl) + apiPath;
        }
        return null;
    }

    /**
     * 上传游客用户push token地址
     */
    public static final String pushGuestUrl = getPushBaseUrl() + "/report_push_token";
}
