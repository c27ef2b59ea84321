/*
 * Declares the translate image view and two bindable variables, a chat message and an item
 * listener, for the zm_chat_view_message_send_translate layout. Static inflate and bind overloads
 * reach the library's inflateInternal or bind with that layout id, using the default component
 * unless one is passed. Subclasses implement the two setters and the binding pass, and the getters
 * here return the stored fields unchanged.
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

/** Binding for R.layout.zm_chat_view_message_send_translate. */
public abstract class ZmChatViewMessageSendTranslateBinding extends ViewDataBinding {
  /**
   * The translate image, supplied by the subclass constructor from its mapped views and never
   * reassigned.
   */
  @NonNull
  public final android.widget.ImageView ivTranslate;

  @Bindable
  protected com.minetix.platform.chat.data.model.message.ChatMessage mMsg;

  /**
   * The listener registered under BR.callback, null until setCallback stores one.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass watches; the view is
   * stored as given.
   */
  protected ZmChatViewMessageSendTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTranslate = ivTranslate;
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
  public static ZmChatViewMessageSendTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and with attachToRoot true the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageSendTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewMessageSendTranslateBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_send_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageSendTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageSendTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attaching, so the returned root view is detached.
    return ViewDataBinding.<ZmChatViewMessageSendTranslateBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_send_translate, null, false, component);
  }

  public static ZmChatViewMessageSendTranslateBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageSendTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the library's result is cast to this type.
    return (ZmChatViewMessageSendTranslateBinding)bind(component, view, R.layout.zm_chat_view_message_send_translate);
  }
}
