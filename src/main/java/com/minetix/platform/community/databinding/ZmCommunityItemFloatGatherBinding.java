/*
 * Connects the zm_community_item_float_gather layout to Java code. It holds final references to
 * its text views, trash icon, divider and two included sub-bindings. It keeps six bindable
 * variables: four observable wrappers (relocated, responseCount, totalMember, isLeader) plus the
 * post item and the urgent callback. A subclass implements the abstract setters to push these into
 * the views, and the getters return whatever was last stored. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout's id.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.foudation.sdk.community.callback.CommunityUrgentCallback;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityItemFloatGatherBinding extends ViewDataBinding {
  /**
   * View and include references are assigned once in the constructor from its arguments and never
   * change afterwards.
   */
  @NonNull
  public final FontTextView btn;

  @NonNull
  public final ZmCommunityItemTitleBinding iTitle;

  @NonNull
  public final ZmCommunityItemTimeOnlyBinding icTime;

  @NonNull
  public final SdkImageView ivTrash;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvResponse;

  @NonNull
  public final FontTextView tvResponseCount;

  @NonNull
  public final FontTextView tvResponseTotalCount;

  @NonNull
  public final View vDivider;

  /**
   * Observable types let a value change be watched after the wrapper is passed in, as long as an
   * observer is registered on that wrapper.
   */
  @Bindable
  protected ObservableBoolean mRelocated;

  @Bindable
  protected ObservableInt mResponseCount;

  @Bindable
  protected ObservableInt mTotalMember;

  @Bindable
  protected ObservableBoolean mIsLeader;

  /**
   * The item and callback are plain objects, and null is accepted for every variable here.
   */
  @Bindable
  protected CommunityPostBean mItem;

  @Bindable
  protected CommunityUrgentCallback mCallback;

  protected ZmCommunityItemFloatGatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView btn, ZmCommunityItemTitleBinding iTitle,
      ZmCommunityItemTimeOnlyBinding icTime, SdkImageView ivTrash, FontTextView tvContent,
      FontTextView tvResponse, FontTextView tvResponseCount, FontTextView tvResponseTotalCount,
      View vDivider) {
    // _localFieldCount sizes the slots used to observe changes; the subclass chooses the number.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.iTitle = iTitle;
    this.icTime = icTime;
    this.ivTrash = ivTrash;
    this.tvContent = tvContent;
    this.tvResponse = tvResponse;
    this.tvResponseCount = tvResponseCount;
    this.tvResponseTotalCount = tvResponseTotalCount;
    this.vDivider = vDivider;
  }

  /**
   * Abstract, so the concrete binding stores the value and decides which views need rebinding.
   */
  public abstract void setRelocated(@Nullable ObservableBoolean relocated);

  @Nullable
  public ObservableBoolean getRelocated() {
    return mRelocated;
  }

  public abstract void setResponseCount(@Nullable ObservableInt responseCount);

  @Nullable
  public ObservableInt getResponseCount() {
    return mResponseCount;
  }

  public abstract void setTotalMember(@Nullable ObservableInt totalMember);

  @Nullable
  public ObservableInt getTotalMember() {
    return mTotalMember;
  }

  public abstract void setIsLeader(@Nullable ObservableBoolean isLeader);

  @Nullable
  public ObservableBoolean getIsLeader() {
    return mIsLeader;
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
  public static ZmCommunityItemFloatGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ZmCommunityItemFloatGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityItemFloatGatherBinding>inflateInternal(inflater, R.layout.zm_community_item_float_gather, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityItemFloatGatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ZmCommunityItemFloatGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityItemFloatGatherBinding>inflateInternal(inflater, R.layout.zm_community_item_float_gather, null, false, component);
  }

  @NonNull
  public static ZmCommunityItemFloatGatherBinding bind(@NonNull View view) {
    // The view must be the root of zm_community_item_float_gather, because the looked-up binding
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ZmCommunityItemFloatGatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZmCommunityItemFloatGatherBinding)bind(component, view, R.layout.zm_community_item_float_gather);
  }
}
