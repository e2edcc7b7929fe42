package unnamed

import com.dalveren.hamster.base.apm.api.ceiling.MemoryCeilingApi
import com.dalveren.hamster.base.apm.api.module.DispatchType

class MemoryCeilingModule2(val ceilingApi: MemoryCeilingApi) : HamsterTask {

	/**
	 * Registered as "memory_ceiling" and dispatched on IO. The same property instance is passed to
	 * every monitor created.
	 */
	private val property = ModuleDispatchInfo("memory_ceiling", DispatchType.IO)

	override fun getProperty(): ModuleDispatchInfo = property

	override fun createMonitor(): HamsterMonitor = MemoryCeilingTask(property, ceilingApi)
}
