/*
 * Declares the views and the msg variable of the flame treasure system card layout, and offers
 * static inflate and bind factories that return this type. Subclasses implement setMsg, while
 * getMsg returns whatever mMsg currently holds.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForFlameTreasureSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;

/**
 * A subclass supplies the concrete view references through the protected constructor.
 */
public abstract class ZmChatViewMessageFlameTreasureSystemCardBinding extends ViewDataBinding {
  /**
   * The three layout views are final, so they stay fixed for the lifetime of the binding.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ZImageView ivRightIcon;

  @NonNull
  public final ChatFontTextView tvShareContent;

  /**
   * Read by getMsg. It is written only by subclass code, because setMsg is abstract here.
   */
  @Bindable
  protected MessageForFlameTreasureSystemCard mMsg;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ZmChatViewMessageFlameTreasureSystemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ZImageView ivRightIcon,
      ChatFontTextView tvShareContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivRightIcon = ivRightIcon;
    this.tvShareContent = tvShareContent;
  }

  public abstract void setMsg(@Nullable MessageForFlameTreasureSystemCard msg);

  @Nullable
  public MessageForFlameTreasureSystemCard getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatViewMessageFlameTreasureSystemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageFlameTreasureSystemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated layout is added to
    // root.
    return ViewDataBinding.<ZmChatViewMessageFlameTreasureSystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_flame_treasure_system_card, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageFlameTreasureSystemCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageFlameTreasureSystemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ZmChatViewMessageFlameTreasureSystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_flame_treasure_system_card, null, false, component);
  }

  @NonNull
  public static ZmChatViewMessageFlameTreasureSystemCardBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageFlameTreasureSystemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout's resource.
    return (ZmChatViewMessageFlameTreasureSystemCardBinding)bind(component, view, R.layout.zm_chat_view_message_flame_treasure_system_card);
  }
}
