/*
 * Declares the typed view and variable holders for the member row layout zm_room_member_item: an
 * avatar image view, a name text view, a RoomMemberBean item and a RoomMemberDialogCallback. Every
 * static inflate and bind method resolves that layout through ViewDataBinding. setItem and
 * setCallback are left abstract, so the implementing class decides how storing a value schedules a
 * rebind.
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

import com.minetix.platform.chat.room.callback.RoomMemberDialogCallback;
import com.minetix.platform.chat.room.data.model.RoomMemberBean;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmRoomMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final SdkImageView ivHead;

  @NonNull
  public final FontTextView tvName;

  @Bindable
  protected RoomMemberBean mItem;

  @Bindable
  protected RoomMemberDialogCallback mCallback;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected ZmRoomMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SdkImageView ivHead, FontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind besides storing the
   * value.
   */
  public abstract void setItem(@Nullable RoomMemberBean item);

  @Nullable
  public RoomMemberDialogCallback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable RoomMemberDialogCallback callback);

  @Nullable
  public RoomMemberBean getItem() {
    return mItem;
  }

  @NonNull
  public static ZmRoomMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmRoomMemberItemBinding>inflateInternal(inflater, R.layout.zm_room_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZmRoomMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<ZmRoomMemberItemBinding>inflateInternal(inflater, R.layout.zm_room_member_item, null, false, component);
  }

  @NonNull
  public static ZmRoomMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmRoomMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for a view built from
    // zm_room_member_item.
    return (ZmRoomMemberItemBinding)bind(component, view, R.layout.zm_room_member_item);
  }
}
