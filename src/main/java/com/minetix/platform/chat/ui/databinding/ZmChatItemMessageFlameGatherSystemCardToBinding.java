/*
 * Declares the binding for the zm_chat_item_message_flame_gather_system_card_to row layout. It
 * exposes four included children (avatar, name, message content and a send-status view) as final
 * fields. It keeps the message, view model and item listener in protected bindable fields that
 * only the concrete subclass sets. The static inflate and bind helpers all target that one layout
 * resource, and the shorter overloads fall back to DataBindingUtil's default component.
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

import com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageFlameGatherSystemCardToBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageFlameGatherSystemCardToBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutToBinding icName;

  @NonNull
  public final ZmChatViewMessageSendToStatusBinding icStatus;

  @Bindable
  protected MessageForFlameGatherSystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  @Bindable
  protected ChatItemListener mCallback;

  /**
   * _localFieldCount tells the base class how many child observer slots to keep; here it also
   * covers the status child that the "from" row lacks.
   */
  protected ZmChatItemMessageFlameGatherSystemCardToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatViewMessageFlameGatherSystemCardToBinding icMessageContent,
      ZmChatNameLayoutToBinding icName, ZmChatViewMessageSendToStatusBinding icStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
    this.icStatus = icStatus;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and request a rebind; getMsg just returns
   * the stored value, null before the first call.
   */
  public abstract void setMsg(@Nullable MessageForFlameGatherSystemCard msg);

  @Nullable
  public MessageForFlameGatherSystemCard getMsg() {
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
  public static ZmChatItemMessageFlameGatherSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageFlameGatherSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding attached to the inflated root.
    return ViewDataBinding.<ZmChatItemMessageFlameGatherSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_flame_gather_system_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageFlameGatherSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageFlameGatherSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // view.
    return ViewDataBinding.<ZmChatItemMessageFlameGatherSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_flame_gather_system_card_to, null, false, component);
  }

  public static ZmChatItemMessageFlameGatherSystemCardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageFlameGatherSystemCardToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast fails for a view
    // of any other layout.
    return (ZmChatItemMessageFlameGatherSystemCardToBinding)bind(component, view, R.layout.zm_chat_item_message_flame_gather_system_card_to);
  }
}
