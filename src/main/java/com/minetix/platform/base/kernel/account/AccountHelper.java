/*
 * Keeps one process-wide account facade that wraps an AccountCore, registers storage and lifecycle
 * listeners on it, and exposes the current account, login state and token values. Callers must run
 * initialized(ProcessInfo) first. Otherwise getInstance builds the instance on demand with an
 * empty lifecycle list, and any later initialized call does nothing, so those process lifecycles
 * are never registered. Account reads fall back to a shared placeholder account when the core has
 * none, so getAccount never returns null.
 */
package com.minetix.platform.base.kernel.account;

import android.text.TextUtils;

import com.minetix.platform.base.kernel.ProcessInfo;
import com.minetix.platform.base.log.BLog;

import java.util.ArrayList;
import java.util.List;

public class AccountHelper {

    /** 登录后的用户id */
    public static final String KEY_UID = "ac_uid";
    /**
     * app的唯一标识
     */
    public static final String KEY_APP_ID = "ac_app_id";
    /**
     * 用户的身份类型
     */
    public static final String KEY_U_TICKET_TYPE = "ac_u_ticket_type";
    /**
     * 用户的特殊凭证
     */
    public static final String KEY_U_TICKET = "ac_u_ticket";

    private static final String TAG = "AccountHelper";

    /**
     * Volatile so a thread reading it in getInstance without the lock sees the fully assigned
     * instance.
     */
    private static volatile  AccountHelper gAccountHelper;
    /**
     * Static and replaced by each new instance. destroy clears only the instance reference, so
     * this field and the placeholder keep pointing at the last core and account created.
     */
    private static AccountCore mAccountCore;
    private CoreStorage mCoreStorage = new CoreStorage();
    private static Account mLogoutAccount;

    /**
     * Registers CoreStorage on the core before the process lifecycles. The placeholder used while
     * nobody is logged in is an Account built from two empty strings.
     */
    private AccountHelper(ProcessInfo processInfo) {
        mAccountCore = new AccountCore();
        mAccountCore.addAccountLifecycle(mCoreStorage);
        mAccountCore.addAccountLifecycles(processInfo.getLifecycleList());
        mLogoutAccount = new Account("", "");
    }

    public synchronized void addAccountLifecycles(List<AccountLifecycle> lifecycles){
        mAccountCore.addAccountLifecycles(lifecycles);
    }

    public synchronized void addCommonLifecycles (List<AccountLifecycle> lifecycles) {
        mAccountCore.addCommonLifecycles(lifecycles);
    }

    public synchronized void addChatLifecycles(List<AccountLifecycle> lifecycles) {
        mAccountCore.addChatLifecycles(lifecycles);
    }

    public synchronized void addCommunityLifecycles(List<AccountLifecycle> lifecycles) {
        mAccountCore.addCommunityLifecycles(lifecycles);
    }

    public synchronized void addPictureUploadLifecycles(List<AccountLifecycle> pictures) {
        mAccountCore.addPictureLifecycles(pictures);
    }

    /**
     * The instance is stored before core initialization runs. If that initialization throws, the
     * instance stays in place and the exception is not rethrown. When an account with a user id is
     * already present, its state is refreshed through errorStatusRefresh instead.
     */
    public static synchronized void initialized(ProcessInfo processInfo) {
        if (gAccountHelper == null) {
            gAccountHelper = new AccountHelper(processInfo);
            try {
                gAccountHelper.initialized();
            } catch (Exception e) {
                BLog.e(TAG, "account initialized crash : " + e.getMessage());
                //初始化异常时，若已有登录用户则刷新状态
                Account account = gAccountHelper.getAccount();
                if (account != null && !TextUtils.isEmpty(account.getUserId())) {
                    gAccountHelper.refreshNotify();
                }
            }
        }
    }

    private void initialized() {
        mAccountCore.initialized();
    }

    public String getUserId() {
        return getAccount().getUserId();
    }

    public String getAppId() {
        return getAccount().getAppId();
    }

    /**
     * If nothing was initialized yet, this initializes with a ProcessInfo whose lifecycle list is
     * empty. The synchronized initializer rechecks for null, so two racing callers still end up
     * sharing one instance.
     */
    public static AccountHelper getInstance() {
        if (gAccountHelper == null) {
            BLog.i(TAG, "AccountHelper not initialized! need initialized...");
            AccountHelper.initialized(new ProcessInfo() {
                @Override
                public List<AccountLifecycle> getLifecycleList() {
                    return new ArrayList<>();
                }
            });
        }
        return gAccountHelper;
    }

    /**
     * Only drops the reference. The next getInstance or initialized call builds a fresh instance
     * and a fresh core.
     */
    public static void destroy() {
        if (gAccountHelper != null) {
            gAccountHelper = null;
            BLog.i(TAG, "gAccountHelper destroy...");
        }
    }

    public void login(Account account) {
        if (mAccountCore != null) {
            mAccountCore.login(account);
        }
    }

    public void logout() {
        mAccountCore.logout();
    }

    /**
     * True only when someone is logged in and the id differs. With current user "7", uid "9" gives
     * true and uid "7" gives false. With nobody logged in, the result is false for any uid.
     */
    public boolean isOtherUser(String uid) {
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.equals(getUserId(), uid);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * Uses the core's account when it has one, otherwise the shared placeholder.
     */
    public Account getAccount() {
        if (mAccountCore != null && mAccountCore.getAccount() != null) {
            return mAccountCore.getAccount();
        }
        return mLogoutAccount;
    }

    public Account getLogoutAccount() {
        return mLogoutAccount;
    }

    public void refreshNotify() {
        mAccountCore.errorStatusRefresh();
    }

    public String getAccessToken() {
        return mAccountCore.getAccessToken();
    }

    public void setAccessToken(String accessToken) {
        mAccountCore.setAccessToken(accessToken);
    }

    public String getTokenType() {
        return mAccountCore.getTokenType();
    }

    public void setTokenType(String tokenType) {
        mAccountCore.setTokenType(tokenType);
    }

    public void refreshAccessToken(String accessToken) {
        mAccountCore.refreshAccessToken(accessToken);
    }

    public void setAccount(Account account) {
        mAccountCore.setAccount(account);
    }
}
