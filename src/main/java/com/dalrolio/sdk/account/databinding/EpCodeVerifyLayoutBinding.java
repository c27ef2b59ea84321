/*
 * Binds the views of the code-verification layout to typed fields. inflate creates the layout and
 * passes its root to bind, which finds the nine required children by id and builds the binding,
 * throwing when any of them is missing. getRoot returns the RelativeLayout root.
 */
package com.dalrolio.sdk.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.sdk.account.R;
import com.dalrolio.sdk.widget.CountdownTextView;

/**
 * 验证码校验界面的视图绑定
 */
public final class EpCodeVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvHelp;

  /**
   * ViewBindings.findChildViewById casts to the field's type, so the resend view in the layout
   * must be a CountdownTextView.
   */
  @NonNull
  public final CountdownTextView tvResend;

  @NonNull
  public final TextView tvSwitchVerify;

  @NonNull
  public final TextView tvTitle;

  private EpCodeVerifyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull EditText etCode, @NonNull ImageButton ibBack, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llContainer, @NonNull TextView tvHelp,
      @NonNull CountdownTextView tvResend, @NonNull TextView tvSwitchVerify,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etCode = etCode;
    this.ibBack = ibBack;
    this.ibClose = ibClose;
    this.llContainer = llContainer;
    this.tvHelp = tvHelp;
    this.tvResend = tvResend;
    this.tvSwitchVerify = tvSwitchVerify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpCodeVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpCodeVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built from it. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ep_code_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpCodeVerifyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the checks stop at the first absent view in this order: if both et_code and tv_help are
    // missing, only et_code is reported.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      CountdownTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_switch_verify;
      TextView tvSwitchVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVerify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new EpCodeVerifyLayoutBinding((RelativeLayout) rootView, btnVerify, etCode, ibBack,
          ibClose, llContainer, tvHelp, tvResend, tvSwitchVerify, tvTitle);
    }
    // Reached only through a break; getResourceName turns the id into its full package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
