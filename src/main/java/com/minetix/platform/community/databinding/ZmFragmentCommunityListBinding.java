/*
 * Declares the binding contract for the community list layout. It holds final references to that
 * layout's views and two included bindings, all assigned once in the constructor. It also holds a
 * callback fragment and a view model, which subclasses store through the abstract setters. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with the
 * zm_fragment_community_list layout id. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minetix.platform.community.R;
import com.minetix.platform.community.fragment.CommunityListFragment;
import com.minetix.platform.community.viewmodel.CommunityListFragmentViewModel;
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorLayoutBinding;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

/**
 * Abstract, so a subclass supplies the setters and decides how stored values reach the views.
 */
public abstract class ZmFragmentCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final ZmCommunityBackBottomBinding actionBarBottom;

  @NonNull
  public final ZmSdkErrorLayoutBinding errorLayout;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SdkImageView searchView;

  @NonNull
  public final FontTextView tvEmpty;

  /**
   * Marked bindable and protected so subclass setters can assign it; the getter below returns
   * whatever was stored, possibly null.
   */
  @Bindable
  protected CommunityListFragment mCallback;

  @Bindable
  protected CommunityListFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass tracks. Every view
   * arrives already mapped from the layout.
   */
  protected ZmFragmentCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZmCommunityBackBottomBinding actionBarBottom, ZmSdkErrorLayoutBinding errorLayout,
      FrameLayout flBottom, FrameLayout flEmpty, BallPulseFooter footer, MaterialHeader header,
      SmartRefreshLayout refreshLayout, RecyclerView rv, SdkImageView searchView,
      FontTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBottom = actionBarBottom;
    this.errorLayout = errorLayout;
    this.flBottom = flBottom;
    this.flEmpty = flEmpty;
    this.footer = footer;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.searchView = searchView;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Only declared here; getCallback reads back the field a subclass assigns.
   */
  public abstract void setCallback(@Nullable CommunityListFragment callback);

  @Nullable
  public CommunityListFragment getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable CommunityListFragmentViewModel viewModel);

  @Nullable
  public CommunityListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmFragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmFragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToParent true the
    // new root is added to parent.
    return ViewDataBinding.<ZmFragmentCommunityListBinding>inflateInternal(inflater, R.layout.zm_fragment_community_list, parent, attachToParent, component);
  }

  @NonNull
  public static ZmFragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmFragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given layout parameters from
    // a parent.
    return ViewDataBinding.<ZmFragmentCommunityListBinding>inflateInternal(inflater, R.layout.zm_fragment_community_list, null, false, component);
  }

  public static ZmFragmentCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmFragmentCommunityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only when that view is the root of
    // this layout.
    return (ZmFragmentCommunityListBinding)bind(component, view, R.layout.zm_fragment_community_list);
  }
}
