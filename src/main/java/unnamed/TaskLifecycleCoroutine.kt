package unnamed

import android.app.Application
import android.content.ComponentCallbacks
import com.dalveren.hamster.base.apm.api.module.DispatchType
import com.dalveren.hamster.base.log.HamsterLog

/**
 * Runs a task through its lifecycle, then releases it.
 */
suspend fun runTaskLifecycle(name: String, type: DispatchType, task: CollectorHandle) {
    HamsterLog.info("TaskManager", "[launchTask] $name on ${type.name}")

    // Steps run in order, and the task is released even if one of them throws.
    try {
        task.handleSync()
        retryWithDelay(task)
        task.handleAsync()
    } finally {
        finishTask(name, task)
    }
}

internal fun finishTask(name: String, task: CollectorHandle?) {
    HamsterLog.info("TaskManager", "[finishTask] $name")

    // With a null task, the one registered under name is used. Any application callbacks it
    // implements are unregistered.
    val target = task ?: TaskBuilderRegistry.tasks[name]
    if (target is Application.ActivityLifecycleCallbacks) {
        HamsterContext.application.unregisterActivityLifecycleCallbacks(target)
    }

    if (target is ComponentCallbacks) {
        HamsterContext.application.unregisterComponentCallbacks(target)
    }

    // The job entry is removed even when no task was found.
    TaskBuilderRegistry.runningJobs.remove(name)
}
