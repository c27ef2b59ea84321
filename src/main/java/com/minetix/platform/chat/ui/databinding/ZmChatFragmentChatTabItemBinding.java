/*
 * Declares the typed view holder for the zm_chat_fragment_chat_tab_item layout. The layout's root
 * is a ChatTabItem, holding a frame, an icon and two FontTextViews. No bindable variables exist.
 * The static inflate and bind factories are the only entry points; they pass the layout id to the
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

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.widget.ChatTabItem;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatFragmentChatTabItemBinding extends ViewDataBinding {
  /**
   * Taken from slot 0, the layout root, so it is the same object as getRoot().
   */
  @NonNull
  public final ChatTabItem chatTabItem;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ZImageView ivTabIcon;

  @NonNull
  public final FontTextView tvContent;

  /**
   * Its text color is applied by the implementation from a color key after each invalidateAll.
   */
  @NonNull
  public final FontTextView tvItemIndicateText;

  /**
   * The subclass supplies the views already cast from their slots.
   */
  protected ZmChatFragmentChatTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatTabItem chatTabItem, FrameLayout flItem, ZImageView ivTabIcon,
      FontTextView tvContent, FontTextView tvItemIndicateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTabItem = chatTabItem;
    this.flItem = flItem;
    this.ivTabIcon = ivTabIcon;
    this.tvContent = tvContent;
    this.tvItemIndicateText = tvItemIndicateText;
  }

  @NonNull
  public static ZmChatFragmentChatTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component for adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated view.
    return ViewDataBinding.<ZmChatFragmentChatTabItemBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_chat_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentChatTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching getRoot().
    return ViewDataBinding.<ZmChatFragmentChatTabItemBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_chat_tab_item, null, false, component);
  }

  public static ZmChatFragmentChatTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentChatTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for the root of a tab_item layout, since the binding is chosen by that layout id.
    return (ZmChatFragmentChatTabItemBinding)bind(component, view, R.layout.zm_chat_fragment_chat_tab_item);
  }
}
