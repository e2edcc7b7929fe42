/*
 * Builds and starts collector tasks from their providers. build creates a collector and stores it
 * by name. If HamsterContext allows that name, the collector is registered for Application
 * callbacks and its lifecycle is launched as a coroutine; otherwise only a log line is written.
 * Either way the name leaves tasks, and once tasks is empty a completion count is logged.
 */
package unnamed

import android.app.Application
import android.content.ComponentCallbacks
import com.dalveren.hamster.base.apm.api.module.DispatchType
import com.dalveren.hamster.base.log.HamsterLog
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object TaskManager {

    /**
     * Every collector created, allowed or not, keyed by name; a repeated name replaces the earlier
     * entry.
     */
    private val taskInstances = ConcurrentHashMap<String, CollectorHandle>()
    /**
     * Jobs of allowed collectors only, keyed by name.
     */
    private val runningJobs = ConcurrentHashMap<String, Job>()
    val tasks = ConcurrentHashMap<String, FpsCollectorProvider>()

    fun build(collectorInfo: FpsCollectorProvider?) {
        // A null provider throws here.
        val taskName = collectorInfo!!.property.name
        val dispatchType: DispatchType = collectorInfo.property.dispatchType
        val task = collectorInfo.createCollector()

        taskInstances.put(taskName, task)
        if (HamsterContext.isAllowed(taskName)) {

            // A collector implementing both interfaces is registered for both, and always before
            // its coroutine is launched.
            if (task is Application.ActivityLifecycleCallbacks) {
                val application = HamsterContext.application
                application.registerActivityLifecycleCallbacks(task)
            }
            if (task is ComponentCallbacks) {
                val application = HamsterContext.application
                application.registerComponentCallbacks(task)
            }

            val job: Job = GlobalScope.launch(ApmUtils.toDispatcher(dispatchType)) { runTaskLifecycle(taskName, dispatchType, task) }

            runningJobs.put(taskName, job)
        } else {
            val taskLog: HamsterLog = HamsterLog.getInstance()
            taskLog.info(
                "TaskManager",
                CommonUtils2.concat2("[build] disable task: ", taskName)
            )

        }
        tasks.remove(taskName)
        // The count logged is the number of collectors stored in taskInstances, so disabled ones
        // are included.
        if (tasks.isEmpty()) {
            val taskLog: HamsterLog = HamsterLog.getInstance()
            taskLog.info(
                "TaskManager",
                CommonUtils2.newBuilderString("[build] ")
                    .append(taskInstances.size)
                    .append(" tasks all done")
                    .toString()
            )

        }
    }
}
