/*
 * Declares the base binding for zm_chat_view_message_destroy. It exposes the content text view and
 * a bindable msg property, and offers static factories that inflate the layout or bind an existing
 * view. Subclasses implement setMsg, while getMsg returns whatever was last stored in mMsg, which
 * is null until a message is set. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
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

/** Binding for R.layout.zm_chat_view_message_destroy. */
public abstract class ZmChatViewMessageDestroyBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvContent;

  @Bindable
  protected com.minetix.platform.chat.data.model.message.ChatMessage mMsg;

  protected ZmChatViewMessageDestroyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.FontTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Takes a nullable message, and the effect on the views is left to the subclass.
   */
  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.ChatMessage getMsg() {
    // Returns the stored reference as is, possibly null.
    return mMsg;
  }

  @NonNull
  public static ZmChatViewMessageDestroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageDestroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewMessageDestroyBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_destroy, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageDestroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ZmChatViewMessageDestroyBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_destroy, null, false, component);
  }

  public static ZmChatViewMessageDestroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageDestroyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the mapper builds for this view, which is then cast to
    // this type.
    return (ZmChatViewMessageDestroyBinding)bind(component, view, R.layout.zm_chat_view_message_destroy);
  }
}
