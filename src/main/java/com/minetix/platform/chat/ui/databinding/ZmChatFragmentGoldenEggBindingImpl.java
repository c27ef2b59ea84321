/*
 * Concrete binding for the golden egg fragment layout, with a single variable, the callback.
 * setCallback and change events from the two included bars set bits in mDirtyFlags and request a
 * rebind. executeBindings then forwards the callback to both bars. On a pass after invalidateAll
 * it also applies the fixed action bar settings and the empty-data text key. It then runs the
 * included bindings.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;

public class ZmChatFragmentGoldenEggBindingImpl extends ZmChatFragmentGoldenEggBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 1, the inner ConstraintLayout, includes the action bar into slot 4,
        // and slot 3, the bottom FrameLayout, includes the back-bottom bar into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"zm_chat_action_bar"},
            new int[] {4},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar});
        sIncludes.setIncludes(3, 
            new String[] {"zm_chat_back_bottom"},
            new int[] {5},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_back_bottom});
        // The RecyclerView has an id but no binding, so it is found by id and placed in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ZmChatFragmentGoldenEggBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZmChatFragmentGoldenEggBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are the two included bars, cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding) bindings[4]
            , (com.minetix.platform.chat.ui.databinding.ZmChatBackBottomBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            );
        setContainedBinding(this.actionBar);
        setContainedBinding(this.actionBarBottom);
        this.flBottom.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies both the callback and the fixed settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is the fixed-values bit. It also lies in mask 0xc, so a full
                // invalidation forwards the callback as well.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        actionBarBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included bar has unprocessed flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (actionBarBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than callback is ignored and reported with false.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.ui.callback.BaseActionBarCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.BaseActionBarCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Flag 2. Example: after setCallback alone the mask is 0x4, so 0x4 & 0xc is nonzero
            // and the callback is forwarded, but 0x4 & 0x8 is 0 and the titles are not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        actionBarBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding) object, fieldId);
            case 1 :
                return onChangeActionBarBottom((com.minetix.platform.chat.ui.databinding.ZmChatBackBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding ActionBar, int fieldId) {
        // Only BR._all marks the action bar dirty. Other field ids return false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBarBottom(com.minetix.platform.chat.ui.databinding.ZmChatBackBottomBinding ActionBarBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change during this pass sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.ui.callback.BaseActionBarCallback callback = mCallback;

        // Both bars receive the same callback object, including null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionBar.setCallback(callback);
            this.actionBarBottom.setCallback(callback);
        }
        // Only invalidateAll sets 0x8, so these constants are written once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionBar.setHideRight(true);
            this.actionBar.setTitleColorKey("v_chat_title_bar_title_color");
            this.actionBar.setTitleFontSizeKey(com.minetix.platform.chat.data.util.BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources().getString(com.minetix.platform.chat.ui.R.string.v_chat_title_bar_title_size)));
            this.tvNoData.setTextForKey("zmxt_chat_125");
        }
        // Runs the bars after their variables were set above, so they apply the new values in this
        // pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(actionBarBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): actionBarBottom
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
