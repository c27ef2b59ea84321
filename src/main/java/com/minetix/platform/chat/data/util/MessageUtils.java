/*
 * Turns chat messages that arrive as JSON into ChatMessage objects, and tells whether a user id is
 * the logged-in account's. Both public parsers end in the private object overload, which copies
 * each known field into a ZMMessage builder and hands the built proto to PB2MessageConvert for the
 * final ChatMessage. Only the string overload turns errors into null.
 */
package com.minetix.platform.chat.data.util;

import android.text.TextUtils;

import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.chat.data.facade.PB2MessageConvert;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.protobuf.ChatProtobuf;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MessageUtils {

    /** True when userId is the logged-in user's. */
    public static boolean isAuthor(String userId) {
        // An empty id never matches, even when the account has no id yet.
        return !TextUtils.isEmpty(userId) && TextUtils.equals(userId, AccountHelper.getInstance().getUserId());
    }

    /**
     * Reads a message that the HTTP API returns in the JSON form of ZMMessage (field names as in
     * the proto, 64-bit numbers possibly as strings). Empty or invalid text gives null.
     */
    public static ChatMessage jsonPb2Message(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Any exception, from the JSON parser or from the conversion, ends in null rather than
        // reaching the caller.
        try {
            return jsonPb2Message(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }

    /** Each element of the array as above; a null array gives an empty list. */
    public static List<ChatMessage> jsonPb2Message(JSONArray array) {
        List<ChatMessage> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // Elements that are not JSON objects, such as numbers, strings or nulls, are skipped,
            // so the list may be shorter than the array.
            if (o != null) {
                // Unlike the string overload, errors from the conversion are not caught here.
                list.add(jsonPb2Message(o));
            }
        }
        return list;
    }

    private static ChatMessage jsonPb2Message(JSONObject o) {
        // Each missing field takes the opt default: 0 for numbers, false for booleans and an empty
        // string for text; a number sent as a string is read as a number, and a number read as
        // text becomes its string form.
        ChatProtobuf.ZMMessage.Builder b = ChatProtobuf.ZMMessage.newBuilder()
                .setMsgId(o.optLong("msgId")).setSeqId(o.optLong("seqId"))
                .setChannelId(o.optString("channelId")).setChannelType(o.optInt("channelType"))
                .setShowType(o.optInt("showType")).setSdkType(o.optInt("sdkType")).setGameType(o.optInt("gameType"))
                .setGameEventId(o.optString("gameEventId")).setSenderUserId(o.optString("senderUserId"))
                .setBadged(o.optBoolean("badged")).setStatus(o.optInt("status"))
                .setContent(o.optString("content")).setSdkTypeParam(o.optString("sdkTypeParam"))
                .setLocalMsgId(o.optString("localMsgId")).setServerTime(o.optLong("serverTime"))
                .setLocalSendTime(o.optLong("localSendTime")).setReplyId(o.optLong("replyId"))
                .setTopId(o.optLong("topId")).setReplyCount(o.optInt("replyCount"))
                .setVersion(o.optInt("version")).setUpdateTime(o.optLong("updateTime"))
                .setErrorCode(o.optInt("errorCode")).setErrorContent(o.optString("errorContent"))
                .setErrorContentType(o.optInt("errorContentType")).setTranslateResult(o.optString("translateResult"))
                .setExtStr(o.optString("extStr"));
        // Without a senderInfo object the sender info stays unset on the proto.
        JSONObject s = o.optJSONObject("senderInfo");
        if (s != null) {
            b.setSenderInfo(ChatProtobuf.ZMBasicUserInfo.newBuilder().setUserId(s.optString("userId"))
                    .setRoleType(s.optInt("roleType")).setUserName(s.optString("userName"))
                    .setUserAvatar(s.optString("userAvatar")).setHeadPicName(s.optString("headPicName"))
                    .setUpdateTime(s.optLong("updateTime")));
        }
        return PB2MessageConvert.parseMessage(b.build());
    }
}
