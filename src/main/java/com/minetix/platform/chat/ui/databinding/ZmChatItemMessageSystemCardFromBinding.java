/*
 * Defines the typed binding for the system-card item layout made of avatar, name and card-content
 * sections. Static inflate and bind methods turn the layout resource, or a view already inflated
 * from it, into an instance. Three bindable variables hold the state: the system-card message, the
 * chat-list view model and the item listener. Subclasses implement the setters and forward the
 * stored values into the three nested section bindings. Callers set the variables after inflating,
 * and the views change only when the binding's next pass runs.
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

/** Binding for R.layout.zm_chat_item_message_system_card_from. */
public abstract class ZmChatItemMessageSystemCardFromBinding extends ViewDataBinding {
  /**
   * Binding of the included avatar layout, passed in by the subclass constructor from its mapped
   * slot and fixed for the life of this binding.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardFromBinding icMessageContent;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName;

  /**
   * Last message handed to setMsg. It may be null, and subclasses then bind null avatar fields.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForSystemCard mMsg;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  /**
   * The section bindings must already exist; subclasses pass them in this order (avatar, content,
   * name), which differs from their slot order in the layout.
   */
  protected ZmChatItemMessageSystemCardFromBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar, com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSystemCardFromBinding icMessageContent, com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a pass; nothing on screen changes
   * inside this call.
   */
  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForSystemCard msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForSystemCard getMsg() {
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
   * Inflates this layout under root using the default binding component; attachToRoot decides
   * whether the view is added to root.
   */
  @NonNull
  public static ZmChatItemMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_system_card_from, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned view is detached and the root element's layout params are
   * not applied against a parent.
   */
  @NonNull
  public static ZmChatItemMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageSystemCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_system_card_from, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; returns the binding already stored on that
   * view if one exists.
   */
  public static ZmChatItemMessageSystemCardFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout's resource.
   */
  @Deprecated
  public static ZmChatItemMessageSystemCardFromBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemMessageSystemCardFromBinding)bind(component, view, R.layout.zm_chat_item_message_system_card_from);
  }
}
