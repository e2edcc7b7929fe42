/*
 * Collector provider described by a fixed ModuleDispatchInfo of "memory_ceiling" and
 * DispatchType.IO. Each createCollector call builds a new MemoryMonitor that shares the given
 * ceiling API.
 */
package unnamed

import com.dalveren.hamster.base.apm.api.ceiling.MemoryCeilingApi
import com.dalveren.hamster.base.apm.api.module.DispatchType

class MemoryCeilingModule2(val ceilingApi: MemoryCeilingApi) : FpsCollectorProvider {

	private val dispatchInfo = ModuleDispatchInfo("memory_ceiling", DispatchType.IO)

	override val property: ModuleDispatchInfo
		get() = dispatchInfo

	override fun createCollector(): CollectorHandle = MemoryMonitor(property, ceilingApi)
}
