/*
 * Pairs a label with a value and makes the pair Parcelable, so Android can pass it between
 * components through the CREATOR field.
 */
package com.elbenia.cleanShoes.info

import android.os.Parcel
import android.os.Parcelable

data class StreetInfo(
    val label: String,
    val value: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<StreetInfo> {
        override fun createFromParcel(source: Parcel): StreetInfo {
            // Reads label then value, the same order writeToParcel writes them; the !! throws if a
            // null string was written.
            val label = source.readString()!!
            val value = source.readString()!!
            return StreetInfo(label, value)
        }

        override fun newArray(size: Int): Array<StreetInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StreetInfo> = Creator()
    }
}
