/*
 * Abstract holder for the received red-packet chat item, exposing an avatar, a content
 * ConstraintLayout, a prop image and three text views, all assigned once in the constructor. The
 * inflate overloads build R.layout.zm_chat_item_red_packet_receive through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms. Callers fill the text, image and avatar themselves through the public fields,
 * since this type binds no data.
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

public abstract class ZmChatItemRedPacketReceiveBinding extends ViewDataBinding {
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

  @NonNull
  public final ChatFontTextView tvTime;

  /**
   * Stores the six views in parameter order; a subclass must pass them exactly in this order
   * because the fields are final.
   */
  protected ZmChatItemRedPacketReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAvatarView avatar, ConstraintLayout clContent, ZImageView ivProp,
      ChatFontTextView tvName, ChatFontTextView tvPropNum, ChatFontTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clContent = clContent;
    this.ivProp = ivProp;
    this.tvName = tvName;
    this.tvPropNum = tvPropNum;
    this.tvTime = tvTime;
  }

  /**
   * attachToRoot true adds the item to root at once; list adapters usually pass false and let the
   * list attach it.
   */
  @NonNull
  public static ZmChatItemRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemRedPacketReceiveBinding>inflateInternal(inflater, R.layout.zm_chat_item_red_packet_receive, root, attachToRoot, component);
  }

  /**
   * Returns a detached item with no parent, which the caller must attach.
   */
  @NonNull
  public static ZmChatItemRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemRedPacketReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemRedPacketReceiveBinding>inflateInternal(inflater, R.layout.zm_chat_item_red_packet_receive, null, false, component);
  }

  /**
   * The view must come from zm_chat_item_red_packet_receive, because the result is cast to this
   * type.
   */
  public static ZmChatItemRedPacketReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemRedPacketReceiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZmChatItemRedPacketReceiveBinding)bind(component, view, R.layout.zm_chat_item_red_packet_receive);
  }
}
