/*
 * Fills the loading dialog's two text views with fixed language-keyed texts and routes
 * close-button clicks to the current callback's cancel method. No value here is observed, so the
 * dirty bits only gate the full bind: invalidateAll sets 0x4, and executeBindings applies the
 * listener and texts when that bit is present. A callback change marks bit 0x1 and requests a
 * rebind, but no view depends on it, because clicks read mCallback at the moment they occur.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmRoomDialogRequestSpeakLoadingBindingImpl extends ZmRoomDialogRequestSpeakLoadingBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: every view in this layout is found through its binding tag, and none is
        // looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    // monitor for change events
    private long mDirtyFlags = -1L;

    public ZmRoomDialogRequestSpeakLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are collected: the root LinearLayout, the title and the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmRoomDialogRequestSpeakLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this layout is observed. Following the base
        // constructor's order, index 2 goes to tvClose and index 1 to tvTitle.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.room.callback.RoomRequestSpeakLoadingDialogCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.room.viewmodel.RoomRequestSpeakLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.room.callback.RoomRequestSpeakLoadingDialogCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Example: after the first bind the flags are 0. A new callback makes them 0x1, and
            // 0x1 & 0x4 = 0, so the rebind leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.room.viewmodel.RoomRequestSpeakLoadingViewModel ViewModel) {
        // Only stores the value. No binding expression reads the view model, so this sets no dirty
        // bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.room.callback.RoomRequestSpeakLoadingDialogCallback callback = mCallback;

        // Runs after the constructor's invalidateAll and after any later invalidateAll call,
        // setting the same listener and keyed texts each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvClose.setOnClickListener(mCallback32);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvClose, "zmxt_chat_18");
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvTitle, "zmxt_chat_room_22");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.chat.room.callback.RoomRequestSpeakLoadingDialogCallback callback = mCallback;



        // Clicks made before a callback is set, or after it is set back to null, do nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.cancel(callbackArg_0);
        }
    }
}
