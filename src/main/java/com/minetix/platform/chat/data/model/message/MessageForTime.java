/*
 * A time divider entry with show type -1000. It carries no SDK parameters, so protobuf and
 * parameter parsing do nothing and DB restore is left to the parent.
 */
package com.minetix.platform.chat.data.model.message;

import com.minetix.protobuf.ChatProtobuf;

public class MessageForTime extends ChatMessage {


    public MessageForTime() {
        setShowType(-1000);
    }

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage zmMessage) {

    }

    @Override
    public void parseFromDB() {
        super.parseFromDB();
    }

    @Override
    protected void createSdkTypeParamToObject() {

    }
}
