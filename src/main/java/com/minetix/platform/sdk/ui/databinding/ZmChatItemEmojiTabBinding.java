// Data-binding class for zm_chat_item_emoji_tab (generated form), written from its callers.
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
 * Abstract binding for zm_chat_item_emoji_tab exposing two id-mapped views, viewBg and ivIcon,
 * which the Impl and LandImpl subclasses fill from their bindings arrays.
 */
public abstract class ZmChatItemEmojiTabBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewBg;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.SdkImageView ivIcon;

  protected ZmChatItemEmojiTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View viewBg, com.minetix.platform.sdk.ui.widget.SdkImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBg = viewBg;
    this.ivIcon = ivIcon;
  }

  /**
   * Inflates zm_chat_item_emoji_tab through the default binding component; parent may be null, and
   * attachToParent decides whether the root is added to it.
   */
  @NonNull
  public static ZmChatItemEmojiTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ZmChatItemEmojiTabBinding>inflateInternal(inflater, com.minetix.platform.sdk.ui.R.layout.zm_chat_item_emoji_tab, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand with a null parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ZmChatItemEmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an already inflated view of this layout, passing the layout id for the lookup.
   */
  public static ZmChatItemEmojiTabBinding bind(@NonNull View view) {
    return (ZmChatItemEmojiTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.sdk.ui.R.layout.zm_chat_item_emoji_tab);
  }
}
