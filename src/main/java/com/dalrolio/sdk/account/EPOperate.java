/*
 * Operation names that pick the endpoint in getRequestUrl, the listener method in handleCallback
 * and the caching rules in cacheLocalInfo. Most match an EPAccountUrls.Method path, while
 * "switch_auto" is mapped to the switch endpoint and the safe-code sends have no endpoint there.
 */
package com.dalrolio.sdk.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EPOperate {

    String UNBIND_ACCOUNT = "unbind";

    String BIND_ACCOUNT = "bind";

    String UPDATE_BIND = "update_bind";

    String SWITCH_ACCOUNT = "switch";

    String SWITCH_ACCOUNT_AUTO = "switch_auto";

    String SOCIAL_LOGIN = "social_login";

    String GUEST_LOGIN = "guest";

    String RESET_GUEST = "reset_guest";

    String TOKEN_LOGIN = "token_login";

    String DELETE_ACCOUNT = "delete_account";

    String RECOVER_ACCOUNT = "revoke_deletion";

    String SEND_PHONE_SAFE_CODE = "send_phone_safe_code";

    String SEND_EMAIL_SAFE_CODE = "send_email_safe_code";

    String VERIFY_SAFE_CODE = "verify_safe_code";
}
