/*
 * Declares the typed view handles for the urgent-send dialog layout and the static entry points
 * that produce them. A caller either inflates R.layout.zm_community_dialog_urgent_send through
 * inflate or wraps an already inflated root through bind. Both paths go through the data binding
 * library, which returns a concrete subclass. That subclass's constructor fills the ten final view
 * fields declared here.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.community.R;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityDialogUrgentSendBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnLeft;

  @NonNull
  public final ConstraintLayout btnRight;

  @NonNull
  public final SdkImageView ivClock;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvRemain;

  @NonNull
  public final FontTextView tvRightBig;

  @NonNull
  public final FontTextView tvRightSmall;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Parameters arrive in a fixed order that a subclass must follow when it casts its mapped views.
   * Each one is stored once and never reassigned, because the fields are final.
   */
  protected ZmCommunityDialogUrgentSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView btnLeft, ConstraintLayout btnRight, SdkImageView ivClock,
      FontTextView tvContent, FontTextView tvRemain, FontTextView tvRightBig,
      FontTextView tvRightSmall, FontTextView tvTime, FontTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivClock = ivClock;
    this.tvContent = tvContent;
    this.tvRemain = tvRemain;
    this.tvRightBig = tvRightBig;
    this.tvRightSmall = tvRightSmall;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, so a caller that never
   * registered one passes whatever that default holds, possibly null.
   */
  @NonNull
  public static ZmCommunityDialogUrgentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmCommunityDialogUrgentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root; when
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ZmCommunityDialogUrgentSendBinding>inflateInternal(inflater, R.layout.zm_community_dialog_urgent_send, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityDialogUrgentSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmCommunityDialogUrgentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityDialogUrgentSendBinding>inflateInternal(inflater, R.layout.zm_community_dialog_urgent_send, null, false, component);
  }

  /**
   * Wraps a view already inflated from the urgent-send layout instead of inflating a new one. The
   * cast assumes the library maps this layout id to this binding type.
   */
  public static ZmCommunityDialogUrgentSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmCommunityDialogUrgentSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZmCommunityDialogUrgentSendBinding)bind(component, view, R.layout.zm_community_dialog_urgent_send);
  }
}
