/*
 * Declares the binding for one vote option row. The row holds a check image, a participants image,
 * a progress bar and two text views. Six bindable inputs describe the vote state, the option, the
 * voter total and the click callback. ZmCommunityVoteOptionItemBindingImpl implements the abstract
 * setters, while the getters return the last value set. The inflate and bind factories tie this
 * class to R.layout.zm_community_vote_option_item.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.community.callback.CommunityVoteDetailFragmentCallback;
import com.minetix.platform.foudation.sdk.community.model.VoteOptionBean;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityVoteOptionItemBinding extends ViewDataBinding {
  public final @NonNull SdkImageView cb;

  public final @NonNull SdkImageView ivParticipants;

  public final @NonNull ProgressBar progress;

  public final @NonNull FontTextView tvParticipantNum;

  public final @NonNull FontTextView tvTitle;

  @Bindable
  protected Boolean mHasVote;

  @Bindable
  protected Boolean mOverTime;

  @Bindable
  protected VoteOptionBean mItem;

  @Bindable
  protected Boolean mIsAnonymous;

  @Bindable
  protected Integer mVotersCount;

  @Bindable
  protected CommunityVoteDetailFragmentCallback mCallback;

  /**
   * The concrete class supplies the views from mapped slots in this parameter order.
   */
  protected ZmCommunityVoteOptionItemBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull SdkImageView cb,
      @NonNull SdkImageView ivParticipants, @NonNull ProgressBar progress,
      @NonNull FontTextView tvParticipantNum, @NonNull FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivParticipants = ivParticipants;
    this.progress = progress;
    this.tvParticipantNum = tvParticipantNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations mark a dirty bit and request a rebind; views change on the next pass.
   */
  public abstract void setHasVote(@Nullable Boolean hasVote);

  @Nullable
  public Boolean getHasVote() {
    return mHasVote;
  }

  public abstract void setOverTime(@Nullable Boolean overTime);

  @Nullable
  public Boolean getOverTime() {
    return mOverTime;
  }

  public abstract void setItem(@Nullable VoteOptionBean item);

  @Nullable
  public VoteOptionBean getItem() {
    return mItem;
  }

  public abstract void setIsAnonymous(@Nullable Boolean isAnonymous);

  @Nullable
  public Boolean getIsAnonymous() {
    return mIsAnonymous;
  }

  public abstract void setVotersCount(@Nullable Integer votersCount);

  @Nullable
  public Integer getVotersCount() {
    return mVotersCount;
  }

  public abstract void setCallback(@Nullable CommunityVoteDetailFragmentCallback callback);

  @Nullable
  public CommunityVoteDetailFragmentCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmCommunityVoteOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityVoteOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the vote option layout and returns its binding, using the given binding component.
    return ViewDataBinding.<ZmCommunityVoteOptionItemBinding>inflateInternal(inflater, R.layout.zm_community_vote_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityVoteOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityVoteOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's XML layout params are not applied.
    return ViewDataBinding.<ZmCommunityVoteOptionItemBinding>inflateInternal(inflater, R.layout.zm_community_vote_option_item, null, false, component);
  }

  @NonNull
  public static ZmCommunityVoteOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityVoteOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (ZmCommunityVoteOptionItemBinding)bind(component, view, R.layout.zm_community_vote_option_item);
  }
}
