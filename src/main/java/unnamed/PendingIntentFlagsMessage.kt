/*
 * Builds a message including the raw PendingIntent flags only when invoked, so formatting can be
 * deferred.
 */
package unnamed

class PendingIntentFlagsMessage(val rawFlags: Int) : () -> String {
    override fun invoke(): String {
        return "need to correct pendingIntent flags. rawFlags=${rawFlags}."
    }
}
