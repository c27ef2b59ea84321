/*
 * Builds the byte frames the chat client sends to the server. Each method fills a protobuf
 * payload, packs it as `Any` into a `ZMData` envelope, and returns the envelope's serialized
 * bytes. The envelope carries a type code, the caller's seq as the request id, and the current
 * account's app id. `messageToByte` wraps an outgoing chat message under module "chat" with a type
 * the caller chooses, `createRead` wraps read marks under type 6, and `createCommandInfo` wraps a
 * command under type 3.
 */
package com.minetix.platform.chat.data.facade;

import android.text.TextUtils;

import com.google.protobuf.Any;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.model.ReadStatus;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.protobuf.ChatProtobuf;
import com.minetix.protobuf.NetProtobuf;

import java.util.Arrays;
import java.util.List;

/**
 * 数据转换类 ， 用于一些数据的转换
 */

public class Message2PBConvert {

  private static final String TAG = "Message2PBConvert";

  /**
   * Optional string fields are set only when non-empty, because generated protobuf setters throw
   * `NullPointerException` on null. The remaining fields are copied from the message as they are.
   */
  public static byte[] messageToByte(short seq,
      ChatMessage message,
      int sentMsgType) {
    ChatProtobuf.ZMMessage.Builder zmMessageBuilder = ChatProtobuf.ZMMessage.newBuilder();
    zmMessageBuilder.setLocalMsgId(message.getLocalMsgId());
    zmMessageBuilder.setShowType(message.getShowType());
    zmMessageBuilder.setSdkType(message.getSdkType());
    zmMessageBuilder.setGameType(message.getGameType());
    if (!TextUtils.isEmpty(message.getGameEventId())) {
      zmMessageBuilder.setGameEventId(message.getGameEventId());
    }
    zmMessageBuilder.setBadged(message.getBadged());

    if (!TextUtils.isEmpty(message.getContent())) {
      zmMessageBuilder.setContent(message.getContent());
    }

    String sdkTypeParam = message.getSdkTypeParamToServer();
    if (!TextUtils.isEmpty(sdkTypeParam)) {
      zmMessageBuilder.setSdkTypeParam(sdkTypeParam);
    }
    if (!TextUtils.isEmpty(message.getExtStr())) {
      zmMessageBuilder.setExtStr(message.getExtStr());
    }
    zmMessageBuilder.setSenderUserId(message.getSenderUserId());
    zmMessageBuilder.setChannelId(message.getChannelId());
    zmMessageBuilder.setChannelType(message.getChannelType());
    zmMessageBuilder.setLocalSendTime(message.getLocalSendTime());
    zmMessageBuilder.setReplyId(message.getReplyId());
    zmMessageBuilder.setTopId(message.getTopId());

    NetProtobuf.ZMData.Builder zmDataBuilder = NetProtobuf.ZMData.newBuilder();
    // `Any.pack` stores the payload together with its type URL, so the receiver can unpack it as a
    // `ZMMessage`.
    zmDataBuilder.setData(Any.pack(zmMessageBuilder.build()));
    zmDataBuilder.setModule("chat");
    zmDataBuilder.setType(sentMsgType);
    // The seq becomes decimal text, so seq 42 gives "42", and a negative short such as -5 gives
    // "-5".
    zmDataBuilder.setRequestId(String.valueOf(seq));
    zmDataBuilder.setAppId(AccountHelper.getInstance().getAppId());

    NetProtobuf.ZMData msg = zmDataBuilder.build();
    // The whole envelope, including the message content, is written to the debug log.
    BLog.d(TAG, "messageToByte: " + msg);
    return msg.toByteArray();
  }


  /**
   * Wraps the single status in a one-element list and delegates, so both overloads produce the
   * same frame layout.
   */
  public static byte[] createRead(short seq, ReadStatus status) {
    return createRead(seq, Arrays.asList(status));
  }

  /**
   * Adds one `ZMReadMark` per status, in list order, and an empty list yields an envelope with an
   * empty mark list. Unlike `messageToByte`, no module is set on this envelope.
   */
  public static byte[] createRead(short seq, List<ReadStatus> status) {
    NetProtobuf.ZMData.Builder zmDataBuilder = NetProtobuf.ZMData.newBuilder();
    // 已读
    zmDataBuilder.setType(6);
    zmDataBuilder.setRequestId(String.valueOf(seq));
    zmDataBuilder.setAppId(AccountHelper.getInstance().getAppId());

    ChatProtobuf.ZMReadMarkList.Builder builder = ChatProtobuf.ZMReadMarkList.newBuilder();
    for (ReadStatus readStatus : status) {
      BLog.i(TAG, "channelId = [%s], msgId = [%d]", readStatus.getChannelId(),
          readStatus.getMsgId());
      ChatProtobuf.ZMReadMark.Builder mark = ChatProtobuf.ZMReadMark.newBuilder()
          .setChannelId(readStatus.getChannelId())
          .setChannelType(readStatus.getChannelType())
          .setMsgId(readStatus.getMsgId());
      builder.addMarkList(mark.build());
    }
    zmDataBuilder.setData(Any.pack(builder.build()));
    NetProtobuf.ZMData data = zmDataBuilder.build();
    return data.toByteArray();
  }


  /**
   * The command type and param go straight into `ZMCommandInfo`, so a null param makes the setter
   * throw.
   */
  public static byte[] createCommandInfo(short seq, int type, String param) {
    NetProtobuf.ZMData.Builder zmDataBuilder = NetProtobuf.ZMData.newBuilder();
    // 命令
    zmDataBuilder.setType(3);
    zmDataBuilder.setRequestId(String.valueOf(seq));
    zmDataBuilder.setAppId(AccountHelper.getInstance().getAppId());

    NetProtobuf.ZMCommandInfo.Builder commandBuilder = NetProtobuf.ZMCommandInfo.newBuilder();
    commandBuilder.setType(type);
    commandBuilder.setParam(param);

    zmDataBuilder.setData(Any.pack(commandBuilder.build()));
    return zmDataBuilder.build().toByteArray();
  }
}
