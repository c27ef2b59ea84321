/*
 * Typed holder for the contact recent item layout that exposes only its title view and declares no
 * model variable, so callers set the title text on tvTitle themselves. Inflate builds a new tree
 * and bind wraps an existing one; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Which implementation class
 * comes back depends on the layout variant that was inflated.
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

/** Binding for R.layout.zm_chat_item_contact_recent. */
public abstract class ZmChatItemContactRecentBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvTitle;

  /**
   * tvTitle arrives already found in the inflated tree, from whichever layout variant was used.
   */
  protected ZmChatItemContactRecentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ZmChatItemContactRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemContactRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemContactRecentBinding>inflateInternal(inflater, R.layout.zm_chat_item_contact_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemContactRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemContactRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached and the caller must attach it.
    return ViewDataBinding.<ZmChatItemContactRecentBinding>inflateInternal(inflater, R.layout.zm_chat_item_contact_recent, null, false, component);
  }

  public static ZmChatItemContactRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemContactRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemContactRecentBinding)bind(component, view, R.layout.zm_chat_item_contact_recent);
  }
}
