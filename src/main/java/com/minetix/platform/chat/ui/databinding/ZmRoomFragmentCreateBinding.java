/*
 * Declares the abstract binding type for the room creation layout zm_room_fragment_create. It
 * holds public final references to the layout's named views and two bindable variables, a
 * RoomCreateFragmentViewModel and a RoomCreateFragmentCallback, whose setters are left to a
 * subclass. Static inflate overloads create the views from the layout, while bind attaches to a
 * view that already holds it. Both paths end in ViewDataBinding helpers keyed by
 * R.layout.zm_room_fragment_create.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.room.callback.RoomCreateFragmentCallback;
import com.minetix.platform.chat.room.viewmodel.RoomCreateFragmentViewModel;
import com.minetix.platform.chat.skin.support.widget.SkinCompatEditText;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmRoomFragmentCreateBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatEditText etRoomName;

  @NonNull
  public final SdkImageView ivBack;

  @NonNull
  public final ZImageView ivRoomBg;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvBgList;

  @NonNull
  public final FontTextView tvRoomBgSelect;

  @NonNull
  public final FontTextView tvRoomName;

  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Written by the subclass setters and returned unchanged by the getters below; the value is null
   * until a setter has run.
   */
  @Bindable
  protected RoomCreateFragmentViewModel mViewModel;

  @Bindable
  protected RoomCreateFragmentCallback mCallback;

  /**
   * Receives each view already resolved by the caller. _localFieldCount is the number of
   * observable slots the subclass uses. The root parameter is a named view in the layout and is
   * kept separate from _root, the view the binding is attached to.
   */
  protected ZmRoomFragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinCompatEditText etRoomName, SdkImageView ivBack, ZImageView ivRoomBg, ConstraintLayout root,
      RecyclerView rvBgList, FontTextView tvRoomBgSelect, FontTextView tvRoomName,
      FontTextView tvSubmit, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRoomName = etRoomName;
    this.ivBack = ivBack;
    this.ivRoomBg = ivRoomBg;
    this.root = root;
    this.rvBgList = rvBgList;
    this.tvRoomBgSelect = tvRoomBgSelect;
    this.tvRoomName = tvRoomName;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RoomCreateFragmentViewModel viewModel);

  @Nullable
  public RoomCreateFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable RoomCreateFragmentCallback callback);

  @Nullable
  public RoomCreateFragmentCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ZmRoomFragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the deprecated overload lets the
    // caller pass one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomFragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent and returns its binding; attachToRoot decides
    // whether the views are added to that parent.
    return ViewDataBinding.<ZmRoomFragmentCreateBinding>inflateInternal(inflater, R.layout.zm_room_fragment_create, root, attachToRoot, component);
  }

  @NonNull
  public static ZmRoomFragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmRoomFragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns views that are not attached, and no layout
    // params come from a parent.
    return ViewDataBinding.<ZmRoomFragmentCreateBinding>inflateInternal(inflater, R.layout.zm_room_fragment_create, null, false, component);
  }

  public static ZmRoomFragmentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmRoomFragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this view and layout id to this type.
    return (ZmRoomFragmentCreateBinding)bind(component, view, R.layout.zm_room_fragment_create);
  }
}
