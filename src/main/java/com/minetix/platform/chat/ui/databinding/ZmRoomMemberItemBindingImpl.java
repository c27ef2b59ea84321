/*
 * Binds one member row: a RoomMemberBean's avatar string and display name go into ivHead and
 * tvName, and a tap on the root LinearLayout calls onMemberItemClick with the current item. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears those bits under the lock and refreshes only what they cover. It attaches the click
 * listener only on a full invalidation.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.ui.BR;

public class ZmRoomMemberItemBindingImpl extends ZmRoomMemberItemBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The single click listener, source id 1, attached to mboundView0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ZmRoomMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: bindings[0] is the root, [1] ivHead and [2] tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZmRoomMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Ensures the first pass attaches the click listener and binds any item set before it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone callback bit still reports pending bindings, though it changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.minetix.platform.chat.room.data.model.RoomMemberBean) variable);
        }
        else if (BR.callback == variableId) {
            // A non-null object of another type throws ClassCastException here.
            setCallback((com.minetix.platform.chat.room.callback.RoomMemberDialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.chat.room.data.model.RoomMemberBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.minetix.platform.chat.room.callback.RoomMemberDialogCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback is read only at tap time, so bit 0x2 by itself refreshes nothing.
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
            // Taking and zeroing the flags inside one lock means a concurrent setter's bit
            // survives for the next rebind.
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.room.callback.RoomMemberDialogCallback callback = mCallback;
        com.minetix.platform.chat.room.data.model.RoomMemberBean item = mItem;
        java.lang.String itemDisplayNameS = null;
        java.lang.String itemDisplayIconS = null;

        // Example: dirtyFlags 0x3 (item and callback set) gives 0x3 & 0x5 = 0x1, so the item's
        // strings are read; 0x2 alone gives 0 and skips them.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, and they are still pushed to the views.
                if (item != null) {
                    // read item.displayNameS
                    itemDisplayNameS = item.getDisplayNameS();
                    // read item.displayIconS
                    itemDisplayIconS = item.getDisplayIconS();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views are rewritten whenever bit 0x1 or 0x4 is set, even if the item's values
            // are unchanged.
            this.ivHead.setLoadAvatar(itemDisplayIconS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDisplayNameS);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object is fixed, so it is set only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.minetix.platform.chat.room.data.model.RoomMemberBean item = mItem;
        // callback
        com.minetix.platform.chat.room.callback.RoomMemberDialogCallback callback = mCallback;

        // Without a callback the tap is ignored; the item is read at tap time and may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onMemberItemClick(callbackArg_0, item);
        }
    }
}
