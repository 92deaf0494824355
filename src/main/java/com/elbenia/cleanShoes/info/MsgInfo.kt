/*
 * Pairs a count with ids and string creation and update times.
 */
package com.elbenia.cleanShoes.info

data class MsgInfo(
    var count: Int = 0,
    var createTime: String = "",
    var deptId: Int = 0,
    var id: Int = 0,
    var updateTime: String = ""
)
