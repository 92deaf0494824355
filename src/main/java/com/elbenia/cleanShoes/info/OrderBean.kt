/*
 * Holds one order record as mutable properties, including nested box, goods and operation-log
 * lists; every property has a default, so an instance can be built empty and filled in later.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

/**
 * Serializing an instance also writes the three nested lists, which works only if their element
 * types are serializable too.
 */
data class OrderBean(
    var amount: Double = 0.0,
    var commissionStatus: Int = 0,
    var count: Int = 0,
    var createTime: String = "",
    var deptId: Int = 0,
    var deviceId: Int = 0,
    var deviceName: String = "",
    var deviceNo: String = "",
    var gridNos: String = "",
    var id: Int = 0,
    var orderBoxList: ArrayList<OrderBox> = arrayListOf(),
    var orderGoodsList: ArrayList<OrderGoods> = arrayListOf(),
    var orderNo: String = "",
    var orderOperLogList: ArrayList<OrderOperLog> = arrayListOf(),
    var orderStatus: Int = 0,
    var orderType: Int = 0,
    var payStatus: Int = 0,
    var payTime: String = "",
    var payType: Int = 0,
    var pickCode: String = "",
    var refundStatus: Int = 0,
    var shopRemark: String = "",
    var userId: Int = 0,
    var userName: String = "",
    var userPhone: String = "",
    var userRemark: String = "",
    var userAvatar: String = ""
) :Serializable
