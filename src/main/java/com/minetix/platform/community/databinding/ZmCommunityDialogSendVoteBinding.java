/*
 * Declares the typed handle for the vote dialog layout: public final references to an input field,
 * a content frame, close and tip icons, an option row, a list, send and title texts and a
 * background view, each set once by the constructor. The static inflate and bind overloads all go
 * through the Data Binding library with layout zm_community_dialog_send_vote. The shorter
 * overloads supply the default binding component. A subclass fills these fields from its slot
 * array and sets the fixed texts.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.community.R;
import com.minetix.platform.community.widget.CommunityFontTextView;
import com.minetix.platform.community.widget.CommunityInputEditText;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityDialogSendVoteBinding extends ViewDataBinding {
  @NonNull
  public final CommunityInputEditText etInput;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SdkImageView ivClose;

  @NonNull
  public final SdkImageView ivTip;

  @NonNull
  public final LinearLayoutCompat llSelOption;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CommunityFontTextView tvSend;

  @NonNull
  public final CommunityFontTextView tvTitle;

  @NonNull
  public final View viewBg1;

  /**
   * A subclass passes each view in from its slot array; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ZmCommunityDialogSendVoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommunityInputEditText etInput, FrameLayout flContent,
      SdkImageView ivClose, SdkImageView ivTip, LinearLayoutCompat llSelOption,
      RecyclerView rvContent, CommunityFontTextView tvSend, CommunityFontTextView tvTitle,
      View viewBg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivTip = ivTip;
    this.llSelOption = llSelOption;
    this.rvContent = rvContent;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.viewBg1 = viewBg1;
  }

  @NonNull
  public static ZmCommunityDialogSendVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.zm_community_dialog_send_vote, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ZmCommunityDialogSendVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only supplies layout params.
    return ViewDataBinding.<ZmCommunityDialogSendVoteBinding>inflateInternal(inflater, R.layout.zm_community_dialog_send_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityDialogSendVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root view gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.zm_community_dialog_send_vote, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ZmCommunityDialogSendVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityDialogSendVoteBinding>inflateInternal(inflater, R.layout.zm_community_dialog_send_vote, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ZmCommunityDialogSendVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ZmCommunityDialogSendVoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout's id and casts the result to this type.
    return (ZmCommunityDialogSendVoteBinding)bind(component, view, R.layout.zm_community_dialog_send_vote);
  }
}
