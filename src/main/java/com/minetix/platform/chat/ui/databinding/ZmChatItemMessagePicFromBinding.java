/*
 * Declares the public handle for the incoming-picture message row: three included bindings
 * (avatar, picture content and sender name) and three bindable variables, namely the picture
 * message, the list view model and the item callback. The setters are abstract, so a generated
 * subclass stores the values and schedules rebinding. The static inflate and bind methods all pass
 * the layout zm_chat_item_message_pic_from to ViewDataBinding, which builds that subclass.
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

public abstract class ZmChatItemMessagePicFromBinding extends ViewDataBinding {
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding icMessageContent;
    @NonNull
    public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName;
    /**
     * Holds the message narrowed to MessageForPic, so the row can hand picture-specific data to
     * its content binding.
     */
    @Bindable
    protected com.minetix.platform.chat.data.model.message.MessageForPic mMsg;
    @Bindable
    protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;
    @Bindable
    protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

    /**
     * _localFieldCount is passed through to ViewDataBinding. The included bindings arrive already
     * resolved from the subclass's slot array.
     */
    protected ZmChatItemMessagePicFromBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar
        , com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePicFromBinding icMessageContent
        , com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icName = icName;
    }

    public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForPic Msg);
    @Nullable
    public com.minetix.platform.chat.data.model.message.MessageForPic getMsg() {
        return mMsg;
    }
    public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel);
    @Nullable
    public com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback);
    @Nullable
    public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static ZmChatItemMessagePicFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; attachToRoot follows the usual
        // LayoutInflater meaning for the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessagePicFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZmChatItemMessagePicFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_pic_from, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatItemMessagePicFromBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessagePicFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ZmChatItemMessagePicFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_pic_from, null, false, component);
    }
    public static ZmChatItemMessagePicFromBinding bind(@NonNull View view) {
        // Builds the binding over a view that is already inflated, rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatItemMessagePicFromBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the framework returns this row's binding type for this layout id.
        return (ZmChatItemMessagePicFromBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_pic_from);
    }
}
