/*
 * Message type with no payload of its own: both parsing hooks are empty, so only the fields copied
 * by ChatMessage are kept. The action codes are strings.
 */
package com.minetix.platform.chat.data.model.message;

import com.minetix.protobuf.ChatProtobuf;

public class MessageForAction extends ChatMessage {
public static final String TYPE_HIDE = "103";//隐藏单个消息
public static final String TYPE_REFRESH_STATUS = "102";//刷新上屏消息的状态
public static final String TYPE_HIDE_MULTIPLE = "105";//隐藏多个消息
public static final String TYPE_REFRESH_STATUS_MULTIPLE = "104";//刷新上屏多个消息的状态

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage pbMsg) {

    }

    @Override
    protected void createSdkTypeParamToObject() {

    }
}
