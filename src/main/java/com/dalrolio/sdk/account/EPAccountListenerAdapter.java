/*
 * Empty implementation of all eight GlobalAccountListener callbacks, including the three it
 * inherits, so a subclass overrides only the results it cares about.
 */
package com.dalrolio.sdk.account;

import com.dalrolio.sdk.EPResult;

/** Listener that ignores every result. */
public class EPAccountListenerAdapter implements GlobalAccountListener {
    /**
     * Login, switch and logout come from AccountListener; the other five come from
     * GlobalAccountListener.
     */
    @Override public void onLoginFinish(EPResult<EPUser> result) { }
    @Override public void onSwitchAccountFinish(EPResult<EPUser> result) { }
    @Override public void onLogoutFinish(EPResult<EPUser> result) { }
    @Override public void onResetFinish(EPResult<EPUser> result) { }
    @Override public void onBindFinish(EPResult<EPUser> result) { }
    @Override public void onUnbindFinish(EPResult<EPUser> result) { }
    @Override public void onDeleteAccount(EPResult<EPUser> result) { }
    @Override public void onRecoverAccount(EPResult<EPUser> result) { }
}
