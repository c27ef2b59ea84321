/*
 * Declares the binding for one room-list row: handles to its background image, online-count text
 * and room-name text, plus a RoomListFragmentCallback and a RoomInfoBean item that a concrete
 * subclass stores. Every inflate and bind overload ends in ViewDataBinding with the
 * zm_room_list_item layout. When no component is given, DataBindingUtil's default component is
 * used.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.room.callback.RoomListFragmentCallback;
import com.minetix.platform.chat.room.data.model.RoomInfoBean;
import com.minetix.platform.chat.ui.R;

/**
 * Every view field is final and set once by the constructor from views the subclass has already
 * located.
 */
public abstract class ZmRoomListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.minetix.platform.chat.ui.view.image.ZImageView ivBg;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvOnlineNum;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvRoomName;
    /**
     * These are set through the abstract setters. The getters return the last values stored, which
     * are null until set.
     */
    @Bindable
    protected RoomListFragmentCallback mCallback;
    @Bindable
    protected RoomInfoBean mItem;

    /**
     * The subclass passes in the views it mapped, and _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected ZmRoomListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.view.image.ZImageView ivBg
        , com.minetix.platform.sdk.ui.widget.FontTextView tvOnlineNum
        , com.minetix.platform.sdk.ui.widget.FontTextView tvRoomName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.tvOnlineNum = tvOnlineNum;
        this.tvRoomName = tvRoomName;
    }
    public abstract void setCallback(@Nullable RoomListFragmentCallback callback);
    @Nullable
    public RoomListFragmentCallback getCallback() {
        return mCallback;
    }
    /**
     * Moving a row to a different entry goes through this setter, and the implementing class
     * decides which views change.
     */
    public abstract void setItem(@Nullable RoomInfoBean item);
    @Nullable
    public RoomInfoBean getItem() {
        return mItem;
    }

    @NonNull
    public static ZmRoomListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmRoomListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Used when inflating a row under a parent. With attachToRoot false, the parent only
        // supplies layout parameters and the row is not added.
        return androidx.databinding.ViewDataBinding.<ZmRoomListItemBinding>inflateInternal(inflater, R.layout.zm_room_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ZmRoomListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmRoomListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout parameters from the layout file are not
        // applied.
        return androidx.databinding.ViewDataBinding.<ZmRoomListItemBinding>inflateInternal(inflater, R.layout.zm_room_list_item, null, false, component);
    }
    @NonNull
    public static ZmRoomListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmRoomListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing row view. The cast requires the view to have been inflated from
        // zm_room_list_item.
        return (ZmRoomListItemBinding)bind(component, view, R.layout.zm_room_list_item);
    }
}
