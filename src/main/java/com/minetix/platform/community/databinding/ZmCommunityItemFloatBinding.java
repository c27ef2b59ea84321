/*
 * Connects the zm_community_item_float layout to Java code. It holds final references to the
 * layout's two image views and three included sub-bindings. It also keeps three bindable
 * variables: a post item, an observable posting flag and an urgent callback, whose abstract
 * setters a subclass implements to push values into the views. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, so callers get a
 * typed binding either by inflating the layout or by wrapping a root view that is already
 * inflated.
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
import com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityItemFloatBinding extends ViewDataBinding {
  /**
   * Included sub-bindings are assigned once in the constructor from the arguments the subclass
   * passes in, so they stay fixed for the life of the binding.
   */
  @NonNull
  public final ZmCommunityItemContentBinding iContent;

  @NonNull
  public final ZmCommunityItemTitleBinding iTitle;

  @NonNull
  public final ZmCommunityItemTimeTranslateBinding icTimeTranslate;

  @NonNull
  public final SdkImageView ivBell;

  @NonNull
  public final SdkImageView ivClose;

  /**
   * These backing fields are written by the subclass setters and returned unchanged by the getters
   * below; all three accept null.
   */
  @Bindable
  protected ObservableBoolean mCanSendPost;

  @Bindable
  protected CommunityPostBean mItem;

  @Bindable
  protected CommunityUrgentCallback mCallback;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * tracking.
   */
  protected ZmCommunityItemFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZmCommunityItemContentBinding iContent, ZmCommunityItemTitleBinding iTitle,
      ZmCommunityItemTimeTranslateBinding icTimeTranslate, SdkImageView ivBell,
      SdkImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iContent = iContent;
    this.iTitle = iTitle;
    this.icTimeTranslate = icTimeTranslate;
    this.ivBell = ivBell;
    this.ivClose = ivClose;
  }

  /**
   * Implemented by the concrete binding, which also marks the value dirty and schedules a rebind.
   */
  public abstract void setCanSendPost(@Nullable ObservableBoolean canSendPost);

  @Nullable
  public ObservableBoolean getCanSendPost() {
    return mCanSendPost;
  }

  public abstract void setItem(@Nullable CommunityPostBean item);

  @Nullable
  public CommunityPostBean getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable CommunityUrgentCallback callback);

  @Nullable
  public CommunityUrgentCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmCommunityItemFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, the root is only used to
    // supply layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ZmCommunityItemFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityItemFloatBinding>inflateInternal(inflater, R.layout.zm_community_item_float, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityItemFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ZmCommunityItemFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityItemFloatBinding>inflateInternal(inflater, R.layout.zm_community_item_float, null, false, component);
  }

  @NonNull
  public static ZmCommunityItemFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ZmCommunityItemFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so the view passed must be the root of
    // zm_community_item_float.
    return (ZmCommunityItemFloatBinding)bind(component, view, R.layout.zm_community_item_float);
  }
}
