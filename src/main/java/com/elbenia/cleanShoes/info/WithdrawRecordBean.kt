/*
 * Holds one withdrawal record's amount, audit state and payment references as plain data, without
 * implementing Serializable.
 */
package com.elbenia.cleanShoes.info

/**
 * All properties are mutable and defaulted, allowing no-argument construction.
 */
data class WithdrawRecordBean(
    var accountId: String = "",
    var accountName: String = "",
    var amount: Double = 0.0,
    var auditStatus: Int = 0,
    var auditTime: String = "",
    var createBy: String = "",
    var createTime: String = "",
    var id: Int = 0,
    var outTradeNo: String = "",
    var payRecordId: Int = 0,
    var payType: Int = 0,
    var remark: String = "",
    var updateBy: String = "",
    var updateTime: String = "",
    var userId: Int = 0
)
