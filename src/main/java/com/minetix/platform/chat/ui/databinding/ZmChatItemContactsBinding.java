/*
 * Typed holder for the contacts item layout, exposing its avatar view, name container and
 * conversation divider and storing a ChannelInfo model through the abstract setItem. The inflate
 * overloads create a fresh tree from the layout, and the bind overloads wrap a tree that is
 * already inflated. Each overload without a component argument hands
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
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

/** Binding for R.layout.zm_chat_item_contacts. */
public abstract class ZmChatItemContactsBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.CommonAvatarView icChatAvatar;

  @NonNull
  public final com.minetix.platform.chat.ui.view.ChatNameLinearlayout tvName;

  @NonNull
  public final android.view.View viewConversationDivider;

  /**
   * Holds the last value given to setItem, which getItem returns as is; null before the first
   * call.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.ChannelInfo mItem;

  /**
   * Field values come from the subclass after it maps the layout, and the base class only keeps
   * them.
   */
  protected ZmChatItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.CommonAvatarView icChatAvatar, com.minetix.platform.chat.ui.view.ChatNameLinearlayout tvName, android.view.View viewConversationDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icChatAvatar = icChatAvatar;
    this.tvName = tvName;
    this.viewConversationDivider = viewConversationDivider;
  }

  public abstract void setItem(@Nullable com.minetix.platform.chat.data.model.ChannelInfo item);

  @Nullable
  public com.minetix.platform.chat.data.model.ChannelInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ZmChatItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout using root for its layout params; with attachToRoot false the caller
    // adds getRoot() itself.
    return ViewDataBinding.<ZmChatItemContactsBinding>inflateInternal(inflater, R.layout.zm_chat_item_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemContactsBinding>inflateInternal(inflater, R.layout.zm_chat_item_contacts, null, false, component);
  }

  public static ZmChatItemContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding typed to this class, so the view must come from zm_chat_item_contacts
    // for the cast to hold.
    return (ZmChatItemContactsBinding)bind(component, view, R.layout.zm_chat_item_contacts);
  }
}
