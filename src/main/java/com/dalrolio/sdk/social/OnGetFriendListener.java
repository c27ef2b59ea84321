/*
 * Receives the outcome of a friend list request as a result wrapping the list.
 */
package com.dalrolio.sdk.social;

import com.dalrolio.sdk.EPFriend;
import com.dalrolio.sdk.EPResult;

import java.util.List;

public interface OnGetFriendListener {
    void onFriends(EPResult<List<EPFriend>> result);
}
