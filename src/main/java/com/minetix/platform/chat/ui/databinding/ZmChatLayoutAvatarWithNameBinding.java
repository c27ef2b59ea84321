/*
 * Declares the binding for a layout that pairs an avatar view with a name text view. It exposes
 * both views and two string variables, an avatar URL and a user id, whose setters are left to
 * concrete subclasses. The static inflate and bind methods locate the layout resource and return
 * the binding as this abstract type. The overloads without a component argument pass
 * DataBindingUtil's default DataBindingComponent to the deprecated ones that take it.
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

/** Binding for R.layout.zm_chat_layout_avatar_with_name. */
public abstract class ZmChatLayoutAvatarWithNameBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.CommonAvatarView ivAvatar;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvName;

  /**
   * Last value passed to setAvatarUrl and null until set; getAvatarUrl returns it unchanged.
   */
  @Bindable
  protected java.lang.String mAvatarUrl;

  @Bindable
  protected java.lang.String mUserId;

  /**
   * Only stores the two views; both variables start null and are filled by subclass setters.
   */
  protected ZmChatLayoutAvatarWithNameBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.CommonAvatarView ivAvatar, com.minetix.platform.sdk.ui.widget.FontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  public abstract void setAvatarUrl(@Nullable java.lang.String avatarUrl);

  @Nullable
  public java.lang.String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setUserId(@Nullable java.lang.String userId);

  @Nullable
  public java.lang.String getUserId() {
    return mUserId;
  }

  @NonNull
  public static ZmChatLayoutAvatarWithNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLayoutAvatarWithNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ZmChatLayoutAvatarWithNameBinding>inflateInternal(inflater, R.layout.zm_chat_layout_avatar_with_name, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatLayoutAvatarWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLayoutAvatarWithNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatLayoutAvatarWithNameBinding>inflateInternal(inflater, R.layout.zm_chat_layout_avatar_with_name, null, false, component);
  }

  public static ZmChatLayoutAvatarWithNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatLayoutAvatarWithNameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (ZmChatLayoutAvatarWithNameBinding)bind(component, view, R.layout.zm_chat_layout_avatar_with_name);
  }
}
