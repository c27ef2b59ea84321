/*
 * Implements the main chat fragment binding by resolving the layout's eight slots, including a
 * nested action bar binding, and passing them to the base class. setCallback raises a dirty bit
 * and schedules a rebind. executeBindings then pushes the callback into the action bar. Only after
 * a full invalidation does it also apply fixed title color and size keys. The action bar shares
 * invalidation, pending checks, the lifecycle owner and the execution pass with this binding.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.data.util.BindingResourceUtil;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatFragmentChatMainBindingImpl extends ZmChatFragmentChatMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The view in slot 1 includes zm_chat_action_bar_main, and that nested
        // binding lands in slot 2.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"zm_chat_action_bar_main"},
            new int[] {2},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar_main});
        // Slots 3 to 7 are found by view id. Slots 0 and 1, the root frame and the constraint
        // layout, are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_content, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.fl_real_content, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ZmChatFragmentChatMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZmChatFragmentChatMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Index 0 is the action bar, routed by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.minetix.platform.chat.ui.databinding.ZmChatActionBarMainBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags were needed only to locate these views while mapping, so they are
        // cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.actionBar);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 action bar changed, 0x2 callback changed, 0x8 full
                // invalidation. Assigning drops earlier bits, but 0x8 alone passes both checks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested action bar counts as pending here, because this binding runs
        // its rebind.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.ChatMainCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.ChatMainViewModel) variable);
        }
        else {
            // Any id other than callback or viewModel reports false, so callers can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatMainCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x2 lies inside the 0xa mask that executeBindings tests, so the new callback reaches
            // the action bar on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.ChatMainViewModel ViewModel) {
        // This setter only stores the value: it raises no dirty bit, sends no notification and
        // schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.minetix.platform.chat.ui.databinding.ZmChatActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ZmChatActionBarMainBinding ActionBar, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1. A single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // raises bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.ChatMainCallback callback = mCallback;

        // Example: after setCallback alone the flags are 0x2. Since 0x2 & 0xa is nonzero, the
        // callback is set. Since 0x2 & 0x8 is zero, the title keys below are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionBar.setCallback(callback);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // fixed title styling, applied once after a full invalidation
            this.actionBar.setTitleColorKey("v_main_title_bar_title_color");
            this.actionBar.setTitleFontSizeKey(BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources().getString(R.string.v_main_title_bar_title_size)));
        }
        // Runs the action bar's pending bindings after its inputs were set above.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
