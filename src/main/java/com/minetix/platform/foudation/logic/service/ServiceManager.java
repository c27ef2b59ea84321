/*
 * Instantiates services through their public no-argument constructors. It adds each new service's
 * account state to one AccountStateList, and getAccountLifecycle returns that list as a single
 * AccountLifecycle. Every service made through createService therefore follows whatever lifecycle
 * events the caller sends to that one object.
 */
package com.minetix.platform.foudation.logic.service;

import com.minetix.platform.base.kernel.account.AccountLifecycle;
import com.minetix.platform.base.kernel.core.AccountStateList;
import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;

/**
 * Creates services by reflection and groups their account states, so one lifecycle drives them all.
 */
public class ServiceManager {
    private final AccountStateList mAccountState = new AccountStateList();

    protected <T extends BaseService> T createService(Class<T> clazz) {
        BaseService service = null;
        try {
            service = clazz.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        BLog.d("ServiceManager", "createService: " + service);
        mAccountState.addAccountLifecycle(service.getAccountState());
        return (T) service;
    }

    public AccountLifecycle getAccountLifecycle() {
        return mAccountState;
    }
}
