/*
 * Declares the typed view holder for the zm_chat_fragment_chat_sub_tab_item layout. The layout's
 * root is itself a ChatSubTabItem, holding a frame, an icon and two FontTextViews. It has no
 * bindable variables. Instances come only from the static inflate and bind factories, which give
 * the layout id to the data binding runtime.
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
import com.minetix.platform.chat.ui.widget.ChatSubTabItem;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatFragmentChatSubTabItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 0, the layout root, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final ChatSubTabItem chatTabItem;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ZImageView ivTabIcon;

  @NonNull
  public final FontTextView tvContent;

  /**
   * The implementation sets this view's text color from a color key after each invalidateAll.
   */
  @NonNull
  public final FontTextView tvItemIndicateText;

  /**
   * The views arrive from the subclass already unpacked from their slots.
   */
  protected ZmChatFragmentChatSubTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatSubTabItem chatTabItem, FrameLayout flItem, ZImageView ivTabIcon,
      FontTextView tvContent, FontTextView tvItemIndicateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTabItem = chatTabItem;
    this.flItem = flItem;
    this.ivTabIcon = ivTabIcon;
    this.tvContent = tvContent;
    this.tvItemIndicateText = tvItemIndicateText;
  }

  @NonNull
  public static ZmChatFragmentChatSubTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters resolve through the component
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatSubTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.<ZmChatFragmentChatSubTabItemBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_chat_sub_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentChatSubTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatSubTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ZmChatFragmentChatSubTabItemBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_chat_sub_tab_item, null, false, component);
  }

  public static ZmChatFragmentChatSubTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentChatSubTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a sub_tab_item layout, because the runtime picks the binding by
    // that layout id.
    return (ZmChatFragmentChatSubTabItemBinding)bind(component, view, R.layout.zm_chat_fragment_chat_sub_tab_item);
  }
}
