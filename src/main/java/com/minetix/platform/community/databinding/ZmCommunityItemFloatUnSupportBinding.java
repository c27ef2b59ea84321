/*
 * Declares the views and two bindable variables, a post item and a click callback, for the
 * unsupported-post card layout, leaving both setters to a concrete subclass. The static inflate
 * and bind methods create or attach the binding for R.layout.zm_community_item_float_un_support.
 * Overloads without a component use the default component from DataBindingUtil.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityItemFloatUnSupportBinding extends ViewDataBinding {
  @NonNull
  public final ZmCommunityItemTitleBinding iTitle;

  @NonNull
  public final SdkImageView ivClose;

  @NonNull
  public final FontTextView tvContent;

  /**
   * Holds the value last passed to setItem, and getItem returns this same reference.
   */
  @Bindable
  protected CommunityPostBean mItem;

  @Bindable
  protected CommunityUrgentCallback mCallback;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass will register.
   */
  protected ZmCommunityItemFloatUnSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmCommunityItemTitleBinding iTitle, SdkImageView ivClose,
      FontTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iTitle = iTitle;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  /**
   * Subclasses store the item and schedule a rebind, while the getter below only reads the field.
   */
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
  public static ZmCommunityItemFloatUnSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmCommunityItemFloatUnSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ZmCommunityItemFloatUnSupportBinding>inflateInternal(inflater, R.layout.zm_community_item_float_un_support, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityItemFloatUnSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmCommunityItemFloatUnSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ZmCommunityItemFloatUnSupportBinding>inflateInternal(inflater, R.layout.zm_community_item_float_un_support, null, false, component);
  }

  public static ZmCommunityItemFloatUnSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityItemFloatUnSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this card's layout.
    return (ZmCommunityItemFloatUnSupportBinding)bind(component, view, R.layout.zm_community_item_float_un_support);
  }
}
