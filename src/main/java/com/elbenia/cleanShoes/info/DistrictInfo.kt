/*
 * Holds a labelled district value with its street children, and lets Android pass it through a
 * `Parcel`. Writing puts the child count first, then each child, then the label and the value.
 * Reading consumes them in that same order, so both sides must change together.
 */
package com.elbenia.cleanShoes.info

import android.os.Parcel
import android.os.Parcelable

data class DistrictInfo(
    val children: List<StreetInfo>,
    val label: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so that `createFromParcel` knows how many children to read.
        parcel.writeInt(children.size)
        children.forEach {
            it.writeToParcel(parcel,0)
        }
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DistrictInfo> {
        override fun createFromParcel(parcel: Parcel): DistrictInfo {
            val startDataSize = parcel.readInt()
            val children : ArrayList<StreetInfo> = ArrayList(startDataSize)
            var firstSize = startDataSize
            while (firstSize != 0){
                children.add(StreetInfo.CREATOR.createFromParcel(parcel))
                firstSize--
            }
            // Label and value follow the children; a null string read here throws at `!!`.
            return DistrictInfo(children,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DistrictInfo?> {
            return arrayOfNulls(size)
        }
    }
}
