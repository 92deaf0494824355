/*
 * Keeps one Handler, created on the first getter call and returned on every later call.
 */
package com.elbenia.cleanShoes.util

import android.os.Handler

object HandlerUtil {
    private var handler: Handler? = null

    /**
     * 获取共享的Handler，首次调用时创建
     */
    @JvmStatic
    @get:Synchronized
    val instance: Handler
        get() {
            if (handler == null) {
                // The no-argument Handler binds to the Looper of whichever thread calls first.
                handler = Handler()
            }
            return handler!!
        }
}
