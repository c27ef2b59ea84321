/*
 * Gives typed access to the zm_chat_name_layout_to layout and holds the ChatMessage that a
 * subclass binds into it. The static inflate and bind methods give the layout id to
 * ViewDataBinding, which builds the Impl or LandImpl subclass that fits the view. After inflating,
 * callers set the message with setMsg, and getMsg returns the stored field.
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

/** Binding for R.layout.zm_chat_name_layout_to. */
public abstract class ZmChatNameLayoutToBinding extends ViewDataBinding {
  /**
   * Null until setMsg is called; read by the subclass on every rebind.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.message.ChatMessage mMsg;

  /**
   * Passed through as given; the subclasses pass 0 because they observe no fields.
   */
  protected ZmChatNameLayoutToBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.ChatMessage getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatNameLayoutToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatNameLayoutToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and does not receive the
    // view.
    return ViewDataBinding.<ZmChatNameLayoutToBinding>inflateInternal(inflater, R.layout.zm_chat_name_layout_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatNameLayoutToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatNameLayoutToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters.
    return ViewDataBinding.<ZmChatNameLayoutToBinding>inflateInternal(inflater, R.layout.zm_chat_name_layout_to, null, false, component);
  }

  public static ZmChatNameLayoutToBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatNameLayoutToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (ZmChatNameLayoutToBinding)bind(component, view, R.layout.zm_chat_name_layout_to);
  }
}
