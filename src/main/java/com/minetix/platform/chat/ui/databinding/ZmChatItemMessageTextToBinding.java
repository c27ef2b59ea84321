/*
 * Base type for the binding of the outgoing text item layout zm_chat_item_message_text_to. It
 * exposes five included bindings and three bindable variables (msg, viewModel, callback).
 * Subclasses implement the setters, while the getters here return the stored fields. Every inflate
 * and bind overload resolves to that one layout id.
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

import com.minetix.platform.chat.data.model.message.MessageForText;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageTextToBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageTextToBinding icMessageContent;

  @NonNull
  public final ZmChatViewMessageReplyBinding icMessageReply;

  @NonNull
  public final ZmChatNameLayoutToBinding icName;

  @NonNull
  public final ZmChatViewMessageSendToStatusBinding icStatus;

  /**
   * Written only by the subclass setters, which must also mark the matching dirty bit so the next
   * pass picks up the change.
   */
  @Bindable
  protected MessageForText mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  @Bindable
  protected ChatItemListener mCallback;

  /**
   * The included bindings are stored once here and never reassigned. _localFieldCount is handed to
   * ViewDataBinding.
   */
  protected ZmChatItemMessageTextToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZmChatAvatarLayoutBinding icAvatar, ZmChatViewMessageTextToBinding icMessageContent,
      ZmChatViewMessageReplyBinding icMessageReply, ZmChatNameLayoutToBinding icName,
      ZmChatViewMessageSendToStatusBinding icStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icMessageReply = icMessageReply;
    this.icName = icName;
    this.icStatus = icStatus;
  }

  public abstract void setMsg(@Nullable MessageForText msg);

  @Nullable
  public MessageForText getMsg() {
    return mMsg;
  }

  public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

  @Nullable
  public BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable ChatItemListener callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With root null, the view is
    // not attached.
    return ViewDataBinding.<ZmChatItemMessageTextToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_text_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageTextToBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageTextToBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_text_to, null, false, component);
  }

  public static ZmChatItemMessageTextToBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageTextToBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because it is looked up by this layout id.
    return (ZmChatItemMessageTextToBinding)bind(component, view, R.layout.zm_chat_item_message_text_to);
  }
}
