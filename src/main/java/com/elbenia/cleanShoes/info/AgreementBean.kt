/*
 * Data holder for an agreement: id, name, type, content as text and JSON, and creator, updater and
 * timestamp fields.
 */
package com.elbenia.cleanShoes.info

data class AgreementBean(
    var agreementContent: String = "",
    var agreementContentJson: String = "",
    var agreementId: Int = 0,
    var agreementName: String = "",
    var agreementType: String = "",
    var createBy: String = "",
    var createTime: String = "",
    var remark: String = "",
    var updateBy: String = "",
    var updateTime: String = ""
)
