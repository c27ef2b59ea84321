/*
 * Declares the binding for a red-packet card chat row of the "to" kind: public handles to the
 * avatar, name, card-body and send-status included bindings, the three bindable variables msg,
 * callback and viewModel, and factory methods that inflate or bind the
 * zm_chat_item_message_red_packet_card_to layout. The setters are abstract, so writes go through
 * the concrete subclass, which records dirty bits and requests a rebind; the getters just return
 * the stored fields.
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

public abstract class ZmChatItemMessageRedPacketCardToBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageRedPacketCardBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutToBinding icName;

  @NonNull
  public final ZmChatViewMessageSendToStatusBinding icStatus;

  @Bindable
  protected ChatItemListener mCallback;

  @Bindable
  protected MessageForRedPacketSystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  protected ZmChatItemMessageRedPacketCardToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatViewMessageRedPacketCardBinding icMessageContent, ZmChatNameLayoutToBinding icName,
      ZmChatViewMessageSendToStatusBinding icStatus) {
    // _localFieldCount is the number of child objects that the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
    this.icStatus = icStatus;
  }

  /**
   * The subclass stores msg, marks it dirty and requests a rebind, so views change only when that
   * pass runs.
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
  public static ZmChatItemMessageRedPacketCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageRedPacketCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, which is returned as this type.
    return ViewDataBinding.<ZmChatItemMessageRedPacketCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_red_packet_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageRedPacketCardToBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageRedPacketCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageRedPacketCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_red_packet_card_to, null, false, component);
  }

  @NonNull
  public static ZmChatItemMessageRedPacketCardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageRedPacketCardToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of this layout; the binding found or built for it is cast to
    // this type.
    return (ZmChatItemMessageRedPacketCardToBinding)bind(component, view, R.layout.zm_chat_item_message_red_packet_card_to);
  }
}
