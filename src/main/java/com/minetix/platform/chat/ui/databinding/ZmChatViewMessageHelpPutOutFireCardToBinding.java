/*
 * Typed binding for the layout zm_chat_view_message_help_put_out_fire_card_to. It holds the two
 * views that code needs to reach and the bound message in a bindable field. Static factories
 * either inflate that layout or attach to a view already inflated from it. The concrete subclass
 * implements setMsg and does the view updates, so callers get an instance from inflate or bind and
 * then call setMsg.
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

import com.minetix.platform.chat.data.model.message.MessageForHelpPutOutFireCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;

public abstract class ZmChatViewMessageHelpPutOutFireCardToBinding extends ViewDataBinding {
  @NonNull
  public final ZImageView ivShareRight;

  @NonNull
  public final ChatFontTextView tvShareContent;

  /**
   * Only the subclass setter writes this, so getMsg returns null until setMsg has run.
   */
  @Bindable
  protected MessageForHelpPutOutFireCard mMsg;

  /**
   * The subclass passes in the views it found in the inflated hierarchy. _localFieldCount is the
   * number of observable fields tracked, and the subclass passes 0.
   */
  protected ZmChatViewMessageHelpPutOutFireCardToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZImageView ivShareRight, ChatFontTextView tvShareContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareRight = ivShareRight;
    this.tvShareContent = tvShareContent;
  }

  /**
   * The subclass stores the message, marks it dirty and schedules a rebind. Null is accepted, and
   * every value read from it then stays null.
   */
  public abstract void setMsg(@Nullable MessageForHelpPutOutFireCard msg);

  @Nullable
  public MessageForHelpPutOutFireCard getMsg() {
    return mMsg;
  }

  @NonNull
  public static ZmChatViewMessageHelpPutOutFireCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageHelpPutOutFireCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ZmChatViewMessageHelpPutOutFireCardToBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_help_put_out_fire_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageHelpPutOutFireCardToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageHelpPutOutFireCardToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatViewMessageHelpPutOutFireCardToBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_help_put_out_fire_card_to, null, false, component);
  }

  public static ZmChatViewMessageHelpPutOutFireCardToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageHelpPutOutFireCardToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (ZmChatViewMessageHelpPutOutFireCardToBinding)bind(component, view, R.layout.zm_chat_view_message_help_put_out_fire_card_to);
  }
}
