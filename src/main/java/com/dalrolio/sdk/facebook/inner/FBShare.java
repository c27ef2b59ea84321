/*
 * Shares links and photos through Facebook's ShareDialog, reporting to an EPCallback with 0 on
 * success, 51002 on cancel and 51005 on error or when the dialog can't show. Each share first runs
 * checkEnvironment, which initializes FBBase when needed and starts a login when no token is
 * cached. This class ignores login outcomes, so the share goes ahead right after. Every call
 * builds a new dialog registered on the shared CallbackManager, so results depend on the host
 * activity forwarding onActivityResult.
 */
package com.dalrolio.sdk.facebook.inner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.share.EPShareLink;
import com.dalrolio.sdk.share.EPSharePhoto;
import com.dalrolio.sdk.utils.Logger;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class FBShare extends FBBase {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile FBShare _instance = null;

    private FBShare() {
    }

    public static FBShare getInstance() {
        if (_instance == null) {
            synchronized (FBShare.class) {
                if (_instance == null) _instance = new FBShare();
            }
        }
        return _instance;
    }

    @Override
    protected void handleLoginFinish(Activity activity, int errCode, String errMsg, AccessToken accessToken) {
        /*ignore*/
    }

    /**
     * Replaced by each share call, so it refers only to the most recent dialog.
     */
    private ShareDialog shareDialog = null;


    public void shareLink(final Activity activity, EPShareLink link, final EPCallback<Object> callback) {

        Logger.i(TAG, "Call shareLink. linkUrl=" + link.getLinkUrl() + ", quote=" + link.getQuote());
        // Runs before registering so the CallbackManager exists on the very first share.
        checkEnvironment(activity);

        FacebookCallback<Sharer.Result> mCallback = new FacebookCallback<Sharer.Result>() {

            @Override
            public void onSuccess(Sharer.Result result) {
                if (null != callback) {
                    callback.onComplete(new EPResult<>(0, "Share link successful !"));
                }
            }

            @Override
            public void onCancel() {
                if (null != callback) {
                    callback.onComplete(new EPResult<>(51002, "Share link cancel !"));
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (null != callback) {
                    callback.onComplete(new EPResult<>(51005, error.getMessage()));
                }
            }
        };

        shareDialog = null;
        shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(mCallbackManager, mCallback);

        // When the dialog cannot show, the callback is called with 51005.
        if (ShareDialog.canShow(ShareLinkContent.class)) {

            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(link.getLinkUrl()))
                    .setQuote(link.getQuote())
                    .build();

            shareDialog.show(content);
        } else if (null != callback) {
            callback.onComplete(new EPResult<>(51005, "Share dialog cannot be shown"));
        }
    }

    /**
     * A photo without an image uri reports 10002 and shows no dialog; otherwise the caption and
     * image url become a SharePhoto for the private overload.
     */
    public void sharePhoto(final Activity activity, EPSharePhoto photo, final EPCallback<Object> callback) {
        Logger.i(TAG, "Call sharePhoto. imageUri=" + photo.getImageUri() + ", caption=" + photo.getCaption());

        SharePhoto.Builder builder = new SharePhoto.Builder().setCaption(photo.getCaption());
        if (photo.getImageUri() != null) {
            builder.setImageUrl(photo.getImageUri());
            sharePhoto(activity, builder.build(), callback);

        } else {
            if (callback != null)
                callback.onComplete(new EPResult<>(10002, "Params is not valid"));
        }
    }

    /**
     * Same steps as shareLink but with photo content, and with its callback built by
     * getFacebookCallback.
     */
    private void sharePhoto(final Activity activity, SharePhoto sharePhoto, final EPCallback<Object> callback) {

        checkEnvironment(activity);
        shareDialog = null;
        shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(mCallbackManager, getFacebookCallback(callback));
        if (ShareDialog.canShow(SharePhotoContent.class)) {
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(sharePhoto)
                    .build();
            shareDialog.show(content);
        } else if (null != callback) {
            callback.onComplete(new EPResult<>(51005, "Share dialog cannot be shown"));
        }
    }

    private FacebookCallback<Sharer.Result> getFacebookCallback(final EPCallback<Object> callback) {
        return new FacebookCallback<Sharer.Result>() {

            @Override
            public void onSuccess(Sharer.Result result) {
                if (null != callback) {
                    callback.onComplete(new EPResult<>(0, "Share photo successful !"));
                }
            }

            @Override
            public void onCancel() {
                if (null != callback) {
                    callback.onComplete(new EPResult<>(51002, "Share photo cancel !"));
                }
            }

            @Override
            public void onError(FacebookException error) {
                Log.d("dxf","==facebook error=="+error.getMessage());
                if (null != callback) {
                    callback.onComplete(new EPResult<>(51005, error.getMessage()));
                }
            }
        };
    }

    //压缩图片
    private static Bitmap compressImage(Bitmap image) {

        // Re-encodes as JPEG, lowering quality by 10 until the output is 100 KB or less; the first
        // loop pass encodes at 100 again, later passes at 90, 80 and so on, and the bytes are then
        // decoded back into a new Bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * Runs acquireValidAccessToken only when no token is cached, without friends and without
     * forcing; if the SDK already holds a token it finishes at once without a dialog, and this
     * class ignores the result.
     */
    private void checkEnvironment(Activity activity) {

        if (!initialized) super.initialize(activity, isNeedFriendsPermissions);
        if (mAccessToken == null) {
            super.acquireValidAccessToken(activity, false, false);
        }
    }
}
