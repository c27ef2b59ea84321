/*
 * Declares the room-list screen's binding: typed handles to its views and to two nested layout
 * bindings, plus callback and view-model variables that a concrete subclass stores and applies.
 * Every static inflate and bind overload ends in ViewDataBinding with the zm_room_fragment_list
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.room.callback.RoomListFragmentCallback;
import com.minetix.platform.chat.room.viewmodel.RoomListFragmentViewModel;
import com.minetix.platform.chat.ui.R;

/**
 * Every view field is final and assigned once in the constructor, so these references stay fixed
 * for the life of the binding.
 */
public abstract class ZmRoomFragmentListBinding extends ViewDataBinding {
    /**
     * Holds the included action bar's own binding rather than a plain view, so its variables are
     * set through this object.
     */
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding actionBar;
    @NonNull
    public final com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding errorLayout;
    @NonNull
    public final com.scwang.smart.refresh.footer.BallPulseFooter footer;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader header;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvEmpty;
    @NonNull
    public final com.minetix.platform.sdk.ui.widget.FontTextView tvSubmit;
    @Bindable
    protected RoomListFragmentCallback mCallback;
    @Bindable
    protected RoomListFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed-field slots to allocate. The
     * implementing class passes 2, one for each nested binding.
     */
    protected ZmRoomFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding actionBar
        , com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding errorLayout
        , com.scwang.smart.refresh.footer.BallPulseFooter footer
        , com.scwang.smart.refresh.header.MaterialHeader header
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rv
        , com.minetix.platform.sdk.ui.widget.FontTextView tvEmpty
        , com.minetix.platform.sdk.ui.widget.FontTextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.errorLayout = errorLayout;
        this.footer = footer;
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvEmpty = tvEmpty;
        this.tvSubmit = tvSubmit;
    }
    public abstract void setCallback(@Nullable RoomListFragmentCallback callback);
    @Nullable
    public RoomListFragmentCallback getCallback() {
        return mCallback;
    }
    public abstract void setViewModel(@Nullable RoomListFragmentViewModel viewModel);
    @Nullable
    public RoomListFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component. Passing attachToRoot true adds the inflated tree to
     * root.
     */
    @NonNull
    public static ZmRoomFragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmRoomFragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which must be of this class
        // for the cast to hold.
        return androidx.databinding.ViewDataBinding.<ZmRoomFragmentListBinding>inflateInternal(inflater, R.layout.zm_room_fragment_list, root, attachToRoot, component);
    }
    @NonNull
    public static ZmRoomFragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmRoomFragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ZmRoomFragmentListBinding>inflateInternal(inflater, R.layout.zm_room_fragment_list, null, false, component);
    }
    @NonNull
    public static ZmRoomFragmentListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmRoomFragmentListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // zm_room_fragment_list.
        return (ZmRoomFragmentListBinding)bind(component, view, R.layout.zm_room_fragment_list);
    }
}
