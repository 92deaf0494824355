/*
 * Leaf level of the area tree; unlike the levels above it, it has no children list.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class ChildrenX(
    var id: Long = 0,
    var name: String = "",
    var parentId: Long = 0,
    var weight: Int = 0
) : Serializable
