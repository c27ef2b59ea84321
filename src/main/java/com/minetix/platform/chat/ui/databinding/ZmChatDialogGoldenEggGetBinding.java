/*
 * Holds the eight views of the zm_chat_dialog_golden_egg_get layout and provides inflate and bind
 * factories for it. The views are an avatar, a content container, two ZImageView views and four
 * ChatFontTextView text views. Overloads without a component take DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal or bind. A subclass builds each instance and hands the views to
 * the protected constructor in the declared parameter order.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;

public abstract class ZmChatDialogGoldenEggGetBinding extends ViewDataBinding {
  @NonNull
  public final CommonAvatarView avatar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ZImageView ivAdd;

  @NonNull
  public final ZImageView ivMinus;

  @NonNull
  public final ChatFontTextView tvName;

  @NonNull
  public final ChatFontTextView tvRecord;

  @NonNull
  public final ChatFontTextView tvResult;

  @NonNull
  public final ChatFontTextView tvTitle;

  /**
   * Parameter order must match the subclass call. Four parameters share the ChatFontTextView type,
   * so swapping two of them still compiles but puts the views under the wrong fields.
   */
  protected ZmChatDialogGoldenEggGetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAvatarView avatar, ConstraintLayout clContent, ZImageView ivAdd,
      ZImageView ivMinus, ChatFontTextView tvName, ChatFontTextView tvRecord,
      ChatFontTextView tvResult, ChatFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clContent = clContent;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ZmChatDialogGoldenEggGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatDialogGoldenEggGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent-aware inflation: the parent provides layout parameters, and attachToRoot decides
    // whether the root is added to it.
    return ViewDataBinding.<ZmChatDialogGoldenEggGetBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_golden_egg_get, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatDialogGoldenEggGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless path, which ends in a call passing null and false, so the root is not attached
    // and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatDialogGoldenEggGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatDialogGoldenEggGetBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_golden_egg_get, null, false, component);
  }

  public static ZmChatDialogGoldenEggGetBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout rather than inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatDialogGoldenEggGetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library result to this binding type for callers.
    return (ZmChatDialogGoldenEggGetBinding)bind(component, view, R.layout.zm_chat_dialog_golden_egg_get);
  }
}
