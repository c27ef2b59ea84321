/*
 * Shows Facebook game request dialogs through a lazily created singleton that inherits FBBase's
 * shared CallbackManager and init state. invite sends a title and message; request adds data,
 * recipients and an audience filter, which execute assembles. Each call builds a fresh dialog
 * whose callback reports to the listener: 0 with the request id and recipients, 51002 on cancel,
 * 51005 with the error message. Outcomes arrive only if the host activity forwards
 * onActivityResult into FBBase.
 */
package com.dalrolio.sdk.facebook.inner;

import android.app.Activity;

import com.dalrolio.sdk.facebook.GameRequestListener;
import com.dalrolio.sdk.utils.Logger;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;

import java.util.List;

public class FBGameRequest extends FBBase {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile FBGameRequest _instance = null;

    private FBGameRequest() {
    }

    /**
     * The outer check skips locking once the instance exists; the inner one stops two threads that
     * both saw null from each creating one.
     */
    public static FBGameRequest getInstance() {
        if (_instance == null) {
            synchronized (FBGameRequest.class) {
                if (_instance == null) _instance = new FBGameRequest();
            }
        }
        return _instance;
    }

    /**
     * Game requests never start a login here, so login outcomes have nothing to report to.
     */
    @Override
    protected void handleLoginFinish(Activity activity, int errCode, String errMsg, AccessToken accessToken) {
        /*ignore*/
    }

    /**
     * Registers the callback, initializes FBBase if needed, then shows the request only when
     * canShow allows it; if it can't, no dialog appears and the listener is not called.
     */
    public void invite(final Activity activity, String title, String message, final GameRequestListener gameRequestListener) {

        Logger.i(TAG, "Call invite. title=" + title + ", messages=" + message);
        FacebookCallback<GameRequestDialog.Result> mCallback = new FacebookCallback<GameRequestDialog.Result>() {
            @Override
            public void onSuccess(GameRequestDialog.Result result) {
                // Exceptions thrown by the listener are caught and printed here, so they don't
                // travel back into the SDK callback.
                try {
                    if (null != gameRequestListener) {
                        String requestId = result.getRequestId();
                        gameRequestListener.requestCallback(0, "Invite successful !", requestId, result.getRequestRecipients());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                if (null != gameRequestListener) {
                    gameRequestListener.requestCallback(51002, "Invite cancel !", null, null);
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (null != gameRequestListener) {
                    gameRequestListener.requestCallback(51005, error.getMessage(), null, null);
                }
            }
        };
        final GameRequestDialog dialog = new GameRequestDialog(activity);
        dialog.registerCallback(mCallbackManager, mCallback);
        if (initialized) {
            GameRequestContent content = new GameRequestContent.Builder()
                    .setTitle(title)
                    .setMessage(message)
                    .build();
            if (GameRequestDialog.canShow()) {
                dialog.show(content);
            }
        } else {
            // Uses this instance's own friends flag, which stays false unless initialize was
            // called on this singleton with true.
            super.initialize(activity, isNeedFriendsPermissions);
            GameRequestContent content = new GameRequestContent.Builder()
                    .setTitle(title)
                    .setMessage(message)
                    .build();
            if (GameRequestDialog.canShow()) {
                dialog.show(content);
            }
        }
    }

    public void request(final Activity activity, String title, String message, String data, List<String> to, int filterType,
                        final GameRequestListener gameRequestListener) {

        Logger.i(TAG, "Call invite. title=" + title + ", messages=" + message + ", data=" + data + ", recipients=" + to + ", filterType=" + filterType);
        FacebookCallback<GameRequestDialog.Result> mCallback = new FacebookCallback<GameRequestDialog.Result>() {
            @Override
            public void onSuccess(GameRequestDialog.Result result) {
                try {
                    if (null != gameRequestListener) {
                        gameRequestListener.requestCallback(0, "request successful !", result.getRequestId(), result.getRequestRecipients());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                if (null != gameRequestListener) {
                    gameRequestListener.requestCallback(51002, "request cancel !", null, null);
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (null != gameRequestListener) {
                    gameRequestListener.requestCallback(51005, error.getMessage(), null, null);
                }
            }
        };
        final GameRequestDialog dialog = new GameRequestDialog(activity);
        dialog.registerCallback(mCallbackManager, mCallback);

        // Same flow as invite, with the content built by execute.
        if (initialized) {
            execute(title, message, data, to, filterType, dialog);

        } else {
            super.initialize(activity, isNeedFriendsPermissions);
            execute(title, message, data, to, filterType, dialog);
        }
    }

    /**
     * filterType 1 limits the friend picker to users of the app and 2 to non-users; any other
     * value sets no filter, so filterType 0 with a recipients list just targets those recipients.
     */
    private void execute(String title, String message, String data, List<String> to, int filterType, GameRequestDialog dialog) {
        GameRequestContent.Builder builder = new GameRequestContent.Builder()
                .setTitle(title)
                .setMessage(message)
                .setData(data)
                .setRecipients(to);
        if (filterType == 1) {
            builder.setFilters(GameRequestContent.Filters.APP_USERS);
        } else if (filterType == 2) {
            builder.setFilters(GameRequestContent.Filters.APP_NON_USERS);
        }
        GameRequestContent content = builder.build();
        // When the dialog can't show, nothing is displayed and the registered callback never
        // fires.
        if (GameRequestDialog.canShow()) {
            dialog.show(content);
        }
    }
}
