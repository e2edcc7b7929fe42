/*
 * Logging contract with a settable formatter and sink; each level takes a tag and a lambda, so
 * implementations can skip building the message text.
 */
package unnamed

interface AppLogger2 {
    fun setFormatter(tagFormatter: DateRange3)
    fun setSink(logSink: NetworkConfig)
    fun logDebug(tag: String, msgProvider: () -> String)
    fun logInfo(tag: String, msgProvider: () -> String)
    fun logError(tag: String, msgProvider: () -> String)
    fun logWarning(tag: String, msgProvider: () -> String)
    fun logVerbose(tag: String, msgProvider: () -> String)
}
