/*
 * Exposes the five views of the zm_chat_dialog_common_share layout as final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. That overload hands the layout id to ViewDataBinding.
 * A subclass looks up the views and passes them to the protected constructor in parameter order.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatDialogCommonShareBinding extends ViewDataBinding {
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

  /**
   * Stores the view references a subclass passes in. The base constructor gets the binding
   * component, the root and the count of observed fields, which the shown subclass sets to zero.
   */
  protected ZmChatDialogCommonShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Inflates under the given parent. With attachToRoot false, the parent only supplies layout
   * parameters, per LayoutInflater's usual contract.
   */
  @NonNull
  public static ZmChatDialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatDialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the parentless variant, and each names the same layout id,
    // so a change to the layout resource must be made in both.
    return ViewDataBinding.<ZmChatDialogCommonShareBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_common_share, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatDialogCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatDialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZmChatDialogCommonShareBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_common_share, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ZmChatDialogCommonShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatDialogCommonShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZmChatDialogCommonShareBinding)bind(component, view, R.layout.zm_chat_dialog_common_share);
  }
}
