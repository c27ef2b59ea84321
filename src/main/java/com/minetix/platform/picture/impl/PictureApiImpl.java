/*
 * Implements the picture API by posting each request to the main thread and handing capture, pick
 * and crop to PictureFragment. Choose calls store the caller's callback in a field that
 * getCallback or getChatPictureCallback return, and it stays there until a later request replaces
 * or clears it. Choose-and-upload wraps the caller's callback: a choose result code of 1 uploads
 * the chosen file through HeadPictureUpload, and any other code is passed straight back. Upload
 * outcomes reach the caller only through the upload listener's success and failure methods.
 */
package com.minetix.platform.picture.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.foudation.upload.HeadPictureUpload;
import com.minetix.platform.http.error.ErrorReason;
import com.minetix.platform.picture.PictureApi;
import com.minetix.platform.picture.fragment.PictureFragment;

public class PictureApiImpl implements PictureApi {

    public static final String TAG = "PictureApiImpl";
    /**
     * Values of the from argument; any other value still stores the callback but starts nothing.
     */
    public static final int PHOTO_FROM_CAMERA = 1;
    public static final int PHOTO_FROM_PICK = 2;
    /**
     * Every public entry posts through this handler, so the fragment work runs on the main looper
     * even when a caller is on another thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private PictureChooseCallback mChooseCallback;
    private ChatPictureChooseCallback mChooseChatCallback;

    @Override
    public void chooseAndUploadPicture(final FragmentActivity activity, final int from, final int width, final int height, final String moduleType, final PictureUploadCallback callback) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                chooseAndUploadPictureOnUIThread(activity, from, width, height, moduleType, callback);
            }
        });
    }

    @Override
    public void choosePicture(final FragmentActivity activity, final int from, final int width, final int height, final PictureChooseCallback callback) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                choosePictureOnUIThread(activity, from, width, height, callback);
            }
        });
    }

    @Override
    public void choosePicture(FragmentActivity activity, int from, ChatPictureChooseCallback callback) {
        mMainHandler.post(() -> chooseChatPictureOnUIThread(activity, from, callback));
    }

    @Override
    public void uploadPicture(final FragmentActivity activity, final String filePath, final String moduleType, final PictureUploadCallback callback) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Plain uploads report zero width and height.
                uploadPictureOnUIThread(filePath, 0, 0, moduleType, callback);
            }
        });
    }

    private void chooseAndUploadPictureOnUIThread(final FragmentActivity activity, final int from, final int width, final int height, final String moduleType, final PictureUploadCallback callback) {
        choosePictureOnUIThread(activity, from, width, height, new PictureChooseCallback() {
            @Override
            public void onPictureChooseResult(String filePath, int resultCode) {
                // 1 is the success code from the choose step; the requested sizes are echoed into
                // the upload result in both branches.
                if (resultCode == 1) {
                    uploadPictureOnUIThread(filePath, width, height, moduleType, callback);
                } else {
                    if (null != callback) {
                        callback.onPictureUploadResult(null, null, width, height, resultCode, null);
                    }
                }
            }
        });
    }

    private void choosePictureOnUIThread(FragmentActivity activity, int from, int width, int height, PictureChooseCallback callback) {
        try {
            // A missing or finishing activity cannot host the fragment, so the stored callback is
            // cleared and code 3 is returned at once.
            if (null != activity && !activity.isFinishing()) {
                mChooseCallback = callback;
                if (PHOTO_FROM_CAMERA == from) {
                    choosePictureFromCamera(activity, width, height);
                } else if (PHOTO_FROM_PICK == from) {
                    choosePictureFromPick(activity, width, height);
                }
            } else {
                mChooseCallback = null;
                if (null != callback) {
                    callback.onPictureChooseResult(null, 3);
                }
            }
        } catch (Exception e) {
            // Exceptions here are only logged, and the callback does not hear about them.
            BLog.e(TAG, e.toString());
        }
    }

    private void chooseChatPictureOnUIThread(FragmentActivity activity, int from, ChatPictureChooseCallback callback) {
        try {
            if (null != activity && !activity.isFinishing()) {
                mChooseChatCallback = callback;
                if (PHOTO_FROM_CAMERA == from) {
                    chooseChatPictureFromCamera(activity);
                } else if (PHOTO_FROM_PICK == from) {
                    chooseChatPictureFromPick(activity);
                }
            } else {
                mChooseChatCallback = null;
                if (null != callback) {
                    // Chat failures report zero sizes with the same code 3.
                    callback.onChatPictureChooseResult(null, 0, 0, 3);
                }
            }
        } catch (Exception e) {
            BLog.e(TAG, e.toString());
        }
    }

    private void uploadPictureOnUIThread(final String filePath, final int width, final int height, final String moduleType, final PictureUploadCallback callback) {
        try {
            HeadPictureUpload.INSTANCE.uploadPicture(filePath, moduleType, new HeadPictureUpload.PictureUploadListener() {

                // Only dealFail and onSuccess forward to the caller; the other listener methods do
                // nothing.
                @Override
                public void onComplete() {
                }

                @Override
                public void dealFail(ErrorReason error) {
                    // A failure without an ErrorReason reaches no callback.
                    if (null == callback || null == error) {
                        return;
                    }
                    callback.onPictureUploadResult(filePath, null, width, height, 3, error.getErrReason());
                }

                @Override
                public void handleInChildThread(JsonObject result) {
                }

                @Override
                public void handleErrorInChildThread(ErrorReason error) {
                }

                @Override
                public void onProgress(Integer progress) {
                }

                @Override
                public void onSuccess(JsonObject result) {
                    // A null result body is reported as code 3 with a parse message, and a
                    // non-null one as code 1 with an empty message.
                    if (null != callback) {
                        if (null != result) {
                            callback.onPictureUploadResult(filePath, result, width, height, 1, "");
                        } else {
                            callback.onPictureUploadResult(filePath, null, width, height, 3, "Parse result error!");
                        }
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown while starting the upload is only logged.
            BLog.e(TAG, e.toString());
        }
    }

    @Override
    public PictureChooseCallback getCallback() {
        // Returns the callback stored by the last choose request, or null after a request that had
        // no usable activity.
        return mChooseCallback;
    }

    @Override
    public ChatPictureChooseCallback getChatPictureCallback() {
        return mChooseChatCallback;
    }

    private void choosePictureFromCamera(FragmentActivity activity, int width, int height) {
        PictureFragment.startChoosePictureFromCamera(activity, width, height);
    }

    private void choosePictureFromPick(FragmentActivity activity, int width, int height) {
        PictureFragment.startChoosePictureFromPick(activity, width, height);
    }

    private void chooseChatPictureFromCamera(FragmentActivity activity) {
        PictureFragment.startChooseChatPictureFromCamera(activity);
    }

    private void chooseChatPictureFromPick(FragmentActivity activity) {
        PictureFragment.startChooseChatPictureFromPick(activity);
    }
}
