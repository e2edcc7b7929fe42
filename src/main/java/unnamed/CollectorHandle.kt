package unnamed

/**
 * One monitoring task. handleSync runs once before the work, perform is the work itself (repeated
 * when the task is also a VmCollectorApi), and handleAsync runs once after it.
 */
interface CollectorHandle : SuspendAction {
    suspend fun handleSync()

    suspend fun handleAsync()
}
