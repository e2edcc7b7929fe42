/*
 * Builds a coroutine block that dispatches the FETCH trigger to the given cache directory.
 */
package unnamed

import com.dalveren.android.filecache.service.clean.TriggerType
import kotlinx.coroutines.CoroutineScope

internal fun fetchSuspendLambda(cacheDir: CacheDir): suspend CoroutineScope.() -> Unit = {
    cacheDir.dispatchTrigger(TriggerType.FETCH)
}
