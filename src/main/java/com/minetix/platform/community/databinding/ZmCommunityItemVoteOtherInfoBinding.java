/*
 * Provides the typed binding for a row of vote settings with three text views (anonymous,
 * R4/R5-only, multiple selection) and one bindable variable, the post. The static inflate and bind
 * helpers hand the row's layout resource to the Android data binding library, which supplies the
 * concrete subclass that implements setItem. Callers inflate or bind, then set the post; getItem
 * returns the last post stored.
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

/**
 * Callers work through the three view fields and the item accessors; all display rules live in the
 * concrete subclass.
 */
public abstract class ZmCommunityItemVoteOtherInfoBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvAnonymous;

  @NonNull
  public final FontTextView tvIsOnlyR4R5;

  @NonNull
  public final FontTextView tvMultipleSelection;

  @Bindable
  protected CommunityPostBean mItem;

  /**
   * The subclass passes 0 local fields here, since the post is read once per rebind and nothing
   * inside it is observed.
   */
  protected ZmCommunityItemVoteOtherInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView tvAnonymous, FontTextView tvIsOnlyR4R5,
      FontTextView tvMultipleSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnonymous = tvAnonymous;
    this.tvIsOnlyR4R5 = tvIsOnlyR4R5;
    this.tvMultipleSelection = tvMultipleSelection;
  }

  public abstract void setItem(@Nullable CommunityPostBean item);

  @Nullable
  public CommunityPostBean getItem() {
    return mItem;
  }

  @NonNull
  public static ZmCommunityItemVoteOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app's default binding component, so custom adapters registered there are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this row's fixed layout; root and attachToRoot follow LayoutInflater.inflate.
    return ViewDataBinding.<ZmCommunityItemVoteOtherInfoBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_other_info, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityItemVoteOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns an unattached root view.
    return ViewDataBinding.<ZmCommunityItemVoteOtherInfoBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_other_info, null, false, component);
  }

  public static ZmCommunityItemVoteOtherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityItemVoteOtherInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view hierarchy inflated from this same layout.
    return (ZmCommunityItemVoteOtherInfoBinding)bind(component, view, R.layout.zm_community_item_vote_other_info);
  }
}
