package com.elbenia.cleanShoes.util;

import android.util.Log;

/**
 * Logs an uncaught exception, then hands it to the handler that was installed before (the
 * system's, which ends the process).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtil.e("crash in " + thread.getName() + ": " + Log.getStackTraceString(ex));
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
}
