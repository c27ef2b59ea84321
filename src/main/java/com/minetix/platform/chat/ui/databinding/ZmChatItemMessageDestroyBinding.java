/*
 * Gives access to the zm_chat_item_message_destroy layout through three nested bindings, for the
 * avatar, the message content and the name, rather than through individual views. It also declares
 * three bindable variables: a ChatMessage, a BaseChatListViewModel and a ChatItemListener. Each
 * getter returns its stored field, and each setter is abstract, so a subclass decides how a new
 * value reaches the nested bindings. The static inflate and bind methods work like those of the
 * other item bindings in this package. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which use R.layout.zm_chat_item_message_destroy.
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

import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;

public abstract class ZmChatItemMessageDestroyBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout. Its own views are reached through its fields, not
   * through fields on this class.
   */
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  @NonNull
  public final ZmChatViewMessageDestroyBinding icMessageContent;

  @NonNull
  public final ZmChatNameLayoutDestroyBinding icName;

  @Bindable
  protected ChatMessage mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  @Bindable
  protected ChatItemListener mCallback;

  /**
   * The three nested bindings are stored once and never replaced. They must be the ones built for
   * the included layouts inside this view tree.
   */
  protected ZmChatItemMessageDestroyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmChatAvatarLayoutBinding icAvatar,
      ZmChatViewMessageDestroyBinding icMessageContent, ZmChatNameLayoutDestroyBinding icName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.icMessageContent = icMessageContent;
    this.icName = icName;
  }

  /**
   * Null is allowed, and the implementing class decides how the nested layouts display a missing
   * message.
   */
  public abstract void setMsg(@Nullable ChatMessage msg);

  @Nullable
  public ChatMessage getMsg() {
    return mMsg;
  }

  /**
   * Stores the view model for the layout's expressions. Null is accepted, as the annotation shows.
   */
  public abstract void setViewModel(@Nullable BaseChatListViewModel viewModel);

  @Nullable
  public BaseChatListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the listener that the layout's expressions can call. Null is permitted, so any
   * handler using it has to tolerate its absence.
   */
  public abstract void setCallback(@Nullable ChatItemListener callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemMessageDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths reach the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ZmChatItemMessageDestroyBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_destroy, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root
    // view.
    return ViewDataBinding.<ZmChatItemMessageDestroyBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_destroy, null, false, component);
  }

  public static ZmChatItemMessageDestroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageDestroyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from zm_chat_item_message_destroy, since the cast assumes the
    // framework returns this layout's binding class.
    return (ZmChatItemMessageDestroyBinding)bind(component, view, R.layout.zm_chat_item_message_destroy);
  }
}
