/*
 * A mutable holder for one local notification. It is Parcelable so that ParcelableUtils can turn
 * it into bytes and EPNotificationWorker can rebuild it. The Parcel constructor and writeToParcel
 * handle the same 21 fields, with the same types, in the same order. Any added field must go into
 * both at the same position, or each later field is read from the wrong bytes.
 */
package com.dalrolio.sdk.notification;

import android.os.Parcel;
import android.os.Parcelable;

/** A local notification as the game describes it (JSON fields of the same names). */
public class EPNotificationEntry implements Parcelable {
    public int id;
    public String shortcutId;
    public String channelId;
    public String channelName;
    public String channelDesc;
    public boolean lights;
    public boolean vibrate;
    public String title;
    public String subtitle;
    public String body;
    public String ticker;
    public String data;
    public String sound;
    public int style;
    public int priority;
    public int visibility;
    public String avatarUrl;
    public String imageUrl;
    public int bgColor;
    public long delayMs;
    public long intervalMs;

    public EPNotificationEntry() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; for example, swapping title and subtitle on
     * one side only would swap their values.
     */
    protected EPNotificationEntry(Parcel in) {
        id = in.readInt();
        shortcutId = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        channelDesc = in.readString();
        // Booleans travel as one byte each, and any nonzero byte is true.
        lights = in.readByte() != 0;
        vibrate = in.readByte() != 0;
        title = in.readString();
        subtitle = in.readString();
        body = in.readString();
        ticker = in.readString();
        data = in.readString();
        sound = in.readString();
        style = in.readInt();
        priority = in.readInt();
        visibility = in.readInt();
        avatarUrl = in.readString();
        imageUrl = in.readString();
        bgColor = in.readInt();
        delayMs = in.readLong();
        intervalMs = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(shortcutId);
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeString(channelDesc);
        // Writes 1 or 0 to match the nonzero test used on reading.
        dest.writeByte(lights ? (byte) 1 : (byte) 0);
        dest.writeByte(vibrate ? (byte) 1 : (byte) 0);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(body);
        dest.writeString(ticker);
        dest.writeString(data);
        dest.writeString(sound);
        dest.writeInt(style);
        dest.writeInt(priority);
        dest.writeInt(visibility);
        dest.writeString(avatarUrl);
        dest.writeString(imageUrl);
        dest.writeInt(bgColor);
        dest.writeLong(delayMs);
        dest.writeLong(intervalMs);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Used by ParcelableUtils.bytesToParcelable when the worker rebuilds the entry.
     */
    public static final Creator<EPNotificationEntry> CREATOR = new Creator<EPNotificationEntry>() {
        @Override public EPNotificationEntry createFromParcel(Parcel in) { return new EPNotificationEntry(in); }

        @Override public EPNotificationEntry[] newArray(int size) { return new EPNotificationEntry[size]; }
    };

    @Override
    public String toString() {
        // Shows only the id, shortcut, channel, title and timing fields; the other fields do not
        // appear.
        return "EPNotificationEntry{id=" + id + ", shortcutId='" + shortcutId + "', channelId='" + channelId
                + "', title='" + title + "', delayMs=" + delayMs + ", intervalMs=" + intervalMs + "}";
    }
}
