/*
 * Declares the handle for the group chat list fragment layout. It exposes its two included
 * layouts, a title bar and a chat list content, as child bindings rather than plain views. It
 * holds a GroupChatListViewModel and a ChatListCallback. In each binding pass the concrete
 * subclasses forward the callback to both children and the view model to the content child, so
 * callers set the two values here once instead of on the children.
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

/** Binding for R.layout.zm_chat_land_fragment_group_chat_list. */
public abstract class ZmChatLandFragmentGroupChatListBinding extends ViewDataBinding {
  /**
   * Child binding for the included title bar. The parent re-sends its callback on every dirty
   * pass, so a callback set directly on this child is overwritten then.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBinding actionBar;

  /**
   * Content child that receives both the view model and the callback from this binding.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding icContent;

  /**
   * Null until setViewModel is called; while null, the subclasses pass null on to the content
   * child.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.viewmodel.GroupChatListViewModel mViewModel;

  @Bindable
  protected com.minetix.platform.chat.ui.callback.ChatListCallback mCallback;

  /**
   * Both subclasses pass 0 for _localFieldCount, so this binding watches no observable fields
   * itself.
   */
  protected ZmChatLandFragmentGroupChatListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.databinding.ZmChatLandChatTitleBarBinding actionBar, com.minetix.platform.chat.ui.databinding.ZmChatLayoutChatListContentBinding icContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.icContent = icContent;
  }

  public abstract void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.GroupChatListViewModel viewModel);

  @Nullable
  public com.minetix.platform.chat.ui.viewmodel.GroupChatListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatListCallback callback);

  @Nullable
  public com.minetix.platform.chat.ui.callback.ChatListCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmChatLandFragmentGroupChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLandFragmentGroupChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete subclass created for the inflated layout, such as
    // ZmChatLandFragmentGroupChatListBindingImpl or
    // ZmChatLandFragmentGroupChatListBindingLandImpl.
    return ViewDataBinding.<ZmChatLandFragmentGroupChatListBinding>inflateInternal(inflater, R.layout.zm_chat_land_fragment_group_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatLandFragmentGroupChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatLandFragmentGroupChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached result: no parent, not attached.
    return ViewDataBinding.<ZmChatLandFragmentGroupChatListBinding>inflateInternal(inflater, R.layout.zm_chat_land_fragment_group_chat_list, null, false, component);
  }

  public static ZmChatLandFragmentGroupChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatLandFragmentGroupChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from zm_chat_land_fragment_group_chat_list.
    return (ZmChatLandFragmentGroupChatListBinding)bind(component, view, R.layout.zm_chat_land_fragment_group_chat_list);
  }
}
