/*
 * Concrete binding for the red-envelope record list dialog. It maps the root, title, empty text, a
 * clickable image and three images found by id, plus two included layouts. Their bindings are
 * registered as children, receive the lifecycle owner and invalidation, and are executed after
 * this binding's own pass. Dirty bits are 0x1 and 0x2 for changes in the error and refresh
 * children, 0x4 for a new callback, and 0x10 for a full invalidate. A full pass sets constant
 * color and language keys on the error layout and the two texts, and the callback reaches the
 * error layout directly and the slot-2 image through a click listener.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.sdk.ui.R;

public class ZmChatDialogRedEnvelopeRecordListBindingImpl extends ZmChatDialogRedEnvelopeRecordListBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit directly inside slot 0; the refresh layout fills slot 4 and the error
        // layout slot 5, each held as a nested binding.
        sIncludes.setIncludes(0, 
            new String[] {"zm_sdk_rv_refresh_layout", "zm_sdk_error_new_layout"},
            new int[] {4, 5},
            new int[] {R.layout.zm_sdk_rv_refresh_layout, R.layout.zm_sdk_error_new_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 6 to 8 and tagged views take 0 to 3, nine slots in all; the
        // layout ids use the imported sdk R, so this module's view ids are written out with the
        // full chat.ui R name.
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.iv_top, 6);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.iv_bottom, 7);
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.iv_content, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.SdkImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ZmChatDialogRedEnvelopeRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogRedEnvelopeRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 watches errorLayout and index 1 watches layoutRefresh,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.minetix.platform.sdk.ui.databinding.ZmSdkErrorNewLayoutBinding) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[7]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[6]
            , (com.minetix.platform.sdk.ui.databinding.ZmSdkRvRefreshLayoutBinding) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        // Registers each included binding as a child so its changes come back through
        // onFieldChange.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.layoutRefresh);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // The click listener is built before this call, and the first executeBindings after it
        // attaches the listener to mboundView2; its id 1 is the sourceId later passed to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit for all constant values and replaces the all-ones starting
                // flags; the children are invalidated too so their bindings are redone in the same
                // pass.
                mDirtyFlags = 0x10L;
        }
        layoutRefresh.invalidateAll();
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
        // A child with unapplied bindings also makes this binding pending, even when its own flags
        // are clear.
        if (layoutRefresh.hasPendingBindings()) {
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
            setCallback((com.minetix.platform.chat.ui.dialog.RedEnvelopeRecordDialog) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.RedEnvelopeRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false only for ids other than callback and viewModel.
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.minetix.platform.chat.ui.dialog.RedEnvelopeRecordDialog Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Marks only the callback bit, so the next pass pushes the callback to errorLayout
            // without redoing the constant keys.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.RedEnvelopeRecordViewModel ViewModel) {
        // Stores the value only: no dirty bit is set and executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so their own bindings follow the same lifecycle as this
        // one.
        layoutRefresh.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given at registration; any other id is ignored and reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.minetix.platform.sdk.ui.databinding.ZmSdkErrorNewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRefresh((com.minetix.platform.sdk.ui.databinding.ZmSdkRvRefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.minetix.platform.sdk.ui.databinding.ZmSdkErrorNewLayoutBinding ErrorLayout, int fieldId) {
        // Only a whole-object change of the child counts; a specific property id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRefresh(com.minetix.platform.sdk.ui.databinding.ZmSdkRvRefreshLayoutBinding LayoutRefresh, int fieldId) {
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
        com.minetix.platform.chat.data.lauguage.ChatLanguageManager chatLanguageManager = null;
        com.minetix.platform.chat.ui.dialog.RedEnvelopeRecordDialog callback = mCallback;
        // The language manager is fetched only for a full pass, which is the only branch that uses
        // it.
        if ((dirtyFlags & 0x10L) != 0) {
            chatLanguageManager = com.minetix.platform.chat.data.lauguage.ChatLanguageManager.getInstance();
        }
        // 0x14 is 0x10 | 0x4. After setCallback the flags are 0x4, so 0x4 & 0x14 = 0x4 and the
        // callback is pushed, while 0x4 & 0x10 = 0 and the keys below are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.errorLayout.setCallback(callback);
        }
        // These values never change, so they are applied only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            errorLayout.setColorInterface(com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            errorLayout.setErrCKey("input_dialog_ok_button_color");
            errorLayout.setErrLKey("zmxt_chat_room_12");
            errorLayout.setLanguageInterface(chatLanguageManager);
            errorLayout.setRefreshCKey("input_dialog_ok_button_color");
            errorLayout.setRefreshLKey("zmxt_chat_room_13");
            // The listener reads mCallback at click time, so a later setCallback needs no
            // reattachment.
            this.mboundView2.setOnClickListener(mCallback42);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvEmpty, "zmxt_chat_130");
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvTitle, "zmxt_chat_129");
        }
        // The children run after this binding has set their values, so errorLayout sees the new
        // callback and keys in the same pass.
        executeBindingsOn(layoutRefresh);
        executeBindingsOn(errorLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.chat.ui.dialog.RedEnvelopeRecordDialog callback = mCallback;

        // mCallback is read once into a local, so a setCallback(null) between the check and the
        // call cannot cause a NullPointerException. A click before any callback is set does
        // nothing, and sourceId is not checked because listener 1 is the only one.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.clickBack(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
