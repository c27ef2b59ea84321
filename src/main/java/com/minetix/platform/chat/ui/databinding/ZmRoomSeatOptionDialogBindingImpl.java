/*
 * Drives the seat option dialog: it shows or hides the kick and leave rows, fills their texts, and
 * sets the cancel text. The setters for isSeatTaken, isSeatTakenByMe and isStreamer store the
 * value, set a dirty bit and request a rebind. executeBindings takes a snapshot of the bits,
 * clears them, and recomputes only the views whose inputs changed. Kick visibility combines the
 * streamer and seat-taken flags, while leave visibility follows isSeatTakenByMe alone. Row texts
 * are resolved by key through the chat language manager.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmRoomSeatOptionDialogBindingImpl extends ZmRoomSeatOptionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits used: 0x1 isSeatTaken, 0x4 isSeatTakenByMe, 0x8 isStreamer, 0x20 full rebind; 0x40 and
     * 0x80 are set only on the local copy in executeBindings, to record whether isStreamer unboxed
     * false or true.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    private final android.view.View kickMemberContainer;

    private final android.view.View leaveSeatContainer;

    public ZmRoomSeatOptionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: 0 root, 1 kick text, 2 kick container, 3 leave text, 4
        // leave container, 5 cancel text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ZmRoomSeatOptionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.kickMemberContainer = (android.view.View) bindings[2];
        this.kickMemberContainer.setTag(null);
        this.leaveSeatContainer = (android.view.View) bindings[4];
        this.leaveSeatContainer.setTag(null);
        this.tvCancel.setTag(null);
        this.tvKickMemberOffSeat.setTag(null);
        this.tvLeaveSeat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every mask in executeBindings, so a full invalidate refreshes
                // both rows and the cancel text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id changes nothing and returns false.
        if (BR.isSeatTaken == variableId) {
            setIsSeatTaken((Boolean) variable);
        }
        else if (BR.isSeatMute == variableId) {
            setIsSeatMute((Boolean) variable);
        }
        else if (BR.isSeatTakenByMe == variableId) {
            setIsSeatTakenByMe((Boolean) variable);
        }
        else if (BR.isStreamer == variableId) {
            setIsStreamer((Boolean) variable);
        }
        else if (BR.isSeatOpen == variableId) {
            setIsSeatOpen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSeatTaken(@Nullable Boolean IsSeatTaken) {
        this.mIsSeatTaken = IsSeatTaken;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSeatTaken);
        super.requestRebind();
    }
    public void setIsSeatMute(@Nullable Boolean IsSeatMute) {
        this.mIsSeatMute = IsSeatMute;
    }
    public void setIsSeatTakenByMe(@Nullable Boolean IsSeatTakenByMe) {
        this.mIsSeatTakenByMe = IsSeatTakenByMe;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSeatTakenByMe);
        super.requestRebind();
    }
    public void setIsStreamer(@Nullable Boolean IsStreamer) {
        this.mIsStreamer = IsStreamer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isStreamer);
        super.requestRebind();
    }
    public void setIsSeatOpen(@Nullable Boolean IsSeatOpen) {
        this.mIsSeatOpen = IsSeatOpen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a local field count of
        // 0, so there is no change to report.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.lauguage.ChatLanguageManager languageManager = null;
        boolean kickMemberVisible = false;
        boolean safeUnboxIsSeatTakenByMe = false;
        boolean safeUnboxIsStreamer = false;

        java.lang.Boolean isSeatTaken = mIsSeatTaken;
        java.lang.Boolean isSeatTakenByMe = mIsSeatTakenByMe;
        java.lang.Boolean isStreamer = mIsStreamer;

        // 0x2d joins the isSeatTaken, isSeatTakenByMe, isStreamer and full-rebind bits; 0x24 and
        // 0x29 are subsets of it, so any block below that passes languageManager has fetched it
        // first.
        if ((dirtyFlags & 0x2dL) != 0) {

                // read ChatLanguageManager.getInstance()
                languageManager = com.minetix.platform.chat.data.lauguage.ChatLanguageManager.getInstance();
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read ViewDataBinding.safeUnbox(isSeatTakenByMe)
                safeUnboxIsSeatTakenByMe = ViewDataBinding.safeUnbox(isSeatTakenByMe);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // read ViewDataBinding.safeUnbox(isStreamer)
                safeUnboxIsStreamer = ViewDataBinding.safeUnbox(isStreamer);
            // Marks the local flags with 0x80 when isStreamer is true and 0x40 otherwise; only
            // 0x80 lets isSeatTaken be unboxed next.
            if((dirtyFlags & 0x29L) != 0) {
                if(safeUnboxIsStreamer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // isSeatTaken is only read when isStreamer is true
        boolean safeUnboxIsSeatTaken = ((dirtyFlags & 0x80L) != 0) ? ViewDataBinding.safeUnbox(isSeatTaken) : false;
        // Example: isStreamer true and isSeatTaken true give 0x80, so the kick row shows;
        // isStreamer null or false unboxes to false, sets 0x40, and the row stays hidden whatever
        // isSeatTaken holds.
        if ((dirtyFlags & 0x29L) != 0 && safeUnboxIsStreamer) {
            // read ViewDataBinding.safeUnbox(isStreamer) && ViewDataBinding.safeUnbox(isSeatTaken)
            kickMemberVisible = safeUnboxIsSeatTaken;
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.kickMemberContainer, kickMemberVisible);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setVisibleContentWithLangKey(this.tvKickMemberOffSeat, kickMemberVisible, "zmxt_chat_room_24", languageManager);
        }
        // A null isSeatTakenByMe unboxes to false, which hides the leave row and passes false for
        // its text.
        if ((dirtyFlags & 0x24L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.leaveSeatContainer, safeUnboxIsSeatTakenByMe);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setVisibleContentWithLangKey(this.tvLeaveSeat, safeUnboxIsSeatTakenByMe, "zmxt_chat_room_27", languageManager);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only on a full rebind, so the cancel text is set after construction or
            // invalidateAll, and no setter refreshes it.
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvCancel, "zmxt_chat_18");
        }
    }
}
