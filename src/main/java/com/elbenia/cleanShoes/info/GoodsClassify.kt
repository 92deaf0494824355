/*
 * Serializable goods-type record; only select lacks a default and must be passed.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class GoodsClassify(
    var goodsCount: Int = 0,
    var goodsTypeId: Int = 0,
    var goodsTypeName: String = "",
    var goodsTypeSort: Int = 0,
    var select: Boolean

) : Serializable
