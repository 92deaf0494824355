/*
 * Serializable holder for an extra goods service, its count and selection flag.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class AddServer(
    var goodsCount: Int = 0,
    var goodsExtraServiceId: Int = 0,
    var goodsExtraServiceName: String = "",
    var select: Boolean
) : Serializable
