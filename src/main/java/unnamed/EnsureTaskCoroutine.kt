/*
 * Suspends until the startup gate opens, then runs ReportTaskLambda on the IO dispatcher for an
 * allowed task, or logs a debug line otherwise.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun ensureTask(taskName: String, info: TaskRecord) {
    StartupTaskRunner.gate.await()
    if (HamsterContext.isAllowed(taskName)) {
        val name = info.taskName
        // Launched in GlobalScope, so ensureTask returns without waiting for the report.
        GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
            ReportTaskLambda(name, info)
        }
        return
    }
    if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
        HamsterLog.logger.debug("HamsterContext", CommonUtils2.appendTwo(CommonUtils2.newBuilderString("[ensureTask] name:"), taskName, " disable"))
    }
}
