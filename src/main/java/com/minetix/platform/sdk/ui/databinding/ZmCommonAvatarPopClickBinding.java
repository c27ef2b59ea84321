// Data-binding class for zm_common_avatar_pop_click (generated form), written from its callers.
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
 * Exposes the views of the avatar popup layout with typed fields. The layout declares no
 * variables, so the binding only gives view access, and the subclass supplies the dirty-flag
 * handling.
 */
public abstract class ZmCommonAvatarPopClickBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the view with id rv_content, and never reassigned
   * afterwards.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  protected ZmCommonAvatarPopClickBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * Inflates the layout through the default binding component. With attachToParent true the root
   * is added to parent; otherwise parent only supplies layout params for the root.
   */
  @NonNull
  public static ZmCommonAvatarPopClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ZmCommonAvatarPopClickBinding>inflateInternal(inflater, com.minetix.platform.sdk.ui.R.layout.zm_common_avatar_pop_click, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root's layout params from the layout file are not resolved until the
   * view is added to a container.
   */
  @NonNull
  public static ZmCommonAvatarPopClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view that was already inflated, and the cast holds only when that view came from
   * zm_common_avatar_pop_click.
   */
  public static ZmCommonAvatarPopClickBinding bind(@NonNull View view) {
    return (ZmCommonAvatarPopClickBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.sdk.ui.R.layout.zm_common_avatar_pop_click);
  }
}
