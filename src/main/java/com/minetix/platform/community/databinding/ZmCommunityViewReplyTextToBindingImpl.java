/*
 * Binds the reply-to row, where the EmotionTextView is both the root and the only bound view. The
 * message and callback setters each set a dirty bit and request a rebind. executeBindings takes
 * and clears the bits and reapplies text, color, background and click listener according to which
 * bits are set. With no included layouts, pending state is just this binding's own flags.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityViewReplyTextToBindingImpl extends ZmCommunityViewReplyTextToBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; mapBindings fills a single slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ZmCommunityViewReplyTextToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZmCommunityViewReplyTextToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the text view and also the root, so background and click handling go on
        // tvContent.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.EmotionTextView) bindings[0]
            );
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; it is part of both masks 0x6 and 0x7 used below.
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

    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityCommentItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x7 mask, so a new callback just reattaches the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.community.model.CommunityCommentBean Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new message refreshes text, color, background and
            // listener.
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
        // The bits are taken and cleared under the lock so a concurrent setter's bit is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.community.callback.CommunityCommentItemListener callback = mCallback;
        com.minetix.platform.community.model.CommunityCommentBean msg = mMsg;
        int msgContentColor = 0;
        java.lang.String msgContent = null;
        java.lang.String msgUserId = null;

        // Example: after setMsg alone the flags are 0x2; 0x2 & 0x6 is nonzero, so the color is
        // recomputed even when msg is null, with a null user id.
        if ((dirtyFlags & 0x6L) != 0) {
                if (msg != null) {
                    msgUserId = msg.getUserId();
                    msgContent = msg.getContent();
                }
                // the text color depends on the commenting user
                msgContentColor = com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE.getUserIdCommentColor(msgUserId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, msgContent);
            this.tvContent.setTextColor(msgContentColor);
            // Passes true and targets the text view; the reply-from row passes false and targets
            // its root layout.
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setCommunityCommentTextMessageBg(this.tvContent, msg, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Callback or msg changes reattach the listener, since it needs both.
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setCommunityCommentItemClickListener(this.tvContent, msg, callback);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): msg
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
