/*
 * Declares the typed handle for the zm_room_bg_item layout. It holds two bindable variables, a
 * room-create callback and a background item, and exposes no view references. Subclasses implement
 * the setters and pass their own observer slot count through the constructor; the getters return
 * the protected fields those setters write. Callers get an instance from inflate, which creates
 * the layout, or from bind, which wraps a view already inflated from it, and then assign the item
 * and the callback.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.room.callback.RoomCreateFragmentCallback;
import com.minetix.platform.chat.room.data.model.RoomBgItemBean;
import com.minetix.platform.chat.ui.R;

public abstract class ZmRoomBgItemBinding extends ViewDataBinding {
    @Bindable
    protected RoomCreateFragmentCallback mCallback;
    @Bindable
    protected RoomBgItemBean mItem;

    /**
     * The count comes from the subclass and sizes the superclass's observer slots.
     */
    protected ZmRoomBgItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public RoomCreateFragmentCallback getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable RoomCreateFragmentCallback callback);

    public RoomBgItemBean getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable RoomBgItemBean item);

    @NonNull
    public static ZmRoomBgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZmRoomBgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZmRoomBgItemBinding>inflateInternal(inflater, R.layout.zm_room_bg_item, root, attachToRoot, component);
    }

    @NonNull
    public static ZmRoomBgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZmRoomBgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<ZmRoomBgItemBinding>inflateInternal(inflater, R.layout.zm_room_bg_item, null, false, component);
    }

    public static ZmRoomBgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmRoomBgItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from zm_room_bg_item.
        return (ZmRoomBgItemBinding)bind(component, view, R.layout.zm_room_bg_item);
    }
}
