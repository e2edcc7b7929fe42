/*
 * Builds a memory log line in KB; heap sizes are captured at construction, while PSS and max heap
 * are read when invoked.
 */
package unnamed

class MemoryInfoLambda(private val task: MemoryMonitor, private val totalMemory: Long, private val freeMemory: Long) : Function0<String> {
    override fun invoke(): String {
        return "<Memory> PSS=" + task.pssBytes / 1024 +
                " KB HeapMax=" + Runtime.getRuntime().maxMemory() / 1024 +
                " KB HeapAlloc=" + totalMemory / 1024 +
                " KB HeapFree=" + freeMemory / 1024 +
                " KB"
    }
}
