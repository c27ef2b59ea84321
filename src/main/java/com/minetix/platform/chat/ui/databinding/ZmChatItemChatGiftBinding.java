/*
 * Typed view holder for the gift item layout: it exposes the icon, name, count and background
 * views as final fields and holds the ChatGiftBalanceModel that subclasses write into those views.
 * The static inflate methods create a new view tree from the layout and attach the binding to it,
 * while bind wraps a view already inflated from the same layout. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. Callers store the
 * model through setItem, and getItem returns whatever was last stored.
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

/** Binding for R.layout.zm_chat_item_chat_gift. */
public abstract class ZmChatItemChatGiftBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView ivIcon;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvCount;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvName;

  @NonNull
  public final android.view.View viewBg;

  /**
   * Last model passed to setItem, or null before the first call; the subclass reads it on each
   * binding pass.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.ChatGiftBalanceModel mItem;

  /**
   * The views arrive already looked up from the inflated tree, so these fields stay fixed for the
   * binding's lifetime.
   */
  protected ZmChatItemChatGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.view.image.ZImageView ivIcon, com.minetix.platform.sdk.ui.widget.FontTextView tvCount, com.minetix.platform.sdk.ui.widget.FontTextView tvName, android.view.View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  public abstract void setItem(@Nullable com.minetix.platform.chat.data.model.ChatGiftBalanceModel item);

  @Nullable
  public com.minetix.platform.chat.data.model.ChatGiftBalanceModel getItem() {
    return mItem;
  }

  @NonNull
  public static ZmChatItemChatGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemChatGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemChatGiftBinding>inflateInternal(inflater, R.layout.zm_chat_item_chat_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemChatGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<ZmChatItemChatGiftBinding>inflateInternal(inflater, R.layout.zm_chat_item_chat_gift, null, false, component);
  }

  public static ZmChatItemChatGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemChatGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemChatGiftBinding)bind(component, view, R.layout.zm_chat_item_chat_gift);
  }
}
