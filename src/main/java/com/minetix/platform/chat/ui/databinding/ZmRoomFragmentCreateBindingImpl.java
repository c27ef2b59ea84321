/*
 * Binds the room-creation screen's layout to a RoomCreateFragmentCallback and a
 * RoomCreateFragmentViewModel. The constructor pulls nine views from the inflated tree, builds two
 * click listeners and marks everything dirty. Each setter then ORs a bit into mDirtyFlags and
 * requests a rebind, and executeBindings reads those bits to decide which view updates to run. The
 * only value it observes is the view model's enableClickCreate, through local field 0, so changes
 * to it enable or disable tvSubmit. The callback is read only when a click arrives, so replacing
 * it needs no view update.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmRoomFragmentCreateBindingImpl extends ZmRoomFragmentCreateBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    /**
     * No nested include layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array.
        // The other slots, 0 to 6, are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_room_bg, 7);
        sViewsWithIds.put(R.id.rv_bg_list, 8);
    }
    /**
     * Listener with source id 2, attached to tvSubmit. mCallback18 carries id 1 and goes on
     * ivBack, and both route into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableClickCreate
        flag 1 (0x2L): callback
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public ZmRoomFragmentCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, indices 0 to 8, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZmRoomFragmentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: the single enableClickCreate registration
        // at field 0.
        super(bindingComponent, root, 1
            , (com.minetix.platform.chat.skin.support.widget.SkinCompatEditText) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        // Clears the tags used to locate these views during mapping, so those tag values do not
        // stay on the views.
        this.etRoomName.setTag(null);
        this.ivBack.setTag(null);
        this.root.setTag(null);
        this.tvRoomBgSelect.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Runs last, after both listeners exist, so the first executeBindings sees the
        // full-refresh bit and can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone falls in both the 0xd and 0x8 masks, so
                // every branch of executeBindings runs and other pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it holds no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell the variable does not belong to
        // this layout.
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.room.callback.RoomCreateFragmentCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.room.viewmodel.RoomCreateFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.room.callback.RoomCreateFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside both the 0xd and 0x8 masks, so a new callback triggers a rebind
            // that changes no view. Clicks read mCallback directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.room.viewmodel.RoomCreateFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask. The next pass therefore re-reads enableClickCreate
            // from the new view model and moves the field-0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered by updateRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelEnableClickCreate((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableClickCreate(androidx.databinding.ObservableBoolean ViewModelEnableClickCreate, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1 and returns true. Any other
        // field id returns false and sets nothing.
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.room.callback.RoomCreateFragmentCallback callback = mCallback;
        com.minetix.platform.chat.room.viewmodel.RoomCreateFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelEnableClickCreate = null;
        com.minetix.platform.chat.data.lauguage.ChatLanguageManager ChatLanguageManagerInstance = null;
        boolean viewModelEnableClickCreateGet = false;

        // 0xd covers bits 0x1, 0x4 and 0x8: a changed enableClickCreate, a new view model, or full
        // invalidation. For example, after setViewModel the flags hold 0x4, and 0x4 & 0xd is 4, so
        // this block runs. After setCallback alone they hold 0x2, and 0x2 & 0xd is 0, so it is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableClickCreate
                    viewModelEnableClickCreate = viewModel.getEnableClickCreate();
                }
                // Runs even when viewModel is null, so the field-0 registration always tracks
                // whatever observable is current, including none.
                updateRegistration(0, viewModelEnableClickCreate);


                // With no view model or no observable, viewModelEnableClickCreateGet stays false
                // and tvSubmit ends up disabled.
                if (viewModelEnableClickCreate != null) {
                    // read viewModel.enableClickCreate.get()
                    viewModelEnableClickCreateGet = viewModelEnableClickCreate.get();
                }
        }
        // The language manager is fetched only on full invalidation, because only the constant-key
        // bindings below use it.
        if ((dirtyFlags & 0x8L) != 0) {
            // read com.minetix.platform.chat.data.lauguage.ChatLanguageManager.getInstance()
            ChatLanguageManagerInstance = com.minetix.platform.chat.data.lauguage.ChatLanguageManager.getInstance();
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvSubmit.setEnabled(viewModelEnableClickCreateGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Every binding in this block uses constant keys, so it runs only on full
            // invalidation. The click listeners for ivBack and tvSubmit are attached here too.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setHintTextByLanguageKey(this.etRoomName, "zmxt_chat_room_35", ChatLanguageManagerInstance);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.etRoomName, "v_room_title_edit_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            this.ivBack.setOnClickListener(mCallback18);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvRoomBgSelect, "zmxt_chat_room_06");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvRoomBgSelect, "v_room_bg_des_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvRoomName, "zmxt_chat_room_05");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvRoomName, "v_room_title_des_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            this.tvSubmit.setOnClickListener(mCallback19);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvSubmit, "zmxt_chat_room_07");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvSubmit, "v_room_btn_open_room_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvTitle, "zmxt_chat_room_04");
            this.tvTitle.setTextAlignmentForTitleBar("");
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTitle, "v_room_title_bar_title_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 2 for tvSubmit, 1 for ivBack.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.minetix.platform.chat.room.callback.RoomCreateFragmentCallback callback = mCallback;



                // mCallback is copied into a local first, so a concurrent setCallback cannot swap
                // it between the null check and the call. With no callback set, the click does
                // nothing.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.createChatRoom();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.minetix.platform.chat.room.callback.RoomCreateFragmentCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // clickBack receives the clicked view, while createChatRoom in case 2 takes no
                    // argument.
                    callback.clickBack(callbackArg_0);
                }
                break;
            }
        }
    }
}
