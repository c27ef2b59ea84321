/*
 * Shows the outcome of real-name authentication and decides what its buttons do. The success flag
 * arrives in the arguments under KEY_AUTH_STATUS, and the caller's callback comes from the
 * RealNameAuthHelper singleton. On success it shows the success icon and text and finishes the
 * host activity with result code 0; on failure it only closes itself so the form underneath can be
 * tried again.
 */
package com.dalrolio.sdk.auth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.account.R;
import com.dalrolio.sdk.account.databinding.EpRealNameAuthResultDialogBinding;
import com.dalrolio.sdk.ui.ContainerActivity;
import com.dalrolio.sdk.ui.base.BaseDialogFragment;

public class RealNameAuthResultDialog extends BaseDialogFragment<EpRealNameAuthResultDialogBinding, ContainerActivity> implements View.OnClickListener {
    public final static String KEY_AUTH_STATUS = "authStatus";
    private boolean mAuthSuccess;
    private EPCallback<Object> mAuthCallback;

    public static RealNameAuthResultDialog newInstance() {
        return new RealNameAuthResultDialog();
    }

    @Override
    protected EpRealNameAuthResultDialogBinding getViewBinding() {
        return EpRealNameAuthResultDialogBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key reads as false, so the failure layout is the default.
        mAuthSuccess = mBundle.getBoolean(KEY_AUTH_STATUS);
        mAuthCallback = RealNameAuthHelper.getInstance().getAuthCallback();
    }

    @Override
    protected void initView(Activity activity) {
        mBinding.layoutTop.tvTitle.setText(getString(R.string.ep_account_auth_title));
        mBinding.layoutTop.rlActionBar.setBackgroundResource(com.dalrolio.sdk.base.ui.R.drawable.ep_top_conner_blue_auth_normal);
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.layoutTop.ivClose.setOnClickListener(this);
        // Only the success case changes the layout; hiding containerGroup with INVISIBLE keeps the
        // space it takes up.
        if (mAuthSuccess) {
            mBinding.ivStatus.setBackgroundResource(R.drawable.ep_auth_success);
            mBinding.tvStatus.setText(getString(R.string.ep_account_auth_verify_success));
            mBinding.containerGroup.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close and confirm behave the same way. On failure the callback is not called, so the
        // caller hears nothing until the user succeeds or closes the form, which reports a cancel.
        if (id == mBinding.layoutTop.ivClose.getId() || id == mBinding.tvConfirm.getId()) {
            if (mAuthSuccess) {
                mActivity.finish();
                if (mAuthCallback != null) mAuthCallback.onComplete(new EPResult<>(0, "Auth Success!"));
            } else {
                dismissAllowingStateLoss();
            }
        }
    }
}
