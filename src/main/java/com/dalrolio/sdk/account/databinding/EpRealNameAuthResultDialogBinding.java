/*
 * Gives typed access to the views of the ep_real_name_auth_result_dialog layout: a constraint
 * Group, a status image, status, confirm and second text views, and a nested top bar binding. The
 * flow matches the form dialog binding: inflate delegates to bind, and bind resolves each id in
 * order and throws, naming the first id not found. Only a fully resolved set reaches the private
 * constructor.
 */
package com.dalrolio.sdk.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.sdk.account.R;
import com.dalrolio.sdk.base.ui.databinding.EpTopBarActionBinding;

/** @noinspection unused*/
public final class EpRealNameAuthResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id like the others; visibility
   * set on it is applied to the views it references.
   */
  @NonNull
  public final Group containerGroup;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final EpTopBarActionBinding layoutTop;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvFail1;

  @NonNull
  public final AppCompatTextView tvStatus;

  private EpRealNameAuthResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group containerGroup, @NonNull AppCompatImageView ivStatus,
      @NonNull EpTopBarActionBinding layoutTop, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvFail1, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.containerGroup = containerGroup;
    this.ivStatus = ivStatus;
    this.layoutTop = layoutTop;
    this.tvConfirm = tvConfirm;
    this.tvFail1 = tvFail1;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpRealNameAuthResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpRealNameAuthResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the optional addView afterwards keeps the
    // returned root as the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.ep_real_name_auth_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpRealNameAuthResultDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.container_group;
      // Lookups run in this fixed order, so if both container_group and tv_status are absent, the
      // error names container_group.
      Group containerGroup = ViewBindings.findChildViewById(rootView, id);
      if (containerGroup == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included top bar is found as a plain View and wrapped before the remaining three
      // lookups run.
      EpTopBarActionBinding binding_layoutTop = EpTopBarActionBinding.bind(layoutTop);

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fail1;
      AppCompatTextView tvFail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFail1 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with a ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new EpRealNameAuthResultDialogBinding((ConstraintLayout) rootView, containerGroup,
          ivStatus, binding_layoutTop, tvConfirm, tvFail1, tvStatus);
    }
    // id holds the first id that failed to resolve; getResourceName turns it into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
