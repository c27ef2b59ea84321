/*
 * Typed binding for the fallback chat row. It exposes a single FontTextView and holds a bindable
 * generic chat message and item callback; it has no view model. Every static inflate and bind
 * overload passes this layout's resource id to the ViewDataBinding helpers, uses the default
 * component when none is given, and casts the result to this type.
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

/** Binding for R.layout.zm_chat_item_message_none. */
public abstract class ZmChatItemMessageNoneBinding extends ViewDataBinding {
  /**
   * Text view that shows the message content; set once in the constructor.
   */
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvContent;

  /**
   * Typed as the base ChatMessage, so any message type can be bound to this row.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.message.ChatMessage mMsg;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  /**
   * tvContent arrives already mapped from the inflated tree.
   */
  protected ZmChatItemMessageNoneBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.FontTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * getMsg reflects the new value only if the implementation stores it in mMsg.
   */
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
  public static ZmChatItemMessageNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return ViewDataBinding.<ZmChatItemMessageNoneBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_none, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageNoneBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_none, null, false, component);
  }

  public static ZmChatItemMessageNoneBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageNoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemMessageNoneBinding)bind(component, view, R.layout.zm_chat_item_message_none);
  }
}
