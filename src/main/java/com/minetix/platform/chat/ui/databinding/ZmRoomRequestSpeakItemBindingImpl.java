/*
 * Binds one speak-request row: a RoomSeatBean's avatar, display name and request index fill
 * ivHead, tvName and tvRequestSeatIndex. Taps on ivReject and ivAgree reach
 * RoomRequestSpeakListDialogCallback as onRejectClick and onAgreeClick. The two listener objects
 * share one handler and are told apart by the source id each was built with. Each setter stores
 * its variable, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock, attaches listeners only on a full invalidation, and rewrites text and avatar
 * when the item changed or everything was invalidated.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.chat.data.lauguage.ChatLanguageManager;
import com.minetix.platform.chat.ui.BR;

public class ZmRoomRequestSpeakItemBindingImpl extends ZmRoomRequestSpeakItemBinding implements com.minetix.platform.chat.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Source id 1; attached to ivReject, so it ends in onRejectClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Source id 2; attached to ivAgree, so it ends in onAgreeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ZmRoomRequestSpeakItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: index 0 is the root LinearLayout, and 1 to 5 are the children cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZmRoomRequestSpeakItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own parameter order, so the indices jump:
        // ivAgree is bindings[5], ivHead [1], ivReject [4], tvName [2], tvRequestSeatIndex [3].
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[4]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            );
        this.ivAgree.setTag(null);
        this.ivHead.setTag(null);
        this.ivReject.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRequestSeatIndex.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.minetix.platform.chat.ui.generated.callback.OnClickListener(this, 2);
        // Schedules a first full pass so both listeners get attached.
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
            setItem((com.minetix.platform.chat.room.data.model.RoomSeatBean) variable);
        }
        else if (BR.callback == variableId) {
            // A non-null object of another type throws ClassCastException here.
            setCallback((com.minetix.platform.chat.room.callback.RoomRequestSpeakListDialogCallback) variable);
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
    public void setCallback(@Nullable com.minetix.platform.chat.room.callback.RoomRequestSpeakListDialogCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 alone triggers no view update, because the handlers read mCallback on each
            // tap.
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
            // Zeroing inside the lock keeps bits set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayIconS = null;
        com.minetix.platform.chat.data.lauguage.ChatLanguageManager languageManager = null;
        java.lang.String itemTakeSeatRequestIndexS = null;
        com.minetix.platform.chat.room.data.model.RoomSeatBean item = mItem;
        java.lang.String itemDisplayNameS = null;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the item fields
        // are read here and the listeners are attached below.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the three strings null, while the language manager is still
                // fetched.
                if (item != null) {
                    // read item.displayIconS
                    itemDisplayIconS = item.getDisplayIconS();
                    // read item.displayNameS
                    itemDisplayNameS = item.getDisplayNameS();
                    // read item.takeSeatRequestIndexS
                    itemTakeSeatRequestIndexS = item.getTakeSeatRequestIndexS();
                }
                // read ChatLanguageManager.getInstance()
                languageManager = ChatLanguageManager.getInstance();
        }
        // The listeners never change, so only a full invalidation attaches them, before the data
        // views are refreshed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivAgree.setOnClickListener(mCallback19);
            this.ivReject.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivHead.setLoadAvatar(itemDisplayIconS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDisplayNameS);
            // Builds the index text from the language key zmxt_chat_room_33 with the request index
            // as substitution value.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setContentWithLangKeyAndReplaceS(this.tvRequestSeatIndex, "zmxt_chat_room_33", itemTakeSeatRequestIndexS, languageManager);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener object was built with: 1 for reject, 2 for agree; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // item
                com.minetix.platform.chat.room.data.model.RoomSeatBean item = mItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.minetix.platform.chat.room.callback.RoomRequestSpeakListDialogCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                // Both branches read mItem and mCallback at tap time, drop the tap when no
                // callback is set, and may pass a null item.
                if (callbackJavaLangObjectNull) {


                    callback.onRejectClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // item
                com.minetix.platform.chat.room.data.model.RoomSeatBean item = mItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.minetix.platform.chat.room.callback.RoomRequestSpeakListDialogCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onAgreeClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
