package unnamed

/**
 * Supplies the same fixed log message string each time it is invoked.
 */
object GlobalConfigLogger : () -> String {
    override fun invoke(): String {
        return "onResponseOK() >>> set atomicAppGlobalConfig"
    }

}
