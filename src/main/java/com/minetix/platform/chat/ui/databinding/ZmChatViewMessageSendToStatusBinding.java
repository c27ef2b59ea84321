/*
 * Declares the send-status image view and two bindable variables, a chat message and an item
 * listener, for the zm_chat_view_message_send_to_status layout. Static inflate and bind overloads
 * route to the library's inflateInternal or bind with that layout id, passing the default
 * component unless one is supplied. Subclasses implement setMsg, setCallback and the binding pass,
 * while the getters here return the stored fields.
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

/** Binding for R.layout.zm_chat_view_message_send_to_status. */
public abstract class ZmChatViewMessageSendToStatusBinding extends ViewDataBinding {
  /**
   * The status image, passed in by the subclass constructor from its mapped views and never
   * reassigned.
   */
  @NonNull
  public final android.widget.ImageView ivSendStatus;

  @Bindable
  protected com.minetix.platform.chat.data.model.message.ChatMessage mMsg;

  /**
   * The listener, stored by setCallback under BR.callback; it stays null until set.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  /**
   * The Impl class passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ZmChatViewMessageSendToStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSendStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendStatus = ivSendStatus;
  }

  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.ChatMessage getMsg() {
    return mMsg;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatViewMessageSendToStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and with attachToRoot true the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageSendToStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewMessageSendToStatusBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_send_to_status, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageSendToStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageSendToStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<ZmChatViewMessageSendToStatusBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_send_to_status, null, false, component);
  }

  public static ZmChatViewMessageSendToStatusBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageSendToStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the library's result is cast to this type.
    return (ZmChatViewMessageSendToStatusBinding)bind(component, view, R.layout.zm_chat_view_message_send_to_status);
  }
}
