/*
 * Declares the view handles and static factories for the zm_community_item_vote_content layout: a
 * vote background image, four FontTextViews and a TimeCountTextView, plus one bindable
 * CommunityPostBean item. Callers get an instance through inflate, which inflates the layout and
 * builds the binding, or through bind on a root view that is already inflated. The concrete
 * subclass supplies setItem and the logic that pushes the item into the views. The view fields are
 * final and set once in the constructor, so callers may hold on to them.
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
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;
import com.minetix.platform.sdk.ui.widget.time.TimeCountTextView;

public abstract class ZmCommunityItemVoteContentBinding extends ViewDataBinding {
  @NonNull
  public final SdkImageView ivVoteBg;

  @NonNull
  public final FontTextView tvHasVote;

  @NonNull
  public final FontTextView tvVoteCount;

  @NonNull
  public final TimeCountTextView tvVoteDuration;

  @NonNull
  public final FontTextView tvVoteParticipants;

  @NonNull
  public final FontTextView tvVoteTitle;

  /**
   * Holds the post last passed to setItem and is read on each rebind; it is null until a post is
   * set, and then the vote views show empty or default values.
   */
  @Bindable
  protected CommunityPostBean mItem;

  protected ZmCommunityItemVoteContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SdkImageView ivVoteBg, FontTextView tvHasVote, FontTextView tvVoteCount,
      TimeCountTextView tvVoteDuration, FontTextView tvVoteParticipants,
      FontTextView tvVoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoteBg = ivVoteBg;
    this.tvHasVote = tvHasVote;
    this.tvVoteCount = tvVoteCount;
    this.tvVoteDuration = tvVoteDuration;
    this.tvVoteParticipants = tvVoteParticipants;
    this.tvVoteTitle = tvVoteTitle;
  }

  /**
   * The subclass implementation also marks the item dirty and schedules a rebind; writing mItem
   * directly would not refresh the views.
   */
  public abstract void setItem(@Nullable CommunityPostBean item);

  @Nullable
  public CommunityPostBean getItem() {
    return mItem;
  }

  @NonNull
  public static ZmCommunityItemVoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; this three-argument form is the entry point
    // that is not deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityItemVoteContentBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_content, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityItemVoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root comes back detached and without
    // layout params from any parent.
    return ViewDataBinding.<ZmCommunityItemVoteContentBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_content, null, false, component);
  }

  public static ZmCommunityItemVoteContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityItemVoteContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view hierarchy instead of inflating one; the view is expected to be the
    // root of zm_community_item_vote_content.
    return (ZmCommunityItemVoteContentBinding)bind(component, view, R.layout.zm_community_item_vote_content);
  }
}
