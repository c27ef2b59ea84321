/*
 * Builds the typed view holder for the zm_chat_fragment_land_second layout, whose one bound view
 * is the FrameLayout flContent. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated versions. A concrete subclass provides the view through the protected
 * constructor.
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

/** Binding for R.layout.zm_chat_fragment_land_second. */
public abstract class ZmChatFragmentLandSecondBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  /**
   * ZmChatFragmentLandSecondBindingImpl passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected ZmChatFragmentLandSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ZmChatFragmentLandSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentLandSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id selects both the layout to inflate and the binding class that is built for
    // it.
    return ViewDataBinding.<ZmChatFragmentLandSecondBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_land_second, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentLandSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentLandSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached until the caller attaches
    // getRoot().
    return ViewDataBinding.<ZmChatFragmentLandSecondBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_land_second, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, so the view passed in should be the root of
   * zm_chat_fragment_land_second.
   */
  public static ZmChatFragmentLandSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentLandSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's binding
    // class.
    return (ZmChatFragmentLandSecondBinding)bind(component, view, R.layout.zm_chat_fragment_land_second);
  }
}
