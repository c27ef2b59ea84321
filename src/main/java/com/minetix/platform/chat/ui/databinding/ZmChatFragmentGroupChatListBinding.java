/*
 * Declares the binding for the group chat list fragment layout. It exposes the included action bar
 * and content bindings, holds the view model and callback variables, and provides static
 * factories. The inflate overloads inflate zm_chat_fragment_group_chat_list, and the bind
 * overloads attach to a view inflated from it. Overloads without a component use DataBindingUtil's
 * default. Both setters are abstract, so the subclass decides how new values reach the views.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatListCallback;
import com.minetix.platform.chat.ui.viewmodel.GroupChatListViewModel;

public abstract class ZmChatFragmentGroupChatListBinding extends ViewDataBinding {
    @NonNull
    public final ZmChatActionBarBinding actionBar;
    @NonNull
    public final ZmChatLayoutChatListContentBinding icContent;
    @Bindable
    protected GroupChatListViewModel mViewModel;
    @Bindable
    protected ChatListCallback mCallback;

    protected ZmChatFragmentGroupChatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZmChatActionBarBinding actionBar, ZmChatLayoutChatListContentBinding icContent) {
        // _localFieldCount is the number of observed slots the concrete subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.icContent = icContent;
    }
    /**
     * Implementations store the value and schedule a rebind. The getter only returns the stored
     * field.
     */
    public abstract void setViewModel(@Nullable GroupChatListViewModel ViewModel);
    @Nullable
    public GroupChatListViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setCallback(@Nullable ChatListCallback Callback);
    @Nullable
    public ChatListCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static ZmChatFragmentGroupChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */

    @NonNull
    @Deprecated
    public static ZmChatFragmentGroupChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies layout parameters but the inflated view is
        // not added to it.
        return ViewDataBinding.<ZmChatFragmentGroupChatListBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_group_chat_list, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatFragmentGroupChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}.
     */

    @NonNull
    @Deprecated
    public static ZmChatFragmentGroupChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<ZmChatFragmentGroupChatListBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_group_chat_list, null, false, component);
    }
    public static ZmChatFragmentGroupChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)}.
     */
    @Deprecated
    public static ZmChatFragmentGroupChatListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout.
        return (ZmChatFragmentGroupChatListBinding)bind(component, view, R.layout.zm_chat_fragment_group_chat_list);
    }
}
