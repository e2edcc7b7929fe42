package unnamed

import com.dornelia.foody.nowmerchant.work.ClearCachedWorker

/**
 * Injects the background worker and the sound player from the core component.
 */
class ServiceComponent(private val component: CoreComponent) : ClearCacheCallback {

    override fun onClearCacheWorker(clearCachedWorker: ClearCachedWorker) {
        clearCachedWorker.databaseManager = component.walletDatabaseManager()
        clearCachedWorker.pushDatabaseManager = component.pushDatabaseManager()
    }

    override fun onCacheEvent(cacheEvent: MediaManager) {
        cacheEvent.settings = component.dataCache()
    }
}
