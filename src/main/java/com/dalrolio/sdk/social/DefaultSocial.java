/*
 * Fallback plugin that EPSocial.getSocial returns when no plugin is registered for a social type,
 * so callers never receive null. Every method only logs or returns a fixed value, except login,
 * which reports failure to the listener.
 */
package com.dalrolio.sdk.social;

import android.app.Activity;
import android.content.Intent;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.utils.Logger;

public class DefaultSocial implements BaseSocial<SocialConfig> {
    @Override
    public void init(Activity activity, SocialConfig config) {
        Logger.i("Call init method of DefaultSocial.");
    }

    @Override
    public void login(Activity activity, SocialAuthListener socialAuthListener) {
        Logger.i("Call login method of DefaultSocial.");
        if (socialAuthListener != null) {
            // Reports error code 11002 to the listener before login returns; with a null listener
            // the call does nothing beyond the log line.
            socialAuthListener.onAuthFinish(new EPResult<>(11002, "Not support social type"));
        }
    }

    @Override
    public boolean isConnected(Activity activity) {
        // A type without a plugin is always reported as not logged in.
        return false;
    }

    @Override
    public void logout(Activity activity) {
        Logger.i("Call logout method of DefaultSocial.");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.i("Call onActivityResult method of DefaultSocial.");
    }

    @Override
    public String getVersion() {
        // An empty version string is returned for the fallback.
        return "";
    }
}
