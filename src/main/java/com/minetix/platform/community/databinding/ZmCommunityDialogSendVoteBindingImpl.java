/*
 * Binds the vote dialog layout, which has no variables; its only work is to apply fixed text keys
 * to the input hint, the send label and the title. invalidateAll in the constructor sets the
 * single flag bit 0x1. The next executeBindings clears it and calls the key setters on those three
 * views. The list, option row and icons are only exposed as fields and are filled in elsewhere,
 * not by binding.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZmCommunityDialogSendVoteBindingImpl extends ZmCommunityDialogSendVoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Views with an id but no expressions take slots 4 to 9; the bound views take slots 1 to 3
        // and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.community.R.id.iv_close, 4);
        sViewsWithIds.put(com.minetix.platform.community.R.id.iv_tip, 5);
        sViewsWithIds.put(com.minetix.platform.community.R.id.view_bg1, 6);
        sViewsWithIds.put(com.minetix.platform.community.R.id.fl_content, 7);
        sViewsWithIds.put(com.minetix.platform.community.R.id.rv_content, 8);
        sViewsWithIds.put(com.minetix.platform.community.R.id.ll_sel_option, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmCommunityDialogSendVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots in total: root 0, title 1, input 2, send 3, close 4, tip 5, background 6, frame
        // 7, list 8, option row 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZmCommunityDialogSendVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; each cast must match the slot
        // numbers above.
        super(bindingComponent, root, 0
            , (com.minetix.platform.community.widget.CommunityInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.minetix.platform.community.widget.CommunityFontTextView) bindings[3]
            , (com.minetix.platform.community.widget.CommunityFontTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags on the root and the three bound views.
        this.etInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSend.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit this binding uses.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so the key setters run once; after that they are 0
        // until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

            // Only the hint is set from a key here; any text the user typed is left as it is.
            this.etInput.setHintTextForKey("zmxt_community_33");
            this.tvSend.setTextForKey("zmxt_community_7");
            this.tvTitle.setTextForKey("zmxt_community_32");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
