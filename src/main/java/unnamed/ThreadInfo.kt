package unnamed

/**
 * Fields are keyed by their oi2 names. All of them start empty.
 */
class ThreadInfo {
    @oi2("thread_name")
    private var threadName: String = ""

    @oi2("thread_state")
    private var threadState: String = ""

    @oi2("dead_lock_info")
    private var deadLockInfo: String = ""

    @oi2("thread_stack")
    private var threadStack: String = ""
}
