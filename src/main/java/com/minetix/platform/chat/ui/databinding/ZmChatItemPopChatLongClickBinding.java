/*
 * Abstract holder for the long-click popup item layout, exposing an icon ImageView and a name
 * FontTextView that are assigned once in the constructor. The inflate overloads build
 * R.layout.zm_chat_item_pop_chat_long_click through ViewDataBinding.inflateInternal, and bind
 * wraps an existing view of that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Subclasses such as
 * ZmChatItemPopChatLongClickBindingLandImpl supply the two views from their own slot arrangement,
 * and callers reach either one through this type.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatItemPopChatLongClickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final FontTextView tvName;

  /**
   * Both views are stored as passed; subclasses must hand the icon first and the name second.
   */
  protected ZmChatItemPopChatLongClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icIcon, FontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icIcon = icIcon;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the item is added to root immediately; pass false when a list adapter
   * will attach it.
   */
  @NonNull
  public static ZmChatItemPopChatLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemPopChatLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemPopChatLongClickBinding>inflateInternal(inflater, R.layout.zm_chat_item_pop_chat_long_click, root, attachToRoot, component);
  }

  /**
   * Produces a detached item with no parent, which the caller has to attach.
   */
  @NonNull
  public static ZmChatItemPopChatLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemPopChatLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemPopChatLongClickBinding>inflateInternal(inflater, R.layout.zm_chat_item_pop_chat_long_click, null, false, component);
  }

  /**
   * The view must be inflated from the long-click item layout, because the result is cast to this
   * type.
   */
  public static ZmChatItemPopChatLongClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemPopChatLongClickBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZmChatItemPopChatLongClickBinding)bind(component, view, R.layout.zm_chat_item_pop_chat_long_click);
  }
}
