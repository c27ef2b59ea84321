/*
 * Resolves the switch service host for the current EPConfig.env and region, then appends the
 * versioned API path and a method name.
 */
package com.dalrolio.sdk.api;

import android.text.TextUtils;

import com.dalrolio.sdk.data.EPConfig;

public class EPSwitchUrls {

    private static final String apiPath = "/api/v1/";
    private static final String ProductUrl = "https://switch.example";
    private static final String TestUrl = "https://sandbox-switch.example";
    private static final String DevUrl = "https://develop-switch.example";
    private static final String CNProductUrl = "https://cn-switch.example";
    private static final String CNTestUrl = "https://sandbox-cn-switch.example";
    private static final String CNDevUrl = "https://develop-cn-switch.example";

    // env: 0 = product, 1 = test, 2 = dev
    private static String getSwitchUrl(){
        String url;
        // CN region picks the CN host for each env, and the non-CN test host passes through
        // EPConfig.sandbox first; any env other than 0, 1 or 2 leaves url null.
        switch (EPConfig.env) {
            case 1:
                url = EPConfig.isCNRegion() ? CNTestUrl : EPConfig.sandbox(TestUrl);
                break;
            case 2:
                url = EPConfig.isCNRegion() ? CNDevUrl : DevUrl;
                break;
            case 0:
                url = EPConfig.isCNRegion() ? CNProductUrl : ProductUrl;
                break;
            default:
                url = null;
        }
        return url;
    }

    public static String getUrl(String method) {
        return getUrl(getSwitchUrl(), method);
    }

    public static String getUrl(String baseUrl, String method) {
        // An empty or null baseUrl falls back to the env host; e.g. env 0 outside CN with
        // Method.GET_SWITCH yields ProductUrl + "/api/v1/" + "get_switch".
        baseUrl = TextUtils.isEmpty(baseUrl) ? getSwitchUrl() : baseUrl;
        return baseUrl + apiPath + method;
    }

    public @interface Method {
        String GET_SWITCH = "get_switch";
    }

}
