/*
 * Declares the typed view holder for the zm_community_detail_info layout, which nests three
 * included bindings (title, content and time-translate rows) beside bell and trash icons. It holds
 * three bindable variables: a CommunityPostBean item, a CommunityItemCallback, and an
 * ObservableBoolean canSendPost. The setters are abstract and the getters return the stored
 * fields, so a subclass decides how each new value reaches the views. Static inflate and bind
 * overloads attach to the fixed layout id and fill in the default component when none is given.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.community.callback.CommunityItemCallback;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityDetailInfoBinding extends ViewDataBinding {
  /**
   * Included rows are separate bindings, so their views are reached through these fields rather
   * than through this class.
   */
  @NonNull
  public final ZmCommunityItemMaxContentBinding iContent;

  @NonNull
  public final ZmCommunityItemTitleBinding iTitle;

  @NonNull
  public final ZmCommunityItemTimeTranslateBinding icTimeTranslate;

  @NonNull
  public final SdkImageView ivBell;

  @NonNull
  public final SdkImageView ivTrash;

  /**
   * Held as an ObservableBoolean, whose value can change after setCanSendPost without the setter
   * being called again. The getter returns that same instance.
   */
  @Bindable
  protected ObservableBoolean mCanSendPost;

  @Bindable
  protected CommunityPostBean mItem;

  @Bindable
  protected CommunityItemCallback mCallback;

  protected ZmCommunityDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZmCommunityItemMaxContentBinding iContent, ZmCommunityItemTitleBinding iTitle,
      ZmCommunityItemTimeTranslateBinding icTimeTranslate, SdkImageView ivBell, SdkImageView ivTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iContent = iContent;
    this.iTitle = iTitle;
    this.icTimeTranslate = icTimeTranslate;
    this.ivBell = ivBell;
    this.ivTrash = ivTrash;
  }

  public abstract void setCanSendPost(@Nullable ObservableBoolean canSendPost);

  @Nullable
  public ObservableBoolean getCanSendPost() {
    return mCanSendPost;
  }

  /**
   * Passing null is allowed, so code reading mItem must handle an absent post.
   */
  public abstract void setItem(@Nullable CommunityPostBean item);

  @Nullable
  public CommunityPostBean getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable CommunityItemCallback callback);

  @Nullable
  public CommunityItemCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmCommunityDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityDetailInfoBinding>inflateInternal(inflater, R.layout.zm_community_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This factory skips attaching to a parent, so the caller places the returned root itself.
    return ViewDataBinding.<ZmCommunityDetailInfoBinding>inflateInternal(inflater, R.layout.zm_community_detail_info, null, false, component);
  }

  public static ZmCommunityDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from zm_community_detail_info for the cast to this type to
    // hold.
    return (ZmCommunityDetailInfoBinding)bind(component, view, R.layout.zm_community_detail_info);
  }
}
