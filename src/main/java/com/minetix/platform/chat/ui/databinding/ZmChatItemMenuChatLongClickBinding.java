/*
 * Gives typed access to the icon, name text and divider line of the
 * zm_chat_item_menu_chat_long_click layout. The static inflate and bind methods create such a
 * binding from that layout or from a view built from it. The root layout is not a public field
 * here. The overloads without a component argument pass DataBindingUtil's default component on to
 * the deprecated ones, and those call ViewDataBinding with the layout id.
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
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;

public abstract class ZmChatItemMenuChatLongClickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final ChatFontTextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Assigns each field once, so these references last as long as this one inflated view tree.
   */
  protected ZmChatItemMenuChatLongClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icIcon, ChatFontTextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icIcon = icIcon;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ZmChatItemMenuChatLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the inflateInternal path of the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMenuChatLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters. The new tree is added to root only if attachToRoot is true.
    return ViewDataBinding.<ZmChatItemMenuChatLongClickBinding>inflateInternal(inflater, R.layout.zm_chat_item_menu_chat_long_click, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMenuChatLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMenuChatLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has to be attached by the caller.
    return ViewDataBinding.<ZmChatItemMenuChatLongClickBinding>inflateInternal(inflater, R.layout.zm_chat_item_menu_chat_long_click, null, false, component);
  }

  public static ZmChatItemMenuChatLongClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMenuChatLongClickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from zm_chat_item_menu_chat_long_click for this cast to be valid.
    return (ZmChatItemMenuChatLongClickBinding)bind(component, view, R.layout.zm_chat_item_menu_chat_long_click);
  }
}
