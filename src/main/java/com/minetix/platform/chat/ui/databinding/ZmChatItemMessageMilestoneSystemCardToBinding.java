/*
 * Declares the typed child bindings and bindable variables for the milestone system card row that
 * includes a send-status part, plus static factories that inflate or bind that layout. A subclass
 * supplies the setters, which store the value and schedule a rebind; the getters here just return
 * what was last stored. Factories without a component argument fall back to DataBindingUtil's
 * default component.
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

import com.minetix.platform.chat.data.model.message.MessageForMilestoneSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageMilestoneSystemCardToBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageMilestoneSystemCardBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutToBinding icName;

  /**
   * Send-status include, which the From variant of this row does not have.
   */
  @NonNull
  public final ZmChatViewMessageSendToStatusBinding icStatus;

  @Bindable
  protected MessageForMilestoneSystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  @Bindable
  protected ChatItemListener mCallback;

  /**
   * _localFieldCount is the number of observed child fields the subclass tracks. The Impl passes
   * 4, one per child binding.
   */
  protected ZmChatItemMessageMilestoneSystemCardToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatViewMessageMilestoneSystemCardBinding icMessageContent,
      ZmChatNameLayoutToBinding icName, ZmChatViewMessageSendToStatusBinding icStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
    this.icStatus = icStatus;
  }

  public abstract void setMsg(@Nullable MessageForMilestoneSystemCard msg);

  @Nullable
  public MessageForMilestoneSystemCard getMsg() {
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
  public static ZmChatItemMessageMilestoneSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageMilestoneSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<ZmChatItemMessageMilestoneSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_milestone_system_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageMilestoneSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageMilestoneSystemCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ZmChatItemMessageMilestoneSystemCardToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_milestone_system_card_to, null, false, component);
  }

  public static ZmChatItemMessageMilestoneSystemCardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageMilestoneSystemCardToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout id, then casts
    // it to this type.
    return (ZmChatItemMessageMilestoneSystemCardToBinding)bind(component, view, R.layout.zm_chat_item_message_milestone_system_card_to);
  }
}
