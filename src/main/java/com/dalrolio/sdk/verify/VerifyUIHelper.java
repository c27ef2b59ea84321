/*
 * Shows a modal code dialog and drives it to a callback result. Each call builds a CodeDialog that
 * inflates the layout, wires its buttons, shows itself and sends a first code at once. The
 * subclass in each public method decides, in onCode, which request checks the typed code and what
 * ends the dialog. Server answers pass through ui(), so view changes run on the UI thread. The
 * shared instance keeps no state; each CodeDialog holds its own, including the current type.
 */
package com.dalrolio.sdk.verify;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.account.EPAccountApi;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.account.databinding.EpCodeVerifyLayoutBinding;

/**
 * The code dialogs of the account module: a code is sent to the bound phone (11) or e-mail (12), the
 * player types it, and the server checks it. Closing the dialog answers 51002.
 */
public class VerifyUIHelper {
    private static final VerifyUIHelper INSTANCE = new VerifyUIHelper();

    public static VerifyUIHelper getInstance() {
        return INSTANCE;
    }

    /** Safe verify; with canSwitch the player may verify with the other bound type instead. */
    public void showSafeVerifyDialog(Activity activity, int type, boolean canSwitch, EPAccountApi api, EPCallback<Object> callback) {
        new CodeDialog(activity, type, canSwitch, api, "Verify your %s", callback) {
            @Override
            void onCode(String code) {
                // Uses this.type rather than the argument, because the player may have switched
                // type since the dialog opened.
                api.verifySafeCode(this.type, code, result -> ui(() -> {
                    if (result.isSuccess()) {
                        dismiss();
                        // On success the result data is the type that was verified, 11 or 12, with
                        // code 0.
                        callback.onComplete(new EPResult<>(0, "Safe verify success !", this.type));
                    } else {
                        error(result.getMessage());
                    }
                }));
            }
        };
    }

    /** Unbinding a phone or e-mail: the unbind request carries the code. */
    public void showUnbindVerifyDialog(Activity activity, int type, EPAccountApi api, EPCallback<EPUser> callback) {
        new CodeDialog(activity, type, false, api, "Unbind your %s", callback) {
            @Override
            void onCode(String code) {
                api.unbind(activity, this.type, code, result -> ui(() -> {
                    // Only 11013 keeps the dialog open, showing the message for another try. Any
                    // other answer, success or failure, closes the dialog and goes to the callback
                    // unchanged.
                    if (result.getCode() == 11013) {
                        error(result.getMessage());
                    } else {
                        dismiss();
                        callback.onComplete(result);
                    }
                }));
            }
        };
    }

    private abstract static class CodeDialog {
        final Activity activity;
        final EPAccountApi api;
        final EpCodeVerifyLayoutBinding binding;
        final Dialog dialog;
        final String title;
        /**
         * Not final: the switch link flips it between 11 and 12, and send and onCode both read the
         * current value.
         */
        int type;

        CodeDialog(Activity activity, int type, boolean canSwitch, EPAccountApi api, String title, EPCallback<?> callback) {
            this.activity = activity;
            this.api = api;
            this.type = type;
            this.title = title;
            binding = EpCodeVerifyLayoutBinding.inflate(activity.getLayoutInflater());
            dialog = new Dialog(activity);
            // A back press does not close the dialog; only the close and back buttons do, and they
            // answer 51002.
            dialog.setCancelable(false);
            dialog.setContentView(binding.getRoot());
            View.OnClickListener cancel = v -> {
                dismiss();
                callback.onComplete(new EPResult<>(51002, "Cancel verify !"));
            };
            binding.ibClose.setOnClickListener(cancel);
            binding.ibBack.setOnClickListener(cancel);
            binding.tvResend.setOnClickListener(v -> send());
            binding.tvSwitchVerify.setVisibility(canSwitch ? View.VISIBLE : View.GONE);
            binding.tvSwitchVerify.setOnClickListener(v -> {
                this.type = this.type == 11 ? 12 : 11;
                send();
            });
            binding.btnVerify.setOnClickListener(v -> {
                String code = binding.etCode.getText().toString().trim();
                // An empty code is refused locally and no request is sent.
                if (code.isEmpty()) {
                    error("Please enter the code");
                } else {
                    onCode(code);
                }
            });
            dialog.show();
            // Called last, after the views are wired and the dialog is shown, so the first code
            // goes out as the dialog appears.
            send();
        }

        abstract void onCode(String code);

        void send() {
            binding.tvTitle.setText(String.format(title, type == 11 ? "phone" : "e-mail"));
            binding.tvSwitchVerify.setText(type == 11 ? "Use e-mail instead" : "Use phone instead");
            // Stops the resend view's run before the new request. It starts again, with time 60,
            // only after the server confirms the send.
            binding.tvResend.stopRun();
            api.sendSafeCode(type, result -> ui(() -> {
                if (result.isSuccess()) {
                    binding.tvHelp.setText("A code was sent to " + result.getData());
                    binding.tvResend.setTime(60);
                    binding.tvResend.setStopText("Resend");
                    binding.tvResend.beginRun();
                } else {
                    error(result.getMessage());
                }
            }));
        }

        void error(String message) {
            binding.tvHelp.setText(message);
            // Clears the typed code so the player enters a fresh one.
            binding.etCode.setText("");
        }

        void ui(Runnable r) {
            // runOnUiThread runs the task at once when already on the UI thread, and otherwise
            // posts it.
            activity.runOnUiThread(r);
        }

        void dismiss() {
            // Stops the resend view's run before closing, whichever way the dialog ends.
            binding.tvResend.stopRun();
            dialog.dismiss();
        }
    }
}
