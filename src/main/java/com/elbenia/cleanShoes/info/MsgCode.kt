/*
 * Wraps one integer id, defaulting to zero when constructed without arguments.
 */
package com.elbenia.cleanShoes.info

data class MsgCode(
    var smsId: Int = 0,
)
