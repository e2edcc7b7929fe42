/*
 * Provides an FPS module with the MAIN dispatch type, building a new FpsTracker on each
 * createCollector call with the same dispatch config.
 */
package unnamed

import com.dalveren.hamster.base.apm.api.fps.FpsApi
import com.dalveren.hamster.base.apm.api.module.DispatchType

class FpsModule2(
    private val fpsApi: FpsApi
) : FpsCollectorProvider {
    private val config = ModuleDispatchInfo("fps", DispatchType.MAIN)

    override val property: ModuleDispatchInfo = config

    override fun createCollector(): CollectorHandle = FpsTracker(
        property = config,
        fpsApi = fpsApi
    )
}
