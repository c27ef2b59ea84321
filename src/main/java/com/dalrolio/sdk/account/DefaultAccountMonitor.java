/*
 * Implements every IAccountMonitor callback by only logging which method ran, at info level. No
 * arguments are read, and results, users and players are ignored.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.Logger;

public class DefaultAccountMonitor implements IAccountMonitor {
    @Override
    public void startLogin(Activity activity, int loginType, String deviceId, String uuid) {
        Logger.i("Call startLogin method of DefaultAccountMonitor.");
    }

    @Override
    public void loginFinish(Activity activity, int loginType, String deviceId, String uuid, EPResult<EPUser> result) {
        Logger.i("Call loginFinish method of DefaultAccountMonitor.");
    }

    @Override
    public void socialAuthStart(String deviceId, int socialType, String appId, String uuid) {
        Logger.i("Call socialAuthStart method of DefaultAccountMonitor.");
    }

    @Override
    public void socialAuthFinish(String deviceId, int socialType, String appId, String uuid, EPResult<SocialUser> socialUserEPResult) {
        Logger.i("Call socialAuthFinish method of DefaultAccountMonitor.");
    }

    @Override
    public void logoutSuccess(Activity activity) {
        Logger.i("Call logoutSuccess method of DefaultAccountMonitor.");
    }

    @Override
    public void startOperate(String deviceId, String uuid) {
        Logger.i("Call startOperate method of DefaultAccountMonitor.");
    }

    @Override
    public void operateFinish(String deviceId, int type, String uuid, EPResult<EPUser> result) {
        Logger.i("Call operateFinish method of DefaultAccountMonitor.");
    }

    @Override
    public void startDelete(String uuid) {
        Logger.i("Call startDelete method of DefaultAccountMonitor.");
    }

    @Override
    public void deleteFinish(EPResult<EPUser> result) {
        Logger.i("Call deleteFinish method of DefaultAccountMonitor.");
    }

    @Override
    public void startRecover(String uuid) {
        Logger.i("Call startRecover method of DefaultAccountMonitor.");
    }

    @Override
    public void recoverFinish(EPResult<EPUser> result) {
        Logger.i("Call recoverFinish method of DefaultAccountMonitor.");
    }

    @Override
    public void enterGame(EPPlayer player) {
        Logger.i("Call enterGame method of DefaultAccountMonitor.");
    }

    @Override
    public void updatePlayerInfo(EPPlayer player) {
        Logger.i("Call updatePlayerInfo method of DefaultAccountMonitor.");
    }
}
