/*
 * Collects share settings in a Builder, and shareBySystem turns them into an ACTION_SEND intent
 * wrapped in a system chooser, started from the builder's activity. A file uri wins over text when
 * both are set. With neither, a warning is logged and nothing is started. The content type
 * defaults to ShareContentType.FILE.
 */
package com.open.sdk.tools.shareBySys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/** Shares text or a file through the system share chooser. */
public class ShareClient {
    private final Builder b;

    private ShareClient(Builder builder) {
        b = builder;
    }

    public void shareBySystem() {
        Intent send = new Intent(Intent.ACTION_SEND).setType(b.contentType);
        if (b.fileUri != null) {
            send.putExtra(Intent.EXTRA_STREAM, b.fileUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else if (b.text != null) {
            send.putExtra(Intent.EXTRA_TEXT, b.text);
        } else {
            Log.w("ShareClient", "nothing to share");
            return;
        }
        Intent chooser = Intent.createChooser(send, b.title);
        // A requestCode of 0 or more starts the chooser for a result, which comes back to the
        // activity's onActivityResult. The default of -1 starts it without a result.
        if (b.requestCode >= 0) {
            b.activity.startActivityForResult(chooser, b.requestCode);
        } else {
            b.activity.startActivity(chooser);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String contentType = ShareContentType.FILE;
        private String title;
        private String text;
        private Uri fileUri;
        private int requestCode = -1;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(@ShareContentType String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextContent(String text) {
            this.text = text;
            return this;
        }

        public Builder setShareFileUri(Uri uri) {
            this.fileUri = uri;
            return this;
        }

        /**
         * Passing any value below 0 turns result delivery off again.
         */
        public Builder setOnActivityResult(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public ShareClient build() {
            return new ShareClient(this);
        }
    }
}
