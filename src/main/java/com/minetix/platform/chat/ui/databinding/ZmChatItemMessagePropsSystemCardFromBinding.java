/*
 * Declares the typed binding for the zm_chat_item_message_props_system_card_from layout. It holds
 * three bindable variables (message, view model and callback) with public getters and abstract
 * setters, plus three included sub-bindings as final public fields. Every static inflate and bind
 * method resolves to that one layout resource, and the overloads without a component use
 * DataBindingUtil's default component. A subclass supplies the setters and the rebind logic.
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

public abstract class ZmChatItemMessagePropsSystemCardFromBinding extends ViewDataBinding {
  /**
   * Set through setMsg so the change can be flagged for the next rebind; getMsg returns it as last
   * stored.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard mMsg;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  /**
   * Final and assigned once in the constructor, from the slots the subclass takes out of its
   * binding array.
   */
  public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;

  public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePropsSystemCardBinding icMessageContent;

  public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName;

  protected ZmChatItemMessagePropsSystemCardFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar,
      com.minetix.platform.chat.ui.databinding.ZmChatViewMessagePropsSystemCardBinding icMessageContent,
      com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName) {
    // _localFieldCount is how many observable fields the subclass tracks by id;
    // ZmChatItemMessagePropsSystemCardFromBindingImpl passes 3, one per public child.
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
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
  public static ZmChatItemMessagePropsSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessagePropsSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<ZmChatItemMessagePropsSystemCardFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_props_system_card_from, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessagePropsSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessagePropsSystemCardFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ZmChatItemMessagePropsSystemCardFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_props_system_card_from, null, false, component);
  }

  public static ZmChatItemMessagePropsSystemCardFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessagePropsSystemCardFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows the binding that was looked up.
    return (ZmChatItemMessagePropsSystemCardFromBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_item_message_props_system_card_from);
  }
}
