/*
 * Abstract binding for the reply-tips layout, exposing the close image view, the reply text and a
 * list callback as bindable state. Subclasses implement the two setters. The static inflate and
 * bind methods hand creation of the binding to the library for this layout.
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

/** Binding for R.layout.zm_chat_view_reply_tips. */
public abstract class ZmChatViewReplyTipsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass located.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView viewClose;

  /**
   * Written only by the subclass setter and read back through getReplyContent.
   */
  @Bindable
  protected String mReplyContent;

  /**
   * May be null; in the implementation, a click on viewClose does nothing until a callback is set.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatListCallback mCallback;

  protected ZmChatViewReplyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.view.image.ZImageView viewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewClose = viewClose;
  }

  /**
   * The implementation stores the text, marks a dirty bit and requests a rebind rather than
   * updating the view at once.
   */
  public abstract void setReplyContent(@Nullable String replyContent);

  @Nullable
  public String getReplyContent() {
    return mReplyContent;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatListCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatViewReplyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewReplyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and does not receive the
    // view.
    return ViewDataBinding.<ZmChatViewReplyTipsBinding>inflateInternal(inflater, R.layout.zm_chat_view_reply_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewReplyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewReplyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply to the root.
    return ViewDataBinding.<ZmChatViewReplyTipsBinding>inflateInternal(inflater, R.layout.zm_chat_view_reply_tips, null, false, component);
  }

  public static ZmChatViewReplyTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewReplyTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ZmChatViewReplyTipsBinding)bind(component, view, R.layout.zm_chat_view_reply_tips);
  }
}
