/*
 * Serializable record of one goods item with its type, price and order count; every field defaults
 * to zero or empty except select, which callers must pass.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class GoodsBean(

    var goodsDesc: String = "",

    var goodsExtraServiceIdList: String = "",

    var goodsExtraServiceNameList: String = "",
    var goodsId: Int = 0,
    var goodsName: String = "",
    var goodsPicture: String = "",
    var goodsPrice: Double = 0.0,
    var goodsStatus: String = "",
    var goodsTypeId: Int = 0,
    var goodsTypeName: String = "",
    var orderCount: Int = 0,
    var select: Boolean
) : Serializable
