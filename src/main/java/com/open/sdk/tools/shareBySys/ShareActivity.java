/*
 * Shares content through the system chooser, then closes right away. onCreate reads two string
 * extras and configures the builder created in the constructor. A file-Uri extra wins and is
 * shared as an image. Otherwise the shareContent extra is parsed as JSON: a url that resolves to a
 * local image is shared as an image, and anything else is shared as text. Every path ends in
 * finish().
 */
package com.open.sdk.tools.shareBySys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.open.sdk.tools.utils.FileUtil;

import java.io.File;

import org.json.JSONObject;

public class ShareActivity extends Activity {
    final String TAG = ShareActivity.class.getSimpleName();
    final int SHARE_REQUEST_CODE = 10000;
    /**
     * Built in the constructor with this activity as its context, before onCreate runs; onCreate
     * sets all the share fields on it.
     */
    ShareClient.Builder builder;

    public ShareActivity() {
        builder = new ShareClient.Builder(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            String shareContent = intent.getStringExtra("shareContent");
            String shareFileUri = intent.getStringExtra("shareFileUri");
            builder.setOnActivityResult(SHARE_REQUEST_CODE);
            builder.setTitle("Share");
            Log.e("ShareBySys:", shareContent + "\nuri=" + shareFileUri);
            // This branch returns before shareContent is looked at. The MIME type is IMAGE
            // whatever the file actually holds.
            if (shareFileUri != null) {//share file
                builder.setContentType(ShareContentType.IMAGE);
                builder.setShareFileUri(Uri.parse(shareFileUri));
                shareBySystem(builder);
                return;
            }

            if (!TextUtils.isEmpty(shareContent)) {
                try {
                    JSONObject jsonObject = new JSONObject(shareContent);
                    String text = jsonObject.optString("text");
                    String url = jsonObject.optString("url");

                    if (!TextUtils.isEmpty(url)) {
                        // The url is treated as a local file path. When FileUtil yields no content
                        // Uri for it, control falls through to the text share below.
                        Uri fileUri = FileUtil.getImageContentUri_N(this, new File(url));
                        if (fileUri != null) {
                            builder.setContentType(ShareContentType.IMAGE);
                            builder.setShareFileUri(fileUri);
                            shareBySystem(builder);
                            return;
                        }
                    }

                    builder.setContentType(ShareContentType.TEXT);
                    // optString gives "" for a missing key. For example, {"text":"Hi"} shares "Hi
                    // " with a trailing space.
                    builder.setTextContent(text + " " + url);
                    shareBySystem(builder);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Malformed JSON ends the activity without sharing.
                    finish();
                }
            } else {
                finish();
            }

        } else {
            Log.e(TAG, "Something is wrong,please try later!");
            finish();
        }
    }

    /**
     * Builds the client, starts the share and finishes at once, so this activity never receives a
     * result.
     */
    private void shareBySystem(ShareClient.Builder builder) {
        builder.build().shareBySystem();
        finish();
    }
}
