/*
 * Parcelable tree node holding a label and value plus nested CityInfo children.
 */
package com.elbenia.cleanShoes.info

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProvinceAreaInfo(
    val children: List<CityInfo>,
    val label: String,
    val value: String
) : Parcelable
