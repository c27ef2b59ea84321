/*
 * Adds a pay way and a region to EPPayParams, and carries them through Parcel after the base
 * fields. One constructor copies from plain EPPayParams, and the other rebuilds the object from a
 * parcel through CREATOR.
 */
package com.dalrolio.sdk.payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @描述 扩展参数，影响支付方式或二级渠道
 */
public class EPPayParamsExt extends EPPayParams {
    /**
     * Reads the base fields first and then payWay and region, in the same order writeToParcel
     * writes them; if the order changes on one side only, the values are read into the wrong
     * fields.
     */
    protected EPPayParamsExt(Parcel in) {
        super(in);
        payWay = in.readInt();
        region = in.readString();
    }

    /**
     * 支付方式
     */
    private int payWay;
    /**
     * 区域
     */
    private String region;

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(payWay);
        dest.writeString(region);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        payWay = in.readInt();
        region = in.readString();
    }

    /**
     * Required by Parcelable, so that bundles and intents can recreate this subclass and not just
     * the base type.
     */
    public static final Parcelable.Creator<EPPayParamsExt> CREATOR = new Parcelable.Creator<EPPayParamsExt>() {
        @Override
        public EPPayParamsExt createFromParcel(Parcel in) {
            return new EPPayParamsExt(in);
        }

        @Override
        public EPPayParamsExt[] newArray(int size) {
            return new EPPayParamsExt[size];
        }
    };

    /**
     * Copies ten base fields through the getters. payWay is left at 0 and region at null until
     * they are set.
     */
    public EPPayParamsExt(EPPayParams payParams) {
        setPayChannel(payParams.getPayChannel());
        setProductId(payParams.getProductId());
        setProductType(payParams.getProductType());
        setProductName(payParams.getProductName());
        setDescription(payParams.getDescription());
        setAmount(payParams.getAmount());
        setCurrency(payParams.getCurrency());
        setQuantity(payParams.getQuantity());
        setPayload(payParams.getPayload());
        setNotifyUrl(payParams.getNotifyUrl());
    }
}
