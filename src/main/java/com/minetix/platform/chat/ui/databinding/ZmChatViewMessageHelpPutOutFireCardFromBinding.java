/*
 * Base type for the help put-out-fire card layout binding. It keeps the two exposed views and a
 * bindable message, and its static factories inflate or bind the layout with either the default
 * component or a given one, returning the concrete binding ViewDataBinding creates. setMsg is left
 * to the subclass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard;

public abstract class ZmChatViewMessageHelpPutOutFireCardFromBinding extends ViewDataBinding {
  /**
   * Image view the subclass fills with the card's other icon info.
   */
  public final com.minetix.platform.chat.ui.view.image.ZImageView ivShareRight;
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContent;
  /**
   * Marked bindable so that notifyPropertyChanged(BR.msg) from setMsg reaches observers of this
   * property.
   */
  @Bindable
  protected MessageForHelpPutOutFireCard mMsg;

  /**
   * The view arguments arrive in the order the subclass reads them from its bindings array.
   */
  protected ZmChatViewMessageHelpPutOutFireCardFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.minetix.platform.chat.ui.view.image.ZImageView ivShareRight,
      com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareRight = ivShareRight;
    this.tvShareContent = tvShareContent;
  }

  /**
   * Implementations store the message, set its dirty bit and request a rebind.
   */
  public abstract void setMsg(MessageForHelpPutOutFireCard Msg);

  /**
   * Null until the first setMsg.
   */
  public MessageForHelpPutOutFireCard getMsg() {
    return mMsg;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated view is added to root.
   */
  public static ZmChatViewMessageHelpPutOutFireCardFromBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component, which supplies binding adapters, straight to inflateInternal.
   */
  @Deprecated
  public static ZmChatViewMessageHelpPutOutFireCardFromBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ZmChatViewMessageHelpPutOutFireCardFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_help_put_out_fire_card_from, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  public static ZmChatViewMessageHelpPutOutFireCardFromBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageHelpPutOutFireCardFromBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ZmChatViewMessageHelpPutOutFireCardFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_help_put_out_fire_card_from, null, false, component);
  }

  public static ZmChatViewMessageHelpPutOutFireCardFromBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the view to this type.
   */
  @Deprecated
  public static ZmChatViewMessageHelpPutOutFireCardFromBinding bind(View view,
      Object component) {
    return (ZmChatViewMessageHelpPutOutFireCardFromBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_help_put_out_fire_card_from);
  }
}
