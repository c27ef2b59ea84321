/*
 * Binds one room seat's data to a seat cell (background, avatar, progress bar and name) and sends
 * clicks on the cell to a fragment callback. Setting the item or the callback stores the value,
 * marks a dirty bit and requests a rebind. executeBindings then clears the bits and pushes only
 * the affected values into the views. The click listener is attached on the full-rebind pass, and
 * it reads the current item and callback only when a click happens.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmRoomSeatItemBindingImpl extends ZmRoomSeatItemBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the item, 0x2 the callback and 0x4 a full rebind; the constructor's
     * invalidateAll replaces this all-bits start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Its id 1 comes back as sourceId in _internalCallbackOnClick; it is built before
     * invalidateAll so the first full rebind can attach it.
     */
    private final android.view.View.OnClickListener mCallback24;

    public ZmRoomSeatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: index 0 is the root layout, and 1 to 4 are the views
        // handed to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ZmRoomSeatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[4]
            );
        this.ivBg.setTag(null);
        this.ivHead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pbTakingSeat.setTag(null);
        this.tvSeatName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing them, yet 0x4 alone still passes the
                // 0x5 mask, so the item views are refreshed too.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.room.data.model.RoomSeatBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.room.callback.RoomChatFragmentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.chat.room.data.model.RoomSeatBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings, so a new callback rebinds no view; the click
     * handler picks it up by reading mCallback directly.
     */
    public void setCallback(@Nullable com.minetix.platform.chat.room.callback.RoomChatFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.room.data.model.RoomSeatBean item = mItem;
        com.minetix.platform.chat.room.callback.RoomChatFragmentCallback callback = mCallback;
        java.lang.String itemDisplayNameS = null;
        java.lang.String itemDisplayIconS = null;
        boolean itemShowAvatar = false;
        boolean itemIsLocked = false;
        boolean itemIsTakingSeat = false;
        int itemRequestStatus = 0;
        int itemLockStatus = 0;

        // Mask 0x5 means the item changed or everything was invalidated. With a null item each
        // value keeps its default: no icon or name, avatar and progress bar hidden, background not
        // selected.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.showAvatar()
                    itemShowAvatar = item.showAvatar();
                    // read item.displayIconS
                    itemDisplayIconS = item.getDisplayIconS();
                    // read item.requestStatus
                    itemRequestStatus = item.getRequestStatus();
                    // read item.displayNameS
                    itemDisplayNameS = item.getDisplayNameS();
                    // read item.lockStatus
                    itemLockStatus = item.getLockStatus();
                }


                // read item.requestStatus == 1
                itemIsTakingSeat = (itemRequestStatus) == (1);
                // read item.lockStatus == 1
                itemIsLocked = (itemLockStatus) == (1);
        }
        // Example: requestStatus 1 with lockStatus 0 shows the progress bar and leaves the
        // background unselected; requestStatus 0, as from a null item, hides it.
        if ((dirtyFlags & 0x5L) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setViewSelected(this.ivBg, itemIsLocked);
            this.ivHead.setLoadAvatar(itemDisplayIconS);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.ivHead, itemShowAvatar);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.showHide(this.pbTakingSeat, itemIsTakingSeat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeatName, itemDisplayNameS);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full rebind, so the listener is set after construction or
            // invalidateAll, not on each item change.
            this.rootLayout.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.minetix.platform.chat.room.data.model.RoomSeatBean item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;
        com.minetix.platform.chat.room.callback.RoomChatFragmentCallback callback = mCallback;



        callbackJavaLangObjectNull1 = (callback) != (null);
        // A null callback makes the click do nothing; the item is passed as it stands, null if
        // none was set.
        if (callbackJavaLangObjectNull1) {

            callback.onSeatItemClick(callbackArg_0, item);
        }
    }
}
