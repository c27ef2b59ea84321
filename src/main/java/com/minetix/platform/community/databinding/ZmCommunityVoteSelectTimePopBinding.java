// Data-binding class for zm_community_vote_select_time_pop (generated form), written from its callers.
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
 * Exposes the one view this popup layout needs from code. The constructor is protected, so code
 * outside the package gets instances through inflate or bind.
 */
public abstract class ZmCommunityVoteSelectTimePopBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped to id rv_content.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  protected ZmCommunityVoteSelectTimePopBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * Passes the layout id and the default binding component to inflateInternal. When attachToParent
   * is true the root is added to parent; otherwise parent, when given, only supplies layout
   * params.
   */
  @NonNull
  public static ZmCommunityVoteSelectTimePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ZmCommunityVoteSelectTimePopBinding>inflateInternal(inflater, com.minetix.platform.community.R.layout.zm_community_vote_select_time_pop, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static ZmCommunityVoteSelectTimePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from this layout.
   */
  public static ZmCommunityVoteSelectTimePopBinding bind(@NonNull View view) {
    return (ZmCommunityVoteSelectTimePopBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.community.R.layout.zm_community_vote_select_time_pop);
  }
}
