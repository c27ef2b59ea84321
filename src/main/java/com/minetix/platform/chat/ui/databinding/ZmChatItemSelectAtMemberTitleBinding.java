/*
 * Abstract binding for the select-at-member title row layout, exposing a single FontTextView,
 * tvTitle, and no bindable variables. The static inflate overloads pass
 * R.layout.zm_chat_item_select_at_member_title to ViewDataBinding.inflateInternal, and bind
 * attaches to an existing view of that layout. Both use DataBindingUtil's default component unless
 * another is given, and the Impl and LandImpl subclasses map the view.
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

/** Binding for R.layout.zm_chat_item_select_at_member_title. */
public abstract class ZmChatItemSelectAtMemberTitleBinding extends ViewDataBinding {
  /**
   * No data is bound to this view, so any text change must be made on it directly by callers.
   */
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvTitle;

  /**
   * Only the title view is stored here; ViewDataBinding keeps the root.
   */
  protected ZmChatItemSelectAtMemberTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ZmChatItemSelectAtMemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemSelectAtMemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemSelectAtMemberTitleBinding>inflateInternal(inflater, R.layout.zm_chat_item_select_at_member_title, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemSelectAtMemberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemSelectAtMemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: there is no parent and no attach.
    return ViewDataBinding.<ZmChatItemSelectAtMemberTitleBinding>inflateInternal(inflater, R.layout.zm_chat_item_select_at_member_title, null, false, component);
  }

  public static ZmChatItemSelectAtMemberTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemSelectAtMemberTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view came from the title layout.
    return (ZmChatItemSelectAtMemberTitleBinding)bind(component, view, R.layout.zm_chat_item_select_at_member_title);
  }
}
