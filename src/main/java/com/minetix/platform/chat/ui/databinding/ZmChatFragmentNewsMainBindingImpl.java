/*
 * Concrete binding for the news main layout. mapBindings fills six slots, and slot 1 holds the
 * included action-bar binding instead of a view. The action bar is registered as a contained
 * binding, so invalidation, pending checks, lifecycle owner and binding passes all cascade into
 * it. Two dirty bits are used: 0x1 for a new callback and 0x2 for a full invalidation. Any nonzero
 * value makes executeBindings push the callback and setHideRight(true) into the action bar, then
 * run the action bar's own pass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatFragmentNewsMainBindingImpl extends ZmChatFragmentNewsMainBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table size of 6 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the root that holds the include; the include tag zm_chat_action_bar lands in
        // binding slot 1 and is inflated from R.layout.zm_chat_action_bar.
        sIncludes.setIncludes(0, new String[] {"zm_chat_action_bar"}, new int[] {1},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZmChatFragmentNewsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root LinearLayout, 1 action bar, 2 clTabLayout, 3 tabLayout, 4 flContainer,
        // 5 flBottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmChatFragmentNewsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants actionBar, clTabLayout, flBottom, flContainer, tabLayout, so slots go
        // in as 1, 2, 5, 4, 3.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.actionBar);
        this.clTabLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.flContainer.setTag(null);
        this.flBottom.setTag(null);
        // Records this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        // Runs after the contained binding is registered, so the cascade in invalidateAll reaches
        // the action bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so a pending 0x1 is replaced by 0x2; both are nonzero,
            // and executeBindings treats them the same.
            mDirtyFlags = 0x2L;
        }
        // Cascades so the action bar rebuilds its own bindings on the next pass as well.
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after this binding's own flags; a pending change in the action bar
        // alone is enough to report true.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.callback is accepted; a value of the wrong type throws ClassCastException at the
        // cast, and any other id returns false.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ActionBarCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ActionBarCallback Callback) {
        // The field is written before the dirty bit is set, so a pass triggered by the bit reads
        // the new value.
        this.mCallback = Callback;
        synchronized(this) {
            // OR keeps an existing 0x2; for example, right after construction a setCallback leaves
            // the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property before the rebind is requested.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so LiveData-style expressions in the included layout follow the
        // same lifecycle.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically; a setCallback arriving afterwards sets 0x1 again
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local after the flags are taken, so this pass uses one consistent value
        // even if setCallback runs concurrently.
        com.minetix.platform.chat.ui.callback.ActionBarCallback callback = mCallback;
        // Any dirty bit, including a bare invalidateAll, re-pushes both values; for example 0x2
        // from the constructor pushes a still-null callback and hides the right side.
        if (dirtyFlags != 0) {
            this.actionBar.setCallback(callback);
            this.actionBar.setHideRight(true);
        }
        // Always runs, even when nothing here was dirty, so changes pending only inside the action
        // bar are still flushed.
        executeBindingsOn(actionBar);
    }
    /**
     * All bits start set until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
