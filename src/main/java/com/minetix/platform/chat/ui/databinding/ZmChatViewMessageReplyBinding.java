/*
 * Declares the reply message binding: a quote container, a quote picture and an emotion text view,
 * plus two bindable variables, a ChatItemListener and a ChatMessage. Subclasses implement both
 * setters. The static inflate and bind factories resolve against the zm_chat_view_message_reply
 * layout, falling back to DataBindingUtil's default component.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatEmotionTextView;

public abstract class ZmChatViewMessageReplyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flQuoteContent;

  @NonNull
  public final ZImageView ivQuotePic;

  @NonNull
  public final ChatEmotionTextView tvContent;

  /**
   * Listener for item actions, returned by getCallback and written through the abstract setter.
   */
  @Bindable
  protected ChatItemListener mCallback;

  @Bindable
  protected ChatMessage mMsg;

  /**
   * Receives the three views already cast from the implementation's binding array.
   */
  protected ZmChatViewMessageReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flQuoteContent, ZImageView ivQuotePic,
      ChatEmotionTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flQuoteContent = flQuoteContent;
    this.ivQuotePic = ivQuotePic;
    this.tvContent = tvContent;
  }

  /**
   * Left to the implementation; getCallback returns whatever it last stored.
   */
  public abstract void setCallback(@Nullable ChatItemListener callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  /**
   * Left to the implementation, like setCallback; getMsg returns the stored message.
   */
  public abstract void setMsg(@Nullable ChatMessage msg);

  @Nullable
  public ChatMessage getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatViewMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZmChatViewMessageReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_message_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must place the returned root.
    return (ZmChatViewMessageReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_chat_view_message_reply, null, false, component);
  }

  public static ZmChatViewMessageReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from zm_chat_view_message_reply and casts the result to this
    // type.
    return (ZmChatViewMessageReplyBinding)bind(component, view, R.layout.zm_chat_view_message_reply);
  }
}
