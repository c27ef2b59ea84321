/*
 * Turns a Parcelable into raw Parcel bytes and back, using a pooled Parcel that is recycled in
 * finally whether or not the conversion throws.
 */
package com.dalrolio.sdk.notification;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelables to bytes and back, e.g. to pass them in WorkManager Data. */
final class ParcelableUtils {
    private ParcelableUtils() { }

    static byte[] parcelableToBytes(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    static <T> T bytesToParcelable(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end, so it is rewound for the creator to read
            // from the start.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
