/*
 * Holds typed references to the sixteen views of the gift-send dialog layout, fixed at
 * construction. The views cover the gift icons and name, star display, text content, quantity
 * controls, count and seek bar. Callers obtain an instance through inflate or bind, each tied to
 * R.layout.zm_chat_dialog_chat_gift_send. The layout declares no variables, so callers drive these
 * views directly. The concrete subclass handles lookup and the button's static text.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;

/**
 * Abstract holder; the subclass supplies the views found in the layout through the constructor.
 */
public abstract class ZmChatDialogChatGiftSendBinding extends ViewDataBinding {
  @NonNull
  public final ChatFontTextView btnSend;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as ConstraintLayout despite its fl prefix; the cast in the subclass follows the layout's
   * view type.
   */
  @NonNull
  public final ConstraintLayout flContent;

  /**
   * The add, add-all and minus images are separate fields; the click behaviour for them is set up
   * by the caller.
   */
  @NonNull
  public final ZImageView ivAdd;

  @NonNull
  public final ZImageView ivAddAll;

  @NonNull
  public final ZImageView ivIcon;

  @NonNull
  public final ZImageView ivIcon2;

  @NonNull
  public final ZImageView ivMinus;

  @NonNull
  public final ZImageView ivStar;

  /**
   * Exposed so callers can attach listeners and read progress; the binding does not touch it.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ChatFontTextView tvContent;

  @NonNull
  public final ChatFontTextView tvCount;

  @NonNull
  public final ChatFontTextView tvInputNum;

  @NonNull
  public final ChatFontTextView tvName;

  @NonNull
  public final ChatFontTextView tvStar;

  /**
   * Plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewStarBg;

  /**
   * Parameters are alphabetical by field name, not in the views' slot order; the subclass maps
   * each slot to its parameter.
   */
  protected ZmChatDialogChatGiftSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatFontTextView btnSend, ConstraintLayout clContent,
      ConstraintLayout flContent, ZImageView ivAdd, ZImageView ivAddAll, ZImageView ivIcon,
      ZImageView ivIcon2, ZImageView ivMinus, ZImageView ivStar, SeekBar seekbar,
      ChatFontTextView tvContent, ChatFontTextView tvCount, ChatFontTextView tvInputNum,
      ChatFontTextView tvName, ChatFontTextView tvStar, View viewStarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clContent = clContent;
    this.flContent = flContent;
    this.ivAdd = ivAdd;
    this.ivAddAll = ivAddAll;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivMinus = ivMinus;
    this.ivStar = ivStar;
    this.seekbar = seekbar;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvInputNum = tvInputNum;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.viewStarBg = viewStarBg;
  }

  /**
   * Uses the process-wide default binding component, which may be null.
   */
  @NonNull
  public static ZmChatDialogChatGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatDialogChatGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; whether the view is added to it depends on
    // attachToRoot.
    return ViewDataBinding.<ZmChatDialogChatGiftSendBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_chat_gift_send, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatDialogChatGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatDialogChatGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ZmChatDialogChatGiftSendBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_chat_gift_send, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout.
   */
  public static ZmChatDialogChatGiftSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ZmChatDialogChatGiftSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to this layout's binding type, which makes the cast valid.
    return (ZmChatDialogChatGiftSendBinding)bind(component, view, R.layout.zm_chat_dialog_chat_gift_send);
  }
}
