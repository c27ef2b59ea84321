/*
 * Wraps the zm_dialog_loading layout and exposes its ProgressBar. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component first
 * fill in DataBindingUtil's default. bind wraps a tree that is already inflated. The class
 * declares no variables, so a caller needs only the progress view reference.
 */
package com.minetix.platform.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.sdk.ui.R;

public abstract class ZmDialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * The ProgressBar comes already resolved from the inflated tree, and _localFieldCount passes
   * through to ViewDataBinding.
   */
  protected ZmDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
  }

  @NonNull
  public static ZmDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmDialogLoadingBinding>inflateInternal(inflater, R.layout.zm_dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ZmDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the caller to add the returned root view.
    return ViewDataBinding.<ZmDialogLoadingBinding>inflateInternal(inflater, R.layout.zm_dialog_loading, null, false, component);
  }

  public static ZmDialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmDialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, so view must be the root of a zm_dialog_loading tree for the
    // cast to fit.
    return (ZmDialogLoadingBinding)bind(component, view, R.layout.zm_dialog_loading);
  }
}
