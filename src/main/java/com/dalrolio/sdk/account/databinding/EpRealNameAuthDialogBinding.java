/*
 * Gives typed access to the views of the ep_real_name_auth_dialog layout: four text inputs (name,
 * email, phone and a phone code), a radio group with three radio buttons, text views for labels,
 * birthday, confirm and requesting a code, and a nested top bar binding. Both inflate overloads
 * end in bind. bind finds every view by id and throws on the first one that is absent, so the
 * private constructor only runs with a complete set. After that the fields are final, and callers
 * attach getRoot() to a dialog or container and wire up the public fields.
 */
package com.dalrolio.sdk.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.sdk.account.R;
import com.dalrolio.sdk.base.ui.databinding.EpTopBarActionBinding;
import com.dalrolio.sdk.widget.CountdownTextView;

/** @noinspection unused*/
public final class EpRealNameAuthDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so the only way to reach it is getRoot(), which
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edEmail;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final AppCompatEditText edPhone;

  @NonNull
  public final AppCompatEditText edPhoneCode;

  /**
   * Holds a binding for the included top bar rather than a plain View; bind built it from the view
   * found under the id layout_top.
   */
  @NonNull
  public final EpTopBarActionBinding layoutTop;

  @NonNull
  public final RadioButton rbGenderMan;

  @NonNull
  public final RadioButton rbGenderPrivate;

  @NonNull
  public final RadioButton rbGenderWoman;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvBirthdayMark;

  @NonNull
  public final AppCompatTextView tvBirthdayText;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailMark;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvGenderMark;

  @NonNull
  public final CountdownTextView tvGetPhoneCode;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameMark;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneMark;

  private EpRealNameAuthDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edEmail, @NonNull AppCompatEditText edName,
      @NonNull AppCompatEditText edPhone, @NonNull AppCompatEditText edPhoneCode,
      @NonNull EpTopBarActionBinding layoutTop, @NonNull RadioButton rbGenderMan,
      @NonNull RadioButton rbGenderPrivate, @NonNull RadioButton rbGenderWoman,
      @NonNull RadioGroup rgGender, @NonNull AppCompatTextView tvBirthday,
      @NonNull AppCompatTextView tvBirthdayMark, @NonNull AppCompatTextView tvBirthdayText,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvEmailMark, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvGenderMark, @NonNull CountdownTextView tvGetPhoneCode,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameMark,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPhoneMark) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edPhoneCode = edPhoneCode;
    this.layoutTop = layoutTop;
    this.rbGenderMan = rbGenderMan;
    this.rbGenderPrivate = rbGenderPrivate;
    this.rbGenderWoman = rbGenderWoman;
    this.rgGender = rgGender;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayMark = tvBirthdayMark;
    this.tvBirthdayText = tvBirthdayText;
    this.tvConfirm = tvConfirm;
    this.tvEmail = tvEmail;
    this.tvEmailMark = tvEmailMark;
    this.tvGender = tvGender;
    this.tvGenderMark = tvGenderMark;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvName = tvName;
    this.tvNameMark = tvNameMark;
    this.tvPhone = tvPhone;
    this.tvPhoneMark = tvPhoneMark;
  }

  /**
   * Returns the same view that bind received, so this is the view to attach to a window or
   * container; every child field was found under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpRealNameAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates no parent-derived layout params for the root; a
    // container that adds the root later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpRealNameAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still lets the inflater build matching layout params for the root, while
    // attachToRoot false makes inflate return the new view itself rather than parent.
    View root = inflater.inflate(R.layout.ep_real_name_auth_dialog, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of inflating with attachToRoot true, keeps root pointing at
      // the inflated layout, which bind needs as its starting point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpRealNameAuthDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any null lookup breaks out of this block to the throw below; control reaches the return only
    // when every lookup has succeeded.
    missingId: {
      id = R.id.ed_email;
      AppCompatEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_name;
      AppCompatEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      AppCompatEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_phone_code;
      AppCompatEditText edPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneCode == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Found as a plain View because it is the root of an included layout; it is then wrapped in
      // its own binding rather than kept as-is.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The top bar is bound before the lookups below, so whatever EpTopBarActionBinding.bind does
      // runs before the radio buttons and text views are checked.
      EpTopBarActionBinding binding_layoutTop = EpTopBarActionBinding.bind(layoutTop);

      id = R.id.rb_gender_man;
      RadioButton rbGenderMan = ViewBindings.findChildViewById(rootView, id);
      if (rbGenderMan == null) {
        break missingId;
      }

      id = R.id.rb_gender_private;
      RadioButton rbGenderPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbGenderPrivate == null) {
        break missingId;
      }

      id = R.id.rb_gender_woman;
      RadioButton rbGenderWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbGenderWoman == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_mark;
      AppCompatTextView tvBirthdayMark = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayMark == null) {
        break missingId;
      }

      id = R.id.tv_birthday_text;
      AppCompatTextView tvBirthdayText = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_mark;
      AppCompatTextView tvEmailMark = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailMark == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_mark;
      AppCompatTextView tvGenderMark = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMark == null) {
        break missingId;
      }

      id = R.id.tv_get_phone_code;
      CountdownTextView tvGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_mark;
      AppCompatTextView tvNameMark = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMark == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_mark;
      AppCompatTextView tvPhoneMark = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMark == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException, even though every lookup passed.
      return new EpRealNameAuthDialogBinding((ConstraintLayout) rootView, edEmail, edName, edPhone,
          edPhoneCode, binding_layoutTop, rbGenderMan, rbGenderPrivate, rbGenderWoman, rgGender,
          tvBirthday, tvBirthdayMark, tvBirthdayText, tvConfirm, tvEmail, tvEmailMark, tvGender,
          tvGenderMark, tvGetPhoneCode, tvName, tvNameMark, tvPhone, tvPhoneMark);
    }
    // id still holds the last value assigned, which belongs to the first failing lookup in
    // top-to-bottom order. For example, if tv_confirm and tv_email are both absent, control stops
    // at tv_confirm and that name is reported. getResourceName gives the full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
