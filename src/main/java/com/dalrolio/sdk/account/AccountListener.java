/*
 * Results of login, account switching and logout, each carrying the user.
 */
package com.dalrolio.sdk.account;

import com.dalrolio.sdk.EPResult;

public interface AccountListener {
    void onLoginFinish(EPResult<EPUser> result);

    void onSwitchAccountFinish(EPResult<EPUser> result);

    void onLogoutFinish(EPResult<EPUser> result);
}
