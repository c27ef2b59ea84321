/*
 * Implements the flame gather card binding by tracking what changed in a bit mask and refreshing
 * only the affected views. Setters and observable-field callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the mask, reads the message's
 * isEffective, isAllianceLeader and relocated flags and its card info, and pushes the results
 * through binding adapters. Three ObservableBoolean fields of the message are registered under
 * local ids 0, 1 and 2, and onFieldChange maps those ids back to dirty bits. Every read and write
 * of mDirtyFlags happens inside synchronized(this).
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatViewMessageFlameGatherSystemCardToBindingImpl extends ZmChatViewMessageFlameGatherSystemCardToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the barrier is found by its view id; the other bound views are found through
        // binding tags. Index 8 is its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatViewMessageFlameGatherSystemCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 7 for tagged views plus slot 8 for the
        // barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageFlameGatherSystemCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding may register, matching the local ids
        // used in updateRegistration and onFieldChange. Each array slot is cast to the view type
        // the superclass expects, and slot 0, the root ConstraintLayout, is kept separately in
        // mboundView0.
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
        // The binding tags from the layout are cleared once the views are mapped, so they do not
        // stay on the views.
        this.btn.setTag(null);
        this.clContent.setTag(null);
        this.ivShareRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGameEventOverTime.setTag(null);
        this.tvShareContent.setTag(null);
        this.tvShareTitle.setTag(null);
        this.vDivider.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it, then
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask tested in executeBindings includes 0x20, so
                // every block runs, including the one that sets the fixed over-time text and
                // color.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including one set by an observable field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell that
        // the variable was not applied.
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
            // Bit 0x8 appears only in the 0x3f, 0x3c and 0x3d masks, so a new callback re-reads
            // relocated and the first button info and rewires the button listener, with no other
            // view touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x10 is in every data mask, so a new message refreshes all views except the
            // fixed over-time text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 for
        // isEffective, 1 for isAllianceLeader, 2 for relocated. Any other id returns false.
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
        // Only a whole-value change (BR._all, as sent by ObservableBoolean.set) marks the flag
        // dirty; returning true tells the base class to schedule a rebind.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgRelocated(androidx.databinding.ObservableBoolean MsgRelocated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard msg = mMsg;
        androidx.databinding.ObservableBoolean msgIsEffective = null;
        boolean msgIsEffectiveGet = false;
        boolean msgIsEffectiveNot = false;
        androidx.databinding.ObservableBoolean msgRelocated = null;
        boolean msgRelocatedGet = false;
        androidx.databinding.ObservableBoolean msgIsAllianceLeader = null;
        boolean msgIsAllianceLeaderGet = false;
        boolean msgIsAllianceLeaderNot = false;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo msgCardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo cardInfoFirstButtonInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo cardInfoContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo cardInfoTitleInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo cardInfoImageInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.GameShareMessage imageInfoGameShareMessage = null;
        java.lang.String rightIconImageName = null;
        java.lang.String rightIconDisabledImageName = null;
        java.lang.String cardIconName = null;
        boolean msgIsEffectiveGetAndMsgIsAllianceLeaderNot = false;
        boolean msgIsEffectiveNotOrMsgIsAllianceLeaderNot = false;
        boolean cardInfoFirstButtonInfoNotNull = false;
        boolean showButton = false;

        // 0x3f covers the six input bits 0 to 5. Bits 0x40 and above are set only on the local
        // copy, to record which branch of a condition was taken, so that dependent values are read
        // only on that branch.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x33L) != 0) {

                    // read msg.isEffective
                    msgIsEffective = (msg != null) ? msg.isEffective() : null;
                    // Registers the current isEffective field under local id 0 so its later set
                    // calls reach onFieldChange; with a null message the field is null and
                    // msgIsEffectiveGet falls back to false.
                    updateRegistration(0, msgIsEffective);

                    // read msg.isEffective.get()
                    msgIsEffectiveGet = (msgIsEffective != null) ? msgIsEffective.get() : false;
                // Bits 0x80 and 0x1000 both mean the card is effective; either one later triggers
                // the isAllianceLeader read at the 0x1080 check.
                if((dirtyFlags & 0x33L) != 0) {
                    if(msgIsEffectiveGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read !msg.isEffective.get()
                    msgIsEffectiveNot = !msgIsEffectiveGet;
                // Bits 0x800 and 0x400 choose which icon name is read from gameShareMessage: the
                // disabled name when the card is not effective, the normal name otherwise.
                if((dirtyFlags & 0x31L) != 0) {
                    if(msgIsEffectiveNot) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x33L) != 0) {
                    if(msgIsEffectiveNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                    // read msg.relocated
                    msgRelocated = (msg != null) ? msg.getRelocated() : null;
                    // relocated only feeds the button listener, so it is read under the same 0x3c
                    // mask that rewires that listener.
                    updateRegistration(2, msgRelocated);

                    // read msg.relocated.get()
                    msgRelocatedGet = (msgRelocated != null) ? msgRelocated.get() : false;
            }
            if ((dirtyFlags & 0x3dL) != 0) {

                    // read msg.cardInfo
                    msgCardInfo = (msg != null) ? msg.getCardInfo() : null;
                // Each part of the card info is read only under the mask of the views that use it;
                // firstButtonInfo here feeds the listener and is read again under 0x200 for the
                // visibility test.
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (msgCardInfo != null) {
                        // read msg.cardInfo.firstButtonInfo
                        cardInfoFirstButtonInfo = msgCardInfo.getFirstButtonInfo();
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (msgCardInfo != null) {
                        // read msg.cardInfo.contentInfo
                        cardInfoContentInfo = msgCardInfo.getContentInfo();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (msgCardInfo != null) {
                        // read msg.cardInfo.titleInfo
                        cardInfoTitleInfo = msgCardInfo.getTitleInfo();
                    }
                }
            }
        }

        // isAllianceLeader is read only for an effective card. Otherwise it stays false, which
        // changes nothing, because both expressions built from it under 0x33 are already decided
        // by isEffective alone.
        if ((dirtyFlags & 0x1080L) != 0) {

            // read msg.isAllianceLeader
            msgIsAllianceLeader = (msg != null) ? msg.isAllianceLeader() : null;
            updateRegistration(1, msgIsAllianceLeader);

            // read msg.isAllianceLeader.get()
            msgIsAllianceLeaderGet = (msgIsAllianceLeader != null) ? msgIsAllianceLeader.get() : false;
                // read !msg.isAllianceLeader.get()
                msgIsAllianceLeaderNot = !msgIsAllianceLeaderGet;
        }
        // Runs when either icon bit was set, which happens whenever 0x31 was dirty; each step of
        // the image info chain is null-checked, so a message without card, image or share data
        // leaves both icon names null.
        if ((dirtyFlags & 0xc00L) != 0) {

            if (msg != null) {
                // read msg.cardInfo
                msgCardInfo = msg.getCardInfo();
            }
            // read msg.cardInfo.imageInfo
            cardInfoImageInfo = (msgCardInfo != null) ? msgCardInfo.getImageInfo() : null;
            // read msg.cardInfo.imageInfo.gameShareMessage
            imageInfoGameShareMessage = (cardInfoImageInfo != null) ? cardInfoImageInfo.getGameShareMessage() : null;
            if ((dirtyFlags & 0x400L) != 0) {

                if (imageInfoGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.rightIconImageName
                    rightIconImageName = imageInfoGameShareMessage.getRightIconImageName();
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {

                if (imageInfoGameShareMessage != null) {
                    // read msg.cardInfo.imageInfo.gameShareMessage.rightIconDisabledImageName
                    rightIconDisabledImageName = imageInfoGameShareMessage.getRightIconDisabledImageName();
                }
            }
        }
        // Example: isEffective true and isAllianceLeader false give AND true and OR false, which
        // sets 0x200 so the first button's presence decides showButton; isEffective false gives
        // AND false and OR true.
        if ((dirtyFlags & 0x33L) != 0) {

                // read msg.isEffective.get() && !msg.isAllianceLeader.get()
                msgIsEffectiveGetAndMsgIsAllianceLeaderNot = (msgIsEffectiveGet) && (msgIsAllianceLeaderNot);
                // read !msg.isEffective.get() || !msg.isAllianceLeader.get()
                msgIsEffectiveNotOrMsgIsAllianceLeaderNot = (msgIsEffectiveNot) || (msgIsAllianceLeaderNot);
            if((dirtyFlags & 0x33L) != 0) {
                if(msgIsEffectiveGetAndMsgIsAllianceLeaderNot) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: an expired card (isEffective false) loads rightIconDisabledImageName and an
        // effective one loads rightIconImageName; either can be null when gameShareMessage is
        // missing.
        if ((dirtyFlags & 0x31L) != 0) {

                // read !msg.isEffective.get() ? rightIconDisabledImageName : rightIconImageName
                cardIconName = ((msgIsEffectiveNot) ? (rightIconDisabledImageName) : (rightIconImageName));
        }
        // firstButtonInfo is fetched for the visibility test only when the button could show;
        // otherwise cardInfoFirstButtonInfoNotNull stays false, and so does showButton.
        if ((dirtyFlags & 0x200L) != 0) {

            if (msg != null) {
                // read msg.cardInfo
                msgCardInfo = msg.getCardInfo();
            }
            if (msgCardInfo != null) {
                // read msg.cardInfo.firstButtonInfo
                cardInfoFirstButtonInfo = msgCardInfo.getFirstButtonInfo();
            }
                // read msg.cardInfo.firstButtonInfo != null
                cardInfoFirstButtonInfoNotNull = (cardInfoFirstButtonInfo) != (null);
        }
        if ((dirtyFlags & 0x33L) != 0) {

                // read (msg.isEffective.get() && !msg.isAllianceLeader.get()) ? msg.cardInfo.firstButtonInfo != null : false
                showButton = ((msgIsEffectiveGetAndMsgIsAllianceLeaderNot) ? (cardInfoFirstButtonInfoNotNull) : (false));
        }
        // The divider is hidden only when the card is effective and isAllianceLeader is true; the
        // button needs an effective card, isAllianceLeader false and a first button.
        if((dirtyFlags & 0x33L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.btn, showButton);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.vDivider, msgIsEffectiveNotOrMsgIsAllianceLeaderNot);
        }
        if((dirtyFlags & 0x3cL) != 0) {

            // Takes the message, first button info, relocated state and callback together, so a
            // change to any of them rewires the click handling.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardGatherButtonListener(this.btn, msg, cardInfoFirstButtonInfo, msgRelocatedGet, callback);
        }
        if((dirtyFlags & 0x30L) != 0) {

            // Content background and title text depend only on the message, so they refresh only
            // on bit 0x10 or 0x20.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, cardInfoContentInfo, true);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, cardInfoTitleInfo);
        }
        if((dirtyFlags & 0x31L) != 0) {

            // The icon, over-time label, content text and title styling all follow isEffective, so
            // they refresh on bit 0x1 as well as on a new message.
            this.ivShareRight.setLoadCardIcon(cardIconName);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.tvGameEventOverTime, msgIsEffectiveNot);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setFlameGatherCardContent(this.tvShareContent, msg, msgIsEffectiveGet);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardGatherTitleUI(this.tvShareTitle, cardInfoTitleInfo, true, msgIsEffectiveGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Fixed text and color keys are applied only when bit 0x20 is set, which happens
                // only through invalidateAll or the initial all-ones mask.
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvGameEventOverTime, "zmxt_commondata_flame_5");
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvGameEventOverTime, "v_message_flame_gather_system_card_un_effective_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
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
        flag 8 (0x100L): msg.isEffective.get() && !msg.isAllianceLeader.get() is false
        flag 9 (0x200L): msg.isEffective.get() && !msg.isAllianceLeader.get() is true
        flag 10 (0x400L): !msg.isEffective.get() is false, icon reads rightIconImageName
        flag 11 (0x800L): !msg.isEffective.get() is true, icon reads rightIconDisabledImageName
        flag 12 (0x1000L): !msg.isEffective.get() is false
        flag 13 (0x2000L): !msg.isEffective.get() is true
    flag mapping end*/
}
