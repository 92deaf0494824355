/*
 * Top level of a three-level area tree: each AreaInfo holds Children, which in turn hold ChildrenX
 * leaves.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class AreaInfo(
    var children: List<Children> = listOf(),
    var id: Long = 0,
    var name: String = "",
    var parentId: Int = 0,
    var weight: Int = 0
) : Serializable
