/*
 * Runs Google sign-in through the AndroidX Credential Manager and turns each outcome into an
 * EPResult for a SocialAuthListener. init must run first to store the web client id and create the
 * CredentialManager. login builds a Sign in with Google request and runs it asynchronously, with
 * callbacks delivered on a shared single-thread executor. Success goes through handleSignIn to
 * handleAccount, which builds a SocialUser, while cancellation and errors go to handleCancel or
 * handleError. Those three clear a static flag that blocks overlapping logins across all
 * instances, and GoogleLoginOut clears stored credential state and only logs the outcome.
 */
package com.dalrolio.sdk.google;

import android.app.Activity;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.social.SocialAuthListener;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.Logger;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class EPGoogleCredentialManager {

    public static final String TAG = "google_auth";
    private String mWebClientId;
    private CredentialManager credentialManager;

    /**
     * Holds the listener from the latest login call; it is replaced on every call, including a
     * call that returns early because a login is already running.
     */
    private SocialAuthListener mGoogleLoginListener;

    /**
     * Static, so the one-login-at-a-time rule holds per process rather than per instance; login
     * sets it with compareAndSet and only handleAccount, handleCancel and handleError clear it.
     */
    private static final AtomicBoolean isGoogleLoginProcess = new AtomicBoolean(false);

    /** Shared background executor for credential callbacks. */
    private static final Executor CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Must run before login or GoogleLoginOut, which both use credentialManager without a null
     * check.
     */
    public void init(Activity activity, String webClientId) {
        this.mWebClientId = webClientId;
        credentialManager = CredentialManager.create(activity);
    }

    public void login(Activity activity, SocialAuthListener listener) {
        mGoogleLoginListener = listener;
        // compareAndSet flips false to true atomically, so of two racing calls exactly one
        // proceeds; the other only logs and returns without calling any listener.
        if (!isGoogleLoginProcess.compareAndSet(false, true)) {
            Log.i(TAG, "Google login in is processing, please try again later !");
            return;
        }
        // The web client id stored by init is given to the Sign in with Google option as its
        // server client id.
        GetSignInWithGoogleOption option = new GetSignInWithGoogleOption
                .Builder(mWebClientId)
                .build();
        GetCredentialRequest request = new GetCredentialRequest
                .Builder()
                .addCredentialOption(option)
                .build();
        // If this signal is cancelled, the login is reported as a cancellation, which also clears
        // the in-progress flag.
        CancellationSignal signal = new CancellationSignal();
        signal.setOnCancelListener(() -> {
            Logger.d(TAG, "Google login cancel !");
            handleCancel();
        });
        // Callbacks run on CALLBACK_EXECUTOR, so onAuthFinish is invoked off the main thread, and
        // a listener that updates UI has to switch threads itself.
        credentialManager.getCredentialAsync(
                activity,
                request,
                signal,
                CALLBACK_EXECUTOR,
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse result) {
                        handleSignIn(result);
                    }

                    @Override
                    public void onError(GetCredentialException e) {
                        handleFailure(e);
                    }
                }
        );
    }

    /**
     * Accepts only a CustomCredential whose type equals the Google ID token type; any other
     * credential is reported through handleError as code 51001.
     */
    public void handleSignIn(GetCredentialResponse result) {
        // Handle the successfully returned credential.
        Credential credential = result.getCredential();
        Logger.d(TAG, String.format("handleSignIn credential=%s", credential));

        if (credential instanceof CustomCredential) {
            if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(credential.getType())) {
                // createFrom parses the credential's data bundle into typed fields such as the ID
                // token, id and display name.
                GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.getData());
                handleAccount(googleIdTokenCredential);
            } else {
                Logger.e(TAG, "Google Unexpected type of credential");
                handleError(new Exception("Google Unexpected type of credential"));
            }
        } else {
            // Catch any unrecognized credential type here.
            Logger.e(TAG, "Google Unexpected type of credential");
            handleError(new Exception("Google Unexpected type of credential"));
        }
    }

    /**
     * A GetCredentialCancellationException, raised when the user dismisses the sign-in UI, maps to
     * code 51002 through handleCancel; every other failure goes to handleError.
     */
    private void handleFailure(GetCredentialException e) {
        Logger.e(TAG, "Google login exception: " + e);
        if (e instanceof GetCredentialCancellationException) {
            handleCancel();
        } else {
            handleError(e);
        }
    }


    /**
     * Clears the credential state held by the Credential Manager; it neither touches the
     * in-progress flag nor calls any listener, and both outcomes are only logged.
     */
    public void GoogleLoginOut() {
        ClearCredentialStateRequest request = new ClearCredentialStateRequest();

        CancellationSignal signal = new CancellationSignal();
        signal.setOnCancelListener(() ->
                Logger.w(TAG, "Google logout cancel.")
        );
        credentialManager.clearCredentialStateAsync(
                request,
                signal,
                CALLBACK_EXECUTOR,
                new CredentialManagerCallback<Void, ClearCredentialException>() {
                    @Override
                    public void onResult(Void result) {
                        Logger.e(TAG, "Google logout success");
                    }

                    @Override
                    public void onError(ClearCredentialException e) {
                        Logger.e(TAG, "Google logout exception:" + e);
                    }
                }
        );
    }

    /**
     * Maps the credential onto SocialUser: the credential id goes to email, the ID token to
     * accessToken, and id is left as an empty string.
     */
    private void handleAccount(GoogleIdTokenCredential account) {
        SocialUser user = new SocialUser();
        user.email = account.getId();
        user.accessToken = account.getIdToken();
        user.id = "";
        user.name = account.getDisplayName();
        // A missing picture URI becomes an empty string.
        user.avatar = account.getProfilePictureUri() == null ? "" : account.getProfilePictureUri().toString();
        Logger.d(TAG, "Google login info: " + user);
        // The flag is cleared before the listener runs, so onAuthFinish may start a new login
        // straight away.
        isGoogleLoginProcess.set(false);
        if (mGoogleLoginListener != null) {
            mGoogleLoginListener.onAuthFinish(new EPResult<>(0, "Google Auth success !", user));
        }
    }


    /**
     * Reports code 51002 with no user payload.
     */
    private void handleCancel() {
        isGoogleLoginProcess.set(false);
        if (mGoogleLoginListener != null) {
            mGoogleLoginListener.onAuthFinish(new EPResult<>(51002, "Google login cancel"));
        }

    }

    /**
     * Example: a message containing "getCredentialAsync no provider dependencies found" yields
     * code 50010; any other message, or a null one, yields 51001 with e.getMessage() as the text.
     */
    private void handleError(Throwable e) {
        isGoogleLoginProcess.set(false);
        if (e.getMessage() != null && e.getMessage().contains("getCredentialAsync no provider dependencies found")) {
            if (mGoogleLoginListener != null) {
                mGoogleLoginListener.onAuthFinish(new EPResult<>(50010, e.getMessage()));
            }
        } else {
            if (mGoogleLoginListener != null) {
                mGoogleLoginListener.onAuthFinish(new EPResult<>(51001, e.getMessage()));
            }
        }
    }
}
