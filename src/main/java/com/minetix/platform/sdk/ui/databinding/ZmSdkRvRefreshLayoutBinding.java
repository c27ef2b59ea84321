/*
 * Exposes the four views of the zm_sdk_rv_refresh_layout resource as final fields: a
 * SmartRefreshLayout holding a MaterialHeader, a RecyclerView and a BallPulseFooter. Static
 * factories either inflate that resource or bind a view that is already inflated. Every overload
 * without a component argument forwards to the one with it, passing DataBindingUtil's default
 * component.
 */
package com.minetix.platform.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.minetix.platform.sdk.ui.R;

public abstract class ZmSdkRvRefreshLayoutBinding extends ViewDataBinding {

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Subclasses pass in the views they located; each field is assigned once and never changes.
   */
  protected ZmSdkRvRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BallPulseFooter footer, MaterialHeader header, SmartRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ZmSdkRvRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmSdkRvRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. In either case a non-null root
    // supplies the layout parameters.
    return ViewDataBinding.<ZmSdkRvRefreshLayoutBinding>inflateInternal(inflater, R.layout.zm_sdk_rv_refresh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ZmSdkRvRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmSdkRvRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view gets no layout parameters from a container and is
    // not attached to anything.
    return ViewDataBinding.<ZmSdkRvRefreshLayoutBinding>inflateInternal(inflater, R.layout.zm_sdk_rv_refresh_layout, null, false, component);
  }

  @NonNull
  public static ZmSdkRvRefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmSdkRvRefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and the result
    // is cast to this type.
    return (ZmSdkRvRefreshLayoutBinding)bind(component, view, R.layout.zm_sdk_rv_refresh_layout);
  }
}
