/*
 * Declares the handle for the single chat list fragment layout. It exposes two included layouts as
 * child bindings, a title bar and a chat list content, plus one plain FrameLayout, flPopup. It
 * holds a SingleChatListViewModel and a ChatListCallback. In each binding pass the concrete
 * subclass hands the callback to both children and the view model to the content child, so callers
 * configure the screen through this binding rather than through its children.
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

/** Binding for R.layout.zm_chat_land_fragment_single_chat_list. */
public abstract class ZmChatLandFragmentSingleChatListBinding extends ViewDataBinding {
  /**
   * Title bar child. The parent re-sends its callback on every dirty pass, overwriting any
   * callback set on it directly.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBinding actionBar;

  /**
   * Plain view with no bound variables; the subclass only clears its mapping tag.
   */
  @NonNull
  public final android.widget.FrameLayout flPopup;

  /**
   * Content child, given both the view model and the callback by this binding.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding icContent;

  /**
   * Null until setViewModel is called, and passed on to the content child as null until then.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel mViewModel;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatListCallback mCallback;

  /**
   * The subclass passes 0 for _localFieldCount, so this binding tracks no observable fields of its
   * own.
   */
  protected ZmChatLandFragmentSingleChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBinding actionBar, android.widget.FrameLayout flPopup, com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding icContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flPopup = flPopup;
    this.icContent = icContent;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatListCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatLandFragmentSingleChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLandFragmentSingleChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass created for the inflated layout, such as
    // ZmChatLandFragmentSingleChatListBindingImpl.
    return ViewDataBinding.<ZmChatLandFragmentSingleChatListBinding>inflateInternal(inflater, R.layout.zm_chat_land_fragment_single_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatLandFragmentSingleChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLandFragmentSingleChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached and no parent, so the caller places the returned root itself.
    return ViewDataBinding.<ZmChatLandFragmentSingleChatListBinding>inflateInternal(inflater, R.layout.zm_chat_land_fragment_single_chat_list, null, false, component);
  }

  public static ZmChatLandFragmentSingleChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatLandFragmentSingleChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from zm_chat_land_fragment_single_chat_list.
    return (ZmChatLandFragmentSingleChatListBinding)bind(component, view, R.layout.zm_chat_land_fragment_single_chat_list);
  }
}
