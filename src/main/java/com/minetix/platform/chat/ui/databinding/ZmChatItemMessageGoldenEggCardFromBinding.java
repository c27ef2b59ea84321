/*
 * Declares the typed binding for one golden_egg_card_from chat row: public included bindings for
 * the avatar, name_layout_from and the golden-egg card body, plus bindable callback, msg and
 * viewModel variables. Subclasses provide the setters, and the getters here only return the
 * protected fields. The static inflate and bind methods create an instance for the
 * zm_chat_item_message_golden_egg_card_from layout or attach one to an existing view. The
 * non-deprecated overloads use DataBindingUtil's default component.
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

import com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageGoldenEggCardFromBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and public, so callers can reach the included avatar
     * binding directly; icMessageContent and icName below work the same way.
     */
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGoldenEggCardBinding icMessageContent;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName;
    /**
     * Filled by the subclass setters and null until set; the getters return them unchanged.
     */
    @Bindable
    protected ChatItemListener mCallback;
    @Bindable
    protected MessageForGoldenEggSystemCard mMsg;
    @Bindable
    protected BaseChatListViewModel mViewModel;

    /**
     * _localFieldCount is the number of child fields the subclass observes; the three includes
     * arrive already bound.
     */
    protected ZmChatItemMessageGoldenEggCardFromBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar
        , com.minetix.platform.chat.ui.databinding.ZmChatViewMessageGoldenEggCardBinding icMessageContent
        , com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icName = icName;
    }
    public abstract void setCallback(@Nullable ChatItemListener Callback);
    @Nullable
    public ChatItemListener getCallback() {
        return mCallback;
    }
    /**
     * msg has the golden-egg card type; a subclass's setVariable routes BR.msg here.
     */
    public abstract void setMsg(@Nullable MessageForGoldenEggSystemCard Msg);
    @Nullable
    public MessageForGoldenEggSystemCard getMsg() {
        return mMsg;
    }
    public abstract void setViewModel(@Nullable BaseChatListViewModel ViewModel);
    @Nullable
    public BaseChatListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ZmChatItemMessageGoldenEggCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the row is added to root as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageGoldenEggCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component goes unchanged to inflateInternal with this row's layout id.
        return ViewDataBinding.<ZmChatItemMessageGoldenEggCardFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_golden_egg_card_from, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatItemMessageGoldenEggCardFromBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageGoldenEggCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ZmChatItemMessageGoldenEggCardFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_golden_egg_card_from, null, false, component);
    }
    @NonNull
    public static ZmChatItemMessageGoldenEggCardFromBinding bind(@NonNull View view) {
        // view must be the root of a zm_chat_item_message_golden_egg_card_from layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageGoldenEggCardFromBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the view is cast to this type.
        return (ZmChatItemMessageGoldenEggCardFromBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_golden_egg_card_from);
    }
}
