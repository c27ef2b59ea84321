/*
 * Abstract binding for the chat room hint row, holding one name text view and the hint message
 * variable. A generated subclass implements setMsg. The static factories inflate or bind the hint
 * layout, use the default binding component unless one is passed, and cast the result to this
 * class.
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

import com.minetix.platform.chat.data.model.message.MessageForHint;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.text.ChatEmotionTextView;

public abstract class ZmChatRoomItemMsgHintBinding extends ViewDataBinding {
  @NonNull
  public final ChatEmotionTextView tvChatShowName;

  @Bindable
  protected MessageForHint mMsg;

  /**
   * Passes the observed-field count up to the base class and stores the one view it is given.
   */
  protected ZmChatRoomItemMsgHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatEmotionTextView tvChatShowName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChatShowName = tvChatShowName;
  }

  public abstract void setMsg(@Nullable MessageForHint msg);

  /**
   * Returns the last message given to setMsg, or null before any.
   */
  @Nullable
  public MessageForHint getMsg() {
    return mMsg;
  }

  /**
   * attachToRoot decides whether the new root is added to the given parent.
   */
  @NonNull
  public static ZmChatRoomItemMsgHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatRoomItemMsgHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatRoomItemMsgHintBinding>inflateInternal(inflater, R.layout.zm_chat_room_item_msg_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatRoomItemMsgHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  @Deprecated
  public static ZmChatRoomItemMsgHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatRoomItemMsgHintBinding>inflateInternal(inflater, R.layout.zm_chat_room_item_msg_hint, null, false, component);
  }

  public static ZmChatRoomItemMsgHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from the hint layout.
   */
  @Deprecated
  public static ZmChatRoomItemMsgHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatRoomItemMsgHintBinding)bind(component, view, R.layout.zm_chat_room_item_msg_hint);
  }
}
