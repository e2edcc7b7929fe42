package unnamed

/**
 * recordTime defaults to creation time in epoch milliseconds; process defaults to empty.
 */
open class TaskRecord constructor(
    @oi2("taskName") val taskName: String = "unknownTask",
    @oi2("recordTime") var recordTime: Long = System.currentTimeMillis(),
    @oi2("process") var process: String? = ""
)
