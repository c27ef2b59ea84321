// Data-binding class for zm_community_vote_send_tip_pop (generated form), written from its callers.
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
 * Exposes the tip popup's text view to code. The constructor is protected, so outside callers get
 * instances from inflate or bind.
 */
public abstract class ZmCommunityVoteSendTipPopBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped to id tv_content.
   */
  @NonNull
  public final com.minetix.platform.community.widget.CommunityFontTextView tvContent;

  protected ZmCommunityVoteSendTipPopBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.community.widget.CommunityFontTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Inflates with the default binding component; the root joins parent only when attachToParent is
   * true.
   */
  @NonNull
  public static ZmCommunityVoteSendTipPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ZmCommunityVoteSendTipPopBinding>inflateInternal(inflater, com.minetix.platform.community.R.layout.zm_community_vote_send_tip_pop, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives an unattached root with no parent layout params.
   */
  @NonNull
  public static ZmCommunityVoteSendTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view was inflated from zm_community_vote_send_tip_pop.
   */
  public static ZmCommunityVoteSendTipPopBinding bind(@NonNull View view) {
    return (ZmCommunityVoteSendTipPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.community.R.layout.zm_community_vote_send_tip_pop);
  }
}
