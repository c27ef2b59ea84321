/*
 * Maps the isSelf flag and a milestone message onto the card views. Each setter ORs its own bit
 * into mDirtyFlags and requests a rebind, and invalidateAll sets a third bit that means a full
 * refresh. executeBindings snapshots and clears the bits, then uses three masks to decide the
 * work. 0x7 restyles the background and title, 0x6 fills the progress, count and countdown views,
 * and 0x4 applies fixed text colors. Every nested read is null-guarded, so a missing level leaves
 * defaults instead of throwing.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageMilestoneSystemCardBindingImpl extends ZmChatViewMessageMilestoneSystemCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed text view at index 5 that shows the milestone count string. Its color is applied
     * only on full refreshes.
     */
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ChatFontTextView mboundView5;

    public ZmChatViewMessageMilestoneSystemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7: root 0, title 1, content 2, description 3, progress bar 4,
        // count text 5, clock 6 and countdown 7, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageMilestoneSystemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.time.TimeCountTextView) bindings[7]
            );
        this.clContent.setTag(null);
        this.ivClock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pb.setTag(null);
        this.tvDes.setTag(null);
        this.tvShareTitle.setTag(null);
        this.tvTimeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that falls inside all three masks tested in executeBindings
                // (0x7, 0x6 and 0x4). On its own it reruns every binding, including the fixed text
                // colors.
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
        // Returns false for an unknown id. A value of the wrong type for a known id fails at the
        // cast.
        if (BR.isSelf == variableId) {
            setIsSelf((java.lang.Boolean) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelf(@Nullable java.lang.Boolean isSelf) {
        this.mIsSelf = isSelf;
        synchronized(this) {
            // Bit 0x1 only falls inside the 0x7 mask, so changing isSelf restyles the background
            // and title without touching progress or countdown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 and 0x6 masks but not 0x4, so a new message does not
            // reapply the text colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running meanwhile sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever a level is missing: progress 0, margin 0, not over time,
        // and null for every info and text.
        java.lang.Boolean isSelf = mIsSelf;
        boolean isSelfSafeUnbox = false;
        int ivClockMarginEnd = 0;
        java.lang.String msgMilestoneCountS = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo cardInfoContentInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo cardInfoTitleInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo progressInfoDescribeInfo = null;
        boolean countdownInfoHasOverTime = false;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardCountDownInfo cardInfoCountdownInfo = null;
        int milestoneProgress = 0;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo countdownInfoDescribeIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardInfo cardInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardProgressInfo cardInfoProgressInfo = null;
        com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard msg = mMsg;

        // Example: setIsSelf(null) alone gives 0x1, so this block runs, safeUnbox turns null into
        // false, and cardInfo is read fresh even though the 0x6 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isSelf
                isSelfSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelf);
                if (msg != null) {
                    // read msg.cardInfo
                    cardInfo = msg.getCardInfo();
                }

            // Progress and countdown values only feed views that are updated under 0x6, so they
            // are not read when only isSelf changed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (cardInfo != null) {
                    // read cardInfo.progressInfo
                    cardInfoProgressInfo = cardInfo.getProgressInfo();
                    // read cardInfo.countdownInfo
                    cardInfoCountdownInfo = cardInfo.getCountdownInfo();
                }
                if (cardInfoProgressInfo != null) {
                    // read cardInfo.progressInfo.describeInfo
                    progressInfoDescribeInfo = cardInfoProgressInfo.getDescribeInfo();
                }
                // With no countdown info, hasOverTime stays false, and the margin below resolves
                // to 60 instead of 50.
                if (cardInfoCountdownInfo != null) {
                    // read cardInfo.countdownInfo.getDescribeIconInfo()
                    countdownInfoDescribeIconInfo = cardInfoCountdownInfo.getDescribeIconInfo();
                    // read cardInfo.countdownInfo.hasOverTime()
                    countdownInfoHasOverTime = cardInfoCountdownInfo.hasOverTime();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(countdownInfoHasOverTime) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // end margin of the clock icon depends on whether the countdown has run out
                ivClockMarginEnd = countdownInfoHasOverTime ? 50 : 60;
            }

                // Read outside the 0x6 check because the 0x7 background and title styling need
                // these values whenever isSelf alone changes.
                if (cardInfo != null) {
                    // read cardInfo.contentInfo
                    cardInfoContentInfo = cardInfo.getContentInfo();
                    // read cardInfo.titleInfo
                    cardInfoTitleInfo = cardInfo.getTitleInfo();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null message, the count text stays null and progress stays 0, so the bar
                // is set to empty.
                if (msg != null) {
                    // read msg.getMilestoneCountS()
                    msgMilestoneCountS = msg.getMilestoneCountS();
                    // read msg.milestoneProgress
                    milestoneProgress = msg.getMilestoneProgress();
                }
            }
        }
        // The adapters get isSelf unboxed, so a null flag styles the card the same way as false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setChatSystemCardContentBackground(this.clContent, cardInfoContentInfo, isSelfSafeUnbox);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleUI(this.tvShareTitle, cardInfoTitleInfo, isSelfSafeUnbox);
        }
        // The title text is set here while its styling is set under 0x7, so a change to isSelf
        // alone restyles the title without resetting its text.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivClock.setCardIconImage(countdownInfoDescribeIconInfo);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setMarginEnd(this.ivClock, ivClockMarginEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, msgMilestoneCountS);
            this.pb.setProgress(milestoneProgress);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvDes, progressInfoDescribeInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardTitleText(this.tvShareTitle, cardInfoTitleInfo);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardCountDown(this.tvTimeCount, cardInfoCountdownInfo, "zmxt_chat_105");
        }
        // Only invalidateAll sets 0x4, so these color lookups through ChatColorManager happen on
        // the first pass and on explicit full refreshes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.mboundView5, "message_mile_stone_progress_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTimeCount, "message_mile_stone_count_down_time_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelf
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
        flag 3 (0x8L): countdownInfo.hasOverTime() ? 50 : 60
        flag 4 (0x10L): countdownInfo.hasOverTime() ? 50 : 60
    flag mapping end*/
}
