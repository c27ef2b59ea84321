/*
 * Declares the base for the outgoing "to" variant of the help put out fire card row, which adds a
 * send status include to the avatar, name and message content includes. A subclass implements the
 * abstract setters for the message, view model and callback, and the getters return the stored
 * fields. The inflate and bind factories all target the zm_chat_item_message_put_out_fire_card_to
 * layout, and the overloads without a component supply the default component from DataBindingUtil.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZmChatItemMessagePutOutFireCardToBinding extends ViewDataBinding {

    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;

    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageHelpPutOutFireCardToBinding icMessageContent;

    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName;

    /**
     * The send status include binding is set once in the constructor and never null.
     */
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding icStatus;

    /**
     * Holds the last value passed to setMsg, which is null until then. It is protected so the
     * subclass can read it when binding.
     */
    @Bindable
    protected com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard mMsg;

    @Bindable
    protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

    @Bindable
    protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

    /**
     * Stores the four include bindings as passed; _localFieldCount tells the base class how many
     * observed child fields the subclass tracks.
     */
    protected ZmChatItemMessagePutOutFireCardToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar
        , com.minetix.platform.chat.ui.databinding.ZmChatViewMessageHelpPutOutFireCardToBinding icMessageContent
        , com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName
        , com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding icStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icName = icName;
        this.icStatus = icStatus;
    }

    public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard msg);

    @Nullable
    public com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard getMsg() {
        return mMsg;
    }

    public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel);

    @Nullable
    public com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener callback);

    @Nullable
    public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static ZmChatItemMessagePutOutFireCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessagePutOutFireCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZmChatItemMessagePutOutFireCardToBinding)ViewDataBinding.inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_put_out_fire_card_to, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatItemMessagePutOutFireCardToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessagePutOutFireCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the root gets no parent layout params.
        return (ZmChatItemMessagePutOutFireCardToBinding)ViewDataBinding.inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_put_out_fire_card_to, null, false, component);
    }
    @NonNull
    public static ZmChatItemMessagePutOutFireCardToBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessagePutOutFireCardToBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from the "to" layout and casts the result to this type.
        return (ZmChatItemMessagePutOutFireCardToBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_put_out_fire_card_to);
    }
}
