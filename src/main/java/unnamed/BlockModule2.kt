/*
 * Exposes dispatch info named "block" on the IO dispatch type, and builds a BlockMonitor from that
 * info and blockApi.
 */
package unnamed

import com.dalveren.hamster.base.apm.api.block.BlockApi
import com.dalveren.hamster.base.apm.api.module.DispatchType

class BlockModule2(@JvmField val blockApi: BlockApi) : FpsCollectorProvider {
    override val property: ModuleDispatchInfo = ModuleDispatchInfo("block", DispatchType.IO)

    override fun createCollector(): CollectorHandle = BlockMonitor(this.property, blockApi)
}
