/*
 * Base type for the golden egg card layout binding. It holds final references to that layout's
 * views, a bindable message field, and static factories that inflate or bind the layout. The
 * factories without a component argument take DataBindingUtil's default component and delegate to
 * the deprecated overloads, which call ViewDataBinding's inflate or bind with the layout id.
 * setMsg is left abstract for a subclass.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForGoldenEggSystemCard;

public abstract class ZmChatViewMessageGoldenEggCardBinding extends ViewDataBinding {
  public final com.minetix.platform.chat.ui.view.image.ZImageView ivIcon;
  /**
   * The implementation locates this container by id and binds nothing to it.
   */
  public final LinearLayout llThumbUp;
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvCount;
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContent;
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContentDesc;
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvThumbUpCount;
  public final com.minetix.platform.chat.ui.view.image.ZImageView watermark;
  /**
   * Marked bindable so that notifyPropertyChanged(BR.msg) reaches observers of this property.
   */
  @Bindable
  protected MessageForGoldenEggSystemCard mMsg;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * cast by the subclass from its bindings array.
   */
  protected ZmChatViewMessageGoldenEggCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.minetix.platform.chat.ui.view.image.ZImageView ivIcon,
      LinearLayout llThumbUp, com.minetix.platform.chat.ui.view.text.ChatFontTextView tvCount,
      com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContent,
      com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContentDesc,
      com.minetix.platform.chat.ui.view.text.ChatFontTextView tvThumbUpCount,
      com.minetix.platform.chat.ui.view.image.ZImageView watermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llThumbUp = llThumbUp;
    this.tvCount = tvCount;
    this.tvShareContent = tvShareContent;
    this.tvShareContentDesc = tvShareContentDesc;
    this.tvThumbUpCount = tvThumbUpCount;
    this.watermark = watermark;
  }

  /**
   * Implementations store the message, set its dirty bit and request a rebind.
   */
  public abstract void setMsg(MessageForGoldenEggSystemCard Msg);

  /**
   * Returns the last message set, or null before the first setMsg.
   */
  public MessageForGoldenEggSystemCard getMsg() {
    return mMsg;
  }

  /**
   * With attachToRoot false, the inflated view is not added to root, but root still supplies
   * layout params.
   */
  public static ZmChatViewMessageGoldenEggCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component for binding adapters instead of the default; it inflates the same
   * layout id that bind checks against.
   */
  @Deprecated
  public static ZmChatViewMessageGoldenEggCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ZmChatViewMessageGoldenEggCardBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_golden_egg_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is never attached.
   */
  public static ZmChatViewMessageGoldenEggCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageGoldenEggCardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ZmChatViewMessageGoldenEggCardBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_golden_egg_card, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout using the default component.
   */
  public static ZmChatViewMessageGoldenEggCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageGoldenEggCardBinding bind(View view,
      Object component) {
    // The result of the library bind is cast to this type.
    return (ZmChatViewMessageGoldenEggCardBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_golden_egg_card);
  }
}
