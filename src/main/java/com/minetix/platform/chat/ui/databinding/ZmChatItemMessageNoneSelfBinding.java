/*
 * Declares the binding contract for the unsupported-message row of a message sent by the current
 * user. It holds the four mapped views, two of them included bindings, and the three bindable
 * inputs. A concrete subclass fills these and implements the setters. The static inflate and bind
 * methods create or attach an instance for that layout.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatItemMessageNoneSelfBinding extends ViewDataBinding {
    /**
     * This nested binding is the avatar include and has its own variables and dirty state.
     */
    @NonNull
    public final ZmChatAvatarLayoutBinding icAvatar;
    @NonNull
    public final FontTextView icMessageContent;
    /**
     * This is the name include typed to the sent-message name layout.
     */
    @NonNull
    public final ZmChatNameLayoutToBinding icName;
    @NonNull
    public final AppCompatImageView icStatus;
    /**
     * These inputs are written only by the subclass setters. The getters return them as last set,
     * possibly null.
     */
    @Bindable
    protected ChatItemListener mCallback;
    @Bindable
    protected ChatMessage mMsg;
    @Bindable
    protected BaseChatListViewModel mViewModel;

    /**
     * The views arrive already resolved by the subclass from its mapped array. The field count
     * says how many local observables the base class tracks.
     */
    protected ZmChatItemMessageNoneSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZmChatAvatarLayoutBinding icAvatar, FontTextView icMessageContent, ZmChatNameLayoutToBinding icName,
        AppCompatImageView icStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAvatar = icAvatar;
        this.icMessageContent = icMessageContent;
        this.icName = icName;
        this.icStatus = icStatus;
    }

    public abstract void setCallback(@Nullable ChatItemListener callback);
    @Nullable
    public ChatMessage getMsg() {
        return mMsg;
    }
    public abstract void setMsg(@Nullable ChatMessage msg);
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
    public static ZmChatItemMessageNoneSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so custom binding adapters registered
        // there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageNoneSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding. When attachToRoot is
        // false, root supplies only the layout parameters.
        return ViewDataBinding.<ZmChatItemMessageNoneSelfBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_none_self, root, attachToRoot, component);
    }
    @NonNull
    public static ZmChatItemMessageNoneSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZmChatItemMessageNoneSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated detached and must be added to a container by the
        // caller.
        return ViewDataBinding.<ZmChatItemMessageNoneSelfBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_none_self, null, false, component);
    }
    public static ZmChatItemMessageNoneSelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZmChatItemMessageNoneSelfBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already hold this layout, because the binding is built around the existing
        // views and nothing is inflated.
        return (ZmChatItemMessageNoneSelfBinding)bind(component, view, R.layout.zm_chat_item_message_none_self);
    }
}
