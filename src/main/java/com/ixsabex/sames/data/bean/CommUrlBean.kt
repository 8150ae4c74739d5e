/*
 * Holds a nullable URL with read and video flags, and makes it Parcelable so Android can pass it
 * between components through a Parcel.
 */
package com.ixsabex.sames.data.bean

import android.os.Parcel
import android.os.Parcelable

data class CommUrlBean(var url: String? = "", var isRead: Boolean = false, var isVideo: Boolean = false) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; any nonzero byte becomes true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // Each flag takes one byte, 1 or 0.
        parcel.writeByte(if (isRead) 1 else 0)
        parcel.writeByte(if (isVideo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommUrlBean> {
        override fun createFromParcel(parcel: Parcel): CommUrlBean {
            return CommUrlBean(parcel)
        }

        override fun newArray(size: Int): Array<CommUrlBean?> {
            return arrayOfNulls(size)
        }
    }

}
