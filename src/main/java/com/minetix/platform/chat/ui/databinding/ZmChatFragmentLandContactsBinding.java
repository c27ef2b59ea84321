/*
 * Builds the typed view holder for the zm_chat_fragment_land_contacts layout, exposing its one
 * FrameLayout as flContact. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated forms that take one. A concrete subclass supplies the view instance through
 * the protected constructor.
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

/** Binding for R.layout.zm_chat_fragment_land_contacts. */
public abstract class ZmChatFragmentLandContactsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContact;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields;
   * ZmChatFragmentLandContactsBindingImpl passes 0 because nothing here is observed.
   */
  protected ZmChatFragmentLandContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContact = flContact;
  }

  @NonNull
  public static ZmChatFragmentLandContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentLandContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to build for the inflated tree.
    return ViewDataBinding.<ZmChatFragmentLandContactsBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_land_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentLandContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentLandContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ZmChatFragmentLandContactsBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_land_contacts, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, so view should be the
   * root of zm_chat_fragment_land_contacts.
   */
  public static ZmChatFragmentLandContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentLandContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id decides
    // which class it builds.
    return (ZmChatFragmentLandContactsBinding)bind(component, view, R.layout.zm_chat_fragment_land_contacts);
  }
}
