/*
 * Holds one analytics record and builds its JSON payload on demand. The constructor copies the
 * token and login id from the SDK instance. After that, setAccountId, setExtraFields and the
 * package-level eventName can still change the output, because get() reads all of them on each
 * call. The immediate flag is only stored and returned here.
 */
package com.galsaren.android;

import com.galsaren.android.utils.ElexConstants;
import com.galsaren.android.utils.ITime;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存一个待发送消息的所有必要属性的JSON编码
 */
public class DataDescription {
    String eventName;
    private Map<String, String> mExtraFields;

    void setExtraFields(Map<String, String> extraFields) {
        this.mExtraFields = extraFields;
    }

    private boolean mIsImmediate;

    final ElexConstants.DataType mType;
    private final JSONObject mProperties;
    private final ITime mTime;

    /**
     * The account id is read once here, so a later change on the SDK does not reach this record
     * unless setAccountId is called.
     */
    DataDescription(GalsaRenAnalyticsSDK instance,
                    ElexConstants.DataType type,
                    JSONObject properties,
                    ITime time) {
        mType = type;
        mProperties = properties;
        mTime = time;
        mToken = instance.getToken();
        mAccountId = instance.getLoginId();
    }

    public void setImmediate(boolean isImmediate) {
        mIsImmediate = isImmediate;
    }

    public boolean isImmediate() {
        return mIsImmediate;
    }

    public void setAccountId(String accountId) {
        this.mAccountId = accountId;
    }

    final String mToken;

    private String mAccountId;

    /**
     * Builds a new object on every call, so each call carries a fresh random uuid. Keys are
     * written in order: an extra field named type, appId or uid replaces the earlier value. Event,
     * params and uuid are written later, so they replace any extra field with the same key. A
     * JSONException is printed, and the partly filled object is still returned.
     */
    public JSONObject get() {
        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("type", mType.getType());
            dataObj.put("appId", mToken);
            // With no account id, the uid key is left out instead of being written empty.
            if (mAccountId != null) {
                dataObj.put("uid", mAccountId);
            }
            if (mExtraFields != null) {
                for (Map.Entry<String, String> entry : mExtraFields.entrySet()) {
                    dataObj.put(entry.getKey(), entry.getValue());
                }
            }
            // Only track-type records get an event name; other types have no event key.
            if (mType.isTrack()) {
                dataObj.put("event", eventName);
            }
            dataObj.put("params", mProperties);
            UUID uuid = UUID.randomUUID();
            dataObj.put("uuid", uuid.toString());
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return dataObj;
    }

    private static final boolean SAVE_TO_DATABASE = true;

}
