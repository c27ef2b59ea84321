/*
 * Abstract binding for the zm_community_item_vote_time layout. It exposes the layout's two
 * ConstraintLayouts and its text view as final fields. Static factories either inflate that layout
 * or attach to a view already inflated from it. Both routes go through ViewDataBinding, using
 * DataBindingUtil's default component unless a component is passed explicitly.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.community.widget.CommunityFontTextView;

public abstract class ZmCommunityItemVoteTimeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final CommunityFontTextView tvTime;

  /**
   * The subclass resolves the views and passes them in. _localFieldCount is forwarded so the base
   * class can size its slots for observed fields.
   */
  protected ZmCommunityItemVoteTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTime, ConstraintLayout llTime, CommunityFontTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTime = clTime;
    this.llTime = llTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ZmCommunityItemVoteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource against root, adds it to root only when
    // attachToRoot is true, and returns the binding type registered for the layout.
    return ViewDataBinding.<ZmCommunityItemVoteTimeBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_time, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityItemVoteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new view detached, so the XML root's layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ZmCommunityItemVoteTimeBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_time, null, false, component);
  }

  public static ZmCommunityItemVoteTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityItemVoteTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root was inflated from this same layout, since the layout
    // id selects the binding type.
    return (ZmCommunityItemVoteTimeBinding)bind(component, view, R.layout.zm_community_item_vote_time);
  }
}
