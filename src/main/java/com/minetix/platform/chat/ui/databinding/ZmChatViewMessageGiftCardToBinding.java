/*
 * Declares the abstract view binding for the gift card "to" layout,
 * zm_chat_view_message_gift_card_to, with the same five view fields and the same msg and callback
 * variables as the "from" card binding. The static inflate overloads create views from that
 * layout, and bind attaches to a view already inflated from it. Each non-deprecated overload
 * forwards with DataBindingUtil's default component. Setting the variables is left to a subclass,
 * and the getters return whatever it stored, which is null before any set.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ZmChatViewMessageGiftCardToBinding extends androidx.databinding.ViewDataBinding {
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
    /**
     * Protected so a concrete subclass can store it in setCallback; getCallback returns it
     * unchanged.
     */
    @Bindable
    protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

    /**
     * Stores the views already resolved from the inflated layout; they are final and never
     * reassigned, so they stay tied to this one inflation.
     */
    protected ZmChatViewMessageGiftCardToBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ZmChatViewMessageGiftCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageGiftCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ZmChatViewMessageGiftCardToBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_to, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatViewMessageGiftCardToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatViewMessageGiftCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ZmChatViewMessageGiftCardToBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_to, null, false, component);
    }
    /**
     * Looks up or creates the binding for an existing root view of this layout, using the default
     * component.
     */
    public static ZmChatViewMessageGiftCardToBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatViewMessageGiftCardToBinding bind(@NonNull View view, @Nullable Object component) {
        return (ZmChatViewMessageGiftCardToBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_gift_card_to);
    }
}
