// Stand-in for EasyPermissions' AppSettingsDialog (vendored under com.minetix.platform.easypermissions): tells the user
// a permission is off and, with a positive button, opens the app's system settings.
package com.minetix.platform.easypermissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class AppSettingsDialog {
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Fragment host;
    private final String title;
    private final String rationale;
    private final String positiveButton;
    private final String negativeButton;

    private AppSettingsDialog(Builder b) {
        host = b.host;
        title = b.title;
        rationale = b.rationale;
        positiveButton = b.positiveButton;
        negativeButton = b.negativeButton;
    }

    /**
     * The dialog is shown directly and its positive button opens settings with startActivity, so
     * nothing comes back; the library's show() starts a holder activity for result, delivering
     * DEFAULT_SETTINGS_REQ_CODE to the host's onActivityResult.
     */
    public void show() {
        Context context = host.getContext();
        if (context == null) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(context).setCancelable(false).setTitle(title).setMessage(rationale);
        if (positiveButton != null) {
            dialog.setPositiveButton(positiveButton, (d, w) -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            });
        }
        if (negativeButton != null) dialog.setNegativeButton(negativeButton, null);
        dialog.show();
    }

    public static class Builder {
        private final Fragment host;
        private final Context context;
        private String title;
        private String rationale;
        private String positiveButton;
        private String negativeButton;

        public Builder(Fragment host) {
            this.host = host;
            context = host.requireContext();
            title = context.getString(R.string.title_settings_dialog);
            rationale = context.getString(R.string.rationale_ask_again);
            positiveButton = context.getString(android.R.string.ok);
            negativeButton = context.getString(android.R.string.cancel);
        }

        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder setRationale(int rationale) {
            this.rationale = context.getString(rationale);
            return this;
        }

        public Builder setPositiveButton(int text) {
            positiveButton = context.getString(text);
            return this;
        }

        public Builder setPositiveButton(String text) {
            positiveButton = text;
            return this;
        }

        public Builder setNegativeButton(int text) {
            negativeButton = context.getString(text);
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
