/*
 * Declares the picture view and two bindable variables, a picture message and an item listener,
 * for the zm_chat_view_message_pic_to layout. It also provides static ways to inflate the layout
 * or bind an existing view. Subclasses implement the setters and the binding pass, and the getters
 * here return the stored fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout id, using the default component unless one is given.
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

/** Binding for R.layout.zm_chat_view_message_pic_to. */
public abstract class ZmChatViewMessagePicToBinding extends ViewDataBinding {
  /**
   * The picture view, which the subclass constructor passes in from its mapped view array and
   * which is never reassigned.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView ivPic;

  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForPic mMsg;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl classes
   * pass 0.
   */
  protected ZmChatViewMessagePicToBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.view.image.ZImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForPic msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForPic getMsg() {
    return mMsg;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatViewMessagePicToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params. With attachToRoot true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessagePicToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewMessagePicToBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_pic_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessagePicToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessagePicToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ZmChatViewMessagePicToBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_pic_to, null, false, component);
  }

  public static ZmChatViewMessagePicToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessagePicToBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the library's result is cast to this type.
    return (ZmChatViewMessagePicToBinding)bind(component, view, R.layout.zm_chat_view_message_pic_to);
  }
}
