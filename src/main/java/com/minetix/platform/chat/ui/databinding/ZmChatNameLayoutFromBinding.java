/*
 * Gives typed access to the zm_chat_name_layout_from layout and keeps the ChatMessage that a
 * subclass binds into it. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the Impl or LandImpl subclass for the view. After inflating,
 * callers hand over a message through setMsg, and getMsg only reads the stored field.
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

/** Binding for R.layout.zm_chat_name_layout_from. */
public abstract class ZmChatNameLayoutFromBinding extends ViewDataBinding {
  /**
   * Last message given to setMsg, null until one is set; the subclass reads it each time it
   * rebinds.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.message.ChatMessage mMsg;

  /**
   * The local field count passes straight through; both subclasses pass 0 because they watch no
   * observable fields.
   */
  protected ZmChatNameLayoutFromBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.ChatMessage msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.ChatMessage getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatNameLayoutFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatNameLayoutFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ZmChatNameLayoutFromBinding>inflateInternal(inflater, R.layout.zm_chat_name_layout_from, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatNameLayoutFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatNameLayoutFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ZmChatNameLayoutFromBinding>inflateInternal(inflater, R.layout.zm_chat_name_layout_from, null, false, component);
  }

  public static ZmChatNameLayoutFromBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatNameLayoutFromBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class.
    return (ZmChatNameLayoutFromBinding)bind(component, view, R.layout.zm_chat_name_layout_from);
  }
}
