/*
 * Typed holder for the panel more item layout: it exposes the icon, indicator text and title views
 * and holds a ChatMoreActionBean that the subclass writes into the icon and title. The inflate
 * overloads build a new view tree from the layout and the bind overloads wrap one that already
 * exists. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * on, and getItem returns only what setItem last stored.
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

/** Binding for R.layout.zm_chat_item_chat_panel_more. */
public abstract class ZmChatItemChatPanelMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * The subclass's binding pass never writes to this view, so its text is left to whoever holds
   * this binding.
   */
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvIndicateText;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvTitle;

  /**
   * Null until setItem runs; a null item makes the subclass clear the icon and title.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.model.ChatMoreActionBean mItem;

  protected ZmChatItemChatPanelMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, com.minetix.platform.sdk.ui.widget.FontTextView tvIndicateText, com.minetix.platform.sdk.ui.widget.FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvIndicateText = tvIndicateText;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable com.minetix.platform.chat.ui.model.ChatMoreActionBean item);

  @Nullable
  public com.minetix.platform.chat.ui.model.ChatMoreActionBean getItem() {
    return mItem;
  }

  @NonNull
  public static ZmChatItemChatPanelMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemChatPanelMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, but the binding's getRoot() is
    // still the layout's own top view.
    return ViewDataBinding.<ZmChatItemChatPanelMoreBinding>inflateInternal(inflater, R.layout.zm_chat_item_chat_panel_more, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemChatPanelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemChatPanelMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemChatPanelMoreBinding>inflateInternal(inflater, R.layout.zm_chat_item_chat_panel_more, null, false, component);
  }

  public static ZmChatItemChatPanelMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemChatPanelMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemChatPanelMoreBinding)bind(component, view, R.layout.zm_chat_item_chat_panel_more);
  }
}
