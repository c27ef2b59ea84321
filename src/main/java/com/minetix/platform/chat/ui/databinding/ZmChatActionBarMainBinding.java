/*
 * Declares the abstract binding for the zm_chat_action_bar_main layout, with nine final view
 * references, six bindable values and static inflate and bind factories. It follows the same
 * pattern as the plain action-bar binding but adds the news and red-envelope views and a land
 * flag, and it takes a ChatMainCallback. The setters are abstract, so the subclass decides which
 * views each value changes. The getters return what the last setter stored, or null before any
 * setter call.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatMainCallback;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatActionBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOpenNews;

  @NonNull
  public final ConstraintLayout clOpenRedEnvelopeRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOpenNews;

  @NonNull
  public final ImageView ivSendCommunity;

  @NonNull
  public final FontTextView tvNewsUnreadNum;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUnClaimRedEnvelopeNum;

  @Bindable
  protected String mTitleColorKey;

  @Bindable
  protected Boolean mHideRight;

  /**
   * Stored and returned as given; the subclass's setLand decides how it affects the views.
   */
  @Bindable
  protected Boolean mLand;

  @Bindable
  protected Integer mTitleTopMargin;

  /**
   * Kept for the subclass's click handling; getCallback returns the last value passed to
   * setCallback, which may be null.
   */
  @Bindable
  protected ChatMainCallback mCallback;

  @Bindable
  protected String mTitleFontSizeKey;

  /**
   * Takes the views in the alphabetical order of their field names. A subclass must pass the views
   * it finds in exactly this order, since same-typed parameters would be swapped without any
   * error.
   */
  protected ZmChatActionBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOpenNews, ConstraintLayout clOpenRedEnvelopeRecord, ImageView ivBack,
      ImageView ivMore, ImageView ivOpenNews, ImageView ivSendCommunity,
      FontTextView tvNewsUnreadNum, FontTextView tvTitle,
      FontTextView tvUnClaimRedEnvelopeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOpenNews = clOpenNews;
    this.clOpenRedEnvelopeRecord = clOpenRedEnvelopeRecord;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivOpenNews = ivOpenNews;
    this.ivSendCommunity = ivSendCommunity;
    this.tvNewsUnreadNum = tvNewsUnreadNum;
    this.tvTitle = tvTitle;
    this.tvUnClaimRedEnvelopeNum = tvUnClaimRedEnvelopeNum;
  }

  public abstract void setTitleColorKey(@Nullable String titleColorKey);

  @Nullable
  public String getTitleColorKey() {
    return mTitleColorKey;
  }

  public abstract void setHideRight(@Nullable Boolean hideRight);

  @Nullable
  public Boolean getHideRight() {
    return mHideRight;
  }

  public abstract void setLand(@Nullable Boolean land);

  @Nullable
  public Boolean getLand() {
    return mLand;
  }

  public abstract void setTitleTopMargin(@Nullable Integer titleTopMargin);

  @Nullable
  public Integer getTitleTopMargin() {
    return mTitleTopMargin;
  }

  public abstract void setCallback(@Nullable ChatMainCallback callback);

  @Nullable
  public ChatMainCallback getCallback() {
    return mCallback;
  }

  public abstract void setTitleFontSizeKey(@Nullable String titleFontSizeKey);

  @Nullable
  public String getTitleFontSizeKey() {
    return mTitleFontSizeKey;
  }

  @NonNull
  public static ZmChatActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates zm_chat_action_bar_main. With attachToRoot true the view is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ZmChatActionBarMainBinding>inflateInternal(inflater, R.layout.zm_chat_action_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatActionBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's root parameters are not resolved against a container,
    // and the caller must attach the view.
    return ViewDataBinding.<ZmChatActionBarMainBinding>inflateInternal(inflater, R.layout.zm_chat_action_bar_main, null, false, component);
  }

  public static ZmChatActionBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatActionBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for a view already inflated from zm_chat_action_bar_main and
    // casts it to this type.
    return (ZmChatActionBarMainBinding)bind(component, view, R.layout.zm_chat_action_bar_main);
  }
}
