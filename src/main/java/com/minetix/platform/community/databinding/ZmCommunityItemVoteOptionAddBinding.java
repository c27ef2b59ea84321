/*
 * Declares the view handles and factories for the zm_community_item_vote_option_add layout: a
 * minus image view and a CommunityFontTextView, bound to a CommunitySendDialogViewModel rather
 * than to a data item. inflate creates the views and the binding, and bind wraps a root that is
 * already inflated. The subclass implements setViewModel and the expressions that read the view
 * model.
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
import com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel;
import com.minetix.platform.community.widget.CommunityFontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityItemVoteOptionAddBinding extends ViewDataBinding {
  @NonNull
  public final SdkImageView ivMinus;

  @NonNull
  public final CommunityFontTextView tvContent;

  /**
   * The view model last set; it is null until setViewModel runs, and while it is null the image
   * falls back to the grey drawable.
   */
  @Bindable
  protected CommunitySendDialogViewModel mViewModel;

  protected ZmCommunityItemVoteOptionAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SdkImageView ivMinus, CommunityFontTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.tvContent = tvContent;
  }

  /**
   * The subclass flags the view model dirty and schedules a rebind; the next pass then moves the
   * observer registration to the new view model's observable.
   */
  public abstract void setViewModel(@Nullable CommunitySendDialogViewModel viewModel);

  @Nullable
  public CommunitySendDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmCommunityItemVoteOptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteOptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root and attaches to it only when attachToRoot is true.
    return ViewDataBinding.<ZmCommunityItemVoteOptionAddBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_option_add, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityItemVoteOptionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteOptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityItemVoteOptionAddBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_option_add, null, false, component);
  }

  public static ZmCommunityItemVoteOptionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityItemVoteOptionAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the supplied component for any adapters; the view is expected to be the root of this
    // layout.
    return (ZmCommunityItemVoteOptionAddBinding)bind(component, view, R.layout.zm_community_item_vote_option_add);
  }
}
