/*
 * Provides the "vm" module, dispatched on DispatchType.IO; each createCollector call builds a new
 * VmInfoCollector over vmApi.
 */
package unnamed

import com.dalveren.hamster.base.apm.api.module.DispatchType
import com.dalveren.hamster.base.apm.api.vm.VmApi

public class VmModuleImpl(private val vmApi: VmApi) : FpsCollectorProvider {
  override val property: ModuleDispatchInfo = ModuleDispatchInfo("vm", DispatchType.IO)

  override fun createCollector(): CollectorHandle = VmInfoCollector(property, vmApi)
}
