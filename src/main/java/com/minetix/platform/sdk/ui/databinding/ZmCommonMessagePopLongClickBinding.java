// Data-binding class for zm_common_message_pop_long_click (generated form), written from its callers.
package com.minetix.platform.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the message long-press popup, exposing its LinearLayout. No variables are
 * declared, so callers fill the container themselves.
 */
public abstract class ZmCommonMessagePopLongClickBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 in the subclass constructor, and never reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout llContent;

  protected ZmCommonMessagePopLongClickBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  @NonNull
  public static ZmCommonMessagePopLongClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the popup through the default binding component. attachToParent decides whether the
    // root joins parent right away.
    return ViewDataBinding.<ZmCommonMessagePopLongClickBinding>inflateInternal(inflater, com.minetix.platform.sdk.ui.R.layout.zm_common_message_pop_long_click, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZmCommonMessagePopLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the file are not resolved at inflation.
    return inflate(inflater, null, false);
  }

  public static ZmCommonMessagePopLongClickBinding bind(@NonNull View view) {
    // Binds an already inflated view. The cast only holds for a view from
    // zm_common_message_pop_long_click.
    return (ZmCommonMessagePopLongClickBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.sdk.ui.R.layout.zm_common_message_pop_long_click);
  }
}
