/*
 * Holds one tag's id, name, selection state and level flag, and lets it be passed between Android
 * components as a Parcelable.
 */
package com.ixsabex.sames.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 标签信息
 */
data class TagInfoBean(
    var tagId: Int = 0,
    var tag: String? = "", //标签名称
    var checked: Boolean = false, //是否选择
    var isOne: Boolean = true //一级标签或二级标签
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them, and a nonzero byte becomes
     * true, so changing the order on either side corrupts the restored object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagId)
        parcel.writeString(tag)
        parcel.writeByte(if (checked) 1 else 0)
        parcel.writeByte(if (isOne) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagInfoBean> {
        override fun createFromParcel(parcel: Parcel): TagInfoBean {
            return TagInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<TagInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
