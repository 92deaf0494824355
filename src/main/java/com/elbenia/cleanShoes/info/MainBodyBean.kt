/*
 * Pairs a department id with its name; it is Serializable, so Java serialization can write it
 * whole.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class MainBodyBean(
    var deptId: Int = 0,
    var deptName: String = ""
) : Serializable
