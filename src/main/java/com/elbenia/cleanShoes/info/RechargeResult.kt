/*
 * Carries one recharge record as a mutable value that Java serialization can write and read.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

/**
 * Every property has a default, allowing no-argument construction.
 */
data class RechargeResult(
    var amount: Double = 0.0,
    var count: Int = 0,
    var createBy: String = "",
    var createTime: String = "",
    var deptId: Int = 0,
    var id: Int = 0,
    var originCount: Int = 0,
    var payType: Int = 0,
    var rechargeConfigId: Int = 0,
    var status: Int = 0,
    var tradeNo: Any? = null
) : Serializable
