/*
 * Declares the base binding for the zm_chat_view_chat_input_no layout. It holds the single tip
 * text view and offers static factories that either inflate the layout or bind an already inflated
 * view. Each overload without a component passes DataBindingUtil's default component to the
 * deprecated overload that takes one, which then goes through ViewDataBinding's inflateInternal or
 * bind.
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

/** Binding for R.layout.zm_chat_view_chat_input_no. */
public abstract class ZmChatViewChatInputNoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view a subclass found while mapping the layout.
   */
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvInputNoTip;

  protected ZmChatViewChatInputNoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.FontTextView tvInputNoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInputNoTip = tvInputNoTip;
  }

  @NonNull
  public static ZmChatViewChatInputNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewChatInputNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewChatInputNoBinding>inflateInternal(inflater, R.layout.zm_chat_view_chat_input_no, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewChatInputNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewChatInputNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ZmChatViewChatInputNoBinding>inflateInternal(inflater, R.layout.zm_chat_view_chat_input_no, null, false, component);
  }

  public static ZmChatViewChatInputNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewChatInputNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding to build for this view, and the
    // result is cast to this base type.
    return (ZmChatViewChatInputNoBinding)bind(component, view, R.layout.zm_chat_view_chat_input_no);
  }
}
