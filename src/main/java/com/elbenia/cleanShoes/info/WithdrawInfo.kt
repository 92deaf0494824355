/*
 * Holds one withdrawal's amounts, status, channel and times; every field has a default, so it can
 * be built with no arguments.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java serialization.
 */
data class WithdrawInfo(
    var balance: Double = 0.0,
    var createTime: String = "",
    var id: Int = 0,
    var payChannel: String = "",
    var payChannel_dictText: String = "",
    var withdrawBalance: Double = 0.0,
    var withdrawNo: String = "",
    var withdrawStatus: Int = 0,
    var reviewTime: String = "",
    var withdrawStatus_dictText: String = ""
):Serializable
