package com.minetix.platform.base.kernel;

import com.minetix.platform.base.kernel.account.AccountLifecycle;

import java.util.List;

/** What a process adds to the account lifecycles when AccountHelper is built. */
public interface ProcessInfo {
    List<AccountLifecycle> getLifecycleList();
}
