/*
 * Exposes Google sign-in through the BaseSocial interface as one shared instance that delegates to
 * an EPGoogleCredentialManager. init creates that manager only when the config carries a non-empty
 * web client id. login and logout then forward to it; without a manager, login reports code 51001
 * to the listener and logout only logs.
 */
package com.dalrolio.sdk.google;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.google.auth.EPGoogleConfig;
import com.dalrolio.sdk.social.BaseSocial;
import com.dalrolio.sdk.social.SocialAuthListener;

public class EPGoogleHelper implements BaseSocial<EPGoogleConfig> {

    private static final String TAG = "google_auth";


    private EPGoogleCredentialManager mGoogleCredentialManager;

    /**
     * Private, so the only instance is the one returned by getInstance.
     */
    private EPGoogleHelper() {

    }

    /**
     * The holder class is initialised on the first call, and the JVM runs class initialisation
     * once, so every caller gets the same instance.
     */
    public static EPGoogleHelper getInstance() {
        return GoogleClientHolder.INSTANCE;
    }

    @Override
    public void init(Activity activity, EPGoogleConfig config) {
        String web_client_id = config.web_client_id;
        // Each init with a non-empty id replaces the manager with a new one; an empty id leaves
        // any earlier manager in place.
        if (!TextUtils.isEmpty(web_client_id)) {
            mGoogleCredentialManager = new EPGoogleCredentialManager();
            mGoogleCredentialManager.init(activity, web_client_id);
            Log.i(TAG, "Google signIn init success !");
        } else {
            Log.e(TAG, "Google signIn init failed: webClientId is empty !");
        }
    }

    @Override
    public void login(Activity activity, SocialAuthListener listener) {
        if (mGoogleCredentialManager != null) {
            mGoogleCredentialManager.login(activity, listener);
        } else {
            Log.e(TAG, "Google signIn Not init or init failed !");
            if (listener != null) {
                listener.onAuthFinish(new EPResult<>(51001, "Google signIn Not init or init failed !"));
            }
        }

    }

    @Override
    public void logout(Activity activity) {
        if (mGoogleCredentialManager != null) {
            mGoogleCredentialManager.GoogleLoginOut();
        }else {
            Log.e(TAG, "Google signIn Not init or init failed !");
        }
    }

    /**
     * Does nothing, since the credential flow returns its results through callbacks rather than
     * activity results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean isConnected(Activity activity) {
        // Always reports not connected, whatever the sign-in state.
        return false;
    }

    @Override
    public String getVersion() {
        return "1.7.8";
    }

    private static final class GoogleClientHolder {


        private static final EPGoogleHelper INSTANCE = new EPGoogleHelper();
    }
}
