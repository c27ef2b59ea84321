/*
 * Exposes eleven views of the zm_chat_dialog_golden_egg_receive_list layout: an avatar, three
 * ZImageView views, a RecyclerView and six ChatFontTextView text views. Static inflate overloads
 * either use DataBindingUtil's default component or accept one explicitly, and all of them reach
 * ViewDataBinding with the same layout id. Bind overloads attach to a view that already exists.
 * Every field is final and set once in the protected constructor, so a binding's view references
 * never change after construction.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;

public abstract class ZmChatDialogGoldenEggReceiveListBinding extends ViewDataBinding {
  @NonNull
  public final CommonAvatarView avatar;

  @NonNull
  public final ZImageView ivClose;

  @NonNull
  public final ZImageView ivLike;

  @NonNull
  public final ZImageView ivProp;

  @NonNull
  public final RecyclerView rvReceive;

  @NonNull
  public final ChatFontTextView tvGetNum;

  @NonNull
  public final ChatFontTextView tvLike;

  @NonNull
  public final ChatFontTextView tvName;

  @NonNull
  public final ChatFontTextView tvPropNum;

  @NonNull
  public final ChatFontTextView tvResult;

  @NonNull
  public final ChatFontTextView tvTitle;

  /**
   * Takes views in a fixed order that the subclass must follow. Six parameters share the text-view
   * type and three share ZImageView, so swapping two of them compiles but mislabels the fields.
   */
  protected ZmChatDialogGoldenEggReceiveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAvatarView avatar, ZImageView ivClose, ZImageView ivLike,
      ZImageView ivProp, RecyclerView rvReceive, ChatFontTextView tvGetNum, ChatFontTextView tvLike,
      ChatFontTextView tvName, ChatFontTextView tvPropNum, ChatFontTextView tvResult,
      ChatFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivClose = ivClose;
    this.ivLike = ivLike;
    this.ivProp = ivProp;
    this.rvReceive = rvReceive;
    this.tvGetNum = tvGetNum;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPropNum = tvPropNum;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ZmChatDialogGoldenEggReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatDialogGoldenEggReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the library, which inflates the layout and builds the binding. The
    // parent and attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<ZmChatDialogGoldenEggReceiveListBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_golden_egg_receive_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatDialogGoldenEggReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatDialogGoldenEggReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root view is left detached.
    return ViewDataBinding.<ZmChatDialogGoldenEggReceiveListBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_golden_egg_receive_list, null, false, component);
  }

  public static ZmChatDialogGoldenEggReceiveListBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatDialogGoldenEggReceiveListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library result to this binding type for callers.
    return (ZmChatDialogGoldenEggReceiveListBinding)bind(component, view, R.layout.zm_chat_dialog_golden_egg_receive_list);
  }
}
