/*
 * Declares the abstract view binding for the gift card "from" layout,
 * zm_chat_view_message_gift_card_from. It holds the five bound child views as final fields along
 * with the msg and callback variables. Its static inflate and bind entry points all resolve to
 * that layout. A concrete subclass supplies setMsg and setCallback, which store the values and
 * schedule a rebind, while the getters here only return the stored fields. Each non-deprecated
 * overload forwards to a deprecated one, passing DataBindingUtil's default component.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ZmChatViewMessageGiftCardFromBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.minetix.platform.chat.ui.view.image.ZImageView ivIcon;
    @NonNull
    public final com.minetix.platform.chat.ui.view.image.ZImageView ivIconAction;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvCount;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContent;
    @NonNull
    public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContentDesc;
    @Bindable
    protected com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard mMsg;
    @Bindable
    protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the views arrive
     * already mapped from the inflated layout and are stored once.
     */
    protected ZmChatViewMessageGiftCardFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.minetix.platform.chat.ui.view.image.ZImageView ivIcon,
        com.minetix.platform.chat.ui.view.image.ZImageView ivIconAction,
        com.minetix.platform.chat.ui.view.text.ChatFontTextView tvCount,
        com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContent,
        com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContentDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivIconAction = ivIconAction;
        this.tvCount = tvCount;
        this.tvShareContent = tvShareContent;
        this.tvShareContentDesc = tvShareContentDesc;
    }
    public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard Msg);
    @Nullable
    public com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard getMsg() {
        return mMsg;
    }
    public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback);
    @Nullable
    public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static ZmChatViewMessageGiftCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view
        // is added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageGiftCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ZmChatViewMessageGiftCardFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_from, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatViewMessageGiftCardFromBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and no layout parameters come from
        // a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageGiftCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ZmChatViewMessageGiftCardFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_from, null, false, component);
    }
    /**
     * Expects the root view of a layout inflated from zm_chat_view_message_gift_card_from; the
     * result is cast to this type.
     */
    public static ZmChatViewMessageGiftCardFromBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatViewMessageGiftCardFromBinding bind(@NonNull View view, @Nullable Object component) {
        return (ZmChatViewMessageGiftCardFromBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_from);
    }
}
