/*
 * Cleans a file cache using age, count and size limits. Cleaning the cache trims it by the full
 * limits. Cleaning a directory either trims it by halved limits or deletes all of its files. When
 * checkTemp is set, the cache directory is cleared afterwards, and empty directories under a
 * cleaned path are removed.
 */
package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType
import java.io.File

class CacheCleanupTask(
    private val maxAge: Long,
    private val maxCount: Int,
    private val maxSize: Long,
    private val checkTemp: Boolean,
    triggerType: TriggerType,
    triggerTypeUnique: TriggerType,
) : FileCacheCleaner(triggerType) {

    override suspend fun cleanCache(cachePath: String, trimByPolicy: Boolean) {
        FileCacheCleaner2.trimCache(cachePath, maxAge, maxCount, maxSize)
        if (checkTemp) {
            FileCacheCleaner2.clearDirectory(cachePath)
        }
    }

    override suspend fun cleanDirectory(path: String, trimByPolicy: Boolean) {
        if (trimByPolicy) {
            // Each limit is halved unless it equals MAX_VALUE, which passes through unchanged; for
            // example, maxCount 100 becomes 50.
            FileCacheCleaner2.trimCache(
                path,
                if (maxAge == Long.MAX_VALUE) maxAge else maxAge / 2,
                if (maxCount == Int.MAX_VALUE) maxCount else maxCount / 2,
                if (maxSize == Long.MAX_VALUE) maxSize else maxSize / 2
            )
        } else {
            // Without policy trimming, every file anywhere under path is deleted, while the
            // directories themselves remain.
            File(path).walk().filter { it.isFile }.forEach(File::delete)
        }
        if (checkTemp) {
            // Deletes each entry that EmptyDirFilter accepts, including path itself, found while
            // walking the tree.
            File(path).walk().filter(EmptyDirFilter).forEach(File::delete)
        }
    }
}
