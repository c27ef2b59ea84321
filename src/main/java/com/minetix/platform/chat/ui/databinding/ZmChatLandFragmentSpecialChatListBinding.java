/*
 * Declares the public shape of the binding for the special chat list layout: the included title
 * bar, content and top bindings, a FrameLayout, and the view model and callback variables whose
 * setters concrete subclasses supply. The static inflate and bind factories resolve the layout
 * resource and return the concrete binding the data binding library maps to it, so callers only
 * hold this abstract type. The overloads without a component argument fill in the default
 * DataBindingComponent and delegate to the ones that take it.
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

/** Binding for R.layout.zm_chat_land_fragment_special_chat_list. */
public abstract class ZmChatLandFragmentSpecialChatListBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBinding actionBar;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding icContent;

  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatViewSpecialTopBinding icTop;

  @NonNull
  public final android.widget.FrameLayout urgentCommunityContainer;

  /**
   * Holds the last value given to setViewModel and is null until a subclass setter runs.
   * getViewModel returns it as is.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel mViewModel;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatListCallback mCallback;

  /**
   * _localFieldCount is the number of observable fields the subclass will register listeners for;
   * the four views are captured once here and never reassigned.
   */
  protected ZmChatLandFragmentSpecialChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBinding actionBar, com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding icContent, com.minetix.platform.chat.ui.databinding.ZmChatViewSpecialTopBinding icTop, android.widget.FrameLayout urgentCommunityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.icContent = icContent;
    this.icTop = icTop;
    this.urgentCommunityContainer = urgentCommunityContainer;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.SpecialChatListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatListCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatLandFragmentSpecialChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent held by DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLandFragmentSpecialChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ZmChatLandFragmentSpecialChatListBinding>inflateInternal(inflater, R.layout.zm_chat_land_fragment_special_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatLandFragmentSpecialChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLandFragmentSpecialChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the returned root has no layout parameters from a parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<ZmChatLandFragmentSpecialChatListBinding>inflateInternal(inflater, R.layout.zm_chat_land_fragment_special_chat_list, null, false, component);
  }

  public static ZmChatLandFragmentSpecialChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatLandFragmentSpecialChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; a view inflated from another layout does
    // not yield this type.
    return (ZmChatLandFragmentSpecialChatListBinding)bind(component, view, R.layout.zm_chat_land_fragment_special_chat_list);
  }
}
