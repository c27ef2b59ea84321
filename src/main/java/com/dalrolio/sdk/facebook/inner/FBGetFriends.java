/*
 * Fetches the current Facebook user's friends through the Graph API and hands them to an
 * OnGetFriendListener as EPFriend entries. getFriends stores the listener in the singleton, and
 * pickFriends checks the SDK's current token and its user_friends permission before sending one
 * async request for me/friends with name and a sized picture. The shared requestCallback parses
 * the reply. It reads only TAG and the avatar size from FBBase, and needs no CallbackManager
 * because no dialog is shown.
 */
package com.dalrolio.sdk.facebook.inner;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalrolio.sdk.EPFriend;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.social.OnGetFriendListener;
import com.dalrolio.sdk.utils.Logger;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FBGetFriends {
    
    private FBGetFriends() {
    }
    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, guarded by class
     * initialization.
     */
    public static FBGetFriends getInstance() { return FBGetFriendsHolder.INSTANCE;   }
    private static class FBGetFriendsHolder { private static final FBGetFriends INSTANCE = new FBGetFriends(); }
    
    public void getFriends(Activity activity, OnGetFriendListener listener) {
        mFBFriendListener = listener;
        pickFriends();
    }

    /**
     * Overwritten by each getFriends call, so a reply always goes to the latest listener, even one
     * registered after its request was sent.
     */
    private OnGetFriendListener mFBFriendListener;

    private void pickFriends() {
        Logger.d(FBBase.TAG, "invoke pickFriends method");

        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
        // No request is sent on either failure: 51003 without a token, 51008 when the token lacks
        // user_friends.
        if (currentAccessToken == null) {
            if (mFBFriendListener != null)
                mFBFriendListener.onFriends(new EPResult<List<EPFriend>>(51003, "Facebook not connect !"));
            return;
        }
        if (!currentAccessToken.getPermissions().contains("user_friends")) {
            if (mFBFriendListener != null)
                mFBFriendListener.onFriends(new EPResult<List<EPFriend>>(51008, "Facebook: Permission denied"));
            return;
        }

        GraphRequest request = GraphRequest.newGraphPathRequest(
                currentAccessToken,
                "me/friends", null);

        // Example: with the default size the fields parameter holds name and
        // picture.width(50).height(50), joined by a comma in the set's order.
        String format = String.format(Locale.getDefault(), "picture.width(%d).height(%d)", FBBase.avatarWidth, FBBase.avatarHeight);
        HashSet<String> query = new HashSet<>(Arrays.asList("name", format));
        Bundle parameters = request.getParameters();
        parameters.putString("fields", TextUtils.join(",", query));
        request.setParameters(parameters);
        request.setCallback(requestCallback);
        GraphRequest.executeBatchAsync(new GraphRequestBatch(request));
    }

    private final GraphRequest.Callback requestCallback = new GraphRequest.Callback() {
        @Override
        public void onCompleted(GraphResponse response) {
            Logger.d(FBBase.TAG, "pick friends=" + response.toString());
            if (response.getError() == null && response.getJSONObject() != null) {
                JSONArray data = response.getJSONObject().optJSONArray("data");

                List<EPFriend> allFriends = null;
                if (data != null) {
                    allFriends = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        // For each friend, picture and its data object are parsed from strings; a
                        // friend with no picture gives an empty string, the JSONObject constructor
                        // throws, and only that friend is skipped.
                        JSONObject object = (JSONObject) data.opt(i);
                        try {
                            EPFriend friend = new EPFriend();
                            friend.setOpenId(object.optString("id"));
                            friend.setNickname(object.optString("name"));
                            JSONObject picture = new JSONObject(object.optString("picture"));
                            JSONObject pictureData = new JSONObject(picture.optString("data"));
                            friend.setAvatarUrl(pictureData.optString("url"));
                            allFriends.add(friend);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reports 0 even when the reply had no data array; the list passed is then null
                // rather than empty.
                if (mFBFriendListener != null)
                    mFBFriendListener.onFriends(new EPResult<>(0, "Acquire friends successful !", allFriends));

            } else {
                Logger.d(FBBase.TAG, "pickMe failed, error=" + response.getError());
                // 51007 carries the Graph error message, or a fixed text when there was no error
                // but the body was null.
                if (mFBFriendListener != null)
                    mFBFriendListener.onFriends(new EPResult<List<EPFriend>>(51007, response.getError() != null
                            ? response.getError().getErrorMessage() : "Facebook: empty response"));
            }
        }
    };

}
