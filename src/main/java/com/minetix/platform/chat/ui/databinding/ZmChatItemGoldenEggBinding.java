/*
 * Exposes the five views of the zm_chat_item_golden_egg layout as final fields, and offers the
 * same static inflate and bind factories as the other item bindings in this package. No bindable
 * variable is declared, so nothing besides the views themselves is held per instance. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads. Those overloads pass R.layout.zm_chat_item_golden_egg to ViewDataBinding.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;

public abstract class ZmChatItemGoldenEggBinding extends ViewDataBinding {
  @NonNull
  public final ChatFontTextView btnSend;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ZImageView ivIcon;

  @NonNull
  public final ChatFontTextView tvCount;

  @NonNull
  public final ChatFontTextView tvName;

  /**
   * Each view is stored once, in the order the subclass passes them. A subclass that swaps two
   * arguments of the same type, such as tvCount and tvName, compiles but points the fields at the
   * wrong views.
   */
  protected ZmChatItemGoldenEggBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatFontTextView btnSend, ConstraintLayout clContent, ZImageView ivIcon, ChatFontTextView tvCount,
      ChatFontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ZmChatItemGoldenEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemGoldenEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below both delegate to inflateInternal with the same layout id.
    // They differ only in whether a parent and the attach flag are supplied.
    return ViewDataBinding.<ZmChatItemGoldenEggBinding>inflateInternal(inflater, R.layout.zm_chat_item_golden_egg, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemGoldenEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemGoldenEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so its root carries no container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ZmChatItemGoldenEggBinding>inflateInternal(inflater, R.layout.zm_chat_item_golden_egg, null, false, component);
  }

  public static ZmChatItemGoldenEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemGoldenEggBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from zm_chat_item_golden_egg. Otherwise the cast to this class does not
    // hold.
    return (ZmChatItemGoldenEggBinding)bind(component, view, R.layout.zm_chat_item_golden_egg);
  }
}
