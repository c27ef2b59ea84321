/*
 * Declares the abstract binding for the channel name title layout, exposing its single name label
 * as tvName. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with this layout's id, and the binding returned is cast to this type. It declares no
 * variables, so callers only reach the label.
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

/** Binding for R.layout.zm_chat_layout_channel_name_title. */
public abstract class ZmChatLayoutChannelNameTitleBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvName;

  /**
   * The label is passed in by a subclass that has already mapped it from the view tree.
   */
  protected ZmChatLayoutChannelNameTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.FontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ZmChatLayoutChannelNameTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLayoutChannelNameTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root is used
    // only as the parent for inflation.
    return ViewDataBinding.<ZmChatLayoutChannelNameTitleBinding>inflateInternal(inflater, R.layout.zm_chat_layout_channel_name_title, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatLayoutChannelNameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLayoutChannelNameTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ZmChatLayoutChannelNameTitleBinding>inflateInternal(inflater, R.layout.zm_chat_layout_channel_name_title, null, false, component);
  }

  public static ZmChatLayoutChannelNameTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatLayoutChannelNameTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and casts the binding returned to
    // this type.
    return (ZmChatLayoutChannelNameTitleBinding)bind(component, view, R.layout.zm_chat_layout_channel_name_title);
  }
}
