/*
 * Builds the long-click menu item binding and colours its divider line. mapBindings fills a
 * four-slot array. The root ConstraintLayout (slot 0) and viewLine (slot 1) are found through
 * tags, and the icon and name (slots 2 and 3) are found by id. The constructor keeps the root
 * privately, clears the tags and requests a rebind. executeBindings then applies the divider
 * background when bit 0x1 is set.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatItemMenuChatLongClickBindingImpl extends ZmChatItemMenuChatLongClickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon and the name are found by id. The root and the divider line come from
        // tags, at slots 0 and 1.
        sViewsWithIds.put(R.id.ic_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }
    /**
     * This is the root view from slot 0. It is kept here because the base class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatItemMenuChatLongClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed for indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMenuChatLongClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that marked the root and the divider frees those view tags after
        // lookup.
        this.mboundView0.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // This follows the all-bits field initializer and narrows the flags to 0x1 before
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under one lock. A request made during binding then
            // survives as a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The divider background is chosen by the colour key
            // v_chat_long_click_item_divider_color, resolved through ChatColorManager.INSTANCE. It
            // is applied again after every invalidateAll.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setBackGroundWithColorKey(this.viewLine, "v_chat_long_click_item_divider_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    // all bits set: everything needs binding until the first executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
