/*
 * Keeps the contact and user-info store for the signed-in account by handing every call to a
 * ContactRepository that exists only between account initialization and release. On initialization
 * the encrypted user-info database is opened first; config versions decide whether the file is
 * wiped beforehand or uploaded afterwards. A new repository is then built on that database's DAO
 * and the registered callbacks. Each public accessor forwards to the repository when one exists.
 * Otherwise it returns a fallback: null, the input list, an empty map, or nothing. That happens
 * before initialization, after release, or when common SDK use is switched off.
 */
package com.minetix.platform.foudation.data.service;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.base.sp.SpManagerHelper;
import com.minetix.platform.foudation.config.CommonConfigManager;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.data.ContactSyncCallback;
import com.minetix.platform.foudation.data.db.UserInfoDatabase;
import com.minetix.platform.foudation.data.util.SdkExecutorFactory;
import com.minetix.platform.foudation.data.db.dao.ContactDao;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.data.model.UserOnlineStatus;
import com.minetix.platform.foudation.data.repository.ContactRepository;
import com.minetix.platform.foudation.upload.UploadDBUtil;
import com.minetix.platform.foudation.utils.ClearUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContactService extends BaseService {
    private final static String TAG = "ContactService";
    private UserInfoDatabase mDataBase;
    ContactRepository mContactRepository;
    /**
     * Handed to each repository built in onAccountInitialized; addCallback neither removes nor
     * checks for duplicates, so registering the same callback twice stores it twice.
     */
    List<ContactSyncCallback> callbacks = new ArrayList<>();

    public void addCallback(ContactSyncCallback callback) {
        callbacks.add(callback);
    }

    @Override
    protected void onAccountInitialized() {
        // With common SDK use switched off, no database or repository is created, so every
        // accessor below keeps returning its fallback value.
        if (SDKUseManager.INSTANCE.getCommonUnUse()){
            return;
        }
        openDatabase(Utils.getApp());
        // A repository left over from an earlier initialization is destroyed first, so only one
        // stays live for the account.
        if (mContactRepository != null) {
            mContactRepository.destroy();
            mContactRepository = null;
        }
        // Built after openDatabase so that getContactDao reads the database just opened rather
        // than returning null.
        mContactRepository = new ContactRepository(this, getContactDao(), callbacks);
    }

    public UserInfo getCurrentUser() {
        if (mContactRepository != null) {
            return mContactRepository.getCurrentUser();
        }
        return null;
    }

    public String getUserLanguage() {
        if (mContactRepository != null) {
            return mContactRepository.getUserLanguage();
        }
        return null;
    }

    @Override
    protected void onAccountRelease() {
        if (mContactRepository != null) {
            mContactRepository.destroy();
        }
        mContactRepository = null;
        try {
            // Failures here are only printed, so release always finishes with the repository
            // already cleared. The database closes on the local thread, after the work queued
            // there: Room deadlocks when it closes while that thread is opening it.
            SdkExecutorFactory.execLocalTask(() -> {
                try {
                    UserInfoDatabase.Companion.removeDatabase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openDatabase(Context context) {
        // The wipe runs before getInstance, so the file is deleted before the database is opened
        // on it rather than underneath an open instance.
        clearDB();
        mDataBase = UserInfoDatabase.Companion.getInstance(context);
        uploadDBFile();
    }

    private void uploadDBFile() {
        // A config value of 0, the default, turns upload off. Upload happens only when the config
        // version is above the version stored for this file: config 3 with stored 2 uploads,
        // config 3 with stored 3 does not.
        long versionNumber = CommonConfigManager.INSTANCE.getConfigValueForLong("dbUploadVersion", 0);
        if (versionNumber > 0) {
            if (versionNumber > SpManagerHelper.INSTANCE.getUserLong("common_upload_db_version_zmxt_user_info.db",0,"default")) {
                UploadDBUtil.INSTANCE.upLoadDBFile("zmxt_user_info.db", versionNumber,"commondata");
            }

        }
    }

    /**
     * clear local db by config value
     */
    private void clearDB() {
        // Same version gate as the upload. For example, config 5 with stored 4 wipes the file,
        // clears the "common" user preference scope and stores 5, so the next initialization with
        // config 5 skips the wipe. The new version is written after the scope is cleared.
        long versionNumber = CommonConfigManager.INSTANCE.getConfigValueForLong("deleteLocalDBVersion", 0);
        if (versionNumber > 0) {
            if (versionNumber > SpManagerHelper.INSTANCE.getUserLong("deleteLocalDBVersion_zmxt_user_info.db",0,"common")) {
                BLog.i(TAG, "clearDB  versionNumber = " + versionNumber);
                ClearUtils.INSTANCE.clearDB("zmxt_user_info.db");
                SpManagerHelper.INSTANCE.removeUser("common");
                SpManagerHelper.INSTANCE.putUserLong("deleteLocalDBVersion_zmxt_user_info.db",versionNumber, "common");
            }
        }
    }

    private ContactDao getContactDao() {
        if (mDataBase != null) {
            return mDataBase.contactDao();
        }
        return null;
    }

    public UserInfo getContactById(String userId) {
        if (mContactRepository != null) {
            return mContactRepository.findContactById(userId);
        }
        return null;
    }

    public UserInfo findContactByIdForDB(String userId) {
        if (mContactRepository != null) {
            return mContactRepository.findContactByIdForDB(userId);
        }
        return null;
    }

    /**
     * Without a repository every id is reported as missing, and the caller's own list is returned.
     */
    public List<String> getNonExistingUserIds(List<String> userIds) {
        if (mContactRepository != null) {
            return mContactRepository.getNonExistingUserIds(userIds);
        }
        return userIds;
    }

    public List<UserInfo> findContactsForDB(List<String> ids) {
        if (mContactRepository != null) {
            // This overload always asks the repository to use its cache (cache = true).
            return mContactRepository.findContactsForDB(ids, true);
        }
        return null;
    }

    public List<UserInfo> findContactsForDB(List<String> ids, boolean cache) {
        if (mContactRepository != null) {
            return mContactRepository.findContactsForDB(ids, cache);
        }
        return null;
    }

    public ConcurrentHashMap<String, UserInfo> getContactCache() {
        // When there is no repository, the caller gets a fresh empty map that is not linked to any
        // cache, so writes into it are lost.
        ConcurrentHashMap<String, UserInfo> temp = new ConcurrentHashMap<>();
        if (mContactRepository != null) {
            return mContactRepository.getContactCache();
        }
        return temp;
    }

    public void insertContact(UserInfo contact) {
        if (mContactRepository != null) {
            mContactRepository.insertContact(contact);
        }
    }

    public void insertContact(UserInfo contact, boolean needDB) {
        if (mContactRepository != null) {
            mContactRepository.insertContact(contact, needDB);
        }
    }

    public void insertContacts(Map<String, UserInfo> map) {
        if (mContactRepository != null) {
            mContactRepository.insertContacts(map);
        }
    }

    public void insertUserInfoToDB(List<UserInfo> userInfoList) {
        if (mContactRepository != null) {
            mContactRepository.insertUserInfoToDB(userInfoList);
        }
    }

    public void updateContact(String id, String name, String headPic, String headPicName, long updateTime) {
        if (mContactRepository != null) {
            mContactRepository.updateContact(id, name, headPic, headPicName, updateTime);
        }
    }

    public void updateContactStatus(Map<String, Integer> map) {
        if (mContactRepository != null) {
            mContactRepository.updateContactStatus(map);
        }
    }

    public UserOnlineStatus getUserOnLineStatus(String userId) {
        if (mContactRepository != null) {
            return mContactRepository.getUserOnLineStatus(userId);
        }
        return null;
    }

    /**
     * Null before initialization or after release, so observers must be attached after the account
     * is initialized.
     */
    public MediatorLiveData<UserInfo> getAccountMediatorLiveData() {
        if (mContactRepository != null) {
            return mContactRepository.getAccountMediatorLiveData();
        }
        return null;
    }

}
