/*
 * Declares the base binding for zm_chat_view_message_edit_system_card_from. It exposes nine views
 * as public final fields: three layout containers, two image views and four text views. It also
 * holds a bindable msg property of type MessageForEditSystemCard. The constructor only stores
 * views that a subclass has already located, so this class binds no data itself, and how a message
 * affects the views is decided by a subclass's setMsg and binding pass. Static inflate and bind
 * factories create a binding from the layout resource or from an inflated view, and the shorter
 * overloads supply DataBindingUtil's default component.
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

/** Binding for R.layout.zm_chat_view_message_edit_system_card_from. */
public abstract class ZmChatViewMessageEditSystemCardFromBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  /**
   * Typed as the SDK's ZConstraintLayout, unlike the plain ConstraintLayout of the other two
   * containers.
   */
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout clTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitleContainer;

  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView ivShareRight;

  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView ivTitleLeft;

  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvBottomTitle;

  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvMidTitle;

  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContent;

  @NonNull
  public final com.minetix.platform.chat.ui.view.text.ChatFontTextView tvTopTitle;

  @Bindable
  protected com.minetix.platform.chat.data.model.message.MessageForEditSystemCard mMsg;

  /**
   * Parameters follow the fields' alphabetical order. The four ChatFontTextView arguments share
   * one type, so passing them in the wrong positions still compiles but binds the wrong views.
   * _localFieldCount tells ViewDataBinding how many observables to track.
   */
  protected ZmChatViewMessageEditSystemCardFromBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout clTitle, androidx.constraintlayout.widget.ConstraintLayout clTitleContainer, com.minetix.platform.chat.ui.view.image.ZImageView ivShareRight, com.minetix.platform.chat.ui.view.image.ZImageView ivTitleLeft, com.minetix.platform.chat.ui.view.text.ChatFontTextView tvBottomTitle, com.minetix.platform.chat.ui.view.text.ChatFontTextView tvMidTitle, com.minetix.platform.chat.ui.view.text.ChatFontTextView tvShareContent, com.minetix.platform.chat.ui.view.text.ChatFontTextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.clTitleContainer = clTitleContainer;
    this.ivShareRight = ivShareRight;
    this.ivTitleLeft = ivTitleLeft;
    this.tvBottomTitle = tvBottomTitle;
    this.tvMidTitle = tvMidTitle;
    this.tvShareContent = tvShareContent;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Accepts null, and the effect on the views is defined by the subclass.
   */
  public abstract void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForEditSystemCard msg);

  @Nullable
  public com.minetix.platform.chat.data.model.message.MessageForEditSystemCard getMsg() {
    // Returns the last stored value, possibly null.
    return mMsg;
  }

  @NonNull
  public static ZmChatViewMessageEditSystemCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageEditSystemCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding inflates it and builds the matching binding.
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ZmChatViewMessageEditSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_edit_system_card_from, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageEditSystemCardFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatViewMessageEditSystemCardFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ZmChatViewMessageEditSystemCardFromBinding>inflateInternal(inflater, R.layout.zm_chat_view_message_edit_system_card_from, null, false, component);
  }

  public static ZmChatViewMessageEditSystemCardFromBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatViewMessageEditSystemCardFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, which the layout id tells
    // the mapper.
    return (ZmChatViewMessageEditSystemCardFromBinding)bind(component, view, R.layout.zm_chat_view_message_edit_system_card_from);
  }
}
