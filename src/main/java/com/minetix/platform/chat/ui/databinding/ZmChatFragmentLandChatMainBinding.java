/*
 * Declares the typed binding for the land chat main layout: public handles for a tab
 * ConstraintLayout, a tab RecyclerView, expand and more ImageViews, a content FrameLayout, a
 * spacer View and a close FrameLayout, with a view model and a callback as bindable variables.
 * Subclasses implement both setters and fill the final view fields through the protected
 * constructor. The static inflate and bind methods reach the concrete binding through this
 * layout's resource id.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

/** Binding for R.layout.zm_chat_fragment_land_chat_main. */
public abstract class ZmChatFragmentLandChatMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTab;

  @NonNull
  public final android.widget.FrameLayout flClose;

  @NonNull
  public final android.widget.FrameLayout flContent;

  /**
   * ivExpand, ivMore and flClose are the views whose clicks the subclasses forward to the
   * callback.
   */
  @NonNull
  public final android.widget.ImageView ivExpand;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTab;

  @NonNull
  public final android.view.View space;

  /**
   * Last value passed to setViewModel, returned by getViewModel.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel mViewModel;

  /**
   * Target of the subclasses' click forwarding; while it is null, those clicks do nothing.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.LandChatMainCallback mCallback;

  /**
   * Each view argument is stored once in a final field, so the set of views cannot change after
   * construction.
   */
  protected ZmChatFragmentLandChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTab, android.widget.FrameLayout flClose, android.widget.FrameLayout flContent, android.widget.ImageView ivExpand, android.widget.ImageView ivMore, androidx.recyclerview.widget.RecyclerView rvTab, android.view.View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.flClose = flClose;
    this.flContent = flContent;
    this.ivExpand = ivExpand;
    this.ivMore = ivMore;
    this.rvTab = rvTab;
    this.space = space;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.LandChatMainCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.LandChatMainCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatFragmentLandChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentLandChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatFragmentLandChatMainBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_land_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentLandChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentLandChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflater has no parent to supply layout params, so the XML root's layout
    // attributes are not applied until the caller adds the view to one.
    return ViewDataBinding.<ZmChatFragmentLandChatMainBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_land_chat_main, null, false, component);
  }

  public static ZmChatFragmentLandChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentLandChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view tree inflated from
    // zm_chat_fragment_land_chat_main.
    return (ZmChatFragmentLandChatMainBinding)bind(component, view, R.layout.zm_chat_fragment_land_chat_main);
  }
}
