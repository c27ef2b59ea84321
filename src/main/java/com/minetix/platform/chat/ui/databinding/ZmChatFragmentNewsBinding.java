/*
 * Builds the typed view holder for the zm_chat_fragment_news layout, exposing an empty-state
 * FrameLayout, a RecyclerView and a FontTextView. Every static inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. The concrete subclass supplies all three views to the protected
 * constructor, in the parameter order shown.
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

/** Binding for R.layout.zm_chat_fragment_news. */
public abstract class ZmChatFragmentNewsBinding extends ViewDataBinding {
  /**
   * Container for the empty state; together with rv and tvEmpty it is set only in the constructor.
   */
  @NonNull
  public final android.widget.FrameLayout flEmpty;

  /**
   * Exposed so callers can attach an adapter and layout manager; this binding sets neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvEmpty;

  /**
   * Parameter order is flEmpty, rv, tvEmpty, which is not the order of the views in the tree; the
   * subclass must pass matching slots.
   */
  protected ZmChatFragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flEmpty, androidx.recyclerview.widget.RecyclerView rv, com.minetix.platform.sdk.ui.widget.FontTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ZmChatFragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated and which binding class is built for it.
    return ViewDataBinding.<ZmChatFragmentNewsBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<ZmChatFragmentNewsBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_news, null, false, component);
  }

  /**
   * Wraps a view already inflated from zm_chat_fragment_news instead of inflating a new one.
   */
  public static ZmChatFragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding returned by bind to this layout's type.
    return (ZmChatFragmentNewsBinding)bind(component, view, R.layout.zm_chat_fragment_news);
  }
}
