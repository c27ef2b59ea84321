/*
 * Binds the single-image comment-translate layout. Setting the callback or the comment bean
 * records a dirty bit and requests a rebind. executeBindings then passes the current pair to
 * CommunityBindingAdapters.setMessageTranslateListener on the root image view. The bits are 0x1
 * for the callback, 0x2 for the message and 0x4 for a full refresh, and they are taken and cleared
 * under the instance lock at the start of each pass.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;

public class ZmCommunityViewCommentTranslateBindingImpl extends ZmCommunityViewCommentTranslateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.SdkImageView mboundView0;

    public ZmCommunityViewCommentTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root image at index 0, so the array has size 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZmCommunityViewCommentTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after mboundView0 is assigned, because the pass it requests calls the adapter
        // on that view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and the 0x7 mask in executeBindings covers it.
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
            setCallback((com.minetix.platform.community.callback.CommunityCommentTranslateClick) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.minetix.platform.community.model.CommunityCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. executeBindings uses one mask for both variables, so changing only the
     * callback also reapplies the message.
     */
    public void setCallback(@Nullable com.minetix.platform.community.callback.CommunityCommentTranslateClick Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which falls under the same shared mask.
     */
    public void setMsg(@Nullable com.minetix.platform.community.model.CommunityCommentBean Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit that a concurrent setter sets for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.community.callback.CommunityCommentTranslateClick callback = mCallback;
        com.minetix.platform.community.model.CommunityCommentBean msg = mMsg;
        // Example: after setMsg(bean) alone, dirtyFlags is 0x2 and 0x2 & 0x7 is nonzero. The
        // adapter is then called with the new bean and the current callback, which may still be
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
                com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setMessageTranslateListener(this.mboundView0, msg, callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
