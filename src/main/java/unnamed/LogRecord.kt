package unnamed

/**
 * One log line waiting to be written to the day's file.
 */
class LogRecord {
    var message: String = ""
    var timeMillis: Long = 0L
    var level: Int = 0
    var isMainThread: Boolean = false
    var threadId: Long = 0L
    var threadName: String = ""
}
