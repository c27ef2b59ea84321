/*
 * Typed binding for the zm_chat_view_message_pic_from layout. It exposes the single image view, a
 * bindable picture message and a bindable ChatItemListener callback. Static factories either
 * inflate the layout or attach to a view already inflated from it. A concrete subclass supplies
 * setMsg and setCallback, so callers set both inputs after getting an instance.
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

import com.minetix.platform.chat.data.model.message.MessageForPic;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.view.image.ZImageView;

public abstract class ZmChatViewMessagePicFromBinding extends ViewDataBinding {
  @NonNull
  public final ZImageView ivPic;

  /**
   * Only the subclass setter writes this; getMsg returns null until setMsg runs.
   */
  @Bindable
  protected MessageForPic mMsg;

  /**
   * Stored apart from the message, so the callback and the message can be set in either order.
   */
  @Bindable
  protected ChatItemListener mCallback;

  /**
   * The subclass hands over the image view it found in the inflated hierarchy, along with its
   * count of tracked observable fields.
   */
  protected ZmChatViewMessagePicFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  /**
   * Left to the subclass, which decides how the message reaches ivPic.
   */
  public abstract void setMsg(@Nullable MessageForPic msg);

  @Nullable
  public MessageForPic getMsg() {
    return mMsg;
  }

  /**
   * Left to the subclass; null is accepted by the signature.
   */
  public abstract void setCallback(@Nullable ChatItemListener callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatViewMessagePicFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessagePicFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view.
    return ViewDataBinding.<ZmChatViewMessagePicFromBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_pic_from, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessagePicFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessagePicFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets its layout params only once it is added to a container.
    return ViewDataBinding.<ZmChatViewMessagePicFromBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_pic_from, null, false, component);
  }

  public static ZmChatViewMessagePicFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessagePicFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (ZmChatViewMessagePicFromBinding)bind(component, view, R.layout.zm_chat_view_message_pic_from);
  }
}
