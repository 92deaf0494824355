/*
 * Holds a city with its district list and makes it Parcelable by hand. writeToParcel writes the
 * child count, then each DistrictInfo, then label and value. Creator must read them back in
 * exactly that order, or every later field is misread.
 */
package com.elbenia.cleanShoes.info

import android.os.Parcel
import android.os.Parcelable

data class CityInfo(
    val children: List<DistrictInfo>,
    val label: String,
    val value: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count written first tells createFromParcel how many DistrictInfo records to read
        // back.
        parcel.writeInt(children.size)
        children.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(label)
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<CityInfo> {
        override fun createFromParcel(parcel: Parcel): CityInfo {
            val len = parcel.readInt()
            val children = mutableListOf<DistrictInfo>()
            repeat(len){
                children.add(DistrictInfo.createFromParcel(parcel))
            }
            val label =  parcel.readString()
            val value = parcel.readString()
            // A null label or value read from the parcel throws here instead of building a
            // CityInfo.
            return CityInfo(children,label!!,value!!)
        }

        override fun newArray(size: Int): Array<CityInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityInfo> = Creator()
    }
}
