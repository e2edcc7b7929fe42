package unnamed

import android.util.Log

/**
 * Builds a log message for an empty fingerprint, with the call stack at invoke time appended.
 */
object FingerprintEmptyMessage: () -> String {
    @Suppress("SpellCheckingInspection")
    override fun invoke(): String = "[validateFingerPrint] empty, callstack:\n" + Log.getStackTraceString(Throwable())
}
