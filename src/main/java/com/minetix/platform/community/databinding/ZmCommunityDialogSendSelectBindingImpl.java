/*
 * Binds the send select dialog layout, which has no variables; its only job is to give three text
 * views their text from fixed keys. invalidateAll in the constructor sets the single flag bit 0x1.
 * The next executeBindings clears it and calls setTextForKey on the title and both option labels.
 * Nothing is observed, so later passes do no work unless the binding is invalidated again.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZmCommunityDialogSendSelectBindingImpl extends ZmCommunityDialogSendSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Views with an id but no expressions take slots 4 to 7; the text views take slots 1 to 3
        // and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.community.R.id.iv_close, 4);
        sViewsWithIds.put(com.minetix.platform.community.R.id.view_bg1, 5);
        sViewsWithIds.put(com.minetix.platform.community.R.id.iv_text_icon, 6);
        sViewsWithIds.put(com.minetix.platform.community.R.id.iv_vote_icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmCommunityDialogSendSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total: root 0, title 1, text option 2, vote option 3, close 4, background 5,
        // text icon 6, vote icon 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZmCommunityDialogSendSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; each cast must match the slot
        // numbers above.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[7]
            , (com.minetix.platform.community.widget.CommunityFontTextView) bindings[2]
            , (com.minetix.platform.community.widget.CommunityFontTextView) bindings[1]
            , (com.minetix.platform.community.widget.CommunityFontTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags on the root and the three text views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVote.setTag(null);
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
        // The bit is set only by invalidateAll, so the keys are applied after construction and
        // after each later invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each key is handed to the view's setTextForKey as is; the view resolves the text.
            this.tvText.setTextForKey("zmxt_community_31");
            this.tvTitle.setTextForKey("zmxt_community_1");
            this.tvVote.setTextForKey("zmxt_community_32");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
