/*
 * Builds the typed holder for the zm_chat_fragment_news_main layout. It exposes an included
 * action-bar binding, a tab strip inside a ConstraintLayout, and two FrameLayouts named for
 * container and bottom areas. It also carries one bindable variable, mCallback, an
 * ActionBarCallback. Callers set it with setCallback and read it back with getCallback, and the
 * concrete subclass forwards it into the included action bar during its binding pass. The static
 * inflate and bind overloads all reduce to inflateInternal or bind with this layout's id.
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

/** Binding for R.layout.zm_chat_fragment_news_main. */
public abstract class ZmChatFragmentNewsMainBinding extends ViewDataBinding {
  /**
   * The included layout gets its own binding object rather than a plain view; its callback and
   * right-side visibility are driven by this binding.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding actionBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTabLayout;

  @NonNull
  public final android.widget.FrameLayout flBottom;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  /**
   * A Material TabLayout; this binding only exposes it, and tabs must be added by the caller.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ActionBarCallback mCallback;

  /**
   * Parameter order is actionBar, clTabLayout, flBottom, flContainer, tabLayout, and the subclass
   * must pass its slots in the same order.
   */
  protected ZmChatFragmentNewsMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatActionBarBinding actionBar, androidx.constraintlayout.widget.ConstraintLayout clTabLayout, android.widget.FrameLayout flBottom, android.widget.FrameLayout flContainer, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.clTabLayout = clTabLayout;
    this.flBottom = flBottom;
    this.flContainer = flContainer;
    this.tabLayout = tabLayout;
  }

  /**
   * The subclass implements this so that storing the value also marks the binding dirty and
   * schedules a pass; writing mCallback directly would skip both.
   */
  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ActionBarCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ActionBarCallback getCallback() {
    // Returns the last value given to setCallback, or null if it was never set.
    return mCallback;
  }

  @NonNull
  public static ZmChatFragmentNewsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentNewsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the inflated tree and the binding class that is built for it.
    return ViewDataBinding.<ZmChatFragmentNewsMainBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_news_main, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentNewsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentNewsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<ZmChatFragmentNewsMainBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_news_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from zm_chat_fragment_news_main.
   */
  public static ZmChatFragmentNewsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentNewsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base type returned by bind to this layout's binding.
    return (ZmChatFragmentNewsMainBinding)bind(component, view, R.layout.zm_chat_fragment_news_main);
  }
}
