/*
 * Builds account-server URLs from EPConfig.env (0 release, 1 test, 2 develop, per the inline
 * comments) and from whether the CN region is active. getUrl joins a base, the fixed apiPath and a
 * Method name. getDomains lists the hosts, with two backups only in release outside the CN region.
 * An unknown env gives an empty domain array and a null default base.
 */
package com.dalrolio.sdk.account;

import android.text.TextUtils;

import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.utils.UrlUtils;

public class EPAccountUrls {

    /**
     * Shared-preference keys used by EPAccountAssistant for the clear flag, the saved user JSON
     * and the last login type.
     */
    public static final String EP_ACCOUNT_USER_CLEAR = "account_user_clear";

    public static final String EP_ACCOUNT_USER = "account_user";

    public static final String EP_ACCOUNT_TYPE = "type";

    public static final String EP_ACCOUNT_BASE_URL = "account_base_url";

    /**
     * The test host outside the CN region is passed through EPConfig.sandbox before its domain is
     * taken, matching getAccountBaseUrl.
     */
    public static String[] getDomains() {
        switch (EPConfig.env) {
            case 0: // release
                if (EPConfig.isCNRegion()) {
                    return new String[]{UrlUtils.getDomain(accountCNUrl)};
                }
                return new String[]{UrlUtils.getDomain(accountUrl),
                        UrlUtils.getDomain(accountBackupUrl1),
                        UrlUtils.getDomain(accountBackupUrl2)};
            case 1: // test
                if (EPConfig.isCNRegion()) {
                    return new String[]{UrlUtils.getDomain(accountCNTestUrl)};
                }
                return new String[]{UrlUtils.getDomain(EPConfig.sandbox(accountBaseTestUrl))};
            case 2: // develop
                if (EPConfig.isCNRegion()) {
                    return new String[]{UrlUtils.getDomain(accountCNDevUrl)};
                }
                return new String[]{UrlUtils.getDomain(accountDevUrl)};
        }
        return new String[0];
    }

    /**
     * The single argument goes in as the method part after the environment default base, so
     * getUrl("guest") yields the default base + "/api/v1/guest".
     */
    public static String getUrl(String baseUrl) {
        return getUrl(getAccountBaseUrl(), baseUrl);
    }

    /**
     * A null or empty baseUrl falls back to the environment default, which is how
     * EPAccountAssistant behaves while fasterBaseUrl is unset.
     */
    public static String getUrl(String baseUrl, String method) {
        String domain = TextUtils.isEmpty(baseUrl) ? getAccountBaseUrl() : baseUrl;
        return domain + apiPath + method;
    }

    private static String getAccountBaseUrl() {
        switch (EPConfig.env) {
            case 0: // release
                return EPConfig.isCNRegion() ? accountCNUrl : accountUrl;
            case 1: // test
                return EPConfig.isCNRegion() ? accountCNTestUrl : EPConfig.sandbox(accountBaseTestUrl);
            case 2: // develop
                return EPConfig.isCNRegion() ? accountCNDevUrl : accountDevUrl;
        }
        return null;
    }

    /**
     * Path segments appended after apiPath. Most share their string with the matching EPOperate
     * constant, for example RECOVER_ACCOUNT is "revoke_deletion" in both.
     */
    public @interface Method {

        String SOCIAL_LOGIN = "social_login";

        @Deprecated
        String BIND_EMAIL = "bind_email";

        @Deprecated
        String BIND_PHONE = "bind_phone";

        String BIND = "bind";

        String SWITCH = "switch";

        String UNBIND = "unbind";

        String UPDATE_BIND = "update_bind";

        String GUEST = "guest";

        String RESET_GUEST = "reset_guest";

        String TOKEN_LOGIN = "token_login";

        String SEND_SAFE_CODE = "send_safe_code";

        String VERIFY_SAFE_CODE = "verify_safe_code";

        String PWD_LOGIN = "password_login";

        String DELETE_ACCOUNT = "delete_account";

        String RECOVER_ACCOUNT = "revoke_deletion";
    }

    // DEV ENV.
    private static final String accountDevUrl = "https://develop-account.sdk-vendor.example";
    private static final String accountCNDevUrl = "https://account-dev-cn.sdk-vendor.example";
    // TEST ENV.
    private static final String accountBaseTestUrl = "https://sandbox-account.sdk-vendor.example";
    private static final String accountCNTestUrl = "https://sandbox-account-cn.sdk-vendor.example";
    // RELEASE ENV.
    private static final String accountUrl = "https://account.sdk-vendor.example";
    private static final String accountCNUrl = "https://account-cn.sdk-vendor.example";
    private static final String accountBackupUrl1 = "https://account.sdk-vendor-mobile.example";
    private static final String accountBackupUrl2 = "https://account.sdk-vendor-backup.example";
    /**
     * Starts and ends with a slash, so a base must have no trailing slash and a method no leading
     * slash.
     */
    private static final String apiPath = "/api/v1/";
}
