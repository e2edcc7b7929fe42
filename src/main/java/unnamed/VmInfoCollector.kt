/*
 * Samples mapped memory right away and then on a repeating interval. Each sample is published to
 * vmApi listeners through VmInfoCallback and also reported through ApmUtils.
 */
package unnamed

import com.dalveren.hamster.base.apm.api.vm.VmApi

internal class VmInfoCollector(
    property: ModuleDispatchInfo,
    private val vmApi: VmApi
) : AbstractUnitSuspendHandler(property), VmCollectorApi {
    override suspend fun perform() {
        val realtimeUsedMemory = MapsMemoryReader.readMappedBytes()
        //兜底处理
        val usedMemory = if (realtimeUsedMemory < 0) MapsMemoryReader.readMappedBytes()
        else realtimeUsedMemory
        val vmInfo = VmMetricsRecord().apply {
            this.usedMemory = usedMemory
            // rate is the share of 4 GiB: 2 GiB used gives 0.5.
            this.rate = usedMemory.toDouble() / MEMORY_4G
        }
        // 回调给外层业务使用
        vmApi.infoObserver.notifyListeners(VmInfoCallback(vmInfo))
        // 直接上报数据
        ApmUtils.reportCacheIssue(vmInfo)
    }

    override fun isImmediate(): Boolean {
        return true
    }

    override fun interval(): Long {
        // 300000 ms is five minutes between samples.
        return 300000L
    }

    override fun isRepeatable(): Boolean {
        return true
    }

    companion object {
        private const val MEMORY_4G = 1024L * 1024L * 1024L * 4L
    }
}
