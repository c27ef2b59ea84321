/*
 * Builds the typed holder for the zm_chat_fragment_select_at_member layout. It exposes two
 * included bindings, an action bar and a search view, plus a RecyclerView, and carries one
 * bindable variable, mCallback, of type SelectAtMemberCallback. setCallback is left abstract so
 * the subclass can mark itself dirty and forward the value into the action bar during its binding
 * pass. The static inflate and bind overloads all reduce to inflateInternal or bind with this
 * layout's id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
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

/** Binding for R.layout.zm_chat_fragment_select_at_member. */
public abstract class ZmChatFragmentSelectAtMemberBinding extends ViewDataBinding {
  /**
   * An included layout exposed as its own binding; its callback and right-side visibility are set
   * from this binding's pass.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding actionBar;

  /**
   * The included search layout's binding; its text and hint color keys are set from this binding's
   * pass.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding icSearch;

  /**
   * Only exposed here; the caller supplies the adapter and layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Observable through BR.callback; it changes only through setCallback so that a rebind is
   * scheduled.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.callback.SelectAtMemberCallback mCallback;

  /**
   * Parameter order is actionBar, icSearch, recyclerView; the subclass passes slots 1, 2 and 3 in
   * that order.
   */
  protected ZmChatFragmentSelectAtMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding actionBar, com.minetix.platform.chat.ui.databinding.ZmChatViewSearchBinding icSearch, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.icSearch = icSearch;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass to store the value, set the dirty bit, notify observers and
   * request a rebind.
   */
  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.SelectAtMemberCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.SelectAtMemberCallback getCallback() {
    // Returns null until setCallback has been called.
    return mCallback;
  }

  @NonNull
  public static ZmChatFragmentSelectAtMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the caller adds the tree to a parent
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentSelectAtMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the inflated layout and the matching binding class.
    return ViewDataBinding.<ZmChatFragmentSelectAtMemberBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_select_at_member, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentSelectAtMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentSelectAtMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; getRoot() must be attached by the caller.
    return ViewDataBinding.<ZmChatFragmentSelectAtMemberBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_select_at_member, null, false, component);
  }

  /**
   * Wraps a view already inflated from zm_chat_fragment_select_at_member.
   */
  public static ZmChatFragmentSelectAtMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentSelectAtMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base type returned by bind to this layout's binding.
    return (ZmChatFragmentSelectAtMemberBinding)bind(component, view, R.layout.zm_chat_fragment_select_at_member);
  }
}
