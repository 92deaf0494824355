/*
 * Holds a list of Help entries under one type name, both empty by default.
 */
package com.elbenia.cleanShoes.info

data class HelpInfo(
    var helpList: List<Help> = listOf(),
    var helpTypeName: String = ""
)
