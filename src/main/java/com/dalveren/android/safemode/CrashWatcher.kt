package com.dalveren.android.safemode

import android.os.FileObserver
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.AppLogger
import unnamed.CrashHandler2

public object CrashWatcher : CrashHandler2.CrashCallback {

    /**
     * Runs on first access to the object, so the native library is loaded before any external
     * function is called.
     */
    init {
        System.loadLibrary("safemode")
    }

    var crashRecordFile: File? = null

    external fun notifyNative()

    external fun recordToFile()

    external fun setCrashRecordPath(filePath: String)

    external fun mockCrash()

    public interface CrashListener {
        fun onCrash()
    }

    /**
     * Concurrent queue, so listeners can be added from other threads while a crash dispatch
     * iterates; the iteration does not throw ConcurrentModificationException.
     */
    val listeners = ConcurrentLinkedQueue<CrashListener>()

    var fileObserver: FileObserver? = null

    /**
     * The order is fixed. Watching stops first, the record is written synchronously, and listeners
     * run only after the record exists.
     */
    override fun onCrash(thread: Thread?, throwable: Throwable?) {
        // 立刻停止 file watch
        fileObserver?.stopWatching()
        // 同步记录 crashRecordFile
        recordToFile()

        // 派发 crash 信号
        notifyListeners()
    }

    fun notifyListeners() {
        AppLogger.logDebug("safemode-CrashWatcher") {
            "notifyCrash"
        }

        listeners.forEach { it.onCrash() }
    }
}
