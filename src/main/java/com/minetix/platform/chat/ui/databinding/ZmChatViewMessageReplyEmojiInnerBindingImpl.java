/*
 * Binds a chat message, a chat listener and an isSelf flag to one RecyclerView through
 * ChatBindingAdapters.setMessageEmojiReplyInner. Each setter ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and makes
 * one adapter call whenever any bit is present. Bit 0x1 marks callback, 0x2 marks isSelf, 0x4
 * marks msg and 0x8 marks a full invalidation.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatViewMessageReplyEmojiInnerBindingImpl extends ZmChatViewMessageReplyEmojiInnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;
    /**
     * -1L keeps every bit set until the first pass, so pending bindings are reported right after
     * construction.
     */
    private long mDirtyFlags = -1L;

    public ZmChatViewMessageReplyEmojiInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view slot is mapped: the root RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZmChatViewMessageReplyEmojiInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidation bit, one position above the three variable bits. It is
                // inside the 0xf mask, so the next pass calls the adapter.
                mDirtyFlags = 0x8L;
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
        else if (BR.isSelf == variableId) {
            setIsSelf((Boolean) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Marks 0x2. Because 0x2 & 0xf is nonzero, changing only isSelf calls the adapter again with
     * the current msg and callback.
     */
    public void setIsSelf(@Nullable Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The bits are read and reset together under the lock, so a setter running concurrently is
        // picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
        // Defaults to false, so a null or unset isSelf reaches the adapter as false instead of
        // failing on unboxing.
        boolean isSelfBooleanFalse = false;
        com.minetix.platform.chat.data.model.message.ChatMessage msg = mMsg;
        java.lang.Boolean isSelf = mIsSelf;

        if ((dirtyFlags & 0xfL) != 0) {
            // Unboxes only when non-null. For example, setIsSelf(null) leaves flags 0x2, and the
            // adapter receives false.
            if(isSelf != null) {
                isSelfBooleanFalse = isSelf;
            }
        }

        // 0xf covers all four bits, so every setter call or invalidation leads to exactly one
        // adapter call per pass.
        if ((dirtyFlags & 0xfL) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setMessageEmojiReplyInner(this.mboundView0, msg, callback, isSelfBooleanFalse);
        }
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): isSelf
        flag 2 (0x4L): msg
        flag 3 (0x8L): null
    flag mapping end*/
}
