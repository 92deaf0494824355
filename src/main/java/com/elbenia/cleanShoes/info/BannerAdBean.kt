/*
 * Mutable record for one banner ad (image, link, position, sort order, status); unlike the other
 * records here, it is not Serializable.
 */
package com.elbenia.cleanShoes.info

data class BannerAdBean(
    var adId: Int = 0,
    var adImage: String = "",
    var adName: String = "",
    var adPosition: Int = 0,
    var count: Int = 0,
    var createTime: String = "",
    var sort: Int = 0,
    var status: Int = 0,
    var linkAddress: String = ""
)
