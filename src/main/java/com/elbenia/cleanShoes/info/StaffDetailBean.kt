/*
 * Holds a user record with account, department, role and device fields, all mutable.
 */
package com.elbenia.cleanShoes.info

/**
 * Each property has a default, so an instance can be built with no arguments; the Any? fields
 * accept values of any type.
 */
data class StaffDetailBean(
    var adminFlag: Any? = null,
    var avatar: String = "",
    var balance: Double = 0.0,
    var createBy: Any? = null,
    var createTime: String = "",
    var deptId: Int = 0,
    var deptName: String = "",
    var deviceIdList: List<Int> = listOf(),
    var deviceName: Any? = null,
    var nickName: String = "",
    var roleId: Int = 0,
    var roleList: List<Role> = listOf(),
    var roleName: String = "",
    var status: String = "",
    var status_dictText: String = "",
    var userId: Int = 0,
    var userName: String = ""
)
