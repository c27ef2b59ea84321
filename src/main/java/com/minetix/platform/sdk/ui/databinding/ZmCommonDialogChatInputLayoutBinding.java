// Data-binding class for zm_common_dialog_chat_input_layout (generated form), written from its callers.
package com.minetix.platform.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the chat input dialog: the content container, the emotion panel, the root switch
 * layout and the nested binding of the input row. The row's own edit text and buttons are reached
 * through icInput, not through this class.
 */
public abstract class ZmCommonDialogChatInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.android.panel.view.content.LinearContentContainer contentView;

  /**
   * Plain view with id temp, stored as given. No logic in this binding touches it.
   */
  @NonNull
  public final android.view.View temp;

  /**
   * A child binding for the included input row, not a View. Its EditText and image views are
   * fields of that binding.
   */
  @NonNull
  public final com.minetix.platform.sdk.ui.databinding.ZmCommonViewChatInputBinding icInput;

  @NonNull
  public final com.minetix.android.panel.view.panel.PanelView panelEmotion;

  /**
   * The layout's root. The subclass fills it from slot 0, which is also the object it keeps as its
   * own root field.
   */
  @NonNull
  public final com.minetix.android.panel.view.PanelSwitchLayout panelSwitchLayout;

  /**
   * Only stores the views the subclass has already mapped and cast. Argument order must match the
   * casts in the subclass constructor.
   */
  protected ZmCommonDialogChatInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.android.panel.view.content.LinearContentContainer contentView, android.view.View temp, com.minetix.platform.sdk.ui.databinding.ZmCommonViewChatInputBinding icInput, com.minetix.android.panel.view.panel.PanelView panelEmotion, com.minetix.android.panel.view.PanelSwitchLayout panelSwitchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.temp = temp;
    this.icInput = icInput;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
  }

  /**
   * Inflates the dialog layout, and with it the included input row, through the default binding
   * component. attachToParent decides whether the root is added to parent.
   */
  @NonNull
  public static ZmCommonDialogChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ZmCommonDialogChatInputLayoutBinding>inflateInternal(inflater, com.minetix.platform.sdk.ui.R.layout.zm_common_dialog_chat_input_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZmCommonDialogChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from the file stay unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from zm_common_dialog_chat_input_layout. The cast only holds for
   * a view of that layout.
   */
  public static ZmCommonDialogChatInputLayoutBinding bind(@NonNull View view) {
    return (ZmCommonDialogChatInputLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.sdk.ui.R.layout.zm_common_dialog_chat_input_layout);
  }
}
