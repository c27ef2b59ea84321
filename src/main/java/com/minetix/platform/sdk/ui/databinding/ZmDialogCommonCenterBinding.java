/*
 * Exposes the title, content, left and right button text views and the divider of
 * zm_dialog_common_center, plus one bindable ColorInterface that subclasses apply to those views.
 * Callers obtain an instance through inflate or bind, which resolve the layout id through
 * ViewDataBinding and cast the result. They then call setColorInterface to have the views
 * recolored. getColorInterface reads the protected field that the subclass setter writes, and it
 * returns null until a value has been set. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class ZmDialogCommonCenterBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnLeft;

  @NonNull
  public final FontTextView btnRight;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ColorInterface mColorInterface;

  /**
   * All five view references are final and are filled once here from views the subclass has
   * already resolved.
   */
  protected ZmDialogCommonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView btnLeft, FontTextView btnRight, FontTextView tvContent, FontTextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so that each concrete binding both stores the value and marks the views it must
   * recolor on the next pass.
   */
  public abstract void setColorInterface(@Nullable ColorInterface colorInterface);

  @Nullable
  public ColorInterface getColorInterface() {
    return mColorInterface;
  }

  @NonNull
  public static ZmDialogCommonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmDialogCommonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; a null root means it has no parent to
    // take layout parameters from.
    return ViewDataBinding.<ZmDialogCommonCenterBinding>inflateInternal(inflater, R.layout.zm_dialog_common_center, root, attachToRoot, component);
  }

  @NonNull
  public static ZmDialogCommonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmDialogCommonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to attach the returned root view.
    return ViewDataBinding.<ZmDialogCommonCenterBinding>inflateInternal(inflater, R.layout.zm_dialog_common_center, null, false, component);
  }

  public static ZmDialogCommonCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmDialogCommonCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, so view must be the root of a zm_dialog_common_center tree for
    // the cast to fit.
    return (ZmDialogCommonCenterBinding)bind(component, view, R.layout.zm_dialog_common_center);
  }
}
