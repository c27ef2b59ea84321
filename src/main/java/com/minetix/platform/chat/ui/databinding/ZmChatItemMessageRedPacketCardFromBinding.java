/*
 * Base type for the red-packet card row: avatar, sender-name and red-packet card children plus
 * bindable msg, view model and callback. A subclass supplies the setters. Static inflate and bind
 * methods route through ViewDataBinding for R.layout.zm_chat_item_message_red_packet_card_from.
 * Unlike the rally rows, the card here is a ZmChatViewMessageRedPacketCardBinding, and msg is a
 * MessageForRedPacketSystemCard.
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
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageRedPacketCardFromBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  /**
   * Typed to the red-packet card binding, so the subclass must place a binding of that layout in
   * this slot.
   */
  @NonNull
  public final ZmChatViewMessageRedPacketCardBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutFromBinding icName;

  @Bindable
  protected MessageForRedPacketSystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  @Bindable
  protected ChatItemListener mCallback;

  /**
   * The three children are fixed once at construction from the subclass's mapped slots.
   */
  protected ZmChatItemMessageRedPacketCardFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatViewMessageRedPacketCardBinding icMessageContent, ZmChatNameLayoutFromBinding icName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
  }

  /**
   * The subclass is expected to store msg and schedule a rebind. getMsg returns the stored field,
   * not what the views currently show.
   */
  public abstract void setMsg(@Nullable MessageForRedPacketSystemCard msg);

  @Nullable
  public MessageForRedPacketSystemCard getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

  @Nullable
  public BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable ChatItemListener callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemMessageRedPacketCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageRedPacketCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageRedPacketCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_red_packet_card_from, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageRedPacketCardFromBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageRedPacketCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<ZmChatItemMessageRedPacketCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_red_packet_card_from, null, false, component);
  }

  public static ZmChatItemMessageRedPacketCardFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageRedPacketCardFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must come from this layout for the lookup and the cast to
    // succeed.
    return (ZmChatItemMessageRedPacketCardFromBinding)bind(component, view, R.layout.zm_chat_item_message_red_packet_card_from);
  }
}
