/*
 * Binds a CommunityCommentBean and a CommunityCommentItemListener onto a ConstraintLayout row. The
 * row holds an avatar, a sender-name view, a divider and three included child bindings: message
 * content, reply quote and time. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, pushes the affected values into
 * views and children, then runs the children's bindings. Whole-object changes reported by two
 * children through onFieldChange set bits of their own, and the constructor's invalidateAll makes
 * the first pass set everything.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityItemReplyTextToBindingImpl extends ZmCommunityItemReplyTextToBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the root (slot 0) includes the content, quote and time layouts at
        // slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"zm_community_view_reply_text_to", "zm_community_view_message_reply_quote", "zm_community_view_message_time"},
            new int[] {3, 4, 5},
            new int[] {com.minetix.platform.community.R.layout.zm_community_view_reply_text_to, com.minetix.platform.community.R.layout.zm_community_view_message_reply_quote, com.minetix.platform.community.R.layout.zm_community_view_message_time});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by id and placed in slot 6, since no expression binds it.
        sViewsWithIds.put(com.minetix.platform.community.R.id.v_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.community.databinding.ZmCommunityViewMessageTimeBinding mboundView01;

    public ZmCommunityItemReplyTextToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the IncludedLayouts size above, so that every slot cast in the private
        // constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemReplyTextToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields match onFieldChange cases 0 and 1; slots map as avatar 1,
        // name 2, content 3, quote 4 and divider 6.
        super(bindingComponent, root, 2
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[1]
            , (com.minetix.platform.community.databinding.ZmCommunityViewReplyTextToBinding) bindings[3]
            , (com.minetix.platform.community.databinding.ZmCommunityViewMessageReplyQuoteBinding) bindings[4]
            , (com.minetix.platform.community.widget.CommunityNameLinearlayout) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clearing the tag frees the marker that mapBindings used to locate this view.
        this.icAvatar.setTag(null);
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.lReplyQuote);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The time include is held only privately, from slot 5, and receives just the created
        // time.
        this.mboundView01 = (com.minetix.platform.community.databinding.ZmCommunityViewMessageTimeBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.tvName.setTag(null); 
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone opens both blocks in executeBindings: 0x10 & 0x18 = 0x10 and 0x10
                // & 0x14 = 0x10. It also replaces the initial all-ones value.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so a full refresh reaches the included layouts too.
        icMessageContent.invalidateAll();
        lReplyQuote.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in any child counts; the checks stop at the first that reports
            // some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icMessageContent.hasPendingBindings()) {
            return true;
        }
        if (lReplyQuote.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // msg is checked before callback here; any other id returns false.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.community.model.CommunityCommentBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityCommentItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable com.minetix.platform.community.model.CommunityCommentBean Msg) {
        // Bit 0x8 falls in the msg mask 0x18 but not the callback mask 0x14, so only
        // message-derived views refresh.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityCommentItemListener Callback) {
        // Bit 0x4 falls only in mask 0x14, so a new listener is handed to the children without
        // re-reading the message.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each include so they observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        lReplyQuote.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the content include and id 1 the reply quote; other ids return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIcMessageContent((com.minetix.platform.community.databinding.ZmCommunityViewReplyTextToBinding) object, fieldId);
            case 1 :
                return onChangeLReplyQuote((com.minetix.platform.community.databinding.ZmCommunityViewMessageReplyQuoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.community.databinding.ZmCommunityViewReplyTextToBinding IcMessageContent, int fieldId) {
        // Only BR._all, meaning the whole child changed, sets the bit; single-property changes are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLReplyQuote(com.minetix.platform.community.databinding.ZmCommunityViewMessageReplyQuoteBinding LReplyQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing this pass sets bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgUserId = null;
        long msgCreatedTime = 0;
        com.minetix.platform.community.model.CommunityCommentBean msg = mMsg;
        com.minetix.platform.community.callback.CommunityCommentItemListener callback = mCallback;

        // Mask 0x18 is msg (0x8) or a full invalidate (0x10). With a null msg, userId stays null
        // and createdTime stays 0, and those defaults are what get pushed.
        if ((dirtyFlags & 0x18L) != 0) {



                if (msg != null) {
                    // read msg.userId
                    msgUserId = msg.getUserId();
                    // read msg.createdTime
                    msgCreatedTime = msg.getCreatedTime();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The avatar is set from the user id only; the remaining arguments passed are null or
            // true.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.icAvatar, msgUserId, null, null, true, null);
            this.icMessageContent.setMsg(msg);
            this.lReplyQuote.setMsg(msg);
            this.mboundView01.setTime(msgCreatedTime);
            this.tvName.setMessageSenderShowName(msg);
        }
        // Mask 0x14 is callback (0x4) or a full invalidate (0x10); the time include gets no
        // callback.
        if ((dirtyFlags & 0x14L) != 0) {

            this.icMessageContent.setCallback(callback);
            this.lReplyQuote.setCallback(callback);
        }
        // Child bits 0x1 and 0x2 open no block above, so such a pass only reaches these calls.
        // Each child then binds the values just handed to it.
        executeBindingsOn(icMessageContent);
        executeBindingsOn(lReplyQuote);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icMessageContent
        flag 1 (0x2L): lReplyQuote
        flag 2 (0x4L): callback
        flag 3 (0x8L): msg
        flag 4 (0x10L): null
    flag mapping end*/
}
