/*
 * Binds one room entry of a list. A RoomInfoBean's background URL, name and online count go into
 * an image view and two text views, and a tap on the whole row goes to a RoomListFragmentCallback.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views they
 * cover. The click listener reads mItem and mCallback at the moment of the tap, so it always sees
 * the latest values.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.data.lauguage.ChatLanguageManager;
import com.minetix.platform.chat.ui.BR;

/**
 * Implements OnClickListener.Listener so the shared listener object can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ZmRoomListItemBindingImpl extends ZmRoomListItemBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The row's only click listener, built with source id 1 and attached to the root layout in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ZmRoomListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into an array of 4 views, which the private constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmRoomListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange has nothing to handle; bindings[1] is
        // ivBg, bindings[3] tvOnlineNum and bindings[2] tvRoomName, in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            );
        this.ivBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOnlineNum.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so the click listener is attached even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; since 0x4 & 0x5 and 0x4 & 0x4 are both
                // non-zero, this alone rebinds the data views and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x2 that updates no view.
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
            // A non-null value of another type throws ClassCastException here.
            setItem((com.minetix.platform.chat.room.data.model.RoomInfoBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.chat.room.callback.RoomListFragmentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.minetix.platform.chat.room.data.model.RoomInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any other bits not yet consumed by executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.minetix.platform.chat.room.callback.RoomListFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view depends on the callback, so bit 0x2 by itself triggers no view update.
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
            // Snapshot and zero under one lock so a setter racing with this pass leaves its bit
            // for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemBgUrl = null;
        java.lang.String itemName = null;
        com.minetix.platform.chat.data.lauguage.ChatLanguageManager languageManager = null;
        java.lang.String itemOnLineNumS = null;
        com.minetix.platform.chat.room.data.model.RoomInfoBean item = mItem;
        com.minetix.platform.chat.room.callback.RoomListFragmentCallback callback = mCallback;

        // Mask 0x5 selects a new item or a full invalidation: after setItem only, 0x1 & 0x5 = 0x1
        // and the fields are read; after setCallback only, 0x2 & 0x5 = 0 and this is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all three strings stay null and are still passed to the views
                // below.
                if (item != null) {
                    // read item.bgUrl
                    itemBgUrl = item.getBgUrl();
                    // read item.name
                    itemName = item.getName();
                    // read item.onLineNumS
                    itemOnLineNumS = item.getOnLineNumS();
                }
                // read ChatLanguageManager.getInstance()
                languageManager = ChatLanguageManager.getInstance();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivBg.loadUrl(itemBgUrl);
            // Fills tvOnlineNum from the language key zmxt_chat_room_15 with the online count as
            // substitution value, using the language manager read above.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setContentWithLangKeyAndReplaceS(this.tvOnlineNum, "zmxt_chat_room_15", itemOnLineNumS, languageManager);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, itemName);
        }
        // The listener object never changes, so only a full invalidation attaches it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.minetix.platform.chat.room.data.model.RoomInfoBean item = mItem;
        // callback
        com.minetix.platform.chat.room.callback.RoomListFragmentCallback callback = mCallback;

        // A tap with no callback set is dropped; the item is passed as read at tap time and may be
        // null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.enterChatRoom(callbackArg_0, item);
        }
    }
}
