/*
 * Declares the binding for the message-list container layout: a ChatRoomMsgRecyclerView and the
 * FrameLayout that wraps it, with no bindable variables. Every static inflate and bind overload
 * resolves to the layout zm_chat_room_view_message_list. The overloads without a component use
 * DataBindingUtil's default component, and the runtime's binding for that layout is cast to this
 * type.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.room.widget.ChatRoomMsgRecyclerView;
import com.minetix.platform.chat.ui.R;

public abstract class ZmChatRoomViewMessageListBinding extends ViewDataBinding {
  /**
   * The list view that callers use for adapters and scrolling; it is located by its view id.
   */
  @NonNull
  public final ChatRoomMsgRecyclerView rcyChatMessageList;

  /**
   * The wrapping FrameLayout, which is also the root of the layout.
   */
  @NonNull
  public final FrameLayout rcyChatMessageListGroup;

  /**
   * ZmChatRoomViewMessageListBindingImpl passes 0 local fields, since nothing here is observed.
   */
  protected ZmChatRoomViewMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatRoomMsgRecyclerView rcyChatMessageList,
      FrameLayout rcyChatMessageListGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyChatMessageList = rcyChatMessageList;
    this.rcyChatMessageListGroup = rcyChatMessageListGroup;
  }

  @NonNull
  public static ZmChatRoomViewMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatRoomViewMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ZmChatRoomViewMessageListBinding>inflateInternal(inflater, R.layout.zm_chat_room_view_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatRoomViewMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatRoomViewMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view tree detached, with no parent layout params applied.
    return ViewDataBinding.<ZmChatRoomViewMessageListBinding>inflateInternal(inflater, R.layout.zm_chat_room_view_message_list, null, false, component);
  }

  public static ZmChatRoomViewMessageListBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatRoomViewMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id and casts it.
    return (ZmChatRoomViewMessageListBinding)bind(component, view, R.layout.zm_chat_room_view_message_list);
  }
}
