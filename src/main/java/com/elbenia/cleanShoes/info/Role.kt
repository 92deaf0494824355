/*
 * Holds one role's fields in a mutable data class.
 */
package com.elbenia.cleanShoes.info

/**
 * remark accepts any value, including null.
 */
data class Role(
    var createTime: String = "",
    var deptId: Int = 0,
    var remark: Any? = null,
    var roleId: Int = 0,
    var roleKey: String = "",
    var roleName: String = "",
    var status: String = ""
)
