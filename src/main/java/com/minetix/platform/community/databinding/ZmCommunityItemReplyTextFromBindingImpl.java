/*
 * Binds a CommunityCommentBean and a CommunityCommentItemListener onto a ConstraintLayout row. The
 * row holds an avatar, a sender-name view, a divider and four included child bindings: message
 * content, translate panel, reply quote and time. Setters record each change as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, pushes only the affected values into the views and children, then runs the children's own
 * pending bindings. onFieldChange turns whole-object changes from three of the children into
 * further bits, and the constructor ends with invalidateAll so the first pass sets everything.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityItemReplyTextFromBindingImpl extends ZmCommunityItemReplyTextFromBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the eight slots of the bindings array; setIncludes on the root
        // (slot 0) puts the four included layouts in slots 3 to 6, in the order of the names
        // given.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"zm_community_view_reply_text_from", "zm_community_view_comment_translate", "zm_community_view_message_reply_quote", "zm_community_view_message_time"},
            new int[] {3, 4, 5, 6},
            new int[] {com.minetix.platform.community.R.layout.zm_community_view_reply_text_from, com.minetix.platform.community.R.layout.zm_community_view_comment_translate, com.minetix.platform.community.R.layout.zm_community_view_message_reply_quote, com.minetix.platform.community.R.layout.zm_community_view_message_time});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, so it is found by its id and stored in slot 7
        // instead of being tagged.
        sViewsWithIds.put(com.minetix.platform.community.R.id.v_divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.community.databinding.ZmCommunityViewMessageTimeBinding mboundView01;

    public ZmCommunityItemReplyTextFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an Object[8]; each slot index must match
        // the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemReplyTextFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching onFieldChange cases 0 to 2;
        // slots map as avatar 1, name 2, includes 3 to 5 and divider 7.
        super(bindingComponent, root, 3
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[1]
            , (com.minetix.platform.community.databinding.ZmCommunityViewReplyTextFromBinding) bindings[3]
            , (com.minetix.platform.community.databinding.ZmCommunityViewCommentTranslateBinding) bindings[4]
            , (com.minetix.platform.community.databinding.ZmCommunityViewMessageReplyQuoteBinding) bindings[5]
            , (com.minetix.platform.community.widget.CommunityNameLinearlayout) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clearing the tag removes the marker mapBindings used to find this view, so the view's
        // tag is free again.
        this.icAvatar.setTag(null);
        // Registering each include as a contained binding ties its rebinds to this parent, which
        // drives them through executeBindingsOn.
        setContainedBinding(this.icMessageContent);
        setContainedBinding(this.icTranslateSend);
        setContainedBinding(this.lReplyQuote);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The time include gets no public field; it is kept privately from slot 6 and fed only its
        // time value.
        this.mboundView01 = (com.minetix.platform.community.databinding.ZmCommunityViewMessageTimeBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.tvName.setTag(null); 
        setRootTag(root);
        // Without this, nothing is pushed to the views until a setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, which also replaces the initial all-ones value; it opens
                // both blocks in executeBindings, since 0x20 & 0x30 and 0x20 & 0x28 are non-zero.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too, so a full refresh reaches every included layout, not just
        // this row.
        icMessageContent.invalidateAll();
        icTranslateSend.invalidateAll();
        lReplyQuote.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here means work is pending; otherwise each child is asked in turn,
            // stopping at the first that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icMessageContent.hasPendingBindings()) {
            return true;
        }
        if (icTranslateSend.hasPendingBindings()) {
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
        // Returns false for any variable id this layout does not declare, leaving the caller to
        // notice the mismatch.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.community.callback.CommunityCommentItemListener) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.community.model.CommunityCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityCommentItemListener Callback) {
        // Bit 0x8 selects only the callback block (mask 0x28), so changing the listener does not
        // re-read the message.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable com.minetix.platform.community.model.CommunityCommentBean Msg) {
        // Bit 0x10 selects the msg block (mask 0x30), which refreshes the avatar, the time, the
        // name and the translate panel's visibility.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every include, so their observations follow this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        icMessageContent.setLifecycleOwner(lifecycleOwner);
        icTranslateSend.setLifecycleOwner(lifecycleOwner);
        lReplyQuote.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to content, reply quote and translate; any other id
        // returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIcMessageContent((com.minetix.platform.community.databinding.ZmCommunityViewReplyTextFromBinding) object, fieldId);
            case 1 :
                return onChangeLReplyQuote((com.minetix.platform.community.databinding.ZmCommunityViewMessageReplyQuoteBinding) object, fieldId);
            case 2 :
                return onChangeIcTranslateSend((com.minetix.platform.community.databinding.ZmCommunityViewCommentTranslateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcMessageContent(com.minetix.platform.community.databinding.ZmCommunityViewReplyTextFromBinding IcMessageContent, int fieldId) {
        // Only a whole-object change (BR._all) marks this row dirty; a change to a single property
        // of the child returns false.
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
    private boolean onChangeIcTranslateSend(com.minetix.platform.community.databinding.ZmCommunityViewCommentTranslateBinding IcTranslateSend, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgUserId = null;
        long msgCreatedTime = 0;
        com.minetix.platform.community.callback.CommunityCommentItemListener callback = mCallback;
        boolean communityTranslateHelperIsTranslateEnableMsg = false;
        com.minetix.platform.community.model.CommunityCommentBean msg = mMsg;

        // Mask 0x30 is msg (0x10) or a full invalidate (0x20). With a null msg, userId stays null
        // and createdTime stays 0, but isTranslateEnable is still called, with null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (msg != null) {
                    // read msg.userId
                    msgUserId = msg.getUserId();
                    // read msg.createdTime
                    msgCreatedTime = msg.getCreatedTime();
                }
            // read CommunityTranslateHelper.INSTANCE.isTranslateEnable(msg)
            communityTranslateHelperIsTranslateEnableMsg = com.minetix.platform.community.data.translate.CommunityTranslateHelper.INSTANCE.isTranslateEnable(msg);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The avatar is set from the user id alone; the other arguments passed are null or
            // true.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setCommonAvatarInfo(this.icAvatar, msgUserId, null, null, true, null);
            this.icMessageContent.setMsg(msg);
            this.icTranslateSend.setMsg(msg);
            // The translate include's root is shown or hidden by the helper's result for this
            // message.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.icTranslateSend.getRoot(), communityTranslateHelperIsTranslateEnableMsg);
            this.lReplyQuote.setMsg(msg);
            this.mboundView01.setTime(msgCreatedTime);
            this.tvName.setMessageSenderShowName(msg);
        }
        // Mask 0x28 is callback (0x8) or a full invalidate (0x20); the time include receives no
        // callback.
        if ((dirtyFlags & 0x28L) != 0) {

            this.icMessageContent.setCallback(callback);
            this.icTranslateSend.setCallback(callback);
            this.lReplyQuote.setCallback(callback);
        }
        // Bits 0x1 to 0x4 from child changes open no block above, so such a pass only reaches
        // these calls. Each child then binds the values just handed to it.
        executeBindingsOn(icMessageContent);
        executeBindingsOn(icTranslateSend);
        executeBindingsOn(lReplyQuote);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icMessageContent
        flag 1 (0x2L): lReplyQuote
        flag 2 (0x4L): icTranslateSend
        flag 3 (0x8L): callback
        flag 4 (0x10L): msg
        flag 5 (0x20L): null
    flag mapping end*/
}
