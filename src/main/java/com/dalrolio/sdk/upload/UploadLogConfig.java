/*
 * Holds the remote settings for one log upload. These are the credentials used to sign the
 * request, a start delay, a version that gates repeat uploads, and whether to show progress toasts
 * and for how long.
 */
package com.dalrolio.sdk.upload;

import com.dalrolio.sdk.utils.EPJson;

import org.json.JSONObject;

public class UploadLogConfig {

  private final static String SP_LOG_UPLOAD_VERSION = "log_upload_version";


  public String appId;
  public String secret;
  public int delaySeconds;
  public int version;
  public boolean showTips;
  public int dismissTipsAfterSeconds;


  public UploadLogConfig() {
  }

  public UploadLogConfig(JSONObject uploadLogJson) {
    parseJsonObject(uploadLogJson);
  }

  public void parseJsonObject(JSONObject uploadLogJson) {
    appId = EPJson.optString(uploadLogJson, "appId");
    secret = EPJson.optString(uploadLogJson, "secret");
    delaySeconds = EPJson.optInt(uploadLogJson, "delaySeconds");
    dismissTipsAfterSeconds = EPJson.optInt(uploadLogJson, "dismissTipsAfterSeconds");
    version = EPJson.optInt(uploadLogJson, "version");
    // showTips arrives as a number, and only 1 turns it on; a missing key reads as 0 through
    // EPJson.optInt.
    showTips = EPJson.optInt(uploadLogJson, "showTips") == 1;
  }
}
