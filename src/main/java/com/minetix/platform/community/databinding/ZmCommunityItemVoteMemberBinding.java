/*
 * Declares the view handles and factories for the zm_community_item_vote_member layout, which
 * shows one UserInfo as an avatar, a name widget and a divider. inflate builds both the views and
 * the binding from the layout, and bind attaches a binding to a root that is already inflated. The
 * subclass implements setItem and the logic that pushes the user into the views. The three view
 * fields are final and assigned once in the constructor.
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
import com.minetix.platform.community.widget.CommunityNameLinearlayout;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;

public abstract class ZmCommunityItemVoteMemberBinding extends ViewDataBinding {
  @NonNull
  public final CommonAvatarView icChatAvatar;

  @NonNull
  public final CommunityNameLinearlayout tvName;

  @NonNull
  public final View viewConversationDivider;

  /**
   * The user last set, read on each rebind; it is null until setItem runs.
   */
  @Bindable
  protected UserInfo mItem;

  protected ZmCommunityItemVoteMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAvatarView icChatAvatar, CommunityNameLinearlayout tvName,
      View viewConversationDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icChatAvatar = icChatAvatar;
    this.tvName = tvName;
    this.viewConversationDivider = viewConversationDivider;
  }

  /**
   * The subclass stores the user, flags it dirty and schedules a rebind, so the views update only
   * through this setter or a full invalidation.
   */
  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ZmCommunityItemVoteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityItemVoteMemberBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_member, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityItemVoteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmCommunityItemVoteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the root is returned unattached and without parent
    // layout params.
    return ViewDataBinding.<ZmCommunityItemVoteMemberBinding>inflateInternal(inflater, R.layout.zm_community_item_vote_member, null, false, component);
  }

  public static ZmCommunityItemVoteMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityItemVoteMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing root of zm_community_item_vote_member instead of inflating a new one.
    return (ZmCommunityItemVoteMemberBinding)bind(component, view, R.layout.zm_community_item_vote_member);
  }
}
