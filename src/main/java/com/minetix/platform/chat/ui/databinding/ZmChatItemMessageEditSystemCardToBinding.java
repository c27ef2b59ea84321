/*
 * Declares the typed binding for the outgoing edit-system-card chat row. It holds four included
 * child bindings (avatar, name, card content and send status), which are fixed in the constructor,
 * and three bindable variables (callback, msg and viewModel), whose setters a concrete subclass
 * supplies. Every inflate and bind factory ends in ViewDataBinding using
 * R.layout.zm_chat_item_message_edit_system_card_to, and that call returns the subclass instance.
 * Callers inflate or bind first and then set the variables; each getter returns its field, which
 * is null until assigned.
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

/** Binding for R.layout.zm_chat_item_message_edit_system_card_to. */
public abstract class ZmChatItemMessageEditSystemCardToBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardToBinding icMessageContent;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding icStatus;

  /**
   * Protected so that the concrete subclass's setter can write it. getCallback returns it as
   * stored.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForEditSystemCard mMsg;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the framework sizes its per-field
   * observer slots from it. The four child bindings are then stored in the order of the
   * parameters.
   */
  protected ZmChatItemMessageEditSystemCardToBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar, com.minetix.platform.chat.ui.databinding.ZmChatViewMessageEditSystemCardToBinding icMessageContent, com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName, com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding icStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
    this.icStatus = icStatus;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
    return mCallback;
  }

  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForEditSystemCard msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForEditSystemCard getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the root only supplies
   * layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ZmChatItemMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The layout id is fixed here, so the
   * result is always this layout's binding type, whatever root is passed.
   */
  @NonNull
  @Deprecated
  public static ZmChatItemMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageEditSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_edit_system_card_to, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the returned root view has no parent and no
   * parent layout params.
   */
  @NonNull
  public static ZmChatItemMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageEditSystemCardToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageEditSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_edit_system_card_to, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The cast in the
   * two-argument form assumes the view's root came from this layout.
   */
  public static ZmChatItemMessageEditSystemCardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageEditSystemCardToBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemMessageEditSystemCardToBinding)bind(component, view, R.layout.zm_chat_item_message_edit_system_card_to);
  }
}
