/*
 * Holds the view handles and one bindable message for the zm_chat_view_message_props_system_card
 * layout. It offers static inflate and bind entry points that resolve to the library's
 * inflateInternal or bind with that layout id. The constructor stores three frame layouts, an
 * image view and three text views, all final. A subclass supplies setMsg and the binding pass, and
 * getMsg returns whatever was last stored. No callback variable is declared for this layout.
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

/** Binding for R.layout.zm_chat_view_message_props_system_card. */
public abstract class ZmChatViewMessagePropsSystemCardBinding extends ViewDataBinding {
  /**
   * The seven view fields are assigned once in the constructor from the subclass's mapped views
   * and are never null after construction.
   */
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.FrameLayout flGet;

  @NonNull
  public final android.widget.FrameLayout flLose;

  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView ivChange;

  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvGetTitle;

  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvLoseTitle;

  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareTitle;

  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard mMsg;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount tells the
   * parent how many observable fields the subclass watches.
   */
  protected ZmChatViewMessagePropsSystemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, android.widget.FrameLayout flGet, android.widget.FrameLayout flLose, com.minetix.platform.chat.ui.view.image.ZImageView ivChange, com.minetix.platform.chat.ui.view.text.ChatFontTextView tvGetTitle, com.minetix.platform.chat.ui.view.text.ChatFontTextView tvLoseTitle, com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flGet = flGet;
    this.flLose = flLose;
    this.ivChange = ivChange;
    this.tvGetTitle = tvGetTitle;
    this.tvLoseTitle = tvLoseTitle;
    this.tvShareTitle = tvShareTitle;
  }

  /**
   * Implementations are expected to store the message and schedule a rebind; msg is the sole input
   * this layout declares.
   */
  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForPropsSystemCard getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatViewMessagePropsSystemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is given it supplies layout params, and with
    // attachToRoot true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessagePropsSystemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewMessagePropsSystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_props_system_card, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessagePropsSystemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessagePropsSystemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached to anything.
    return ViewDataBinding.<ZmChatViewMessagePropsSystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_props_system_card, null, false, component);
  }

  public static ZmChatViewMessagePropsSystemCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessagePropsSystemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the library's result is cast to this type.
    return (ZmChatViewMessagePropsSystemCardBinding)bind(component, view, R.layout.zm_chat_view_message_props_system_card);
  }
}
