/*
 * Thin client over the shared request base: both calls build a map of gameId, account and
 * accountType, add their own fields and post to a URL from EPAccountUrls. sendCode reports only
 * code and message, while codeLogin turns a successful reply into an EPSuperUser.
 */
package com.dalrolio.sdk.base;

import android.app.Activity;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPSuperUser;
import com.dalrolio.sdk.account.EPAccountUrls;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.dalrolio.sdk.net.EPBaseAssistant;
import com.dalrolio.sdk.net.EPHttpCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Passport client of the account service: a code sent to a phone or e-mail, and a sign-in with that code.
 * Requests are signed with the Passport tag; callbacks run on the main thread.
 */
public class EPPassportApi extends EPBaseAssistant {
    /**
     * Single shared instance; getApi always returns it.
     */
    private static final EPPassportApi INSTANCE = new EPPassportApi();

    public static EPPassportApi getApi() {
        return INSTANCE;
    }

    @Override
    public int getSignTag() {
        return EPEncrypt.Passport;
    }

    @Override
    public boolean switchUIThread() {
        // Returning true has replies delivered on the main thread, so callbacks can touch the UI.
        return true;
    }

    /**
     * A fresh map is built per call, so the fields one request adds never leak into another.
     */
    private Map<String, Object> params(String account, int accountType) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameId", EPConfig.gameId);
        params.put("account", account);
        params.put("accountType", accountType);
        return params;
    }

    public void sendCode(Activity activity, String account, int accountType, int scene, EPCallback<Object> callback) {
        Map<String, Object> params = params(account, accountType);
        params.put("scene", scene);
        sendRequest(EPAccountUrls.getUrl("passport/send_code"), params, new EPHttpCallback<Object>() {
            @Override
            public void onComplete(EPResult<Object> result) {
                // Any reply data is dropped; the caller gets only the code and message.
                callback.onComplete(new EPResult<>(result.getCode(), result.getMessage()));
            }
        });
    }

    public void codeLogin(Activity activity, String account, String code, int accountType, EPCallback<EPSuperUser> callback) {
        Map<String, Object> params = params(account, accountType);
        params.put("code", code);
        // The app's extra attributes are added after the code, so a key they share with the fields
        // above replaces that field.
        params.putAll(EPAppData.getAppendAttrs());
        sendRequest(EPAccountUrls.getUrl("passport/code_login"), params, new EPHttpCallback<JSONObject>() {
            @Override
            public void onComplete(EPResult<JSONObject> result) {
                JSONObject data = result.getData();
                // A user is built only on success with a data object; optLong and optString give 0
                // and an empty string for a missing field. A success with no data still comes back
                // as code 0, but without a user.
                callback.onComplete(result.isSuccess() && data != null
                        ? new EPResult<>(0, result.getMessage(), new EPSuperUser(data.optLong("userId"), data.optString("token")))
                        : new EPResult<>(result.getCode(), result.getMessage()));
            }
        });
    }
}
