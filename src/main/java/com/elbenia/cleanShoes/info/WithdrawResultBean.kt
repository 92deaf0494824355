/*
 * Holds one withdrawal record as mutable fields with defaults, so an instance can be built empty
 * and filled in later; Serializable lets it pass through Java serialization.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class WithdrawResultBean(

	var accountId: String = "",
	var accountName: Any? = null,
	var amount: Double = 0.0,
	var auditStatus: Int = 0,
	var auditTime: Any? = null,
	var createBy: String = "",
	var createTime: String = "",
	var id: Int = 0,
	var outTradeNo: String = "",
	var payRecordId: Any? = null,
	var payType: Int = 0,
	var remark: Any? = null,
	var updateBy: String = "",
	var updateTime: String = "",
	var userId: Int = 0
) : Serializable
