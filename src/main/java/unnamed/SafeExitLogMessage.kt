/*
 * Supplies a fixed log message, built only when invoked.
 */
package unnamed

internal object SafeExitLogMessage : Function0<String> {
    override fun invoke(): String {
        return "[safelyExitOnRuntime] only has one process, just exit this process."
    }
}
