/*
 * Declares the binding for the chat input bar. It holds the input field, the emoji, send, voice
 * and add-more icons, several containers, the two included bindings for the back-bottom and
 * reply-tips layouts, and a bindable ChatListCallback. Every static inflate and bind overload
 * resolves to zm_chat_view_chat_input, with DataBindingUtil's default component when none is
 * given. The subclass's setCallback stores the callback; ZmChatViewChatInputBindingImpl also
 * forwards it to both included bindings and calls it for send clicks.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatListCallback;
import com.minetix.platform.chat.ui.view.edit.InputEditText;

public abstract class ZmChatViewChatInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatInputClInput;

  /**
   * Its hint, text colour and hint colour are set on the first bind from language and colour keys.
   */
  @NonNull
  public final InputEditText chatInputEditText;

  @NonNull
  public final ImageView chatInputIvAddMore;

  /**
   * The emoji button is shown or hidden on the first bind according to a switch flag.
   */
  @NonNull
  public final ImageView chatInputIvEmoji;

  /**
   * The send button; its click listener calls ChatListCallback.clickSend when a callback is set.
   */
  @NonNull
  public final ImageView chatInputIvSend;

  @NonNull
  public final ImageView chatInputIvVoice;

  /**
   * ZmChatViewChatInputBindingImpl passes null here, so reading this field from that binding
   * yields null.
   */
  @NonNull
  public final ConstraintLayout clInput;

  /**
   * The root FrameLayout of the layout.
   */
  @NonNull
  public final FrameLayout flInput;

  /**
   * Binding of the included zm_chat_back_bottom layout; it receives the same callback as this
   * binding.
   */
  @NonNull
  public final ZmChatBackBottomBinding icBack;

  /**
   * Binding of the included zm_chat_view_reply_tips layout; it sits inside layoutReplyTips and
   * also receives the callback.
   */
  @NonNull
  public final ZmChatViewReplyTipsBinding icReplyTips;

  @NonNull
  public final FrameLayout layoutReplyTips;

  /**
   * Written by setCallback and read again when a click happens, so the callback current at click
   * time is used.
   */
  @Bindable
  protected ChatListCallback mCallback;

  /**
   * ZmChatViewChatInputBindingImpl passes 2 local fields, one for each included binding.
   */
  protected ZmChatViewChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatInputClInput, InputEditText chatInputEditText,
      ImageView chatInputIvAddMore, ImageView chatInputIvEmoji, ImageView chatInputIvSend,
      ImageView chatInputIvVoice, ConstraintLayout clInput, FrameLayout flInput,
      ZmChatBackBottomBinding icBack, ZmChatViewReplyTipsBinding icReplyTips,
      FrameLayout layoutReplyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInputClInput = chatInputClInput;
    this.chatInputEditText = chatInputEditText;
    this.chatInputIvAddMore = chatInputIvAddMore;
    this.chatInputIvEmoji = chatInputIvEmoji;
    this.chatInputIvSend = chatInputIvSend;
    this.chatInputIvVoice = chatInputIvVoice;
    this.clInput = clInput;
    this.flInput = flInput;
    this.icBack = icBack;
    this.icReplyTips = icReplyTips;
    this.layoutReplyTips = layoutReplyTips;
  }

  /**
   * Implementations store the callback, mark it dirty and schedule a rebind.
   */
  public abstract void setCallback(@Nullable ChatListCallback Callback);

  @Nullable
  public ChatListCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ZmChatViewChatInputBinding>inflateInternal(inflater, R.layout.zm_chat_view_chat_input, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view tree detached, with no parent layout params.
    return ViewDataBinding.<ZmChatViewChatInputBinding>inflateInternal(inflater, R.layout.zm_chat_view_chat_input, null, false, component);
  }

  public static ZmChatViewChatInputBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewChatInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it.
    return (ZmChatViewChatInputBinding)bind(component, view, R.layout.zm_chat_view_chat_input);
  }
}
