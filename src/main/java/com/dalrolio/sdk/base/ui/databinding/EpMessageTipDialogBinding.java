/*
 * Binds the ep_message_tip_dialog layout: a LinearLayout root holding four text views and an
 * included top bar. bind looks up each id in turn. It passes the top bar's view on to
 * EpTopBarActionBinding.bind, so that nested binding is built before the outer one, and that class
 * reports its own missing views. Both inflate overloads end in bind.
 */
package com.dalrolio.sdk.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.sdk.base.ui.R;

public final class EpMessageTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpTopBarActionBinding layoutTop;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvMessage;

  private EpMessageTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EpTopBarActionBinding layoutTop, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLink = tvLink;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpMessageTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpMessageTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must not be null, because it is used for addView
    // below.
    View root = inflater.inflate(R.layout.ep_message_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpMessageTipDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_top;
      // The included view is fetched as a plain View, since its type only matters to the nested
      // bind call that follows.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // This call throws its own NullPointerException if iv_close or tv_title is missing inside
      // the include, before tv_cancel and the rest are checked.
      EpTopBarActionBinding binding_layoutTop = EpTopBarActionBinding.bind(layoutTop);

      // Lookups go in the order layout_top, tv_cancel, tv_confirm, tv_link, tv_message. With
      // tv_confirm and tv_link both absent, only tv_confirm appears in the message.
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type fails here with
      // ClassCastException, after all children have been found.
      return new EpMessageTipDialogBinding((LinearLayout) rootView, binding_layoutTop, tvCancel,
          tvConfirm, tvLink, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
