/*
 * Mutable, serializable record of one operation on an order.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class OrderOperLog(
    var createBy: String = "",
    var createById: Int = 0,
    var createTime: String = "",
    var deptId: Int = 0,
    var files: String = "",
    var id: Int = 0,
    var orderNo: String = "",
    var orderStatus: Int = 0,
    var remark: String = ""
) : Serializable
