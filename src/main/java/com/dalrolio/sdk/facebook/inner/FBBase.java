/*
 * Wraps Facebook SDK login for its subclasses, keeping the access token, the init flag, the
 * CallbackManager and the avatar size in static fields that every subclass instance shares.
 * initialize starts a token tracker, creates the CallbackManager and caches the current token; it
 * must run before any login. acquireValidAccessToken either reports a usable token at once or
 * starts a read-permission login, and each of its paths reports through the subclass's
 * handleLoginFinish. The host activity must pass its results to onActivityResult so the
 * CallbackManager can deliver login and dialog outcomes, and release stops tracking and logs out.
 */
package com.dalrolio.sdk.facebook.inner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.dalrolio.sdk.utils.Logger;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public abstract class FBBase {

    public static final String TAG = "FacebookHelper";
    /**
     * Static, so a token cached or refreshed through one subclass is seen by all of them; the
     * tracker, acquireValidAccessToken and a successful login each overwrite it.
     */
    static AccessToken mAccessToken;
    /**
     * Static and set only by initialize, so the first subclass to initialize marks every subclass
     * as initialized and the CallbackManager is created just once.
     */
    static boolean initialized;
    /**
     * Single manager that login and every share or request dialog register on; onActivityResult
     * forwards results into it.
     */
    static CallbackManager mCallbackManager;
    /**
     * Read by FBLogin and FBGetFriends when building the Graph picture field, so a 50 by 50
     * default applies until setAvatarSize changes it for all of them.
     */
    static int avatarWidth = 50;
    static int avatarHeight = 50;
    /**
     * Per instance, unlike the static fields, so each subclass singleton keeps the value passed to
     * its own initialize and stays false otherwise.
     */
    boolean isNeedFriendsPermissions = false;

    /**
     * 设置获取头像时请求的宽高
     *
     * @param w 头像宽
     * @param h 头像高
     */
    public void setAvatarSize(int w, int h) {
        avatarWidth = w;
        avatarHeight = h;
    }

    /**
     * Synchronized so two threads can't both pass the initialized check; the key hash log and the
     * friends flag run on every call, but tracker, manager and token are set up only on the first.
     */
    public synchronized void initialize(Context context, boolean isNeedFriendsPermissions) {

        facebookHashKey(context);

        this.isNeedFriendsPermissions = isNeedFriendsPermissions;

        if (!initialized) {
            Logger.d(TAG, "Execute init method. isNeedFriends=" + isNeedFriendsPermissions);
            // Checked so a tracker that is already running is not started a second time.
            if (!mAccessTokenTracker.isTracking()) {
                mAccessTokenTracker.startTracking();
            }
            mCallbackManager = CallbackManager.Factory.create();
            mAccessToken = AccessToken.getCurrentAccessToken();
            initialized = true;

        } else Logger.w(TAG, "Facebook SDK already initialized. isNeedFriends=" + isNeedFriendsPermissions);
    }

    private final AccessTokenTracker mAccessTokenTracker = new AccessTokenTracker() {
        @Override
        protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken newAccessToken) {
            mAccessToken = newAccessToken;
        }
    };

    /**
     * Re-reads the SDK's current token instead of trusting the cache, so a token changed elsewhere
     * is picked up; isForceReLogin skips the cached token and always opens a login.
     */
    void acquireValidAccessToken(final Activity activity, boolean isNeedFriends, boolean isForceReLogin) {

        if (!initialized) {
            Logger.d(TAG, "Call initialization first, then perform the operation.");
            // A null token plus 51000 tells the subclass nothing was attempted because initialize
            // has not run.
            handleLoginFinish(activity, 51000, "Facebook: missing init SDK", null);
            return;
        }

        mAccessToken = AccessToken.getCurrentAccessToken();

        if (mAccessToken == null || mAccessToken.isExpired() || isForceReLogin) {

            Logger.d(TAG, "mAccessToken is null, expired or force reLogin, execute logInWithReadPermissions method.");
            Logger.d(TAG, "mActivity=" + activity);

            LoginManager loginManager = LoginManager.getInstance();
            loginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
            // The callback is registered again on each login so it captures the activity of this
            // call.
            loginManager.registerCallback(mCallbackManager, getFacebookCallback(activity));

            // These three read permissions are requested on every login; user_friends is added
            // only when friends are needed.
            List<String> dps = new ArrayList<>();
            dps.add("public_profile");
            dps.add("gaming_profile");
            dps.add("email");

            // 需要好友权限时使用DefaultAudience.FRIENDS，否则DefaultAudience.ONLY_ME
            if (isNeedFriends) {
                dps.add("user_friends");
                loginManager.setDefaultAudience(DefaultAudience.FRIENDS);
                loginManager.logInWithReadPermissions(activity, dps);

            } else { // 登录action
                loginManager.setDefaultAudience(DefaultAudience.ONLY_ME);
                loginManager.logInWithReadPermissions(activity, dps);
            }

        } else {
            Logger.d(TAG, "Current mAccessToken=" + mAccessToken + ", permissions=" + mAccessToken.getPermissions());
            // 如果是请求好友，判断是否已经获取了好友权限，否则重新登录并获取权限
            if (isNeedFriends && !mAccessToken.getPermissions().contains("user_friends")) {
                acquireValidAccessToken(activity, true, true);
            } else handleLoginFinish(activity, 0, "Facebook login successful !", mAccessToken);
        }
    }

    private FacebookCallback<LoginResult> getFacebookCallback(final Activity activity) {
        return new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                mAccessToken = loginResult.getAccessToken();
                Logger.d(TAG, "facebook login success.");
                handleLoginFinish(activity, 0, "Facebook login successful !", mAccessToken);
            }

            @Override
            public void onCancel() {
                Logger.d(TAG, "Facebook login cancel.");
                handleLoginFinish(activity, 51002, "Facebook login cancel.", null);
            }

            @Override
            public void onError(FacebookException error) {
                Logger.d(TAG, "Facebook login error. error=" + error);
                handleLoginFinish(activity, 51001, "Facebook login failed. cause=" + error, null);
            }
        };
    }

    protected abstract void handleLoginFinish(Activity activity, int errCode, String errMsg, AccessToken accessToken);


    /**
     * Before initialize the manager is null and results are dropped without being dispatched.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCallbackManager != null) mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Logging out through LoginManager clears the SDK's current token, which all subclasses read.
     */
    public synchronized void release() {
        mAccessTokenTracker.stopTracking();
        LoginManager.getInstance().logOut();
    }

    /**
     * 获取FaceBook Hash Key
     */
    private void facebookHashKey(Context context) {
        // Logs a Base64 SHA digest of each signing certificate as the key hash Facebook's app
        // settings ask for; any failure only logs a warning so initialize still continues.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Logger.d(TAG, "KeyHash: " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception ignored) {
            Logger.w(TAG, "Acquire facebook hash key failed !");
        }
    }
}
