/*
 * Exposes the close image, title and content views of zm_dialog_common_show_info, plus a bindable
 * ColorInterface that subclasses use to recolor them. inflate and bind resolve that layout id
 * through ViewDataBinding and cast the result to this type. The overloads without a component
 * argument substitute DataBindingUtil's default component. After getting an instance, callers pass
 * a ColorInterface to setColorInterface. getColorInterface returns the protected field and stays
 * null until that happens.
 */
package com.minetix.platform.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.foudation.dynamic.color.ColorInterface;
import com.minetix.platform.sdk.ui.R;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.SdkImageView;

public abstract class ZmDialogCommonShowInfoBinding extends ViewDataBinding {
  @NonNull
  public final SdkImageView ivClose;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  @Bindable
  protected ColorInterface mColorInterface;

  /**
   * The three view fields are final and take the views that the subclass resolved from the
   * inflated tree.
   */
  protected ZmDialogCommonShowInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SdkImageView ivClose, FontTextView tvContent, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can both store the value and mark its views for recoloring.
   */
  public abstract void setColorInterface(@Nullable ColorInterface colorInterface);

  @Nullable
  public ColorInterface getColorInterface() {
    return mColorInterface;
  }

  @NonNull
  public static ZmDialogCommonShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their usual inflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmDialogCommonShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only provides layout parameters for the inflated
    // root.
    return ViewDataBinding.<ZmDialogCommonShowInfoBinding>inflateInternal(inflater, R.layout.zm_dialog_common_show_info, root, attachToRoot, component);
  }

  @NonNull
  public static ZmDialogCommonShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmDialogCommonShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ZmDialogCommonShowInfoBinding>inflateInternal(inflater, R.layout.zm_dialog_common_show_info, null, false, component);
  }

  public static ZmDialogCommonShowInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmDialogCommonShowInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by layout id, so view must be the root of a zm_dialog_common_show_info
    // tree for the cast to fit.
    return (ZmDialogCommonShowInfoBinding)bind(component, view, R.layout.zm_dialog_common_show_info);
  }
}
