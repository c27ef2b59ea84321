/*
 * Exposes the six views of the zm_chat_dialog_share layout as final fields, including two buttons
 * and a plain View, and provides static inflate and bind factories for that layout. Overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this layout's id.
 * The subclass constructor assigns the fields exactly once.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnLeft;

  @NonNull
  public final FontTextView btnRight;

  @NonNull
  public final LinearLayout llSendPeople;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views found by the subclass. The parameter order must match the order in which the
   * subclass passes its array slots, or views land in the wrong fields.
   */
  protected ZmChatDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView btnLeft, FontTextView btnRight, LinearLayout llSendPeople, FontTextView tvContent,
      FontTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llSendPeople = llSendPeople;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ZmChatDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ZmChatDialogShareBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZmChatDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ZmChatDialogShareBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_share, null, false, component);
  }

  public static ZmChatDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id, so view must be the root of
    // zm_chat_dialog_share.
    return (ZmChatDialogShareBinding)bind(component, view, R.layout.zm_chat_dialog_share);
  }
}
