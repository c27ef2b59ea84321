/*
 * Declares the typed view holder for the zm_chat_fragment_chat_main_other_sub layout, exposing its
 * tab strip and content frame as public final fields. It has no bindable variables. The static
 * inflate and bind factories are the only way to get an instance; they pass the layout id to the
 * data binding runtime, which returns the generated implementation.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.minetix.platform.chat.ui.R;

public abstract class ZmChatFragmentChatMainOtherSubBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Both views arrive already resolved from their slots by the subclass.
   */
  protected ZmChatFragmentChatMainOtherSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ZmChatFragmentChatMainOtherSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which keeps this overload off the deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatMainOtherSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated view.
    return ViewDataBinding.<ZmChatFragmentChatMainOtherSubBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_chat_main_other_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentChatMainOtherSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatMainOtherSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller has to attach getRoot() itself.
    return ViewDataBinding.<ZmChatFragmentChatMainOtherSubBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_chat_main_other_sub, null, false, component);
  }

  public static ZmChatFragmentChatMainOtherSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentChatMainOtherSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the other_sub layout id, so view must be the root of that layout.
    return (ZmChatFragmentChatMainOtherSubBinding)bind(component, view, R.layout.zm_chat_fragment_chat_main_other_sub);
  }
}
