/*
 * Declares the typed view holder for the zm_community_back_bottom layout, exposing its back
 * ImageView and a bindable BaseBackCallback. Static factories either inflate that layout or attach
 * to an already inflated view. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which do the work
 * through ViewDataBinding. A subclass supplies setCallback and the rebinding logic.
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
import com.minetix.platform.foudation.callback.BaseBackCallback;

public abstract class ZmCommunityBackBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Read through getCallback and written only by a subclass's setCallback, since this class
   * declares that setter abstract.
   */
  @Bindable
  protected BaseBackCallback mCallback;

  protected ZmCommunityBackBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setCallback(@Nullable BaseBackCallback callback);

  @Nullable
  public BaseBackCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmCommunityBackBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityBackBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding these factories return matches
    // zm_community_back_bottom.
    return ViewDataBinding.<ZmCommunityBackBottomBinding>inflateInternal(inflater, R.layout.zm_community_back_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityBackBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityBackBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that the caller must add
    // to a hierarchy itself.
    return ViewDataBinding.<ZmCommunityBackBottomBinding>inflateInternal(inflater, R.layout.zm_community_back_bottom, null, false, component);
  }

  public static ZmCommunityBackBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityBackBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from zm_community_back_bottom for the cast of ViewDataBinding.bind's
    // result to this type to hold.
    return (ZmCommunityBackBottomBinding)bind(component, view, R.layout.zm_community_back_bottom);
  }
}
