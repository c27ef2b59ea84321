/*
 * Holds the current account user and game player in static fields behind a lazily created
 * holder-pattern singleton. It exposes their ids as strings, with an empty string when nothing is
 * set.
 */
package com.dalrolio.sdk;

import com.dalrolio.sdk.account.EPUser;

public class EPUserManager {

    /**
     * Static, so every caller shares one value whether it comes through getInstance or the static
     * getters.
     */
    private static EPUser mUser;
    private static EPPlayer mPlayer;

    private static class EPUserInfoManagerHolder {
        private static final EPUserManager INSTANCE = new EPUserManager();
    }

    public static EPUserManager getInstance() {
        return EPUserInfoManagerHolder.INSTANCE;
    }

    public void updateUserInfo(EPUser user) {
        mUser = user;
    }

    public void updatePlayer(EPPlayer player) {
        mPlayer = player;
    }

    public static EPUser getUser() {
        return mUser;
    }

    public static EPPlayer getPlayer() {
        return mPlayer;
    }

    public String getUserId() {
        // An id of 0 is treated like having no user, giving "".
        return (null != mUser && mUser.getUserId() != 0) ? String.valueOf(mUser.getUserId()) : "";
    }

    public String getPlayerId() {
        return (null != mPlayer && mPlayer.getPlayerId() != null) ? mPlayer.getPlayerId() : "";
    }

    public String getServerId() {
        return (null != mPlayer && mPlayer.getServerId() != null) ? mPlayer.getServerId() : "";
    }
}
