/*
 * Holds one recharge record: a Double amount, counts, integer codes and strings, defaulting to
 * zero or empty.
 */
package com.elbenia.cleanShoes.info

data class MsgRechargeRecordBean(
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
    var tradeNo: String = ""
)
