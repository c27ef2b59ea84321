/*
 * Abstract base binding for a picture-message row with four public included bindings (avatar,
 * message content, name and send status) and three bindable variables: callback, msg and
 * viewModel. The fields are assigned once in the constructor, and the getters return the bindable
 * fields directly. The setters are left abstract for an implementation that marks dirty bits and
 * rebinds. The static inflate and bind factories all resolve to the layout
 * zm_chat_item_message_pic_to through the data binding library, which picks the concrete class.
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

import com.minetix.platform.chat.data.model.message.MessageForPic;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessagePicToBinding extends ViewDataBinding {
    /**
     * The included bindings are final and non-null, set once from the array mapped by the
     * implementation.
     */
    @NonNull
    public final ZmChatAvatarLayoutBinding icAvatar;
    @NonNull
    public final ZmChatViewMessagePicToBinding icMessageContent;
    @NonNull
    public final ZmChatNameLayoutToBinding icName;
    @NonNull
    public final ZmChatViewMessageSendToStatusBinding icStatus;
    @Bindable
    protected ChatItemListener mCallback;

    @Bindable
    protected MessageForPic mMsg;

    @Bindable
    protected BaseChatListViewModel mViewModel;

    protected ZmChatItemMessagePicToBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZmChatAvatarLayoutBinding icAvatar, ZmChatViewMessagePicToBinding icMessageContent,
        ZmChatNameLayoutToBinding icName, ZmChatViewMessageSendToStatusBinding icStatus) {
        // _localFieldCount is the number of observed slots the implementation uses for its
        // included bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icName = icName;
        this.icStatus = icStatus;
    }

    public abstract void setCallback(@Nullable ChatItemListener callback);

    @Nullable
    public MessageForPic getMsg() {
        return mMsg;
    }

    public abstract void setMsg(@Nullable MessageForPic msg);

    @Nullable
    public BaseChatListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

    @Nullable
    public ChatItemListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static ZmChatItemMessagePicToBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This uses the default binding component set through DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmChatItemMessagePicToBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates the layout, optionally attaching it to parent, and returns the
        // binding registered for that layout.
        return ViewDataBinding.<ZmChatItemMessagePicToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_pic_to, parent, attachToParent, component);
    }

    @NonNull
    public static ZmChatItemMessagePicToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZmChatItemMessagePicToBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attach set to false, the view is inflated detached and no parent
        // layout params apply.
        return ViewDataBinding.<ZmChatItemMessagePicToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_pic_to, null, false, component);
    }

    public static ZmChatItemMessagePicToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZmChatItemMessagePicToBinding bind(@NonNull View view,
            @Nullable Object component) {
        // This binds an already-inflated view of this layout and casts the result to this type.
        return (ZmChatItemMessagePicToBinding)bind(component, view, R.layout.zm_chat_item_message_pic_to);
    }
}
