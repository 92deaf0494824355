/*
 * Middle level of the area tree: holds ChildrenX entries and links upward through a Long parentId.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class Children(
    var children: List<ChildrenX> = listOf(),
    var id: Long = 0,
    var name: String = "",
    var parentId: Long = 0,
    var weight: Int = 0
) : Serializable
