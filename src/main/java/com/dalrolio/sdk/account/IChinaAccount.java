package com.dalrolio.sdk.account;

import android.app.Activity;

/** Account calls every platform offers. */
public interface IChinaAccount {
    void userCenter(Activity activity);

    void logout(Activity activity);

    void exit(Activity activity);
}
