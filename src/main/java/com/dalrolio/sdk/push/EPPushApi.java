/*
 * Reports push tokens to the push server and builds the device attributes sent with them.
 * reportPushToken serializes the params to JSON, signs the body plus a timestamp, and posts the
 * request asynchronously through OkHttpHelper, only logging the outcome. getPersistenceAttrs
 * builds its map on the first call and returns that same map afterwards. getSignTag returns the
 * same tag, 5, that reportPushToken passes to EPEncrypt.signs.
 */
package com.dalrolio.sdk.push;

import android.content.Context;
import android.os.Build;

import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.data.EPAppData;
import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.dalrolio.sdk.net.EPBaseAssistant;
import com.dalrolio.sdk.net.EPHttpCallback;
import com.dalrolio.sdk.net.okhttp.OkHttpHelper;
import com.dalrolio.sdk.utils.EPDevice;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EPPushApi extends EPBaseAssistant {

    private static final String TAG = "EPPushApi";

    /**
     * push服务的持久化数据，如"deviceId","androidId"
     */
    private static Map<String, Object> persistenceAttrs;

    /**
     * 将push token上报到push服务器
     *
     * @param params 参数
     */
    public static void reportPushToken(Map<String, Object> params) {
        // The same millisecond timestamp is appended to the signed text and sent as a header, so
        // the two always match.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String jsonContent = new JSONObject(params).toString();
        /* 签名内容为请求体拼接时间戳 */
        String sign = EPEncrypt.signs(5, jsonContent.concat(timeStamp));
        Request.Builder builder = new Request.Builder()
                .url(EPPushUrls.pushGuestUrl)
                .addHeader("timestamp", timeStamp)
                .addHeader("sign", sign)
                .post(RequestBody.create(jsonContent, MediaType.parse("application/json;charset=utf-8")));

        // Failures are not retried or passed back to the caller, who only sees a debug log.
        OkHttpHelper.send(builder.build(), new EPHttpCallback<JSONObject>() {
            @Override
            public void onComplete(EPResult<JSONObject> result) {
                Logger.d(TAG, String.format("Report push token %s !", result.isSuccess() ? "success" : "failed"));
            }
        });
    }

    /**
     * 获取Push服务器持久化属性
     *
     * @param context 上下文
     * @return 持久化属性
     */
    public static Map<String, Object> getPersistenceAttrs(Context context) {
        // Only the first call's context is used; later calls return the cached map, which all
        // callers share and can modify.
        if (persistenceAttrs == null) {
            persistenceAttrs = new HashMap<>();
            persistenceAttrs.put("deviceId", EPAppData.getDeviceId());
            persistenceAttrs.put("appVersion", Utils.getAppVersionName(context));
            persistenceAttrs.put("androidId", EPDevice.getAndroidId(context));
            persistenceAttrs.put("os", EPDevice.getOsName());
            persistenceAttrs.put("osVersion", EPDevice.getOsVersion());
            persistenceAttrs.put("device", Build.DEVICE);
            persistenceAttrs.put("deviceLang", EPDevice.getLanguage(Locale.getDefault()));
        }
        return persistenceAttrs;
    }

    @Override
    public int getSignTag() {
        return 5;
    }
}
