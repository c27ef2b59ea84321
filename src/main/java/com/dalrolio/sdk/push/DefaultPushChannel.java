/*
 * Fallback push channel whose lifecycle hooks only log a warning and do nothing else.
 */
package com.dalrolio.sdk.push;

import android.content.Context;

import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.utils.Logger;

/**
 * 默认的推送渠道
 */
public class DefaultPushChannel implements IPushChannel<PushConfig> {
    

    @Override
    /**
     * {@inheritDoc}
     */
    public void initPush(Context context, PushConfig config, OnPushTokenListener listener) {
        // No token is registered here, so the given listener is never called.
        Logger.w("Call initPush method of DefaultPushChannel.");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loginSuccess(Context context, EPUser user) {
        // The user is ignored, and login, logout and account deletion all do nothing in this
        // channel.
        Logger.w("Call loginSuccess method of DefaultPushChannel.");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void logoutSuccess(Context context) {
        Logger.w("Call logoutSuccess method of DefaultPushChannel.");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteAccountSuccess(Context context) {
        Logger.w("Call deleteAccountSuccess method of DefaultPushChannel.");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVersion() {
        return "";
    }
}
