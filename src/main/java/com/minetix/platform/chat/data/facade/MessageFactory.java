/*
 * Creates local chat message objects before they are sent. `createMessage` maps a type constant to
 * its concrete `ChatMessage` subclass. The `create*Message` helpers build a typed message, fill
 * its type-specific fields, and then call `createBaseInfo` to stamp the channel, sender, local id,
 * send time, sending status and reply ids. The static `mLastTime` is shared by every call. It
 * makes each new local id and send time strictly larger than the previous one in the process, even
 * when two messages are created in the same millisecond or the clock moves back.
 */
package com.minetix.platform.chat.data.facade;

import android.net.Uri;

import com.minetix.platform.base.bean.ImageSize;
import com.minetix.platform.base.file.FileSizeUtils;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.chat.data.model.ReplyBean;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.ImageInfo;
import com.minetix.platform.chat.data.model.message.MessageAudioInfo;
import com.minetix.platform.chat.data.model.message.MessageConstants;
import com.minetix.platform.chat.data.model.message.MessageForAction;
import com.minetix.platform.chat.data.model.message.MessageForAudio;
import com.minetix.platform.chat.data.model.message.MessageForEditSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForFlameTreasureSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForGvgSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard;
import com.minetix.platform.chat.data.model.message.MessageForHint;
import com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForPic;
import com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForRallySystemCard;
import com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForText;
import com.minetix.platform.chat.data.model.message.MessageForTreasureRewardSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForUnknown;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;

/**
 *
 * 消息创建助手
 */

public class MessageFactory {

    /**
     * 上次发送消息时间
     * 每次发送消息的时间要大于上次时间, 确保消息的正确顺序.
     */
    private static long mLastTime = 0L;

    /**
     * 创建一个消息实体， 并指名类型
     * @param type 消息类型
     * @return 消息实体
     */
    public static ChatMessage createMessage(int type) {
        ChatMessage message;
        // Every case assigns a new instance, so the method never returns null. For example,
        // `MSG_TEXT` gives a `MessageForText`.
        switch (type) {
            case MessageConstants.MSG_TEXT:
                //文本消息
                message = new MessageForText();
                break;
            case MessageConstants.MSG_PIC:
                //图片消息
                message = new MessageForPic();
                break;
            case MessageConstants.MSG_AUDIO:
                //语音消息
                message = new MessageForAudio();
                break;
            case MessageConstants.MSG_ACTION:
                //行为推送
                message = new MessageForAction();
                break;
            case MessageConstants.MSG_HINT:
                //行为消息提示
                message = new MessageForHint();
                break;
            case MessageConstants.MSG_RED_PACKET_SYSTEM_CARD:
                //游戏开红包
                message = new MessageForRedPacketSystemCard();
                break;
            case MessageConstants.MSG_SYSTEM_CARD:
                //游戏系统公告卡片
                message = new MessageForSystemCard();
                break;
            case MessageConstants.MSG_EDIT_SYSTEM_CARD:
                //编辑可以自动更新系统提示卡片
                message = new MessageForEditSystemCard();
                break;
            case MessageConstants.MSG_FLAME_SYSTEM_CARD:
                //生成发放火种
                message = new MessageForFlameSystemCard();
                break;
            case MessageConstants.MSG_FLAME_GATHER_SYSTEM_CARD:
                //火种聚集
                message = new MessageForFlameGatherSystemCard();
                break;
            case MessageConstants.MSG_FLAME_TREASURE_SYSTEM_CARD:
                //火种宝箱
                message = new MessageForFlameTreasureSystemCard();
                break;
            case MessageConstants.MSG_FLAME_TREASURE_REWARD_SYSTEM_CARD:
                //火宝奖励消息
                message = new MessageForTreasureRewardSystemCard();
                break;
            case MessageConstants.MSG_GVG_SYSTEM_CARD:
                //GVG冠军排行榜
                message = new MessageForGvgSystemCard();
                break;
            case MessageConstants.MSG_HELP_PUT_OUT_FIRE_CARD:
                //协助灭火
                message = new MessageForHelpPutOutFireCard();
                break;
            case MessageConstants.MSG_RALLY_SYSTEM_CARD:
                //集结-王城攻防
                message = new MessageForRallySystemCard();
                break;
            case MessageConstants.MSG_MILESTONE_SYSTEM_CARD:
                // 里程碑消息
                message = new MessageForMilestoneSystemCard();
                break;
            case MessageConstants.MSG_PROPS_SYSTEM_CARD:
                // 道具消息
                message = new MessageForPropsSystemCard();
                break;
            case MessageConstants.MSG_GIFT_SYSTEM_CARD:
                // 礼物消息
                message = new MessageForGiftSystemCard();
                break;
            case MessageConstants.MSG_GOLDEN_EGG_SYSTEM_CARD:
                // 金蛋雨消息
                message = new MessageForGoldenEggSystemCard();
                break;
            // Any type outside the cases above becomes a `MessageForUnknown` that keeps the raw
            // type value, so an unexpected type still yields a usable object.
            default:
                message = new MessageForUnknown(type);
                break;
        }
        return message;
    }

    /**
     * 创建一个图片消息体, 并指名channelType
     * @param uri 图片uri
     * @param channelId 频道id
     * @param channelType 频道类型
     * @return 消息实体
     */
    public static MessageForPic createPicMessage(Uri uri, String channelId, int channelType) {
        // The image's width and height are read from the uri first and stored with the uri string
        // as the local image info. No reply data is passed to `createBaseInfo`.
        MessageForPic forPic = new MessageForPic();
        ImageSize size = FileSizeUtils.INSTANCE.getImageSize(uri);
        forPic.setLocalUrl(new ImageInfo(uri.toString(), size.getWidth(), size.getHeight()));
        forPic.setChannelType(channelType);
        createBaseInfo(forPic, channelId, null);
        return forPic;
    }

    /**
     * 创建一个语音消息体, 并指名audioPath, duration, channelType
     * @param audioPath 语音路径
     * @param duration 时长
     * @param channelId 频道id
     * @param channelType 频道类型
     * @return 消息实体
     */
    public static MessageForAudio createAudioMessage(String audioPath, int duration, String channelId, int channelType) {
        MessageForAudio message = new MessageForAudio();
        message.setChannelType(channelType);
        // The duration is turned into text by string concatenation, so 15 becomes "15".
        message.setMessageAudioInfo(new MessageAudioInfo(audioPath, duration + ""));
        createBaseInfo(message, channelId, null);
        return message;
    }

    /**
     * 创建一个聊天消息
     * @param showType 消息类型
     * @param text 文本内容
     * @param sdkTypeParam sdk参数
     * @param channelId 频道id
     * @param channelType 频道类型
     * @param replyBean 回复信息
     * @return 返回信息实体
     */
    public static ChatMessage createChatMessage(int showType, String text, String sdkTypeParam, String channelId, int channelType, ReplyBean replyBean) {
        // `showType` picks the subclass through `createMessage`, so a `showType` outside its
        // switch still works and yields a `MessageForUnknown` with that content.
        ChatMessage message = createMessage(showType);
        message.setContent(text);
        message.setChannelType(channelType);
        message.setRealSdkTypeParam(sdkTypeParam);
        createBaseInfo(message, channelId, replyBean);
        return message;
    }

    /**
     * Fills the fields every outgoing message shares. It reads and updates the static `mLastTime`,
     * so the id and time it assigns depend on all earlier calls in the process.
     */
    private static void createBaseInfo(ChatMessage message, String channelId, ReplyBean replyBean) {
        message.setChannelId(channelId);
        String myUserId = AccountHelper.getInstance().getUserId();
        message.setSenderUserId(myUserId);
        // Sender info comes from the contact service, looked up by the logged-in user's own id.
        message.setSenderInfo(CommonServiceManager.getInstance().getContactService().getContactById(myUserId));
        long nowTime = System.currentTimeMillis();
        // This keeps timestamps strictly increasing. With `mLastTime` at 1000 and a clock reading
        // of 1000, the message gets 1001. A later call still reading 1000 gets 1002, and a call
        // reading 1005 gets 1005.
        if (nowTime <= mLastTime) {
            nowTime = mLastTime + 1;
            mLastTime = nowTime;
        } else {
            mLastTime = nowTime;
        }
        // The local id is the decimal text of the same timestamp, so the id and the local send
        // time always match, and no two messages made in this process share an id.
        message.setLocalMsgId(String.valueOf(nowTime));
        message.setLocalSendTime(nowTime);
        // 发送中
        message.setStatus(1);
        // A null `replyBean` leaves the reply fields untouched. Reply and top ids are copied only
        // when positive, so a zero or negative value keeps the message's own default.
        if (null != replyBean) {
            if (replyBean.getReplyId() > 0) {
                message.setReplyId(replyBean.getReplyId());
            }
            if (replyBean.getTopId() > 0) {
                message.setTopId(replyBean.getTopId());
            }
        }
    }

    /**
     * Delegates to `ChatMessage.clone`, so how deep the copy goes is decided there.
     */
    public static ChatMessage copyMessage(ChatMessage oldMessage) {
        return oldMessage.clone();
    }
}
