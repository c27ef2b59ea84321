/*
 * Provides the typed view binding for one vote-option row: an input field and a minus icon, plus
 * two bindable variables, a view model and the option item. The static inflate and bind helpers
 * pass this row's layout resource to the Android data binding library, which returns the concrete
 * subclass. That subclass implements the setters and decides how each variable reaches the views.
 * Callers first inflate or bind, then call setItem and setViewModel. The getters return whatever
 * those setters last stored.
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
import com.minetix.platform.community.model.CommunityVoteOptionBean;
import com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel;
import com.minetix.platform.community.widget.CommunityInputEditText;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

/**
 * Abstract so that the concrete binding can hold the dirty-flag logic, while callers use only the
 * view fields and the variable accessors.
 */
public abstract class ZmCommunityItemVoteOptionBinding extends ViewDataBinding {
  @NonNull
  public final CommunityInputEditText etInput;

  @NonNull
  public final SdkImageView ivMinus;

  @Bindable
  protected CommunitySendDialogViewModel mViewModel;

  @Bindable
  protected CommunityVoteOptionBean mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners on; the views arrive already located in the inflated hierarchy.
   */
  protected ZmCommunityItemVoteOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommunityInputEditText etInput, SdkImageView ivMinus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivMinus = ivMinus;
  }

  public abstract void setViewModel(@Nullable CommunitySendDialogViewModel viewModel);

  @Nullable
  public CommunitySendDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable CommunityVoteOptionBean item);

  @Nullable
  public CommunityVoteOptionBean getItem() {
    return mItem;
  }

  @NonNull
  public static ZmCommunityItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so binding adapters registered there apply to
    // this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this row's fixed layout and wraps it; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<ZmCommunityItemVoteOptionBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_option, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned root view is not attached to any parent.
    return ViewDataBinding.<ZmCommunityItemVoteOptionBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_option, null, false, component);
  }

  public static ZmCommunityItemVoteOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityItemVoteOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view hierarchy was inflated from this same layout.
    return (ZmCommunityItemVoteOptionBinding)bind(component, view, R.layout.zm_community_item_vote_option);
  }
}
