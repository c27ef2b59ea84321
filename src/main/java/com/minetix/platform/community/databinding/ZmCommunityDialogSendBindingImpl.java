/*
 * Binds the send dialog layout, which declares no variables, so its only work is to apply fixed
 * text and colour keys. The flag word uses a single bit, 0x1, set by invalidateAll in the
 * constructor. The next executeBindings consumes it and calls the community and SDK binding
 * adapters to set the input's text and colour, the counter colour, the send label and its colour,
 * and the title colour. Later passes do nothing unless invalidateAll runs again.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZmCommunityDialogSendBindingImpl extends ZmCommunityDialogSendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Views with an id but no expressions take slots 5 to 7; slots 1 to 4 hold the views that
        // carry bindings, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.community.R.id.iv_close, 5);
        sViewsWithIds.put(com.minetix.platform.community.R.id.view_bg1, 6);
        sViewsWithIds.put(com.minetix.platform.community.R.id.view_input_bg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmCommunityDialogSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total: root 0, bound views 1 to 4, id-only views 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZmCommunityDialogSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slot order: title 1, counter 2,
        // input 3, send 4, close icon 5, backgrounds 6 and 7.
        super(bindingComponent, root, 0
            , (com.minetix.platform.community.widget.CommunityInputEditText) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags on each view that had one.
        this.etInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInputNum.setTag(null);
        this.tvSend.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, so setting it forces every adapter
                // call on the next pass.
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
        // With no observed fields, no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so the adapters run once; the flags are then 0 and
        // later passes skip this block.
        if ((dirtyFlags & 0x1L) != 0) {

            // The input's text is set from a community language key; the colour calls below
            // resolve their keys through CommunityColorManager.INSTANCE.
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.etInput, "zmxt_community_6");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.etInput, "community_send_dialog_input_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvInputNum, "community_send_dialog_input_num_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.community.bindadapter.CommunityBindingAdapters.setTextByCommunityLanguageKey(this.tvSend, "zmxt_community_7");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvSend, "community_send_dialog_send_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "community_send_dialog_title_color", com.minetix.platform.community.data.color.CommunityColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
