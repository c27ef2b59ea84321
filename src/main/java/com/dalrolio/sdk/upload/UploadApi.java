/*
 * Sends a zipped log file to the log-upload endpoint as a multipart POST. The host is chosen from
 * EPConfig.env and the region. The query string carries a signature built from the app id, the
 * current time and the secret in the given UploadLogConfig, plus the player or user id. The
 * server's success code 1 is rewritten to 0 before the caller's callback runs, so callers test for
 * 0.
 */
package com.dalrolio.sdk.upload;

import android.text.TextUtils;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPUserManager;
import com.dalrolio.sdk.data.EPConfig;
import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.dalrolio.sdk.net.EPHttpCallback;
import com.dalrolio.sdk.net.okhttp.OkHttpHelper;
import com.dalrolio.sdk.utils.UrlUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UploadApi {
  public static final String URL_LOG_UPLOAD = "/v2/common/assets/upload";

  private static final String TAG = "UploadApi";
  private static final String TestUrl = "https://test-sdk2.middle.example";
  private static final String CNTestUrl = "";
  private static final String DevUrl = "https://dev-hk.middle.example";
  private static final String CNDevUrl = "";
  private static final String ProductUrl = "https://sdk2.middle.example";
  private static final String CNProductUrl = "";

  /**
   * Env 0 selects the production host, 1 the test host passed through EPConfig.sandbox, and 2 the
   * dev host; any other env keeps the initial value of url.
   */
  private static String getUrl() {
    String url = "";
    switch (EPConfig.env) {
      case 1:
        url = !EPConfig.isCNRegion() ? EPConfig.sandbox(TestUrl) : CNTestUrl;
        break;
      case 0:
        url = !EPConfig.isCNRegion() ? ProductUrl : CNProductUrl;
        break;
      case 2:
        url = !EPConfig.isCNRegion() ? DevUrl : CNDevUrl;
        break;
      default:
    }
    return url;
  }

  private String getUploadLogUlr(UploadLogConfig uploadLogConfig) {
    long t = System.currentTimeMillis();
    // The signature is the MD5 of appId, the millisecond timestamp and the secret joined as text;
    // for example, appId "42", t 1000 and secret "k" hash the string "421000k". The same t is sent
    // as a parameter so the receiver can rebuild the signature.
    String s = EPEncrypt.md5(uploadLogConfig.appId + t + uploadLogConfig.secret);

    Map<String, String> params = new HashMap<>();
    params.put("a", uploadLogConfig.appId);
    params.put("t", t + "");
    params.put("s", s);
    // A non-empty player id wins; otherwise the numeric user id is sent as text.
    if (!TextUtils.isEmpty(EPUserManager.getPlayer().getPlayerId())) {
      params.put("u", EPUserManager.getPlayer().getPlayerId());
    } else {
      params.put("u", EPUserManager.getUser().getUserId() + "");
    }
    params.put("server_id", EPUserManager.getPlayer().getServerId());
    params.put("Client-Platform", "Android");
    return UrlUtils.urlJoinQueryParams(getUrl() + URL_LOG_UPLOAD, params);
  }

  private RequestBody buildRequestBody(File file, String date) {
    // The form fields label the upload as a debug log for the given day, and the file is sent as
    // an octet-stream part under its own file name.
    MultipartBody.Builder builder = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("mediaType", "log")
        .addFormDataPart("day", date)
        .addFormDataPart("moduleType", "publish")
        .addFormDataPart("purposeType", "debug")
        .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")));
    RequestBody requestBody = builder.build();
    return requestBody;
  }

  public void uploadLog(UploadLogConfig logUploadConfig, String date, File file, EPCallback<JSONObject> callback) {
    Request request = new Request.Builder()
        .url(getUploadLogUlr(logUploadConfig))
        .post(buildRequestBody(file, date))
        .build();
    OkHttpHelper.send(request, new EPHttpCallback<JSONObject>() {
      @Override
      public void onComplete(EPResult<JSONObject> result) {
        if (callback != null) {
          EPResult<JSONObject> jsonObjectEPResult = result;
          // Code 1 is rewritten to 0 with the same message and data, which UploadManager treats as
          // success; every other code passes through unchanged.
          if (result.getCode() == 1) {
            jsonObjectEPResult = new EPResult<>(0, result.getMessage(), result.getData());
          }
          callback.onComplete(jsonObjectEPResult);
        }
      }

      @Override
      public boolean isParseData(int code) {
        // Tells the HTTP helper to parse the response data only for code 1, the success code of
        // this endpoint.
        return code == 1;
      }
    });
  }


}
