/*
 * Parcelable record of a game character (name, ids, levels and creation time), of the kind
 * BasePlatform.enterGame and updatePlayerInfo take. The getters turn null strings into empty ones,
 * except for castle level, and the Parcel constructor and writeToParcel use the same field order.
 */
package com.dalrolio.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 角色信息
 */
public class EPPlayer implements Parcelable {

    /**
     * 角色名称
     */
    private String playerName;
    /**
     * 角色ID
     */
    private String playerId;
    /**
     * 服务器ID
     */
    private String serverId = "1";
    /**
     * 角色等级
     */
    private String level;
    /**
     * VIP等级
     */
    private String vipLevel;
    /**
     * 城堡等级
     */
    private String castleLevel;
    /**
     * 角色创建时间
     */
    private long createTime;

    public EPPlayer() {
    }

    /**
     * Reads six strings and then the long, in writeToParcel order; serverId is overwritten here,
     * so its default of "1" holds only for objects made with the no-arg constructor.
     */
    protected EPPlayer(Parcel in) {
        playerName = in.readString();
        playerId = in.readString();
        serverId = in.readString();
        level = in.readString();
        vipLevel = in.readString();
        castleLevel = in.readString();
        createTime = in.readLong();
    }

    public static final Creator<EPPlayer> CREATOR = new Creator<EPPlayer>() {
        @Override
        public EPPlayer createFromParcel(Parcel in) {
            return new EPPlayer(in);
        }

        @Override
        public EPPlayer[] newArray(int size) {
            return new EPPlayer[size];
        }
    };

    public String getPlayerName() {
        // Maps null to "", so callers get an empty name rather than null; toString below prints
        // the raw field, so a null name shows there as null.
        return playerName == null ? "" : playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerId() {
        return playerId == null ? "" : playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getServerId() {
        return serverId == null ? "" : serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getLevel() {
        return level == null ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getVipLevel() {
        return vipLevel == null ? "" : vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getCastleLevel() {
        // Returns the field as it is, so the result can be null, unlike the other string getters.
        return castleLevel;
    }

    public void setCastleLevel(String castleLevel) {
        this.castleLevel = castleLevel;
    }

    public long getCreateTime() {
        // Stays 0 until set, since the field has no initializer.
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "EPPlayer{" +
                "playerName='" + playerName + '\'' +
                ", playerId='" + playerId + '\'' +
                ", serverId='" + serverId + '\'' +
                ", level='" + level + '\'' +
                ", vipLevel='" + vipLevel + '\'' +
                ", castleLevel='" + castleLevel + '\'' +
                ", createTime=" + createTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the Parcel constructor's order; a null string is written as null and read back
        // as null, which the getters then turn into "", except for castle level.
        dest.writeString(playerName);
        dest.writeString(playerId);
        dest.writeString(serverId);
        dest.writeString(level);
        dest.writeString(vipLevel);
        dest.writeString(castleLevel);
        dest.writeLong(createTime);
    }
}
