/*
 * Paired account callbacks; AccountStateList runs initialization in add order and release
 * reversed.
 */
package com.minetix.platform.base.kernel.account;

public interface AccountLifecycle {
    void onAccountInitialized();

    void onAccountRelease();
}
