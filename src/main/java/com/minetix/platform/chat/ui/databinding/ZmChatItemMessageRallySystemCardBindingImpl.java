/*
 * Binds a rally system card chat message to its views: the title, monster info, location,
 * initiator name and colour, four participant avatars, a countdown and the completed and expired
 * buttons. Each of the four setters stores its variable, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the flags under the lock and refreshes only the
 * views whose inputs changed. The bits are 0x1 overTime, 0x2 callback, 0x4 isSelf, 0x8 msg and
 * 0x10 full refresh, and a pass adds 0x40 or 0x20 when overTime reads true or false. The overTime
 * observable is registered so that its changes come back through onFieldChange as bit 0x1.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageRallySystemCardBindingImpl extends ZmChatItemMessageRallySystemCardBinding  {

    /**
     * There are no included layouts, so hasPendingBindings only has to check this binding's own
     * flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found only by id fill slots 17 to 22 of the 23-entry array that mapBindings
     * builds, and the constructor reads them back by these slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_placeholders_container, 17);
        sViewsWithIds.put(R.id.view_bg_1, 18);
        sViewsWithIds.put(R.id.view_bg_2, 19);
        sViewsWithIds.put(R.id.view_bg_3, 20);
        sViewsWithIds.put(R.id.view_bg_4, 21);
        sViewsWithIds.put(R.id.barrier, 22);
    }
    /**
     * Slot 2 has no field in the superclass, so it is held here. It receives the card title text.
     */
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ChatFontTextView mboundView2;

    public ZmChatItemMessageRallySystemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 has to cover the highest slot in use, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageRallySystemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only overTime, which is registered at slot
        // 0. The casts must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[15]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[12]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[13]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[16]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.time.TimeCountTextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[11]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[7]
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[9]
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[10]
            );
        this.btnCompleted.setTag(null);
        this.btnExpired.setTag(null);
        this.clContent.setTag(null);
        this.icMessageContent.setTag(null);
        this.llTitle.setTag(null);
        this.mboundView2 = (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDistance.setTag(null);
        this.tvInitiatorLabel.setTag(null);
        this.tvInitiatorValue.setTag(null);
        this.tvMonsterInfo.setTag(null);
        this.tvTimeCount.setTag(null);
        this.viewLocationIcon.setTag(null);
        this.viewMonsterIcon.setTag(null);
        this.viewPlaceholder1.setTag(null);
        this.viewPlaceholder2.setTag(null);
        this.viewPlaceholder3.setTag(null);
        this.viewPlaceholder4.setTag(null);
        // After the root is tagged with this binding, invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough because every mask tested in executeBindings
                // includes 0x10, so every view group runs. It also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x10L;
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
        // Unknown ids leave the variable untouched and return false, so a caller can tell whether
        // this layout uses it.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((java.lang.Boolean) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForRallySystemCard) variable);
        }
        else if (BR.overTime == variableId) {
            setOverTime((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        // The lock is needed because executeBindings reads and clears the same flags. A setter
        // that runs during a pass adds its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForRallySystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setOverTime(@Nullable androidx.databinding.ObservableBoolean OverTime) {
        // This replaces the observer on local field 0, so later set() calls on the new observable
        // arrive through onFieldChange.
        updateRegistration(0, OverTime);
        this.mOverTime = OverTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.overTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (overTime) is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOverTime((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverTime(androidx.databinding.ObservableBoolean OverTime, int fieldId) {
        // Any other field id is ignored and returns false, so it triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means the pass works on a fixed set of
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        java.lang.Boolean isSelf = mIsSelf;
        com.minetix.platform.chat.data.model.message.MessageForRallySystemCard msg = mMsg;
        androidx.databinding.ObservableBoolean overTime = mOverTime;
        boolean overTimeGet = false;
        boolean isSelfSafeUnbox = false;
        int senderTextColor = 0;
        java.lang.String senderName = null;
        java.lang.String participantUid0 = null;
        java.lang.String participantUid1 = null;
        java.lang.String participantUid2 = null;
        java.lang.String participantUid3 = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo cardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo firstButtonInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo contentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo titleInfo = null;
        boolean gameEventStatusEq1 = false;
        boolean gameEventStatusNotEq1 = false;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo describeTitle = null;
        java.lang.String locationIconName = null;
        java.lang.String leftIconImageName = null;
        boolean overTimeOrCompleted = false;
        boolean buttonOverTime = false;

        // Mask 0x1b covers overTime, callback, msg and full refresh. For example, setCallback sets
        // 0x2, and 0x2 & 0x1b is nonzero, so overTime is read again and the button state is
        // refreshed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (overTime != null) {
                // read overTime.get()
                overTimeGet = overTime.get();
            }
            if(overTimeGet) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // safeUnbox turns a null isSelf into false.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read isSelf
            isSelfSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelf);
        }
        // Mask 0x1f matches any of the five input bits, so cardInfo is read in every pass. The
        // narrower masks inside decide which parts of it are used.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The sender and participant values are read only when msg changed or on a full
            // refresh (0x18). A callback-only change leaves them unread and leaves their views
            // untouched.
            if ((dirtyFlags & 0x18L) != 0 && msg != null) {
                senderName = msg.getSenderName();
                senderTextColor = msg.getSenderTextColor(getColorFromResource(tvInitiatorValue, R.color.zm_color_425074));
                participantUid1 = msg.getParticipantUid(1);
                participantUid0 = msg.getParticipantUid(0);
                participantUid3 = msg.getParticipantUid(3);
                participantUid2 = msg.getParticipantUid(2);
            }

            if (msg != null) {
                // read msg.getCardInfo()
                cardInfo = msg.getCardInfo();
            }

            if ((dirtyFlags & 0x1bL) != 0 && cardInfo != null) {
                firstButtonInfo = cardInfo.getFirstButtonInfo();
            }

            if ((dirtyFlags & 0x1cL) != 0 && cardInfo != null) {
                contentInfo = cardInfo.getContentInfo();
                titleInfo = cardInfo.getTitleInfo();
            }

            // The status, description and image data feed only the views in the 0x18 block below.
            if ((dirtyFlags & 0x18L) != 0) {
                int gameEventStatus = 0;
                com.minetix.platform.foudation.sdk.chat.card.SystemCardContentDescribeInfo contentDescribe = null;
                com.minetix.platform.foudation.sdk.chat.card.SystemCardImageInfo imageInfo = null;
                if (cardInfo != null) {
                    gameEventStatus = cardInfo.getGameEventStatus();
                    contentDescribe = cardInfo.getContentDescribe();
                    imageInfo = cardInfo.getImageInfo();
                }
                // read msg.getCardInfo().getGameEventStatus() == 1
                gameEventStatusEq1 = gameEventStatus == 1;
                gameEventStatusNotEq1 = !gameEventStatusEq1;

                com.minetix.platform.foudation.sdk.chat.card.SystemCardContentDescribeInfo.RallyCardLocationInfo location = null;
                if (contentDescribe != null) {
                    describeTitle = contentDescribe.getTitle();
                    location = contentDescribe.getLocation();
                }

                com.minetix.platform.foudation.sdk.chat.card.GameShareMessage gameShareMessage = null;
                if (imageInfo != null) {
                    gameShareMessage = imageInfo.getGameShareMessage();
                }

                if (location != null) {
                    locationIconName = location.getIconName();
                }

                if (gameShareMessage != null) {
                    leftIconImageName = gameShareMessage.getLeftIconImageName();
                }
            }
        }
        // only consulted when overTime is not set
        if ((dirtyFlags & 0x20L) != 0 && msg != null) {
            overTimeOrCompleted = msg.hasOverTimeOrCompleted();
        }
        // A true overTime short-circuits to true without reading msg. A null or false overTime
        // falls back to msg.hasOverTimeOrCompleted().
        if ((dirtyFlags & 0x1bL) != 0) {
            buttonOverTime = overTimeGet ? true : overTimeOrCompleted;
        }
        // These run only on a full refresh because their inputs are fixed text and colour keys,
        // not variables.
        if ((dirtyFlags & 0x10L) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.btnCompleted, "zmxt_chat_108");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTimeCount, "message_rally_count_down_time_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        // btnCompleted and btnExpired always receive opposite flags from the same status test.
        if ((dirtyFlags & 0x18L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.btnCompleted, gameEventStatusEq1);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.btnExpired, gameEventStatusNotEq1);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.mboundView2, titleInfo);
            this.tvDistance.setRallyCardLocationContent(msg);
            this.tvInitiatorLabel.setRallyCardSenderContent(msg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInitiatorValue, senderName);
            this.tvInitiatorValue.setTextColor(senderTextColor);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvMonsterInfo, describeTitle);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setRallySystemCardCountDown(this.tvTimeCount, msg, null);
            this.viewLocationIcon.setLoadCardIcon(locationIconName);
            this.viewMonsterIcon.setLoadCardIcon(leftIconImageName);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.viewPlaceholder1, participantUid0, null, null, false, null);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.viewPlaceholder2, participantUid1, null, null, false, null);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.viewPlaceholder3, participantUid2, null, null, false, null);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.viewPlaceholder4, participantUid3, null, null, false, null);
        }
        // This also runs on a callback-only change, so the expired button picks up a new listener
        // without msg being read again for the other views.
        if ((dirtyFlags & 0x1bL) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setFontTextButtonStatus(this.btnExpired, msg, firstButtonInfo, buttonOverTime, callback);
        }
        // Background and title styling depend on both isSelf and the card info, so either change
        // redraws them.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, contentInfo, isSelfSafeUnbox);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.llTitle, titleInfo, isSelfSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
