// Data-binding implementation for zm_common_item_avatar_pop (generated form), written from its callers.
package com.minetix.platform.sdk.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZmCommonItemAvatarPopBindingImpl extends ZmCommonItemAvatarPopBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout, and tv_content is slot 1.
        sViewsWithIds.put(com.minetix.platform.sdk.ui.R.id.tv_content, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the row counts as dirty before any item arrives.
     */
    private long mDirtyFlags = -1;

    public ZmCommonItemAvatarPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and tv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ZmCommonItemAvatarPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass. With mItem still null, that pass leaves the text view as the
        // layout defined it.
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
        // Routes the generic id for item to setItem and returns true. Any other id returns false.
        // A value that is not an AvatarPopupBean makes the cast throw.
        if (com.minetix.platform.sdk.ui.BR.item == variableId) {
            setItem((com.minetix.platform.sdk.ui.model.AvatarPopupBean) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the item first, then sets bit 0x1 under the lock, notifies observers of the item
     * property and schedules a rebind. executeBindings reads mItem only later, so two calls before
     * it runs show only the second item.
     */
    public void setItem(@Nullable com.minetix.platform.sdk.ui.model.AvatarPopupBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.minetix.platform.sdk.ui.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and resetting them in one locked step keeps a concurrent setItem
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // isRed outranks isTurnGray. For example, red and gray both true gives the first
            // colour, red false with gray true gives the second, and both false gives the third. A
            // null item skips both setters, so the view keeps its previous text and colour.
            if (mItem != null) { tvContent.setText(mItem.getName()); tvContent.setTextColor(mItem.isRed() ? 0xFFE53935 : mItem.isTurnGray() ? 0xFF9E9E9E : 0xFF222222); }
        }
    }
}
