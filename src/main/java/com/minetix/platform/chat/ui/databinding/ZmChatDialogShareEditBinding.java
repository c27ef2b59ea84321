/*
 * Gives typed access to eighteen views of the zm_chat_dialog_share_edit layout and holds two
 * bindable strings, a head picture URL and a user id, that feed the avatar view. The getters
 * return the stored fields directly. The setters are abstract so that the subclass can mark the
 * matching dirty bit and schedule a rebind whenever a value changes. The static inflate and bind
 * factories work like those of the other dialog bindings: overloads without a component supply
 * DataBindingUtil's default and forward to deprecated overloads that call ViewDataBinding with
 * this layout's id. The views are fixed at construction, and only the two strings change
 * afterwards.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.text.ChatFontTextView;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.layout.ZConstraintLayout;
import com.minetix.platform.sdk.ui.widget.layout.ZFrameLayout;

public abstract class ZmChatDialogShareEditBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnLeft;

  @NonNull
  public final FontTextView btnRight;

  @NonNull
  public final ZConstraintLayout clCard;

  @NonNull
  public final ZFrameLayout clContent;

  @NonNull
  public final ZConstraintLayout clEdit;

  @NonNull
  public final ZConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clShareContent;

  @NonNull
  public final ConstraintLayout clShareTitle;

  @NonNull
  public final CommonAvatarView icChatAvatar;

  @NonNull
  public final ZImageView ivEdit;

  @NonNull
  public final ZImageView ivShareRight;

  @NonNull
  public final ZImageView ivShareTitleLeft;

  @NonNull
  public final LinearLayout llShareTitle;

  @NonNull
  public final FontTextView tvEdit;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final ChatFontTextView tvShareContent;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ZConstraintLayout zclContent;

  /**
   * Written by setHeadPicUrl and read during rebinds. It is protected so the subclass can assign
   * it directly, and it may be null.
   */
  @Bindable
  protected String mHeadPicUrl;

  /**
   * Paired with mHeadPicUrl as input to the avatar. Null is allowed and is passed through
   * unchanged.
   */
  @Bindable
  protected String mUserId;

  /**
   * The subclass passes views from its array slots in exactly this parameter order, and the last
   * one, zclContent, is the layout root.
   */
  protected ZmChatDialogShareEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView btnLeft, FontTextView btnRight, ZConstraintLayout clCard, ZFrameLayout clContent,
      ZConstraintLayout clEdit, ZConstraintLayout clInfo, ConstraintLayout clShareContent,
      ConstraintLayout clShareTitle, CommonAvatarView icChatAvatar, ZImageView ivEdit,
      ZImageView ivShareRight, ZImageView ivShareTitleLeft, LinearLayout llShareTitle,
      FontTextView tvEdit, FontTextView tvName, ChatFontTextView tvShareContent, FontTextView tvTitle,
      ZConstraintLayout zclContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clCard = clCard;
    this.clContent = clContent;
    this.clEdit = clEdit;
    this.clInfo = clInfo;
    this.clShareContent = clShareContent;
    this.clShareTitle = clShareTitle;
    this.icChatAvatar = icChatAvatar;
    this.ivEdit = ivEdit;
    this.ivShareRight = ivShareRight;
    this.ivShareTitleLeft = ivShareTitleLeft;
    this.llShareTitle = llShareTitle;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvShareContent = tvShareContent;
    this.tvTitle = tvTitle;
    this.zclContent = zclContent;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind. As a result, the
   * avatar changes on the next pending rebind, not at the moment of the call.
   */
  public abstract void setHeadPicUrl(@Nullable String headPicUrl);

  @Nullable
  public String getHeadPicUrl() {
    // Returns the last value set, even if the rebind that applies it has not run yet.
    return mHeadPicUrl;
  }

  /**
   * Follows the same pattern as setHeadPicUrl but uses its own dirty bit.
   */
  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  @NonNull
  public static ZmChatDialogShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatDialogShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root; with false, it only borrows root's layout
    // parameters.
    return ViewDataBinding.<ZmChatDialogShareEditBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_share_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatDialogShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatDialogShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is detached.
    return ViewDataBinding.<ZmChatDialogShareEditBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_share_edit, null, false, component);
  }

  public static ZmChatDialogShareEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatDialogShareEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of zm_chat_dialog_share_edit.
    return (ZmChatDialogShareEditBinding)bind(component, view, R.layout.zm_chat_dialog_share_edit);
  }
}
