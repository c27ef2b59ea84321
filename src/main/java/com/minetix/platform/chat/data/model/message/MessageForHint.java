/*
 * A hint message with show type 2000 whose SDK type parameter JSON is parsed into a SystemCardInfo
 * and used only to localize the summary. Parsing runs on creation and again after the parent's DB
 * restore, with no at-me handling. getSummary follows the same content rules as the system card
 * but has no title branch.
 */
package com.minetix.platform.chat.data.model.message;

import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil;
import com.minetix.platform.chat.data.util.ChatDataSpanParser;
import com.minetix.platform.foudation.sdk.chat.card.ContentWord;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo;
import com.minetix.protobuf.ChatProtobuf;

import java.util.List;

public class MessageForHint extends ChatMessage {

    /**
     * Null until a non-empty parameter parses. A later empty parameter leaves the previous value
     * in place.
     */
    private SystemCardInfo mContentInfo;

    public MessageForHint() {
        setShowType(2000);
    }

    @Override
    protected void parserMessage(ChatProtobuf.ZMMessage zmMessage) {

    }

    @Override
    protected void createSdkTypeParamToObject() {
        createContentBody(getSdkTypeParam());
    }


    @Override
    public void parseFromDB() {
        super.parseFromDB();
        createContentBody(getSdkTypeParam());
    }
    @Override
    public String getSummary() {
        if (TextUtils.isEmpty(getContent())) {
            return getContent();
        }
        // Localized content wins when content info exists. An empty localized result yields null,
        // not the raw content.
        if (mContentInfo != null && mContentInfo.getContentInfo() != null) {

            String content = LanguageTextUtil.INSTANCE.getContentByType(getContent(), mContentInfo.getContentInfo().getContentType());
            if (!TextUtils.isEmpty(content)) {
                List<ContentWord> contentWordList = mContentInfo.getContentInfo().getReplaceWords();
                return ChatDataSpanParser.INSTANCE.buildReplaceWordSpan(
                        null,
                        content,
                        contentWordList,
                        null
                        , true, null).toString();
            }
            return null;
        }
        return getContent();
    }

    /**
     * Empty input is ignored. Exceptions are printed, logged and swallowed, so a failed parse
     * leaves mContentInfo unchanged.
     */
    public void createContentBody(String jsonParam) {
        try {
            if (!TextUtils.isEmpty(jsonParam)) {
                mContentInfo = JSONHelper.getGson().fromJson(jsonParam, SystemCardInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BLog.printErrStackTrace("ChatMessage", e, "createCardBody error : ");
        }
    }

    public SystemCardInfo getContentInfo(){
        return mContentInfo;
    }

}
