// Data-binding class for zm_common_item_dialog_bottom (generated form), written from its callers.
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
 * Typed access to a bottom dialog row with one text view. No variables are declared, so callers
 * set the text directly on tvContent.
 */
public abstract class ZmCommonItemDialogBottomBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from slot 1, and never reassigned.
   */
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvContent;

  protected ZmCommonItemDialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.FontTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ZmCommonItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the row through the default binding component. With attachToParent false, the
    // caller adds the root to its container.
    return ViewDataBinding.<ZmCommonItemDialogBottomBinding>inflateInternal(inflater, com.minetix.platform.sdk.ui.R.layout.zm_common_item_dialog_bottom, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZmCommonItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the file are not resolved until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  public static ZmCommonItemDialogBottomBinding bind(@NonNull View view) {
    // Binds a view inflated from zm_common_item_dialog_bottom. A view of another layout does not
    // fit the cast.
    return (ZmCommonItemDialogBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.sdk.ui.R.layout.zm_common_item_dialog_bottom);
  }
}
