/*
 * Holds one SMS send record; every field has a default, so it builds without arguments.
 */
package com.elbenia.cleanShoes.info

data class MsgSendRecordBean(
    var content: String="",
    var deptId: Int=0,
    var phone: String="",
    var sendStatus: Int=0,
    var sendTime: String="",
    var smsCode: String="",
    var smsId: Int=0,
    var smsType: Int=0,
    var smsTypeName: String="",
)
