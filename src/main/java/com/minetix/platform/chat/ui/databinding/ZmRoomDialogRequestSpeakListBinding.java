/*
 * Declares the binding for the zm_room_dialog_request_speak_list layout. It exposes public handles
 * to the list RecyclerView, the close text and the title text. It also holds callback and
 * view-model variables whose setters a subclass implements. Every inflate and bind helper resolves
 * to that layout id, and the shorter overloads pass DataBindingUtil's default component to the
 * deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.room.callback.RoomRequestSpeakListDialogCallback;
import com.minetix.platform.chat.room.viewmodel.RoomRequestSpeakListViewModel;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmRoomDialogRequestSpeakListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FontTextView tvClose;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Null until the subclass's setCallback assigns it; getCallback returns it unchanged.
   */
  @Bindable
  protected RoomRequestSpeakListDialogCallback mCallback;

  @Bindable
  protected RoomRequestSpeakListViewModel mViewModel;

  /**
   * The subclass passes its observed-slot count and the three views taken from its mapped
   * bindings.
   */
  protected ZmRoomDialogRequestSpeakListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, FontTextView tvClose, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  public abstract void setCallback(@Nullable RoomRequestSpeakListDialogCallback callback);

  @Nullable
  public RoomRequestSpeakListDialogCallback getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable RoomRequestSpeakListViewModel viewModel);

  @Nullable
  public RoomRequestSpeakListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZmRoomDialogRequestSpeakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomDialogRequestSpeakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmRoomDialogRequestSpeakListBinding>inflateInternal(inflater, R.layout.zm_room_dialog_request_speak_list, root, attachToRoot, component);
  }

  @NonNull
  public static ZmRoomDialogRequestSpeakListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomDialogRequestSpeakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ZmRoomDialogRequestSpeakListBinding>inflateInternal(inflater, R.layout.zm_room_dialog_request_speak_list, null, false, component);
  }

  public static ZmRoomDialogRequestSpeakListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmRoomDialogRequestSpeakListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view against this layout id and casts the result to this type.
    return (ZmRoomDialogRequestSpeakListBinding)bind(component, view, R.layout.zm_room_dialog_request_speak_list);
  }
}
