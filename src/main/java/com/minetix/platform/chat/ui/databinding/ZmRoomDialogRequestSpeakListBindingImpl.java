/*
 * Binds the request-to-speak list dialog layout: it collects the root, two text views and the
 * list, and pushes view model and callback values into them. Setters and observable-field changes
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose bits are set. The title is rebuilt from the view
 * model's take-seat request count, which is observed as local field 0, while the close button
 * forwards clicks to whichever callback is current when the click happens.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmRoomDialogRequestSpeakListBindingImpl extends ZmRoomDialogRequestSpeakListBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is mapped by id alone; it lands in slot 3 of the bindings array, after the
        // root and the two tagged text views.
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the single listener, set on the close button. Its source id 1 is the only id
     * _internalCallbackOnClick can receive, which is why that method ignores sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    // monitor for change events
    private long mDirtyFlags = -1L;

    public ZmRoomDialogRequestSpeakListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views to collect: the root, the two text views and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmRoomDialogRequestSpeakListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observables this binding tracks: the take-seat request count,
        // registered as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping so the layout's binding tags don't remain on the live
        // views.
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the listener and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. executeBindings tests it alone for the close button
                // and inside mask 0xd for the title.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for any id other than callback and view model, telling the caller the variable
     * does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.room.callback.RoomRequestSpeakListDialogCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.room.viewmodel.RoomRequestSpeakListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.minetix.platform.chat.room.callback.RoomRequestSpeakListDialogCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests (0xd and 0x8), so a new
            // callback redraws nothing; clicks read mCallback directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.room.viewmodel.RoomRequestSpeakListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so a new view model re-reads the count and re-sets
            // the title: 0x4 & 0xd = 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the id passed to updateRegistration for the count field.
                return onChangeViewModelTakeSeatRequestCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTakeSeatRequestCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTakeSeatRequestCount, int fieldId) {
        // ObservableField reports a value change with BR._all, so that is the only id that marks
        // the title dirty.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTakeSeatRequestCountGet = null;
        com.minetix.platform.chat.room.callback.RoomRequestSpeakListDialogCallback callback = mCallback;
        com.minetix.platform.chat.data.lauguage.ChatLanguageManager chatLanguageManagerInstance = null;
        com.minetix.platform.chat.room.viewmodel.RoomRequestSpeakListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTakeSeatRequestCount = null;

        // 0xd combines count change (0x1), new view model (0x4) and full rebind (0x8). Example: if
        // only the count changes, dirtyFlags = 0x1 and 0x1 & 0xd != 0, so the title is rebuilt
        // while the close-button block (0x8) is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                viewModelTakeSeatRequestCount = null;
                // read com.minetix.platform.chat.data.lauguage.ChatLanguageManager.getInstance()
                chatLanguageManagerInstance = com.minetix.platform.chat.data.lauguage.ChatLanguageManager.getInstance();
            if (viewModel != null) {
                // read viewModel.takeSeatRequestCount
                viewModelTakeSeatRequestCount = viewModel.getTakeSeatRequestCount();
            }
            // Re-registering moves observation to the current view model's field, or drops it when
            // the view model is null. A replaced view model's field therefore no longer triggers
            // rebinds.
            updateRegistration(0, viewModelTakeSeatRequestCount);


            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelTakeSeatRequestCount != null) {
                    // read viewModel.takeSeatRequestCount.get()
                    viewModelTakeSeatRequestCountGet = viewModelTakeSeatRequestCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvClose.setOnClickListener(mCallback52);
            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setTextByChatLanguageKey(this.tvClose, "zmxt_chat_room_34");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, or a field holding null, the count passed here is null.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setContentWithLangKeyAndReplaceS(this.tvTitle, "zmxt_chat_room_32", viewModelTakeSeatRequestCountGet, chatLanguageManagerInstance);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.chat.room.callback.RoomRequestSpeakListDialogCallback callback = mCallback;



        // A click made while no callback is set is ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.close(callbackArg_0);
        }
    }
}
