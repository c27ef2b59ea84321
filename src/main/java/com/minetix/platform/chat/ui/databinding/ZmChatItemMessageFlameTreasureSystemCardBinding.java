/*
 * Declares the typed binding for the flame-treasure-system-card row. It has avatar and "from" name
 * includes, plus a plain LinearLayout, llContent, in place of a content include, and it has no
 * send-status include. The bindable variables are msg, typed MessageForFlameTreasureSystemCard,
 * plus viewModel and callback; a concrete subclass provides their setters. All factories resolve
 * to R.layout.zm_chat_item_message_flame_treasure_system_card through ViewDataBinding.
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

import com.minetix.platform.chat.ui.R;

/** Binding for R.layout.zm_chat_item_message_flame_treasure_system_card. */
public abstract class ZmChatItemMessageFlameTreasureSystemCardBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName;

  /**
   * This is a raw view, not a child binding. It has no variables, invalidateAll or pending-binding
   * state of its own, so anything shown in it is set on the view directly.
   */
  @NonNull
  public final android.widget.LinearLayout llContent;

  /**
   * Uses a different message type from the flame system card rows, so those rows' msg objects
   * cannot be bound here.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForFlameTreasureSystemCard mMsg;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

  /**
   * Declared last of the three variables, but the setter and getter work on it the same way as the
   * other two.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  /**
   * The parameters arrive in the order avatar, name, llContent and are stored in that order. The
   * count is forwarded to ViewDataBinding, which sizes its per-field observer slots from it.
   */
  protected ZmChatItemMessageFlameTreasureSystemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar, com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName, android.widget.LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icName = icName;
    this.llContent = llContent;
  }

  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameTreasureSystemCard msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForFlameTreasureSystemCard getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
    return mCallback;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, the caller must add the
   * returned root to a parent.
   */
  @NonNull
  public static ZmChatItemMessageFlameTreasureSystemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageFlameTreasureSystemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageFlameTreasureSystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_flame_treasure_system_card, root, attachToRoot, component);
  }

  /**
   * Passes a null root, so the returned view has no parent and no parent layout params.
   */
  @NonNull
  public static ZmChatItemMessageFlameTreasureSystemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageFlameTreasureSystemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageFlameTreasureSystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_flame_treasure_system_card, null, false, component);
  }

  /**
   * Binds an existing view through the default component. The cast assumes the view's root was
   * inflated from this layout.
   */
  public static ZmChatItemMessageFlameTreasureSystemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageFlameTreasureSystemCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemMessageFlameTreasureSystemCardBinding)bind(component, view, R.layout.zm_chat_item_message_flame_treasure_system_card);
  }
}
