/*
 * Startup module provider: its dispatch info is named startup and uses DispatchType.MAIN, and
 * every createCollector call builds a new StartupTracker.
 */
package unnamed

import com.dalveren.hamster.base.apm.api.module.DispatchType
import com.dalveren.hamster.base.apm.api.startup.StartupApi

class StartupModule2(private val startupApi: StartupApi) : FpsCollectorProvider {

    override val property: ModuleDispatchInfo = ModuleDispatchInfo(
        "startup",
        DispatchType.MAIN
    )

    override fun createCollector(): CollectorHandle = StartupTracker(property, startupApi)
}
