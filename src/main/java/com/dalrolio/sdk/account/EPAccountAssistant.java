/*
 * Turns a social sign-in result into an account-server request, and turns the server's reply into
 * an EPUser. getSocialAuthListener checks the new authorization against the locally known bind. It
 * builds the request with buildSocialParameters, picks the endpoint with getRequestUrl and sends
 * it with a callback from handleRequestCallback. parseResponseBody then routes the reply by its
 * code, and on success onOperateSuccess saves the user to shared preferences and updates mUser.
 * mMap carries the social profile from parameter building to parseUserInfo, so a bind the server
 * confirms keeps the full local SocialUser, including its access token.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.EPUserManager;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.net.EPBaseAssistant;
import com.dalrolio.sdk.net.EPHttpCallback;
import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.EPSocial;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;

import org.json.JSONArray;
import org.json.JSONObject;

public class EPAccountAssistant extends EPBaseAssistant {

    protected static final String TAG = "EPAccountApi";

    public EPUser mUser;

    protected static String fasterBaseUrl;

    /**
     * Keyed by bind type from EPType.social2BindType. buildSocialParameters fills it and
     * parseUserInfo reads it to match server bind entries against locally authorized profiles.
     */
    SparseArray<SocialUser> mMap = new SparseArray<>();

    /**
     * Dereferenced without a null check in getSocialAuthListener, so it must be assigned before
     * any auth listener fires.
     */
    protected IAccountMonitor mMonitor;

    @Override
    public int getSignType() {
        return 2;
    }

    @Override
    public int getSignTag() {
        return 1;
    }

    /**
     * The session fields (token, channel, pkgId, sdkVersion, os) are added only when isLoggedIn is
     * true and mUser is non-null. gameId and the nested bindInfo JSONObject are added in every
     * case.
     */
    void buildSocialParameters(Map<String, Object> param, int type, SocialUser user,
                               boolean isLoggedIn) {
        param.put("gameId", EPConfig.gameId);
        if (isLoggedIn && mUser != null) {
            param.put("token", mUser.getToken());
            param.put("channel", EPConfig.channel);
            param.put("pkgId", EPConfig.pkgId);
            param.put("sdkVersion", EPAppData.getSdkVersion());
            param.put("os", EPDevice.getOsName());
        }
        Map<String, Object> bindInfoMap = new HashMap<>();
        bindInfoMap.put("bindType", EPType.social2BindType(type));
        bindInfoMap.put("id", user.id);
        bindInfoMap.put("name", user.name);
        bindInfoMap.put("email", user.email);
        bindInfoMap.put("avatar", user.avatar);
        bindInfoMap.put("accessToken", user.accessToken);

        param.put("bindInfo", new JSONObject(bindInfoMap));
        // Recording the profile here lets parseUserInfo reuse this exact object when the reply
        // echoes the same id for this bind type.
        mMap.put(EPType.social2BindType(type), user);
    }

    /**
     * isParseData names the codes whose body data is parsed: 0, 11004 and 11011 carry a full user
     * and 11007 carries a bind user. 11003 needs no data because only loginType is returned for
     * it.
     */
    Callback handleRequestCallback(final Activity activity, final int loginType,
                                   final String operate,
                                   final EPCallback<EPUser> callback) {
        return new EPHttpCallback<JSONObject>() {

            @Override
            public void onComplete(EPResult<JSONObject> result) {
                parseResponseBody(activity, result, loginType, operate, callback);
            }

            @Override
            public boolean isParseData(int code) {
                return code == 0 || code == 11004 || code == 11011
                    || code == 11007;
            }
        };
    }

    private void parseResponseBody(final Activity activity, EPResult<JSONObject> result,
                                   final int loginType,
                                   final String operate, final EPCallback<EPUser> callback) {
        final int code = result.getCode();
        final String message = result.getMessage();
        JSONObject data;
        EPUser user;
        // These three codes count as success. The user is built from data, written to local
        // storage (clearOld is true) and made current.
        if (code == 0 || code == 11004 || code == 11011) {
            data = result.getData();
            user = parseUserInfo(data, loginType);
            onOperateSuccess(activity, loginType, operate,
                new EPResult<>(code, message, user), true, callback);
            return;
        }
        // 11003 answers with an empty EPUser that holds only the login type. Nothing is cached and
        // mUser is left unchanged.
        if (code == 11003) {
            user = new EPUser();
            user.setLoginType(loginType);
            if (callback != null) {
                callback.onComplete(new EPResult<>(code, message, user));
            }
            return;
        }
        // 11007 returns a user that holds only the userId read by parseBindUser. It is neither
        // cached nor made current.
        if (code == 11007) {
            data = result.getData();
            user = parseBindUser(data);
            EPResult<EPUser> ret = new EPResult<>(code, message, user);
            if (callback != null) {
                callback.onComplete(ret);
            }
            return;
        }

        // Any other code is a failure with no user attached. For login, switch, bind and
        // update-bind, the provider matching loginType is logged out first, so its session does
        // not outlive the failed attempt. Nothing here runs when callback is null.
        if (callback != null) {
            if (TextUtils.equals(operate, EPOperate.SOCIAL_LOGIN)
                || TextUtils.equals(operate, EPOperate.SWITCH_ACCOUNT)
                || TextUtils.equals(operate, EPOperate.SWITCH_ACCOUNT_AUTO)
                || TextUtils.equals(operate, EPOperate.BIND_ACCOUNT)
                || TextUtils.equals(operate, EPOperate.UPDATE_BIND)) {
                BaseSocial social = EPSocial.getSocial(EPType.getSocialType(loginType));
                social.logout(activity);
            }
            callback.onComplete(new EPResult<>(code, message));
        }
    }

    /**
     * Missing scalar fields fall back to the opt defaults, 0 or an empty string.
     */
    protected EPUser parseUserInfo(JSONObject data, int loginType) {
        EPUser user = new EPUser();
        user.setUserId(data.optLong("userId"));
        user.setToken(data.optString("token"));
        user.setTimeout(data.optLong("tokenTimeout"));
        user.setStatus(data.optInt("status"));
        user.setServerTs(data.optLong("serverTs"));
        user.setLastRevokeTs(data.optLong("lastRevokeTs"));
        user.setLoginType(loginType);
        JSONArray binds = EPJson.optJSONArray(data, "binds");
        // Any exception while reading binds is logged and ends the loop. Binds added before it
        // stay, and the user is still returned.
        try {
            int len = binds.length();
            for (int i = 0; i < len; i++) {
                JSONObject obj = binds.getJSONObject(i);
                int type = obj.optInt("bindType");
                String id = obj.optString("id");
                String name = obj.optString("name");
                String email = obj.optString("email");
                String avatar = obj.optString("avatar");
                SocialUser info = mMap.get(type);
                // A cached SocialUser with the same type and id wins over the server entry, which
                // supplies only id, name, email and avatar. For example, if mMap holds type 21
                // with id "42" and the reply has bind type 21 with id "42", the cached object is
                // kept. If the reply has id "43", a new SocialUser is built from the four fields.
                if (info != null && info.id.equals(id)) {
                    user.putBindInfo(type, info);
                } else {
                    user.putBindInfo(type, new SocialUser(id, name, email, avatar));
                }
            }
        } catch (Exception e) {
            Logger.e("EPAccountApi", "Parse bind info failed !");
        }
        return user;
    }

    /**
     * The order is cache, then current user, then callback, so the caller already sees the stored
     * and current user when notified.
     */
    void onOperateSuccess(Activity activity, int loginType, final String operate,
                          EPResult<EPUser> result, boolean clearOld, EPCallback<EPUser> callback) {
        if (clearOld) {
            cacheLocalInfo(activity, loginType, operate, result.getData());
        }
        updateCurrentUser(result.getData());

        if (callback != null) {
            callback.onComplete(result);
        }
    }

    protected void updateCurrentUser(EPUser user) {
        mUser = user;
        EPUserManager.getInstance().updateUserInfo(mUser);
    }

    /**
     * Only raises the clear flag; the stored user JSON stays until cacheLocalInfo overwrites it
     * and lowers the flag again.
     */
    public void clearCacheUser(Context context) {
        SPUtil.putBoolean(context, EPAccountUrls.EP_ACCOUNT_USER_CLEAR, true);
    }

    public void clearCacheAccountType(Context context) {
        SPUtil.putString(context, EPAccountUrls.EP_ACCOUNT_TYPE, null);
    }

    /**
     * For operations other than unbind with a non-zero loginType, the login type is remembered as
     * the last one used.
     */
    private void cacheLocalInfo(Activity activity, int loginType, String operate, EPUser user) {
        if (loginType != 0 && !operate.equals(EPOperate.UNBIND_ACCOUNT)) {
            SPUtil.putInt(activity, EPAccountUrls.EP_ACCOUNT_TYPE, loginType);
        }
        // On unbind, the stored type is replaced only if it is the type being removed. For
        // example, stored 21 and unbinding 21 gives user.getLastBindType(); stored 20 and
        // unbinding 21 leaves 20 unchanged.
        if (operate.equals(EPOperate.UNBIND_ACCOUNT)) {
            int type = SPUtil.getInt(activity, EPAccountUrls.EP_ACCOUNT_TYPE);
            if (type == loginType) {
                SPUtil.putInt(activity, EPAccountUrls.EP_ACCOUNT_TYPE, user.getLastBindType());
            }
        }
        // Lowers the flag set by clearCacheUser and saves the user as a JSON string.
        SPUtil.putBoolean(activity, EPAccountUrls.EP_ACCOUNT_USER_CLEAR, false);
        SPUtil.putString(activity, EPAccountUrls.EP_ACCOUNT_USER, user.toJson().toString());
    }

    private EPUser parseBindUser(JSONObject data) {
        EPUser user = new EPUser();
        user.setUserId(EPJson.optLong(data, "userId"));
        return user;
    }

    /**
     * Bind, update-bind and unbind cast the listener to GlobalAccountListener, so for those
     * operations it must be one. Operations without a case, such as TOKEN_LOGIN, produce no
     * listener call.
     */
    void handleCallback(String operate, EPResult<EPUser> result, AccountListener listener) {
        if (listener == null) {
            Logger.d(TAG, "handleCallback AccountListener is null");
            return;
        }

        switch (operate) {
            case EPOperate.SWITCH_ACCOUNT:
                listener.onSwitchAccountFinish(result);
                break;
            case EPOperate.SWITCH_ACCOUNT_AUTO:
            case EPOperate.SOCIAL_LOGIN:
                listener.onLoginFinish(result);
                break;
            case EPOperate.BIND_ACCOUNT:
            case EPOperate.UPDATE_BIND:
                ((GlobalAccountListener) listener).onBindFinish(result);
                break;
            case EPOperate.UNBIND_ACCOUNT:
                ((GlobalAccountListener) listener).onUnbindFinish(result);
                break;
        }

    }

    /**
     * The monitor is told about every auth result before anything else, whether or not it
     * succeeded.
     */
    SocialAuthListener getSocialAuthListener(
            final Activity activity, final String desc, final String from, final int loginType,
            final String operate, final boolean append2param,
            final EPUser local, final EPCallback<EPUser> callback) {
        return result -> {
            mMonitor.socialAuthFinish(operate, loginType, desc, from, result);
            if (result.getCode() == 0 && result.getData() != null) {
                // When the local user already has a bind of this type, the new authorization must
                // belong to the same account. Google is compared by email and every other type by
                // id. On a mismatch the caller gets 11010 with a fresh user carrying only the
                // local login type, and no request is sent.
                if (local != null && local.getBindInfo(loginType) != null) {
                    if ((loginType != EPLoginType.TYPE_GOOGLE && !result.getData().id.equals(
                            local.getBindInfo(loginType).id))
                            || (loginType == EPLoginType.TYPE_GOOGLE && !result.getData().email.equals(
                            local.getBindInfo(loginType).email))) {
                        EPUser newLocal = new EPUser();
                        newLocal.setLoginType(local.getLoginType());
                        EPResult<EPUser> error = new EPResult<>(11010,
                                "The authorized social id don't match the last user's social id.",
                                newLocal);
                        if (callback != null) {
                            callback.onComplete(error);
                        }
                        return;
                    }
                }
                Map<String, Object> params = new HashMap<>();
                buildSocialParameters(params, loginType, result.getData(),
                        append2param);
                // Without a logged-in session, the app's extra attributes are added instead.
                // Because putAll runs last, they overwrite any key of the same name.
                if (!append2param) {
                    params.putAll(EPAppData.getAppendAttrs());
                }

                String url = getRequestUrl(loginType, operate);
                sendRequest(url, params, handleRequestCallback(activity, loginType, operate,
                        callback));
            } else {
                // A failed or empty authorization is passed on with its own code and message and
                // no user.
                if (callback != null) {
                    callback.onComplete(new EPResult<>(result.getCode(),
                            result.getMessage()));
                }
            }
        };
    }

    /**
     * A channel-type SWITCH_ACCOUNT goes to the social_login endpoint instead of switch. A null or
     * empty fasterBaseUrl makes getUrl fall back to the environment default. For example,
     * TOKEN_LOGIN in release outside the CN region gives accountUrl + "/api/v1/token_login".
     * Operations without a case, such as the safe-code ones, return null.
     */
    String getRequestUrl(int loginType, String operate) {
        if (loginType == EPLoginType.TYPE_CHANNEL && operate.equals(EPOperate.SWITCH_ACCOUNT)) {
            return EPAccountUrls.getUrl(fasterBaseUrl, EPAccountUrls.Method.SOCIAL_LOGIN);
        }
        switch (operate) {
            case EPOperate.BIND_ACCOUNT:
                return EPAccountUrls.getUrl(fasterBaseUrl, EPAccountUrls.Method.BIND);
            case EPOperate.SOCIAL_LOGIN:
                return EPAccountUrls.getUrl(fasterBaseUrl, EPAccountUrls.Method.SOCIAL_LOGIN);
            case EPOperate.SWITCH_ACCOUNT:
            case EPOperate.SWITCH_ACCOUNT_AUTO:
                return EPAccountUrls.getUrl(fasterBaseUrl, EPAccountUrls.Method.SWITCH);
            case EPOperate.TOKEN_LOGIN:
                return EPAccountUrls.getUrl(fasterBaseUrl, EPAccountUrls.Method.TOKEN_LOGIN);
            case EPOperate.UNBIND_ACCOUNT:
                return EPAccountUrls.getUrl(fasterBaseUrl, EPAccountUrls.Method.UNBIND);
            case EPOperate.UPDATE_BIND:
                return EPAccountUrls.getUrl(fasterBaseUrl, EPAccountUrls.Method.UPDATE_BIND);
            case EPOperate.GUEST_LOGIN:
                return EPAccountUrls.getUrl(fasterBaseUrl, EPAccountUrls.Method.GUEST);
            case EPOperate.RESET_GUEST:
                return EPAccountUrls.getUrl(fasterBaseUrl, EPAccountUrls.Method.RESET_GUEST);
            case EPOperate.DELETE_ACCOUNT:
                return EPAccountUrls.getUrl(fasterBaseUrl, EPAccountUrls.Method.DELETE_ACCOUNT);
            case EPOperate.RECOVER_ACCOUNT:
                return EPAccountUrls.getUrl(fasterBaseUrl, EPAccountUrls.Method.RECOVER_ACCOUNT);
            default:
                break;
        }
        return null;
    }

    /**
     * With no callback the reply is dropped. On success, target is where the code was sent: "44
     * 7000" for areaCode "44" and phoneNumber "7000", just the number when areaCode is empty, or
     * the email. Any other operation gets a null target.
     */
    Callback handleVerifyRequestCallback(
            final String operate,
            final EPCallback<String> callback) {
        return new EPHttpCallback<JSONObject>() {

            @Override
            public void onComplete(EPResult<JSONObject> result) {
                if (callback == null) {
                    return;
                }
                if (result.isSuccess()) {
                    String target = null;
                    if (EPOperate.SEND_PHONE_SAFE_CODE.equals(operate)) {
                        JSONObject data = result.getData();
                        String areaCode = EPJson.optString(data, "areaCode");
                        target = EPJson.optString(data, "phoneNumber");
                        if (!TextUtils.isEmpty(areaCode)) {
                            target = areaCode + " " + target;
                        }
                    } else if (EPOperate.SEND_EMAIL_SAFE_CODE.equals(operate)) {
                        target = EPJson.optString(result.getData(), "email");
                    }
                    callback.onComplete(new EPResult<>(result.getCode(),
                            result.getMessage(), target));
                } else {
                    callback.onComplete(new EPResult<>(result.getCode(), result.getMessage()));
                }
            }
        };
    }
}
