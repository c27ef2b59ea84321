// Data-binding class for zm_chat_item_chat_emoji (generated form), written from its callers.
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
 * Subclasses ZmChatItemChatEmojiBindingImpl and ZmChatItemChatEmojiBindingLandImpl fill ivEmoji
 * from the view they map under id iv_emoji.
 */
public abstract class ZmChatItemChatEmojiBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.SdkImageView ivEmoji;

  protected ZmChatItemChatEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.SdkImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
  }

  /**
   * Inflates zm_chat_item_chat_emoji with the default binding component; parent may be null, and
   * attachToParent decides whether the root is added to it.
   */
  @NonNull
  public static ZmChatItemChatEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ZmChatItemChatEmojiBinding>inflateInternal(inflater, com.minetix.platform.sdk.ui.R.layout.zm_chat_item_chat_emoji, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ZmChatItemChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from zm_chat_item_chat_emoji, passing that layout id for the
   * binding lookup.
   */
  public static ZmChatItemChatEmojiBinding bind(@NonNull View view) {
    return (ZmChatItemChatEmojiBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.sdk.ui.R.layout.zm_chat_item_chat_emoji);
  }
}
