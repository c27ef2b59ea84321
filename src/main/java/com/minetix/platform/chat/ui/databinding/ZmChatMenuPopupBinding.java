/*
 * Exposes the views of the zm_chat_menu_popup layout as final fields and provides static factories
 * to inflate that layout or bind an existing view to it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * take an explicit component.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatMenuPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMenuAddress;

  @NonNull
  public final LinearLayout llMenuChatRoom;

  @NonNull
  public final LinearLayout llMenuNewChat;

  @NonNull
  public final LinearLayout llMenuTranslate;

  /**
   * The toggle inside the translate row; this binding sets no state or listener on it.
   */
  @NonNull
  public final ToggleButton tgMenuTranslate;

  @NonNull
  public final FontTextView tvMenuAddress;

  @NonNull
  public final FontTextView tvMenuChatRoom;

  @NonNull
  public final FontTextView tvMenuNewChat;

  @NonNull
  public final FontTextView tvMenuTranslate;

  /**
   * The view arguments are stored as given; the concrete subclass decides which mapped slot
   * supplies each one.
   */
  protected ZmChatMenuPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMenuAddress, LinearLayout llMenuChatRoom, LinearLayout llMenuNewChat,
      LinearLayout llMenuTranslate, ToggleButton tgMenuTranslate, FontTextView tvMenuAddress,
      FontTextView tvMenuChatRoom, FontTextView tvMenuNewChat, FontTextView tvMenuTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenuAddress = llMenuAddress;
    this.llMenuChatRoom = llMenuChatRoom;
    this.llMenuNewChat = llMenuNewChat;
    this.llMenuTranslate = llMenuTranslate;
    this.tgMenuTranslate = tgMenuTranslate;
    this.tvMenuAddress = tvMenuAddress;
    this.tvMenuChatRoom = tvMenuChatRoom;
    this.tvMenuNewChat = tvMenuNewChat;
    this.tvMenuTranslate = tvMenuTranslate;
  }

  /**
   * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static ZmChatMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatMenuPopupBinding>inflateInternal(inflater, R.layout.zm_chat_menu_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view somewhere.
   */
  @NonNull
  public static ZmChatMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatMenuPopupBinding>inflateInternal(inflater, R.layout.zm_chat_menu_popup, null, false, component);
  }

  /**
   * The view must be the root of a zm_chat_menu_popup layout, since the cast assumes that layout's
   * binding.
   */
  @NonNull
  public static ZmChatMenuPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatMenuPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatMenuPopupBinding)bind(component, view, R.layout.zm_chat_menu_popup);
  }
}
