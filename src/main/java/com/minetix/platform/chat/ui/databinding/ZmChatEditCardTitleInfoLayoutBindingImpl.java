/*
 * Concrete binding for a layout whose only view is its root text view, with no variables and
 * nothing to bind. The constructor maps that single view, clears its tag, registers the root and
 * calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings only clears the
 * flags. As a result, hasPendingBindings turns false after the first pass and stays false until
 * the next invalidateAll.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ZmChatEditCardTitleInfoLayoutBindingImpl extends ZmChatEditCardTitleInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, because the single slot is the root, found through its
        // binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.minetix.platform.chat.ui.view.text.ChatFontTextView mboundView0;

    public ZmChatEditCardTitleInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 holds just the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ZmChatEditCardTitleInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view arguments are passed to the parent, so the root is referenced only through
        // mboundView0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts every id and stores nothing.
            return true;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to zero; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
