/*
 * Carries a tagged message with an optional id and a payload of any type.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class MessageEventBus(
    var id: String = "",
    var tag: String = "",
    var message: String = "",
    var obj: Any? = null,
) : Serializable {

    /**
     * The secondary constructors keep the empty defaults, setting the tag alone or the tag and id.
     */
    constructor(tag: String): this() {
        this.tag = tag
    }

    constructor(tag: String, id: String): this() {
        this.tag = tag
        this.id = id
    }

}
