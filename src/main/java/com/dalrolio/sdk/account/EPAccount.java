/*
 * Routes an app's account operations to an account API and reports the results through a single
 * listener. `init` builds the API with a channel monitor, and sets up a wrapper once. That
 * wrapper's callback later marks the SDK as initialized and forwards logout and exit events.
 * Login, switch, reset and logout are allowed only after that flag is set. Bind, unbind, delete,
 * recover and safe verify instead require a logged-in user in the API. When a check fails, the
 * listener or callback gets a failure code (50000 for not initialized, 50004 for not logged in)
 * and the API is not called. `init` must run first, because every other method reads the API
 * object that only `init` creates.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.auth.RealNameAuthHelper;
import com.dalrolio.sdk.channel.DefaultChannelMonitor;
import com.dalrolio.sdk.channel.IChannelMonitor;
import com.dalrolio.sdk.data.ECode;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.SPUtil;
import com.dalrolio.sdk.utils.Utils;
import com.dalrolio.sdk.verify.VerifyUIHelper;

/**
 * 统一账号接口和账户数据处理
 *
 * <p> Package: com.dalrolio.sdk.account
 */
public class EPAccount {

    //账号API接口
    private EPAccountApi mAccountApi;
    //账号监听器
    private AccountListener mAccountListener = null;
    //账号初始化wrapper
    private EPAccountWrapper mAccountWrapper = null;
    //初始化状态
    private boolean initialized = false;


    /**
     * 初始化
     *
     * @param activity  The activity context
     * @param monitor   The channel log recorder
     * @param listener  The account callback.
     * @param completer The result callback.
     */
    public void init(final Activity activity, final IChannelMonitor monitor,
                     final AccountListener listener, final EPCallback<Object> completer) {
        // The listener and a new API object are assigned on every `init` call, even after a
        // successful init. When no monitor is given, a `DefaultChannelMonitor` is used.
        this.mAccountListener = listener;
        mAccountApi = new EPAccountApi();
        mAccountApi.mMonitor = monitor != null ? monitor : new DefaultChannelMonitor();
        // The wrapper is created and initialized only while the flag is false, so a repeated
        // `init` after success does not run the wrapper again.
        if (!initialized) {
            mAccountWrapper = new EPAccountWrapper();
            mAccountWrapper.init(activity, (IChannelMonitor) mAccountApi.mMonitor, new EPCallback<Object>() {
                @Override
                public void onComplete(final EPResult<Object> result) {
                    // This callback serves for the wrapper's whole lifetime, not just the init
                    // step. Code 0 sets the flag and is the only result passed to `completer`.
                    // Code 50003 is a logout and 50002 is a game exit; both are forwarded to the
                    // listener as code 0, and exit needs the listener to be a
                    // `ChinaAccountListener`. Any other code is dropped, so the flag stays false
                    // and `completer` is never called.
                    if (result.getCode() == 0) {
                        initialized = true;
                        completer.onComplete(result);
                    } else if (result.getCode() == 50003) {
                        //登出
                        if (mAccountListener != null) {
                            mAccountListener.onLogoutFinish(new EPResult<>(0, result.getMessage()));
                        }
                    } else if (result.getCode() == 50002) {
                        //退出游戏
                        if (mAccountListener != null) {
                            ((ChinaAccountListener) mAccountListener).
                                    onExitFinish(new EPResult<>(0, result.getMessage()));
                        }
                    }
                }
            });
        }
    }

    /**
     * Trigger the login operate.
     *
     * @param activity The activity context
     * @param type     The login type.
     */
    public void login(final Activity activity, int type) {
        // The type number picks the login route. All routes share the one stored listener for the
        // result.
        if (initialized) {
            switch (type) {
                case 0:
                    // 自动登录
                    mAccountApi.autoLogin(activity, mAccountListener);
                    break;
                case 1:
                    // 游客登录
                    mAccountApi.guestLogin(activity, mAccountListener);
                    break;
                // Type 5 only logs a warning and no listener callback is made.
                case 5:
                    Logger.w("EPAccount not implement UI.");
                    break;
                // Type 2 clears the cached user first, then runs the same auto login as type 0.
                case 2:
                    // 清除缓存后自动登录
                    mAccountApi.clearCacheUser(activity);
                    mAccountApi.autoLogin(activity, mAccountListener);
                    break;
                // These eight social types are passed to `socialLogin` unchanged, so the API tells
                // them apart by number.
                case 3:
                case 11:
                case 12:
                case 20:
                case 21:
                case 22:
                case 25:
                case 26:
                    // 第三方登录
                    mAccountApi.socialLogin(activity, type, mAccountListener);
                    break;
                // An unknown type does nothing and the listener hears nothing.
                default:
                    break;
            }
        } else {
            // Before init completes, a login attempt ends with code 50000 and the fixed
            // "initialize isn't complete" message.
            if (mAccountListener != null) {
                mAccountListener.onLoginFinish(new EPResult<EPUser>(50000,
                        "SDK initialize isn't complete !"));
            }
        }
    }

    /**
     * Account password login.
     *
     * @param activity The activity context
     * @param account  The account
     * @param password The password
     */
    public void loginPassword(final Activity activity, String account, String password) {
        // No init or login check is done here, so any state handling is up to the API.
        mAccountApi.loginPassword(activity, account, password, mAccountListener);
    }

    /**
     * Reset the guest account data.
     *
     * @param activity The activity context
     */
    public void resetAccount(final Activity activity) {
        // Resets only after init. If init is not done, the failure is sent only when the listener
        // is a `GlobalAccountListener`; otherwise no callback fires.
        if (initialized) {
            mAccountApi.resetGuest(activity, mAccountListener);
        } else {
            if (mAccountListener != null && mAccountListener instanceof GlobalAccountListener) {
                ((GlobalAccountListener) mAccountListener).onResetFinish(new EPResult<EPUser>(50000,
                        ECode.getDesc(50000)));
            }
        }
    }

    /**
     * Switch account
     * @param activity The activity context
     * @param type The account type
     * @param isBound Passed on to the account api
     * @param user The current user
     * */
    public void switchAccount(final Activity activity, EPUser user, int type, boolean isBound) {
        // The current user is passed in by the caller rather than read from the API.
        if (initialized) {
            mAccountApi.switchAccount(activity, type, isBound, user, mAccountListener);
        } else {
            if (mAccountListener != null) {
                mAccountListener.onSwitchAccountFinish(new EPResult<EPUser>(50000,
                        ECode.getDesc(50000)));
            }
        }
    }

    /**
     * Bind account
     *
     * @param activity The activity context
     * @param type    指定当前绑定模式账号
     * @param isBound Passed on to the account api
     */
    public void bindAccount(final Activity activity, int type, boolean isBound) {
        // Gated on a logged user, not on the init flag. On failure the listener is cast to
        // `GlobalAccountListener` to report 50004.
        if (mAccountApi.mUser != null) {
            mAccountApi.bindAccount(activity, type, isBound, mAccountListener);
        } else {
            Logger.w("Not login, cannot bind account !");
            if (mAccountListener != null) {
                ((GlobalAccountListener) mAccountListener).onBindFinish(new
                        EPResult<EPUser>(50004, "Not login !"));
            }
        }
    }

    /**
     * Update the bind of the given social type for the logged user.
     */
    public void updateBind(final Activity activity, int type) {
        // Same rule as `bindAccount`: a logged user is required, and on failure `onBindFinish`
        // reports 50004.
        if(mAccountApi.mUser != null) {
            mAccountApi.updateBind(activity, type, mAccountListener);
        } else {
            Logger.w("Not login, cannot update bind !");
            if(mAccountListener != null) {
                ((GlobalAccountListener) mAccountListener).onBindFinish(new
                        EPResult<EPUser>(50004, "Not login !"));
            }
        }
    }

    /**
     * Unbind account
     * @param activity The activity context
     * @param type The account type
     * */
    public void unbindAccount(final Activity activity, final int type) {
        // The login id is read once, before any check, so the start and finish monitor entries for
        // this unbind carry the same id.
        final String loginId = mAccountApi.getLoginId();
        // Every unbind starts a monitored operation. Each path below ends in `handleUnbind`, which
        // closes it.
        mAccountApi.mMonitor.startOperate("unbind", loginId);
        if(mAccountApi.mUser != null) {
            // Unbinding a type the user has no bind info for fails at once with 11005, without
            // calling the API.
            if(mAccountApi.mUser.getBindInfo(type) == null) {
                String hint = "Current User not bound this social type: " + EPType.getTypeName(type);
                Logger.w("EPAccountApi", hint);
                // For example, a user with phone bound but not email who asks to unbind type 12
                // gets 11005 here.
                handleUnbind(loginId, type, new EPResult<EPUser>(11005, hint));
                return;
            }
            //phone and email unbind need the verify code
            if (type == 11 || type == 12) {
                // Phone (11) and email (12) unbind go through a verify-code dialog that is given
                // the API. Other types call `unbind` directly with an empty code.
                VerifyUIHelper.getInstance().showUnbindVerifyDialog(activity, type, mAccountApi,
                        new EPCallback<EPUser>() {
                    @Override
                    public void onComplete(EPResult<EPUser> result) {
                        handleUnbind(loginId, type, result);
                    }
                });
            } else {
                //other bound types unbind directly without verify
                mAccountApi.unbind(activity, type, "", new EPCallback<EPUser>() {
                    @Override
                    public void onComplete(EPResult<EPUser> result) {
                        handleUnbind(loginId, type, result);
                    }
                });
            }
        } else {
            Logger.w("Not login, cannot unbind !");
            handleUnbind(loginId, type, new EPResult<EPUser>(50004, "Not login !"));
        }
    }

    /**
     * The single exit for every unbind path. The social type is converted with `social2BindType`
     * for the monitor record. The listener hears about it only if it is a `GlobalAccountListener`.
     */
    private void handleUnbind(String loginId, int type, EPResult<EPUser> result) {
        mAccountApi.mMonitor.operateFinish("unbind", EPType.social2BindType(type), loginId, result);
        if (mAccountListener instanceof GlobalAccountListener) {
            ((GlobalAccountListener) mAccountListener).onUnbindFinish(result);
        }
    }

    /**
     * Notice: auto clear cache data.<br>
     *
     * Logout the current account.
     *
     * @param activity The activity context.
     */
    public void logout(final Activity activity) {
        // Before init this does nothing, and no callback or monitor entry is made.
        if (initialized) {
            // The cached user is cleared before the wrapper logout.
            mAccountApi.clearCacheUser(activity);
            if (mAccountWrapper == null) {
                mAccountWrapper = new EPAccountWrapper();
            }
            mAccountWrapper.logout(activity);
            // The monitor records logout success right after `wrapper.logout` returns, without
            // waiting on any result from it.
            mAccountApi.mMonitor.logoutSuccess(activity);
        }
    }

    /**
     * Delete user account
     *
     * @param activity The activity context.
     */
    public void deleteAccount(final Activity activity) {
        // A logged user is required; otherwise 50004 goes only to a `GlobalAccountListener`.
        if (mAccountApi.mUser != null) {
            mAccountApi.deleteAccount(activity, mAccountListener);
        } else {
            Logger.w("Not login, cannot delete account !");
            if (mAccountListener instanceof GlobalAccountListener) {
                ((GlobalAccountListener)mAccountListener).onDeleteAccount(
                        new EPResult<EPUser>(50004, "Not login !"));
            }
        }
    }

    /**
     * Recover account
     */
    public void recoverAccount(final Activity activity) {
        // Same gate and failure reporting as `deleteAccount`, through `onRecoverAccount`.
        if (mAccountApi.mUser != null) {
            mAccountApi.recoverAccount(activity, mAccountListener);
        } else {
            Logger.w("Not login, cannot recover account !");
            if (mAccountListener instanceof GlobalAccountListener) {
                ((GlobalAccountListener)mAccountListener).onRecoverAccount(
                        new EPResult<EPUser>(50004, "Not login !"));
            }
        }
    }

    /**
     * Show the real name auth dialog (Vn). <br>
     * Needs the phone or email plugin.
     *
     * @param activity The activity context.
     * @param completer The result callback.
     */
    public void showRealNameAuthVnDialog(final Activity activity, EPCallback<Object> completer) {
        // Either the phone or the email plugin is enough to show the dialog. With neither,
        // `completer` gets 50011.
        if (Utils.isSupported(EPType.EPPlugin.EP_PHONE)  || Utils.isSupported(EPType.EPPlugin.EP_EMAIL)) {
            RealNameAuthHelper.getInstance().showRealNameAuthVnDialog(activity, mAccountApi, completer);
        } else {
            Logger.e("EPAccountApi", "Not find phone or email plugin, call showRealNameAuthVnDialog() failed !");
            if (completer != null) {
                completer.onComplete(new EPResult<Object>(50011,
                        "Not find phone or email plugin, call showRealNameAuthVnDialog() failed !"));
            }
        }
    }

    /**
     * Create safe verify dialog
     *
     * @param activity Activity context
     * @param type     验证类型, 11 phone, 12 email
     * @param isVerify true 当前类型未绑定时可改用另一已绑定类型验证<br>
     *                 false 只使用type对应的验证方式
     * @param completer 返回验证结果
     */
    public void safeVerify(final Activity activity, int type, boolean isVerify,
                           EPCallback<Object> completer) {
        // Bound state for phone and email is read once from the user and drives which dialog
        // opens. The third dialog argument says whether the other type is also bound. It is false
        // whenever a fallback type is used.
        if (mAccountApi.mUser != null) {
            boolean hasPhone = mAccountApi.mUser.isBound(11);
            boolean hasEmail = mAccountApi.mUser.isBound(12);
            // With fallback allowed, the requested type is used if bound, else the other one. For
            // example, type 11 with only email bound opens the email (12) dialog with flag false.
            // With both bound, type 11 opens the phone dialog with flag true.
            if (isVerify) {
                if (type == 11) { //需要验证电话
                    if (hasPhone) {
                        VerifyUIHelper.getInstance().showSafeVerifyDialog(activity, 11,
                                hasEmail, mAccountApi, completer);
                    } else if (hasEmail) {  //无电话，有邮箱
                        VerifyUIHelper.getInstance().showSafeVerifyDialog(activity, 12, false,
                                mAccountApi, completer);
                    } else { //都没有
                        handleNotSupportSafeVerifyCallback(type, completer);
                    }
                } else if (type == 12) { //需要验证邮箱
                    if(hasEmail){   //有邮箱验证邮箱
                        VerifyUIHelper.getInstance().showSafeVerifyDialog(activity, 12, hasPhone,
                                mAccountApi, completer);
                    } else if (hasPhone) {  //无邮箱，有电话验证电话
                        VerifyUIHelper.getInstance().showSafeVerifyDialog(activity, 11, false,
                                mAccountApi, completer);
                    } else { //都没有
                        handleNotSupportSafeVerifyCallback(type, completer);
                    }
                } else {
                    // With fallback on, any type other than 11 or 12 is rejected with 11002.
                    handleNotSupportSafeVerifyCallback(type, completer);
                }
            } else {
                // Strict mode: only the requested type is tried, and it must be bound. For
                // example, type 12 with only phone bound fails with 11002.
                if (type == 11 && hasPhone) {
                    VerifyUIHelper.getInstance().showSafeVerifyDialog(activity, 11, false,
                            mAccountApi, completer);
                } else if(type == 12 && hasEmail) {
                    VerifyUIHelper.getInstance().showSafeVerifyDialog(activity, 12, false,
                            mAccountApi, completer);
                } else {
                    handleNotSupportSafeVerifyCallback(type, completer);
                }
            }
        } else {
            // Not logged in yields 50004 to `completer`, and no dialog is shown.
            Logger.w("Not login, cannot safe verify !");
            if (completer != null) {
                completer.onComplete(new EPResult<>(50004, "Not login !"));
            }
        }
    }

    /**
     * 获取当前账号绑定状态<br>
     *
     * @param type 绑定类型
     * @return true if the logged user has bind info for the type
     */
    public boolean isBound(int type) {
        // Checks for bind info on the user, the same test `unbindAccount` uses. It returns false
        // when no user is logged in.
        if (mAccountApi.mUser != null) {
            return mAccountApi.mUser.getBindInfo(type) != null;
        }
        return false;
    }

    /**
     * Get current account
     *
     * @return Current logged EPUser.
     */
    public EPUser getCurrentUser() {
        // Returns whatever user the API holds, which is null before any login.
        return mAccountApi.mUser;
    }

    /**
     * Get last user from SharePrefrence.
     *
     * @param activity The activity context.
     * @return The last user.
     */
    public EPUser getCurrentUserForSp(Activity activity) {
        // Rebuilds the last user from the JSON saved under "account_user". It is parsed with the
        // stored login type, so both preference keys must match.
        String user = SPUtil.getString(activity, "account_user");
        int type = getLastLoginTypeForSp(activity);
        return mAccountApi.parseUserInfo(EPJson.toJSONObject(user), type);
    }

    public int getLastLoginTypeForSp(Activity activity) {
        // When no type is saved, this defaults to 1, the number `login` treats as guest login.
        return SPUtil.getInt(activity, "type", 1);
    }

    public void updateLastLoginTypeForSp(Activity activity, int type) {
        // Overwrites the stored type that `getCurrentUserForSp` later uses to parse the saved
        // user.
        SPUtil.putInt(activity, "type", type);
    }

    /**
     * Reports 11002 to `completer` and logs a warning. Type 11 gets the phone wording, and any
     * other type, 12 or not, gets the email wording.
     */
    private void handleNotSupportSafeVerifyCallback(int type, EPCallback<Object> completer) {
        String hint;
        if (type == 11) {
            hint = "The current user does not support the verify type: phone";
        } else {
            hint = "The current user does not support the verify type: email";
        }
        Logger.w("EPAccountApi", hint);
        if (completer != null) {
            completer.onComplete(new EPResult<Object>(11002, hint));
        }
    }

}
