package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * Recent monitoring records by task name, and their hand-over for reporting.
 */
object IssueManager {
    private const val MAX_CACHED = 50

    private val cached = ConcurrentHashMap<String, ConcurrentLinkedDeque<TaskRecord>>()

    fun cache(key: String, record: TaskRecord) {
        val records = cached.getOrPut(key) { ConcurrentLinkedDeque() }
        records.addLast(record)
        while (records.size > MAX_CACHED) {
            records.pollFirst()
        }
    }

    fun cached(key: String): List<TaskRecord> = cached[key]?.toList().orEmpty()

    fun report(key: String, record: TaskRecord) {
        cache(key, record)
        ApmUtils.report(record)
    }
}
