/*
 * Data holder for one balance change record: amounts, change and trade types, creator, department
 * and user ids, timestamp. Every field has a default.
 */
package com.elbenia.cleanShoes.info

data class DealRecordBean (
    var amount: Double = 0.0,
    var changeType: Int = 0,
    var changeTypeName: String = "",
    var createBy: String = "",
    var createById: Int = 0,
    var createTime: String = "",
    var deptId: Int = 0,
    var id: Int = 0,
    var originAmount: Double = 0.0,
    var remark: String = "",
    var tradeNo: String = "",
    var tradeType: String = "",
    var userId: Int = 0
)
