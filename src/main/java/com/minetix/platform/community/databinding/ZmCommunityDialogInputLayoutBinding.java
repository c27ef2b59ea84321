/*
 * Declares the binding type for the dialog input layout. It exposes the included input view
 * binding, the content container, the emotion panel, a view named temp and a bindable reply text
 * whose setter a subclass supplies. The static inflate and bind methods resolve the layout
 * resource and return the concrete binding, using the default component when none is given.
 */
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.android.panel.view.content.LinearContentContainer;
import com.minetix.android.panel.view.panel.PanelView;
import com.minetix.platform.community.R;

public abstract class ZmCommunityDialogInputLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ZmCommunityViewInputBinding communityViewInput;

  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final View temp;

  @Bindable
  protected String mReplyContent;

  protected ZmCommunityDialogInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZmCommunityViewInputBinding communityViewInput,
      LinearContentContainer contentView, PanelView panelEmotion, View temp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityViewInput = communityViewInput;
    this.contentView = contentView;
    this.panelEmotion = panelEmotion;
    this.temp = temp;
  }

  /**
   * The concrete subclass supplies this; getReplyContent returns null until a value is stored.
   */
  public abstract void setReplyContent(@Nullable String replyContent);

  @Nullable
  public String getReplyContent() {
    return mReplyContent;
  }

  @NonNull
  public static ZmCommunityDialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ZmCommunityDialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmCommunityDialogInputLayoutBinding>inflateInternal(inflater, R.layout.zm_community_dialog_input_layout, root, attachToRoot, component);
  }
  @NonNull
  public static ZmCommunityDialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ZmCommunityDialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated view is not attached, so the caller must add getRoot()
    // itself.
    return ViewDataBinding.<ZmCommunityDialogInputLayoutBinding>inflateInternal(inflater, R.layout.zm_community_dialog_input_layout, null, false, component);
  }
  @NonNull
  public static ZmCommunityDialogInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ZmCommunityDialogInputLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of zm_community_dialog_input_layout; a view from
    // another layout does not yield this type.
    return (ZmCommunityDialogInputLayoutBinding)bind(component, view, R.layout.zm_community_dialog_input_layout);
  }
}
