/*
 * Repeating task that reports the process thread count to the debug view and as an APM event. It
 * runs immediately, then repeats every 30 seconds once AppContextHolder3 is initialized and every
 * 5 minutes before that. The count comes from the "Threads" status value, and Thread.activeCount()
 * is used instead when that read fails or returns 0.
 */
package unnamed

import java.util.concurrent.TimeUnit

class ThreadCountTask(property: ModuleDispatchInfo) : AbstractUnitSuspendHandler(property), VmCollectorApi {
    override fun isRepeatable(): Boolean = true

    override fun isImmediate(): Boolean = true

    override fun interval(): Long = if (AppContextHolder3.initialized) {
            TimeUnit.SECONDS.toMillis(30)
        } else {
            TimeUnit.MINUTES.toMillis(5)
        }

    override suspend fun perform() {
        val threadCount = fetchThreadCount()
        if (threadCount > 0) {
            reportThreadCount(threadCount)
            return
        }
        reportThreadCount(Thread.activeCount())
    }

    /**
     * A missing value or any read or parse exception yields 0, which makes perform fall back to
     * Thread.activeCount().
     */
    private fun fetchThreadCount(): Int = try {
        val values = ProcStatusReader().readStatusValues("Threads")
        values?.get("Threads")?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }

    fun reportThreadCount(threadCount: Int) {

        // Update status on the debug view.
        DebugViewApiHolder.debugViewApi.updateStatus("thread", ThreadCountLabel(threadCount))

        // Report thread count.
        val event = ThreadEvent().apply {
            count = threadCount
            startDuration = System.currentTimeMillis()
        }
        ApmUtils.reportCacheIssue(event)
    }

    private class ThreadCountLabel(
        private val threadCount: Int
    ) : () -> String {
        override fun invoke() = StringBuilder()
                .append("tc ")
                .append(threadCount)
                .toString()
    }
}
