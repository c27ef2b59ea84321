/*
 * Declares the binding for the chat-room list item: a content text view, a show-name text view and
 * a bindable MessageForText. Every static inflate and bind overload resolves to the layout
 * zm_chat_room_item_msg_list. The overloads without a component pass DataBindingUtil's default
 * component. The data binding runtime picks the concrete binding for that layout, and the result
 * is cast to this type. Subclasses implement setMsg to store the message and schedule a rebind.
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

import com.minetix.platform.chat.data.model.message.MessageForText;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.text.ChatEmotionTextView;

public abstract class ZmChatRoomItemMsgListBinding extends ViewDataBinding {
  @NonNull
  public final ChatEmotionTextView tvChatContent;

  @NonNull
  public final ChatEmotionTextView tvChatShowName;

  /**
   * Written by the subclass's setMsg and read without locking by getMsg and the bind pass.
   */
  @Bindable
  protected MessageForText mMsg;

  /**
   * _localFieldCount is the number of observable fields the runtime tracks;
   * ZmChatRoomItemMsgListBindingImpl passes 0.
   */
  protected ZmChatRoomItemMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatEmotionTextView tvChatContent, ChatEmotionTextView tvChatShowName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChatContent = tvChatContent;
    this.tvChatShowName = tvChatShowName;
  }

  public abstract void setMsg(@Nullable MessageForText Msg);

  @Nullable
  public MessageForText getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatRoomItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatRoomItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<ZmChatRoomItemMsgListBinding>inflateInternal(inflater, R.layout.zm_chat_room_item_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatRoomItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatRoomItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is created detached and no parent layout params
    // are applied.
    return ViewDataBinding.<ZmChatRoomItemMsgListBinding>inflateInternal(inflater, R.layout.zm_chat_room_item_msg_list, null, false, component);
  }

  public static ZmChatRoomItemMsgListBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatRoomItemMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result to this type.
    return (ZmChatRoomItemMsgListBinding)bind(component, view, R.layout.zm_chat_room_item_msg_list);
  }
}
