/*
 * Declares callback hooks for account operations: login, recovery, deletion, a token-based
 * operation and social authorization each have a start call and a finish call that carries its
 * EPResult, and logout has a single success notification.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.base.IMonitor;
import com.dalrolio.sdk.social.SocialUser;

public interface IAccountMonitor extends IMonitor {
    void startLogin(Activity context, int loginType, String user, String psd);

    /**
     * Repeats startLogin's arguments together with the login result.
     */
    void loginFinish(Activity context, int loginType, String user, String psd, EPResult<EPUser> ret);

    void logoutSuccess(Activity context);

    void startRecover(String user);

    void recoverFinish(EPResult<EPUser> result);

    void startDelete(String user);

    void deleteFinish(EPResult<EPUser> ret);

    void startOperate(String token, String params);

    void operateFinish(String token, int errCode, String params, EPResult<EPUser> result);

    void socialAuthStart(String platform, int socialType, String silence, String signature);

    void socialAuthFinish(String platform, int errCode, String token, String logInfo, EPResult<SocialUser> result);

}
