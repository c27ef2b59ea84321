/*
 * Declares the base for the incoming "from" variant of the help put out fire card row. It holds
 * the avatar, name and message content include bindings, along with the message, view model and
 * callback variables whose abstract setters a subclass implements. The static inflate and bind
 * factories all resolve to the zm_chat_item_message_put_out_fire_card_from layout, and the
 * overloads without a component pass the default component from DataBindingUtil.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZmChatItemMessagePutOutFireCardFromBinding extends ViewDataBinding {

    /**
     * The avatar include binding is fixed at construction and never null; the reply emoji include
     * is not exposed by this class.
     */
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;

    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageHelpPutOutFireCardFromBinding icMessageContent;

    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName;

    /**
     * Protected so the implementing subclass can read it while binding. getMsg returns whatever
     * the last setter stored, which is null until one is called.
     */
    @Bindable
    protected com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard mMsg;

    @Bindable
    protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

    @Bindable
    protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

    /**
     * _localFieldCount is the number of observed child fields the subclass tracks; the three
     * include bindings are stored exactly as given.
     */
    protected ZmChatItemMessagePutOutFireCardFromBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar
        , com.minetix.platform.chat.ui.databinding.ZmChatViewMessageHelpPutOutFireCardFromBinding icMessageContent
        , com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icName = icName;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind rather than updating
     * views at once.
     */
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
    public static ZmChatItemMessagePutOutFireCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessagePutOutFireCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZmChatItemMessagePutOutFireCardFromBinding)ViewDataBinding.inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_put_out_fire_card_from, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatItemMessagePutOutFireCardFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessagePutOutFireCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (ZmChatItemMessagePutOutFireCardFromBinding)ViewDataBinding.inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_put_out_fire_card_from, null, false, component);
    }
    @NonNull
    public static ZmChatItemMessagePutOutFireCardFromBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessagePutOutFireCardFromBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout id and
        // casts it to this type.
        return (ZmChatItemMessagePutOutFireCardFromBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_put_out_fire_card_from);
    }
}
