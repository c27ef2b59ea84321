/*
 * Declares the typed binding for the incoming flame-system-card row. It has three includes:
 * avatar, a name layout of the "from" variant, and card content. There is no send-status include,
 * which the outgoing row has. The bindable variables are msg, typed MessageForFlameSystemCard,
 * plus callback and viewModel; concrete subclasses implement their setters. All factories resolve
 * to R.layout.zm_chat_item_message_flame_system_card_from through ViewDataBinding.inflateInternal
 * or bind.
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

/** Binding for R.layout.zm_chat_item_message_flame_system_card_from. */
public abstract class ZmChatItemMessageFlameSystemCardFromBinding extends ViewDataBinding {
  /**
   * Assigned in the constructor from a binding the subclass maps out of the inflated layout, and
   * never reassigned afterward.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardFromBinding icMessageContent;

  /**
   * Uses ZmChatNameLayoutFromBinding, unlike the To rows, which use the "to" name layout.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  /**
   * This is the same message type as the outgoing flame row, so one MessageForFlameSystemCard
   * object can be bound by either row class.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard mMsg;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

  /**
   * The parameter order (avatar, content, name) decides which child ends up in which field. A
   * subclass that passes its mapped bindings in the wrong order would store a child under the
   * wrong field, and the cast would fail if the types differ.
   */
  protected ZmChatItemMessageFlameSystemCardFromBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar, com.minetix.platform.chat.ui.databinding.ZmChatViewMessageFlameSystemCardFromBinding icMessageContent, com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
    return mCallback;
  }

  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated view is added to
   * root right away.
   */
  @NonNull
  public static ZmChatItemMessageFlameSystemCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageFlameSystemCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageFlameSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_flame_system_card_from, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is detached, and its layout params are set later by
   * whatever container adds it.
   */
  @NonNull
  public static ZmChatItemMessageFlameSystemCardFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageFlameSystemCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageFlameSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_flame_system_card_from, null, false, component);
  }

  /**
   * Rebinds an existing view through the default component. The deprecated form casts the
   * framework's result to this type.
   */
  public static ZmChatItemMessageFlameSystemCardFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageFlameSystemCardFromBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemMessageFlameSystemCardFromBinding)bind(component, view, R.layout.zm_chat_item_message_flame_system_card_from);
  }
}
