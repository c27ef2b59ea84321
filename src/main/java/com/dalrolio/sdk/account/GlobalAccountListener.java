/*
 * Account listener with the extra results of reset, bind, unbind, delete and recover, each
 * carrying the user.
 */
package com.dalrolio.sdk.account;

import com.dalrolio.sdk.EPResult;

public interface GlobalAccountListener extends AccountListener {
    void onResetFinish(EPResult<EPUser> result);

    void onBindFinish(EPResult<EPUser> result);

    void onUnbindFinish(EPResult<EPUser> result);

    void onDeleteAccount(EPResult<EPUser> result);

    void onRecoverAccount(EPResult<EPUser> result);
}
