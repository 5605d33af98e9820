/*
 * Holds a person entry with an id, name, order and URL, and makes it Parcelable. The nullable
 * strings let a null name or URL survive the round trip through the Parcel.
 */
package com.data.app

import android.os.Parcel
import android.os.Parcelable

data class PortrayPersonBean(
    val id: Int,
    val name: String?,
    val order: Int,
    val url: String?
): Parcelable {
    /**
     * Reads int, string, int, string, the same order writeToParcel writes. Both sides must change
     * together, or fields will misalign.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PortrayPersonBean> {
        override fun createFromParcel(parcel: Parcel): PortrayPersonBean {
            return PortrayPersonBean(parcel)
        }

        override fun newArray(size: Int): Array<PortrayPersonBean?> {
            return arrayOfNulls(size)
        }
    }
}
