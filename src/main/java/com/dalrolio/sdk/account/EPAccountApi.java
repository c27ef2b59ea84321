/*
 * Runs the account flows against the account back end: choosing a base URL, guest, password, token
 * and cached logins, third-party login, account switching, binding, unbinding, deletion, recovery
 * and safe-code requests. Plain request methods fill a parameter map, post it with sendRequest to
 * a URL built from the shared fasterBaseUrl, and wrap the caller's callback in
 * handleRequestCallback or handleVerifyRequestCallback. Social flows instead build a
 * SocialAuthListener and start the platform login on the UI thread, and the server call happens
 * once the platform reports back. Login and operate attempts are bracketed by mMonitor start and
 * finish calls that share one random loginId. autoLogin is the decision point: it either reuses
 * the cached user locally, verifies it through tokenLogin, or falls back to judgeLogin, which
 * picks guest login or an account switch.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.channel.BaseChannel;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.dalrolio.sdk.social.EPSocial;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.EPNetUtils;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.SPUtil;
import com.dalrolio.sdk.utils.UrlUtils;
import com.dalrolio.sdk.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account interface API level method that actually calls the back-end service
 *
 */
public final class EPAccountApi extends EPAccountAssistant {

    private static final String TAG = "EPAccountApi";

    /**
     * Get the faster account interface address
     *
     * Asynchronous method, call back from account url
     *
     * @param context Android context
     */
    public static void ping(final Context context) {
        // Only ping assigns fasterBaseUrl here; the request methods that call EPAccountUrls.getUrl
        // read it when they build their URLs.
        final String[] domains = EPAccountUrls.getDomains();
        // With a single domain there is nothing to compare, so that domain becomes the base URL
        // directly and no ping or disk cache is involved.
        if (domains.length < 2) {
            Logger.d(TAG, "Only one account domain name, no ping required.");
            fasterBaseUrl = UrlUtils.getHttpsUrl(domains[0]);
            Logger.d(TAG, "Default account url: " + fasterBaseUrl);
            return;
        }

        // The URL saved by an earlier ping is tried first, so requests made while this ping is
        // still running already have a base URL.
        fasterBaseUrl = SPUtil.getString(context, "account_base_url");

        // With no saved URL, one domain is picked at random so requests are not left without a
        // base URL; for three domains nextInt(3) yields an index from 0 to 2.
        if (TextUtils.isEmpty(fasterBaseUrl)) {
            fasterBaseUrl = UrlUtils.getHttpsUrl(domains[new Random().nextInt(domains.length)]);
            Logger.d(TAG, "Random account url: " + fasterBaseUrl);
        } else {
            Logger.d(TAG, "Acquire faster account url from disk cache ! url: " + fasterBaseUrl);
        }

        // The ping runs asynchronously, so the base URL picked above stays in effect until a
        // domain answers.
        EPNetUtils.ping(domains, 2000,
                new EPNetUtils.PingCallback() {
                    @Override
                    public void onPingFirstReachable(EPNetUtils.PingResult pingResult) {
                        // The first domain to answer replaces the current base URL and is saved
                        // under account_base_url, so the next ping call starts from it.
                        Logger.d(TAG, "First reachable domain: " + pingResult.getDomain());
                        fasterBaseUrl = UrlUtils.getHttpsUrl(pingResult.getDomain());
                        SPUtil.putString(context, "account_base_url", fasterBaseUrl);
                    }

                    @Override
                    public void onPingReachable(BlockingQueue<EPNetUtils.PingResult> queue) {
                        // The full queue of reachable results is only logged; it does not change
                        // the base URL.
                        Logger.d(TAG, "onPingReachable queue: " + queue);
                    }
                });
    }

    /**
     * reset to guest.
     *
     * @param activity android activity
     * @param listener account callback handle class
     */
    void resetGuest(final Activity activity, final AccountListener listener) {
        // A fresh UUID per attempt lets startLogin and loginFinish be matched as one attempt; the
        // final local keeps the same value for the callback.
        final String loginId = getLoginId();
        mMonitor.startLogin(activity, 1, "reset_guest", loginId);

        Map<String, Object> params = new HashMap<>();
        params.put("gameId", EPConfig.gameId);
        params.putAll(EPAppData.getAppendAttrs());

        sendRequest(EPAccountUrls.getUrl(fasterBaseUrl, "reset_guest"), params,
                handleRequestCallback(activity, 1, "reset_guest",
                        new EPCallback<EPUser>() {
                            @Override
                            public void onComplete(EPResult<EPUser> result) {
                                mMonitor.loginFinish(activity, 1, "reset_guest",
                                        loginId, result);

                                // Only a GlobalAccountListener hears about a reset; a plain
                                // AccountListener, or null, fails the instanceof check and gets
                                // nothing.
                                if (listener instanceof GlobalAccountListener) {
                                    ((GlobalAccountListener) listener).onResetFinish(result);
                                }
                            }
                        }));
    }

    /**
     * Use guest mode to log in.
     * Register automatically when not registered
     * @param activity android activity
     * @param listener account callback handle class
     */
    void guestLogin(final Activity activity, final AccountListener listener) {
        // Guest login sends no credentials of its own, only gameId and the attributes appended
        // from EPAppData.
        final String loginId = getLoginId();

        mMonitor.startLogin(activity, 1, "guest",
                loginId);
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", EPConfig.gameId);
        params.putAll(EPAppData.getAppendAttrs());

        sendRequest(EPAccountUrls.getUrl(fasterBaseUrl, "guest"), params,
                handleRequestCallback(activity, 1, "guest",
                        new EPCallback<EPUser>() {
                            @Override
                            public void onComplete(EPResult<EPUser> result) {
                                mMonitor.loginFinish(activity, 1, "guest",
                                        loginId, result);

                                if (listener != null) {
                                    listener.onLoginFinish(result);
                                }
                            }
                        }));
    }

    /**
     * Use username and Password to log in.
     *
     * @param activity android activity
     * @param listener account callback handle class
     */
    void loginPassword(final Activity activity, String userName, String userPassword,
                        final AccountListener listener) {
        final String loginId = getLoginId();

        // Monitoring records this attempt with type 27 under the name social_login, while the
        // request itself goes to the password_login endpoint.
        mMonitor.startLogin(activity, 27, "social_login",
                loginId);

        Map<String, Object> params = new HashMap<>();
        params.put("gameId", EPConfig.gameId);
        params.put("username", userName);
        // The password goes through EPEncrypt.md5 before it is put in the request parameters.
        params.put("password", EPEncrypt.md5(userPassword));
        params.putAll(EPAppData.getAppendAttrs());

        sendRequest(EPAccountUrls.getUrl(fasterBaseUrl, "password_login"),
                params, handleRequestCallback(activity, 27, "social_login",
                        new EPCallback<EPUser>() {
                            @Override
                            public void onComplete(EPResult<EPUser> result) {
                                mMonitor.loginFinish(activity, 27, "social_login",
                                        loginId, result);

                                if (listener != null) {
                                    listener.onLoginFinish(result);
                                }
                            }
                        }
                ));
    }

    /**
     * Use the account saved in the disk file to log in while the game is running.
     *
     * @param activity  android activity
     * @param token     user token
     * @param listener  account callback handle class
     */
    void tokenLogin(final Activity activity, String token, final AccountListener listener) {
        // The login type saved under "type" is reused for monitoring and for any fallback login;
        // when nothing is saved it defaults to 1, the guest path in judgeLogin.
        final int loginType = SPUtil.getInt(activity, "type", 1);
        final String loginId = getLoginId();

        mMonitor.startLogin(activity, loginType, "token_login", loginId);

        Map<String, Object> params = new HashMap<>();
        params.put("gameId", EPConfig.gameId);
        params.put("token", token);
        params.putAll(EPAppData.getAppendAttrs());

        sendRequest(EPAccountUrls.getUrl(fasterBaseUrl, "token_login"), params,
                handleRequestCallback(activity, loginType, "token_login",
                        new EPCallback<EPUser>() {
                            @Override
                            public void onComplete(EPResult<EPUser> result) {
                                mMonitor.loginFinish(activity, loginType, "token_login",
                                        loginId, result);

                                // Code 10008 clears the cached user and retries judgeLogin with
                                // the same type, so the caller's listener gets the retry's result
                                // instead of this one.
                                if (result.getCode() == 10008) {
                                    clearCacheUser(activity);
                                    judgeLogin(activity, loginType, listener);

                                } else if (result.getCode() == 10010) {
                                    // Clear the login account type info
                                    clearCacheAccountType(activity);
                                    // After code 10010 both the cached type and the cached user
                                    // are cleared, and judgeLogin is forced to type 1, which leads
                                    // to guestLogin.
                                    clearCacheUser(activity);

                                    judgeLogin(activity, 1, listener);
                                } else if (listener != null) {
                                    listener.onLoginFinish(result);
                                } } }));

    }

    /**
     * Auto-login without login interface interaction.
     *
     * @param activity  android activity
     * @param listener  account callback handle class
     */
    void autoLogin(final Activity activity, final AccountListener listener) {
        // When the account_user_clear flag is set, the cached user is ignored even if present, and
        // a fresh login is chosen.
        boolean isClearCache = SPUtil.getBoolean(activity, "account_user_clear", false);
        // Get cached user data
        String userInfo = SPUtil.getString(activity, "account_user");
        final int loginType = SPUtil.getInt(activity, "type", 1);

        if (isClearCache || TextUtils.isEmpty(userInfo)) {
            Logger.d(TAG, "Disk cache user data is empty ! clear=" + isClearCache + ", userStr=" + userInfo);
            judgeLogin(activity, loginType, listener);
            return;
        }

        // Cache user data available
        JSONObject json = EPJson.toJSONObject(userInfo);
        // parseUserInfo can return null for unusable cache data; that case, like a missing token,
        // falls back to judgeLogin.
        final EPUser user = parseUserInfo(json, loginType);

        if (user == null) {
            Logger.d(TAG, "Disk cache user data parse failed !");
            judgeLogin(activity, loginType, listener);
        } else {

            if (TextUtils.isEmpty(user.getToken())) {
                Logger.d(TAG, "Disk cache user data Token is null!");

                judgeLogin(activity, loginType, listener);
            } else {
                // Cache user status processing
                if (user.getStatus() != 1) { // The user account status is abnormal
                    Logger.d(TAG, "Disk cache user status: " + user.getStatus()
                            +", perform token login !");

                    tokenLogin(activity, user.getToken(), listener);
                    return;
                }

                // Process the cache user token validity period
                long curTime = System.currentTimeMillis();

                // getTimeout is compared with System.currentTimeMillis, so it is an epoch time in
                // milliseconds; an expired token is not sent, and a new login starts through
                // judgeLogin.
                if (curTime >= user.getTimeout()) {
                    Logger.d(TAG, "Disk cache user data timeout !");
                    judgeLogin(activity, loginType, listener);
                } else {

                    if (!EPConfig.cacheLogin
                            && Utils.isSupported(EPType.EPPlugin.EP_ACCOUNT_UI)) {
                        // Cache login is disabled while the account UI is available,
                        // so the token is still verified by the tokenlogin interface.

                        tokenLogin(activity, user.getToken(), listener);
                        return;
                    }
                    // Log in locally with the cached user data
                    final String loginId = getLoginId();

                    // From here the cached user is accepted without a server call; monitoring logs
                    // it as local_login, while onOperateSuccess gets the token_login name.
                    mMonitor.startLogin(activity, loginType, "local_login", loginId);

                    // Code 0 marks the cached user as a successful login before onOperateSuccess
                    // handles it and passes the result on to the listener.
                    EPResult<EPUser> result = new EPResult<>(0, "Quick login success !", user);

                    onOperateSuccess(activity, loginType, "token_login", result,false,
                            new EPCallback<EPUser>() {
                                @Override
                                public void onComplete(EPResult<EPUser> r) {
                                    mMonitor.loginFinish(activity, loginType, "local_login", loginId, r);

                                    if (listener != null) {
                                        listener.onLoginFinish(r);
                                    }
                                } });
                    /*
                     * When the token expiration time is less than 24 hours, call the tokenlogin
                     * interface to refresh the user token validity period
                     */
                    if (curTime + 24 * 60 * 60 * 1000 > user.getTimeout()) {
                        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int and is added
                        // to the long curTime. A token with 10 hours left (36,000,000 ms) passes
                        // this check, so tokenLogin refreshes it in the background. Its result
                        // goes to a separate EPAccountListenerAdapter, not to the caller's
                        // listener, which already got the local result.
                        Logger.d(TAG, "Disk cache user data validity is less than 24 hours !");

                        tokenLogin(activity, user.getToken(), new EPAccountListenerAdapter());
                    }
                }
            }
        }
    }

    /**
     * Execute different login modes according to the cached account type after the cached user data expires
     *
     * @param activity  android activity
     * @param loginType user login type
     * @param listener  account callback handle class
     */
    void judgeLogin(final Activity activity, final int loginType,
                    final AccountListener listener) {
        // Type 1 goes to guest login; every other type is treated as a social account and goes
        // through switchAccount.
        if (loginType == 1) {
            guestLogin(activity, listener);

        } else {
            // The cached user is read again here rather than passed in, because callers such as
            // tokenLogin may have just cleared it.
            String userStr =  SPUtil.getString(activity, "account_user");

            // With no cached data the user stays null, and switchAccount runs as "switch" rather
            // than "switch_auto".
            EPUser user = null;
            if (!TextUtils.isEmpty(userStr)) {
                user = parseUserInfo(EPJson.toJSONObject(userStr), loginType);
            }
            Logger.d(TAG, "Call switch method by judgeLogin() method ! loginType=" + loginType);
            // signout is passed as true, so switchAccount does not log the platform out before
            // logging in.
            switchAccount(activity, loginType, true, user, listener);
        }
    }

    /**
     * Log in with a third party
     *
     * @param activity  android activity
     * @param loginType user login type
     * @param listener  account callback handle class
     */
    void socialLogin(final Activity activity, final int loginType, final AccountListener listener) {
        // loginId goes into the login slot of getSocialAuthListener with null in the operate slot;
        // the bind flows pass them the other way round, matching startLogin here and startOperate
        // there.
        final String loginId = getLoginId();
        mMonitor.startLogin(activity, loginType, "social_login", loginId);

        SocialAuthListener authListener = getSocialAuthListener(
                activity, loginId, null, loginType, "social_login", false,
                null, new EPCallback<EPUser>() {
                    @Override
                    public void onComplete(EPResult<EPUser> result) {
                        mMonitor.loginFinish(activity, loginType, "social_login", loginId, result);

                        handleCallback("social_login", result, listener);
                    } });

        // The platform login is started with runOnUiThread, and the outcome returns through
        // authListener and then handleCallback.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMonitor.socialAuthStart("social_login", loginType, loginId, null);
                EPSocial.getSocial(loginType).login(activity, authListener);
            }
        });
    }

    /**
     * User switch account
     *
     * @param activity  android activity
     * @param loginType user login type
     * @param signout   whether the social platform is already signed out; if not, it is logged out first
     * @param user      cached user for an automatic switch, or null
     * @param listener  account callback handle class
     */
    void switchAccount(final Activity activity, final int loginType, final boolean signout, EPUser user,
                       final AccountListener listener) {
        // A non-null cached user marks an automatic switch, made by judgeLogin, and is reported as
        // switch_auto; a user-started switch with null is reported as switch.
        final String apiType = user == null ? "switch" : "switch_auto";
        final String loginId = getLoginId();

        mMonitor.startLogin(activity, loginType, apiType, loginId);

        SocialAuthListener authListener = getSocialAuthListener(activity, loginId, null, loginType, apiType, false,
                user, new EPCallback<EPUser>() {
            @Override
            public void onComplete(EPResult<EPUser> result) {
                // The same apiType and loginId chosen above are used for loginFinish, so the
                // finish record matches the start record.
                mMonitor.loginFinish(activity, loginType, apiType, loginId, result);

                handleCallback(apiType, result, listener);
            } });

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mMonitor.socialAuthStart(apiType, loginType, loginId, null);

                // Type 3, when its social object is a BaseChannel, uses the channel's own
                // switchAccount, which skips the logout and login pair below and ignores signout.
                if (loginType == 3 && EPSocial.getSocial(loginType) instanceof BaseChannel) {

                    ((BaseChannel) EPSocial.getSocial(loginType)).switchAccount(activity, authListener);

                } else {
                    if (!signout) { // log out before logging in again
                        EPSocial.getSocial(loginType).logout(activity);
                    }
                    EPSocial.getSocial(loginType).login(activity, authListener);
                }
            }
        });

    }

    /**
     * Account Bind
     *
     * @param activity  android activity
     * @param loginType user login type
     * @param signout   whether the social platform is already signed out; if not, it is logged out first
     * @param listener  account callback handle class
     */
    void bindAccount(final Activity activity, final int loginType, final boolean signout, final AccountListener listener) {
        final String loginId = getLoginId();

        // Binding attaches a platform to the current account, so it is tracked with startOperate
        // rather than startLogin.
        mMonitor.startOperate("bind", loginId);

        if (!signout) { // log out before logging in again
            // This logout runs on the calling thread before the UI-thread login is queued, unlike
            // switchAccount, where the logout happens inside the runnable.
            EPSocial.getSocial(loginType).logout(activity);
        }

        SocialAuthListener authListener = getSocialAuthListener(
                activity, null, loginId, loginType, "bind", true, null,
                new EPCallback<EPUser>() {
                    @Override
                    public void onComplete(EPResult<EPUser> result) {
                        // The login type is converted with EPType.social2BindType because the
                        // operate record is keyed by bind type.
                        mMonitor.operateFinish("bind", EPType.social2BindType(loginType), loginId, result);

                        handleCallback("bind", result, listener);
                    } });

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mMonitor.socialAuthStart("bind", loginType, null, loginId);

                EPSocial.getSocial(loginType).login(activity, authListener);
            }
        });
    }

    /**
     * Update Bind
     *
     * @param activity  android activity
     * @param loginType user login type
     * @param listener  account callback handle class
     */
    void updateBind(final Activity activity, final int loginType, final AccountListener listener) {
        // Same flow as bindAccount under the update_bind name, but with no logout step: the
        // platform login is always started directly.
        final String loginId = getLoginId();
        mMonitor.startOperate("update_bind", loginId);

        SocialAuthListener authListener = getSocialAuthListener(
                activity, null, loginId, loginType, "update_bind", true, null,
                new EPCallback<EPUser>() {
                    @Override
                    public void onComplete(EPResult<EPUser> result) {
                        mMonitor.operateFinish("update_bind", EPType.social2BindType(loginType), loginId, result);

                        handleCallback("update_bind", result, listener);
                    } });

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMonitor.socialAuthStart("update_bind", loginType, null, loginId);

                EPSocial.getSocial(loginType).login(activity, authListener);
            }
        });

    }

    /**
     * Cancel account binding
     *
     * @param activity  android activity
     * @param bindType  bind type
     * @param code      safe code
     * @param callback  Asynchronous callback
     */
    public void unbind(final Activity activity, final int bindType, String code,
                       final EPCallback<EPUser> callback) {
        // Unbind sends the safe code together with the social parameters built from the current
        // user's bind info for this bind type; it has no mMonitor records.
        Map<String, Object> params = new HashMap<>();

        params.put("code", code);
        // mUser is dereferenced directly, so a current user must exist before unbind is called.
        buildSocialParameters(params, bindType, mUser.getBindInfo(bindType), true);
        params.putAll(EPAppData.getAppendAttrs());

        // The URL comes from getRequestUrl for the bind type rather than from fasterBaseUrl and
        // EPAccountUrls.getUrl.
        String apiUrl = getRequestUrl(bindType, "unbind");

        // handleRequestCallback takes a login type, so the bind type is converted back with
        // EPType.getLoginType.
        sendRequest(apiUrl, params, handleRequestCallback(activity, EPType.getLoginType(bindType),
                "unbind", new EPCallback<EPUser>() {
                    @Override
                    public void onComplete(EPResult<EPUser> result) {

                        if (callback != null) {
                            callback.onComplete(result);
                        }

                    } }));
    }

    /**
     * Delete user
     *
     * @param activity  android activity
     * @param listener  account callback handle class
     */
    void deleteAccount(final Activity activity, final AccountListener listener) {
        // The saved login type, defaulting to 1, is only used to label the request through
        // handleRequestCallback.
        final int loginType = SPUtil.getInt(activity, "type",
                1);

        // With no current user, both the monitored userId and the token fall back to empty
        // strings, and the request is still sent.
        String userId = mUser != null ? String.valueOf(mUser.getUserId()) : "";

        mMonitor.startDelete(userId);

        Map<String, Object> params = new HashMap<>();
        params.put("gameId", EPConfig.gameId);
        params.put("token", mUser != null ? mUser.getToken() : "");
        params.put("channel", EPConfig.channel);
        params.put("pkgId", EPConfig.pkgId);
        params.put("sdkVersion", EPAppData.getSdkVersion());
        params.put("os", EPDevice.getOsName());

        sendRequest(EPAccountUrls.getUrl(fasterBaseUrl, "delete_account"), params,
                handleRequestCallback(activity, loginType, "delete_account",
                        new EPCallback<EPUser>() {
                            @Override
                            public void onComplete(EPResult<EPUser> result) {
                                mMonitor.deleteFinish(result);

                                // Only code 0 clears the current user through
                                // updateCurrentUser(null); on any other code the user is kept, and
                                // the listener still gets the result.
                                if (result.getCode() == 0) {
                                    updateCurrentUser(null);
                                }

                                // As with reset, only a GlobalAccountListener is told the outcome
                                // of a deletion.
                                if (listener instanceof GlobalAccountListener) {
                                    ((GlobalAccountListener) listener).onDeleteAccount(result);
                                }
                            }
                        }));
    }

    /**
     * Cancel the Delete user
     *
     * @param activity  android activity
     * @param listener  account callback handle class
     */
    void recoverAccount(final Activity activity, final AccountListener listener) {
        // Recovery sends the same parameters as deleteAccount to the revoke_deletion endpoint.
        final int loginType = SPUtil.getInt(activity, "type",
                1);

        String userId = mUser != null ? String.valueOf(mUser.getUserId()) : "";

        mMonitor.startRecover(userId);

        Map<String, Object> params = new HashMap<>();
        params.put("gameId", EPConfig.gameId);
        params.put("token", mUser != null ? mUser.getToken() : "");
        params.put("channel", EPConfig.channel);
        params.put("pkgId", EPConfig.pkgId);
        params.put("sdkVersion", EPAppData.getSdkVersion());
        params.put("os", EPDevice.getOsName());

        sendRequest(EPAccountUrls.getUrl(fasterBaseUrl, "revoke_deletion"), params,
                handleRequestCallback(activity, loginType, "revoke_deletion",
                        new EPCallback<EPUser>() {
                            @Override
                            public void onComplete(EPResult<EPUser> result) {
                                // Unlike deleteAccount, a successful recovery does not change the
                                // current user; the result is only monitored and passed on.
                                mMonitor.recoverFinish(result);

                                if (listener instanceof GlobalAccountListener) {
                                    ((GlobalAccountListener) listener).onRecoverAccount(result);
                                }
                            }
                        }));
    }

    /**
     * Send email or mobile phone safe code
     *
     * @param bindType  bind type
     * @param callback  Asynchronous callback
     */
    public void sendSafeCode(int bindType, final EPCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", EPConfig.gameId);
        // The token is read from mUser with no null check, so a logged-in user is a precondition.
        params.put("token", mUser.getToken());
        params.put("bindType", bindType);

        // Only the name passed to handleVerifyRequestCallback depends on bindType: 11 gives
        // send_phone_safe_code and any other value gives send_email_safe_code; the endpoint is the
        // same.
        sendRequest(EPAccountUrls.getUrl(fasterBaseUrl, "send_safe_code"),
                params, handleVerifyRequestCallback(
                        bindType == 11 ? "send_phone_safe_code"
                                : "send_email_safe_code",
                        new EPCallback<String>() {
                            @Override
                            public void onComplete(EPResult<String> result) {
                                if (callback != null) {
                                    callback.onComplete(result);
                                }
                            }
                        }
                ));
    }

    /**
     * Verify email or mobile phone safe code
     *
     * @param bindType  bind type
     * @param code      safe code
     * @param callback  Asynchronous callback
     */
    public void verifySafeCode(int bindType, String code, final EPCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", EPConfig.gameId);
        // Like sendSafeCode, this needs a current user for its token, and the code is checked on
        // the server side.
        params.put("token", mUser.getToken());
        params.put("bindType", bindType);
        params.put("code", code);

        sendRequest(EPAccountUrls.getUrl(fasterBaseUrl, "verify_safe_code"),
                params, handleVerifyRequestCallback(
                        "verify_safe_code",
                        new EPCallback<String>() {
                            @Override
                            public void onComplete(EPResult<String> result) {
                                if (callback != null) {
                                    callback.onComplete(result);
                                }
                            }
                        }
                ));
    }

    /**
     * Vietnam real name auth bind
     *
     * @param activity      android activity
     * @param rawAuthData   raw data
     * @param birthday      birthday
     * @param gender        gender
     * @param callback      Asynchronous callback
     */
    public void realNameAuthVn(final Activity activity, SocialUser rawAuthData, String birthday, int gender,
                               final EPCallback<EPUser> callback) {

        Map<String, Object> params = new HashMap<>();
        // Bind type 11 is fixed here, and the social parameters come from the raw auth data rather
        // than from the current user.
        buildSocialParameters(params, 11, rawAuthData, true);

        try {
            // Birthday and gender are added to the bindInfo object made by buildSocialParameters.
            // If there is no bindInfo, they are left out, and a JSONException is ignored, so the
            // bind request is sent either way.
            JSONObject obj = (JSONObject) params.get("bindInfo");
            if (obj != null) {
                obj.put("birthday", birthday);
                obj.put("gender", gender);
                params.put("bindInfo", obj);
            }
        } catch (JSONException e) {
            // ignore
        }

        String apiUrl = getRequestUrl(11, "bind");

        // The caller's callback goes straight to handleRequestCallback, with no mMonitor records
        // for this bind.
        sendRequest(apiUrl, params, handleRequestCallback(activity, 11, "bind", callback));
    }

    /**
     * Each call returns a new random UUID, so callers take it once into a final local to keep
     * start and finish records linked.
     */
    public String getLoginId() {
        return UUID.randomUUID().toString();
    }
}
