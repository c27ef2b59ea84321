/*
 * Voice message whose sdk type parameter is JSON holding the audio details under the key
 * msgAudioInfo. Setting that parameter parses the nested object into a MessageAudioInfo, and
 * getSdkTypeParamToServer serializes it back under the same key. Mention state comes from the
 * inherited at-me value.
 */
package com.minetix.platform.chat.data.model.message;

import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.foudation.sdk.chat.card.MessageSdkTypeParamBaseBean;
import com.minetix.protobuf.ChatProtobuf;

import java.util.List;

import org.json.JSONObject;

public class MessageForAudio extends ChatMessage implements AtStatus {
    private MessageSdkTypeParamBaseBean extraInfo = new MessageSdkTypeParamBaseBean();
    private final String KEY_AUDIO_INFO = "msgAudioInfo";
    private MessageAudioInfo messageAudioInfo;

    /**
     * Fixes the show and sdk type codes, both 3, so a new instance is recognized as audio.
     */
    public MessageForAudio() {
        this.setShowType(MessageConstants.MSG_AUDIO);
        this.setSdkType(MessageConstants.MSG_SDK_AUDIO);
    }

    @Override
    public boolean hasAtMe() {
        // True for either mention kind set by setToAtMe: a direct mention or a mention of
        // everyone.
        return getAtMeType() == MessageConstants.AT_ME_TYPE_ME || getAtMeType() == MessageConstants.AT_ME_TYPE_ALL;
    }

    @Override
    public int getAtMeType() {
        return getAtMe();
    }

    @Override
    public List<String> getAtIds() {
        return extraInfo == null ? null : extraInfo.getAtUsers();
    }

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage pbMsg) {

    }

    @Override
    protected void createSdkTypeParamToObject() {
        jsonToAudioInfo(getSdkTypeParam());
    }

    @Override
    public String getSdkTypeParamToServer() {
        // With no parsed audio info this sends "{}"; a serialization error is logged, and the
        // object is sent with whatever it held at that point.
        JSONObject jsonObject = new JSONObject();
        try {
            if (messageAudioInfo != null) {
                String audioInfoJson = JSONHelper.toJson(messageAudioInfo);
                jsonObject.put(KEY_AUDIO_INFO, new JSONObject(audioInfoJson));
            }
        } catch (Exception e) {
            BLog.e(TAG, "getSdkTypeParamToServer error:" + e.getMessage());
        }
        return jsonObject.toString();
    }

    private void jsonToAudioInfo(String jsonStr) {
        // Empty input, a missing msgAudioInfo key, bad JSON or a null parse result all keep the
        // audio info parsed earlier, and errors are only logged. Example: {"msgAudioInfo":{...}}
        // passes the inner object to JSONHelper.
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            MessageAudioInfo cardInfo = JSONHelper.fromJson(jsonObject.getJSONObject(KEY_AUDIO_INFO).toString(), MessageAudioInfo.class);
            if (cardInfo != null) {
                messageAudioInfo = cardInfo;
            }
        } catch (Exception e) {
            BLog.e(TAG, "jsonToAudioInfo error:" + e.getMessage());
        }
    }

    public MessageAudioInfo getMessageAudioInfo() {
        return messageAudioInfo;
    }

    public void setMessageAudioInfo(MessageAudioInfo messageAudioInfo) {
        this.messageAudioInfo = messageAudioInfo;
    }
}
