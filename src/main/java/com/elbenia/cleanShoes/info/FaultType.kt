/*
 * Holds one dictionary record: code, type, label, value, sort order, remark and audit fields, each
 * with an empty or zero default.
 */
package com.elbenia.cleanShoes.info

data class FaultType(
    var createBy: String = "",
    var createTime: String = "",
    var dictCode: Int = 0,
    var dictLabel: String = "",
    var dictSort: Int = 0,
    var dictType: String = "",
    var dictValue: String = "",
    var remark: String = "",
    var updateBy: String = "",
    var updateTime: String = ""
)
