/*
 * Declares the abstract binding for the zm_chat_action_bar layout. It holds final references to
 * the back icon, more icon and title view, keeps the five bindable values that drive them, and
 * offers static inflate and bind factories. Values come in through the abstract setters, which a
 * subclass implements by recording a dirty flag and scheduling a rebind. The getters only read the
 * protected fields back, so a value read before its setter is called is null.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.BaseActionBarCallback;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Key passed to the color lookup for the title text.
   */
  @Bindable
  protected String mTitleColorKey;

  /**
   * Both subclasses in this package unbox a null here as false before deciding whether the more
   * icon is shown.
   */
  @Bindable
  protected Boolean mHideRight;

  /**
   * Top margin shared by the back icon and the title; the subclasses apply a null value as 0.
   */
  @Bindable
  protected Integer mTitleTopMargin;

  @Bindable
  protected BaseActionBarCallback mCallback;

  @Bindable
  protected String mTitleFontSizeKey;

  /**
   * Receives views already found in the inflated layout, so the three view fields stay fixed for
   * the binding's lifetime; _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected ZmChatActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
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

  public abstract void setTitleTopMargin(@Nullable Integer titleTopMargin);

  @Nullable
  public Integer getTitleTopMargin() {
    return mTitleTopMargin;
  }

  public abstract void setCallback(@Nullable BaseActionBarCallback callback);

  @Nullable
  public BaseActionBarCallback getCallback() {
    return mCallback;
  }

  public abstract void setTitleFontSizeKey(@Nullable String titleFontSizeKey);

  @Nullable
  public String getTitleFontSizeKey() {
    return mTitleFontSizeKey;
  }

  @NonNull
  public static ZmChatActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates zm_chat_action_bar through the data binding library, which builds the binding
    // subclass for the inflated layout.
    return ViewDataBinding.<ZmChatActionBarBinding>inflateInternal(inflater, R.layout.zm_chat_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ZmChatActionBarBinding>inflateInternal(inflater, R.layout.zm_chat_action_bar, null, false, component);
  }

  public static ZmChatActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from zm_chat_action_bar.
    return (ZmChatActionBarBinding)bind(component, view, R.layout.zm_chat_action_bar);
  }
}
