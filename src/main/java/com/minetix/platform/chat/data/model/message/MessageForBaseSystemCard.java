/*
 * Models a system card message by parsing its SDK type parameter JSON into a SystemCardInfo, which
 * then drives the summary text, the @-mention state and the avatar and name shown.
 * createSdkTypeParamToObject parses with addToDB true, so the @-mention scan runs. parseFromDB
 * runs the parent's restore first and then reparses with addToDB false, so the at-me value is not
 * recomputed there. getSummary prefers a localized title when the summary type config is 1, then
 * localized content, then raw content.
 */
package com.minetix.platform.chat.data.model.message;

import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.config.ChatConfigImpl;
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.platform.chat.data.util.ChatDataSpanParser;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.platform.foudation.sdk.chat.card.ContentWord;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo;
import com.minetix.protobuf.ChatProtobuf;

import java.util.List;

public class MessageForBaseSystemCard extends ChatMessage implements AtStatus {

    /**
     * Null until createCardBody parses a non-empty parameter or setCardInfo is called, so every
     * reader below checks for null first.
     */
    private SystemCardInfo mCardInfo;

    /**
     * Does nothing here, because the card is built from the SDK type parameter in the methods
     * below.
     */
    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage zmMessage) {

    }

    @Override
    protected void createSdkTypeParamToObject() {
        createCardBody(getSdkTypeParam(), true);
    }


    @Override
    public void parseFromDB() {
        super.parseFromDB();
        // Passing false skips the at-me scan, so reloading a stored message does not reset its
        // mention flag.
        createCardBody(getSdkTypeParam(), false);
    }


    @Override
    public String getSummary() {
        // The title branch is used only when the config for this SDK type returns 1 and a title
        // exists. A title that localizes to empty text falls through to the content rules.
        if (ChatConfigImpl.INSTANCE.getMessageSummaryType(getSdkType()) == 1
                && mCardInfo != null
                && mCardInfo.getTitleInfo() != null) {
            SystemCardTitleInfo titleInfo = mCardInfo.getTitleInfo();
            // Text is resolved by its content type, then the replace words are applied and the
            // built span is flattened to a plain string.
            String content = LanguageTextUtil.INSTANCE.getContentByType(titleInfo.getContent(), titleInfo.getContentType());
            if (!TextUtils.isEmpty(content)) {
                List<ContentWord> contentWordList = titleInfo.getReplaceWords();
                return ChatDataSpanParser.INSTANCE.buildReplaceWordSpan(
                        null,
                        content,
                        contentWordList,
                        null
                        , true, null).toString();
            }
        }
        // Null or empty content is returned as is, before any card lookup.
        if (TextUtils.isEmpty(getContent())) {
            return getContent();
        }
        // With content info present, the localized text wins. If it resolves to empty the summary
        // is null, not the raw content.
        if (mCardInfo != null && mCardInfo.getContentInfo() != null) {

            String content = LanguageTextUtil.INSTANCE.getContentByType(getContent(), mCardInfo.getContentInfo().getContentType());
            if (!TextUtils.isEmpty(content)) {
                List<ContentWord> contentWordList = mCardInfo.getContentInfo().getReplaceWords();
                return ChatDataSpanParser.INSTANCE.buildReplaceWordSpan(
                        null,
                        content,
                        contentWordList,
                        null
                        , true, null).toString();
            }
            return null;
        }
        // With no card or no content info, the raw content is the summary.
        return getContent();
    }

    /**
     * Empty input keeps the previous card. A successful parse replaces it, even with null when
     * Gson yields null. Any exception is logged with the message id and swallowed, so a failure
     * after the assignment keeps the newly parsed card.
     */
    public void createCardBody(String jsonParam, boolean addToDB) {
        try {
            //系统通知片，json解析
            if (!TextUtils.isEmpty(jsonParam)) {
                mCardInfo = JSONHelper.getGson().fromJson(jsonParam, SystemCardInfo.class);
                if (mCardInfo != null && mCardInfo.getShowUserInfo() != null) {
                    // Runs on every parse, including DB reloads, handing the card's shown user to
                    // the message service.
                    ChatServiceManager.getInstance().getMessageService().updateContact(mCardInfo.getShowUserInfo());
                }
                if (mCardInfo != null && addToDB) {
                    List<String> atIds = mCardInfo.getAtUsers();
                    if (atIds != null && atIds.size() > 0) {
                        String selfUserId = AccountHelper.getInstance().getUserId();

                        // 1: 直接@自己, 2: @所有人
                        for (String id : atIds) {
                            // The first id that equals the current user or the literal "all"
                            // decides the value, and then the loop stops. Example with self u7:
                            // ["u7","all"] sets 1, while ["all","u7"] sets 2 because "all" comes
                            // first.
                            if (TextUtils.equals(selfUserId, id) || TextUtils.equals("all", id)) {
                                setAtMe(
                                        TextUtils.equals(selfUserId, id) ? 1 : 2
                                );
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            BLog.printErrStackTrace("ChatMessage", e, "msgId:" + getMsgId() + " createCardBody error : ");
        }
    }

    public SystemCardInfo getCardInfo() {
        return mCardInfo;
    }

    public void setCardInfo(SystemCardInfo cardInfo) {
        mCardInfo = cardInfo;
    }

    /**
     * 获取要展示的头像
     */
    public String getShowHeadPicUrl() {
        // The avatar comes from a contact service lookup by the shown user's id, not from the
        // card. The result is null when there is no card, no shown user or no matching contact.
        if (mCardInfo != null && mCardInfo.getShowUserInfo() != null) {
            UserInfo contact = CommonServiceManager.getInstance().getContactService().getContactById(
                    mCardInfo.getShowUserInfo().getUserId()
            );
            if (contact != null) {
                return contact.getUserAvatarThumbnailUrl();
            }
        }
        return null;
    }

    /**
     * 获取要展示的名称
     */
    public String getShowUserName() {
        // The name uses the same contact lookup as the avatar, with the same null cases.
        if (mCardInfo != null && mCardInfo.getShowUserInfo() != null) {
            UserInfo contact = CommonServiceManager.getInstance().getContactService().getContactById(
                    mCardInfo.getShowUserInfo().getUserId()
            );
            if (contact != null) {
                return contact.getShowName();
            }
        }
        return null;
    }


    @Override
    public boolean hasAtMe() {
        // Matches the two values createCardBody sets, 1 for self and 2 for "all". Any other value
        // means no mention.
        return getAtMeType() == 1 || getAtMeType() == 2;
    }

    @Override
    public int getAtMeType() {
        return getAtMe();
    }

    @Override
    public List<String> getAtIds() {
        // Null without a card. Otherwise this returns the card's list, which may itself be null,
        // as createCardBody allows.
        if (mCardInfo == null) {
            return null;
        }
        return mCardInfo.getAtUsers();
    }
}
