/*
 * Gives the app one static logging front end that passes every call to a replaceable AppLogger2
 * delegate. Each method wraps the caller's lambda in a new lambda that calls toString on its
 * result. The message is only built if the delegate calls that lambda.
 */
package unnamed

object AppLogger {

    // Logs nothing until another logger is assigned
    var delegate: AppLogger2 = object : AppLogger2 {
        override fun logInfo(tag: String, msgProvider: () -> String) {
        }

        override fun logDebug(tag: String, msgProvider: () -> String) {
        }

        override fun logWarning(tag: String, msgProvider: () -> String) {
        }

        override fun logError(tag: String, msgProvider: () -> String) {
        }

        override fun logVerbose(tag: String, msgProvider: () -> String) {
        }

        override fun setFormatter(logCollectMsg: DateRange3) {
        }

        override fun setSink(config: NetworkConfig) {
        }
    }

    /**
     * Caller lambdas may return any value; a null result becomes the text "null" through
     * Any?.toString().
     */
    @JvmStatic
    fun logError(tag: String, msgProvider: () -> Any?) {
        // The default delegate never calls the wrapper, so msgProvider does not run until a real
        // logger is assigned.
        delegate.logError(tag) { msgProvider().toString() }
    }

    @JvmStatic
    fun logInfo(tag: String, msgProvider: () -> Any?) {
        delegate.logInfo(tag) { msgProvider().toString() }
    }

    @JvmStatic
    fun logDebug(tag: String, msgProvider: () -> Any?) {
        delegate.logDebug(tag) { msgProvider().toString() }
    }

    @JvmStatic
    fun logWarn(tag: String, msgProvider: () -> Any?) {
        delegate.logWarning(tag) { msgProvider().toString() }
    }
}
