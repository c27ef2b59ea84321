// Data-binding class for zm_fragment_community_detail (generated form), written from its callers.
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ZmFragmentCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout communityDetailContainer;

  /**
   * icContent and layoutTitle are binding objects themselves, so the views of those included
   * layouts are reached through them rather than through this class.
   */
  @NonNull
  public final com.minetix.platform.community.databinding.ZmCommunityLayoutCommentListContentBinding icContent;

  @NonNull
  public final com.minetix.platform.community.databinding.ZmCommunityTitleBarBinding layoutTitle;

  @Bindable
  protected com.minetix.platform.community.callback.CommunityDetailFragmentCallback mCallback;

  @Bindable
  protected com.minetix.platform.community.viewmodel.CommunityDetailFragmentBaseViewModel mViewModel;

  protected ZmFragmentCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout communityDetailContainer, com.minetix.platform.community.databinding.ZmCommunityLayoutCommentListContentBinding icContent, com.minetix.platform.community.databinding.ZmCommunityTitleBarBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityDetailContainer = communityDetailContainer;
    this.icContent = icContent;
    this.layoutTitle = layoutTitle;
  }

  /**
   * Abstract. This class stores nothing here, so getCallback returns null until an implementation
   * writes mCallback.
   */
  public abstract void setCallback(@Nullable com.minetix.platform.community.callback.CommunityDetailFragmentCallback callback);

  @Nullable
  public com.minetix.platform.community.callback.CommunityDetailFragmentCallback getCallback() {
    return mCallback;
  }

  /**
   * Works like setCallback, but for mViewModel; both setters accept null.
   */
  public abstract void setViewModel(@Nullable com.minetix.platform.community.viewmodel.CommunityDetailFragmentBaseViewModel viewModel);

  @Nullable
  public com.minetix.platform.community.viewmodel.CommunityDetailFragmentBaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. With attachToParent false, parent only supplies
   * layout params.
   */
  @NonNull
  public static ZmFragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ZmFragmentCommunityDetailBinding>inflateInternal(inflater, com.minetix.platform.community.R.layout.zm_fragment_community_detail, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is unattached and has no container layout params.
   */
  @NonNull
  public static ZmFragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view was inflated from zm_fragment_community_detail.
   */
  public static ZmFragmentCommunityDetailBinding bind(@NonNull View view) {
    return (ZmFragmentCommunityDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.community.R.layout.zm_fragment_community_detail);
  }
}
