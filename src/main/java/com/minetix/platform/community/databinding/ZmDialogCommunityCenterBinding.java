// Data-binding class for zm_dialog_community_center (generated form), written from its callers.
package com.minetix.platform.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the dialog layout's title and content text, the view_line view and the left and right
 * buttons to code. The Impl fills them from slots 1 to 5 of the mapBindings array.
 */
public abstract class ZmDialogCommunityCenterBinding extends ViewDataBinding {
  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvTitle;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView tvContent;

  /**
   * Typed as a plain View, so no text methods are available on it.
   */
  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView btnLeft;

  @NonNull
  public final com.minetix.platform.sdk.ui.widget.FontTextView btnRight;

  /**
   * Parameter order is the slot order the Impl passes: tvTitle 1, tvContent 2, viewLine 3, btnLeft
   * 4, btnRight 5. Swapping two same-typed parameters here would still compile but bind the wrong
   * views.
   */
  protected ZmDialogCommunityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.minetix.platform.sdk.ui.widget.FontTextView tvTitle, com.minetix.platform.sdk.ui.widget.FontTextView tvContent, android.view.View viewLine, com.minetix.platform.sdk.ui.widget.FontTextView btnLeft, com.minetix.platform.sdk.ui.widget.FontTextView btnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  /**
   * Inflates zm_dialog_community_center with the default component; attachToParent decides whether
   * the root joins parent.
   */
  @NonNull
  public static ZmDialogCommunityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ZmDialogCommunityCenterBinding>inflateInternal(inflater, com.minetix.platform.community.R.layout.zm_dialog_community_center, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root has no parent and no container layout params.
   */
  @NonNull
  public static ZmDialogCommunityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view came from this layout.
   */
  public static ZmDialogCommunityCenterBinding bind(@NonNull View view) {
    return (ZmDialogCommunityCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.minetix.platform.community.R.layout.zm_dialog_community_center);
  }
}
