/*
 * Same id and label as CommonType, plus a select flag defaulting false.
 */
package com.elbenia.cleanShoes.info

import java.io.Serializable

data class CommonTypes(
    var id:Int
    ,var label:String = ""
    ,var select:Boolean = false
) : Serializable
