/*
 * Typed holder for the reply option layout that exposes only its icon ImageView and declares no
 * model variable, so callers set the image on ivIcon directly. The inflate overloads build a new
 * tree from the layout and the bind overloads attach to an existing one. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin.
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

/** Binding for R.layout.zm_chat_item_chat_message_option_reply. */
public abstract class ZmChatItemChatMessageOptionReplyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * The icon view is passed in already found in the inflated tree and stays fixed for the
   * binding's lifetime.
   */
  protected ZmChatItemChatMessageOptionReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ZmChatItemChatMessageOptionReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so the root gets its layout params; attachToRoot decides whether the root
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemChatMessageOptionReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemChatMessageOptionReplyBinding>inflateInternal(inflater, R.layout.zm_chat_item_chat_message_option_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemChatMessageOptionReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemChatMessageOptionReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached and has no parent
    // layout params applied.
    return ViewDataBinding.<ZmChatItemChatMessageOptionReplyBinding>inflateInternal(inflater, R.layout.zm_chat_item_chat_message_option_reply, null, false, component);
  }

  public static ZmChatItemChatMessageOptionReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemChatMessageOptionReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemChatMessageOptionReplyBinding)bind(component, view, R.layout.zm_chat_item_chat_message_option_reply);
  }
}
