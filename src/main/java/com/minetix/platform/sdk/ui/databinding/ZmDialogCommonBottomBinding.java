/*
 * Gives typed access to the cancel text view, the ZFrameLayout around it and the RecyclerView of
 * the zm_dialog_common_bottom layout. The object comes from one of the static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, either directly or
 * after filling in DataBindingUtil's default component. bind wraps a view tree that is already
 * inflated instead of inflating a new one. The class is abstract, so the object returned is a
 * subclass whose constructor passes the resolved views into the final fields.
 */
package com.minetix.platform.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.sdk.ui.R;
import com.minetix.platform.sdk.ui.widget.layout.ZFrameLayout;

public abstract class ZmDialogCommonBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ZFrameLayout flCancel;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The views arrive already resolved from the inflated tree, and _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected ZmDialogCommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ZFrameLayout flCancel, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.flCancel = flCancel;
    this.recycler = recycler;
  }

  @NonNull
  public static ZmDialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; root and attachToRoot are
    // forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmDialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, if it is non-null.
    return ViewDataBinding.<ZmDialogCommonBottomBinding>inflateInternal(inflater, R.layout.zm_dialog_common_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ZmDialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmDialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ZmDialogCommonBottomBinding>inflateInternal(inflater, R.layout.zm_dialog_common_bottom, null, false, component);
  }

  public static ZmDialogCommonBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmDialogCommonBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the layout id, so the cast fits only when view
    // is the root of a zm_dialog_common_bottom tree.
    return (ZmDialogCommonBottomBinding)bind(component, view, R.layout.zm_dialog_common_bottom);
  }
}
