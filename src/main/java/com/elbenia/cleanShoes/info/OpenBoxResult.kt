/*
 * Describes one device grid by its ids, lock numbers, size type, status and audit fields.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

/**
 * Implements Serializable, so instances can pass through standard Java object serialization.
 */
data class OpenBoxResult(
    var createBy: String="",
    var createTime: String="",
    var deviceGridId: Int=0,
    var deviceId: Int=0,
    var gridNo: Int=0,
    var gridStatus: Int=0,
    var lockNumber: Int=0,
    var lockPlateNumber: Int=0,
    var remark: String="",
    var sizeType: Int=0,
    var updateBy: String="",
    var updateTime: String=""
):Serializable
