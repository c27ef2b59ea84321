/*
 * Contract for binding and unbinding social logins and for the social features: sharing links and
 * photos through an agent, opening community pages, listing share channels and community types,
 * disconnecting, connection state, avatar size and friend lists. Callers pass the Activity the
 * platform UI runs in, and results come back through the given callback or listener or as return
 * values.
 */
package com.dalrolio.sdk.account;

import android.app.Activity;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.social.OnGetFriendListener;

/** Account binding and the social features of the global platform. */
public interface IGlobalAccount {
    void bindAccount(Activity activity, int loginType, boolean needConfirmed);

    void updateBind(Activity activity, int loginType);

    void unbindAccount(Activity activity, int socialType);

    void resetAccount(Activity activity);

    void shareLink(Activity activity, int agent, EPShareLink content, EPCallback<Object> callback);

    void sharePhoto(Activity activity, int agent, EPSharePhoto content, EPCallback<Object> callback);

    void showCommunity(Activity activity, int communityType, String pageId);

    int[] getAllShareChannel(Activity activity);

    int[] getAllCommunityType(Activity activity);

    void disconnect(Activity activity, int type);

    void setAvatarSize(int width, int height);

    boolean isConnected(Activity activity, int type);

    void friends(Activity activity, int socialType, OnGetFriendListener listener);
}
