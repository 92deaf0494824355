package com.elbenia.cleanShoes.dia

/**
 * 通用对话框点击事件接口
 */
interface CommonClickListener {
    /**
     * 对话框点击事件回调
     *
     * @param args 回调的任意类型数据
     */
    fun onClick(vararg args: Any?)
}
