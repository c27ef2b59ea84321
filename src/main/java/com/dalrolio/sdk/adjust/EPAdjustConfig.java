/*
 * Holds the Adjust app token and sandbox flag that the Adjust channel reads when it builds the SDK
 * config, and moves them through Parcels. writeToParcel, the Parcel constructor and readFromParcel
 * must all handle the token first and the flag second, or the fields are read misaligned.
 */
package com.dalrolio.sdk.adjust;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrolio.sdk.event.EventConfig;

/**
 * Adjust 配置类实现
 * <p/>用于传入启用 adjust 事件所需的数据
 */
public class EPAdjustConfig extends EventConfig implements Parcelable {

    private String appToken;
    private boolean isSandbox;

    public EPAdjustConfig(String appToken, boolean isSandbox) {
        this.appToken = appToken;
        this.isSandbox = isSandbox;
    }

    public String getAppToken() {
        return appToken;
    }

    public boolean isSandbox() {
        return isSandbox;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appToken);
        // The flag travels as one byte: 1 for true and 0 for false. Readers treat any non-zero
        // byte as true.
        dest.writeByte(this.isSandbox ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel dest) {
        this.appToken = dest.readString();
        this.isSandbox = dest.readByte() != 0;
    }

    protected EPAdjustConfig(Parcel in) {
        this.appToken = in.readString();
        this.isSandbox = in.readByte() != 0;
    }

    public static final Creator<EPAdjustConfig> CREATOR = new Creator<EPAdjustConfig>() {
        @Override
        public EPAdjustConfig createFromParcel(Parcel source) {
            return new EPAdjustConfig(source);
        }

        @Override
        public EPAdjustConfig[] newArray(int size) {
            return new EPAdjustConfig[size];
        }
    };
}
