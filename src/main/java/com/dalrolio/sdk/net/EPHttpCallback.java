/*
 * Turns an OkHttp result into an EPResult and hands it to onComplete. The body is read once as
 * text and parsed as JSON with code, message and data fields. data is delivered as a JSONObject, a
 * JSONArray or a string, depending on its parsed type. Transport failures, non-2xx statuses, a
 * missing body, unaccepted codes and parse errors go through onError with a code and a message.
 */
package com.dalrolio.sdk.net;

import android.text.TextUtils;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class EPHttpCallback<T> implements Callback {

    private static final String TAG = "EPHttpCallback";

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.e(TAG, "Api Failure !" + e.getMessage());
        onError(
                10000,
                !TextUtils.isEmpty(e.getMessage()) && !e.getMessage().contains("no addresses")
                        ? e.getMessage() : "Network request exception !"
        );
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        String responseText;
        if (body != null) {
            // string() consumes the body, so it is read once here and every branch below uses
            // responseText.
            responseText = body.string();
        } else {
            responseText = response.message();
        }

        if (response.isSuccessful()) {

            if (body != null) {

                JSONObject bodyJson = EPJson.toJSONObject(responseText);
                int code = EPJson.optInt(bodyJson, "code");
                String message = EPJson.optString(bodyJson, "message");

                // By default only code 0 counts as success; any other code reaches onError with
                // the server's own code and message.
                if (isParseData(code)) {

                    Object data;
                    try {
                        if (!bodyJson.has("data")) {
                            // A success without a data key completes with null data.
                            onComplete(new EPResult<>(code, message, null));
                            return;
                        }
                        // data is taken as a string and tokenized again, so its first JSON value
                        // picks the branch. For example, "data":5 gives the text "5", which parses
                        // to an Integer and is delivered as the string "5".
                        data = new JSONTokener(EPJson.optString(bodyJson, "data")).nextValue();
                        if (JSONObject.NULL == data) {
                            onError(10000, "response body is null !");
                        }

                        if (data instanceof JSONObject) {
                            JSONObject json = EPJson.optJSONObject(bodyJson, "data");
                            onComplete(new EPResult<>(code, message, json));
                        } else if (data instanceof JSONArray) {
                            JSONArray dataArray = EPJson.optJSONArray(bodyJson, "data");
                            onComplete(new EPResult<>(code, message, dataArray));
                        } else if (JSONObject.NULL != data) {
                            String s = EPJson.optString(bodyJson, "data");
                            onComplete(new EPResult<>(code, message, s));
                        }
                    } catch (JSONException e) {
                        onError(10000, "response parse exception:" + e);
                    }
                } else {
                    // The server's code is passed through here, unlike the fixed 10000 used for
                    // local failures.
                    onError(code, message);
                }
            } else {
                onError(10000, "response body is null !");
            }

        } else {
            // For HTTP error statuses, the raw body text, or the status message when there is no
            // body, becomes the error message.
            onError(10000, responseText);
        }
    }

    /**
     * Uses the two-argument EPResult constructor, so error results carry no data.
     */
    void onError(int code, String message) {
        onComplete(new EPResult<>(code, message));
    }

    /**
     * Subclasses can override this to accept other business codes as success.
     */
    public boolean isParseData(int code) {
        return code == 0;
    }

    public abstract void onComplete(EPResult<T> response);
}
