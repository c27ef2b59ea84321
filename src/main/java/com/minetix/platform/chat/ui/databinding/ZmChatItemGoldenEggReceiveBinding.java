/*
 * Holds final references to the five views of the zm_chat_item_golden_egg_receive layout: an
 * avatar, a container, an image and two text views. It offers static factories that inflate that
 * layout or bind to a view already built from it. No bindable variable is declared, so an instance
 * carries nothing beyond the views. Each overload without a component argument supplies
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart calls
 * ViewDataBinding with R.layout.zm_chat_item_golden_egg_receive.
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
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;

public abstract class ZmChatItemGoldenEggReceiveBinding extends ViewDataBinding {
  @NonNull
  public final CommonAvatarView avatar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ZImageView ivProp;

  @NonNull
  public final ChatFontTextView tvName;

  @NonNull
  public final ChatFontTextView tvPropNum;

  /**
   * The three view arguments typed ChatFontTextView or ZImageView are told apart only by position.
   * The subclass must pass them in exactly this order, or tvName and tvPropNum end up swapped.
   */
  protected ZmChatItemGoldenEggReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAvatarView avatar, ConstraintLayout clContent, ZImageView ivProp,
      ChatFontTextView tvName, ChatFontTextView tvPropNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clContent = clContent;
    this.ivProp = ivProp;
    this.tvName = tvName;
    this.tvPropNum = tvPropNum;
  }

  @NonNull
  public static ZmChatItemGoldenEggReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the four-argument form with the default component, so both paths
    // share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemGoldenEggReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root provides layout parameters, and the tree joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ZmChatItemGoldenEggReceiveBinding>inflateInternal(inflater, R.layout.zm_chat_item_golden_egg_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemGoldenEggReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemGoldenEggReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the returned root view.
    return ViewDataBinding.<ZmChatItemGoldenEggReceiveBinding>inflateInternal(inflater, R.layout.zm_chat_item_golden_egg_receive, null, false, component);
  }

  public static ZmChatItemGoldenEggReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemGoldenEggReceiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from zm_chat_item_golden_egg_receive.
    return (ZmChatItemGoldenEggReceiveBinding)bind(component, view, R.layout.zm_chat_item_golden_egg_receive);
  }
}
