package com.elbenia.cleanShoes.dia

import android.view.View

/**
 * 通用对话框确定按钮点击监听
 */
interface CommonDialogConfirmListener {
    /**
     * 对话框点击事件回调
     *
     * @param v 当前布局的View对象
     */
    fun onConfirm(v: View)
}
