/*
 * Base class for cache cleaners bound to one trigger type; subclasses clean a single cache entry
 * by guid or a whole biz directory.
 */
package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType

abstract class FileCacheCleaner(val triggerType: TriggerType) {
    abstract suspend fun cleanCache(guid: String, realtime: Boolean)
    abstract suspend fun cleanDirectory(biz: String, realtime: Boolean)
}
