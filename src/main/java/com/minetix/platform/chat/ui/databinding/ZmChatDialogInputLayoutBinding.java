/*
 * Exposes the five views of the zm_chat_dialog_input_layout layout: a ConstraintLayout, a
 * LinearContentContainer, an InputEditText, a plain View and a FontTextView. Inflate overloads
 * without a component fill in DataBindingUtil's default and forward to deprecated overloads, which
 * hand the layout id to ViewDataBinding.inflateInternal. Bind overloads wrap an existing view and
 * cast the result. The protected constructor only stores the views a subclass passes in.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minetix.android.panel.view.content.LinearContentContainer;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.view.edit.InputEditText;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public abstract class ZmChatDialogInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final InputEditText inputEditText;

  @NonNull
  public final View temp;

  @NonNull
  public final FontTextView tvOk;

  /**
   * Stores the views in parameter order. This type only holds references to inputEditText and tvOk
   * and adds no listener or text to either.
   */
  protected ZmChatDialogInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInput, LinearContentContainer contentView,
      InputEditText inputEditText, View temp, FontTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput = clInput;
    this.contentView = contentView;
    this.inputEditText = inputEditText;
    this.temp = temp;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ZmChatDialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatDialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated root is
    // added to it.
    return ViewDataBinding.<ZmChatDialogInputLayoutBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ZmChatDialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZmChatDialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ZmChatDialogInputLayoutBinding>inflateInternal(inflater, R.layout.zm_chat_dialog_input_layout, null, false, component);
  }

  public static ZmChatDialogInputLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZmChatDialogInputLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this binding type, using the same layout id as the inflate
    // paths.
    return (ZmChatDialogInputLayoutBinding)bind(component, view, R.layout.zm_chat_dialog_input_layout);
  }
}
