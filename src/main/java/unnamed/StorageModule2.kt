/*
 * Provides a "storage" module dispatched on the IO type; each createCollector call builds a new
 * StorageInfoTask with the same StorageApi.
 */
package unnamed

import com.dalveren.hamster.base.apm.api.module.DispatchType
import com.dalveren.hamster.base.apm.api.storage.StorageApi

class StorageModule2(val storageApi: StorageApi) :
    FpsCollectorProvider {
    override val property: ModuleDispatchInfo =
        ModuleDispatchInfo("storage", DispatchType.IO)

    override fun createCollector(): CollectorHandle =
        StorageInfoTask(property, storageApi)

}
