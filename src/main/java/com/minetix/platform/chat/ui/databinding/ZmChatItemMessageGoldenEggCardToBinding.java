/*
 * Declares the sent-side golden egg card row binding: it exposes the avatar, card body, name and
 * send status includes as public child bindings and holds the msg, viewModel and callback
 * variables, whose setters an implementing class provides. Static inflate methods build the
 * binding from the zm_chat_item_message_golden_egg_card_to layout, and bind attaches it to a view
 * already inflated from that layout.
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

import com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageGoldenEggCardToBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageGoldenEggCardBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutToBinding icName;

  @NonNull
  public final ZmChatViewMessageSendToStatusBinding icStatus;

  @Bindable
  protected MessageForGoldenEggSystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  @Bindable
  protected ChatItemListener mCallback;

  /**
   * _localFieldCount is the number of observed child fields the implementing class handles in
   * onFieldChange.
   */
  protected ZmChatItemMessageGoldenEggCardToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatViewMessageGoldenEggCardBinding icMessageContent, ZmChatNameLayoutToBinding icName,
      ZmChatViewMessageSendToStatusBinding icStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
    this.icStatus = icStatus;
  }

  public abstract void setMsg(@Nullable MessageForGoldenEggSystemCard msg);

  @Nullable
  public MessageForGoldenEggSystemCard getMsg() {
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
  public static ZmChatItemMessageGoldenEggCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root and attachToRoot have the same meaning
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageGoldenEggCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that takes an explicit component object in place of the default one.
    return ViewDataBinding.<ZmChatItemMessageGoldenEggCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_golden_egg_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageGoldenEggCardToBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so its root layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageGoldenEggCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageGoldenEggCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_golden_egg_card_to, null, false, component);
  }

  public static ZmChatItemMessageGoldenEggCardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageGoldenEggCardToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the golden egg card to layout; the generic binding result is
    // cast to this type.
    return (ZmChatItemMessageGoldenEggCardToBinding)bind(component, view, R.layout.zm_chat_item_message_golden_egg_card_to);
  }
}
