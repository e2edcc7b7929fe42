/*
 * Holds an exclusive lock on lockFile while the app is in the foreground and gives it up in the
 * background, driven by the ActivityTracker callbacks. onForeground does nothing until lockFile is
 * set; otherwise it stores whatever tryLock returns, and onBackground passes that stored lock to
 * releaseLock. On success tryLock leaves the file's stream open, because the lock lives on that
 * stream's channel, and releaseLock later closes the channel. Log text is supplied as function
 * objects rather than ready-made strings.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock

object FileLockHelper: ActivityTracker.ForegroundListener {
    private const val TAG = "AppForegroundUtils"
    /**
     * Lock from the latest onForeground call; null when no lock was obtained.
     */
    private var fileLock: FileLock? = null
    var lockFile: File? = null

    override fun onForeground() {
        lockFile?.let {
            fileLock = tryLock(it)
        }
    }

    override fun onBackground() {
        fileLock?.let {
            if(it.isValid) {
                releaseLock(it)
            }
        }
    }

    fun tryLock(lockFile: File): FileLock? {
        // FileOutputStream without append creates the file if it is missing and truncates it if it
        // exists.
        val outputStream = FileOutputStream(lockFile)
        // Tells the finally block whether the stream must stay open to keep the lock alive.
        var acquired = false
        return try {
            // tryLock() gives null when another process holds the lock; that ends in the catch below
            val lock: FileLock = outputStream.channel.tryLock()
            if (lock.isValid) {
                AppLogger.logDebug(TAG) {
                    "tryFileLock $lockFile success!"
                }
                acquired = true
                return lock
            }
            null
        } catch (e: Throwable) {
            if (AppContextHolder2.isInitialized) Log.d("safelyUse", "block:${e.message}")
            null
        } finally {
            // Closing the stream would close its channel and drop the lock, so it is closed only
            // when no lock was acquired.
            if (!acquired) try {
                outputStream.close()
            } catch (e: Throwable) {
                if (AppContextHolder2.isInitialized) Log.d("safelyUse", "close:${e.message}")
            }
        }
    }

    fun releaseLock(fileLock: FileLock) {
        if (!fileLock.isValid) {
            return
        }
        try {
            fileLock.release()
            // Closing the channel also ends the stream that tryLock left open.
            fileLock.channel().close()
            AppLogger.logInfo(TAG, ReleaseSuccessLog)
        } catch (e: IOException) {
            AppLogger.logInfo(TAG, ReleaseFailureLog(e))
        }
    }

    object ReleaseSuccessLog : (() -> String) {
        override fun invoke(): String = "releaseFileLock success!"
    }

    private class ReleaseFailureLog(private val e: IOException) : (() -> String) {
        override fun invoke(): String = e.message.toString()
    }
}
