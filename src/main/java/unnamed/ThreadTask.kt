package unnamed

import com.dalveren.hamster.base.apm.api.module.DispatchType

/**
 * Builds the thread count task, run on the IO pool.
 */
class ThreadTask : FpsCollectorProvider {
    override val property: ModuleDispatchInfo = ModuleDispatchInfo("thread", DispatchType.IO)

    override fun createCollector(): CollectorHandle = ThreadCountTask(property)
}
