/*
 * Handler that forwards each message to the wrapped handler, and logs any Exception it throws
 * instead of letting it reach the looper.
 */
package unnamed

import android.os.Handler
import android.os.Message

/**
 * The no-argument Handler() binds to the looper of the thread that constructs it.
 */
class SafeToastHandler(val target: Handler) : Handler() {
    override fun handleMessage(msg: Message) {
        try {
            target.handleMessage(msg)
        } catch (e: Exception) {
            ErrorLogger.logMessage(e, "ToastCompat handle Message Failed")
        }
    }
}
