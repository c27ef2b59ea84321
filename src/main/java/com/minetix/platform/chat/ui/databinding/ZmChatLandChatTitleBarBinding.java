/*
 * Declares the handle for the title bar layout: the ivMore image view plus a bindable title string
 * and ActionBarCallback, each with an abstract setter and a getter that returns the stored field.
 * The group and single chat list bindings in this package include this layout and call setCallback
 * on it whenever their own dirty flags are set. Those parents never call setTitle, so the title
 * stays whatever other code sets directly on this binding.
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

/** Binding for R.layout.zm_chat_land_chat_title_bar. */
public abstract class ZmChatLandChatTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMore;

  /**
   * Null until setTitle stores a value; getTitle returns it unchanged.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Parents overwrite this on each of their dirty passes, so a callback set directly here lasts
   * only until then.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.ActionBarCallback mCallback;

  protected ZmChatLandChatTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * The chat list bindings pass a ChatListCallback here. That type-checks only because
   * ChatListCallback is assignable to ActionBarCallback.
   */
  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ActionBarCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ActionBarCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatLandChatTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, then defers to the component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLandChatTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatLandChatTitleBarBinding>inflateInternal(inflater, R.layout.zm_chat_land_chat_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatLandChatTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLandChatTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout params are not taken from a parent, and the view is
    // returned detached.
    return ViewDataBinding.<ZmChatLandChatTitleBarBinding>inflateInternal(inflater, R.layout.zm_chat_land_chat_title_bar, null, false, component);
  }

  public static ZmChatLandChatTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatLandChatTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is zm_chat_land_chat_title_bar.
    return (ZmChatLandChatTitleBarBinding)bind(component, view, R.layout.zm_chat_land_chat_title_bar);
  }
}
