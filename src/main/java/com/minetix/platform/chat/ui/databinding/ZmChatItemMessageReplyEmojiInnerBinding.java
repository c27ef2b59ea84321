/*
 * Typed binding for the inner icon-reply row. It exposes the icon image, the root LinearLayout and
 * the count text as final fields, and holds one bindable item that the implementing subclass
 * assigns. Every static inflate and bind overload passes this layout's resource id to the
 * ViewDataBinding helpers, uses the default component when none is given, and casts the result to
 * this type.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

/** Binding for R.layout.zm_chat_item_message_reply_emoji_inner. */
public abstract class ZmChatItemMessageReplyEmojiInnerBinding extends ViewDataBinding {
  /**
   * Icon image view, set once in the constructor.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView ivIcon;

  /**
   * Layout that holds the icon and the count.
   */
  @NonNull
  public final android.widget.LinearLayout llRoot;

  /**
   * Text view that shows the item's count.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvCount;

  /**
   * Last item passed to setItem; null until one is set.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageExtIconReplyBean mItem;

  /**
   * The three views arrive already mapped from the inflated tree, in the order icon, root layout,
   * count.
   */
  protected ZmChatItemMessageReplyEmojiInnerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.view.image.ZImageView ivIcon, android.widget.LinearLayout llRoot, com.minetix.platform.chat.ui.view.text.ChatFontTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvCount = tvCount;
  }

  /**
   * getItem reflects the new value only if the implementation stores it in mItem.
   */
  public abstract void setItem(@Nullable com.minetix.platform.chat.data.model.message.MessageExtIconReplyBean item);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageExtIconReplyBean getItem() {
    return mItem;
  }

  @NonNull
  public static ZmChatItemMessageReplyEmojiInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageReplyEmojiInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the binding for the inner layout and casts it to this type.
    return ViewDataBinding.<ZmChatItemMessageReplyEmojiInnerBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_reply_emoji_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageReplyEmojiInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageReplyEmojiInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageReplyEmojiInnerBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_reply_emoji_inner, null, false, component);
  }

  public static ZmChatItemMessageReplyEmojiInnerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageReplyEmojiInnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemMessageReplyEmojiInnerBinding)bind(component, view, R.layout.zm_chat_item_message_reply_emoji_inner);
  }
}
