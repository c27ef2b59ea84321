/*
 * Binds a MessageForFlameSystemCard and a ChatItemListener onto the card views, with the same
 * steps as ZmChatViewMessageFlameSystemCardFromBindingImpl. The constructor maps twelve view slots
 * and calls invalidateAll. setCallback and setMsg each store a value, set a bit in mDirtyFlags
 * under the lock on this, and request a rebind. executeBindings takes and clears those bits, reads
 * card info through null-checked steps, and writes listeners and views in two groups. Bit 0x1
 * alone rebinds only the button listeners; bit 0x2 or 0x4 rebinds everything.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

/**
 * Holds the root layout and the dirty bits: 0x1 for callback, 0x2 for msg and 0x4 for
 * invalidateAll.
 */
public class ZmChatViewMessageFlameSystemCardFromBindingLandImpl extends ZmChatViewMessageFlameSystemCardFromBinding  {

    /**
     * No nested layouts, so no included bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The barrier has no binding tag and is found by id instead, going to slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills 12 slots: 0 for the root, 1 to 10 for the tagged views and 11 for the
     * barrier.
     */
    public ZmChatViewMessageFlameSystemCardFromBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageFlameSystemCardFromBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, then the slots in the base constructor's
        // parameter order. A changed order would mismatch types or fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[9]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[4]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[7]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            );
        // The tags were only needed to locate the views during mapBindings and are cleared now.
        this.btnOne.setTag(null);
        this.btnTow.setTag(null);
        this.clContent.setTag(null);
        this.clTitle.setTag(null);
        this.ivRightTitle.setTag(null);
        this.ivShareRight.setTag(null);
        this.llButtonContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRightTitle.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        // Links the root view to this binding for later lookup through bind.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the pass that fills every
        // view for the first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of ORing is enough, since 0x4 matches both masks used in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means bits set during the pass trigger a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the callback and msg consistent for the whole pass.
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard msg = mMsg;

        // When msg or any nested object is null, these defaults are what the adapters get: null
        // values, 0 buttons and a hidden container.
        java.lang.String msgCardInfoTitleInfoRightIcon = null;
        int msgCardInfoButtonListSize = 0;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage msgCardInfoImageInfoGameShareMessage = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo msgCardInfoFirstButtonInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo msgCardContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo msgCardInfoTitleInfo = null;
        boolean msgCardShowButtonList = false;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo msgCardInfoSecondButtonInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;
        java.lang.String msgCardInfoImageInfoGameShareMessageLeftIconImageName = null;

            // Both button infos are needed for a callback-only change, so they are read under the
            // wider 0x7 mask.
            if((dirtyFlags & 0x7L) != 0) {
                // read msg != null
                boolean msgNotNull = (msg) != (null);
                if(msgNotNull) {
                        msgCardInfo = msg.getCardInfo();
                }
                // read msg.cardInfo != null
                boolean msgCardInfoNotNull = (msgCardInfo) != (null);
                if(msgCardInfoNotNull) {
                        msgCardInfoFirstButtonInfo = msgCardInfo.getFirstButtonInfo();
                        msgCardInfoSecondButtonInfo = msgCardInfo.getSecondButtonInfo();
                }
                // Content, image, title and button-list data are read only for bits 0x2 or 0x4.
                if ((dirtyFlags & 0x6L) != 0) {
                    com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo msgCardInfoImageInfo = null;
                    if(msgCardInfoNotNull) {
                            // read msg.cardInfo.ButtonListSize()
                            msgCardInfoButtonListSize = msgCardInfo.ButtonListSize();
                            // read msg.cardInfo.showButtonList()
                            msgCardShowButtonList = msgCardInfo.showButtonList();
                            // read msg.cardInfo.contentInfo
                            msgCardContentInfo = msgCardInfo.getContentInfo();
                            // read msg.cardInfo.imageInfo
                            msgCardInfoImageInfo = msgCardInfo.getImageInfo();
                            // read msg.cardInfo.titleInfo
                            msgCardInfoTitleInfo = msgCardInfo.getTitleInfo();
                    }

                    // read msg.cardInfo.imageInfo != null
                    boolean msgCardInfoImageInfoNotNull = (msgCardInfoImageInfo) != (null);
                    // read msg.cardInfo.titleInfo != null
                    boolean msgCardInfoTitleInfoNotNull = (msgCardInfoTitleInfo) != (null);
                    if(msgCardInfoImageInfoNotNull) {
                            // read msg.cardInfo.imageInfo.getGameShareMessage()
                            msgCardInfoImageInfoGameShareMessage = msgCardInfoImageInfo.getGameShareMessage();
                    }
                    if(msgCardInfoTitleInfoNotNull) {
                            // read msg.cardInfo.titleInfo.rightIcon
                            msgCardInfoTitleInfoRightIcon = msgCardInfoTitleInfo.getRightIcon();
                    }

                    // The left icon name is read only when both the image info and its share
                    // message exist.
                    if(msgCardInfoImageInfoGameShareMessage != null) {
                            // read msg.cardInfo.imageInfo.getGameShareMessage().leftIconImageName
                            msgCardInfoImageInfoGameShareMessageLeftIconImageName = msgCardInfoImageInfoGameShareMessage.getLeftIconImageName();
                    }
                }
            }
        // Each listener receives the message, its button info and the callback, so changing any
        // one of these rebuilds it.
        if ((dirtyFlags & 0x7L) != 0) {
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardButtonListener(this.btnOne, msg, msgCardInfoFirstButtonInfo, callback);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardButtonListener(this.btnTow, msg, msgCardInfoSecondButtonInfo, callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Content background and title styling both take false as their last argument
                // here.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, msgCardContentInfo, false);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.clTitle, msgCardInfoTitleInfo, false);
                this.ivRightTitle.setLoadCardIcon(msgCardInfoTitleInfoRightIcon);
            // A null right-icon string is both loaded and passed to showHide for ivRightTitle.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivRightTitle, msgCardInfoTitleInfoRightIcon);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setCardDrawableNetSrcWithHolder(this.ivShareRight, msgCardInfoImageInfoGameShareMessageLeftIconImageName, 0);
                // The width is reset for the button count before visibility is set from
                // showButtonList.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.resetSystemCardButtonContainerWidthLayout(this.llButtonContainer, msgCardInfoButtonListSize);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.llButtonContainer, msgCardShowButtonList);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleRightText(this.tvRightTitle, msgCardInfoTitleInfo);
                // The full message goes to this view, so it sees null when msg is null.
                this.tvShareContent.setFlameCardContent(msg);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, msgCardInfoTitleInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): msg
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
