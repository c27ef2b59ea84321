/*
 * Keeps the current Account with its access token and token type, and tells registered
 * AccountLifecycle listeners when an account starts or ends. Listeners sit in five separate lists;
 * login stores the account, writes its ids through SpManager's global preferences and calls
 * onAccountInitialized on every list, while logout clears tokens and stored ids and calls
 * onAccountRelease. Adding a listener replays nothing, so one added after login only hears later
 * events.
 */
package com.minetix.platform.base.kernel.account;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.sp.SpManager;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * account core
 */

public class AccountCore {

  public static final String TAG = "AccountCore";

  private final List<AccountLifecycle> mAccountLifecycles = new ArrayList<>(); // account life cycle

  private final List<AccountLifecycle> mCommonLifecycles = new ArrayList<>(); // common life cycle

  private final List<AccountLifecycle> mChatLifecycles = new ArrayList<>(); // im chat life cycle

  private final List<AccountLifecycle> mCommunityLifecycles = new ArrayList<>(); // community life cycle

  private Account mAccount; // account information
  private SharedPreferences sharedPreferences;
  /**
   * Null until set; logout resets it to "" rather than null.
   */
  private String access_token;
  private String token_type;

  private final List<AccountLifecycle> mPictureUploadLifecycles = new ArrayList<>(); // picture upload life cycle

  void initialized() {
  }

  /**
   * Duplicates are judged by equals and logged instead of added, so a listener is notified once
   * per event; a null list is ignored.
   */
  public void addAccountLifecycles(List<AccountLifecycle> lifecycles) {
    if (lifecycles != null) {
      for (AccountLifecycle lifecycle : lifecycles) {
        if (!mAccountLifecycles.contains(lifecycle)) {
          mAccountLifecycles.add(lifecycle);
        } else {
          BLog.i(TAG, lifecycle + " contains not add");
        }
      }
    }
  }

  /**
   * The only single-listener adder; it targets the account list and ignores null.
   */
  public void addAccountLifecycle(AccountLifecycle lifecycle) {
    if (lifecycle != null) {
      if (!mAccountLifecycles.contains(lifecycle)) {
        mAccountLifecycles.add(lifecycle);
      } else {
        BLog.i(TAG, lifecycle + " contains not add");
      }
    }
  }

  public void addCommonLifecycles(List<AccountLifecycle> lifecycles) {
    if (lifecycles != null) {
      for (AccountLifecycle lifecycle : lifecycles) {
        if (!mCommonLifecycles.contains(lifecycle)) {
          mCommonLifecycles.add(lifecycle);
        } else {
          BLog.i(TAG, lifecycle + " contains not add");
        }
      }
    }
  }

  public void addChatLifecycles(List<AccountLifecycle> lifecycles) {
    if (lifecycles != null) {
      for (AccountLifecycle lifecycle : lifecycles) {
        if (!mChatLifecycles.contains(lifecycle)) {
          mChatLifecycles.add(lifecycle);
        } else {
          BLog.i(TAG, lifecycle + " contains not add");
        }
      }
    }
  }

  public void addCommunityLifecycles(List<AccountLifecycle> lifecycles) {
    if (lifecycles != null) {
      for (AccountLifecycle lifecycle : lifecycles) {
        if (!mCommunityLifecycles.contains(lifecycle)) {
          mCommunityLifecycles.add(lifecycle);
        } else {
          BLog.i(TAG, lifecycle + " contains not add");
        }
      }
    }
  }

  public void addPictureLifecycles(List<AccountLifecycle> lifecycles) {
    if (lifecycles != null) {
      for (AccountLifecycle lifecycle : lifecycles) {
        if (!mPictureUploadLifecycles.contains(lifecycle)) {
          mPictureUploadLifecycles.add(lifecycle);
        } else {
          BLog.i(TAG, lifecycle + " contains not add");
        }
      }
    }
  }

  /**
   * Get account
   */
  public Account getAccount() {
    // Null until login or setAccount, and again after logout.
    return mAccount;
  }

  /**
   * Read configuration (cache)
   */
  private void readConfig() {
    sharedPreferences = SpManager.get().global();
    String uid = sharedPreferences.getString("ac_uid", "");
    String appId = sharedPreferences.getString("ac_app_id", "");
    if (!TextUtils.isEmpty(uid)) {
      mAccount = new Account(uid, appId);
      access_token = sharedPreferences.getString("ac_u_ticket", "");
      token_type = sharedPreferences.getString("ac_u_ticket_type", "");
    }
  }

  /**
   * Callback after login。
   */
  private void onLogin() {
    if (null != mAccount) {
      notifyLifecycleInit();
    }
  }

  /**
   * login In.Login in
   */
  synchronized void login(Account account) {
    if (null == account) {
      throw new RuntimeException("account is null");
    }
    // Same id, e.g. "42" then "42": logout clears it and fires release, then the new account is
    // saved and init fires. A different id gets no release callbacks; the old account is just
    // overwritten. The nested logout re-enters this object's monitor, so it doesn't block.
    if (mAccount != null
        && TextUtils.equals(account.getUserId(), mAccount.getUserId())) { // Same user: release before re-initializing
      logout();
    }
    // Saving before onLogin means listeners run after the ids are written and flushUserPrefix has
    // run.
    mAccount = account;
    saveConfig(mAccount);
    onLogin();
  }

  /**
   * log out,Unlog in
   */
  synchronized void logout() {
    // Does nothing when no account is set, so repeated logouts fire release only once. mAccount is
    // cleared before listeners run, so during onAccountRelease getAccount() returns null.
    if (null != mAccount) {
      clearAccount();
      mAccount = null;
      notifyLifecycleRelease();
    }
  }

  /** Stores what readConfig reads, and moves SpManager's user stores to this uid. */
  private void saveConfig(Account account) {
    SpManager.get().global().edit().putString(AccountHelper.KEY_UID, account.getUserId())
        .putString("ac_app_id", account.getAppId()).apply();
    SpManager.get().flushUserPrefix();
  }

  /**
   * Saves an Account with empty ids, so the stored uid becomes "" and flushUserPrefix runs again
   * for the empty user.
   */
  private void clearAccount() {
    access_token = "";
    token_type = "";
    saveConfig(new Account("", ""));
  }

  /**
   * Groups are notified in a fixed order (account, common, chat, community, picture upload), and
   * each list in registration order.
   */
  private void notifyLifecycleInit() {
    for (AccountLifecycle lifecycle : mAccountLifecycles) {
      lifecycle.onAccountInitialized();
    }

    for (AccountLifecycle lifecycle : mCommonLifecycles) {
      lifecycle.onAccountInitialized();
    }

    for (AccountLifecycle lifecycle : mChatLifecycles) {
      lifecycle.onAccountInitialized();
    }

    for (AccountLifecycle lifecycle : mCommunityLifecycles) {
      lifecycle.onAccountInitialized();
    }

    for (AccountLifecycle lifecycle : mPictureUploadLifecycles) {
      lifecycle.onAccountInitialized();
    }
  }

  /**
   * Each list is walked from last added to first, so a later listener is released before an
   * earlier one; the groups themselves keep init's order, not reversed. Null entries are skipped.
   */
  private void notifyLifecycleRelease() {
    for (ListIterator i = mAccountLifecycles.listIterator(mAccountLifecycles.size());
         i.hasPrevious(); ) {
      AccountLifecycle lifecycle = (AccountLifecycle) i.previous();
      if (lifecycle != null) {
        lifecycle.onAccountRelease();
      }
    }

    for (ListIterator i = mCommonLifecycles.listIterator(mCommonLifecycles.size());
         i.hasPrevious(); ) {
      AccountLifecycle lifecycle = (AccountLifecycle) i.previous();
      if (lifecycle != null) {
        lifecycle.onAccountRelease();
      }
    }

    for (ListIterator i = mChatLifecycles.listIterator(mChatLifecycles.size());
         i.hasPrevious(); ) {
      AccountLifecycle lifecycle = (AccountLifecycle) i.previous();
      if (lifecycle != null) {
        lifecycle.onAccountRelease();
      }
    }

    for (ListIterator i = mCommunityLifecycles.listIterator(mCommunityLifecycles.size());
         i.hasPrevious(); ) {
      AccountLifecycle lifecycle = (AccountLifecycle) i.previous();
      if (lifecycle != null) {
        lifecycle.onAccountRelease();
      }
    }

    for (ListIterator i = mPictureUploadLifecycles.listIterator(mPictureUploadLifecycles.size());
         i.hasPrevious(); ) {
      AccountLifecycle lifecycle = (AccountLifecycle) i.previous();
      if (lifecycle != null) {
        lifecycle.onAccountRelease();
      }
    }
  }

  /** Release and re-initialize all account lifecycles */
  public void errorStatusRefresh() {
    // Runs without checking mAccount, so listeners get release then init even when no account is
    // set.
    notifyLifecycleRelease();
    notifyLifecycleInit();
  }

  public String getAccessToken() {
    return access_token;
  }

  /**
   * Memory only; refreshAccessToken is the variant that also persists.
   */
  public void setAccessToken(String accessToken) {
    this.access_token = accessToken;
  }

  public String getTokenType() {
    return token_type;
  }

  /**
   * Memory only, like setAccessToken.
   */
  public void setTokenType(String ticketType) {
    this.token_type = ticketType;
  }

  /**
   * Persists the token to the global preferences that readConfig reads.
   */
  public void refreshAccessToken(String accessToken) {
    this.access_token = accessToken;
    SpManager.get().global().edit().putString("ac_u_ticket", accessToken).apply();
  }

  /**
   * Replaces the account without saving it or notifying any listener, unlike login.
   */
  public void setAccount(Account account) {
    this.mAccount = account;
  }
}
