/*
 * Declares the view handles and bindable state for the seat option dialog layout, along with
 * static factories that inflate it or bind it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the zm_room_seat_option_dialog layout. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component. The five
 * Boolean fields stay null until a setter runs. The concrete subclass implements the setters and
 * decides which of them request a rebind.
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
import com.minetix.platform.sdk.ui.widget.FontTextView;

/**
 * Instances come from inflate or bind; the protected constructor receives views already located by
 * the subclass.
 */
public abstract class ZmRoomSeatOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvKickMemberOffSeat;

  @NonNull
  public final FontTextView tvLeaveSeat;

  /**
   * Null is possible here; the subclass unboxes this field with safeUnbox, which turns null into
   * false.
   */
  @Bindable
  protected Boolean mIsSeatTakenByMe;

  @Bindable
  protected Boolean mIsSeatTaken;

  @Bindable
  protected Boolean mIsStreamer;

  @Bindable
  protected Boolean mIsSeatMute;

  @Bindable
  protected Boolean mIsSeatOpen;

  /**
   * The three text views arrive in the order the subclass reads them from its bindings array, and
   * _localFieldCount is forwarded unchanged.
   */
  protected ZmRoomSeatOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView tvCancel, FontTextView tvKickMemberOffSeat, FontTextView tvLeaveSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvKickMemberOffSeat = tvKickMemberOffSeat;
    this.tvLeaveSeat = tvLeaveSeat;
  }

  public abstract void setIsSeatTakenByMe(@Nullable Boolean isSeatTakenByMe);

  @Nullable
  public Boolean getIsSeatTakenByMe() {
    return mIsSeatTakenByMe;
  }

  public abstract void setIsSeatTaken(@Nullable Boolean isSeatTaken);

  @Nullable
  public Boolean getIsSeatTaken() {
    return mIsSeatTaken;
  }

  public abstract void setIsStreamer(@Nullable Boolean isStreamer);

  @Nullable
  public Boolean getIsStreamer() {
    return mIsStreamer;
  }

  public abstract void setIsSeatMute(@Nullable Boolean isSeatMute);

  @Nullable
  public Boolean getIsSeatMute() {
    return mIsSeatMute;
  }

  public abstract void setIsSeatOpen(@Nullable Boolean isSeatOpen);

  @Nullable
  public Boolean getIsSeatOpen() {
    return mIsSeatOpen;
  }

  @NonNull
  public static ZmRoomSeatOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomSeatOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmRoomSeatOptionDialogBinding>inflateInternal(inflater, R.layout.zm_room_seat_option_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ZmRoomSeatOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as calling the four-argument form
    // with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomSeatOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmRoomSeatOptionDialogBinding>inflateInternal(inflater, R.layout.zm_room_seat_option_dialog, null, false, component);
  }

  public static ZmRoomSeatOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmRoomSeatOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the zm_room_seat_option_dialog layout and casts the
    // result to this type.
    return (ZmRoomSeatOptionDialogBinding)bind(component, view, R.layout.zm_room_seat_option_dialog);
  }
}
