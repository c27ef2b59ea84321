/*
 * Declares the bindable views and variables for the incoming flame system card layout, holding a
 * MessageForFlameSystemCard and a ChatItemListener. Instances come from the inflate overloads or
 * from bind, each tied to the zm_chat_view_message_flame_system_card_from layout. A concrete
 * subclass passes the views to the constructor and implements setMsg and setCallback. The view
 * fields are final and assigned once, so they stay the same objects for the binding's lifetime.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForFlameSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatViewMessageFlameSystemCardFromBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FontTextView btnOne;

  @NonNull
  public final FontTextView btnTow;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ZImageView ivRightTitle;

  @NonNull
  public final ZImageView ivShareRight;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final FontTextView tvRightTitle;

  @NonNull
  public final ChatFontTextView tvShareContent;

  @NonNull
  public final ChatFontTextView tvShareTitle;

  /**
   * getCallback returns this field as is, and it is null until a value is assigned.
   */
  @Bindable
  protected ChatItemListener mCallback;

  @Bindable
  protected MessageForFlameSystemCard mMsg;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may track; the
   * view arguments are stored as given, with no null check.
   */
  protected ZmChatViewMessageFlameSystemCardFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, FontTextView btnOne, FontTextView btnTow,
      ConstraintLayout clContent, ConstraintLayout clTitle, ZImageView ivRightTitle,
      ZImageView ivShareRight, LinearLayout llButtonContainer, FontTextView tvRightTitle,
      ChatFontTextView tvShareContent, ChatFontTextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnOne = btnOne;
    this.btnTow = btnTow;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.ivRightTitle = ivRightTitle;
    this.ivShareRight = ivShareRight;
    this.llButtonContainer = llButtonContainer;
    this.tvRightTitle = tvRightTitle;
    this.tvShareContent = tvShareContent;
    this.tvShareTitle = tvShareTitle;
  }

  public abstract void setMsg(@Nullable MessageForFlameSystemCard msg);

  @Nullable
  public MessageForFlameSystemCard getMsg() {
    return mMsg;
  }

  public abstract void setCallback(@Nullable ChatItemListener callback);

  @Nullable
  public ChatItemListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatViewMessageFlameSystemCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ZmChatViewMessageFlameSystemCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this card's layout into root when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ZmChatViewMessageFlameSystemCardFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatViewMessageFlameSystemCardFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ZmChatViewMessageFlameSystemCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<ZmChatViewMessageFlameSystemCardFromBinding>inflateInternal(inflater, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from, null, false, component);
  }

  @NonNull
  public static ZmChatViewMessageFlameSystemCardFromBinding bind(@NonNull View view) {
    // view must be the root of an inflated card layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ZmChatViewMessageFlameSystemCardFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast assumes the view came
    // from that layout.
    return (ZmChatViewMessageFlameSystemCardFromBinding)bind(component, view, com.minetix.platform.chat.ui.R.layout.zm_chat_view_message_flame_system_card_from);
  }
}
