/*
 * Three integer flags, each defaulting to zero, grouped as one configuration.
 */
package com.elbenia.cleanShoes.info

data class DeviceConfig(
    var printTag: Int = 0,
    var pickupPhotoFlag:Int = 0,
    var stockpilePhotoFlag:Int = 0,
)
