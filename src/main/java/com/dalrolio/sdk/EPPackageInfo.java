/*
 * Mutable holder for a package's game id, environment, region, channel and package id, with three
 * forms of output: a debug string, a JSONObject and an Android Parcel. The Parcel path writes and
 * reads the fields in one fixed order, shared by writeToParcel, readFromParcel and the Parcel
 * constructor that CREATOR calls.
 */
package com.dalrolio.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrolio.sdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class EPPackageInfo implements Parcelable {

    private int gameId;
    
    /** @see EPEnv */
    private int env;
    
    private String region;
    
    private String channel;
    
    private String pkgId;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getEnv() {
        return env;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPkgId() {
        return pkgId;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public EPPackageInfo() {
    }

    /**
     * Fills all five fields directly; the no-arg constructor instead leaves gameId and env at 0
     * and the strings null.
     */
    public EPPackageInfo(int gameId, int env, String region, String channel, String pkgId) {
        this.gameId = gameId;
        this.env = env;
        this.region = region;
        this.channel = channel;
        this.pkgId = pkgId;
    }

    @Override
    public String toString() {
        return "EPPackageInfo{" +
                "gameId=" + gameId +
                ", env=" + env +
                ", region='" + region + '\'' +
                ", channel='" + channel + '\'' +
                ", pkgId='" + pkgId + '\'' +
                '}';
    }

    /**
     * A null region, channel or pkgId is left out of the result, because JSONObject.put with a
     * null value removes the key; if put throws, the error is logged and the partly filled object
     * is still returned.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            json.put("gameId", gameId);
            json.put("env", env);
            json.put("region", region);
            json.put("channel", channel);
            json.put("pkgId", pkgId);
        } catch (JSONException e) {
            Logger.e("toJson", e);
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is int gameId, int env, then region, channel and pkgId; readFromParcel and
        // the Parcel constructor read in the same order, and swapping any two writes would shift
        // every later field.
        dest.writeInt(this.gameId);
        dest.writeInt(this.env);
        dest.writeString(this.region);
        dest.writeString(this.channel);
        dest.writeString(this.pkgId);
    }
    /**
     * Overwrites this existing object from a Parcel instead of creating a new one, reading in the
     * write order.
     */
    public void readFromParcel(Parcel source) {
        this.gameId = source.readInt();
        this.env = source.readInt();
        this.region = source.readString();
        this.channel = source.readString();
        this.pkgId = source.readString();
    }
    protected EPPackageInfo(Parcel in) {
        this.gameId = in.readInt();
        this.env = in.readInt();
        this.region = in.readString();
        this.channel = in.readString();
        this.pkgId = in.readString();
    }
    public static final Parcelable.Creator<EPPackageInfo> CREATOR = new Parcelable.Creator<EPPackageInfo>() {
        @Override
        public EPPackageInfo createFromParcel(Parcel source) {
            return new EPPackageInfo(source);
        }
        @Override
        public EPPackageInfo[] newArray(int size) {
            return new EPPackageInfo[size];
        }
    };
}
