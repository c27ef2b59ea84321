/*
 * Holds the view handles for the vote-member dialog layout (a close icon, a list and a title) and
 * the static factories that inflate R.layout.zm_community_dialog_vote_member or wrap an existing
 * root. The overloads without a component fetch DataBindingUtil's default component. They pass it
 * to the overloads marked @Deprecated, which call into the library to build the concrete binding.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.community.R;
import com.minetix.platform.community.widget.CommunityFontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityDialogVoteMemberBinding extends ViewDataBinding {
  @NonNull
  public final SdkImageView ivClose;

  /**
   * No adapter is set on rvContent by this binding, so the caller has to attach one before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CommunityFontTextView tvTitle;

  /**
   * Argument order must match the slots the subclass casts: the close icon, then the list, then
   * the title.
   */
  protected ZmCommunityDialogVoteMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SdkImageView ivClose, RecyclerView rvContent,
      CommunityFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ZmCommunityDialogVoteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmCommunityDialogVoteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view and does
    // not receive it as a child.
    return ViewDataBinding.<ZmCommunityDialogVoteMemberBinding>inflateInternal(inflater, R.layout.zm_community_dialog_vote_member, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityDialogVoteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmCommunityDialogVoteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<ZmCommunityDialogVoteMemberBinding>inflateInternal(inflater, R.layout.zm_community_dialog_vote_member, null, false, component);
  }

  public static ZmCommunityDialogVoteMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityDialogVoteMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes view is the root of the vote-member layout; the cast relies on the library returning
    // this binding type for that layout id.
    return (ZmCommunityDialogVoteMemberBinding)bind(component, view, R.layout.zm_community_dialog_vote_member);
  }
}
