/*
 * Declares the view handles, bindable variables and factories for the
 * zm_chat_item_message_none_other row. Here only the avatar and the name are child bindings; the
 * message content and the status are plain views. The variables take any ChatMessage rather than a
 * specific message subtype. A subclass implements the setters, the getters return the stored
 * fields, and the factory overloads without a component use DataBindingUtil's default component.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatItemMessageNoneOtherBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  /**
   * A plain text view, not an included binding, so no nested binding propagates message data into
   * it.
   */
  @NonNull
  public final FontTextView icMessageContent;

  @NonNull
  public final ZmChatNameLayoutFromBinding icName;

  /**
   * Status is a single image view, not the send-status include used by the milestone rows.
   */
  @NonNull
  public final AppCompatImageView icStatus;

  /**
   * Typed as the general ChatMessage, so any message subtype can be bound. Only subclass setters
   * write it.
   */
  @Bindable
  protected ChatMessage mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  @Bindable
  protected ChatItemListener mCallback;

  /**
   * Receives the four views already mapped by the subclass. _localFieldCount is the subclass's
   * count of observed child fields.
   */
  protected ZmChatItemMessageNoneOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar, FontTextView icMessageContent,
      ZmChatNameLayoutFromBinding icName, AppCompatImageView icStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
    this.icStatus = icStatus;
  }

  public abstract void setMsg(@Nullable ChatMessage msg);

  @Nullable
  public ChatMessage getMsg() {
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
  public static ZmChatItemMessageNoneOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageNoneOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates zm_chat_item_message_none_other with LayoutInflater's root and attach rules.
    return ViewDataBinding.<ZmChatItemMessageNoneOtherBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_none_other, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageNoneOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageNoneOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ZmChatItemMessageNoneOtherBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_none_other, null, false, component);
  }

  public static ZmChatItemMessageNoneOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageNoneOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ZmChatItemMessageNoneOtherBinding)bind(component, view, R.layout.zm_chat_item_message_none_other);
  }
}
