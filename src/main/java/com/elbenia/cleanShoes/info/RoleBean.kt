/*
 * Holds the same role fields as Role, but with a non-null String remark.
 */
package com.elbenia.cleanShoes.info

data class RoleBean(
    var createTime: String = "",
    var deptId: Int = 0,
    var remark: String = "",
    var roleId: Int = 0,
    var roleKey: String = "",
    var roleName: String = "",
    var status: String = ""
)
