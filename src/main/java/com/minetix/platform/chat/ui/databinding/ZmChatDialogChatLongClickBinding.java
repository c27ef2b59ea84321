/*
 * Holds typed references to the menu container and the emoji list of the long-press dialog layout.
 * Instances come from inflate or bind, each naming R.layout.zm_chat_dialog_chat_long_click. The
 * layout has no variables, so callers fill the list and the menu directly.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.ui.R;

/**
 * The root LinearLayout is not exposed; only the two inner views are.
 */
public abstract class ZmChatDialogChatLongClickBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView rvEmoji;

  /**
   * Views are assigned once to final fields.
   */
  protected ZmChatDialogChatLongClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMenu, RecyclerView rvEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenu = llMenu;
    this.rvEmoji = rvEmoji;
  }

  /**
   * Uses the global default binding component, which may be null.
   */
  @NonNull
  public static ZmChatDialogChatLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatDialogChatLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only measured against it.
    return ViewDataBinding.<ZmChatDialogChatLongClickBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_chat_long_click, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatDialogChatLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatDialogChatLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is never attached.
    return ViewDataBinding.<ZmChatDialogChatLongClickBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_chat_long_click, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout.
   */
  public static ZmChatDialogChatLongClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ZmChatDialogChatLongClickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the library return this binding type, so the cast holds.
    return (ZmChatDialogChatLongClickBinding)bind(component, view, R.layout.zm_chat_dialog_chat_long_click);
  }
}
