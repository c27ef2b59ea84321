/*
 * Typed binding for the hint chat row. It has no child views of its own and holds only bindable
 * callback, hint message and view model fields, which the implementing subclass assigns in its
 * setters. Every static inflate and bind overload passes this layout's resource id to the
 * ViewDataBinding helpers and falls back to the default component.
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

/** Binding for R.layout.zm_chat_item_message_hint. */
public abstract class ZmChatItemMessageHintBinding extends ViewDataBinding {
  /**
   * Last callback stored by setCallback; null until set.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  /**
   * The message is typed as a hint, so only hint messages can be bound here.
   */
  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForHint mMsg;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

  /**
   * The layout exposes no views as fields, so only the base class state is set up here.
   */
  protected ZmChatItemMessageHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
    return mCallback;
  }

  /**
   * getMsg only returns what the implementation stores in mMsg.
   */
  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForHint msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForHint getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmChatItemMessageHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the binding for the hint layout and casts it to this type.
    return ViewDataBinding.<ZmChatItemMessageHintBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageHintBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_hint, null, false, component);
  }

  public static ZmChatItemMessageHintBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatItemMessageHintBinding)bind(component, view, R.layout.zm_chat_item_message_hint);
  }
}
