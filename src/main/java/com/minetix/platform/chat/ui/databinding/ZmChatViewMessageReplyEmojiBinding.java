/*
 * Declares the binding type for the emoji-reply layout. It holds a chat listener and a chat
 * message as bindable fields, and a subclass must supply the setters that schedule rebinding. The
 * static inflate and bind methods each resolve the layout zm_chat_view_message_reply_emoji through
 * ViewDataBinding and cast the result to this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

/**
 * Subclasses own the view fields and the rebinding; this type holds the variables that both the
 * getters and the subclass read.
 */
public abstract class ZmChatViewMessageReplyEmojiBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;
    @Bindable
    protected com.minetix.platform.chat.data.model.message.ChatMessage mMsg;
    /**
     * The local field count is passed straight to ViewDataBinding, so it can track observable
     * fields.
     */
    protected ZmChatViewMessageReplyEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The setters are abstract so that each implementation can mark its own dirty bits when
     * storing a value.
     */
    public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback);
    public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage Msg);
    @Nullable
    public com.minetix.platform.chat.data.model.message.ChatMessage getMsg() {
        return mMsg;
    }
    @Nullable
    public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static ZmChatViewMessageReplyEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageReplyEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ZmChatViewMessageReplyEmojiBinding)ViewDataBinding.inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZmChatViewMessageReplyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageReplyEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ZmChatViewMessageReplyEmojiBinding)ViewDataBinding.inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji, null, false, bindingComponent);
    }
    @NonNull
    public static ZmChatViewMessageReplyEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageReplyEmojiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from zm_chat_view_message_reply_emoji. Binding a
        // view from another layout makes the returned object a different type.
        return (ZmChatViewMessageReplyEmojiBinding)bind(bindingComponent, view, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_reply_emoji);
    }
}
