/*
 * Declares the typed handle for the send dialog layout: public final references to its input
 * field, close icon, counter, send and title texts and two background views, each set once by the
 * constructor. The static inflate and bind overloads all go through the Data Binding library with
 * layout zm_community_dialog_send. The shorter overloads fill in the default binding component. A
 * subclass maps the inflated views to slots and supplies the binding behaviour.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.community.widget.CommunityInputEditText;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityDialogSendBinding extends ViewDataBinding {
  @NonNull
  public final CommunityInputEditText etInput;

  @NonNull
  public final SdkImageView ivClose;

  @NonNull
  public final FontTextView tvInputNum;

  @NonNull
  public final FontTextView tvSend;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewInputBg;

  /**
   * A subclass passes each view in from its slot array; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ZmCommunityDialogSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommunityInputEditText etInput, SdkImageView ivClose, FontTextView tvInputNum,
      FontTextView tvSend, FontTextView tvTitle, View viewBg1, View viewInputBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvInputNum = tvInputNum;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.viewBg1 = viewBg1;
    this.viewInputBg = viewInputBg;
  }

  @NonNull
  public static ZmCommunityDialogSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.zm_community_dialog_send, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ZmCommunityDialogSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ZmCommunityDialogSendBinding>inflateInternal(inflater, R.layout.zm_community_dialog_send, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityDialogSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root view gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.zm_community_dialog_send, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ZmCommunityDialogSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityDialogSendBinding>inflateInternal(inflater, R.layout.zm_community_dialog_send, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ZmCommunityDialogSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ZmCommunityDialogSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout's id and casts the result to this type.
    return (ZmCommunityDialogSendBinding)bind(component, view, R.layout.zm_community_dialog_send);
  }
}
