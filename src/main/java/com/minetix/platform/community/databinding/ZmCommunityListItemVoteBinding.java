/*
 * Declares the typed view holder for the vote post row layout zm_community_list_item_vote. It
 * exposes the four included sub-layout bindings and the trash icon as fields. It keeps the bound
 * post, the vote flag and the callback as bindable fields, and offers static inflate and bind
 * factories. Every factory resolves to ViewDataBinding.inflateInternal or bind with that one
 * layout id, so the object returned is the concrete subclass for the layout. Its setters are
 * abstract and hold the logic that pushes values into the views. Callers inflate or bind first,
 * then set item, canSendVote and callback.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.community.callback.CommunityItemCallback;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityListItemVoteBinding extends ViewDataBinding {
  @NonNull
  public final ZmCommunityItemTitleVoteBinding iTitle;

  @NonNull
  public final ZmCommunityItemVoteContentBinding icContent;

  @NonNull
  public final ZmCommunityItemVoteOtherInfoBinding icOther;

  @NonNull
  public final ZmCommunityItemTimeTranslateBinding icTimeTranslate;

  @NonNull
  public final SdkImageView ivTrash;

  /**
   * Post shown by the row. It is null until setItem is called, and the subclass reads it both when
   * binding and again at click time.
   */
  @Bindable
  protected CommunityPostBean mItem;

  /**
   * An observable flag rather than a plain boolean, so later changes to its value reach the row
   * without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mCanSendVote;

  @Bindable
  protected CommunityItemCallback mCallback;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come from the mapped layout and are final, so they stay fixed for the life of the binding.
   */
  protected ZmCommunityListItemVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZmCommunityItemTitleVoteBinding iTitle, ZmCommunityItemVoteContentBinding icContent,
      ZmCommunityItemVoteOtherInfoBinding icOther, ZmCommunityItemTimeTranslateBinding icTimeTranslate,
      SdkImageView ivTrash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iTitle = iTitle;
    this.icContent = icContent;
    this.icOther = icOther;
    this.icTimeTranslate = icTimeTranslate;
    this.ivTrash = ivTrash;
  }

  public abstract void setItem(@Nullable CommunityPostBean item);

  public abstract void setCanSendVote(@Nullable ObservableBoolean canSendVote);

  @Nullable
  public ObservableBoolean getCanSendVote() {
    return mCanSendVote;
  }

  @Nullable
  public CommunityPostBean getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable CommunityItemCallback callback);

  @Nullable
  public CommunityItemCallback getCallback() {
    return mCallback;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the caller adds the row itself.
   */
  @NonNull
  public static ZmCommunityListItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityListItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZmCommunityListItemVoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_community_list_item_vote, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view carries no layout params from
   * a parent.
   */
  @NonNull
  public static ZmCommunityListItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityListItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ZmCommunityListItemVoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_community_list_item_vote, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The result is
   * cast to this type, so the view must come from zm_community_list_item_vote.
   */
  public static ZmCommunityListItemVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityListItemVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmCommunityListItemVoteBinding)bind(component, view, R.layout.zm_community_list_item_vote);
  }
}
