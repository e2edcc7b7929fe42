package unnamed

/**
 * Repeat policy of a task: whether its work runs again after each interval, and whether the first
 * run waits one interval.
 */
interface VmCollectorApi {
    fun isRepeatable(): Boolean

    fun isImmediate(): Boolean

    fun interval(): Long
}
