/*
 * A fallback message for unsupported types. It keeps the show type it is given, skips all parsing,
 * and always uses as its summary the localized string under key zmxt_chat_59.
 */
package com.minetix.platform.chat.data.model.message;

import com.minetix.platform.chat.data.lauguage.ChatLanguageManager;
import com.minetix.protobuf.ChatProtobuf;

public class MessageForUnknown extends ChatMessage {

    public MessageForUnknown(int showType) {
        setShowType(showType);
    }

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage zmMessage) {

    }

    @Override
    public String getSummary() {
        return ChatLanguageManager.getInstance().getLangKey("zmxt_chat_59");
    }

    @Override
    protected void createSdkTypeParamToObject() {

    }

}
