/*
 * Abstract base for chat messages, filled either from a protobuf message or from stored fields.
 * parseFromPB copies the common fields onto the MessageRecord base, builds the sender's UserInfo,
 * parses the JSON extension string into a ChatMessageExtInfo and finally calls the subclass hook
 * parserMessage, while setting the sdk type parameter runs the hook createSdkTypeParamToObject.
 * The class also derives the text shown for a quoted message, splits the stored translation result
 * and records whether the current user is mentioned.
 */
package com.minetix.platform.chat.data.model.message;

import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager;
import com.minetix.platform.chat.data.translate.ChatTranslateResultBean;
import com.minetix.platform.chat.data.translate.TranslateHelper;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.dynamic.language.CommonLanguageManager;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.protobuf.ChatProtobuf;

import java.util.List;

public abstract class ChatMessage extends MessageRecord{
    protected static final String TAG = "ChatMessage";

    private UserInfo senderInfo;
    private long userLastUpdateTime;
    protected int isOnlyEmojis = -1;
    protected ChatMessage mQuoteMessage;
    private String dynamicField;

    protected ChatMessageExtInfo mExtInfo = null;

    public UserInfo getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(UserInfo senderInfo) {
        this.senderInfo = senderInfo;
    }

    public long getUserLastUpdateTime() {
        return userLastUpdateTime;
    }

    public void setUserLastUpdateTime(long userLastUpdateTime) {
        this.userLastUpdateTime = userLastUpdateTime;
    }

    /**
     * 收到消息 通过proto解析消息
     *
     * @param pbMsg
     */
    public void parseFromPB(ChatProtobuf.ZMMessage pbMsg) {
        // Subclass parsing runs last, after every common field including the extension string has
        // been copied, so parserMessage can read them.
        setMsgId(pbMsg.getMsgId());
        setChannelId(pbMsg.getChannelId());
        setChannelType(pbMsg.getChannelType());
        setSeqId(pbMsg.getSeqId());
        setShowType(pbMsg.getShowType());
        setSdkType(pbMsg.getSdkType());
        setGameType(pbMsg.getGameType());
        setGameEventId(pbMsg.getGameEventId());
        setSenderUserId(pbMsg.getSenderUserId());
        //解析senderInfo
        UserInfo userInfo = new UserInfo();
        ChatProtobuf.ZMBasicUserInfo pbSenderInfo = pbMsg.getSenderInfo();
        userInfo.setUserId(pbSenderInfo.getUserId());
        userInfo.setRoleType(pbSenderInfo.getRoleType());
        userInfo.setUserName(pbSenderInfo.getUserName());
        userInfo.setHeadPicUrl(pbSenderInfo.getUserAvatar());
        userInfo.setHeadPicName(pbSenderInfo.getHeadPicName());
        userInfo.setLastUpdateTime(pbSenderInfo.getUpdateTime());
        setSenderInfo(userInfo);
        setBadged(pbMsg.getBadged());
        setStatus(pbMsg.getStatus());
        setContent(pbMsg.getContent());
        setLocalMsgId(pbMsg.getLocalMsgId());
        setServerTime(pbMsg.getServerTime());
        setLocalSendTime(pbMsg.getLocalSendTime());
        setReplyId(pbMsg.getReplyId());
        setTopId(pbMsg.getTopId());
        setReplyCount(pbMsg.getReplyCount());
        setVersion(pbMsg.getVersion());
        setUpdateTime(pbMsg.getUpdateTime());
        setErrorCode(pbMsg.getErrorCode());
        setErrorContent(pbMsg.getErrorContent());
        setErrorContentType(pbMsg.getErrorContentType());
        setTranslateResult(pbMsg.getTranslateResult());
        // This goes through setRealSdkTypeParam rather than the plain setter so the subclass
        // parses the parameter into its own object at this point.
        setRealSdkTypeParam(pbMsg.getSdkTypeParam());
        // The extension string must be stored before createExtStrToObject, which reads it back
        // through getExtStr.
        setExtStr(pbMsg.getExtStr());
        createExtStrToObject();
        parserMessage(pbMsg);
    }

    protected abstract void parserMessage(ChatProtobuf.ZMMessage pbMsg);

    /**
     * The base class sends the stored parameter unchanged; subclasses such as the audio message
     * rebuild it from their parsed object.
     */
    public String getSdkTypeParamToServer() {
        return getSdkTypeParam();
    }

    public void prepare2DB() {

    }

    /**
     * Only the extension object is rebuilt here; the sdk type parameter is parsed when it is set.
     */
    public void parseFromDB() {
        createExtStrToObject();
    }

    protected abstract void createSdkTypeParamToObject();

    /**
     * An empty extension string leaves mExtInfo as it was, and a parse failure is logged with the
     * message id instead of being thrown to the caller.
     */
    private void createExtStrToObject() {
        try {
            if (!TextUtils.isEmpty(getExtStr())) {
                mExtInfo = JSONHelper.getGson().fromJson(getExtStr(), ChatMessageExtInfo.class);
                mExtInfo.setIconReplyContainsSelf();
            }
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "msgId:" + getMsgId() + " createExtStrToObject error : ");
        }
    }

    public String getSummary() {
        return getContent();
    }


    /**
     * 解析当前扩展字段，原样返回传入的扩展字段
     *
     * @param extension
     * @return
     */
    public String getRealExtension(String extension) {
        // The stored extension string is parsed again as a side effect, and the argument comes
        // back unchanged whatever it holds.
        createExtStrToObject();
        return extension;
    }

    public ChatMessageExtInfo getExtInfo() {
        return mExtInfo;
    }

    public List<MessageExtIconReplyBean> getIconReply() {
        if (mExtInfo != null) {
            return mExtInfo.getIconReply();
        }
        return null;
    }

    /**
     * Serializes the object back into the extension string so the object and the string stay in
     * step for storage and later re-parsing.
     */
    public void setExtInfo(ChatMessageExtInfo extInfo) {
        this.mExtInfo = extInfo;
        this.setExtStr(JSONHelper.toJson(extInfo));
    }

    public void setRealSdkTypeParam(String sdkTypeParam) {
        setSdkTypeParam(sdkTypeParam);
        createSdkTypeParamToObject();
    }

    /**
     * 会使用到消息的引用功能
     */
    public void setQuoteMessage(ChatMessage quoteMessage) {
        // The argument must not be null, because parseFromDB is called on it at once to build its
        // extension object.
        this.mQuoteMessage = quoteMessage;
        mQuoteMessage.parseFromDB();
    }

    public ChatMessage getQuoteMessage() {
        return mQuoteMessage;
    }

    /**
     * 引用消息获取第一张图片
     *
     * @return
     */
    public String getQuoteMessagePicUrl() {
        // The instanceof test alone rules out null; only picture messages yield a thumbnail URL,
        // and any other message returns null.
        if (mQuoteMessage != null && mQuoteMessage instanceof MessageForPic) {
            MessageForPic msg = (MessageForPic) mQuoteMessage;
            return msg.getThumbnailUrl();
        }
        return null;
    }

    /**
     * 引用消息的展示文本：发送者名称加消息摘要，图片消息只显示名称
     *
     * @return
     */
    public String getQuoteMessageContentForMessage() {
        // Example: show name "Alpha" with a text summary "hello" gives "Alpha: hello"; a picture
        // message gives just "Alpha: "; with no quoted message the localized text for key
        // zmxt_chat_56 is returned.
        if (mQuoteMessage != null) {
            StringBuilder quoteContent = new StringBuilder();
            String showName = mQuoteMessage.getShowName();
            if (!TextUtils.isEmpty(showName)) {
                quoteContent.append(showName).append(": ");
            }
            if (!(mQuoteMessage instanceof MessageForPic)) {
                quoteContent.append(mQuoteMessage.getSummary());
            }
            return quoteContent.toString();
        } else {
            return ChatLanguageManager.getInstance().getLangKey("zmxt_chat_56");
        }
    }

    public String getQuoteMessageContentForPop() {
        if (mQuoteMessage != null) {
            return mQuoteMessage.getSummary();
        } else {
            return ChatLanguageManager.getInstance().getLangKey("zmxt_chat_56");
        }
    }

    //==========================Translate===========================//
    @Override
    public boolean isTranslated() {
        // Counts as translated only when the language prefix of the stored result matches the
        // user's language under TranslateHelper's rule; a result without '#' gives a null prefix.
        String translatedLang = getTranslatedLanguage();
        String language = CommonServiceManager.getInstance().getContactService().getUserLanguage();
        return TranslateHelper.INSTANCE.isSameGameLang(translatedLang, language);
    }

    @Override
    public String getTranslatedLanguage() {
        //分割翻译结果，#前为翻译的语言
        if (!TextUtils.isEmpty(getTranslateResult()) && getTranslateResult().contains("#")) {
            // The result is stored as language#content and split at the first '#': "en#Hi#2"
            // yields "en" here and "Hi#2" from getTranslatedContent, and a result without '#'
            // yields null from both.
            return getTranslateResult().substring(0, getTranslateResult().indexOf("#"));
        }
        return null;
    }

    @Override
    public String getTranslatedContent() {
        //分割翻译结果，#后为翻译的内容
        if (!TextUtils.isEmpty(getTranslateResult()) && getTranslateResult().contains("#")) {
            return getTranslateResult().substring(getTranslateResult().indexOf("#") + 1);
        }
        return null;
    }

    @Override
    public String getTranslatedTip() {
        String language = null;
        // The stored language key is mapped to a display name; when that name is missing or empty,
        // the generic tip zmxt_chat_52 is used instead of the zmxt_chat_2 template.
        if (!TextUtils.isEmpty(getOriginalLanguage())) {
            language = CommonLanguageManager.INSTANCE.getOriginalLangByKey(getOriginalLanguage());
        }
        if (!TextUtils.isEmpty(language)) {
            return ChatLanguageManager.getInstance().getLangKey("zmxt_chat_2", language);
        } else {
            return ChatLanguageManager.getInstance().getLangKey("zmxt_chat_52");
        }
    }

    @Override
    public boolean setTranslate(String originalLanguage, String translateLanguage, String translateResult) {
        // TranslateHelper builds the combined result; on null nothing is stored and false is
        // returned, otherwise the original language and the result are copied onto this message.
        ChatTranslateResultBean item = TranslateHelper.INSTANCE.setTranslateResult(this, originalLanguage, translateLanguage, translateResult);
        if (item == null) {
           return false;
        }
        setOriginalLanguage(item.getOriginalLanguage());
        setTranslateResult(item.getTranslateResult());
        return true;
    }

    @Override
    public boolean isAutoTranslateEnable(){
        return false;
    }

    public void setToAtMe(List<String> atUsers) {
        if (LList.isEmpty(atUsers)) {
            return;
        }
        // Scans in list order and stops at the first entry equal to the current user id or "all",
        // so ["all", own id] yields AT_ME_TYPE_ALL. An empty or null list, or no match at all,
        // leaves the stored value untouched.
        String userId = AccountHelper.getInstance().getUserId();
        for (String atUser : atUsers) {
            if (TextUtils.equals(userId, atUser) || TextUtils.equals("all", atUser)) {
                int type = TextUtils.equals(userId, atUser) ? MessageConstants.AT_ME_TYPE_ME : MessageConstants.AT_ME_TYPE_ALL;
                setAtMe(type);
                return;
            }
        }
    }

    public boolean isOnlyEmojis() {
        return false;
    }

    public String getDynamicField() {
        return dynamicField;
    }

    public void setDynamicField(String dynamicField) {
        this.dynamicField = dynamicField;
    }

    @Override
    public ChatMessage clone() {
        return (ChatMessage) super.clone();
    }
}
