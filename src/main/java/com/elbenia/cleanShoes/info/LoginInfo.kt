/*
 * Holds a signed-in user's session data, from token and permissions to balance and Alipay details.
 */
package com.elbenia.cleanShoes.info

data class LoginInfo(
    var adminFlag: String = "",
    var avatar: String = "",
    var balance: Double = 0.0,
    var deptId: Int = 0,
    var deptName: String = "",
    var nickName: String = "",
    var permissionList: List<String> = listOf(),
    var smsCount: Int = 0,
    var token: String = "",
    var userId: Int = 0,
    var userName: String = "",
    var roleName:String = "",
    var userType:Int = 0,
    var bindWxFlag:Int = 0,
    var aliPayAccount:String,
    var aliPayRealName:String
)
