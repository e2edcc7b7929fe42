/*
 * Lazy log message that reports the raw pending intent flags were left unchanged.
 */
package unnamed

internal class PendingIntentFlagsLog(private val flags: Int) : () -> Any {
    override fun invoke(): Any {
        return "no need to correct pendingIntent flags. rawFlags=$flags."
    }
}
