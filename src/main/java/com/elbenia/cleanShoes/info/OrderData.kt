/*
 * Two order tallies, by waiting state, each starting at zero.
 */
package com.elbenia.cleanShoes.info

data class OrderData(
    var waitSave: Int = 0,  // 待寄存
    var waitTake: Int = 0,  // 待取货
)
