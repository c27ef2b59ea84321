/*
 * Adapts a subclass's two abstract hooks into one AccountLifecycle object that a manager can
 * register.
 */
package com.minetix.platform.base.kernel.core;

import com.minetix.platform.base.kernel.account.AccountLifecycle;

/** A service driven by the account lifecycle; getAccountState() is what its manager registers. */
public abstract class BaseService {
    /**
     * One instance per service, so getAccountState returns the same object each time and
     * AccountStateList's contains check keeps it registered once.
     */
    private final AccountLifecycle accountState = new AccountLifecycle() {
        @Override
        public void onAccountInitialized() {
            BaseService.this.onAccountInitialized();
        }

        @Override
        public void onAccountRelease() {
            BaseService.this.onAccountRelease();
        }
    };

    public AccountLifecycle getAccountState() {
        return accountState;
    }

    protected abstract void onAccountInitialized();

    protected abstract void onAccountRelease();
}
