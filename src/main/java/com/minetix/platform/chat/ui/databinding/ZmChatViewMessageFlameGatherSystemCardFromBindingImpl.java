/*
 * Binds a MessageForFlameGatherSystemCard and a ChatItemListener to the flame-gather card: title,
 * content text, right icon, an expired-event label, a divider and an action button. The setters
 * and three observed ObservableBoolean fields of the message (isEffective, isAllianceLeader,
 * relocated) each set a bit in mDirtyFlags under synchronized(this). executeBindings snapshots
 * those bits, derives extra bits from the current boolean values, and recomputes and rewrites only
 * the views whose bits are set. Whether the card is effective decides the icon variant, the label,
 * and whether the alliance-leader flag is read at all; the button shows only for an effective
 * card, a non-leader and a non-null first button info.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.color.ChatColorManager;
import com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.foudation.sdk.chat.card.GameShareMessage;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;

public class ZmChatViewMessageFlameGatherSystemCardFromBindingImpl extends ZmChatViewMessageFlameGatherSystemCardFromBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only barrier is found by id, in slot 8; the other views come from layout binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatViewMessageFlameGatherSystemCardFromBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, with slot 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageFlameGatherSystemCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field slots 0, 1 and 2 for the observed isEffective,
        // isAllianceLeader and relocated booleans, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[7]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.btn.setTag(null);
        this.clContent.setTag(null);
        this.ivShareRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGameEventOverTime.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the fixed label text and color set under bit 0x20 are
        // applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every base mask tested in executeBindings includes
                // it, so all view groups are rebound.
                mDirtyFlags = 0x20L;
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

    /**
     * Dispatches by generated id; an unknown id returns false without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard) variable);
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
            // Bit 0x8 falls in masks 0x3c and 0x3d only, so a new callback rebinds just the button
            // listener, rereading relocated and the first button info for it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x10 is part of every base mask, so a new message recomputes all groups except
            // the fixed label setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration: 0 isEffective, 1
        // isAllianceLeader, 2 relocated. Returning true tells ViewDataBinding to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgIsEffective((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMsgIsAllianceLeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMsgRelocated((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgIsEffective(androidx.databinding.ObservableBoolean MsgIsEffective, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so a value change sets this bit; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgIsAllianceLeader(androidx.databinding.ObservableBoolean MsgIsAllianceLeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in masks 0x3f and 0x33, so a leader change refreshes the
                    // button and divider visibility but not the icon or texts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgRelocated(androidx.databinding.ObservableBoolean MsgRelocated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 belongs to masks 0x3c and 0x3d, so only the relocated value and the
                    // button listener are refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; derived bits are ORed into the local copy only,
            // never into mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatItemListener callback = mCallback;
        MessageForFlameGatherSystemCard msg = mMsg;
        ObservableBoolean msgIsEffective = null;
        boolean msgIsEffectiveJavaLangObjectNullBooleanFalse = false;
        boolean notMsgIsEffective = false;
        ObservableBoolean msgIsAllianceLeader = null;
        boolean msgIsAllianceLeaderJavaLangObjectNullBooleanFalse = false;
        boolean notMsgIsAllianceLeader = false;
        ObservableBoolean msgRelocated = null;
        boolean msgRelocatedJavaLangObjectNullBooleanFalse = false;
        SystemCardInfo msgCardInfo = null;
        SystemCardButtonInfo msgCardInfoFirstButtonInfo = null;
        SystemCardContentInfo msgCardInfoContentInfo = null;
        SystemCardTitleInfo msgCardInfoTitleInfo = null;
        SystemCardImageInfo msgCardInfoImageInfo = null;
        GameShareMessage msgCardInfoImageInfoGameShareMessage = null;
        String msgCardInfoImageInfoGameShareMessageRightIconImageName = null;
        String msgCardInfoImageInfoGameShareMessageRightIconDisabledImageName = null;
        String ivShareRightIconImageName = null;
        boolean btnCanShow = false;
        boolean btnVisible = false;
        boolean vDividerVisible = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Phase one reads only what the dirty bits need and adds derived bits. For example
            // setMsg alone (0x10) on an effective non-leader card adds 0x80, 0x400 and 0x1000,
            // then 0x200 further down, so every group including button visibility is recomputed.
            if ((dirtyFlags & 0x33L) != 0) {

                if (msg != null) {
                    // read msg.isEffective
                    msgIsEffective = msg.isEffective();
                }
                // Registers the current isEffective object in slot 0, replacing the previous one;
                // with a null message null is passed and the value below stays false.
                updateRegistration(0, msgIsEffective);


                if (msgIsEffective != null) {
                    // read msg.isEffective.get()
                    msgIsEffectiveJavaLangObjectNullBooleanFalse = msgIsEffective.get();
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    // Records the effective value as 0x80 (true) or 0x40 (false); 0x80 is one of
                    // the bits that later allows the alliance-leader read.
                    dirtyFlags |= msgIsEffectiveJavaLangObjectNullBooleanFalse ? 0x80L : 0x40L;
                }

                // read !msg.isEffective.get()
                notMsgIsEffective = !msgIsEffectiveJavaLangObjectNullBooleanFalse;
                if ((dirtyFlags & 0x31L) != 0) {
                    // Only when the icon group (0x31) is dirty: 0x800 for a non-effective card
                    // selects the disabled icon name, 0x400 the normal one.
                    dirtyFlags |= notMsgIsEffective ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    // 0x1000 marks an effective card and, like 0x80, opens the alliance-leader
                    // read below.
                    dirtyFlags |= notMsgIsEffective ? 0x2000L : 0x1000L;
                }
            }
            // relocated is reread for the button listener group; a null message or null observable
            // leaves it false.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (msg != null) {
                    // read msg.relocated
                    msgRelocated = msg.getRelocated();
                }
                updateRegistration(2, msgRelocated);


                if (msgRelocated != null) {
                    // read msg.relocated.get()
                    msgRelocatedJavaLangObjectNullBooleanFalse = msgRelocated.get();
                }
            }
            // 0x3d is the union of the three groups that need cardInfo; each inner test narrows to
            // the part its own group uses.
            if ((dirtyFlags & 0x3dL) != 0) {

                if (msg != null) {
                    // read msg.cardInfo
                    msgCardInfo = msg.getCardInfo();
                }
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (msgCardInfo != null) {
                        // read msg.cardInfo.firstButtonInfo
                        msgCardInfoFirstButtonInfo = msgCardInfo.getFirstButtonInfo();
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (msgCardInfo != null) {
                        // read msg.cardInfo.contentInfo
                        msgCardInfoContentInfo = msgCardInfo.getContentInfo();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (msgCardInfo != null) {
                        // read msg.cardInfo.titleInfo
                        msgCardInfoTitleInfo = msgCardInfo.getTitleInfo();
                    }
                }
            }
        }
        // 0x1080 is set only for an effective card, so isAllianceLeader is read and registered
        // only then; for a non-effective card notMsgIsAllianceLeader stays false, and the formulas
        // below do not use it in that case.
        if ((dirtyFlags & 0x1080L) != 0) {

            if (msg != null) {
                // read msg.isAllianceLeader
                msgIsAllianceLeader = msg.isAllianceLeader();
            }
            updateRegistration(1, msgIsAllianceLeader);


            if (msgIsAllianceLeader != null) {
                // read msg.isAllianceLeader.get()
                msgIsAllianceLeaderJavaLangObjectNullBooleanFalse = msgIsAllianceLeader.get();
            }
            // read !msg.isAllianceLeader.get()
            notMsgIsAllianceLeader = !msgIsAllianceLeaderJavaLangObjectNullBooleanFalse;
        }
        // Runs only when one of the icon bits was set, so the image chain is walked only for a
        // dirty icon group; the inner tests read just the one name the effective state needs.
        if ((dirtyFlags & 0xc00L) != 0) {

            if (msg != null) {
                // read msg.cardInfo
                msgCardInfo = msg.getCardInfo();
            }


            if (msgCardInfo != null) {
                // read msg.cardInfo.imageInfo
                msgCardInfoImageInfo = msgCardInfo.getImageInfo();
            }


            if (msgCardInfoImageInfo != null) {
                // read msg.cardInfo.imageInfo.gameShareMessage
                msgCardInfoImageInfoGameShareMessage = msgCardInfoImageInfo.getGameShareMessage();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (msgCardInfoImageInfoGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.rightIconImageName
                    msgCardInfoImageInfoGameShareMessageRightIconImageName = msgCardInfoImageInfoGameShareMessage.getRightIconImageName();
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (msgCardInfoImageInfoGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.rightIconDisabledImageName
                    msgCardInfoImageInfoGameShareMessageRightIconDisabledImageName = msgCardInfoImageInfoGameShareMessage.getRightIconDisabledImageName();
                }
            }
        }
        // Worked values: effective and not leader gives btnCanShow true and a shown divider;
        // effective and leader hides both; not effective gives btnCanShow false and a shown
        // divider.
        if ((dirtyFlags & 0x33L) != 0) {
            // read msg.isEffective.get() ? !msg.isAllianceLeader.get() : false
            btnCanShow = msgIsEffectiveJavaLangObjectNullBooleanFalse ? notMsgIsAllianceLeader : false;
            // read !msg.isEffective.get() ? true : !msg.isAllianceLeader.get()
            vDividerVisible = notMsgIsEffective ? true : notMsgIsAllianceLeader;
            if ((dirtyFlags & 0x33L) != 0) {
                // 0x200 limits reading firstButtonInfo to cards where the button could appear.
                dirtyFlags |= btnCanShow ? 0x200L : 0x100L;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // read !msg.isEffective.get() ? rightIconDisabledImageName : rightIconImageName
            ivShareRightIconImageName = notMsgIsEffective ? msgCardInfoImageInfoGameShareMessageRightIconDisabledImageName : msgCardInfoImageInfoGameShareMessageRightIconImageName;
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // cardInfo is read again because the earlier read depends on other bits; a null
            // cardInfo or first button info leaves btnVisible false.
            if (msg != null) {
                // read msg.cardInfo
                msgCardInfo = msg.getCardInfo();
            }


            if (msgCardInfo != null) {
                // read msg.cardInfo.firstButtonInfo
                msgCardInfoFirstButtonInfo = msgCardInfo.getFirstButtonInfo();
            }
            // read msg.cardInfo.firstButtonInfo != null
            btnVisible = msgCardInfoFirstButtonInfo != null;
        }
        // Forces btnVisible false when the visibility group is clean or the card rules out the
        // button, so only a dirty group with btnCanShow and a button info shows it.
        if ((dirtyFlags & 0x33L) == 0 || !btnCanShow) {
            btnVisible = false;
        }
        if ((dirtyFlags & 0x33L) != 0) {
            SdkBindingAdapters.showHide(this.btn, btnVisible);
            SdkBindingAdapters.showHide(this.vDivider, vDividerVisible);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Passes the message, first button info, relocated value and callback together
            // whenever any of them changed.
            ChatBindingAdapters.setSystemCardGatherButtonListener(this.btn, msg, msgCardInfoFirstButtonInfo, msgRelocatedJavaLangObjectNullBooleanFalse, callback);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, msgCardInfoContentInfo, false);
            ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, msgCardInfoTitleInfo);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivShareRight.setLoadCardIcon(ivShareRightIconImageName);
            // The expired-event label is shown exactly when the card is not effective.
            SdkBindingAdapters.showHide(this.tvGameEventOverTime, notMsgIsEffective);
            ChatBindingAdapters.setFlameGatherCardContent(this.tvShareContent, msg, msgIsEffectiveJavaLangObjectNullBooleanFalse);
            ChatBindingAdapters.setSystemCardGatherTitleUI(this.tvShareTitle, msgCardInfoTitleInfo, false, msgIsEffectiveJavaLangObjectNullBooleanFalse);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Text and color come from fixed keys, so they are set only on a full refresh (bit
            // 0x20) and not on message changes.
            ChatBindingAdapters.setTextByChatLanguageKey(this.tvGameEventOverTime, "zmxt_commondata_flame_5");
            SdkBindingAdapters.setTextColorWithColorKey(this.tvGameEventOverTime, "v_message_flame_gather_system_card_un_effective_text_color", ChatColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg.isEffective
        flag 1 (0x2L): msg.isAllianceLeader
        flag 2 (0x4L): msg.relocated
        flag 3 (0x8L): callback
        flag 4 (0x10L): msg
        flag 5 (0x20L): null
        flag 6 (0x40L): msg.isEffective.get() is false
        flag 7 (0x80L): msg.isEffective.get() is true
        flag 8 (0x100L): button may not be shown
        flag 9 (0x200L): button may be shown
        flag 10 (0x400L): !msg.isEffective.get() is false
        flag 11 (0x800L): !msg.isEffective.get() is true
        flag 12 (0x1000L): !msg.isEffective.get() is false
        flag 13 (0x2000L): !msg.isEffective.get() is true
    flag mapping end*/
}
