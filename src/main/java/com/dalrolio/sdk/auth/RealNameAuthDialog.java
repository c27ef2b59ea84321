/*
 * Collects a real-name form (name, gender, birthday, phone with an SMS code, and an optional
 * email), checks the phone by logging in with the code, and then submits the identity data for the
 * logged-in user. onCreate reads the callback and account API from the RealNameAuthHelper
 * singleton, so that helper must be filled before the host activity starts. The text watchers, the
 * gender group and the birthday picker each call enableSubmitBtn, which turns the confirm button
 * on or off. Confirm runs doLogin, and a successful login passes the returned user to
 * doSubmitVerify. Failures and final outcomes are shown in RealNameAuthResultDialog, while the
 * close icon reports a cancel result to the callback.
 */
package com.dalrolio.sdk.auth;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPSuperUser;
import com.dalrolio.sdk.account.EPAccountApi;
import com.dalrolio.sdk.account.R;
import com.dalrolio.sdk.account.databinding.EpRealNameAuthDialogBinding;
import com.dalrolio.sdk.base.EPPassportApi;
import com.dalrolio.sdk.pickerview.builder.TimePickerBuilder;
import com.dalrolio.sdk.pickerview.listener.OnTimeSelectListener;
import com.dalrolio.sdk.pickerview.view.TimePickerView;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.ui.ContainerActivity;
import com.dalrolio.sdk.ui.base.BaseDialogFragment;
import com.dalrolio.sdk.utils.ContentUtils;
import com.dalrolio.sdk.utils.ProgressHelper;
import com.dalrolio.sdk.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RealNameAuthDialog extends BaseDialogFragment<EpRealNameAuthDialogBinding, ContainerActivity> implements View.OnClickListener {
    /**
     * Birthday kept as yyyyMMdd, which is the picker's yyyy/MM/dd with the slashes removed; it
     * stays null until a date is picked, and that keeps the confirm button disabled.
     */
    private String mBirthday;
    private String mPhoneCode;
    /**
     * -1 means no gender has been chosen yet; the radio group sets it to 1, 2 or 3, and nothing
     * sets it back to -1.
     */
    private int mGender = -1;
    private String mName;
    private String mEmail;
    private TimePickerView mTimePickerView;
    private EPCallback<Object> mAuthCallback;
    private EPAccountApi mEPAccountApi;

    @Override
    protected EpRealNameAuthDialogBinding getViewBinding() {
        return EpRealNameAuthDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read only once, at creation, so a later call to the helper does not
        // change an instance that already exists.
        mAuthCallback = RealNameAuthHelper.getInstance().getAuthCallback();
        mEPAccountApi = RealNameAuthHelper.getInstance().getEPAccountApi();
    }


    @Override
    protected void initView(Activity activity) {
        mBinding.layoutTop.tvTitle.setText(getString(R.string.ep_account_auth_title));
        mBinding.layoutTop.rlActionBar.setBackgroundResource(com.dalrolio.sdk.base.ui.R.drawable.ep_top_conner_blue_auth_normal);
        initTimePicker();
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.tvGetPhoneCode.setOnClickListener(this);
        mBinding.tvBirthdayText.setOnClickListener(this);
        mBinding.layoutTop.ivClose.setOnClickListener(this);
        // Each watcher stores its field's text where a later step needs it and then checks the
        // confirm button again; the phone watcher caches nothing because doLogin reads the phone
        // straight from the view.
        mBinding.edName.addTextChangedListener(new EPTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mName = s.toString();
                enableSubmitBtn();
            }
        });

        mBinding.edPhone.addTextChangedListener(new EPTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSubmitBtn();
            }
        });

        mBinding.edPhoneCode.addTextChangedListener(new EPTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPhoneCode = s.toString();
                enableSubmitBtn();
            }
        });
        // Email is optional, so it never blocks the button; its format is checked only on confirm,
        // in doLogin.
        mBinding.edEmail.addTextChangedListener(new EPTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mEmail = s.toString();
                enableSubmitBtn();
            }
        });
        // A checked id other than the three known buttons leaves mGender unchanged.
        mBinding.rgGender.setOnCheckedChangeListener((group, checkedId) -> {
            if (R.id.rb_gender_man == checkedId) {
                mGender = 1;
            } else if (R.id.rb_gender_woman == checkedId) {
                mGender = 2;
            } else if (R.id.rb_gender_private == checkedId) {
                mGender = 3;
            }
            enableSubmitBtn();
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close finishes the whole host activity, not only this dialog, and reports result code
        // 51002 as a cancel.
        if (id == mBinding.layoutTop.ivClose.getId()) {
            mActivity.finish();
            if (mAuthCallback != null) mAuthCallback.onComplete(new EPResult<>(51002, "Cancel Auth !"));
        } else if (id == mBinding.tvBirthdayText.getId()) {
            mTimePickerView.show();
        } else  if (id == mBinding.tvGetPhoneCode.getId()) {
            doResend();
        } else if (id == mBinding.tvConfirm.getId()) {
            doLogin();
        }
    }


    private void initTimePicker() {
        // The allowed range runs from January 1 (month index 0) of the year 100 years back up to
        // now, and the current date is preselected.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) - 100, 0, 1);
        Calendar endDate = Calendar.getInstance();
        TimePickerBuilder builder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is formatted as yyyy/MM/dd, stored without slashes for isAdult
                // and the API, and shown to the user in a different order.
                String time = getTime(date);
                mBirthday = time.replace("/", "");
                mBinding.tvBirthdayText.setText(time);
                mBinding.tvBirthdayText.setTextColor(ContextCompat.getColor(mActivity, com.dalrolio.sdk.base.ui.R.color.ep_back3));
                // Splitting yyyy/MM/dd gives year, month and day, so indexes 2, 1 and 0 rebuild
                // the text as dd/MM/yyyy for display.
                String[] split = time.split("/");
                if (split.length >= 2) {
                    String convertText = split[2] + "/" + split[1] + "/" + split[0];
                    mBinding.tvBirthdayText.setText(convertText);
                }
                enableSubmitBtn();
            }
        });
        builder.setDate(selectedDate);
        builder.setRangDate(startDate, endDate);
        builder.isDialog(true);
        builder.setItemVisibleCount(7); // 显示条目数
        builder.setLineSpacingMultiplier(2.0f); // 条目间距倍数
        // Only the first three of the six wheel flags are on, which matches the date-only value
        // used above.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.isAlphaGradient(true);
        builder.enableReversal();
        mTimePickerView = builder.build();
        // The layout is changed only when the picker built its own Dialog, which isDialog(true)
        // above asks for; the container is stretched to full width and pinned to the bottom edge.
        Dialog mTimePickerViewDialog = mTimePickerView.getDialog();
        if (mTimePickerViewDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mTimePickerViewDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.dalrolio.sdk.base.ui.R.style.ep_picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);    //设置灰度
            }
        }
    }


    private String getTime(Date date) {
        // A fixed Locale.US keeps the output in Western digits whatever the device locale is, and
        // both the slash split and the yyyyMMdd parse depend on that.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        return format.format(date);
    }

    /**
     * The checks run in order and the first failure disables the button: a gender is chosen, the
     * name is not empty, a birthday is picked, the phone has at least 10 characters and the code
     * has at least 6. Email is not checked here, and the lengths are only minimums.
     */
    private void enableSubmitBtn() {
        if (mGender < 0) {
            mBinding.tvConfirm.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(mBinding.edName.getText())) {
            mBinding.tvConfirm.setEnabled(false);
            return;
        }

        if (TextUtils.isEmpty(mBirthday)) {
            mBinding.tvConfirm.setEnabled(false);
            return;
        }

        if (TextUtils.isEmpty(mBinding.edPhone.getText()) || mBinding.edPhone.getText().length() < 10) {
            mBinding.tvConfirm.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(mBinding.edPhoneCode.getText()) || mBinding.edPhoneCode.getText().length() < 6) {
            mBinding.tvConfirm.setEnabled(false);
            return;
        }
        mBinding.tvConfirm.setEnabled(true);
    }

    /**
     * The phone must have at least 10 characters before a code is requested, and it is sent with
     * "+84 " in front, so an input d becomes "+84 d".
     */
    private void doResend() {
        String phone = "";
        if (mBinding.edPhone.getText() != null) phone = mBinding.edPhone.getText().toString();
        if (phone.length() < 10) {
            ToastUtils.showToast(mActivity, getString(R.string.ep_account_auth_sned_code_fail_toast));
            return;
        }
        String phoneStr  = "+84 " + phone;
        // On success the button becomes a 60-second countdown showing the resend text, and it goes
        // back to the get-code text when the countdown stops; on failure any running countdown is
        // stopped so the user can ask again.
        EPPassportApi.getApi().sendCode(mActivity, phoneStr, 1, 1, epResult -> {
            ProgressHelper.dismiss();
            if (epResult.isSuccess()) {
                mBinding.tvGetPhoneCode.setTime(60);
                mBinding.tvGetPhoneCode.setUnderline(false);
                mBinding.tvGetPhoneCode.setCountdownText(getString(R.string.ep_account_auth_resend_phone_code));
                mBinding.tvGetPhoneCode.setStopText(mActivity.getString(R.string.ep_account_auth_get_phone_code));
                mBinding.tvGetPhoneCode.beginRun();
            } else {
                ToastUtils.showToast(mActivity, getString(R.string.ep_account_auth_sned_code_fail_toast));
                mBinding.tvGetPhoneCode.stopRun();
            }
        });
    }


    /**
     * These checks run before any network call: an entered email must be well formed, and the
     * picked birthday must make the user at least 18. If either fails, a toast is shown and the
     * form is left as it is.
     */
    private void doLogin() {
        if (!TextUtils.isEmpty(mEmail) && !ContentUtils.isEmail(mEmail)) {
            ToastUtils.showToast(mActivity, getString(R.string.ep_account_auth_email_fail_toast));
            return;
        }
        if (!isAdult(mBirthday)) {
            ToastUtils.showToast(mActivity, getString(R.string.ep_account_auth_fail_tip2));
            return;
        }

        ProgressHelper.show(mActivity);
        String phoneStr  = "+84 " + mBinding.edPhone.getText();
        // Logging in with the phone and the SMS code returns the user whose id and token
        // doSubmitVerify needs; the phone gets the same "+84 " prefix used in doResend, so both
        // calls refer to the same number.
        EPPassportApi.getApi().codeLogin(mActivity, phoneStr, mPhoneCode, 1, epResult -> {
            ProgressHelper.dismiss();
            if (epResult.isSuccess()) {
                doSubmitVerify(epResult.getData());
            } else {
                ProgressHelper.dismiss();
                // A failed login clears the code and stops the countdown so a new code can be
                // requested; error 13003 only shows a toast, and any other error opens the failure
                // result dialog over this one.
                mBinding.tvGetPhoneCode.stopRun();
                mBinding.edPhoneCode.setText("");
                int errorCode = epResult.getCode();
                if (13003 == errorCode) {
                    ToastUtils.showToast(mActivity, getString(R.string.ep_account_auth_fail_tip3));
                } else {
                    RealNameAuthHelper.getInstance().showRealNameAuthResultVnDialog(mActivity, false);
                }
            }
        });

    }


    /**
     * The logged-in user's id (as a string) and token are paired with the typed name and email,
     * then sent with the yyyyMMdd birthday and the gender code 1 to 3. On success this dialog is
     * dismissed; on failure it stays open with the code cleared and the countdown stopped. In both
     * cases the result dialog is shown, and its buttons decide whether the activity finishes.
     */
    private void doSubmitVerify(EPSuperUser epSuperUser) {
        SocialUser socialUser = new SocialUser();
        socialUser.id = "" + epSuperUser.getUserId();
        socialUser.accessToken = epSuperUser.getToken();
        socialUser.name = mName;
        socialUser.email = mEmail;
        mEPAccountApi.realNameAuthVn(mActivity, socialUser, mBirthday, mGender, epResult -> {
            ProgressHelper.dismiss();
            if (epResult.isSuccess()) {
                dismissAllowingStateLoss();
            } else { //验证失败
                mBinding.tvGetPhoneCode.stopRun();
                mBinding.edPhoneCode.setText("");
            }
            RealNameAuthHelper.getInstance().showRealNameAuthResultVnDialog(mActivity, epResult.isSuccess());
        });
    }


    //判断是否成年
    private boolean isAdult(String birthday) {
        // Age is the difference in years, minus one if this year's birthday has not come yet (an
        // earlier month, or the same month with an earlier day). Someone whose 18th birthday is
        // tomorrow gets 17 and fails, while on the birthday itself they get 18 and pass. A string
        // that cannot be parsed returns false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        try {
            Date date = sdf.parse(birthday);
            if (date == null) {
                return false;
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
            if (today.get(Calendar.MONTH) < calendar.get(Calendar.MONTH)) {
                age--;
            } else if (today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH)) {
                age--;
            }
            return age >= 18;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * The before and after callbacks are empty, so each watcher above only needs to implement
     * onTextChanged.
     */
    public abstract static class EPTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
