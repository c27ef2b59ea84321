/*
 * Gives the rest of the platform access to contact data by forwarding calls to a ContactCache and
 * by reacting to three named events registered with the base repository. The cache exists only
 * when a DAO is supplied. Each method that uses the cache checks for it, and when it is absent
 * returns null, an empty collection, a fresh LiveData or the input list, or does nothing. A
 * contact_sync event hands the changed user ids to a sync handler and starts it. A completion
 * event passes statuses to the contact service, and a user_status_sync event sends a signed HTTP
 * request whose result is stored in the cache's online-status map on a background thread.
 */
package com.minetix.platform.foudation.data.repository;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.foudation.api.FoundationApi;
import com.minetix.platform.foudation.config.CommonConfigManager;
import com.minetix.platform.foudation.data.ContactSyncCallback;
import com.minetix.platform.foudation.data.db.dao.ContactDao;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.data.model.UserOnlineStatus;
import com.minetix.platform.foudation.data.service.ContactService;
import com.minetix.platform.foudation.logic.repository.BaseHandler;
import com.minetix.platform.foudation.logic.repository.BaseRepository;
import com.minetix.platform.http.HttpExecutor;
import com.minetix.platform.http.RetrofitManager;
import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.error.ErrorReason;
import com.minetix.platform.http.model.SignInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ContactRepository extends BaseRepository {
    private static final String TAG = "ContactRepository";
    private final ContactService contactService;
    private ContactCache mCache;
    private final ContactSyncHandler mContactSyncHandler;

    public ContactRepository(ContactService contactService, ContactDao contactDao,  List<ContactSyncCallback> callbacks) {
        // The same three names are the cases handled in onUpdate.
        super(Arrays.asList("contact_sync", "contact_status_sync_complete", "user_status_sync"));
        this.contactService = contactService;
        BLog.e(TAG,"init ContactRepository ContactDao:"+contactDao);
        // Without a DAO no cache is built, and every cache-backed method below falls back to its
        // empty result.
        if(contactDao != null){
          mCache = new ContactCache(contactDao, callbacks);
        }
        // The sync handler is built in every case and is the only handler that getBaseHandle
        // returns.
        mContactSyncHandler = new ContactSyncHandler(contactService, callbacks);
    }

    public UserInfo getCurrentUser() {
      if (mCache != null) {
        // Null until the cache's background init has run, and also whenever there is no cache.
        return mCache.getCurrentUser();
      }
      return null;
    }

    public String getUserLanguage() {
      if (mCache != null) {
        return mCache.getUserLanguage();
      }
      return null;
    }
    @Override
    public void destroy() {
        // Callbacks are dropped from both the cache and the sync handler so neither calls them
        // after destroy.
        super.destroy();
        if(mCache != null) {
          mCache.cleanCallback();
        }
        mContactSyncHandler.cleanCallback();
    }

    @Override
    protected void onUpdate(String eventType, Object data) {
      super.onUpdate(eventType, data);
      switch (eventType) {
        case "user_status_sync":
          // Each event carries data of a fixed type: a list of ids here, a set of ids for
          // contact_sync and a map from id to status for the completion event.
          queryUserStatus((List<String>) data);
          break;
        case "contact_sync":
          //消息触发用户信息同步
          if (mContactSyncHandler != null) {
            // The ids are set before startUpdate so that run works on this event's users.
            mContactSyncHandler.setUpdateUserIds((Set<String>) data);
            mContactSyncHandler.startUpdate();
          }
          break;
        case "contact_status_sync_complete":
          // Goes through the contact service rather than straight to the cache.
          contactService.updateContactStatus((Map<String, Integer>) data);
          break;
      }
    }

    /**
     * 缓存类方法，提供外部调用
     */
    public ConcurrentHashMap<String, UserInfo> getContactCache() {
      if (mCache != null) {
        return mCache.getContactCache();
      }
      // A new empty map on each call, so writes to it reach no shared state.
      return new ConcurrentHashMap<>(1);
    }

    public UserInfo findContactById(String uid) {
      if (mCache != null) {
        return mCache.findContactById(uid);
      }
      return null;
    }

    public void insertContact(UserInfo info) {
      if (mCache != null) {
        mCache.insertContact(info);
      }
    }

    public void insertContact(UserInfo info, boolean saveInDatabase) {
      if (mCache != null) {
        mCache.insertContact(info, saveInDatabase);
      }
    }

    public void insertContacts(Map<String, UserInfo> infoMap) {
      if (mCache != null) {
        mCache.insertContacts(infoMap);
      }
    }

    public void insertUserInfoToDB(List<UserInfo> userInfoList) {
      if (mCache != null) {
        mCache.insertUserInfoToDB(userInfoList);
      }
    }

    public UserInfo findContactByIdForDB(String uid) {
      if (mCache != null) {
        return mCache.findContactByIdForDB(uid);
      }
      return null;
    }

    /**
     * Loads the contacts with the given ids from the database.
     *
     * @param uidList     ids of the contacts to load
     * @param updateCache whether the loaded contacts are put into the cache
     * @return the loaded contacts, an empty list when there is no cache
     */
    @NonNull
    public List<UserInfo> findContactsForDB(List<String> uidList, boolean updateCache) {
      if (mCache != null) {
        // Reads the database on the calling thread, even on the main thread, unlike
        // findContactById.
        return mCache.findContactByIdForDB(uidList, updateCache);
      }
      return new ArrayList<>();
    }

    /**
     * 查询数据库，获得不存在的userId集合
     */
    @NonNull
    public List<String> getNonExistingUserIds(List<String> userIds) {
      // With no cache, every requested id is reported as missing.
      return mCache != null ? mCache.getNonExistingUserIds(userIds) : userIds;
    }

    public void updateContact(String uid, String userName, String headPicUrl, String headPicName,
      long version) {
      if (mCache != null) {
        mCache.updateContact(uid, userName, headPicUrl, headPicName, version);
      }
    }

    public void updateContactStatus(Map<String, Integer> contactsStatus) {
      if (mCache != null) {
        mCache.updateContactStatus(contactsStatus);
      }
    }

    @NonNull
    @Override
    public List<BaseHandler> getBaseHandle() {
        // Single-element list; Arrays.asList makes it fixed-size.
        return Arrays.asList(mContactSyncHandler);
    }

    public UserOnlineStatus getUserOnLineStatus(String userId) {
      if (mCache != null) {
        return mCache.getUserOnLineStatus(userId);
      }
      return null;
    }

    private void queryUserStatus(List<String> userIds) {
      // The sign is built from the configured HTTP secret and the current time, and both the time
      // and the sign are sent with the request.
      SignInfo info = new SignInfo(CommonConfigManager.INSTANCE.getAPP_HTTP_SECRET(), System.currentTimeMillis());
      ArrayMap<String, Object> map = new ArrayMap<>();
      map.put("appId", AccountHelper.getInstance().getAppId());
      map.put("userIdList", userIds);
      HttpExecutor.execute(RetrofitManager.getInstance().createCommonApi(FoundationApi.class).getUserOnlineStatus(info.getTime(), info.getSign(), map), new BaseRequestCallback<List<UserOnlineStatus>>() {
        @Override
        public void onSuccess(@org.jetbrains.annotations.Nullable List<UserOnlineStatus> data) {

        }

        // Only this callback acts on the result; it runs off the main thread, and a null or empty
        // list leaves the online-status map unchanged.
        @Override
        public void handleInChildThread(@org.jetbrains.annotations.Nullable List<UserOnlineStatus> data) {
          if (mCache != null) {
            mCache.updateUserOnlineStatus(data);
          }
        }

        @Override
        public void dealFail(@org.jetbrains.annotations.Nullable ErrorReason reason) {

        }
      });
    }

  public MediatorLiveData<UserInfo> getAccountMediatorLiveData() {
    if(mCache != null) {
      return mCache.getAccountMediatorLiveData();
    }
    // A fresh LiveData that nothing here posts to, so observers get no account updates when there
    // is no cache.
    return new MediatorLiveData<>();
  }
}
