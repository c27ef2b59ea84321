/*
 * Keeps one lazily created instance each of the contact, connection and profile services, plus
 * log, platform and file services, behind a double-checked-locking singleton. The constructor,
 * getInstance and the three lazy getters all synchronize on the class object, so creating the
 * singleton and each service never races. The constructor calls those getters right away, so later
 * getter calls normally take the unlocked fast path.
 */
package com.minetix.platform.foudation.logic.service;

import com.minetix.platform.foudation.data.ContactSyncCallback;
import com.minetix.platform.foudation.data.service.ContactService;

/**
 * Process-wide singleton for the common services. Each service is created once through
 * createService and then reused.
 */
public class CommonServiceManager extends ServiceManager {

    private static final String TAG = "CommonServiceManager";
    protected static volatile CommonServiceManager gServiceManager;


    /**
     * Volatile, so the unlocked first read in a getter sees a fully built service even when
     * another thread created it.
     */
    private volatile ConnectionService mConnectionService;
    private volatile ContactService mContactService;
    private volatile CommonProfileService mProfileService;
    private final TLogService mTLogService;
    private final PlatformService mPlatformService;
    /**
     * Built with new directly, not through createService like the other services.
     */
    private final FileService mFileService = new FileService();


    /**
     * Creates all the services up front, so the getters never return null after getInstance.
     * getInstance already holds the class lock here, and the getters re-enter it, which Java
     * monitors allow.
     */
    protected CommonServiceManager() {
        super();
        getContactService();
        getConnectionService();
        getProfileService();
        // These two are assigned only here, once, which is why they can be final and need no lazy
        // getter.
        mTLogService = createService(TLogService.class);
        mPlatformService = createService(PlatformService.class);
    }


    public void addContactCallback(ContactSyncCallback callback) {
        getContactService().addCallback(callback);
    }


    public ContactService getContactService() {
        // The outer check skips the lock once the field is set, and the inner check stops two
        // threads that both saw null from creating two services.
        if (mContactService == null) {
            synchronized (CommonServiceManager.class) {
                if (mContactService == null) {
                    mContactService = createService(ContactService.class);
                }
            }
        }
        return mContactService;
    }

    public ConnectionService getConnectionService() {
        if (mConnectionService == null) {
            synchronized (CommonServiceManager.class) {
                if (mConnectionService == null) {
                    mConnectionService = createService(ConnectionService.class);
                }
            }
        }
        return mConnectionService;
    }


    public static CommonServiceManager getInstance() {
        // gServiceManager is volatile, so a thread that passes the unlocked check never sees a
        // partly constructed manager.
        if (gServiceManager == null) {
            synchronized (CommonServiceManager.class) {
                if (gServiceManager == null) {
                    gServiceManager = new CommonServiceManager();
                }
            }
        }
        return gServiceManager;
    }


    public FileService getFileService() {
        return mFileService;
    }

    public CommonProfileService getProfileService() {
        if (mProfileService == null) {
            synchronized (CommonServiceManager.class) {
                if (mProfileService == null) {
                    mProfileService = createService(CommonProfileService.class);
                }
            }
        }
        return mProfileService;
    }

}
