/*
 * Binding class for a layout holding a FrameLayout and a TabLayout, exposed as the final fields
 * flContent and tabLayout. The inflate and bind overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads, which create the binding through
 * ViewDataBinding's inflateInternal or bind with this layout's id.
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

/** Binding for R.layout.zm_chat_fragment_chat_main_sub. */
public abstract class ZmChatFragmentChatMainSubBinding extends ViewDataBinding {
  /**
   * The FrameLayout of the layout, set once by the constructor and marked non-null.
   */
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The two views are stored as given and never reassigned, since the fields are final.
   */
  protected ZmChatFragmentChatMainSubBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ZmChatFragmentChatMainSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatMainSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides, as with LayoutInflater, whether the inflated view is added to root.
    return ViewDataBinding.<ZmChatFragmentChatMainSubBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_chat_main_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentChatMainSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatMainSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view comes back unattached.
    return ViewDataBinding.<ZmChatFragmentChatMainSubBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_chat_main_sub, null, false, component);
  }

  public static ZmChatFragmentChatMainSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentChatMainSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ZmChatFragmentChatMainSubBinding)bind(component, view, R.layout.zm_chat_fragment_chat_main_sub);
  }
}
