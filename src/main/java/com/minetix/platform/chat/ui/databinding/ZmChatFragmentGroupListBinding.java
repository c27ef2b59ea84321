/*
 * Declares the typed binding for the group list layout: public handles for the included action bar
 * binding, a bottom FrameLayout and a RecyclerView, plus one bindable callback variable.
 * Subclasses supply setCallback and fill the final fields through the protected constructor. The
 * static inflate and bind methods obtain the concrete binding through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and the
 * overloads without a component use DataBindingUtil's default one.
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

/** Binding for R.layout.zm_chat_fragment_group_list. */
public abstract class ZmChatFragmentGroupListBinding extends ViewDataBinding {
  /**
   * A child binding for the included action bar, not a view; subclasses drive its setters.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding actionBar;

  @NonNull
  public final android.widget.FrameLayout flBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Holds the value last given to setCallback; subclasses write it and getCallback reads it.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.ContactsCallback mCallback;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclasses pass 0.
   */
  protected ZmChatFragmentGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding actionBar, android.widget.FrameLayout flBottom, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flBottom = flBottom;
    this.recyclerView = recyclerView;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ContactsCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ContactsCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatFragmentGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the inflated view without the
    // view being added to it.
    return ViewDataBinding.<ZmChatFragmentGroupListBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZmChatFragmentGroupListBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_group_list, null, false, component);
  }

  public static ZmChatFragmentGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view tree inflated from zm_chat_fragment_group_list.
    return (ZmChatFragmentGroupListBinding)bind(component, view, R.layout.zm_chat_fragment_group_list);
  }
}
