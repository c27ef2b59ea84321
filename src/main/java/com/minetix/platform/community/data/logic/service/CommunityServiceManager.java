/*
 * Provides a process-wide singleton that creates one CommunityService and collects its account
 * state into an AccountStateList, exposed through getAccountLifecycle to whoever drives account
 * events. Both the manager and the service are created lazily with double-checked locking on the
 * class object. As a contact sync callback, it passes the account's language to the dynamic UI
 * manager whenever account info updates.
 */
package com.minetix.platform.community.data.logic.service;

import com.minetix.platform.base.kernel.account.AccountLifecycle;
import com.minetix.platform.base.kernel.core.AccountStateList;
import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.community.data.dynamic.CommunityDynamicUIManager;
import com.minetix.platform.foudation.data.ContactSyncCallback;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;

import java.util.Map;

public class CommunityServiceManager implements ContactSyncCallback {
    private static final String TAG = "CommunityServiceManager";
    /**
     * Must be volatile so that the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    protected static volatile CommunityServiceManager gServiceManager;
    private final AccountStateList mAccountState = new AccountStateList();

    private volatile CommunityService communityService;

    /**
     * Registers for contact updates and builds the service eagerly, so the service already exists
     * when getInstance returns.
     */
    private CommunityServiceManager() {
        CommonServiceManager.getInstance().addContactCallback(this);
        getCommunityService();
    }

    public CommunityService getCommunityService() {
        if (communityService == null) {
            synchronized (CommunityServiceManager.class) {
                if (communityService == null) {
                    communityService = createService(CommunityService.class);
                }
            }
        }

        return communityService;
    }

    public static CommunityServiceManager getInstance() {
        if (gServiceManager == null) {
            synchronized (CommunityServiceManager.class) {
                if (gServiceManager == null) {
                    gServiceManager = new CommunityServiceManager();
                }
            }
        }

        return gServiceManager;
    }


    /**
     * Instantiates the service through its no-argument constructor. It then adds the service's
     * account state to mAccountState, so lifecycle events dispatched there reach the service.
     */
    protected <T extends BaseService> T createService(Class<T> clazz) {
        BaseService service = null;
        try {
            service = clazz.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        BLog.d(TAG, "createService: " + service);
        mAccountState.addAccountLifecycle(service.getAccountState());
        return (T) service;

    }

    public AccountLifecycle getAccountLifecycle() {
        return mAccountState;
    }

    @Override
    public void onUpdateContact(boolean sync, Map<String, UserInfo> contacts) {

    }

    @Override
    public void updateAccount(UserInfo accountInfo) {
        // Keeps the dynamic UI text in the user's current language each time account info changes.
        CommunityDynamicUIManager.INSTANCE.updateLanguage(accountInfo.getUserLanguage());
    }
}
