/*
 * Signs a user in with Facebook and returns a SocialUser holding id, token, name, email and avatar
 * URL to a SocialAuthListener. login reuses an unexpired current token, otherwise forces FBBase's
 * login flow, whose outcome comes back through handleLoginFinish. Either way success leads to
 * pickMe, one async Graph request for the user's profile, and a Graph error on it forces another
 * login that loops back through handleLoginFinish. Like the other FBBase subclasses it needs
 * initialize first and forwarded onActivityResult.
 */
package com.dalrolio.sdk.facebook.inner;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.Logger;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONObject;

public class FBLogin extends FBBase {
    /**
     * Replaced on each login, so only the latest caller hears the result.
     */
    private SocialAuthListener mAuthListener;

    private FBLogin() {
    }

    public static FBLogin getInstance() {
        return FBSignInHolder.INSTANCE;
    }

    public void login(Activity activity, SocialAuthListener authListener) {
        mAuthListener = authListener;
        // The token is copied into the shared field because pickMe reads mAccessToken rather than
        // taking a parameter.
        if (isConnected()) {
            mAccessToken = AccessToken.getCurrentAccessToken();
            pickMe(activity);
        } else {
            // Force is set, so a missing or expired token always opens a fresh login dialog.
            super.acquireValidAccessToken(activity, isNeedFriendsPermissions, true);
        }
    }

    /**
     * Success reads mAccessToken, which the login callback and acquireValidAccessToken set to the
     * same token they pass in; failure codes and messages go to the listener unchanged.
     */
    @Override
    protected void handleLoginFinish(Activity activity, int errorCode, String errMsg, AccessToken accessToken) {

        if (errorCode == 0 && accessToken != null) {
            Logger.d(TAG, "login permissions=" + mAccessToken.getPermissions());
            pickMe(activity);
        } else {
            if (mAuthListener != null) mAuthListener.onAuthFinish(new EPResult<SocialUser>(errorCode, errMsg));
        }
    }

    private void pickMe(Activity activity) {

        GraphRequest request = GraphRequest.newGraphPathRequest(mAccessToken, "me", null);
        // Same sized picture field as the friend list, plus email, which the base login always
        // requests.
        String format = String.format(Locale.getDefault(), "picture.width(%d).height(%d)", avatarWidth, avatarHeight);
        HashSet<String> fields = new HashSet<>(Arrays.asList("name", "email", format));
        Bundle parameters = request.getParameters();
        parameters.putString("fields", TextUtils.join(",", fields));
        request.setParameters(parameters);
        request.setCallback(getRequestCallback(activity));
        GraphRequest.executeBatchAsync(new GraphRequestBatch(request));
    }


    private GraphRequest.Callback getRequestCallback(Activity activity) {

        return response -> {
            Logger.d(FBBase.TAG, "pickMe GraphResponse=" + response);
            if (response.getError() == null) {
                try {
                    JSONObject object = response.getJSONObject();
                    // Thrown so a missing body takes the catch path and reports 51005.
                    if (object == null) throw new IllegalArgumentException("jsonObject is null !");

                    String name = object.optString("name");
                    String email = object.optString("email");
                    // A reply without picture yields an empty string, the constructor throws, and
                    // the whole login reports 51005.
                    JSONObject avatar = new JSONObject(object.optString("picture"));
                    JSONObject avatarData = new JSONObject(avatar.optString("data"));
                    String avatarUrl = avatarData.optString("url");
                    SocialUser socialUser = new SocialUser();
                    // Id and token come from the cached token, not from the Graph reply.
                    if (mAccessToken != null) {
                        socialUser.id = mAccessToken.getUserId();
                        socialUser.accessToken = mAccessToken.getToken();
                    }
                    if (mAuthListener != null) {
                        socialUser.name = name;
                        socialUser.email = email;
                        socialUser.avatar = avatarUrl;
                        mAuthListener.onAuthFinish(new EPResult<>(0, "Facebook login successful !", socialUser));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.w(TAG, "Facebook: get user ext data parse exception !");
                    if (mAuthListener != null) {
                        String msg = "Facebook: get user ext data parse error." + e.getMessage();
                        mAuthListener.onAuthFinish(new EPResult<>(51005, msg));
                    }
                }
            } else {
                Logger.d(FBBase.TAG, "pickMe failed, error=" + response.getError());
                // Example: a token revoked on the server makes this request fail, forces a new
                // login, and on success handleLoginFinish runs pickMe again.
                super.acquireValidAccessToken(activity, isNeedFriendsPermissions, true);
            }
        };
    }

    /**
     * Checks the SDK's current token rather than the cached static field.
     */
    public boolean isConnected() {
        return AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired();
    }

    private static class FBSignInHolder {
        private static final FBLogin INSTANCE = new FBLogin();
    }
}
