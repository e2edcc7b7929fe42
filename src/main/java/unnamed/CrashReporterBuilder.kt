/*
 * Builds a HamsterTracker from the application, config and report converter, falling back to
 * HamsterContext.params when appInfo is null.
 */
package unnamed

import android.app.Application

class CrashReporterBuilder(
    private val app: Application,
    private val config: TaskInfo,
    private val reportConverter: ReportDataConverter,
    private val appInfo: AppInfo3?) : ReporterBuilder {
    override fun build(): ApmEventListener {
        return HamsterTracker(app, config, reportConverter, appInfo ?: HamsterContext.params)
    }
}
