package com.elbenia.cleanShoes.dia

/**
 * 通用对话框销毁回调
 */
interface CommonDialogDismissListener {
    /**
     * 对话框dismiss时调用的回调
     */
    fun onDismiss()
}
