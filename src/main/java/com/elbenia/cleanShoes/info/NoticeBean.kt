/*
 * Carries a message id and its type as two defaulted strings.
 */
package com.elbenia.cleanShoes.info

data class NoticeBean(
    var msgId: String="",
    var msgType: String="",
)
