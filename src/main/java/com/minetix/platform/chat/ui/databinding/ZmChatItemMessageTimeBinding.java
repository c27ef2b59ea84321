/*
 * Abstract binding for the chat row layout that shows a MessageForTime, with two bindable
 * variables (the message and a BaseChatListViewModel) and no view fields. Subclasses implement
 * both setters, and the getters read the stored fields. Instances come from the inflate overloads,
 * which pass R.layout.zm_chat_item_message_time to ViewDataBinding.inflateInternal, or from bind
 * on an existing view of that layout. Both use DataBindingUtil's default component when none is
 * given.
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

/** Binding for R.layout.zm_chat_item_message_time. */
public abstract class ZmChatItemMessageTimeBinding extends ViewDataBinding {
  /**
   * With no view fields exposed, callers drive this row only through these two variables.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForTime mMsg;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

  /**
   * There is nothing to store beyond what ViewDataBinding keeps, so the arguments pass straight
   * through.
   */
  protected ZmChatItemMessageTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForTime msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForTime getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmChatItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the default-component form; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageTimeBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_time, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the returned root stands alone until it is placed in a
    // container.
    return ViewDataBinding.<ZmChatItemMessageTimeBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_time, null, false, component);
  }

  public static ZmChatItemMessageTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from zm_chat_item_message_time.
    return (ZmChatItemMessageTimeBinding)bind(component, view, R.layout.zm_chat_item_message_time);
  }
}
