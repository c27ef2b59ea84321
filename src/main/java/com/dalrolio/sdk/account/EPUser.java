/*
 * Holds one signed-in account: its id, the server-issued token and its timeout, status, server and
 * revoke timestamps, last login type, and linked SocialUser entries keyed by bind type. toJson
 * exports it, and as a Parcelable it moves between Android components, where writeToParcel, the
 * Parcel constructor and readFromParcel must handle the eight fields in the same order.
 */
package com.dalrolio.sdk.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.social.SocialUser;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户数据类
 */
public class EPUser implements Parcelable {

    /**
     * 用户Id
     */
    private long userId = 0L;
    /**
     * 服务器签发的授权令牌
     */
    private String token;
    /**
     * 授权令牌有效期
     */
    private long timeout;

    /**
     * Starts as NORMAL; the values are the AccountStatus constants, with NORMAL being 1 and
     * DELETING 2.
     */
    @AccountStatus
    private int status = AccountStatus.NORMAL;

    /**
     * 绑定信息
     */
    private SparseArray<SocialUser> binds = new SparseArray<>();
    /**
     * 服务器时间戳
     */
    private long serverTs;

    /**
     * 上次撤回的时间戳
     */
    private long lastRevokeTs;
    /**
     * 上次登录的类型
     */
    private int loginType;

    public EPUser() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and passes SocialUser's
     * class loader so the stored bind entries can be rebuilt.
     */
    protected EPUser(Parcel in) {
        userId = in.readLong();
        token = in.readString();
        timeout = in.readLong();
        status = in.readInt();
        serverTs = in.readLong();
        lastRevokeTs = in.readLong();
        loginType = in.readInt();
        binds = in.readSparseArray(SocialUser.class.getClassLoader());
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getToken() {
        // Returns an empty string instead of null when no token is set, while toString and toJson
        // use the raw field.
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getServerTs() {
        return serverTs;
    }

    public void setServerTs(long serverTs) {
        this.serverTs = serverTs;
    }

    public long getLastRevokeTs() {
        return lastRevokeTs;
    }

    public void setLastRevokeTs(long lastRevokeTs) {
        this.lastRevokeTs = lastRevokeTs;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * Takes a social type rather than a bind type and maps it through EPType.social2BindType
     * before the lookup; the result is null when nothing is bound under that key.
     */
    public SocialUser getBindInfo(int socialType) {
        return binds.get(EPType.social2BindType(socialType));
    }

    /**
     * Keyed directly by bind type, unlike getBindInfo and isBound; putting the same bind type
     * again replaces the earlier user.
     */
    public void putBindInfo(int bindType, SocialUser user) {
        binds.put(bindType, user);
    }


    public boolean isBound(int socialType) {
        return binds.indexOfKey(EPType.social2BindType(socialType)) >= 0;
    }

    /**
     * SparseArray keeps its keys in ascending order, so this returns the largest bind type, not
     * the latest one added: with keys 2 and 5 it returns 5 whichever was put last. With no binds
     * it returns 1.
     */
    public int getLastBindType() {
        if (binds.size() >= 1) {
            return binds.keyAt(binds.size() - 1);
        } else {
            return 1;
        }

    }

    /**
     * Returns the live array, so changes made through it change this user's binds.
     */
    public SparseArray<SocialUser> getBinds() {
        return binds;
    }

    @Override
    public String toString() {
        return "EPUser{" +
                "userId=" + userId +
                ", token='" + token + '\'' +
                ", timeout=" + timeout +
                ", status=" + status +
                ", serverTs=" + serverTs +
                ", lastRevokeTs=" + lastRevokeTs +
                ", loginType=" + loginType +
                ", binds=" + binds +
                '}';
    }

    /**
     * Field names follow the member names, except that timeout is written as tokenTimeout. Each
     * bind becomes its SocialUser JSON plus a bindType key, so the entry under key 3 carries
     * bindType 3.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        EPJson.put(json, "userId", userId);
        EPJson.put(json, "token", token);
        EPJson.put(json, "tokenTimeout", timeout);
        EPJson.put(json, "status", status);
        EPJson.put(json, "serverTs", serverTs);
        EPJson.put(json, "lastRevokeTs", lastRevokeTs);
        EPJson.put(json, "loginType", loginType);

        JSONArray arrBinds = null;
        try {
            arrBinds = new JSONArray();
            for (int i = 0, size = binds.size(); i < size; i++) {
                int bindType = binds.keyAt(i);
                SocialUser user = binds.get(bindType);
                JSONObject b = user.toJson();
                b.put("bindType", bindType);
                arrBinds.put(b);
            }
        } catch (JSONException e) {
            Logger.e("", e);
        }
        EPJson.put(json, "binds", arrBinds);

        return json;
    }

    @AccountStatus
    public @interface AccountStatus {
        /**
         * 普通有效状态
         */
        int NORMAL = 1;
        /**
         * 注销中
         */
        int DELETING = 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(token);
        dest.writeLong(timeout);
        dest.writeInt(status);
        dest.writeLong(serverTs);
        dest.writeLong(lastRevokeTs);
        dest.writeInt(loginType);
        dest.writeSparseArray(binds);
    }

    /**
     * Overwrites every field of this instance, reading in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        userId = in.readLong();
        token = in.readString();
        timeout = in.readLong();
        status = in.readInt();
        serverTs = in.readLong();
        lastRevokeTs = in.readLong();
        loginType = in.readInt();
        binds = in.readSparseArray(SocialUser.class.getClassLoader());
    }

    public static final Creator<EPUser> CREATOR = new Creator<EPUser>() {
        public EPUser createFromParcel(Parcel source) {
            return new EPUser(source);
        }

        public EPUser[] newArray(int size) {
            return new EPUser[size];
        }
    };


}
