/*
 * Fills the golden egg card row from its message. The constructor maps nine views, clears their
 * binding tags and marks everything dirty. setMsg adds its own dirty bit and requests a rebind,
 * and executeBindings takes the bits under the object's lock and refreshes every view at once. The
 * message supplies the thumb-up state, count text and icon name directly. The card info supplies
 * the egg icon, its claimed state, the watermark icon, the background name and the description
 * through a chain where each read waits on a null check of the value before it.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageGoldenEggCardBindingImpl extends ZmChatViewMessageGoldenEggCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The thumb-up container has no binding expression, so it is found by id into slot 8 and
        // handed to the base class as llThumbUp.
        sViewsWithIds.put(R.id.ll_thumb_up, 8);
    }
    private final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout mboundView0;
    /**
     * Slot 6 is an image view that shows the thumb-up icon; it is kept here because the base class
     * does not expose it.
     */
    private final com.minetix.platform.sdk.ui.widget.SdkImageView mboundView6;

    public ZmChatViewMessageGoldenEggCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 9 slots: 0 to 7 for tagged views and 8 for the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageGoldenEggCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: watermark is slot 1, ivIcon is slot 2 and
        // tvThumbUpCount is slot 7.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[7]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            );
        // Every tagged slot from 0 to 7 has its tag cleared; slot 8 was found by id and is not
        // touched.
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCount.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareContentDesc.setTag(null);
        this.tvThumbUpCount.setTag(null);
        this.watermark.setTag(null);
        setRootTag(root);
        // Starts with only the 0x2 bit set; with no message yet, executeBindings still runs and
        // feeds null or false into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit of the flag map; 0x2 & 0x3 = 0x2, so the full
                // update runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the msg variable is known; any other id returns false, reporting it as not handled.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMsg(com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // 0x1 is the msg bit; both 0x1 and 0x2 fall in the 0x3 mask, so setting either one
            // redoes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setMsg that runs after this keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard mMsg = this.mMsg;
        // Start values for a null message: no count text, thumb-up hidden, claimed false, and
        // every card object null.
        java.lang.String mMsgGetThumbUpCountS = null;
        boolean msgShowThumbUp = false;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgGetCardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo msgGetCardInfoGetImageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo msgGetCardInfoGetImageInfoGetGameShareMessageGetWatermarkIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo msgGetCardInfoGetContentInfo = null;
        java.lang.String msgGetThumbUpIconResourceName = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage msgGetCardInfoGetImageInfoGetGameShareMessage = null;
        boolean msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfoIsClaimed = false;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo msgGetCardInfoGetContentInfoGetContentDescribe = null;
        java.lang.String msgGetCardInfoGetContentInfoGetContentBgName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read msg != null
                    boolean msgJavaLangObjectNull = false;
                    // read msg.thumbUpCountS()
                    java.lang.String msgThumbUpCountS = null;



                    // With a null message the whole block is skipped and every view receives its
                    // start value.
                    msgJavaLangObjectNull = (mMsg) != (null);
                    if (msgJavaLangObjectNull) {




                        // The message's own getters are read without further checks; only the card
                        // chain below needs null guards.
                        msgShowThumbUp = mMsg.showThumbUp();
                        msgThumbUpCountS = mMsg.thumbUpCountS();
                        // The count string is copied to an outer variable so it is still in scope
                        // when the views are set.
                        mMsgGetThumbUpCountS = msgThumbUpCountS;
                            // read mMsg.getCardInfo()
                            msgGetCardInfo = mMsg.getCardInfo();
                            // read mMsg.getThumbUpIconResourceName()
                            msgGetThumbUpIconResourceName = mMsg.getThumbUpIconResourceName();

                        // Example: if card info is present but content info is null, the
                        // description and background name stay null, while image info can still
                        // yield the egg and watermark icons.
                        if((msgGetCardInfo) != (null)) {
                            // read mMsg.getCardInfo().getImageInfo()
                            msgGetCardInfoGetImageInfo = msgGetCardInfo.getImageInfo();
                            // read mMsg.getCardInfo().getContentInfo()
                            msgGetCardInfoGetContentInfo = msgGetCardInfo.getContentInfo();
                        }


                        if((msgGetCardInfoGetContentInfo) != (null)) {
                            // read mMsg.getCardInfo().getContentInfo().getContentDescribe()
                            msgGetCardInfoGetContentInfoGetContentDescribe = msgGetCardInfoGetContentInfo.getContentDescribe();
                            // read mMsg.getCardInfo().getContentInfo().getContentBgName()
                            msgGetCardInfoGetContentInfoGetContentBgName = msgGetCardInfoGetContentInfo.getContentBgName();
                        }


                        if((msgGetCardInfoGetImageInfo) != (null)) {
                            // read mMsg.getCardInfo().getImageInfo().getGameShareMessage()
                            msgGetCardInfoGetImageInfoGetGameShareMessage = msgGetCardInfoGetImageInfo.getGameShareMessage();
                        }


                        // Both icons come from the same game share message, so if it is null,
                        // neither the egg nor the watermark gets an icon.
                        if((msgGetCardInfoGetImageInfoGetGameShareMessage) != (null)) {
                            // read mMsg.getCardInfo().getImageInfo().getGameShareMessage().getIconInfo()
                            msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfo = msgGetCardInfoGetImageInfoGetGameShareMessage.getIconInfo();
                            // read mMsg.getCardInfo().getImageInfo().getGameShareMessage().getWatermarkIconInfo()
                            msgGetCardInfoGetImageInfoGetGameShareMessageGetWatermarkIconInfo = msgGetCardInfoGetImageInfoGetGameShareMessage.getWatermarkIconInfo();
                        }


                        // isClaimed is read only when the egg icon exists; otherwise the
                        // background adapter gets false.
                        if((msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfo) != (null)) {
                            // read mMsg.getCardInfo().getImageInfo().getGameShareMessage().getIconInfo().isClaimed()
                            msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfoIsClaimed = msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfo.isClaimed();
                        }
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The same icon info drives both the egg image here and the count text three lines
                // below.
                this.ivIcon.setCardEggIcon(msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfo);
                // The background depends on the content background name and the claimed flag
                // together.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatEggCardBackground(this.mboundView0, msgGetCardInfoGetContentInfoGetContentBgName, msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfoIsClaimed);
                // The thumb-up icon view gets the show flag and the icon resource name; the
                // adapter handles the case where the flag is false.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageBubbleIconResource(this.mboundView6, msgShowThumbUp, msgGetThumbUpIconResourceName);
                this.tvCount.setGoldenEggCountContent(msgGetCardInfoGetImageInfoGetGameShareMessageGetIconInfo);
                this.tvShareContent.setBaseCardContent(mMsg);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvShareContentDesc, msgGetCardInfoGetContentInfoGetContentDescribe);
                // The text is set even when the view will be hidden; the next line decides
                // visibility from the same show flag.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThumbUpCount, mMsgGetThumbUpCountS);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvThumbUpCount, msgShowThumbUp);
                // A null watermark info is passed on as is when any link of the chain was missing.
                this.watermark.setCardIconImage(msgGetCardInfoGetImageInfoGetGameShareMessageGetWatermarkIconInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
