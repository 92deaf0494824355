/*
 * Serializable label with a select flag; both have defaults, so Device() works.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class Device(
    var label: String = "",
    var select:Boolean = false
) : Serializable
