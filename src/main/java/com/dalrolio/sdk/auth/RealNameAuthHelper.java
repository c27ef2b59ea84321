/*
 * Process-wide singleton that passes data from the caller who starts real-name authentication to
 * the dialogs that carry it out. showRealNameAuthVnDialog stores the callback and account API and
 * then opens the auth screen, which reads them back through the getters;
 * showRealNameAuthResultVnDialog adds the outcome dialog to a given activity.
 */
package com.dalrolio.sdk.auth;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.account.EPAccountApi;
import com.dalrolio.sdk.ui.UIHelper;

public class RealNameAuthHelper {

    public static RealNameAuthHelper getInstance() {
        return VerifyUIHelperHolder.INSTANCE;
    }

    private EPCallback<Object> mAuthCallback;
    private EPAccountApi mEPAccountApi;

    /**
     * The holder class delays creating the instance until getInstance first runs, and the JVM's
     * class initialization makes sure it is created only once.
     */
    private static class VerifyUIHelperHolder {
        private static final RealNameAuthHelper INSTANCE = new RealNameAuthHelper();
    }

    public void showRealNameAuthVnDialog(final Context context, EPAccountApi accountApi, EPCallback<Object> callback) {
        // These are set before the screen launches because RealNameAuthDialog reads them in
        // onCreate; each call replaces the previous values.
        mAuthCallback = callback;
        mEPAccountApi = accountApi;
        Bundle param = new Bundle();
        UIHelper.startActivity(context, RealNameAuthDialog.class, param);
    }

    public void showRealNameAuthResultVnDialog(final AppCompatActivity activity, boolean isSuccess) {
        Bundle param = new Bundle();
        param.putBoolean(RealNameAuthResultDialog.KEY_AUTH_STATUS, isSuccess);
        RealNameAuthResultDialog dialog = RealNameAuthResultDialog.newInstance();
        dialog.setArguments(param);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, dialog.getTag());
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, but in that case the dialog is not restored.
        transaction.commitAllowingStateLoss();
    }


    public EPCallback<Object> getAuthCallback() {
        return mAuthCallback;
    }

    public EPAccountApi getEPAccountApi() {
        return mEPAccountApi;
    }
}
