/*
 * Base for API clients that post a JSON body with signed headers, send it through OkHttpHelper,
 * and report trace events for each request and response. sendRequest makes a request id and
 * reports a start event, then builds the call with buildRequest. It wraps the caller's callback so
 * each outcome is first reported through tractReceiveResponse and then forwarded, on the main
 * thread when the subclass or the caller asks for it. Subclasses supply the sign tag and may
 * override the sign type and the main-thread switch.
 */
package com.dalrolio.sdk.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPUserManager;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.net.okhttp.OkHttpHelper;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.UrlUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class EPBaseAssistant {

    /**
     * Bound to the main looper, so runnables posted to it run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    protected Request buildRequest(String url, String requestId, Map<String, Object> body) {

        // Shared query parameters from EPAppData go into the URL, while the body itself is sent as
        // JSON.
        String requestUrl = UrlUtils.urlJoinQueryParams(url, EPAppData.getQueryParams());

        // String.valueOf turns a missing gameId into the text "null" instead of failing.
        String gameId = String.valueOf(body.get("gameId"));
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign;

        // body的签名类型，默认为：JSON签名
        if (getSignType() == 1) {
            JSONObject jsonObject = new JSONObject(body);
            // Type 1 signs the body's JSON text with the timestamp appended; any other type signs
            // only gameId plus timestamp. The same timestamp string is sent in the timestamp
            // header.
            sign = EPEncrypt.signs(getSignTag(), jsonObject.toString().concat(timestamp));
        } else {
            sign = EPEncrypt.signs(getSignTag(), gameId.concat(timestamp));
        }

        // The logId header carries the same requestId that appears in the reported events, which
        // ties the request to its trace entries.
        return new Request.Builder()
                .url(requestUrl)
                .addHeader("gameId", gameId)
                .addHeader("timestamp", timestamp)
                .addHeader("sign", sign)
                .addHeader("logId", requestId)
                .addHeader("Game-Id", String.valueOf(EPConfig.gameId))
                .addHeader("Device-Id", EPAppData.getDeviceId())
                .addHeader("User-Id", EPUserManager.getInstance().getUserId())
                .addHeader("Server-Id", EPUserManager.getInstance().getServerId())
                .addHeader("Player-Id", EPUserManager.getInstance().getPlayerId())
                .post(RequestBody.create(new JSONObject(body).toString(), MediaType.parse("application/json;charset=utf-8")))
                .build();
    }

    protected void sendRequest(final String url, final Map<String, Object> body, final boolean isUIThread, Callback callback) {

        // 生成RequestId
        final String requestId = this.getClass().getSimpleName() + "-" + UUID.randomUUID();
        // requestTs is taken before the request is built and passed to both events, so elapsedTs
        // in the response event covers building and the whole round trip.
        long requestTs = System.currentTimeMillis();

        // 上报request事件
        tractStartRequest(url, requestId, requestTs, getCompactParameters(body));

        // 提交请求
        OkHttpHelper.send(buildRequest(url, requestId, body), new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // An empty message, or one containing "no addresses", is replaced with a generic
                // text for the report only; the callback still receives the original exception.
                String message = !TextUtils.isEmpty(e.getMessage()) && !e.getMessage().contains("no addresses")
                        ? e.getMessage() : "Network request exception !";
                // 上报异常
                tractReceiveResponse(url, requestId, requestTs, new EPResult<>(10000, message));
                if (callback == null) {
                    return;
                }
                // Either a subclass returning true from switchUIThread or the isUIThread argument
                // moves delivery to the main thread.
                if (switchUIThread() || isUIThread) {
                    mHandler.post(() -> callback.onFailure(call, e));
                } else {
                    callback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String message = response.message();
                    // The whole body is read here, on OkHttp's thread, so a callback moved to the main
                    // thread reads it from memory, not from the socket.
                    String responseBody = response.body() != null
                            ? response.peekBody(Long.MAX_VALUE).source().readString(StandardCharsets.UTF_8) : message;

                    // 上报response事件
                    tractReceiveResponse(url, requestId, requestTs, new EPResult<>(response.code(), responseBody));

                    if (callback == null) {
                        return;
                    }
                    if (switchUIThread() || isUIThread) {
                        mHandler.post(() -> {
                            try {
                                callback.onResponse(call, response);
                            } catch (IOException e) {
                                // this is the anonymous Callback, so an IOException thrown by the
                                // caller's onResponse is reported again as a failure and passed to
                                // the caller's onFailure.
                                this.onFailure(call, e);
                            }
                        });
                    } else {
                        callback.onResponse(call, response);
                    }
                } catch (IOException e) {
                    // Covers read errors while peeking the body as well as an IOException from a
                    // direct callback.onResponse call.
                    this.onFailure(call, e);
                }
            }
        });
    }

    /**
     * Convenience overload that delivers on OkHttp's thread unless switchUIThread returns true.
     */
    protected void sendRequest(String url, Map<String, Object> body, Callback callback) {
        sendRequest(url, body, false, callback);
    }

    /**
     * 上传上报埋点
     *
     * @param url       请求的URL
     * @param logId     请求者自己生成logId
     * @param startTs   请求发起的时间戳
     * @param body      请求数体
     */
    protected void tractStartRequest(String url, String logId, long startTs, Map<String, Object> body) {

        // Copies the body so the added trace fields leave the caller's map untouched; requestTs,
        // logId and url replace any body entries with the same names.
        Map<String, Object> map = new HashMap<>(body);
        map.put("requestTs", startTs);
        map.put("logId", logId);
        map.put("url", url.contains("?") ? url.substring(0, url.indexOf("?")) : url);

        // 发送上报事件
        EPEvent.traceEvent("ep_request", map);
    }

    protected void tractReceiveResponse(String url, String logId, long startTs, EPResult<String> result) {
        long endTs = System.currentTimeMillis();
        Map<String, Object> requestMap = new HashMap<>();

        requestMap.put("requestTs", startTs);
        requestMap.put("responseTs", endTs);
        requestMap.put("elapsedTs", endTs - startTs);
        requestMap.put("httpCode", result.getCode());
        requestMap.put("content", result.getMessage());

        String message = result.getMessage();
        if (result.getCode() == 200) {
            // For HTTP 200 the body is parsed as JSON and its data field is removed, so only the
            // rest of the object is stored as content.
            JSONObject json = EPJson.toJSONObject(result.getMessage());
            json.remove("data");
            message = json.toString();
        }

        // 原始返回存储起来
        requestMap.put("content", message);
        requestMap.put("logId", logId);
        requestMap.put("url", url.contains("?") ? url.substring(0, url.indexOf("?")) : url);

        // 发送上报事件
        EPEvent.traceEvent("ep_response", requestMap);
    }

    /**
     * Puts the five common keys first and then every body entry, so the result holds all body
     * entries. Common keys missing from the body map to null; for example, a body with only gameId
     * yields null for channel, pkgId, sdkVersion and os.
     */
    protected Map<String, Object> getCompactParameters(Map<String, Object> body) {
        Map<String, Object> map = new HashMap<>();
        map.put("gameId", body.get("gameId"));
        map.put("channel", body.get("channel"));
        map.put("pkgId", body.get("pkgId"));
        map.put("sdkVersion", body.get("sdkVersion"));
        map.put("os", body.get("os"));
        map.putAll(body);
        return map;
    }

    /**
     * Default 1, which makes buildRequest sign the full JSON body.
     */
    public int getSignType() {
        return 1;
    }

    /**
     * Passed as the first argument to EPEncrypt.signs when signing.
     */
    public abstract int getSignTag();

    /**
     * Default false; unless the caller passes isUIThread, callbacks then run on OkHttp's thread.
     */
    public boolean switchUIThread() {
        return false;
    }

}
