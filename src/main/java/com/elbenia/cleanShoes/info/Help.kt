/*
 * Help entry record; every field has a default, so a no-argument construction works.
 */
package com.elbenia.cleanShoes.info

data class Help(
    var createTime: String = "",
    var helpContent: String = "",
    var helpId: Int = 0,
    var helpSort: Int = 0,
    var helpTitle: String = "",
    var helpTypeId: Int = 0,
    var helpTypeName: String = "",
    var status: Int = 0
)
