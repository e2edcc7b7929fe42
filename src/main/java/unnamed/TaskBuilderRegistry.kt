package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

/**
 * The monitoring tasks built so far and the jobs running them, each under its task name.
 */
object TaskBuilderRegistry {
    val tasks = ConcurrentHashMap<String, CollectorHandle>()
    val runningJobs = ConcurrentHashMap<String, Job>()
}
