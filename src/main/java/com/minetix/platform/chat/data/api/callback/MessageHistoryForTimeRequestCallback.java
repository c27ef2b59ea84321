/*
 * Turns a time-based message history reply into a MessageHistoryForTimeResponse. The Gson object
 * is re-read as org.json, scalar fields are copied with reads that give a default when a key is
 * missing, and the message array is handed to MessageUtils for conversion. Any exception during
 * this falls back to the base class parser.
 */
package com.minetix.platform.chat.data.api.callback;

import com.google.gson.JsonObject;
import com.minetix.platform.chat.data.api.model.MessageHistoryForTimeResponse;
import com.minetix.platform.chat.data.util.MessageUtils;
import com.minetix.platform.http.callback.BaseRequestCallback;
import com.minetix.platform.http.error.ErrorReason;

import org.json.JSONObject;

public class MessageHistoryForTimeRequestCallback extends BaseRequestCallback<MessageHistoryForTimeResponse> {
    @Override
    public MessageHistoryForTimeResponse parseResponse(JsonObject data) {
        try {
            MessageHistoryForTimeResponse messageHistoryForTimeResponse = new MessageHistoryForTimeResponse();
            // The round trip through toString lets the org.json opt readers be used; a missing key
            // gives 0 for the numbers and an empty string for channelId.
            JSONObject response = new JSONObject(data.toString());
            messageHistoryForTimeResponse.channelType = response.optInt("channelType");
            messageHistoryForTimeResponse.channelId = response.optString("channelId");
            messageHistoryForTimeResponse.previousSyncTime = response.optLong("previousSyncTime");
            messageHistoryForTimeResponse.currentSyncTime = response.optLong("currentSyncTime");
            messageHistoryForTimeResponse.page = response.optInt("page");
            messageHistoryForTimeResponse.limit = response.optInt("limit");
            // optJSONArray yields null when messages is absent or is not an array, and that value
            // goes to MessageUtils as is.
            messageHistoryForTimeResponse.messages = MessageUtils.jsonPb2Message(response.optJSONArray("messages"));
            return messageHistoryForTimeResponse;
        } catch (Exception e) {
            //parese error
            e.printStackTrace();
            // On failure the stack trace is printed and the base parser's result is returned
            // instead of a partly filled object.
            return super.parseResponse(data);
        }
    }

    @Override
    public void onSuccess(MessageHistoryForTimeResponse response) {

    }

    @Override
    public void dealFail(ErrorReason reason) {

    }
}
