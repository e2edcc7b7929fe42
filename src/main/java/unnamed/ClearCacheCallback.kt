/*
 * Callback contract for receiving a clear-cache worker and cache events.
 */
package unnamed

import com.dornelia.foody.nowmerchant.work.ClearCachedWorker

interface ClearCacheCallback {
    fun onClearCacheWorker(clearCachedWorker: ClearCachedWorker)
    fun onCacheEvent(cacheEvent: MediaManager)
}
