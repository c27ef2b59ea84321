/*
 * Declares the abstract binding for the zm_chat_view_message_text_to layout. It exposes the
 * tvContent view and holds the bindable message and callback. Concrete subclasses supply setMsg
 * and setCallback and decide how those values reach the views. Each static inflate and bind helper
 * resolves to that single layout id, with or without an explicit binding component.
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

import com.minetix.platform.chat.data.model.message.MessageForText;
import com.minetix.platform.chat.ui.callback.ChatItemListener;

/**
 * Callers work with this type; which concrete subclass backs it depends on the layout variant that
 * was inflated.
 */
public abstract class ZmChatViewMessageTextToBinding extends ViewDataBinding {

    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ChatEmotionTextView tvContent;

    /**
     * Protected so that subclass setters can assign it; getMsg reads it back without causing a
     * rebind.
     */
    @Bindable
    protected MessageForText mMsg;
    @Bindable
    protected ChatItemListener mCallback;

    /**
     * _localFieldCount sizes the table of observed fields that the subclass tracks.
     */
    protected ZmChatViewMessageTextToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.view.text.ChatEmotionTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * Subclasses decide whether storing the message also schedules a rebind.
     */
    public abstract void setMsg(@Nullable MessageForText Msg);

    @Nullable
    public MessageForText getMsg() {
        return mMsg;
    }

    /**
     * Whether a callback change reaches the views is left to each subclass.
     */
    public abstract void setCallback(@Nullable ChatItemListener Callback);

    @Nullable
    public ChatItemListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static ZmChatViewMessageTextToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageTextToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast narrows the result
        // to this type.
        return (ZmChatViewMessageTextToBinding)ViewDataBinding.<ZmChatViewMessageTextToBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_to, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatViewMessageTextToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageTextToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root that takes no layout params
        // from a parent.
        return (ZmChatViewMessageTextToBinding)ViewDataBinding.<ZmChatViewMessageTextToBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_to, null, false, component);
    }

    public static ZmChatViewMessageTextToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatViewMessageTextToBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the layout id selects the binding class that
        // matches the view.
        return (ZmChatViewMessageTextToBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_text_to);
    }
}
