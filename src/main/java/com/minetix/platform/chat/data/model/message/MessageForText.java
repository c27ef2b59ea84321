/*
 * A plain text chat message whose SDK type parameter JSON becomes a bean of extra data, such as
 * the @-mentioned users. Creation parses with addToDB true so setToAtMe records a mention, while a
 * DB reload parses with false. The class also decides whether auto-translation applies and caches
 * whether the content is only emojis.
 */
package com.minetix.platform.chat.data.model.message;

import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.translate.TranslateHelper;
import com.minetix.platform.chat.data.util.MessageUtils;
import com.minetix.platform.foudation.emoji.EmojiManager;
import com.minetix.platform.foudation.sdk.chat.card.MessageSdkTypeParamBaseBean;
import com.minetix.protobuf.ChatProtobuf;

import java.util.List;

public class MessageForText extends ChatMessage implements AtStatus {

    // 聊天信息SDKType所对应的内容参数Json解析数据类
    private MessageSdkTypeParamBaseBean extraInfo;

    public MessageForText() {
        // Starts with an empty bean, so getExtraInfo is non-null before any parse.
        extraInfo = new MessageSdkTypeParamBaseBean();
        setShowType(1);
        setSdkType(1);
    }

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage zmMessage) {

    }

    @Override
    protected void createSdkTypeParamToObject() {
        createExtraInfo(getSdkTypeParam(), true);
    }

    /**
     * 解析文本消息的附加参数
     */
    public void createExtraInfo(String jsonContent, boolean addToDB) {

        try {
            // Empty input and the literal "{}" are skipped, which keeps the current bean, for
            // example the empty default.
            if (!TextUtils.isEmpty(jsonContent) && !TextUtils.equals(jsonContent, "{}")) {
                extraInfo = JSONHelper.getGson().fromJson(jsonContent, MessageSdkTypeParamBaseBean.class);
                // Gson can return null here. That replaces the bean, and getAtIds then returns
                // null.
                if (extraInfo != null && addToDB) {
                    setToAtMe(extraInfo.getAtUsers());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            BLog.printErrStackTrace("ChatMessage", e, "createExtraInfo error : ");
        }
    }

    @Override
    public void parseFromDB() {
        super.parseFromDB();
        createExtraInfo(getSdkTypeParam(), false);
    }

    public MessageSdkTypeParamBaseBean getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(MessageSdkTypeParamBaseBean extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public boolean isAutoTranslateEnable() {
        // The sender's own messages and emoji-only messages are never auto-translated. All other
        // messages defer to TranslateHelper.
        if (MessageUtils.isAuthor(getSenderUserId())) {
            return false;
        }
        if (isOnlyEmojis()) {
            return false;
        }
        return TranslateHelper.INSTANCE.isAutoTranslateEnable(this);
    }

    @Override
    public boolean isOnlyEmojis() {
        // A value of -1 means not yet computed. The result is cached as 1 or 0 and is not
        // refreshed if the content changes later.
        if (isOnlyEmojis == -1) {
            isOnlyEmojis = EmojiManager.INSTANCE.isOnlyEmojis(this.getContent()) ? 1 : 0;
        }
        return isOnlyEmojis == 1;
    }


    @Override
    public boolean hasAtMe() {
        // True for 1 or 2, the same rule the system card uses.
        return getAtMeType() == 1 || getAtMeType() == 2;
    }

    @Override
    public int getAtMeType() {
        return getAtMe();
    }

    @Override
    public List<String> getAtIds() {
        if (extraInfo == null) {
            return null;
        }
        return extraInfo.getAtUsers();
    }
}
