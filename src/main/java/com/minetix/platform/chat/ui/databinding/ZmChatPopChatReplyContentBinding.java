/*
 * Gives typed access to the reply content layout of the chat popup, whose only exposed view is the
 * tvContent emotion text view. It declares no bindable variables, so callers put text into
 * tvContent themselves. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which returns the subclass instance.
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

/** Binding for R.layout.zm_chat_pop_chat_reply_content. */
public abstract class ZmChatPopChatReplyContentBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor from the binding slots; this is the view callers fill with
   * reply text.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatEmotionTextView tvContent;

  /**
   * Only stores the view after passing the field count on to ViewDataBinding.
   */
  protected ZmChatPopChatReplyContentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.view.text.ChatEmotionTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ZmChatPopChatReplyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatPopChatReplyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout parameters and the view is not added.
    return ViewDataBinding.<ZmChatPopChatReplyContentBinding>inflateInternal(inflater, R.layout.zm_chat_pop_chat_reply_content, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatPopChatReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatPopChatReplyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no container layout parameters are applied.
    return ViewDataBinding.<ZmChatPopChatReplyContentBinding>inflateInternal(inflater, R.layout.zm_chat_pop_chat_reply_content, null, false, component);
  }

  public static ZmChatPopChatReplyContentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatPopChatReplyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (ZmChatPopChatReplyContentBinding)bind(component, view, R.layout.zm_chat_pop_chat_reply_content);
  }
}
