/*
 * A mutable data record of account, role, department, device and balance fields, with every
 * property defaulting to an empty string, zero or an empty list.
 */
package com.elbenia.cleanShoes.info

/**
 * Since every parameter has a default, the class can be built with no arguments, and the generated
 * equals, hashCode and copy cover all seventeen properties.
 */
data class StaffBean (
    var adminFlag: String = "",
    var avatar: String = "",
    var balance: Double = 0.0,
    var createBy: String = "",
    var createTime: String = "",
    var deptId: Int = 0,
    var deptName: String = "",
    var deviceIdList: List<Int> = listOf(),
    var deviceName: String = "",
    var nickName: String = "",
    var roleId: Int = 0,
    var roleName: String = "",
    var roleKey: String = "",
    var status: String = "",
    var status_dictText: String = "",
    var userId: Int = 0,
    var userName: String = ""
)
