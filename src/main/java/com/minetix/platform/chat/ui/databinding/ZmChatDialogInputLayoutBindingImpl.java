/*
 * Binds the chat input dialog layout. It locates its eight views once from the inflated tree and
 * keeps the three container views that have no public field as private fields. On a rebind it
 * applies fixed color keys from ChatColorManager.INSTANCE to the edit text, the OK text and two
 * backgrounds. No variables or observed fields exist, so one dirty bit alone decides whether the
 * colors are applied: invalidateAll sets it and requestRebind schedules executeBindings.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatDialogInputLayoutBindingImpl extends ZmChatDialogInputLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id get fixed slots 5 to 7 in the bindings array, and the views captured
        // into slots 0 to 4 have their tags cleared below, so mapBindings is given an array size
        // of 8.
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.temp, 6);
        sViewsWithIds.put(R.id.cl_input, 7);
    }
    // views
    @NonNull
    private final com.minetix.android.panel.view.PanelSwitchLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.minetix.android.panel.view.panel.PanelContainer mboundView4;

    public ZmChatDialogInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.minetix.android.panel.view.content.LinearContentContainer) bindings[5]
            , (com.minetix.platform.chat.ui.view.edit.InputEditText) bindings[3]
            , (android.view.View) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        // Each captured view has its tag cleared so the mapping tags do not stay on the views
        // after this binding owns them.
        this.inputEditText.setTag(null);
        this.mboundView0 = (com.minetix.android.panel.view.PanelSwitchLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.minetix.android.panel.view.panel.PanelContainer) bindings[4];
        this.mboundView4.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // Marks the single color bit dirty so the first executeBindings applies every color key.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because 0x1 is the only bit this binding uses,
                // replacing the all-ones starting value of mDirtyFlags.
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
        // With no layout variables, any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a request that arrives during the
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every call below uses constant keys, so they only need to run after invalidateAll; when
        // the copied flags are 0, nothing is reapplied.
        if ((dirtyFlags & 0x1L) != 0) {
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.inputEditText, "input_dialog_edit_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextHintColorWithColorKey(this.inputEditText, "input_dialog_edit_text_hint_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.mboundView1, "input_dialog_bg_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.mboundView4, "input_dialog_bg_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvOk, "input_dialog_ok_button_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
