/*
 * Mutable record linking an order number to a box, device and pick code; every field has a
 * default, so a no-argument constructor also exists.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class OrderBox(
    var boxId: Int = 0,
    var createBy: String = "",
    var createTime: String = "",
    var deptId: Int = 0,
    var deviceId: Int = 0,
    var id: Int = 0,
    var orderNo: String = "",
    var orderStatus: Int = 0,
    var pickCode: String = ""
): Serializable
