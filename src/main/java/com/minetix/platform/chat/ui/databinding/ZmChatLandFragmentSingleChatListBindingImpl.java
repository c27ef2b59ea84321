/*
 * Implements the single chat list binding over a root LinearLayout, two included child bindings
 * and a FrameLayout. mapBindings puts them in four slots: root 0, title bar 1, flPopup 2, content
 * 3. setViewModel and setCallback set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. In
 * executeBindings, any set bit sends the callback to both children and the view model to the
 * content child. The children's pending bindings then run in the same pass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmChatLandFragmentSingleChatListBindingImpl extends ZmChatLandFragmentSingleChatListBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. setIncludes on slot 0 puts the includes at slots 1 and 3, leaving slot 2 for
        // flPopup; the constructor casts rely on this order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"zm_chat_land_chat_title_bar", "zm_chat_layout_chat_list_content"}, new int[] {1, 3},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_land_chat_title_bar, com.minetix.platform.chat.ui.R.layout.zm_chat_layout_chat_list_content});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZmChatLandFragmentSingleChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmChatLandFragmentSingleChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the children as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.actionBar);
        // Clears the tag the mapping step used to locate this view.
        this.flPopup.setTag(null);
        setContainedBinding(this.icContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-refresh bit. Because the pass tests only for non-zero, this re-sends
            // both variables.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so their own passes redraw all their views.
        this.actionBar.invalidateAll();
        this.icContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if either child still has work, even when this binding's own flags are
        // zero.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        if (this.icContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false and ignores the value for any other id; a wrongly typed value throws at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatListCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Example: setCallback(cb) on a settled binding leaves 0x2. The next pass gives cb to
            // both children and re-sends the current view model to icContent.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.icContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel viewModel = mViewModel;
        com.minetix.platform.chat.ui.callback.ChatListCallback callback = mCallback;
        // A single non-zero check covers all three bits, so each change re-sends both values.
        if (dirtyFlags != 0) {
            this.actionBar.setCallback(callback);
            this.icContent.setCallback(callback);
            this.icContent.setViewModel(viewModel);
        }
        // Runs the children after their variables are set, so one pass on this binding updates the
        // whole tree.
        executeBindingsOn(actionBar);
        executeBindingsOn(icContent);
    }
    /**
     * Every bit set at first; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
