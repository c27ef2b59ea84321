/*
 * Declares the binding for the zm_room_dialog_member_list layout. It exposes public handles to the
 * included error and refresh layout bindings, the empty-state text and the title text. It also
 * holds two bindable variables whose setters a subclass must implement. Every static inflate and
 * bind helper resolves to that layout id, and the shorter overloads pass DataBindingUtil's default
 * component to the deprecated ones that take a component.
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

import com.minetix.platform.chat.room.dialog.RoomSelectMemberDialog;
import com.minetix.platform.chat.room.viewmodel.RoomSelectMemberViewModel;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.databinding.ZmSdkErrorNewLayoutBinding;
import com.minetix.platform.sdk.ui.databinding.ZmSdkRvRefreshLayoutBinding;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmRoomDialogMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ZmSdkErrorNewLayoutBinding errorLayout;

  @NonNull
  public final ZmSdkRvRefreshLayoutBinding layoutRefresh;

  @NonNull
  public final FontTextView tvEmpty;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Null until the subclass's setCallback assigns it; getCallback returns it unchanged.
   */
  @Bindable
  protected RoomSelectMemberDialog mCallback;

  @Bindable
  protected RoomSelectMemberViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses; the four view arguments
   * come from the subclass's mapped bindings array.
   */
  protected ZmRoomDialogMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZmSdkErrorNewLayoutBinding errorLayout, ZmSdkRvRefreshLayoutBinding layoutRefresh,
      FontTextView tvEmpty, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.layoutRefresh = layoutRefresh;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  public abstract void setCallback(@Nullable RoomSelectMemberDialog callback);

  @Nullable
  public RoomSelectMemberDialog getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable RoomSelectMemberViewModel viewModel);

  @Nullable
  public RoomSelectMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmRoomDialogMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomDialogMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmRoomDialogMemberListBinding>inflateInternal(inflater, R.layout.zm_room_dialog_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmRoomDialogMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomDialogMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root view itself.
    return ViewDataBinding.<ZmRoomDialogMemberListBinding>inflateInternal(inflater, R.layout.zm_room_dialog_member_list, null, false, component);
  }

  public static ZmRoomDialogMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmRoomDialogMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view against this layout id and casts the result to this type.
    return (ZmRoomDialogMemberListBinding)bind(component, view, R.layout.zm_room_dialog_member_list);
  }
}
