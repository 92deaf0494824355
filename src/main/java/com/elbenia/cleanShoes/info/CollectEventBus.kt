/*
 * Serializable record of a tag, type, list position and collect flag.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class CollectEventBus (
    var tag: String = "",
    var type: String = "",
    var position: Int,
    var collect: Boolean
) : Serializable
