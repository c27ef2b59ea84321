// Data-binding implementation for zm_common_dialog_chat_input_layout (generated form), written from its callers.
package com.minetix.platform.sdk.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZmCommonDialogChatInputLayoutBindingImpl extends ZmCommonDialogChatInputLayoutBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 content_view, 2 temp, 3 included input row, 4 panel_emotion.
        // setIncludes says the include inside slot 0 uses zm_common_view_chat_input and lands in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"zm_common_view_chat_input"}, new int[] {3}, new int[] {com.minetix.platform.sdk.ui.R.layout.zm_common_view_chat_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.sdk.ui.R.id.content_view, 1);
        sViewsWithIds.put(com.minetix.platform.sdk.ui.R.id.temp, 2);
        sViewsWithIds.put(com.minetix.platform.sdk.ui.R.id.panel_emotion, 4);
    }
    @NonNull
    private final com.minetix.android.panel.view.PanelSwitchLayout mboundView0;
    private long mDirtyFlags = -1;

    public ZmCommonDialogChatInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must equal the highest slot plus one. mapBindings puts the included row's binding
        // object, not its view, into slot 3, which is why slot 3 is cast to a binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ZmCommonDialogChatInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.android.panel.view.content.LinearContentContainer) bindings[1]
            , (android.view.View) bindings[2]
            , (com.minetix.platform.sdk.ui.databinding.ZmCommonViewChatInputBinding) bindings[3]
            , (com.minetix.android.panel.view.panel.PanelView) bindings[4]
            , (com.minetix.android.panel.view.PanelSwitchLayout) bindings[0]);
        // Records icInput as contained in this binding, so a lifecycle owner set on the dialog
        // binding is passed on to the row.
        setContainedBinding(this.icInput);
        // Same object as the panelSwitchLayout field, since both come from slot 0.
        this.mboundView0 = (com.minetix.android.panel.view.PanelSwitchLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the dialog also invalidates the input row, so a single call refreshes both.
        icInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the child counts too: with this binding's flags at 0, a dirty input row
        // still makes this return true.
        if (icInput.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, and no id is forwarded to icInput, so every call returns
        // false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a bit set after the reset is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            
        }
        // Runs the input row's pending bindings after this binding's own, even when nothing here
        // was dirty, so one pass brings the child up to date.
        executeBindingsOn(icInput);
    }
}
