/*
 * Declares the binding for the rally system card item's _from layout. It holds three included
 * bindings: the avatar, the name and the card content, which
 * ZmChatItemMessageRallySystemCardBinding drives. It also holds the msg, viewModel and callback
 * variables. Subclasses implement the setters, and the getters return the protected fields those
 * setters fill. All inflate and bind factories resolve to layout
 * zm_chat_item_message_rally_system_card_from.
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

import com.minetix.platform.chat.ui.R;

/**
 * Rally system message
 */
public abstract class ZmChatItemMessageRallySystemCardFromBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Final and assigned once in the constructor. It gives callers direct access to the nested
   * avatar binding.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardBinding icMessageContent;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName;

  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForRallySystemCard mMsg;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The three included bindings are
   * stored as given.
   */
  protected ZmChatItemMessageRallySystemCardFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar,
      com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardBinding icMessageContent,
      com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
  }

  /**
   * Declared abstract, so the concrete binding decides how setting msg marks its views for
   * rebinding.
   */
  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForRallySystemCard Msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForRallySystemCard getMsg() {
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
  public static com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The parent and attachToRoot are passed on, so the parent can supply layout params.
    return ViewDataBinding.<ZmChatItemMessageRallySystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_rally_system_card_from, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // There is no parent and no attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ZmChatItemMessageRallySystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_rally_system_card_from, null, false, bindingComponent);
  }

  public static com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardFromBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardFromBinding bind(
      @NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the _from layout.
    return (ZmChatItemMessageRallySystemCardFromBinding)bind(bindingComponent, view, R.layout.zm_chat_item_message_rally_system_card_from);
  }
}
