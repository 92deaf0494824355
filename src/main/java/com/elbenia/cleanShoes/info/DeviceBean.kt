/*
 * Holds one device's identity, online state and reservation counts; `select` has no default, so
 * every construction must pass it.
 */
package com.elbenia.cleanShoes.info

data class DeviceBean(
    var deviceId: Int = 0,
    var deviceNo: String = "",
    var deviceName: String = "",
    var deviceOnlineStatus: Int = 0,
    var reserveCount: Int = 0,
    var unusedCount: Int = 0,
    var usingCount: Int = 0,
    var status:Int = 0,
    var select:Boolean


)
