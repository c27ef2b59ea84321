/*
 * Concrete binding for the select-at-member layout. Four slots are mapped: 0 the root
 * LinearLayout, 1 the action-bar binding, 2 the search binding and 3 the RecyclerView. Both
 * included bindings are registered as children, so invalidation, pending checks, lifecycle owner
 * and binding passes cascade into them. The dirty word uses 0x1 for a new callback and 0x2 for
 * full invalidation, and any nonzero value re-pushes the callback, hides the action bar's right
 * side and sets the search view's two color keys.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatFragmentSelectAtMemberBindingImpl extends ZmChatFragmentSelectAtMemberBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the slot count; the two includes sit under root index 0 and go to slots 1
        // and 2, with their layout ids listed in the same order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"zm_chat_action_bar", "zm_chat_view_search"}, new int[] {1, 2},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar, com.minetix.platform.chat.ui.R.layout.zm_chat_view_search});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZmChatFragmentSelectAtMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged entries, two of which are included bindings rather than plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatFragmentSelectAtMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding) bindings[1]
            , (com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each include as a child routes its rebind requests through this binding.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.icSearch);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Called after both children are registered, so the cascade in invalidateAll reaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces a pending 0x1 with 0x2; executeBindings only tests for
            // nonzero, so no work is lost.
            mDirtyFlags = 0x2L;
        }
        // Both children are invalidated too, so their own expressions are re-evaluated on the next
        // pass.
        this.actionBar.invalidateAll();
        this.icSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if this binding or either child has pending work, checking this binding
        // first, then actionBar, then icSearch.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        if (this.icSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.callback; another id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.SelectAtMemberCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.SelectAtMemberCallback Callback) {
        // Writing the field before setting the bit ensures the next pass reads the new callback.
        this.mCallback = Callback;
        synchronized(this) {
            // OR keeps a pending 0x2, so a callback set right after construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is given to both children so their lifecycle-aware bindings follow this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.icSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a later setCallback sets 0x1 again and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one value for this whole pass even if setCallback runs concurrently.
        com.minetix.platform.chat.ui.callback.SelectAtMemberCallback callback = mCallback;
        // Any dirty bit re-applies all four values; for example, 0x2 right after construction
        // passes a null callback to the action bar.
        if (dirtyFlags != 0) {
            this.actionBar.setCallback(callback);
            this.actionBar.setHideRight(true);
            // The two keys are fixed literals, so they are re-sent unchanged on every dirty pass.
            this.icSearch.setSearchTextColorKey("contacts_search_text_color");
            this.icSearch.setSearchTextHintColorKey("contacts_search_text_hint_color");
        }
        // Both child passes always run, even when this binding was clean, so pending changes
        // inside either include are flushed.
        executeBindingsOn(actionBar);
        executeBindingsOn(icSearch);
    }
    /**
     * All bits start set until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
