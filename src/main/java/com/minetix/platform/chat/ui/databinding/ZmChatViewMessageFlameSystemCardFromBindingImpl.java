/*
 * Binds a MessageForFlameSystemCard and a ChatItemListener onto a fixed set of card views. The
 * constructor locates the views and requests a first pass. Each setter stores its value, sets a
 * dirty bit and schedules a rebind. executeBindings then reads and clears the bits, follows msg to
 * card info and its children with null checks at each step, and hands the results to binding
 * adapters and custom view setters. mDirtyFlags is shared between the setters and the pass and is
 * read and written only while holding the lock on this. A callback change alone rewrites only the
 * two button listeners, while a msg change or invalidateAll rewrites every view.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

/**
 * Adds the root layout field and the three-bit dirty bookkeeping that decides which views each
 * pass rewrites.
 */
public class ZmChatViewMessageFlameSystemCardFromBindingImpl extends ZmChatViewMessageFlameSystemCardFromBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; the barrier is placed in slot 11 of
     * the bindings array.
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
     * Collects the root and its tagged descendants into a 12-slot array, with slot 0 for the root
     * and slot 11 for the barrier, and hands it to the private constructor.
     */
    public ZmChatViewMessageFlameSystemCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageFlameSystemCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The slots are cast in
        // the order the base constructor takes its views, so reordering them would put views in
        // the wrong fields or throw ClassCastException.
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
        // Clearing these tags removes the markers mapBindings used to find the views, so the views
        // carry no tag afterwards.
        this.btnOne.setTag(null);
        this.btnTow.setTag(null);
        this.clContent.setTag(null);
        this.clTitle.setTag(null);
        this.ivRightTitle.setTag(null);
        this.ivShareRight.setTag(null);
        this.llButtonContainer.setTag(null);
        // Slot 0 is always the root view that was passed to mapBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRightTitle.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Has to run last. It replaces the all-ones starting value with the invalidateAll bit
        // alone and schedules the first pass, in which both the 0x7 and 0x6 checks match, so every
        // view gets written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The flags are read and cleared together under the lock. A setter that runs during this
        // pass sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals lets the whole pass use one pair of values, even if a setter swaps the
        // fields meanwhile.
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard msg = mMsg;

        // These defaults stand when any link from msg through cardInfo to a child is null: null
        // references, a button count of 0 and showButtonList false. The adapters below receive
        // them unchanged.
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

            // Card info and both button infos are read for any dirty bit, because the button
            // listeners need them even when only the callback changed.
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
                // The rest of the card is read only when msg changed or everything was
                // invalidated, matching the second write block below.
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

                    // A null image info leaves the share message null, and so the icon name for
                    // ivShareRight stays null too.
                    if(msgCardInfoImageInfoGameShareMessage != null) {
                            // read msg.cardInfo.imageInfo.getGameShareMessage().leftIconImageName
                            msgCardInfoImageInfoGameShareMessageLeftIconImageName = msgCardInfoImageInfoGameShareMessage.getLeftIconImageName();
                    }
                }
            }
        // Example: after setMsg(null), msgCardInfo stays null, so both buttons get null button
        // info along with the current callback.
        if ((dirtyFlags & 0x7L) != 0) {
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardButtonListener(this.btnOne, msg, msgCardInfoFirstButtonInfo, callback);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardButtonListener(this.btnTow, msg, msgCardInfoSecondButtonInfo, callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, msgCardContentInfo, false);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.clTitle, msgCardInfoTitleInfo, false);
                // The same right-icon string is loaded into ivRightTitle and also decides whether
                // that view is shown.
                this.ivRightTitle.setLoadCardIcon(msgCardInfoTitleInfoRightIcon);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivRightTitle, msgCardInfoTitleInfoRightIcon);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setCardDrawableNetSrcWithHolder(this.ivShareRight, msgCardInfoImageInfoGameShareMessageLeftIconImageName, 0);
                // The container width comes from the button count and its visibility from
                // showButtonList. With null card info these are 0 and false.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.resetSystemCardButtonContainerWidthLayout(this.llButtonContainer, msgCardInfoButtonListSize);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.llButtonContainer, msgCardShowButtonList);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleRightText(this.tvRightTitle, msgCardInfoTitleInfo);
                // This view receives the whole message rather than a part of the card info.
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
