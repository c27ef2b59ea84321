/*
 * Parcelable carrier for one voter's id and vote time.
 */
package com.minetix.platform.foudation.sdk.community.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A voter of a community vote option.
 */
class VoteUser() : Parcelable {
    var userId: String? = null
    var createTime: Long = 0

    /**
     * The fields are read in the same order writeToParcel writes them, userId and then createTime.
     * If either side is reordered, the values are read into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readString()
        createTime = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeLong(createTime)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VoteUser> {
        override fun createFromParcel(parcel: Parcel) = VoteUser(parcel)
        override fun newArray(size: Int) = arrayOfNulls<VoteUser>(size)
    }
}
