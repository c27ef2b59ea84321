/*
 * Abstract binding for the report-reason list item layout, exposing two non-null ZImageView
 * fields, iv1 and iv2, and one bindable ReportReasonBean. A subclass implements setItem, and
 * getItem reads the stored field. The static inflate and bind methods create or attach the binding
 * for R.layout.zm_chat_item_report_reason, falling back to DataBindingUtil's default component.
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

/** Binding for R.layout.zm_chat_item_report_reason. */
public abstract class ZmChatItemReportReasonBinding extends ViewDataBinding {
  /**
   * Both image views are assigned once in the constructor and never reassigned, since the fields
   * are final.
   */
  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView iv1;

  @NonNull
  public final com.minetix.platform.chat.ui.view.image.ZImageView iv2;

  /**
   * This field is null until a subclass writes it, because Java starts object fields at null.
   */
  @Bindable
  protected com.minetix.platform.chat.ui.model.ReportReasonBean mItem;

  /**
   * The views are passed in already found, in the order iv1 then iv2.
   */
  protected ZmChatItemReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.chat.ui.view.image.ZImageView iv1, com.minetix.platform.chat.ui.view.image.ZImageView iv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
  }

  public abstract void setItem(@Nullable com.minetix.platform.chat.ui.model.ReportReasonBean item);

  @Nullable
  public com.minetix.platform.chat.ui.model.ReportReasonBean getItem() {
    return mItem;
  }

  @NonNull
  public static ZmChatItemReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload; the four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZmChatItemReportReasonBinding>inflateInternal(inflater, R.layout.zm_chat_item_report_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatItemReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so no parent layout params are applied to the root.
    return ViewDataBinding.<ZmChatItemReportReasonBinding>inflateInternal(inflater, R.layout.zm_chat_item_report_reason, null, false, component);
  }

  public static ZmChatItemReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatItemReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated elsewhere instead of inflating a new one.
    return (ZmChatItemReportReasonBinding)bind(component, view, R.layout.zm_chat_item_report_reason);
  }
}
