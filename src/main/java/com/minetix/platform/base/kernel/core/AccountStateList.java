/*
 * Keeps an ordered, duplicate-free list of lifecycles and relays each account callback to all of
 * them, working on a copy so the callbacks run outside the lock.
 */
package com.minetix.platform.base.kernel.core;

import com.minetix.platform.base.kernel.account.AccountLifecycle;

import java.util.ArrayList;
import java.util.List;

/** Groups services' account states: init in the order added, release in reverse. */
public class AccountStateList implements AccountLifecycle {
    private final List<AccountLifecycle> list = new ArrayList<>();

    public synchronized void addAccountLifecycle(AccountLifecycle lifecycle) {
        // Null and entries already present by equals are ignored.
        if (lifecycle != null && !list.contains(lifecycle)) list.add(lifecycle);
    }

    @Override
    public void onAccountInitialized() {
        for (AccountLifecycle l : snapshot()) l.onAccountInitialized();
    }

    @Override
    public void onAccountRelease() {
        List<AccountLifecycle> s = snapshot();
        // Example: added A, B, C are initialized A, B, C and released C, B, A.
        for (int i = s.size() - 1; i >= 0; i--) s.get(i).onAccountRelease();
    }

    /**
     * A lifecycle added during a callback misses that round.
     */
    private synchronized List<AccountLifecycle> snapshot() {
        return new ArrayList<>(list);
    }
}
