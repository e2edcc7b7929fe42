/*
 * Lazy log message, prefixed with the current process suffix, about killing the process.
 */
package unnamed

object KillProcessLogger : () -> String {
    override fun invoke(): String {
        return "[${ProcessNames.getProcessSuffix(AppContextHolder.context)}] start to kill current process"
    }
}
