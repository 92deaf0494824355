package com.elbenia.cleanShoes.dia

import android.view.View

/**
 * 通用对话框取消按钮点击接口
 */
interface CommonDialogCancelListener {
    /**
     * 取消按钮点击
     * @param v 当前布局View对象
     */
    fun onCancel(v: View)
}
