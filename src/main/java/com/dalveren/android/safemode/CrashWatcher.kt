package com.dalveren.android.safemode

import android.os.FileObserver
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.AppLogger
import unnamed.CrashHandler2

public object CrashWatcher : CrashHandler2.CrashListener {

    var crashRecordFile: File? = null

    private var crashRecordPath: String? = null

    /**
     * The native crash handler of the mobile build has no counterpart on this runtime, so there is
     * nothing to notify.
     */
    fun notifyNative() = Unit

    /**
     * Appends the crash time, in seconds, as one line of this process's record file.
     */
    fun recordToFile() {
        val path = crashRecordPath ?: return
        try {
            File(path).appendText("${System.currentTimeMillis() / 1000}\n")
        } catch (e: Exception) {
            AppLogger.logInfo("safemode-CrashWatcher") { e.message.toString() }
        }
    }

    fun setCrashRecordPath(filePath: String) {
        crashRecordPath = filePath
        val file = File(filePath)
        if (!file.exists()) {
            file.createNewFile()
        }
    }

    fun mockCrash() {
        throw RuntimeException("mock crash")
    }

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
    override fun onCrash(t: Thread, e: Throwable) {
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
