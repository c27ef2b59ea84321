/*
 * Receives the outcome of a social sign-in as a result wrapping the user.
 */
package com.dalrolio.sdk.social;

import com.dalrolio.sdk.EPResult;

public interface SocialAuthListener {
    void onAuthFinish(EPResult<SocialUser> result);
}
