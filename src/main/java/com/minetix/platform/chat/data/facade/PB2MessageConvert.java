package com.minetix.platform.chat.data.facade;

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.protobuf.ChatProtobuf;

/**
 * The inverse of Message2PBConvert: a received ZMMessage becomes the ChatMessage class of its
 * show type.
 */
public class PB2MessageConvert {

    public static ChatMessage parseMessage(ChatProtobuf.ZMMessage zmMessage) {
        ChatMessage message = MessageFactory.createMessage(zmMessage.getShowType());
        message.parseFromPB(zmMessage);
        return message;
    }
}
