/*
 * Keeps contacts in an in-memory map keyed by user id, in front of a database reached through a
 * DAO, and also keeps a memory-only map of online status. The constructor schedules init on a
 * local executor. init loads the temporary current user from the config handler, stores it, and
 * posts it to a LiveData that account observers follow. Writes usually put entries into the map,
 * call updateExtra on each and insert them through the DAO. Lookups read the map first and fall
 * back to the database, filling the map on a hit. When a batch contains the signed-in user's id,
 * that user becomes the current user, and alliance or language changes are passed on to services
 * and sync callbacks.
 */
package com.minetix.platform.foudation.data.repository;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;

import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.foudation.config.ConfigInitHandler;
import com.minetix.platform.foudation.data.ContactSyncCallback;
import com.minetix.platform.foudation.data.db.dao.ContactDao;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.data.model.UserOnlineStatus;
import com.minetix.platform.foudation.data.util.SdkExecutorFactory;
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

//use to update and get info to mCache or db
public class ContactCache {
  private static final String TAG = "ContactCache";

  /**
   * Keyed by user id; every path that loads or inserts a contact puts it here, so later lookups
   * can skip the database.
   */
  private ConcurrentHashMap<String, UserInfo> mCache = new ConcurrentHashMap<>(1);
  private final MediatorLiveData<UserInfo> accountMediatorLiveData = new MediatorLiveData<>();
  /**
   * Online status lives only in memory; nothing in this class writes it to the database.
   */
  private ConcurrentHashMap<String, UserOnlineStatus> mUserOnlineCache = new ConcurrentHashMap<>(1);
  private ContactDao mContactDao;
  private UserInfo mCurrentUser;
  /**
   * Notified in updateAccount when the language changes; cleanCallback sets it to null, so readers
   * copy it to a local first.
   */
  List<ContactSyncCallback> callbacks;

  public ContactCache(@NonNull ContactDao contactDao, List<ContactSyncCallback> callbacks) {
    this.mContactDao = contactDao;
    this.callbacks = callbacks;
    // init runs as a background task, so getCurrentUser may return null until that task has
    // finished.
    SdkExecutorFactory.execLocalTask(this::init);
  }

  /**
   * Synchronized so a call from getContactCache cannot run at the same time as the call scheduled
   * by the constructor.
   */
  synchronized void init() {
    mCurrentUser = ConfigInitHandler.Companion.getTempCurrentUser();
    // Stores the current user in both the database and the map before observers are given it.
    insertUserInfo(mCurrentUser);
    accountMediatorLiveData.postValue(mCurrentUser);
  }

  public UserInfo getCurrentUser() {
    return mCurrentUser;
  }

  @Nullable
  public String getUserLanguage() {
    UserInfo currentUser = mCurrentUser;
    if (currentUser == null) {
      return null;
    }
    return currentUser.getUserLanguage();
  }
  public MediatorLiveData<UserInfo> getAccountMediatorLiveData() {
    return accountMediatorLiveData;
  }

  private void insertUserInfo(UserInfo userInfo) {
    mContactDao.insert(userInfo);
    userInfo.updateExtra();
    mCache.put(userInfo.getUserId(), userInfo);
  }

  public ConcurrentHashMap<String, UserInfo> getContactCache() {
    // Double-checked: an empty map means init has not filled it yet, so init runs under the lock,
    // and the second check stops a thread that waited on the lock from running init again.
    if (mCache == null || mCache.isEmpty()) {
      synchronized (this) {
        if (mCache == null || mCache.isEmpty()) {
          // 如果缓存为空，初始化数据
          init();
        }
      }
    }
    return mCache;
  }

  public void updateContact(String uid, String userName, String headPicUrl, String headPicName,
    long version) {
    // Changes only the cached object; a uid that is not in the map is ignored, and version is not
    // used.
    UserInfo info = mCache.get(uid);
    if (info != null) {
      info.setHeadPicUrl(headPicUrl);
      info.setHeadPicName(headPicName);
      info.setUserName(userName);
    }
  }

  public void updateContactStatus(Map<String, Integer> contactsStatus) {
    for (Map.Entry<String, Integer> status : contactsStatus.entrySet()) {
      UserInfo info = mCache.get(status.getKey());
      // Null status values are skipped in memory, but the whole map, nulls included, is still
      // passed to the DAO.
      if (info != null && status.getValue() != null) {
        info.setDestroyed(status.getValue());
      }
    }
    mContactDao.queryAndUpdateContactStatus(contactsStatus);
  }

  // 插入新联系人时更新内存缓存和数据库
  public void insertContact(UserInfo userInfo) {
    insertContact(userInfo, true);
  }

  public void insertContact(UserInfo userInfo, boolean saveInDataBase) {
    // The map is updated before updateExtra and before the optional database write, so with
    // saveInDataBase false the contact exists only in memory.
    mCache.put(userInfo.getUserId(), userInfo);
    userInfo.updateExtra();
    if (saveInDataBase) {
      mContactDao.insert(userInfo);
    }
  }

  public void insertContacts(Map<String, UserInfo> infoMap) {
    List<UserInfo> userInfoList = new ArrayList<>();
    for (Map.Entry<String, UserInfo> infoEntry : infoMap.entrySet()) {
      UserInfo info = infoEntry.getValue();
      // Only the entry whose key equals the signed-in account's id replaces the current user.
      if (TextUtils.equals(infoEntry.getKey(), AccountHelper.getInstance().getUserId())) {
        updateAccount(info);
      }
      userInfoList.add(info);
      info.updateExtra();
    }
    // Contacts are cached under the map's keys, not under each UserInfo's own id; the database
    // gets one batch insert.
    mCache.putAll(infoMap);
    mContactDao.insert(userInfoList);
  }

  public void insertUserInfoToDB(List<UserInfo> userInfoList) {
    // Writes to the database only; the in-memory map is left unchanged.
    mContactDao.insert(userInfoList);
    for(UserInfo info : userInfoList){
      info.updateExtra();
    }
  }

  @Nullable
  public UserInfo findContactById(String uid) {
    if (TextUtils.isEmpty(uid)) {
      return null;
    }
    UserInfo userInfo = mCache.get(uid);
    if (userInfo == null) {
      // On the main thread a miss returns null at once and the database load runs in the
      // background, filling the map for a later call; on other threads the DAO is queried
      // directly.
      if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
        BLog.e(TAG, "uid: " + uid + " cache contact is null");
        // avoid database access on the main thread; load into the cache asynchronously
        SdkExecutorFactory.execLocalTask(() -> ContactCache.this.findContactByIdForDB(uid));
      } else {
        userInfo = findContactByIdForDB(uid);
      }
    }
    return userInfo;
  }

  @Nullable
  public UserInfo findContactByIdForDB(String uid) {
    UserInfo info = mContactDao.findContactById(uid);
    if (info == null) {
      BLog.e(TAG, "uid: " + uid + " db contact is null");
    } else {
      // A database hit is cached under the requested uid.
      mCache.put(uid, info);
      info.updateExtra();
    }
    return info;
  }

  @NonNull
  public List<UserInfo> findContactByIdForDB(List<String> ids, boolean updateCache) {
    List<UserInfo> infoList = mContactDao.findContactsByIds(ids);
    // Loaded contacts are cached under their own user ids only when updateCache is true and the
    // query returned something.
    if (updateCache && !LList.isEmpty(infoList)) {
      for (UserInfo info : infoList) {
        mCache.put(info.getUserId(), info);
        info.updateExtra();
      }
    }
    return infoList;
  }

  /**
   * 查询数据库，获得不存在的userId集合
   */
  public List<String> getNonExistingUserIds(List<String> userIds) {
    return mContactDao.getNonExistingUserIds(userIds);
  }

  private void updateAccount(UserInfo userInfo) {
    String priAllianceId = null;
    String priUserLanguage = null;

    // The previous alliance and language are read before mCurrentUser is replaced, so the
    // comparisons below see the old values.
    UserInfo currentUser = mCurrentUser;
    if (currentUser != null) {
      priAllianceId = currentUser.getAllianceId();
      priUserLanguage = mCurrentUser.getUserLanguage();
    }

    mCurrentUser = userInfo;

    if (!TextUtils.equals(priAllianceId,userInfo.getAllianceId())){
      // 联盟发生变更，更新联盟盟主
      CommonServiceManager.getInstance().getProfileService().updateSelfAllianceLeader();
    }

    // 语言发生变化
    if (!TextUtils.equals(priUserLanguage,userInfo.getUserLanguage())){
      // Example: an old language of "en" and a new one of "fr" make TextUtils.equals false, so the
      // language manager updates and each callback receives the new user; null on both sides
      // counts as equal.
      CommonLanguageManager.INSTANCE.updateLanguage();
      List<ContactSyncCallback> callbackList = callbacks;
      if(callbackList != null){
        for(ContactSyncCallback callback : callbackList){
          callback.updateAccount(userInfo);
        }
      }
    }
    // Posted on every account update, even when neither the alliance nor the language changed.
    accountMediatorLiveData.postValue(userInfo);
  }

  public void updateUserOnlineStatus(List<UserOnlineStatus> users) {
    // Null or empty input is ignored; a later entry for the same user id overwrites an earlier
    // one.
    if (!LList.isEmpty(users)) {
      for (UserOnlineStatus user : users) {
        mUserOnlineCache.put(user.getUserId(), user);
      }
    }
  }

  public UserOnlineStatus getUserOnLineStatus(String userId) {
    if (TextUtils.isEmpty(userId)) {
      return null;
    }
    return mUserOnlineCache.get(userId);
  }

  public void cleanCallback(){
    this.callbacks = null;
  }
}
