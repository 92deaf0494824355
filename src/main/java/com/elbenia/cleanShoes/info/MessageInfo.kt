/*
 * Holds one message entry; times are kept as plain strings and flags as integers, not parsed
 * types.
 */
package com.elbenia.cleanShoes.info

data class MessageInfo(
    var content: String = "",
    var deptId: Int = 0,
    var id: Int = 0,
    var notificationRecordId: Int = 0,
    var pushFlag: Int = 0,
    var readTime: String = "",
    var readFlag: Int = 0,
    var relatedId: String = "",
    var relatedType: String = "",
    var sendTime: String = "",
    var title: String = ""
)
