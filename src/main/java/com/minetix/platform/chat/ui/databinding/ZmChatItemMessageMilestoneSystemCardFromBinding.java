/*
 * Declares the binding contract for a milestone system card chat item. It holds the included
 * bindings for the avatar, message content and name, plus three bindable variables and their
 * getters. Static inflate and bind entry points are tied to the
 * zm_chat_item_message_milestone_system_card_from layout. The setters are abstract, so a subclass
 * decides which variables mark views dirty, and the helpers let the data binding library pick that
 * subclass from the layout id.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * The included bindings are public and final, so callers can reach the nested layouts directly
 * without looking up views.
 */
public abstract class ZmChatItemMessageMilestoneSystemCardFromBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageMilestoneSystemCardBinding icMessageContent;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName;
    @Bindable
    protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;
    @Bindable
    protected com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard mMsg;
    @Bindable
    protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the parent class, which sizes its table of observed fields
     * from it.
     */
    protected ZmChatItemMessageMilestoneSystemCardFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar,
        com.minetix.platform.chat.ui.databinding.ZmChatViewMessageMilestoneSystemCardBinding icMessageContent,
        com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icName = icName;
    }

    /**
     * Each implementation decides whether a new value marks views dirty and schedules a rebind.
     */
    public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener callback);

    public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard msg);

    public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel);

    @Nullable
    public com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard getMsg() {
        return mMsg;
    }

    @Nullable
    public com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which concrete binding to build; with attachToRoot
        // false the parent only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_milestone_system_card_from, root, attachToRoot, component);
    }
    @NonNull
    public static com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the root gets no layout parameters from a
        // parent at inflation time.
        return androidx.databinding.ViewDataBinding.<com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_milestone_system_card_from, null, false, component);
    }
    @NonNull
    public static com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to a view that was already inflated from this layout, using the
        // current default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding class for the view, and the result is cast to this
        // abstract type.
        return (com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_milestone_system_card_from);
    }
}
