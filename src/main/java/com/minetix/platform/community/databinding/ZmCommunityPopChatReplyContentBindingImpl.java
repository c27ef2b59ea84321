/*
 * Applies a theme text color to the reply content text of a popup. There are no variables or
 * observed fields, so the only work is a single color lookup. That lookup is done on the first
 * executeBindings pass, which invalidateAll in the constructor schedules.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ZmCommunityPopChatReplyContentBindingImpl extends ZmCommunityPopChatReplyContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public ZmCommunityPopChatReplyContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the root FrameLayout and 1 is tvContent. There are no includes and
        // no other id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmCommunityPopChatReplyContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.EmotionTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags left by mapBindings are cleared, and the root gets this binding as its tag so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it stands for a full refresh.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so an invalidateAll that arrives during
            // the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The color is looked up by key from CommunityColorManager only when bit 0x1 is set. It is
        // therefore applied on the first pass and again after each invalidateAll, not on every
        // pass.
        if ((dirtyFlags & 0x1L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvContent, "community_reply_pop_content_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
    }
}
