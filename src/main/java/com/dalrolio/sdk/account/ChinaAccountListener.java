/*
 * Account listener that also gets the result of the exit call.
 */
package com.dalrolio.sdk.account;

import com.dalrolio.sdk.EPResult;

public interface ChinaAccountListener extends AccountListener {
    void onExitFinish(EPResult<Object> result);
}
