/*
 * One goods line of an order, matched to it by orderNo, carrying count, price, picture and extra
 * services; Serializable, with defaults on every field.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class OrderGoods(
    var count: Int = 0,
    var createTime: String = "",
    var deptId: Int = 0,
    var extraServices: String = "",
    var goodsId: Int = 0,
    var goodsName: String = "",
    var goodsPicture: String = "",
    var goodsPrice: Double = 0.0,
    var id: Int = 0,
    var orderNo: String = "",
    var remark: String = ""
): Serializable
