package unnamed

/**
 * Passes "thread" to TaskRecord. Both counters start at zero.
 */
class ThreadEvent : TaskRecord("thread") {
    @oi2("cnt")
    var count: Int = 0

    @oi2("startDuration")
    var startDuration: Long = 0L
}
