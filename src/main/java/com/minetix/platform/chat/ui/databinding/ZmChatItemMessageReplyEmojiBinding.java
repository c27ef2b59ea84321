/*
 * Declares the binding for one reply-emoji entry: an icon view, a count text view and their
 * LinearLayout container, plus two bindable variables, the reply item (MessageExtIconReplyBean)
 * and a ChatItemListener. The setters are abstract and are implemented by a concrete subclass;
 * static inflate and bind factories create instances for the zm_chat_item_message_reply_emoji
 * layout.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageExtIconReplyBean;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;

public abstract class ZmChatItemMessageReplyEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ZImageView ivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ChatFontTextView tvCount;

  /**
   * Protected so the subclass setter can store it; getCallback returns it as stored.
   */
  @Bindable
  protected ChatItemListener mCallback;

  @Bindable
  protected MessageExtIconReplyBean mItem;

  protected ZmChatItemMessageReplyEmojiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZImageView ivIcon, LinearLayout llRoot, ChatFontTextView tvCount) {
    // _localFieldCount is the number of child objects that the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvCount = tvCount;
  }

  /**
   * Implemented by the concrete subclass; getItem returns whatever that setter stored, possibly
   * null.
   */
  public abstract void setItem(@Nullable MessageExtIconReplyBean item);

  @Nullable
  public MessageExtIconReplyBean getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ChatItemListener callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatItemMessageReplyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageReplyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, returned as this type.
    return ViewDataBinding.<ZmChatItemMessageReplyEmojiBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_reply_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageReplyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the entry starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageReplyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageReplyEmojiBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_reply_emoji, null, false, component);
  }

  @NonNull
  public static ZmChatItemMessageReplyEmojiBinding bind(@NonNull View view) {
    // view is expected to be the root of a zm_chat_item_message_reply_emoji layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageReplyEmojiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found or built for view is cast to this type.
    return (ZmChatItemMessageReplyEmojiBinding)bind(component, view, R.layout.zm_chat_item_message_reply_emoji);
  }
}
