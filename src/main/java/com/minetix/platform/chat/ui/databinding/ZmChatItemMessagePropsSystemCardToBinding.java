/*
 * Declares the typed binding for the zm_chat_item_message_props_system_card_to layout. It holds
 * message, view model and callback variables with public getters and abstract setters. Four
 * included sub-bindings are exposed as final public fields, among them a send status child that
 * ZmChatItemMessagePropsSystemCardFromBinding lacks. Every static inflate and bind helper targets
 * that one layout and uses DataBindingUtil's default component when none is given.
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

public abstract class ZmChatItemMessagePropsSystemCardToBinding extends ViewDataBinding {
  /**
   * Set through setMsg so the change can be flagged for rebinding; getMsg returns it as last
   * stored.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard mMsg;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  /**
   * Assigned once in the constructor, so all four children stay fixed for the life of the binding.
   */
  public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;

  public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePropsSystemCardBinding icMessageContent;

  public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName;

  public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding icStatus;

  protected ZmChatItemMessagePropsSystemCardToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar,
      com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePropsSystemCardBinding icMessageContent,
      com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding icName,
      com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding icStatus) {
    // _localFieldCount is chosen by the subclass: the number of observable fields it will track by
    // id.
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
    this.icStatus = icStatus;
  }

  public abstract void setMsg(
      @Nullable com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(
      @Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemMessagePropsSystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessagePropsSystemCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for its root view.
    return ViewDataBinding.<ZmChatItemMessagePropsSystemCardToBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_props_system_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessagePropsSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessagePropsSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ZmChatItemMessagePropsSystemCardToBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_props_system_card_to, null, false, component);
  }

  public static ZmChatItemMessagePropsSystemCardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessagePropsSystemCardToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast narrows the binding that was looked up.
    return (ZmChatItemMessagePropsSystemCardToBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_props_system_card_to);
  }
}
