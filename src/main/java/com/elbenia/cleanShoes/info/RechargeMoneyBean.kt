/*
 * Mutable record of one recharge entry with price, count and sort fields.
 */
package com.elbenia.cleanShoes.info

/**
 * Unlike OrderOperLog, this is not Serializable; all fields default.
 */
data class RechargeMoneyBean(
    var count: Int = 0,
    var createBy: String = "",
    var createTime: String = "",
    var id: Int = 0,
    var price: Double = 0.0,
    var remark: String = "",
    var sort: Int = 0,
    var status: Int = 0,
    var updateBy: String = "",
    var updateTime: String = ""
)
