/*
 * Holds the base fields of a message extra and implements Parcelable, so it can travel in a Bundle
 * or Intent.
 */
package com.ixsabex.sames.function.chat.im.bean

import android.os.Parcel
import android.os.Parcelable

data class MsgBaseExtra(
    val title: String?,
    val content:String?,
    val sendDate:String?,
    val type :Int?,
    val to:Long?
) : Parcelable {
    /**
     * Reads must follow the exact order of writeToParcel: three strings, then type and to as boxed
     * values, so a null Int or Long comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(sendDate)
        // writeValue is used rather than writeInt or writeLong so that a null type or to can be
        // written.
        parcel.writeValue(type)
        parcel.writeValue(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, because Android's Parcelable contract looks up a static
     * field of that name.
     */
    companion object CREATOR : Parcelable.Creator<MsgBaseExtra> {
        override fun createFromParcel(parcel: Parcel): MsgBaseExtra {
            return MsgBaseExtra(parcel)
        }

        override fun newArray(size: Int): Array<MsgBaseExtra?> {
            return arrayOfNulls(size)
        }
    }
}
