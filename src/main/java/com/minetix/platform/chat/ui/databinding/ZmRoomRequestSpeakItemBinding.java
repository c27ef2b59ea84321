/*
 * Declares the typed view and variable holders for the speak-request row layout
 * zm_room_request_speak_item. The row has agree and reject image views, an avatar, a name and a
 * request-index text view, plus a RoomSeatBean item and a RoomRequestSpeakListDialogCallback. The
 * static inflate and bind methods resolve that layout through ViewDataBinding. setItem and
 * setCallback are abstract, so the implementing class adds rebind scheduling to storing the value.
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

import com.minetix.platform.chat.room.callback.RoomRequestSpeakListDialogCallback;
import com.minetix.platform.chat.room.data.model.RoomSeatBean;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmRoomRequestSpeakItemBinding extends ViewDataBinding {
  /**
   * Tapping it accepts a request; the implementation routes the tap to onAgreeClick.
   */
  @NonNull
  public final SdkImageView ivAgree;

  @NonNull
  public final SdkImageView ivHead;

  /**
   * Tapping it refuses a request; the implementation routes the tap to onRejectClick.
   */
  @NonNull
  public final SdkImageView ivReject;

  @NonNull
  public final FontTextView tvName;

  /**
   * Shows the request index through a language-keyed text set by the implementation.
   */
  @NonNull
  public final FontTextView tvRequestSeatIndex;

  @Bindable
  protected RoomSeatBean mItem;

  @Bindable
  protected RoomRequestSpeakListDialogCallback mCallback;

  /**
   * Receives views already mapped from the layout; the implementation passes them in this
   * parameter order, which differs from their order in the layout.
   */
  protected ZmRoomRequestSpeakItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SdkImageView ivAgree, SdkImageView ivHead, SdkImageView ivReject, FontTextView tvName,
      FontTextView tvRequestSeatIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.ivHead = ivHead;
    this.ivReject = ivReject;
    this.tvName = tvName;
    this.tvRequestSeatIndex = tvRequestSeatIndex;
  }

  /**
   * Abstract so the implementation can set its dirty bit and schedule a rebind.
   */
  public abstract void setItem(@Nullable RoomSeatBean item);

  @Nullable
  public RoomRequestSpeakListDialogCallback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable RoomRequestSpeakListDialogCallback callback);

  @Nullable
  public RoomSeatBean getItem() {
    return mItem;
  }

  @NonNull
  public static ZmRoomRequestSpeakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomRequestSpeakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmRoomRequestSpeakItemBinding>inflateInternal(inflater, R.layout.zm_room_request_speak_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZmRoomRequestSpeakItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomRequestSpeakItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root to a container.
    return ViewDataBinding.<ZmRoomRequestSpeakItemBinding>inflateInternal(inflater, R.layout.zm_room_request_speak_item, null, false, component);
  }

  @NonNull
  public static ZmRoomRequestSpeakItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmRoomRequestSpeakItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from zm_room_request_speak_item.
    return (ZmRoomRequestSpeakItemBinding)bind(component, view, R.layout.zm_room_request_speak_item);
  }
}
