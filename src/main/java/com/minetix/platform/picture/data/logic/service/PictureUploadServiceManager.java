/*
 * Keeps one process-wide manager that owns a single PictureUploadService and gathers that
 * service's account state into an AccountStateList, which it exposes as the account lifecycle.
 * Both the manager and the service are created lazily with double-checked locking on the class
 * object and volatile fields. Building the manager registers it as a contact callback with the
 * common service manager and creates the service at once, so the first getInstance call also wires
 * the service's account state. Account updates pass the user's language to the dynamic UI manager,
 * and contact updates are ignored.
 */
package com.minetix.platform.picture.data.logic.service;

import com.minetix.platform.base.kernel.account.AccountLifecycle;
import com.minetix.platform.base.kernel.core.AccountStateList;
import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.foudation.data.ContactSyncCallback;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.platform.picture.data.dynamic.PictureUploadDynamicUIManager;

import java.util.Map;

public class PictureUploadServiceManager implements ContactSyncCallback {
    private static final String TAG = "PictureUploadServiceManager";
    /**
     * Written only inside the synchronized block in getInstance; volatile makes the constructed
     * manager visible to other threads that read it outside the lock.
     */
    protected static volatile PictureUploadServiceManager gServiceManager = null;
    private final AccountStateList mAccountState = new AccountStateList();
    private volatile PictureUploadService pictureUploadService;

    private PictureUploadServiceManager() {
        CommonServiceManager.getInstance().addContactCallback(this);
        // eagerly create the picture upload service
        getPictureUploadService();
    }

    public PictureUploadService getPictureUploadService() {
        if (pictureUploadService == null) {
            // Uses the same monitor as getInstance. The constructor calls this method while
            // getInstance already holds that lock, which works because Java monitors are
            // reentrant.
            synchronized (PictureUploadServiceManager.class) {
                if (pictureUploadService == null) {
                    pictureUploadService = createService(PictureUploadService.class);
                }
            }
        }
        return pictureUploadService;
    }

    public static PictureUploadServiceManager getInstance() {
        if (gServiceManager == null) {
            synchronized (PictureUploadServiceManager.class) {
                if (gServiceManager == null) {
                    gServiceManager = new PictureUploadServiceManager();
                }
            }
        }
        return gServiceManager;
    }


    /**
     * Creates the service through its public no-argument constructor by reflection. It then adds
     * the service's account state to mAccountState, the list that getAccountLifecycle returns.
     */
    protected <T extends BaseService> T createService(Class<T> clazz) {
        T service = null;
        try {
            service = clazz.newInstance();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        } catch (InstantiationException e1) {
            e1.printStackTrace();
        }
        BLog.d(TAG, "createService: " + service);
        mAccountState.addAccountLifecycle(service.getAccountState());
        return service;
    }

    public AccountLifecycle getAccountLifecycle() {
        return mAccountState;
    }

    @Override
    public void onUpdateContact(boolean success, Map<String, UserInfo> updatedUserInfoList) {

    }

    @Override
    public void updateAccount(UserInfo userInfo) {
        PictureUploadDynamicUIManager.INSTANCE.updateLanguage(userInfo.getUserLanguage());
    }


}
