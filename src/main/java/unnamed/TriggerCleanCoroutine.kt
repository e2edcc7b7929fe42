/*
 * Suspending step that asks fileCacheCleaner to clean cacheDir's path, passing its persist flag
 * along.
 */
package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType

class TriggerCleanCoroutine(
  val fileCacheCleaner: FileCacheCleaner,
  val cacheDir: CacheDir,
  val triggerType: TriggerType
) {

  suspend fun invoke() {

    fileCacheCleaner.cleanCache(cacheDir.getPath(), cacheDir.persist)
  }
}
