/*
 * Declares the typed binding for one gift_card_to chat row: four public included bindings (avatar,
 * name_layout_to, the gift-card body and send_to_status) and three bindable variables: callback,
 * msg and viewModel. Subclasses provide the setters; the shown implementation stores each value in
 * the protected field and schedules a rebind, and the getters here only return those fields. The
 * static inflate and bind methods create an instance for the zm_chat_item_message_gift_card_to
 * layout or attach one to an existing view. The non-deprecated overloads fill in DataBindingUtil's
 * default binding component.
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

import com.minetix.platform.chat.data.model.message.MessageForGiftSystemCard;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageGiftCardToBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; because the field is public, callers can reach each included
     * layout's binding directly.
     */
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGiftCardToBinding icMessageContent;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding icStatus;
    /**
     * Written by the subclass setters and returned by the getters; each stays null until its
     * setter is called.
     */
    @Bindable
    protected ChatItemListener mCallback;
    @Bindable
    protected MessageForGiftSystemCard mMsg;
    @Bindable
    protected BaseChatListViewModel mViewModel;

    /**
     * _localFieldCount is how many child fields the subclass observes; the implementation passes
     * 4, one for each include.
     */
    protected ZmChatItemMessageGiftCardToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar
        , com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGiftCardToBinding icMessageContent
        , com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName
        , com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding icStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icName = icName;
        this.icStatus = icStatus;
    }
    /**
     * The implementation stores the value, sets the callback dirty bit and requests a rebind.
     */
    public abstract void setCallback(@Nullable ChatItemListener Callback);
    @Nullable
    public ChatItemListener getCallback() {
        return mCallback;
    }
    public abstract void setMsg(@Nullable MessageForGiftSystemCard Msg);
    @Nullable
    public MessageForGiftSystemCard getMsg() {
        return mMsg;
    }
    public abstract void setViewModel(@Nullable BaseChatListViewModel ViewModel);
    @Nullable
    public BaseChatListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component. When attachToRoot is true, the inflated row is added to
     * root, as with LayoutInflater.
     */
    @NonNull
    public static ZmChatItemMessageGiftCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageGiftCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed unchanged to inflateInternal together with this row's layout id.
        return ViewDataBinding.<ZmChatItemMessageGiftCardToBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_gift_card_to, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatItemMessageGiftCardToBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent layout params are applied to
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageGiftCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ZmChatItemMessageGiftCardToBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_gift_card_to, null, false, component);
    }
    @NonNull
    public static ZmChatItemMessageGiftCardToBinding bind(@NonNull View view) {
        // view must be the root of a zm_chat_item_message_gift_card_to layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageGiftCardToBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for view is cast to this type.
        return (ZmChatItemMessageGiftCardToBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_gift_card_to);
    }
}
