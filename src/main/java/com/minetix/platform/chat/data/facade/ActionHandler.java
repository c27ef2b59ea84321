package com.minetix.platform.chat.data.facade;

import android.text.TextUtils;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageConstants;
import com.minetix.platform.chat.data.model.message.MessageForAction;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies action messages (show type 0) to messages already stored. The action's sdkTypeParam names
 * the targets: {"msgId":N} or {"msgIds":[N,...]}, and for the refresh actions the new "status".
 * 103/105 hide their targets (status MSG_STATE_DELETED), 102/104 set the given status.
 */
public class ActionHandler {
    private static final String TAG = "ActionHandler";
    private final MessageCache mMessageCache;
    private MessageCallback mMessageCallback;

    public ActionHandler(MessageCache messageCache) {
        mMessageCache = messageCache;
    }

    public void setMessageCallback(MessageCallback messageCallback) {
        mMessageCallback = messageCallback;
    }

    /**
     * Returns true when the action was applied, so that it is not shown itself.
     */
    public boolean handleAction(MessageForAction action, boolean online) {
        String type = action.getContent();
        boolean hide = TextUtils.equals(type, MessageForAction.TYPE_HIDE) || TextUtils.equals(type, MessageForAction.TYPE_HIDE_MULTIPLE);
        boolean refresh = TextUtils.equals(type, MessageForAction.TYPE_REFRESH_STATUS) || TextUtils.equals(type, MessageForAction.TYPE_REFRESH_STATUS_MULTIPLE);
        if (!hide && !refresh) {
            return false;
        }
        try {
            JSONObject param = new JSONObject(TextUtils.isEmpty(action.getSdkTypeParam()) ? "{}" : action.getSdkTypeParam());
            List<Long> ids = new ArrayList<>();
            if (param.has("msgId")) {
                ids.add(param.optLong("msgId"));
            }
            JSONArray array = param.optJSONArray("msgIds");
            for (int i = 0; array != null && i < array.length(); i++) {
                ids.add(array.optLong(i));
            }
            int status = hide ? MessageConstants.MSG_STATE_DELETED : param.optInt("status", MessageConstants.MSG_STATE_DELIVERY);
            for (ChatMessage target : mMessageCache.queryReplayAndQuote(ids)) {
                target.setStatus(status);
                mMessageCache.updateState(target, status, -1, -1);
                if (mMessageCallback != null && online) {
                    mMessageCallback.onSendSuccess(target);
                }
            }
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "handleAction error: ");
        }
        return true;
    }
}
