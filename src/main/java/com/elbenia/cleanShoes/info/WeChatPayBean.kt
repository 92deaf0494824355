/*
 * Groups the pay fields as strings with empty defaults; backticks let one field be named package,
 * a Kotlin keyword.
 */
package com.elbenia.cleanShoes.info

data class WeChatPayBean(
    var appid: String = "",
    var noncestr: String = "",
    var `package`: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var sign: String = "",
    var outTradeNo: String = "",
    var timestamp: String = ""
)
