/*
 * Declares the red packet card binding: five views from the layout and a bindable message, with
 * setMsg left to the implementing class. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with the zm_chat_view_message_red_packet_card layout.
 * They use DataBindingUtil's default component when none is passed.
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

import com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.image.FrameAnimationImageView;

public abstract class ZmChatViewMessageRedPacketCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameAnimationImageView ivFrame;

  @NonNull
  public final ZImageView ivIcon;

  @NonNull
  public final ChatFontTextView tvCount;

  @NonNull
  public final ChatFontTextView tvShareContent;

  @NonNull
  public final ChatFontTextView tvShareContentDesc;

  /**
   * Read by getMsg and by the implementation's executeBindings; written through setMsg.
   */
  @Bindable
  protected MessageForRedPacketSystemCard mMsg;

  /**
   * The views arrive already cast from the implementation's binding array; _localFieldCount is the
   * number of observed fields.
   */
  protected ZmChatViewMessageRedPacketCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameAnimationImageView ivFrame, ZImageView ivIcon,
      ChatFontTextView tvCount, ChatFontTextView tvShareContent,
      ChatFontTextView tvShareContentDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrame = ivFrame;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvShareContent = tvShareContent;
    this.tvShareContentDesc = tvShareContentDesc;
  }

  /**
   * The implementation stores the message and schedules a rebind, so the views change only when
   * bindings run.
   */
  public abstract void setMsg(@Nullable MessageForRedPacketSystemCard msg);

  @Nullable
  public MessageForRedPacketSystemCard getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatViewMessageRedPacketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageRedPacketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZmChatViewMessageRedPacketCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_message_red_packet_card, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageRedPacketCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageRedPacketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root has no parent and the caller
    // must place it.
    return (ZmChatViewMessageRedPacketCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_message_red_packet_card, null, false, component);
  }

  public static ZmChatViewMessageRedPacketCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageRedPacketCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the resulting binding to this type.
    return (ZmChatViewMessageRedPacketCardBinding)bind(component, view, R.layout.zm_chat_view_message_red_packet_card);
  }
}
