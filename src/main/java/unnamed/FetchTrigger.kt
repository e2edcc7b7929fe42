package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType
import java.io.File

/**
 * A cleaner with no limits: a trim only removes empty directories, a clear deletes the files.
 */
class FetchTrigger(triggerType: TriggerType) : FileCacheCleaner(triggerType) {

    override suspend fun cleanCache(guid: String, realtime: Boolean) {
        FileCacheCleaner2.clearDirectory(guid)
    }

    override suspend fun cleanDirectory(biz: String, realtime: Boolean) {
        if (!realtime) {
            File(biz).walk().filter { it.isFile }.forEach(File::delete)
        }
        FileCacheCleaner2.clearDirectory(biz)
    }
}
