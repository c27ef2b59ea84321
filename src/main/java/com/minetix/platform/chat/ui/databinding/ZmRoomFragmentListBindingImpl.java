/*
 * Concrete binding for the room-list screen. It maps the inflated tree and owns two nested
 * bindings, the action bar and the error layout, forwarding invalidation, pending checks,
 * lifecycle owner and binding execution to them. Bits in mDirtyFlags steer executeBindings: a new
 * callback is pushed into the action bar, and full invalidation applies constant texts, colors,
 * title settings and the tvSubmit listener. Clicks on tvSubmit reach the current
 * RoomListFragmentCallback through _internalCallbackOnClick.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmRoomFragmentListBindingImpl extends ZmRoomFragmentListBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains two includes: the action bar goes to slot 3 and the error
        // layout to slot 4, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"zm_chat_action_bar", "zm_sdk_error_layout"},
            new int[] {3, 4},
            new int[] {com.minetix.platform.chat.ui.R.layout.zm_chat_action_bar,
                com.minetix.platform.sdk.ui.R.layout.zm_sdk_error_layout});
        // Views with ids but no expressions take slots 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.footer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only listener, with source id 1, attached to tvSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): errorLayout
        flag 2 (0x4L): callback
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public ZmRoomFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZmRoomFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 tracks actionBar and field 1 tracks errorLayout, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding) bindings[3]
            , (com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding) bindings[4]
            , (com.scwang.smart.refresh.footer.BallPulseFooter) bindings[8]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        // Marks this binding as the container of each nested binding, so their rebind requests go
        // through this one.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.errorLayout);
        // The root is kept in a private field, since the base class exposes no handle for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, so the first full pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It falls in both the 0x14 and 0x10 masks, so every
                // branch runs.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so their views are refreshed along with this
        // one.
        actionBar.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, because executeBindings
        // runs them in the same pass.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.room.callback.RoomListFragmentCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.room.viewmodel.RoomListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.room.callback.RoomListFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is inside the 0x14 mask, so the next pass hands the new callback to the
            // action bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.room.viewmodel.RoomListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner as this one, so any lifecycle-aware updates
        // inside them follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayout((com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding ActionBar, int fieldId) {
        // Only whole-object notifications set bit 0x1 here, or 0x2 for the error layout. Neither
        // bit is in a mask that executeBindings checks, so such a pass only runs the nested
        // bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding ErrorLayout, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.room.callback.RoomListFragmentCallback callback = mCallback;

        // 0x14 covers bits 0x4 and 0x10: a new callback or full invalidation. For example,
        // setCallback leaves 0x4, and 0x4 & 0x14 is 4, so the action bar receives the callback. A
        // change from errorLayout leaves 0x2, and 0x2 & 0x14 is 0, so the block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionBar.setCallback(callback);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionBar.setHideRight(true);
            this.actionBar.setTitleColorKey("v_room_title_bar_title_color");
            // The title size is read from a string resource, then passed through
            // BindingResourceUtil.getSizeKey to get the key handed to the action bar.
            this.actionBar.setTitleFontSizeKey(com.minetix.platform.chat.data.util.BindingResourceUtil.INSTANCE.getSizeKey(getRoot().getResources().getString(R.string.v_room_title_bar_title_size)));
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvEmpty, "zmxt_chat_room_03");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvEmpty, "v_room_list_empty_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            this.tvSubmit.setOnClickListener(mCallback35);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvSubmit, "zmxt_chat_room_02");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvSubmit, "v_room_btn_start_chat_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
        // The nested bindings run after this binding's own updates, so values just set on
        // actionBar take effect in the same pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(errorLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.chat.room.callback.RoomListFragmentCallback callback = mCallback;



        // With a single listener, sourceId is not checked. The click does nothing while no
        // callback is set.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.starChatRoom(callbackArg_0);
        }
    }
}
