// Data-binding class for zm_common_item_avatar_pop (generated form), written from its callers.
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
 * View access for one popup row plus a single bindable item. The subclass turns the item into the
 * text and colour of tvContent.
 */
public abstract class ZmCommonItemAvatarPopBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvContent;

  /**
   * The item last passed to setItem, or null until one is set. executeBindings and getItem read
   * it.
   */
  @Bindable
  protected com.minetix.platform.sdk.ui.model.AvatarPopupBean mItem;

  /**
   * Only stores the text view the subclass mapped from slot 1.
   */
  protected ZmCommonItemAvatarPopBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.FontTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * The implementation stores the item, marks the binding dirty and requests a rebind, so the text
   * changes on the next binding pass rather than during the call.
   */
  public abstract void setItem(@Nullable com.minetix.platform.sdk.ui.model.AvatarPopupBean item);

  @Nullable
  public com.minetix.platform.sdk.ui.model.AvatarPopupBean getItem() {
    return mItem;
  }

  @NonNull
  public static ZmCommonItemAvatarPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the row layout through the default binding component. No item is set, so the text
    // is not bound until setItem is called.
    return ViewDataBinding.<ZmCommonItemAvatarPopBinding>inflateInternal(inflater, com.minetix.platform.sdk.ui.R.layout.zm_common_item_avatar_pop, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZmCommonItemAvatarPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from zm_common_item_avatar_pop. The cast holds only for that
   * layout.
   */
  public static ZmCommonItemAvatarPopBinding bind(@NonNull View view) {
    return (ZmCommonItemAvatarPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.sdk.ui.R.layout.zm_common_item_avatar_pop);
  }
}
