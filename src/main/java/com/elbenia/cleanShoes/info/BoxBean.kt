/*
 * Serializable record of one numbered grid compartment in a device, carrying its status, lock
 * number and lock-plate number.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class BoxBean(
    var deviceGridId: Int = 0,
    var deviceId: Int = 0,
    var gridNo: Int = 0,
    var gridStatus: Int = 0,
    var lockNumber: Int = 0,
    var lockPlateNumber: Int = 0
) : Serializable
