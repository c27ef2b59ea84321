// Data-binding implementation for zm_community_vote_send_tip_pop (generated form), written from its callers.
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the tip popup. The root FrameLayout and tvContent go to the base class, and each bind pass
 * gives tvContent its language key.
 */
public class ZmCommunityVoteSendTipPopBindingImpl extends ZmCommunityVoteSendTipPopBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_content lands in slot 1 of the mapBindings array; slot 0 is the root.
        sViewsWithIds.put(com.minetix.platform.community.R.id.tv_content, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits are set at start, so a pending bind is reported until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public ZmCommunityVoteSendTipPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ZmCommunityVoteSendTipPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.community.widget.CommunityFontTextView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is the one that sets the tip text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are swapped to zero under the lock, so a concurrent invalidateAll is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when some bit was set, that is after construction or a later invalidateAll.
        // Each such pass sets the same key again.
        if (dirtyFlags != 0) {
            this.tvContent.setTextForKey(com.minetix.platform.community.data.language.LanguageKey.key_community_vote_tip);
        }
    }
}
