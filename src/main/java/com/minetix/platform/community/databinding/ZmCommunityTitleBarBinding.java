/*
 * Declares the typed holder for the title bar layout zm_community_title_bar, with back and more
 * icons and a title text view. It has five bindable inputs: a callback, the title text, a
 * hide-right flag, and string keys for title color and font size. The setters are abstract, so an
 * implementing subclass turns these inputs into view changes, while the getters here only return
 * the last stored values. Static inflate and bind factories resolve the concrete subclass from the
 * layout id.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.community.callback.CommunityTitleBarCallback;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmCommunityTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Null until setCallback is called; the getter returns whatever was last set.
   */
  @Bindable
  protected CommunityTitleBarCallback mCallback;

  @Bindable
  protected String mTitleContent;

  /**
   * A boxed Boolean, so besides true and false it can also be null.
   */
  @Bindable
  protected Boolean mHideRight;

  /**
   * Stored exactly as given; this class never resolves the key.
   */
  @Bindable
  protected String mTitleColorKey;

  @Bindable
  protected String mTitleFontSizeKey;

  /**
   * The view fields are set once here from the mapped layout and stay final.
   */
  protected ZmCommunityTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setCallback(@Nullable CommunityTitleBarCallback callback);

  @Nullable
  public CommunityTitleBarCallback getCallback() {
    return mCallback;
  }

  public abstract void setTitleContent(@Nullable String titleContent);

  @Nullable
  public String getTitleContent() {
    return mTitleContent;
  }

  public abstract void setHideRight(@Nullable Boolean hideRight);

  @Nullable
  public Boolean getHideRight() {
    return mHideRight;
  }

  public abstract void setTitleColorKey(@Nullable String titleColorKey);

  @Nullable
  public String getTitleColorKey() {
    return mTitleColorKey;
  }

  public abstract void setTitleFontSizeKey(@Nullable String titleFontSizeKey);

  @Nullable
  public String getTitleFontSizeKey() {
    return mTitleFontSizeKey;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the caller attaches the returned
   * root.
   */
  @NonNull
  public static ZmCommunityTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZmCommunityTitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_community_title_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ZmCommunityTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ZmCommunityTitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_community_title_bar, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ZmCommunityTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmCommunityTitleBarBinding)bind(component, view, R.layout.zm_community_title_bar);
  }
}
