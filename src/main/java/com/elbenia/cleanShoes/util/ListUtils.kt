/*
 * Small list helpers: a range builder and joins that use a comma by default.
 */
package com.elbenia.cleanShoes.util

class ListUtils {
    companion object{
        @JvmStatic
        fun getData(size:Int):ArrayList<Int>{
            val data =ArrayList<Int>()
            for (i in 0 until size) {
                data.add(i)
            }
            return data
        }
        @JvmStatic
        fun listJoin(list: List<String>,str: String = ","):String{
            return list.joinToString(separator = str){
                it
            }
        }
        @JvmStatic
        fun setJoin(list: Set<String>,str: String = ","):String{
            return list.joinToString(separator = str){
                it
            }
        }
    }
}
