/*
 * Abstract binding for the select-at-member row layout, which shows one UserInfo. It exposes an
 * avatar view, a name text view, a divider view and one bindable item variable.
 * ZmChatItemSelectAtMemberBindingImpl and ZmChatItemSelectAtMemberBindingLandImpl supply setItem
 * and fill these fields from the inflated views. The static inflate and bind methods build or
 * attach an instance for R.layout.zm_chat_item_select_at_member, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

/** Binding for R.layout.zm_chat_item_select_at_member. */
public abstract class ZmChatItemSelectAtMemberBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.CommonAvatarView icChatAvatar;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvName;

  /**
   * This is a plain View; the subclasses here only clear its tag and never bind data to it.
   */
  @NonNull
  public final android.view.View viewConversationDivider;

  /**
   * The subclasses read this in executeBindings to fill the avatar and the name; a null item
   * leaves both views untouched.
   */
  @Bindable
  protected com.minetix.platform.foudation.data.model.UserInfo mItem;

  /**
   * The field order matches the bindings array indices 1 to 3 that both subclasses use.
   */
  protected ZmChatItemSelectAtMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.CommonAvatarView icChatAvatar, com.minetix.platform.sdk.ui.widget.FontTextView tvName, android.view.View viewConversationDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icChatAvatar = icChatAvatar;
    this.tvName = tvName;
    this.viewConversationDivider = viewConversationDivider;
  }

  public abstract void setItem(@Nullable com.minetix.platform.foudation.data.model.UserInfo item);

  @Nullable
  public com.minetix.platform.foudation.data.model.UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ZmChatItemSelectAtMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemSelectAtMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemSelectAtMemberBinding>inflateInternal(inflater, R.layout.zm_chat_item_select_at_member, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemSelectAtMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemSelectAtMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<ZmChatItemSelectAtMemberBinding>inflateInternal(inflater, R.layout.zm_chat_item_select_at_member, null, false, component);
  }

  public static ZmChatItemSelectAtMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemSelectAtMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from zm_chat_item_select_at_member for the cast to succeed.
    return (ZmChatItemSelectAtMemberBinding)bind(component, view, R.layout.zm_chat_item_select_at_member);
  }
}
