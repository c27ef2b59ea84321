/*
 * Declares what every layout variant of the contacts screen binding shares: final references to
 * its views and included sub-bindings, the two bindable variables (callback and view model), and
 * static factories that inflate or bind zm_chat_fragment_contacts. Callers get an instance from
 * inflate or bind, then set variables through the abstract setters. The subclasses shown implement
 * those setters to record dirty state and schedule a rebind. Every field is assigned once in the
 * constructor and never reassigned.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ContactsCallback;
import com.minetix.platform.chat.ui.viewmodel.ContactsViewModel;

public abstract class ZmChatFragmentContactsBinding extends ViewDataBinding {
  /**
   * This is the binding of an included action bar layout, not a plain view, so values reach it
   * through its own setters, which the subclasses call.
   */
  @NonNull
  public final ZmChatActionBarBinding actionBar;

  @NonNull
  public final ZmChatBackBottomBinding actionBarBottom;

  @NonNull
  public final ConstraintLayout clContacts;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flContactMore;

  @NonNull
  public final ZmChatViewSearchBinding icSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getCallback reads this field back, and the subclasses assign it in setCallback before marking
   * it dirty.
   */
  @Bindable
  protected ContactsCallback mCallback;

  @Bindable
  protected ContactsViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed slots; both
   * shown subclasses pass 3, one slot per included binding handled in onFieldChange.
   */
  protected ZmChatFragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZmChatActionBarBinding actionBar, ZmChatBackBottomBinding actionBarBottom,
      ConstraintLayout clContacts, FrameLayout flBottom, FrameLayout flContactMore,
      ZmChatViewSearchBinding icSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarBottom = actionBarBottom;
    this.clContacts = clContacts;
    this.flBottom = flBottom;
    this.flContactMore = flContactMore;
    this.icSearch = icSearch;
    this.recyclerView = recyclerView;
  }

  /**
   * Both shown implementations store the value in mCallback, set dirty bit 0x8 and request a
   * rebind.
   */
  public abstract void setCallback(@Nullable ContactsCallback callback);

  public abstract void setViewModel(@Nullable ContactsViewModel viewModel);

  @Nullable
  public ContactsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ContactsCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatFragmentContactsBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ZmChatFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no
    // parent-derived layout params until the caller adds it somewhere.
    return ViewDataBinding.<ZmChatFragmentContactsBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_contacts, null, false, component);
  }

  /**
   * view must be the root of an already inflated zm_chat_fragment_contacts layout; the layout id
   * passed below selects which binding is built for it.
   */
  public static ZmChatFragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ZmChatFragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZmChatFragmentContactsBinding)bind(component, view, R.layout.zm_chat_fragment_contacts);
  }
}
