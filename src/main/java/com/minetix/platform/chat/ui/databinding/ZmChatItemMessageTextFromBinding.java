/*
 * Abstract binding for the chat row layout that shows a MessageForText. It exposes five nested
 * bindings for the included sections and three bindable variables: a ChatItemListener, the message
 * and a BaseChatListViewModel. Concrete subclasses implement the three setters, and the getters
 * just read the protected fields. Callers get an instance from an inflate overload, which hands
 * R.layout.zm_chat_item_message_text_from to ViewDataBinding.inflateInternal, or from bind on a
 * view already inflated from that layout. Forms without a component argument use DataBindingUtil's
 * default component.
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

/** Binding for R.layout.zm_chat_item_message_text_from. */
public abstract class ZmChatItemMessageTextFromBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextFromBinding icMessageContent;

  /**
   * This is the only nested binding marked nullable, so code using the reply section must check it
   * for null first; the other four are non-null.
   */
  @Nullable
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding icMessageReply;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendTranslateBinding icTranslateSend;

  /**
   * The three variables are protected so that subclass setters can store them; nothing in this
   * class writes them.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatItemListener mCallback;

  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForText mMsg;

  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel mViewModel;

  /**
   * Nested bindings arrive already built and are only stored here, while _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ZmChatItemMessageTextFromBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding icAvatar, com.minetix.platform.chat.ui.databinding.ZmChatViewMessageTextFromBinding icMessageContent, com.minetix.platform.chat.ui.databinding.ZmChatViewMessageReplyBinding icMessageReply, com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutFromBinding icName, com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendTranslateBinding icTranslateSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icMessageReply = icMessageReply;
    this.icName = icName;
    this.icTranslateSend = icTranslateSend;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatItemListener getCallback() {
    return mCallback;
  }

  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForText msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForText getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmChatItemMessageTextFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflater adds the new root view to root before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTextFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here, and the generic argument fixes the
    // returned binding type.
    return ViewDataBinding.<ZmChatItemMessageTextFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_text_from, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageTextFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTextFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params until it is added
    // to a container.
    return ViewDataBinding.<ZmChatItemMessageTextFromBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_text_from, null, false, component);
  }

  public static ZmChatItemMessageTextFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageTextFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a zm_chat_item_message_text_from layout for the lookup and cast
    // to yield this type.
    return (ZmChatItemMessageTextFromBinding)bind(component, view, R.layout.zm_chat_item_message_text_from);
  }
}
