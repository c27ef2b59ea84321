/*
 * Declares the typed handle for the treasure reward system card chat item layout. It exposes the
 * seven child views as final fields, holds the three bindable variables (msg, viewModel, callback)
 * and offers static inflate and bind entry points. Overloads without a component use
 * DataBindingUtil's default component. The three-argument inflate forwards its parent and attach
 * flag, while the parentless one inflates with no parent and no attachment. The setters are
 * abstract, so the concrete subclass decides which changes mark dirty bits and request a rebind.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForTreasureRewardSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatItemMessageTreasureRewardSystemCardBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icChatAvatar;

  @NonNull
  public final ConstraintLayout icMessageContent;

  @NonNull
  public final ZImageView ivIcon;

  @NonNull
  public final LinearLayout llThumbUp;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final ChatFontTextView tvShareContent;

  @NonNull
  public final FontTextView tvThumbUpCount;

  @Bindable
  protected MessageForTreasureRewardSystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  /**
   * Listener that receives thumb-up taps together with the current msg.
   */
  @Bindable
  protected ChatItemListener mCallback;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It and the component
   * are handed unchanged to ViewDataBinding.
   */
  protected ZmChatItemMessageTreasureRewardSystemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icChatAvatar,
      ConstraintLayout icMessageContent, ZImageView ivIcon, LinearLayout llThumbUp, FontTextView tvName,
      ChatFontTextView tvShareContent, FontTextView tvThumbUpCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icChatAvatar = icChatAvatar;
    this.icMessageContent = icMessageContent;
    this.ivIcon = ivIcon;
    this.llThumbUp = llThumbUp;
    this.tvName = tvName;
    this.tvShareContent = tvShareContent;
    this.tvThumbUpCount = tvThumbUpCount;
  }

  /**
   * Concrete implementations store the value and decide whether to schedule a rebind.
   */
  public abstract void setMsg(@Nullable MessageForTreasureRewardSystemCard Msg);

  @Nullable
  public MessageForTreasureRewardSystemCard getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(@Nullable BaseChatListViewModel ViewModel);

  @Nullable
  public BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable ChatItemListener Callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemMessageTreasureRewardSystemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom DataBindingComponent must be installed via
    // DataBindingUtil beforehand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTreasureRewardSystemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by resource id and returns its binding. When attachToRoot is true the
    // inflated view is added to root.
    return ViewDataBinding.<ZmChatItemMessageTreasureRewardSystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_treasure_reward_system_card, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageTreasureRewardSystemCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTreasureRewardSystemCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ZmChatItemMessageTreasureRewardSystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_treasure_reward_system_card, null, false, component);
  }

  public static ZmChatItemMessageTreasureRewardSystemCardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example a recycled item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageTreasureRewardSystemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from
    // zm_chat_item_message_treasure_reward_system_card, which is the layout id passed here.
    return (ZmChatItemMessageTreasureRewardSystemCardBinding)bind(component, view, R.layout.zm_chat_item_message_treasure_reward_system_card);
  }
}
