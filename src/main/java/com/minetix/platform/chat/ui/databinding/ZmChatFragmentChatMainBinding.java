/*
 * Declares the typed view holder for the zm_chat_fragment_chat_main layout. It exposes the
 * included action bar binding, three content frames, the tab strip and the background frame as
 * public final fields. It also holds two bindable variables, a ChatMainViewModel and a
 * ChatMainCallback. Callers get instances only from the static inflate and bind factories, which
 * hand the layout id to the data binding runtime. The implementation that runtime returns supplies
 * the two abstract setters.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.callback.ChatMainCallback;
import com.minetix.platform.chat.ui.viewmodel.ChatMainViewModel;

public abstract class ZmChatFragmentChatMainBinding extends ViewDataBinding {
  @NonNull
  public final ZmChatActionBarMainBinding actionBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRealContent;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout viewBg;

  /**
   * Read back by getViewModel. Only the subclass setter writes it, so it holds whatever was last
   * passed to setViewModel, or null before any call.
   */
  @Bindable
  protected ChatMainViewModel mViewModel;

  @Bindable
  protected ChatMainCallback mCallback;

  /**
   * The subclass passes in views it has already resolved from the layout. _localFieldCount sizes
   * the runtime's table of observed fields.
   */
  protected ZmChatFragmentChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZmChatActionBarMainBinding actionBar, FrameLayout flContent, FrameLayout flRealContent,
      FrameLayout tabContent, TabLayout tabLayout, FrameLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flContent = flContent;
    this.flRealContent = flRealContent;
    this.tabContent = tabContent;
    this.tabLayout = tabLayout;
    this.viewBg = viewBg;
  }

  /**
   * Abstract so that the implementation decides which dirty bits a new value raises and whether a
   * rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable ChatMainViewModel viewModel);

  @Nullable
  public ChatMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable ChatMainCallback callback);

  @Nullable
  public ChatMainCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatFragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so binding adapters resolve through whatever
    // DataBindingUtil holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return ViewDataBinding.<ZmChatFragmentChatMainBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatFragmentChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatFragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ZmChatFragmentChatMainBinding>inflateInternal(inflater, R.layout.zm_chat_fragment_chat_main, null, false, component);
  }

  public static ZmChatFragmentChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatFragmentChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding by layout id, so view must be the root of an inflated
    // zm_chat_fragment_chat_main layout for the cast to hold.
    return (ZmChatFragmentChatMainBinding)bind(component, view, R.layout.zm_chat_fragment_chat_main);
  }
}
