/*
 * Declares the typed view and variable holders for the seat layout zm_room_seat_item. The layout
 * has a background and an avatar image view, a ProgressBar and a seat name text view, plus a
 * RoomSeatBean item and a RoomChatFragmentCallback. The static inflate and bind methods resolve
 * that layout through ViewDataBinding. setItem and setCallback are left abstract for a subclass to
 * implement.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.room.callback.RoomChatFragmentCallback;
import com.minetix.platform.chat.room.data.model.RoomSeatBean;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmRoomSeatItemBinding extends ViewDataBinding {
  @NonNull
  public final SdkImageView ivBg;

  @NonNull
  public final SdkImageView ivHead;

  @NonNull
  public final ProgressBar pbTakingSeat;

  @NonNull
  public final FontTextView tvSeatName;

  @Bindable
  protected RoomSeatBean mItem;

  @Bindable
  protected RoomChatFragmentCallback mCallback;

  /**
   * Only stores the views it is handed; mapping them from the inflated layout is left to the
   * subclass.
   */
  protected ZmRoomSeatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SdkImageView ivBg, SdkImageView ivHead, ProgressBar pbTakingSeat, FontTextView tvSeatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.pbTakingSeat = pbTakingSeat;
    this.tvSeatName = tvSeatName;
  }

  /**
   * Abstract, so this class never stores the item itself; getItem returns whatever a subclass has
   * put in mItem.
   */
  public abstract void setItem(@Nullable RoomSeatBean item);

  @Nullable
  public RoomChatFragmentCallback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable RoomChatFragmentCallback callback);

  @Nullable
  public RoomSeatBean getItem() {
    return mItem;
  }

  @NonNull
  public static ZmRoomSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates zm_room_seat_item into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ZmRoomSeatItemBinding>inflateInternal(inflater, R.layout.zm_room_seat_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZmRoomSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root view.
    return ViewDataBinding.<ZmRoomSeatItemBinding>inflateInternal(inflater, R.layout.zm_room_seat_item, null, false, component);
  }

  @NonNull
  public static ZmRoomSeatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmRoomSeatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from zm_room_seat_item.
    return (ZmRoomSeatItemBinding)bind(component, view, R.layout.zm_room_seat_item);
  }
}
