/*
 * Declares the typed handle for the send select dialog layout: public final references to a close
 * icon, two option icons, three community text views and a background view, each set once by the
 * constructor. The static inflate and bind overloads all go through the Data Binding library with
 * layout zm_community_dialog_send_select. The shorter overloads fill in the default binding
 * component. A subclass fills these fields from its slot array and sets the texts.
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
import com.minetix.platform.community.widget.CommunityFontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmCommunityDialogSendSelectBinding extends ViewDataBinding {
  @NonNull
  public final SdkImageView ivClose;

  @NonNull
  public final SdkImageView ivTextIcon;

  @NonNull
  public final SdkImageView ivVoteIcon;

  @NonNull
  public final CommunityFontTextView tvText;

  @NonNull
  public final CommunityFontTextView tvTitle;

  @NonNull
  public final CommunityFontTextView tvVote;

  @NonNull
  public final View viewBg1;

  /**
   * A subclass passes each view in from its slot array; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ZmCommunityDialogSendSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SdkImageView ivClose, SdkImageView ivTextIcon, SdkImageView ivVoteIcon,
      CommunityFontTextView tvText, CommunityFontTextView tvTitle, CommunityFontTextView tvVote,
      View viewBg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTextIcon = ivTextIcon;
    this.ivVoteIcon = ivVoteIcon;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvVote = tvVote;
    this.viewBg1 = viewBg1;
  }

  @NonNull
  public static ZmCommunityDialogSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.zm_community_dialog_send_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ZmCommunityDialogSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only supplies layout params.
    return ViewDataBinding.<ZmCommunityDialogSendSelectBinding>inflateInternal(inflater, R.layout.zm_community_dialog_send_select, root, attachToRoot, component);
  }

  @NonNull
  public static ZmCommunityDialogSendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root view gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.zm_community_dialog_send_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ZmCommunityDialogSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityDialogSendSelectBinding>inflateInternal(inflater, R.layout.zm_community_dialog_send_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ZmCommunityDialogSendSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ZmCommunityDialogSendSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout's id and casts the result to this type.
    return (ZmCommunityDialogSendSelectBinding)bind(component, view, R.layout.zm_community_dialog_send_select);
  }
}
