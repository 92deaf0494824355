/*
 * Serializable pair of a numeric id and a text label.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class CommonType(
    var id:Int
    ,var label:String = ""
):Serializable
