/*
 * Binding class for a layout that exposes no views or variables. Every inflate and bind overload
 * without a component passes DataBindingUtil's default component to the deprecated overload that
 * takes one, and those reach ViewDataBinding's inflateInternal or bind with this layout's id.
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

/** Binding for R.layout.zm_chat_edit_card_title_info_layout. */
public abstract class ZmChatEditCardTitleInfoLayoutBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; the arguments go unchanged to ViewDataBinding.
   */
  protected ZmChatEditCardTitleInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ZmChatEditCardTitleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatEditCardTitleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as with LayoutInflater: the new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ZmChatEditCardTitleInfoLayoutBinding>inflateInternal(inflater, R.layout.zm_chat_edit_card_title_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatEditCardTitleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatEditCardTitleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<ZmChatEditCardTitleInfoLayoutBinding>inflateInternal(inflater, R.layout.zm_chat_edit_card_title_info_layout, null, false, component);
  }

  public static ZmChatEditCardTitleInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatEditCardTitleInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the result of the base bind is cast to this type.
    return (ZmChatEditCardTitleInfoLayoutBinding)bind(component, view, R.layout.zm_chat_edit_card_title_info_layout);
  }
}
