package unnamed

import com.dalveren.hamster.base.apm.api.module.DispatchType

/**
 * Builds the activity task, run on the main thread: it hands PageLoadingMonitor to the lifecycle
 * tracker, which then reports every activity's load timings to it.
 */
class ActivityTracker2 : FpsCollectorProvider {
    override val property: ModuleDispatchInfo = ModuleDispatchInfo("activity", DispatchType.MAIN)

    override fun createCollector(): CollectorHandle = PropertyAction(property)
}
