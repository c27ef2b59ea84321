/*
 * Binds the member-list dialog: a back image that calls the dialog's clickBack, an empty-state
 * text styled through language and color keys, and two included layouts, the refresh layout and
 * the error layout. A full refresh pushes fixed language and color keys into the error layout,
 * together with the language and color managers, and styles the empty text; a callback change
 * reaches only the error layout. Invalidation, pending checks, the lifecycle owner and each
 * executeBindings pass all cascade to both included bindings, so callers only drive this outer
 * binding.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.data.color.ChatColorManager;
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager;
import com.minetix.platform.chat.room.dialog.RoomSelectMemberDialog;
import com.minetix.platform.chat.room.viewmodel.RoomSelectMemberViewModel;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters;
import com.minetix.platform.chat.ui.generated.callback.OnClickListener;
import com.minetix.platform.sdk.ui.R;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorNewLayoutBinding;
import com.minetix.platform.sdk.ui.databinding.ZmSdkRvRefreshLayoutBinding;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public class ZmRoomDialogMemberListBindingImpl extends ZmRoomDialogMemberListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six mapped entries; the root at index 0 includes the refresh layout at index 3
        // and the error layout at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"zm_sdk_rv_refresh_layout", "zm_sdk_error_new_layout"},
            new int[] {3, 4},
            new int[] {R.layout.zm_sdk_rv_refresh_layout,
                R.layout.zm_sdk_error_new_layout});
        // tv_title is found by its id and stored at index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.minetix.platform.chat.ui.R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SdkImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback38;

    public ZmRoomDialogMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array layout is 0 root, 1 back image, 2 empty text, 3 refresh binding, 4 error
        // binding and 5 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmRoomDialogMemberListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are reserved, 0 for errorLayout and 1 for layoutRefresh, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ZmSdkErrorNewLayoutBinding) bindings[4]
            , (ZmSdkRvRefreshLayoutBinding) bindings[3]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[5]
            );
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.layoutRefresh);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SdkImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is needed because every mask in executeBindings contains it; the
                // included bindings keep their own flags, so they are invalidated separately.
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
        // Pending work in either included binding also counts as pending here.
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
            setCallback((RoomSelectMemberDialog) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RoomSelectMemberViewModel) variable);
        }
        else {
            // Unknown ids return false; a wrong type for a known id fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable RoomSelectMemberDialog Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x4 is in mask 0x14, so the next pass hands the new callback to errorLayout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RoomSelectMemberViewModel ViewModel) {
        // Only stores the value: no dirty bit is set, no rebind is requested and executeBindings
        // never reads it, so this call refreshes no view.
        this.mViewModel = ViewModel;
    }

    /**
     * Sets the lifecycle owner to the specified LifecycleOwner. As long as a LifecycleOwner is set, 
     * LiveData objects can be used as the value for data binding expressions. The observers created 
     * as part of the data binding expressions will be attached and removed according to the state 
     * of the provided LifecycleOwner.  
     * 
     * @param lifecycleOwner LifecycleOwner for binding expressions to observe LiveData objects 
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so their expressions observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutRefresh.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids follow the constructor's order: 0 is errorLayout and 1 is
                // layoutRefresh.
                return onChangeErrorLayout((ZmSdkErrorNewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRefresh((ZmSdkRvRefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ZmSdkErrorNewLayoutBinding ErrorLayout, int fieldId) {
        // Marks bit 0x1 and requests a rebind. No mask in executeBindings contains 0x1, so the
        // effect of that pass is the unconditional executeBindingsOn calls on the children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRefresh(ZmSdkRvRefreshLayoutBinding LayoutRefresh, int fieldId) {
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
        RoomSelectMemberDialog callback = mCallback;
        // Stays null unless bit 0x10 is set, and it is only used under that same bit.
        ChatLanguageManager languageManager = null;

        if ((dirtyFlags & 0x10L) != 0) {
            languageManager = ChatLanguageManager.getInstance();
        }
        // Mask 0x14 is 0x4|0x10. For example, setCallback alone leaves flags at 0x4, which passes
        // here but fails 0x10 below, so only the error layout's callback changes and the keys are
        // not re-applied.
        if ((dirtyFlags & 0x14L) != 0) {

            // read errorLayout.setCallback(callback)
            errorLayout.setCallback(callback);
        }
        // These language and color keys are constants, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            // read errorLayout.setErrLKey("zmxt_chat_room_12")
            errorLayout.setErrLKey("zmxt_chat_room_12");
            // read errorLayout.setLanguageInterface(languageManager)
            errorLayout.setLanguageInterface(languageManager);
            // read errorLayout.setColorInterface(ChatColorManager.INSTANCE)
            errorLayout.setColorInterface(ChatColorManager.INSTANCE);
            // read errorLayout.setErrCKey("input_dialog_ok_button_color")
            errorLayout.setErrCKey("input_dialog_ok_button_color");
            // read errorLayout.setRefreshCKey("input_dialog_ok_button_color")
            errorLayout.setRefreshCKey("input_dialog_ok_button_color");
            // read errorLayout.setRefreshLKey("zmxt_chat_room_13")
            errorLayout.setRefreshLKey("zmxt_chat_room_13");
            // read ChatBindingAdapters.setTextByChatLanguageKey(tvEmpty, "zmxt_chat_room_03")
            ChatBindingAdapters.setTextByChatLanguageKey(this.tvEmpty, "zmxt_chat_room_03");
            // read SdkBindingAdapters.setTextColorWithColorKey(tvEmpty, "v_room_list_empty_color", ChatColorManager.INSTANCE)
            SdkBindingAdapters.setTextColorWithColorKey(this.tvEmpty, "v_room_list_empty_color", ChatColorManager.INSTANCE);

            // The back image's listener is attached on a full refresh; the callback it invokes is
            // looked up at click time.
            this.mboundView1.setOnClickListener(mCallback38);
        }
        // Runs on every pass so the included bindings apply their own pending changes, including
        // values set just above, in this same pass.
        executeBindingsOn(layoutRefresh);
        executeBindingsOn(errorLayout);
    }

    /**
     * Calls clickBack with the clicked view when a callback is set; with no callback the click is
     * ignored. sourceId is unused because mCallback38 is the only listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback
        RoomSelectMemberDialog callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.clickBack(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): layoutRefresh
        flag 2 (0x4L): callback
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
