/*
 * Shows a modal dialog and returns it. The callback gets true for OK and false for cancel, in each
 * case after the dialog has been dismissed. Two text views open the configured terms and privacy
 * URLs in a web view.
 */
package com.dalrolio.sdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalrolio.sdk.EPSimpleCallback;
import com.dalrolio.sdk.base.ui.R;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.webview.WebViewHelper;

/** Terms of service and privacy policy, to accept or refuse before the game goes on. */
public final class ProtocolDialog {
    private ProtocolDialog() { }

    public static Dialog show(Activity activity, EPSimpleCallback<Boolean> onAnswer) {
        Dialog dialog = new Dialog(activity, R.style.ConfirmDialogTheme);
        dialog.setContentView(R.layout.ep_protocol_layout);
        // Back presses and outside taps do nothing, so the dialog only closes through one of the
        // two buttons.
        dialog.setCancelable(false);
        link(activity, dialog.findViewById(R.id.tv_link), EPConfig.userProtocol);
        link(activity, dialog.findViewById(R.id.tv_content), EPConfig.privacyPolicy);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dialog.dismiss();
            onAnswer.onComplete(true);
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            onAnswer.onComplete(false);
        });
        dialog.show();
        return dialog;
    }

    private static void link(Activity activity, TextView view, String url) {
        // A view with a null or empty URL is hidden, but its click listener is still set.
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        view.setOnClickListener(v -> WebViewHelper.showWebView(activity, url, false, null, null));
    }
}
