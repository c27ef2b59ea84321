/*
 * A mutable purchase request with a getter and setter for each field. It is Parcelable:
 * writeToParcel and readFromParcel handle the same 11 fields, with the same types, in the same
 * order. The Parcel constructor reads through readFromParcel, so there is a single read path, and
 * that method can also refill an existing instance. The amount is kept as a string, and nothing
 * here parses or checks it.
 */
package com.dalrolio.sdk.payment;

import android.os.Parcel;
import android.os.Parcelable;

/** What the game asks to buy. */
public class EPPayParams implements Parcelable {
    private String productId;
    private String productType;
    private String productName;
    private String description;
    /**
     * Kept as text; this class does no number conversion or rounding.
     */
    private String amount;
    private int quantity;
    private String currency;
    private String payload;
    private String notifyUrl;
    private boolean supportECoin;
    private int payChannel;

    /**
     * Leaves every string null, quantity and payChannel at 0, and supportECoin false.
     */
    public EPPayParams() {
    }

    protected EPPayParams(Parcel in) {
        // Delegates so that construction and refilling share one field order.
        readFromParcel(in);
    }

    public String getProductId() { return productId; }

    public void setProductId(String productId) { this.productId = productId; }

    public String getProductType() { return productType; }

    public void setProductType(String productType) { this.productType = productType; }

    public String getProductName() { return productName; }

    public void setProductName(String productName) { this.productName = productName; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public String getAmount() { return amount; }

    public void setAmount(String amount) { this.amount = amount; }

    public int getQuantity() { return quantity; }

    public void setQuantity(int quantity) { this.quantity = quantity; }

    public String getCurrency() { return currency; }

    public void setCurrency(String currency) { this.currency = currency; }

    public String getPayload() { return payload; }

    public void setPayload(String payload) { this.payload = payload; }

    public String getNotifyUrl() { return notifyUrl; }

    public void setNotifyUrl(String notifyUrl) { this.notifyUrl = notifyUrl; }

    public boolean isSupportECoin() { return supportECoin; }

    public void setSupportECoin(boolean supportECoin) { this.supportECoin = supportECoin; }

    public int getPayChannel() { return payChannel; }

    public void setPayChannel(int payChannel) { this.payChannel = payChannel; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(productType);
        dest.writeString(productName);
        dest.writeString(description);
        dest.writeString(amount);
        dest.writeInt(quantity);
        dest.writeString(currency);
        dest.writeString(payload);
        dest.writeString(notifyUrl);
        // Written as one byte, 1 or 0, to match the nonzero test in readFromParcel.
        dest.writeByte(supportECoin ? (byte) 1 : (byte) 0);
        dest.writeInt(payChannel);
    }

    /**
     * Must read in exactly the write order. For example, if a field were written after amount but
     * not read here, quantity would be read from that field's bytes and every field after it would
     * shift.
     */
    public void readFromParcel(Parcel in) {
        productId = in.readString();
        productType = in.readString();
        productName = in.readString();
        description = in.readString();
        amount = in.readString();
        quantity = in.readInt();
        currency = in.readString();
        payload = in.readString();
        notifyUrl = in.readString();
        // Any nonzero byte reads as true.
        supportECoin = in.readByte() != 0;
        payChannel = in.readInt();
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<EPPayParams> CREATOR = new Creator<EPPayParams>() {
        @Override public EPPayParams createFromParcel(Parcel in) { return new EPPayParams(in); }

        @Override public EPPayParams[] newArray(int size) { return new EPPayParams[size]; }
    };

    @Override
    public String toString() {
        // Leaves out productName, description, payload, notifyUrl and supportECoin.
        return "EPPayParams{productId='" + productId + "', productType='" + productType + "', amount='" + amount
                + "', currency='" + currency + "', quantity=" + quantity + ", payChannel=" + payChannel + "}";
    }
}
