package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType
import java.io.File

class CacheCleanupTask(
    private val maxBytes: Long,
    private val maxFiles: Int,
    private val maxAge: Long,
    private val cleanTempFiles: Boolean,
    type: TriggerType,
    triggerType: TriggerType,
) : FileCacheCleaner(triggerType) {

    /**
     * Trims to the full limits first, then optionally empties the whole directory.
     */
    override suspend fun cleanCache(cachePath: String, trimByPolicy: Boolean) {
        FileCacheCleaner2.trimCache(cachePath, maxAge, maxFiles, maxBytes)
        if (cleanTempFiles) {
            FileCacheCleaner2.clearDirectory(cachePath)
        }
    }

    override suspend fun cleanDirectory(path: String, trimByPolicy: Boolean) {
        if (trimByPolicy) {
            // A policy trim halves each limit, e.g. 100 becomes 50. MAX_VALUE is kept so that an
            // unbounded limit stays unbounded.
            FileCacheCleaner2.trimCache(
                path,
                if (maxAge == Long.MAX_VALUE) maxAge else maxAge / 2,
                if (maxFiles == Int.MAX_VALUE) maxFiles else maxFiles / 2,
                if (maxBytes == Long.MAX_VALUE) maxBytes else maxBytes / 2
            )
        } else {
            // Without a policy trim, every file under the path is deleted and directories are
            // left.
            File(path).walk().filter { it.isFile }.forEach(File::delete)
        }
        if (cleanTempFiles) {
            // Removes only the directories accepted by EmptyDirFilter.
            File(path).walk().filter(EmptyDirFilter).forEach(File::delete)
        }
    }
}
