/*
 * Declares the gvg system card row binding: it keeps direct references to the layout's views and
 * one nested avatar binding, plus the msg, viewModel and callback variables, whose setters an
 * implementing class provides. Static inflate methods build it from the
 * zm_chat_item_message_gvg_system_card layout, and bind attaches it to a view already inflated
 * from that layout.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.message.MessageForGvgSystemCard;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatItemMessageGvgSystemCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flShareRight;

  /**
   * icAvatar is the only nested binding here; it carries its own variables and views.
   */
  @NonNull
  public final ZmChatAvatarLayoutBinding icAvatar;

  /**
   * icContent and icMessageContent are plain ConstraintLayouts, not included bindings, so anything
   * shown in them is set through the views they contain.
   */
  @NonNull
  public final ConstraintLayout icContent;

  @NonNull
  public final ConstraintLayout icMessageContent;

  @NonNull
  public final ZImageView ivHat;

  /**
   * Text views of the card, one per line plus the title; all use FontTextView from the platform
   * SDK widgets.
   */
  @NonNull
  public final FontTextView tvLineFive;

  @NonNull
  public final FontTextView tvLineFour;

  @NonNull
  public final FontTextView tvLineOne;

  @NonNull
  public final FontTextView tvLineThree;

  @NonNull
  public final FontTextView tvLineTow;

  @NonNull
  public final FontTextView tvTitle;

  @Bindable
  protected MessageForGvgSystemCard mMsg;

  @Bindable
  protected BaseChatListViewModel mViewModel;

  @Bindable
  protected ChatItemListener mCallback;

  /**
   * Each view argument is stored into the matching final field; _localFieldCount is the number of
   * observed child fields the implementing class handles.
   */
  protected ZmChatItemMessageGvgSystemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flShareRight, ZmChatAvatarLayoutBinding icAvatar,
      ConstraintLayout icContent, ConstraintLayout icMessageContent, ZImageView ivHat,
      FontTextView tvLineFive, FontTextView tvLineFour, FontTextView tvLineOne,
      FontTextView tvLineThree, FontTextView tvLineTow, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShareRight = flShareRight;
    this.icAvatar = icAvatar;
    this.icContent = icContent;
    this.icMessageContent = icMessageContent;
    this.ivHat = ivHat;
    this.tvLineFive = tvLineFive;
    this.tvLineFour = tvLineFour;
    this.tvLineOne = tvLineOne;
    this.tvLineThree = tvLineThree;
    this.tvLineTow = tvLineTow;
    this.tvTitle = tvTitle;
  }

  public abstract void setMsg(@Nullable MessageForGvgSystemCard msg);

  @Nullable
  public MessageForGvgSystemCard getMsg() {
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
  public static ZmChatItemMessageGvgSystemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root and attachToRoot have the same meaning
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageGvgSystemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that takes an explicit component object in place of the default one.
    return ViewDataBinding.<ZmChatItemMessageGvgSystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_gvg_system_card, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemMessageGvgSystemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so its root layout params are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemMessageGvgSystemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemMessageGvgSystemCardBinding>inflateInternal(inflater, R.layout.zm_chat_item_message_gvg_system_card, null, false, component);
  }

  public static ZmChatItemMessageGvgSystemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemMessageGvgSystemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the gvg system card layout; the generic binding result is cast
    // to this type.
    return (ZmChatItemMessageGvgSystemCardBinding)bind(component, view, R.layout.zm_chat_item_message_gvg_system_card);
  }
}
