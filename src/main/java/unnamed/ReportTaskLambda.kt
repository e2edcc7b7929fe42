/*
 * Suspends until the startup gate opens, then hands the task record to every registered reporter
 * only if the task passes the feature filter, the global sample rate and its own sample config.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState

internal suspend fun ReportTaskLambda(taskName: String, taskRecord: TaskRecord) {
    val gate = StartupTaskRunner.gate
    gate.await()
    if (!HamsterContext.isAllowedByFeatureFilter(taskName)) {
        if (HamsterLog.instance.level >= HamsterLogState.DEBUG.value) HamsterLog.logger.debug(
            "HamsterContext",
            "[ensureTask] name:" + taskName.toString() + " disable"
        )
        return
    }
    if (!HamsterContext.isSampled(HamsterContext.config.reportSampleRate)) return
    // Looked up by the record's taskName, not the taskName parameter used by the feature filter.
    val taskSampleConfig = HamsterContext.config.reportConfigs[taskRecord.taskName]
    if (!HamsterContext.isSampled(taskSampleConfig)) return
    val lowImpactMode = PerformanceGuardian.lowImpactMode
    // Writes the process info into the caller's record before wrapping it.
    taskRecord.process = TrackingAppInfo.from(HamsterContext.context)
    // With no per-task config, the elvis return ends the call without reporting, whatever
    // isSampled returned for null.
    val dataHolder = CommonDataHolder(taskRecord, lowImpactMode, taskSampleConfig ?: return)
    if (HamsterLog.instance.level >= HamsterLogState.DEBUG.value) {
        HamsterLog.logger.debug(
            "HamsterReporter",
            "[report] " + dataHolder.data.taskName + " " + dataHolder.data.toPrintJsonString()
        )
    }
    for (reporter in ReporterRegistry.reporters) reporter.onReport(dataHolder)
}
