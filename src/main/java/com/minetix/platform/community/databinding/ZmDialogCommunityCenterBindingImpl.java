// Data-binding implementation for zm_dialog_community_center (generated form), written from its callers.
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the dialog layout, which has a ConstraintLayout root and five views with ids. It has no
 * variables or observable fields, so its bind pass only clears flags.
 */
public class ZmDialogCommunityCenterBindingImpl extends ZmDialogCommunityCenterBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 must match the order in which the constructor casts and passes them.
        // Changing one number here without the matching cast assigns the wrong views.
        sViewsWithIds.put(com.minetix.platform.community.R.id.tv_title, 1);
        sViewsWithIds.put(com.minetix.platform.community.R.id.tv_content, 2);
        sViewsWithIds.put(com.minetix.platform.community.R.id.view_line, 3);
        sViewsWithIds.put(com.minetix.platform.community.R.id.btn_left, 4);
        sViewsWithIds.put(com.minetix.platform.community.R.id.btn_right, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set at creation, which keeps hasPendingBindings true until the first bind pass.
     */
    private long mDirtyFlags = -1;

    public ZmDialogCommunityCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots: the root at 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ZmDialogCommunityCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[5]);
        // Slot 0 is the root; its layout tag is cleared before setRootTag links this binding to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so setting 0x1 cannot race the swap to zero.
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
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags together; the non-zero branch is empty because nothing in
        // this layout is bound to data.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            
        }
    }
}
