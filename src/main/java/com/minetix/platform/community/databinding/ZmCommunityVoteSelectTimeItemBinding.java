// Data-binding class for zm_community_vote_select_time_item (generated form), written from its callers.
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two views that have ids in the layout. The subclass finds them in the inflated tree
 * and passes them to the constructor.
 */
public abstract class ZmCommunityVoteSelectTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final com.minetix.platform.community.widget.CommunityFontTextView tvTime;

  /**
   * _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected ZmCommunityVoteSelectTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, com.minetix.platform.community.widget.CommunityFontTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ZmCommunityVoteSelectTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true. The return type comes
    // from the explicit type argument.
    return ViewDataBinding.<ZmCommunityVoteSelectTimeItemBinding>inflateInternal(inflater, com.minetix.platform.community.R.layout.zm_community_vote_select_time_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZmCommunityVoteSelectTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ZmCommunityVoteSelectTimeItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast to this type.
    return (ZmCommunityVoteSelectTimeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.community.R.layout.zm_community_vote_select_time_item);
  }
}
