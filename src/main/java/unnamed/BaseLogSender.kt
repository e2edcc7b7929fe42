package unnamed

import java.io.File

/**
 * Uploads one log file. The writer calls sendLogFile with a copy of the day's file, and the
 * subclass calls finishSend when the upload is over, whatever its outcome.
 */
abstract class BaseLogSender {

    @Volatile
    var onFinish: (() -> Unit)? = null

    abstract fun sendLogFile(file: File)

    fun finishSend() {
        val callback = onFinish
        onFinish = null
        callback?.invoke()
    }
}
